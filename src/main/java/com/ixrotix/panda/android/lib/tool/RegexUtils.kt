/*
 * Regex replacement over a possibly null string; null input gives an empty string, and the
 * replacement may use $n group references.
 */
package com.ixrotix.panda.android.lib.tool

import java.util.regex.Pattern

object RegexUtils {

@JvmStatic
fun replaceAll(input: String?, regex: String, replacement: String): String {
    if (input == null) {
        return ""
    }
    return Pattern.compile(regex).matcher(input).replaceAll(replacement)
}
}
