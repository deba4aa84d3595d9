/*
 * Fires a callback once per touch gesture after the finger has gone far enough upward from its
 * start point, and consumes every touch event.
 */
package ui.touch

import android.view.MotionEvent
import android.view.View
import com.ixrotix.panda.android.lib.tool.CoordinateConverter
import kotlin.math.abs

/**
 * 滑动监听器
 *
 */
class ScrollTouchListener  : View.OnTouchListener {

    private var triggered = false
    private var callback: (() -> Unit)? = null
    private var startX = 0
    private var startY = 0
    private var scrollDistance = 0

    fun setCallback(callback: (() -> Unit)?) {
        this.callback = callback
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // All gesture state resets on DOWN, so a new gesture can fire even if no UP came
                // before it.
                scrollDistance = 0
                startX = CoordinateConverter.toInt(event.x)
                startY = CoordinateConverter.toInt(event.y)
                triggered = false
            }
            MotionEvent.ACTION_MOVE -> {
                // The total is checked before the current move is added, so the callback fires on
                // the move after the total reaches 200.
                if (scrollDistance >= 200) {
                    if (!triggered) {
                        callback?.invoke()
                        triggered = true
                    }
                } else {
                    val y = event.y.toInt()
                    if (y < startY) {
                        // Each move adds the full offset from the start, not the change since the
                        // last move: from y 500, moves at 450, 440 and 430 add 50, 60 and 70, for
                        // a total of 180.
                        scrollDistance += abs(startY - event.y.toInt())
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                triggered = false
            }
        }
        // Returning true keeps the view receiving the rest of the gesture.
        return true
    }
}
