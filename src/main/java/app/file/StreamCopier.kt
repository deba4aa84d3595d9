/*
 * Copies an input stream into an output stream chunk by chunk until read returns a negative value,
 * and returns the total byte count; neither stream is closed here.
 */
@file:JvmName("StreamCopier")

package app.file

import java.io.InputStream
import java.io.OutputStream

/**
 * 将输入流复制到输出流，返回复制的字节总数
 */
fun InputStream.copyTo(out: OutputStream, bufferSize: Int = DEFAULT_BUFFER_SIZE): Long {
    var totalBytesCopied: Long = 0
    val buffer = ByteArray(bufferSize)
    var bytes = read(buffer)
    while (bytes >= 0) {
        out.write(buffer, 0, bytes)
        totalBytesCopied += bytes
        bytes = read(buffer)
    }
    return totalBytesCopied
}
