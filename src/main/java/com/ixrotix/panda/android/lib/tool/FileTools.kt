package com.ixrotix.panda.android.lib.tool

import java.io.File
import java.io.IOException
import java.io.InputStream

object FileTools {

    @JvmStatic
    fun exists(file: File?): Boolean = file != null && file.exists()

    /**
     * 删除文件，目录连同其内容一起删除
     */
    @JvmStatic
    @Throws(IOException::class)
    fun delete(file: File) {
        if (!file.deleteRecursively()) throw IOException("delete failed: " + file.absolutePath)
    }

    /**
     * 将输入流写入文件，不关闭输入流，写入失败时打印异常
     */
    @JvmStatic
    fun writeToFile(input: InputStream, path: String) {
        try {
            File(path).outputStream().use { input.copyTo(it) }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
