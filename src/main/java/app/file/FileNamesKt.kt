@file:JvmName("FileNamesKt")

package app.file

import java.io.File

/**
 * 获取文件名称（不包含后缀）
 */
fun File.nameWithoutExtension(): String {
    // Cuts at the last dot, so "a.tar.gz" gives "a.tar"; no dot gives the whole name.
    return name.substringBeforeLast('.')
}

/**
 * 获取文件后缀
 */
fun File.extension(): String {
    // Without a dot an empty string is returned.
    return name.substringAfterLast(".", "")
}
