/*
 * Builds one line of text for a file operation: the file, then " -> target" and ": message" when
 * each is not null, for example "a.txt -> b.txt: exists".
 */
@file:JvmName("FileDescriptions")

package app.file

import java.io.File

/**
 * 文件操作描述信息
 */
fun describe(file: File, target: File?, message: String?): String {
    return buildDescription(file, target, message)
}

private fun buildDescription(file: File, target: File?, message: String?): String {
    val builder = StringBuilder(file.toString())
    if (target != null) {
        builder.append(" -> $target")
    }
    if (message != null) {
        builder.append(": $message")
    }
    return builder.toString()
}
