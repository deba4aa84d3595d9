/*
 * Radio button with a checkable flag. When checkable is false, performClick uses callOnClick,
 * which runs the click listener without toggling the checked state.
 */
package com.jalrebex.waimai.staffnew.widget.view

import android.content.Context
import android.util.AttributeSet

class CheckableRadioButton @JvmOverloads constructor(context : Context, attrs : AttributeSet? = null) : androidx.appcompat.widget.AppCompatRadioButton(context, attrs) {

    var checkable : Boolean = true
    override fun performClick() : Boolean {
        return if (checkable) super.performClick() else super.callOnClick()
    }
}
