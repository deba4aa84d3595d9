/*
 * Hides or shows the soft keyboard through InputMethodManager. Hiding needs a window token taken
 * from a view, and showing needs the target field to hold focus first.
 */
package com.ixrotix.panda.android.lib.tool

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyboardUtils {

/**
 * 隐藏键盘
 */
@JvmStatic
fun hideKeyboard(context: Context?) {
    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // Only an Activity yields a window token here; for any other context a null token is passed.
    val view = if (context is Activity) context.window.decorView else null
    imm?.hideSoftInputFromWindow(view?.windowToken, 0)
}

@JvmStatic
fun hideKeyboardFromView(view: View?) {
    val imm = view?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(view?.windowToken, 0)
}

/**
 * 显示键盘
 */
@JvmStatic
fun showKeyboard(context: Context?, editText: EditText?) {
    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    if (editText != null) {
        if (!editText.isFocused) {
            // The input method shows only for a focused view, so focus is requested before
            // showSoftInput is called.
            editText.requestFocus()
        }
        imm?.showSoftInput(editText, 0)
    }
}
}
