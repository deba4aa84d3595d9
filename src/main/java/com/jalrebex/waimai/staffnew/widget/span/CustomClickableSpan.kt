/*
 * Base span for clickable text that draws in the paint's link color with no underline; subclasses
 * supply only the click action.
 */
package com.jalrebex.waimai.staffnew.widget.span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

abstract class CustomClickableSpan : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.run {
            isUnderlineText = false
            color = linkColor
        }
    }

    abstract override fun onClick(widget: View)
}
