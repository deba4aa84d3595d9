/*
 * Reads a whole stream into one string with the platform default charset; line terminators are
 * dropped, so "a\nb" reads as "ab".
 */
package com.ixrotix.panda.android.lib.tool

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

object StreamUtils {

@JvmStatic
fun readText(input: InputStream): String {
    //读取输入流内容
    val buf = BufferedReader(InputStreamReader(input))
    val sb = StringBuilder()
    var line: String? = ""
    while (buf.readLine()?.also { line = it } != null) {
        sb.append(line)
    }
    return sb.toString()
}
}
