/*
 * Keeps the text of an EditText to a number between MIN_VALUE and MAX_VALUE with at most digits
 * decimals. Each correction rewrites the field with setText, which calls this watcher again with
 * the new text. Every correction therefore returns at once and lets that nested call finish the
 * work.
 */
package com.jalrebex.waimai.staffnew.widget.textwatcher

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.ixrotix.panda.android.lib.tool.CoordinateConverter
import com.ixrotix.panda.android.lib.tool.DecimalUtils
import com.ixrotix.panda.android.lib.tool.StringUtils

class DispatchDistanceTextWatcher(private val editText: EditText) : TextWatcher {
    private var MIN_VALUE = "1"
    private var MAX_VALUE = "30"
    private var digits = 1
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        if (text == null) return
        if (text.toString().contains(".")) {
            // Characters after the dot beyond digits are cut. With digits = 1, "12.35" has two and
            // becomes "12.3".
            if (text.length - 1 - text.toString().indexOf(".") > digits) {
                val s = text.toString().subSequence(0, text.toString().indexOf(".") + digits + 1)
                editText.setText(s)
                return
            }
        }
        val result = text.toString().trim().substring(0)
        if (result == ".") {
            editText.setText("")
            return
        }
        // With MAX_VALUE "30", typing "31" replaces the text with "30" and puts the cursor at its
        // end.
        if (DecimalUtils
                .isGreaterThan(CoordinateConverter.toDouble(text.toString().trim()), CoordinateConverter.toDouble(MAX_VALUE))
        ) {
            editText.setText(MAX_VALUE)
            editText.setSelection(MAX_VALUE.length)
            return
        } else {
            // The minimum is checked only on non-blank text, so the field may be cleared; "0.5"
            // becomes "1".
            if (StringUtils.hasContent(text.toString().trim())) {
                if (DecimalUtils
                        .isLessThan(CoordinateConverter.toDouble(text.toString().trim()), CoordinateConverter.toDouble(MIN_VALUE))
                ) {
                    editText.setText(MIN_VALUE)
                    editText.setSelection(MIN_VALUE.length)
                    return
                }
            }
        }
        editText.setSelection(text.toString().length)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {

    }
}
