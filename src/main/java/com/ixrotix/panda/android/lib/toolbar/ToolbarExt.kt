package com.ixrotix.panda.android.lib.toolbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import com.jalrebex.waimai.staffnew.R

/**
 * 页面顶部的标题栏：左边返回，中间标题，右边文字按钮，三个都是 TextView，右边默认隐藏。
 * 既可按属性取 View（leftView），也可按需要的类型取（getLeftView<TextView>()）
 */
class ToolbarExt @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val leftView: View
    val centerView: View
    val rightView: View

    init {
        val padding = dp(16f)
        leftView = TextView(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(padding, 0, padding, 0)
            setCompoundDrawablesWithIntrinsicBounds(DrawableIds.toolbar_ex_reback_selector, 0, 0, 0)
            // 默认返回上一页
            setOnClickListener { (context as? Activity)?.onBackPressed() }
        }
        addView(leftView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START))
        centerView = TextView(context).apply {
            gravity = Gravity.CENTER
            setSingleLine()
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            setTextColor(context.getColor(ColorIds.c_333333))
        }
        addView(centerView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ToolbarExt)
        val rightLayout = attributes.getResourceId(R.styleable.ToolbarExt_toolbar_right_layout, 0)
        // 布局里给了右边布局时用它代替右边的文字按钮
        rightView = if (rightLayout != 0) inflate(context, rightLayout, null) else TextView(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(padding, 0, padding, 0)
            setTextColor(context.getColorStateList(ColorIds.toolbar_ex_text_selector))
            visibility = GONE
        }
        addView(rightView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END))
        // 布局里给了右边文字时显示右边按钮
        attributes.getString(R.styleable.ToolbarExt_toolbar_right_text)?.let {
            (rightView as? TextView)?.text = it
            rightView.visibility = VISIBLE
        }
        attributes.recycle()
        minimumHeight = dp(44f)
        if (background == null) {
            setBackgroundColor(Color.WHITE)
        }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmName("getLeftViewAs")
    fun <T : View> getLeftView(): T? = leftView as T

    @Suppress("UNCHECKED_CAST")
    @JvmName("getCenterViewAs")
    fun <T : View> getCenterView(): T? = centerView as T

    @Suppress("UNCHECKED_CAST")
    @JvmName("getRightViewAs")
    fun <T : View> getRightView(): T? = rightView as T

    fun setOnLeftViewClick(listener: OnClickListener) {
        leftView.setOnClickListener(listener)
    }

    /**
     * 沉浸式：状态栏透明，页面内容画到状态栏下面，标题栏顶部让出状态栏的高度
     *
     * @param lightStatusBar 状态栏文字是否用深色
     */
    fun applyImmersiveMode(window: Window, lightStatusBar: Boolean) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        var flags = SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (lightStatusBar) {
            flags = flags or SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        window.decorView.systemUiVisibility = flags
        val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (resId > 0) resources.getDimensionPixelSize(resId) else 0
        setPadding(paddingLeft, statusBarHeight, paddingRight, paddingBottom)
    }

    private fun dp(dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
}
