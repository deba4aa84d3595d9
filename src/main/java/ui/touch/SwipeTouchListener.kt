/*
 * Fires a callback once per touch gesture when the finger moves more than 200 pixels sideways from
 * where it went down, in either direction; vertical movement is ignored.
 */
package ui.touch

import android.view.MotionEvent
import android.view.View
import com.ixrotix.panda.android.lib.tool.CoordinateConverter
import kotlin.math.abs

class SwipeTouchListener : View.OnTouchListener {

    private var callback: (() -> Unit)? = null
    private var swiped: Boolean = false
    private var startX: Int = 0

    fun setCallback(callback: (() -> Unit)?) {
        this.callback = callback
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = CoordinateConverter.toInt(event.x)
                swiped = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Measured from the DOWN point, not added up: a start at 100 and a current x of
                // 350 give 250, which is above 200, so it fires. Moving back toward the start does
                // not fire again.
                val distance = abs(startX - event.x.toInt())
                if (distance > 200) {
                    if (!swiped) {
                        callback?.invoke()
                    }
                    swiped = true
                }
            }
            MotionEvent.ACTION_UP -> {
                swiped = false
            }
        }
        // Returning true consumes every event so that MOVE events keep arriving.
        return true
    }
}
