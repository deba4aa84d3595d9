/*
 * Shared link movement method that handles link taps as usual. A tap it does not consume is passed
 * on to the text view's parent, so tapping outside any link can still click the enclosing
 * container.
 */
package com.jalrebex.waimai.staffnew.widget.span

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.TextView

class CustomLinkMovementMethod private constructor() : LinkMovementMethod() {

    companion object {
        fun getIns(): CustomLinkMovementMethod {
            return Holder.instance
        }
    }

    /**
     * The instance is created when Holder is first accessed, and getIns returns that one object.
     */
    private object Holder {
        var instance = CustomLinkMovementMethod()
    }

    override fun onTouchEvent(widget: TextView?, buffer: Spannable?, event: MotionEvent?): Boolean {
        val isOnTouchEvent = super.onTouchEvent(widget, buffer, event)
        // Forward unhandled taps to the parent view
        if (!isOnTouchEvent && event?.action == MotionEvent.ACTION_UP && widget != null) {
            val parent: ViewParent? = widget.parent
            if (parent != null) {
                if (parent is ViewGroup) {
                    parent.performClick()
                }
            }
        }
        return isOnTouchEvent
    }
}
