@file:JvmName("FileNamesKt")

package app.file

import java.io.File

/**
 * 获取文件名称（不包含后缀）
 */
fun File.nameWithoutExtension(): String {
    // Cuts at the first dot, so "a.tar.gz" gives "a"; no dot gives empty.
    return name.substringBefore('.', "")
}

/**
 * 获取文件后缀
 */
fun File.extension(): String {
    // Without a dot the whole name is returned.
    return name.substringAfterLast(".")
}
