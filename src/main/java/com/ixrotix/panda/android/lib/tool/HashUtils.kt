/*
 * Hashes a string's UTF-8 bytes with MessageDigest and renders the digest as lowercase hex.
 */
package com.ixrotix.panda.android.lib.tool

import com.ixrotix.panda.android.lib.tool.CoordinateConverter.toInt
import java.security.MessageDigest

fun bytesToHex(bytes: ByteArray): String {
    val sb = StringBuilder()
    for (aByte in bytes) {
        // Masking keeps the low eight bits, giving one or two hex digits; single digits are
        // zero-padded, so byte 0x0A becomes "0a".
        val hex = Integer.toHexString(0xFF and toInt(aByte))
        if (hex.length == 1) {
            sb.append('0')
        }
        sb.append(hex)
    }
    return sb.toString()
}

fun hashString(data : String?, type: EncryptType): String? {
    if (data == null || data.isEmpty()) return ""
    try {
        // An empty algorithm name falls back to EncryptType.ENC_TYPE_SHA256.
        val hashType = if (type.type.isEmpty().not()) type else EncryptType.ENC_TYPE_SHA256
        val digest = MessageDigest.getInstance(hashType.type)
        digest.update(data.toByteArray())
        return bytesToHex(digest.digest())
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}
