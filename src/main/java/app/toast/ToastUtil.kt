/*
 * Holds a process-wide toast strategy and style and forwards show calls to the strategy. init must
 * run first, because it stores the Application that setStrategy and the context-free show
 * overloads use. It installs defaults only when none were set, the strategy before the style, so
 * that setStyle can pass the style to it.
 */
package app.toast

import android.app.Application
import android.content.Context
import androidx.annotation.StringRes
import toaststrategy.DefaultToastStrategy
import toaststrategy.ToastStrategy
import toaststyle.DefaultToastStyle
import style.ToastStyle

object ToastUtil {
    private lateinit var app: Application
    private var strategy: ToastStrategy? = null
    private var style: ToastStyle<*>? = null

    @JvmStatic
    fun init(application: Application) {
        app = application
        if (strategy == null) {
            setStrategy(DefaultToastStrategy())
        }
        if (style == null) {
            style = DefaultToastStyle()?.run {
                setStyle(this)
                this
            }
        }
    }

    /**
     * 设置 Toast 的显示策略
     */
    @JvmStatic
    fun setStrategy(strategy: ToastStrategy) {
        this.strategy = strategy
        // Reaching app here before init throws, because app is lateinit. This call does not give
        // the new strategy the current style.
        this.strategy?.init(app)
    }

    /**
     * 设置 Toast 的样式
     */
    @JvmStatic
    fun setStyle(style: ToastStyle<*>) {
        this.style = style
        strategy?.setStyle(style)
    }

    @JvmStatic
    fun showResource(context: Context, @StringRes resId: Int, duration: Int = 2000) {
        context.resources ?: return
        showWithDuration(context, context.resources.getString(resId), duration)
    }

    @JvmStatic
    fun show(context: Context, sequence: CharSequence?) {
        showWithDuration(context, sequence)
    }

    @JvmStatic
    fun show(sequence: CharSequence?) {
        showWithDuration(app, sequence)
    }

    @JvmStatic
    fun show(@StringRes resId: Int) {
        showResource(app, resId)
    }

    /**
     * 显示一个 Toast
     */
    @JvmStatic
    fun showWithDuration(
        context: Context,
        sequence: CharSequence?,
        duration: Int = 2000
    ) {
        // Null or empty text is dropped, and nothing shows while no strategy is set. The duration
        // defaults to 2000.
        sequence?.also { seq ->
            if (seq.isNotEmpty()) {
                strategy?.show(context, seq, duration)
            }
        }
    }

}
