/*
 * Draws outlined text by pairing this text view with a hidden second TextView whose paint strokes
 * the glyph outlines. That inner view gets the same text, size, gravity, padding, lines, spacing
 * and width limit through overridden setters. It is measured and laid out alongside this view,
 * then drawn onto the same canvas just before the normal fill.
 */
package com.jalrebex.waimai.staffnew.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

/**
 * Describe:描边textView
 */
class StrokeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : AppCompatTextView(context, attrs) {

    /**
     * Points at the inner view's own paint, so changing its stroke width changes how the outline
     * is drawn.
     */
    private var borderPaint: TextPaint? = null
    private var borderTextView: TextView? = null
    /**
     * 0 is fully transparent in ARGB, so the outline stays invisible until setStroke supplies a
     * color.
     */
    private var strokeColor = 0
    private var strokeWidth = 2f

    init {
        initView()
    }

    private fun initView() {
        borderTextView = TextView(context).also {
            it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            it.setTextColor(strokeColor)
            // Copies the gravity the superclass constructor already applied from attributes. When
            // that constructor ran, borderTextView was still null, so the setGravity override
            // could not pass it on.
            it.gravity = gravity
            borderPaint = it.paint.also { textPaint ->
                textPaint.strokeWidth = strokeWidth
                //设置画笔风格
                textPaint.style = Paint.Style.STROKE
                //设置画笔笔刷类型
                textPaint.strokeJoin = Paint.Join.ROUND
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        //先绘制描边,然后再绘制textView
        borderTextView?.draw(canvas)
        // The fill is drawn on top and covers the inner half of the stroke, leaving a visible rim
        // outside the glyphs.
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        borderTextView?.layout(left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Uses the same specs so the outline text wraps at the same width as the visible text.
        borderTextView?.measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setGravity(gravity: Int) {
        super.setGravity(gravity)
        // The safe call matters because the superclass constructor can call this override before
        // borderTextView is assigned.
        borderTextView?.gravity = gravity
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        super.setLayoutParams(params)
        borderTextView?.layoutParams = params
    }

    override fun setLineSpacing(add: Float, mult: Float) {
        super.setLineSpacing(add, mult)
        borderTextView?.setLineSpacing(add, mult)
    }

    override fun setLines(lines: Int) {
        super.setLines(lines)
        borderTextView?.setLines(lines)
    }

    override fun setMaxWidth(maxPixels: Int) {
        super.setMaxWidth(maxPixels)
        borderTextView?.maxWidth = maxPixels
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(left, top, right, bottom)
        borderTextView?.setPadding(left, top, right, bottom)
    }

    /**
     * 设置描边的颜色和宽度
     *
     * @param color       描边颜色
     * @param strokeWidth 描边宽度
     */
    fun setStroke(color: Int, strokeWidth: Float) {
        // The width goes straight to the shared paint. The color goes through setTextColor because
        // the stroke is painted in the inner view's text color.
        borderPaint?.strokeWidth = strokeWidth
        borderTextView?.setTextColor(color)
    }

    fun setStrokeText(text: CharSequence?) {
        // Sets both texts together so the outline and fill match. A null argument becomes empty
        // text in both.
        setText(text ?: "")
        borderTextView?.text = getText().toString()
    }

    override fun setTextSize(size: Float) {
        super.setTextSize(size)
        borderTextView?.textSize = size
    }

    override fun setTextSize(unit: Int, size: Float) {
        super.setTextSize(unit, size)
        borderTextView?.setTextSize(unit, size)
    }
}
