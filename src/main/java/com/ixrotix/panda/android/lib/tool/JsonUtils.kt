/*
 * Thin static wrappers over fastjson's JSON class, so callers parse and serialize through one
 * place; each method passes its arguments straight through and returns the library's result.
 */
package com.ixrotix.panda.android.lib.tool

import com.alibaba.fastjson.JSON

object JsonUtils {

@JvmStatic
fun <T> parseArray(json: String?, clazz: Class<T>): List<T>? = JSON.parseArray(json, clazz)

@JvmStatic
fun parseMap(json: String?): Map<*, *>? = JSON.parseObject(json)

@JvmStatic
fun <T> parseObject(json: String?, clazz: Class<T>): T = JSON.parseObject(json, clazz)

@JvmStatic
fun mapToJson(map: Map<*, *>?): String? = JSON.toJSONString(map)

@JvmStatic
fun toJson(any: Any?): String? = JSON.toJSONString(any)
}
