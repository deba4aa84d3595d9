/*
 * Builds the default toast view: one centered, white 14sp TextView with padding on a rounded,
 * semi-transparent black background.
 */
package toaststyle

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.TextView
import app.util.display.dpToPxInt
import style.ToastStyle

/**
 * 默认样式：半透明黑色圆角背景，白色文字
 */
class DefaultToastStyle : ToastStyle<TextView> {

    override fun createView(context: Context): TextView {
        return TextView(context).apply {
            // DefaultToastStrategy finds the text by this id. The root view matches its own
            // findViewById, so no wrapper layout is needed.
            id = android.R.id.message
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            textSize = 14f
            val horizontal = dpToPxInt(24f)
            val vertical = dpToPxInt(12f)
            setPadding(horizontal, vertical, horizontal, vertical)
            background = GradientDrawable().apply {
                // ARGB hex: alpha CC is 204 of 255, about 80% opaque black.
                setColor(Color.parseColor("#CC000000"))
                // The 8dp radius is converted to whole pixels, then to the float the drawable
                // expects.
                cornerRadius = dpToPxInt(8f).toFloat()
            }
        }
    }
}
