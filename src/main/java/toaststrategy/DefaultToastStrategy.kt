/*
 * Shows toasts with the platform Toast, using the view from the configured ToastStyle. init must
 * supply the Application before any toast is shown. show does nothing until setStyle has been
 * called. Calls from other threads are posted to a main-Looper Handler, so showMessage always runs
 * on the main thread.
 */
package toaststrategy

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import android.widget.Toast
import com.ixrotix.panda.android.lib.toast.entity.MessageModel
import style.ToastStyle

/**
 * 默认策略：在主线程用系统 Toast 显示，duration 超过 2000 毫秒时用长时长
 */
class DefaultToastStrategy : ToastStrategy {
    /**
     * Set by init; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var application: Application
    private var style: ToastStyle<*>? = null
    private val handler = Handler(Looper.getMainLooper())

    override fun init(application: Application) {
        this.application = application
    }

    override fun setStyle(style: ToastStyle<*>) {
        this.style = style
    }

    override fun show(context: Context, text: CharSequence, duration: Int) {
        // The style is read once here and kept in the MessageModel, so a later setStyle does not
        // change a toast already posted.
        val style = this.style ?: return
        val message = MessageModel(context, style, text, duration)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showMessage(message)
        } else {
            handler.post { showMessage(message) }
        }
    }

    private fun showMessage(message: MessageModel) {
        // Example: duration 2000 gives LENGTH_SHORT, and 2001 gives LENGTH_LONG.
        val length = if (message.duration > 2000) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        // 使用 Application 创建，避免持有页面
        val toast = Toast.makeText(application, message.text, length)
        val view = message.style.createView(application)
        // If the style's view has no TextView with this id, no text is set on it. findViewById
        // also matches the root view itself, as with DefaultToastStyle.
        view.findViewById<TextView>(android.R.id.message)?.text = message.text
        toast.view = view
        toast.show()
    }
}
