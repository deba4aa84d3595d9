/*
 * Provides a draggable overlay that sits inside an activity's content frame and is moved from one
 * activity to another. Construction inflates the subclass layout, hides the view, installs the
 * drag listener and then calls initContentView. On the first attach the subclass supplies a start
 * position and the view is shown; later attaches restore the saved position. A drag keeps the view
 * inside the content area and below the status bar, shrinks it while pressed, and on release
 * slides it to the nearer side edge. The position is saved on detach and on configuration change,
 * and re-clamped to the new size.
 */
package com.jalrebex.waimai.staffnew.widget.view.floatview

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import app.camera.StatusBarUtils
import com.jalrebex.waimai.staffnew.widget.view.floatview.helper.OnFloatViewTouchListener
import kotlin.math.max
import kotlin.math.min

abstract class BaseFloatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    /**
     * True from touch down until release; set again on every move.
     */
    var isDragging = false
    private var saveX = 0f
    private var saveY = 0f
    /**
     * Only the first attach asks the subclass for a start position; later attaches reuse saveX and
     * saveY.
     */
    private var isInitFloatXY = true
    abstract val floatViewResId: Int
    private var onTouchDownAction: (() -> Unit)? = null
    abstract fun filterActToAdd(currentActivity: Activity): Boolean
    abstract fun initContentView()
    private fun createFloatView() {
        // Runs from init, so initContentView is called during base construction, before any
        // subclass property initializers run.
        inflate(getContext(), floatViewResId, this)
        visibility = INVISIBLE
        setOnTouchListener(object : OnFloatViewTouchListener {
            var viewWidth = 0
            var viewHeight = 0
            var rootViewWidth = 0
            var rootViewHeight = 0
            var statusBarHeight = 0
            override fun onDown(downView: View?, x: Int, y: Int, event: MotionEvent?): Boolean {
                // A null view is still reported as handled, but it records no sizes or state.
                if (downView == null) return true
                this@BaseFloatView.isDragging = true
                viewWidth = downView.width
                viewHeight = downView.height
                val rootView = downView.rootView
                val contentView = rootView.findViewById<View>(android.R.id.content)
                // Sizes are captured once per gesture, so onMove and the release slide use the
                // bounds as they were at touch down.
                rootViewWidth = contentView?.width ?: 0
                rootViewHeight = contentView?.height ?: 0
                statusBarHeight = StatusBarUtils.getStatusBarHeight(this@BaseFloatView.context)
                processScale(downView, true)
                this@BaseFloatView.onTouchDownAction?.invoke()
                return true
            }

            override fun onMove(moveView: View?, x: Int, y: Int, downX: Int,
                                dx: Int, dy: Int, moveX: Int, moveY: Int, event: MotionEvent?): Boolean {
                if (moveView == null) return true
                this@BaseFloatView.isDragging = true
                // Keep the view inside the content area and below the status bar
                val newX = max(0, moveView.x.toInt() + dx)
                // Example: content width 1080, view width 150, x 1000, dx 50 gives newX 1050,
                // which is clamped to 930.
                moveView.x = min(newX, rootViewWidth - viewWidth).toFloat()
                val newY = max(statusBarHeight, moveView.y.toInt() + dy)
                moveView.y = min(newY, rootViewHeight - viewHeight).toFloat()
                return true
            }

            override fun onStop(stopView: View?, x: Int, y: Int, downX: Int,
                                dx: Int, dy: Int, upX: Int, upY: Int, event: MotionEvent?): Boolean {
                if (stopView == null) return true
                this@BaseFloatView.isDragging = false
                // The slide starts from wherever the last move left the view.
                stick2HorizontalSlide(stopView)
                processScale(stopView, false)
                return true
            }

            // Snaps the view to the nearer horizontal edge of the content area
            private fun stick2HorizontalSlide(stopView: View) {
                // Compares the view's centre with the content midpoint; for x 600 and width 150
                // the centre 675 is past 540, so the view slides to 930, otherwise to 0.
                val leftOffset = (stopView.x + (viewWidth / 2f) > (rootViewWidth / 2f))
                stopView.animate()
                    .setInterpolator(DecelerateInterpolator())
                    .translationX(if (leftOffset) (rootViewWidth - viewWidth).toFloat() else 0f)
                    .setDuration(100)
                    .withEndAction { onTouchStopAnimateEndAction?.invoke(stopView, rootViewWidth) }
                    .start()
            }

            private fun processScale(downView: View, isIncrease: Boolean) {
                // Shrinks to 90% while pressed and returns to full size on release.
                val scaleValue = if (isIncrease) 0.9f else 1f
                downView.animate().scaleX(scaleValue).scaleY(scaleValue).setDuration(100).start()
            }
        })
        initContentView()
    }

    private fun initXY() {
        val pair = provideInitFloatXY()
        this@BaseFloatView.saveX = pair.first
        this@BaseFloatView.saveY = pair.second
        showFloatView(true)
    }

    private fun wrapPosition(saveX: Float, saveY: Float) {
        // Posted so the position is applied after layout, and only while the view sits under a
        // content frame.
        post {
            val contentView = rootView.findViewById<View>(android.R.id.content)
            contentView?.let {
                setX(saveX)
                setY(saveY)
            }
        }
    }

    abstract fun provideInitFloatXY(): Pair<Float, Float>
    fun addToWindow(activity: Activity) {
        // A view can have only one parent, so it is detached from the previous activity before
        // being added to the new one.
        if (parent is ViewGroup) (parent as ViewGroup).removeView(this)
        activity.findViewById<ViewGroup>(android.R.id.content)?.addView(
            this,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Posted so the view has its measured width when provideInitFloatXY runs.
        post {
            if (isInitFloatXY) {
                width
                initXY()
                isInitFloatXY = false
            }
            wrapPosition(this@BaseFloatView.saveX, this@BaseFloatView.saveY)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Saves the current position first; the posted block then clamps it to the new content
        // size, e.g. saveX 1700 with width 1080 and view 150 becomes 930.
        savePosition()
        post {
            val contentView = rootView.findViewById<View>(android.R.id.content)
            contentView?.let {
                this@BaseFloatView.saveX = max(0f, min(this@BaseFloatView.saveX, (it.width - width).toFloat()))
                this@BaseFloatView.saveY = max(0f, min(this@BaseFloatView.saveY, (it.height - height).toFloat()))
            }
            wrapPosition(this@BaseFloatView.saveX, this@BaseFloatView.saveY)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Keeps the last position so the next addToWindow restores it instead of the initial one.
        savePosition()
    }

    fun removeFromWindow(activity: Activity) {
        activity.findViewById<ViewGroup>(android.R.id.content)?.removeView(this)
    }

    protected fun savePosition() {
        saveX = x
        saveY = y
    }

    private var onTouchStopAnimateEndAction: ((View, Int) -> Unit)? = null
    fun setOnTouchStopAnimateEndAction(onTouchStopAnimateEndAction: ((View, Int) -> Unit)?) {
        this.onTouchStopAnimateEndAction = onTouchStopAnimateEndAction
    }

    fun setOnTouchDownAction(action: () -> Unit) {
        onTouchDownAction = action
    }

    fun showFloatView(show: Boolean) {
        // Hiding uses GONE, while construction starts as INVISIBLE.
        visibility = if (show) VISIBLE else GONE
    }

    init {
        createFloatView()
    }
}
