/*
 * Draws a countdown ring made of a full background circle, a progress arc that shrinks over time,
 * and the remaining seconds centred as text. startCountDown runs a linear ValueAnimator from 0 to
 * 360 over the whole duration. On each new integer value it moves the arc's start, shortens its
 * sweep and works out the seconds left. It switches all three paints to the warn colours once the
 * seconds left reach warnTime, reports the time to the callback and invalidates the view. onDraw
 * only reads the shared angle fields and lastTimeStr. onDestroy cancels the animator once the view
 * is observing a Lifecycle that reaches ON_DESTROY.
 */
package com.jalrebex.waimai.staffnew.widget.view

import android.annotation.SuppressLint
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.res.ColorRes2
import app.res.StyleableIds

/** 倒计时圆形进度条 */
class CountDownCircleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), LifecycleObserver {
    /**
     * These hold resolved colour ints, and initAttributes overwrites them.
     */
    private var bgNormalColorRes = ColorRes2.c_33008cff
    private var progressNomalColorRes = ColorRes2.c_ffd000
    private var bgWarnColorRes = ColorRes2.c_33FF3030
    private var progressWarnColorRes = ColorRes2.c_FF3030

    /** 警报的时间 */
    private var warnTime = 0
    private var circleStrokeWidth = 0f
    private var timeHintTextSize = 12f

    private var animator: ValueAnimator? = null

    /**
     * Attributes must be read before init, because the paints copy the stroke width, colours and
     * text size when they are created.
     */
    init {
        initAttributes(context, attrs)
        init()
    }

    private lateinit var bgPaint: Paint
    private lateinit var progressPaint: Paint
    private lateinit var textPaint: Paint

    private fun drawProgress(canvas: Canvas) {
        // The arc is inset by half the stroke so the stroke stays inside the view. Example: width
        // 100 and stroke 10 give a rect from 5 to 95.
        val offset = circleStrokeWidth / 2.0f//用于基准的pad
        val right = width - offset
        val bottom = height - offset
        val rect = RectF(offset, offset, right, bottom)
        // Android measures angles clockwise from 3 o'clock, so a start of 90 is the bottom of the
        // circle.
        canvas.drawArc(rect, startSweepAngle, endSweepAngle, false, progressPaint)
    }

    private fun drawProgressBg(canvas: Canvas) {
        val viewWidth = width.toFloat()
        val halfSize = viewWidth / 2
        // Example: width 100 and stroke 10 give centre (50,50) and radius 45, which matches the
        // arc's rect.
        val radius = (viewWidth - circleStrokeWidth) / 2
        canvas.drawCircle(halfSize, halfSize, radius, bgPaint)
    }

    private var lastTimeStr = "0s"
    private fun drawText(canvas: Canvas) {
        // The text bounds are measured so the string can be centred. The baseline is the centre
        // plus half the text height.
        val timeTextStrRect = Rect()//获取文本字体的尺寸
        textPaint.getTextBounds(lastTimeStr, 0, lastTimeStr.length, timeTextStrRect)
        val textWidth = timeTextStrRect.width()
        val textHeight = timeTextStrRect.height()

        val textBaseX: Float = width / 2.0f - textWidth / 2.0f
        val textBaseY: Float = height / 2.0f + textHeight / 2.0f

        canvas.drawText(lastTimeStr, textBaseX, textBaseY, textPaint)
    }


    @SuppressLint("ResourceAsColor")
    private fun init() {
        bgPaint = Paint().apply {
            strokeWidth = circleStrokeWidth
            style = Paint.Style.STROKE
            isAntiAlias = true
            color = bgNormalColorRes
        }
        progressPaint = Paint().apply {
            strokeWidth = circleStrokeWidth
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
            color = progressNomalColorRes
        }
        textPaint = Paint().apply {
            isAntiAlias = false
            color = progressNomalColorRes
            textSize = timeHintTextSize
            typeface = Typeface.DEFAULT_BOLD
        }
    }

