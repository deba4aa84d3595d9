/*
 * Shows originText followed by animated dots while the view is visible. Each time the view becomes
 * visible, a fresh 2s repeating animator starts and rewrites the text with three, two and then one
 * dot. Hiding or detaching the view pauses that animator and removes its listeners. originText
 * comes from an XML attribute and is empty when the attribute is missing.
 */
package com.jalrebex.waimai.staffnew.widget.view

import android.content.Context
import android.animation.ValueAnimator
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView
import app.res.StyleableIds
import com.ixrotix.panda.android.lib.tool.CoordinateConverter

/** loadingView */
class LoadingTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** 原始数据文字 */
    var originText: String = ""

    init {
        initAttributes(context, attrs)
    }

    /** 初始化属性 */
    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs, StyleableIds.LoadingTextView
        )
        // A missing attribute leaves originText empty, so only the dots are shown.
        originText = typedArray.getString(StyleableIds.LoadingTextView_loading_origin_text) ?: ""
        typedArray.recycle()
    }

    private var animator: ValueAnimator? = null

    private fun startLoading() {
        // The plain text appears straight away, before the first animation frame.
        text = originText
        if (animator != null || (animator != null && animator!!.isRunning)) {
            animator?.cancel()
            animator?.removeAllListeners()
        }
        // Four values spread linearly over 2000ms, so each lasts about 500ms.
        animator = ValueAnimator.ofInt(0, 1, 2, 3).apply {
            duration = 2000
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                // Value 3 has no branch, so the one-dot text stays until the value wraps back to
                // 0.
                when (CoordinateConverter.toInt(it.animatedValue)) {
                    0 -> {
                        text = "$originText. . ."
                    }
                    1 -> {
                        text = "$originText. ."
                    }
                    2 -> {
                        text = "$originText."
                    }
                }
            }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The animator is kept but paused. The next VISIBLE call replaces it with a new one.
        animator?.pause()
        animator?.removeAllListeners()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Every change to VISIBLE starts the animation again from three dots.
        if (visibility == VISIBLE) {
            startLoading()
        } else {
            animator?.pause()
            animator?.removeAllListeners()
        }
    }

}
