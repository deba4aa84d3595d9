/*
 * A scroll view that does not intercept a drag once it has moved farther sideways than vertically,
 * which leaves horizontal swipes to children such as a pager.
 */
package com.jalrebex.waimai.staffnew.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import kotlin.math.abs

/** 包含view Pager的ScrollView */
class IncludeViewPagerNestedScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null
) : MaxHeightNestedScrollView(context, attrs) {
    /**
     * These are the touch-down coordinates that later moves are measured against.
     */
    var downPosX = 0f
    var downPosY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downPosX = ev.x
                downPosY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val move = abs(ev.x - downPosX)
                val move0 = abs(ev.y - downPosY)

                // Example: a move of 30px across and 10px down returns false, so the child keeps
                // the gesture. A move of 10px across and 30px down uses normal scroll
                // interception.
                return if (move > move0) {
                    false
                } else {
                    super.onInterceptTouchEvent(ev)
                }

            }
            else -> {

            }
        }
        return super.onInterceptTouchEvent(ev)
    }

}