    @SuppressLint("ResourceAsColor")
    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, StyleableIds.CountDownCircleProgressView)

        bgNormalColorRes = a.getColor(
            StyleableIds.CountDownCircleProgressView_normal_bg_progress_color,
            ColorRes2.c_33008cff
        )
        progressNomalColorRes = a.getColor(
            StyleableIds.CountDownCircleProgressView_normal_progress_color,
            ColorRes2.c_ffd000
        )

        bgWarnColorRes = a.getColor(
            StyleableIds.CountDownCircleProgressView_warn_bg_progress_color,
            ColorRes2.c_33FF3030
        )
        progressWarnColorRes = a.getColor(
            StyleableIds.CountDownCircleProgressView_warn_progress_color,
            ColorRes2.c_FF3030
        )

        // warnTime is in seconds, with a default of 20. The stroke width defaults to 0.
        warnTime = a.getInteger(StyleableIds.CountDownCircleProgressView_warn_time, 20)
        circleStrokeWidth = a.getDimension(
            StyleableIds.CountDownCircleProgressView_circle_border_width,
            0f
        )

        timeHintTextSize = a.getDimension(
            StyleableIds.CountDownCircleProgressView_time_hint_text_size,
            12f
        )
        a.recycle()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        try {
            animator?.cancel()
            animator?.removeAllUpdateListeners()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The background is drawn first so the arc and text paint over it.
     */
    override fun onDraw(canvas: Canvas) {
        drawProgressBg(canvas)//绘制背景
        drawProgress(canvas)//绘制进度
        drawText(canvas)//绘制文字-进度
    }

    /** 进度起始角度 */
    private val startAngle = 90.0f
    private val countAngle = 360.0f
    private var startSweepAngle: Float = startAngle
    private var endSweepAngle: Float = countAngle

    @SuppressLint("ResourceAsColor")
    fun startCountDown(timeSecondTotal: Int, callback: CountDownCallBack) {
        // Any previous run is cancelled and its listeners removed, so an old animation cannot keep
        // changing this view.
        if (animator != null || (animator != null && animator!!.isRunning)) {
            animator?.cancel()
            animator?.removeAllListeners()
        }
        // The colours go back to normal because an earlier run may have left them on warn.
        bgPaint.color = bgNormalColorRes
        progressPaint.color = progressNomalColorRes
        textPaint.color = progressNomalColorRes
        animator = ValueAnimator.ofInt(0, countAngle.toInt()).apply {
            // Example: a 60s countdown moves through 360 degrees at 6 degrees per second.
            duration = timeSecondTotal * 1000L
            interpolator = LinearInterpolator()
            // lastValue belongs to this run. Frames that round to the same angle are skipped.
            var lastValue = -1
            addUpdateListener {
                val valueInt = it.animatedValue.toString().toInt()
                if (lastValue != valueInt) {
                    lastValue = valueInt
                    // At value 0 the ring is full (start 90, sweep 360). At 180 it is half (start
                    // 270, sweep 180). At 360 the sweep is 0.
                    startSweepAngle = (valueInt + startAngle)
                    endSweepAngle = (countAngle - valueInt)
                    // Seconds left is the total minus the whole seconds elapsed. Example: total 60
                    // with playTime 12500ms gives 48.
                    val time = timeSecondTotal - (it.currentPlayTime / 1000).toInt()
                    lastTimeStr = "${time}s"
                    // Once switched, the warn colours stay until the next startCountDown.
                    if (time <= warnTime) {
                        bgPaint.color = bgWarnColorRes
                        progressPaint.color = progressWarnColorRes
                        textPaint.color = progressWarnColorRes
                    }
                    // This runs once per angle step, not once per second, so the same time can be
                    // reported several times in a row.
                    callback.onCountDownTimeUpdate(time)
                    invalidate()
                }
                if (lastValue == countAngle.toInt()) {
                    animator?.removeAllListeners()
                }
            }
            start()
        }
    }

    interface CountDownCallBack {
        /**
         * 时间更新
         *
         * @param time 时间
         */
        fun onCountDownTimeUpdate(time: Int)
    }
}
