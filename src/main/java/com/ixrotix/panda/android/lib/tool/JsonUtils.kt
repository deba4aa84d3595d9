package com.ixrotix.panda.android.lib.tool

import com.alibaba.fastjson.JSON

/**
 * Thin fastjson wrappers. No exception is caught, so parse errors reach the caller.
 */
fun <T> parseArray(json: String?, clazz: Class<T>): List<T>? = JSON.parseArray(json, clazz)

fun parseMap(json: String?): Map<*, *>? = JSON.parseObject(json)

fun <T> parseObject(json: String?, clazz: Class<T>): T = JSON.parseObject(json, clazz)

fun mapToJson(map: Map<*, *>?): String? = JSON.toJSONString(map)

fun toJson(any: Any?): String? = JSON.toJSONString(any)
