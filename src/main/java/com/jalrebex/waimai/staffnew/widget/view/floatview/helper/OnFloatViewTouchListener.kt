/*
 * Turns raw touch events into onDown, onMove and onStop calls, with the default onTouch doing the
 * bookkeeping. Per-view state lives in one static weak map keyed by the view, so implementers need
 * no fields of their own. An entry is made on the first event for a view and dropped on up or
 * cancel.
 */
package com.jalrebex.waimai.staffnew.widget.view.floatview.helper

import android.view.MotionEvent
import android.view.View
import java.util.WeakHashMap

/**
 * 悬浮窗拖动监听：把触摸事件拆成按下、移动、抬起三步
 * 坐标均为屏幕坐标；onMove的dx/dy是相对上一次事件的位移，onStop的dx/dy是相对按下点的位移
 */
interface OnFloatViewTouchListener : View.OnTouchListener {

    fun onDown(downView: View?, x: Int, y: Int, event: MotionEvent?): Boolean

    fun onMove(moveView: View?, x: Int, y: Int, downX: Int,
               dx: Int, dy: Int, moveX: Int, moveY: Int, event: MotionEvent?): Boolean

    fun onStop(stopView: View?, x: Int, y: Int, downX: Int,
               dx: Int, dy: Int, upX: Int, upY: Int, event: MotionEvent?): Boolean

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        val x = event.rawX.toInt()
        val y = event.rawY.toInt()
        // 按下点与上一次的位置：downX, downY, lastX, lastY
        val state = touchStates.getOrPut(v) { IntArray(4) }
        return when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                state[0] = x
                state[1] = y
                state[2] = x
                state[3] = y
                onDown(v, x, y, event)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = x - state[2]
                val dy = y - state[3]
                state[2] = x
                state[3] = y
                // x and downX both receive the down point's X, while moveX and moveY carry the
                // current position.
                onMove(v, state[0], state[1], state[0], dx, dy, x, y, event)
            }
            // Cancel ends a gesture the same way as up, so onStop still runs when a parent takes
            // the touch away.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touchStates.remove(v)
                onStop(v, state[0], state[1], state[0], x - state[0], y - state[1], x, y, event)
            }
            else -> false
        }
    }

    companion object {
        private val touchStates = WeakHashMap<View?, IntArray>()
    }
}
