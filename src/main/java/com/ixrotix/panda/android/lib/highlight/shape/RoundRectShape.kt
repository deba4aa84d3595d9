package com.ixrotix.panda.android.lib.highlight.shape

import android.graphics.Canvas
import android.graphics.Paint

/**
 * 圆角矩形高亮，水平、竖直方向的圆角半径默认都取 roundRadius
 */
class RoundRectShape(
    roundRadius: Float = 0f,
    private val horizontalRadius: Float = roundRadius,
    private val verticalRadius: Float = roundRadius
) : HighlightShape() {

    override fun draw(canvas: Canvas, paint: Paint) {
        canvas.drawRoundRect(rectF, horizontalRadius, verticalRadius, paint)
    }
}
