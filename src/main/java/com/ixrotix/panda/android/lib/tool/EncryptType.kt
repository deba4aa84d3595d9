package com.ixrotix.panda.android.lib.tool

/**
 * 摘要算法，type 为 MessageDigest 的算法名
 */
enum class EncryptType(val type: String) {
    ENC_TYPE_MD5("MD5"),
    ENC_TYPE_SHA256("SHA-256")
}
