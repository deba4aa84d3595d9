package style

import android.content.Context
import android.view.View

/**
 * Toast 的样式：创建 Toast 显示的视图，视图中 id 为 android.R.id.message 的 TextView 显示文字
 */
interface ToastStyle<V : View> {
    fun createView(context: Context): V
}
