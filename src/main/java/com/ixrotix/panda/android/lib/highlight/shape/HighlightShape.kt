package com.ixrotix.panda.android.lib.highlight.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF

/**
 * 高亮区域的形状，在遮罩上挖出 rect 范围
 */
abstract class HighlightShape {

    protected val rectF = RectF()

    /**
     * 高亮区域改变时更新，坐标相对于遮罩左上角
     */
    open fun updateRect(rect: Rect) {
        rectF.set(rect)
    }

    abstract fun draw(canvas: Canvas, paint: Paint)
}
