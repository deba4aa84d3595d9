/*
 * Builds a guide overlay: targets, mask colour and a click callback are collected through chained
 * calls, then show adds one MaskView over the root that paints the mask colour, erases each
 * target's highlight and places each tips view. While maskView is non-null, show does nothing;
 * dismiss clears it, and because the target list is kept, a later show rebuilds the same overlay.
 */
package com.ixrotix.panda.android.lib.highlight

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.highlight.adjustHighlightRect
import app.state.HighlightTarget
import app.state.UiState

/**
 * 高亮引导：在根布局上盖一层遮罩，挖出每个目标的高亮区域，并在其旁边摆放提示布局。
 * 点击遮罩时关闭引导，再回调 onMaskClick。
 */
class HighlightController private constructor(private val rootView: ViewGroup) {

    private val targets = mutableListOf<HighlightTarget>()
    /**
     * ARGB with alpha 0xCC, which is black at about 80 % opacity.
     */
    private var maskColor = 0xCC000000.toInt()
    private var maskClickCallback: (() -> Unit)? = null
    private var maskView: MaskView? = null

    fun addTarget(target: HighlightTarget): HighlightController {
        targets.add(target)
        return this
    }

    fun maskColor(color: Int): HighlightController = setMaskColor(color)

    fun setMaskColor(color: Int): HighlightController {
        maskColor = color
        // Repaints a mask that is already shown; before show only the colour is stored.
        maskView?.invalidate()
        return this
    }

    fun onMaskClick(callback: () -> Unit): HighlightController {
        maskClickCallback = callback
        return this
    }

    /**
     * 没有目标或已经显示时不做任何事
     */
    fun show(): HighlightController {
        if (targets.isEmpty() || maskView != null) return this
        val mask = MaskView(rootView.context)
        targets.forEach { target ->
            target.adjustHighlightRect(rootView)
            // A ready tipsView wins over layoutRes, and layoutRes 0 means no tips; inflating
            // without attaching lets addView below attach it with its own layout params.
            val tips = target.tipsView ?: target.layoutRes.takeIf { it != 0 }?.let {
                LayoutInflater.from(rootView.context).inflate(it, mask, false)
            }
            if (tips != null) {
                (tips.parent as? ViewGroup)?.removeView(tips)
                // The tag links the tips view back to its target; onLayout skips children without
                // one.
                tips.tag = target
                mask.addView(tips, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
        }
        mask.setOnClickListener {
            // Dismiss runs first, so the callback finds no mask and may call show again.
            dismiss()
            maskClickCallback?.invoke()
        }
        rootView.addView(mask, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        maskView = mask
        return this
    }

    fun dismiss() {
        maskView?.let { rootView.removeView(it) }
        maskView = null
    }

    /**
     * 遮罩层：画遮罩色，按每个目标的形状清出高亮区域
     */
    @SuppressLint("ViewConstructor")
    private inner class MaskView(context: Context) : FrameLayout(context) {
        private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }

        init {
            // FrameLayout skips onDraw by default; this turns it on.
            setWillNotDraw(false)
            // A software layer gives the view its own bitmap, so the CLEAR paint erases only the
            // mask's pixels and the highlight areas become transparent.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawColor(maskColor)
            targets.forEach { target ->
                target.shape?.draw(canvas, clearPaint) ?: canvas.drawRect(target.highlightRect, clearPaint)
            }
        }

        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            // super fixes the children's measured sizes and default positions; the loop then moves
            // each tips view to its computed corner.
            super.onLayout(changed, left, top, right, bottom)
            for (i in 0 until childCount) {
                val tips = getChildAt(i)
                val target = tips.tag as? HighlightTarget ?: continue
                val position = tipsPosition(target, tips.measuredWidth, tips.measuredHeight)
                tips.layout(position[0], position[1], position[0] + tips.measuredWidth, position[1] + tips.measuredHeight)
            }
        }
    }

    /**
     * 提示布局的左上角。约束：Loading 在高亮下方，Failure 在高亮上方，Empty 与高亮顶部对齐；
     * Cancelled 与高亮左边对齐，Pending 与高亮右边对齐；没有约束的方向从遮罩边缘算起。margins 再整体平移。
     */
    private fun tipsPosition(target: HighlightTarget, width: Int, height: Int): IntArray {
        val rect: Rect = target.highlightRect
        var left = 0
        var top = 0
        // Constraints apply in list order, so a later one on the same axis overrides an earlier
        // one. Example: rect left 100, top 200, right 300, bottom 260, tips 80 by 50, constraints
        // Loading and Pending give top 260 and left 220; margins left 10 and top 5 move the corner
        // to (230, 265).
        target.constraints.forEach {
            when (it) {
                UiState.Loading -> top = rect.bottom
                UiState.Failure -> top = rect.top - height
                UiState.Empty -> top = rect.top
                UiState.Cancelled -> left = rect.left
                UiState.Pending -> left = rect.right - width
                else -> {}
            }
        }
        val margins = target.margins
        return intArrayOf(left + margins.left - margins.right, top + margins.top - margins.bottom)
    }

    companion object {

        @JvmStatic
        fun with(activity: Activity): HighlightController =
            HighlightController(activity.window.decorView as ViewGroup)

        @JvmStatic
        fun create(rootView: ViewGroup): HighlightController = HighlightController(rootView)
    }
}
