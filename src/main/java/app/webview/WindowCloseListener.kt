/*
 * Single-method fun interface, so Kotlin callers can pass a lambda.
 */
package app.webview

/**
 * 网页请求关闭窗口（window.close）时回调
 */
fun interface WindowCloseListener {
    fun onWindowClose()
}
