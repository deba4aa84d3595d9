/*
 * Wraps Base64 and URL coding in UTF-8 so callers always get a String: null or empty input returns
 * an empty string, and any exception is printed and also yields an empty string.
 */
package com.ixrotix.panda.android.lib.tool

import android.util.Base64
import java.net.URLDecoder
import java.net.URLEncoder

object CodecUtils {

@JvmStatic
fun base64Decode(data : String?): String {
    if (data == null || data.isEmpty())  return ""
    return try {
        String(Base64.decode(data.toByteArray(Charsets.UTF_8), Base64.NO_WRAP), Charsets.UTF_8)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

@JvmStatic
fun urlDecode(data: String?): String {
    if (data == null || data.isEmpty()) return ""
    return try {
        // A '+' in the input decodes to a space, so "a+b%21" gives "a b!".
        URLDecoder.decode(data, "UTF-8")
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

@JvmStatic
fun urlEncode(data: String?): String {
    if (data == null || data.isEmpty()) return ""
    try {
        return URLEncoder.encode(data, "UTF-8")
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}
}
