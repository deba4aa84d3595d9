/*
 * Contract for showing toasts: init receives the Application, setStyle the view style, and show
 * displays text for a duration.
 */
package toaststrategy

import android.app.Application
import android.content.Context
import style.ToastStyle

/**
 * Toast 的显示策略
 */
interface ToastStrategy {
    fun init(application: Application)

    fun setStyle(style: ToastStyle<*>)

    fun show(context: Context, text: CharSequence, duration: Int)
}
