/*
 * Keeps the amount in an EditText to at most digits decimals, with no leading zero before other
 * digits and no value above MAX_MONEY. Changes are written back with setText, which runs this
 * watcher again on the new text.
 */
package com.jalrebex.waimai.staffnew.widget.textwatcher

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.ixrotix.panda.android.lib.tool.CoordinateConverter
import com.ixrotix.panda.android.lib.tool.DecimalUtils

class MoneyTextWatcher(val editText: EditText) : TextWatcher {
    var MAX_MONEY = "9999999999"
    var digits = 2
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        if (text == null) return
        if (text.toString().contains(".")) {
            // With digits = 2, "5.678" is cut to "5.67".
            if (text.length - 1 - text.toString().indexOf(".") > digits) {
                val s = text.toString().subSequence(0, text.toString().indexOf(".") + digits + 1)
                editText.setText(s)
                editText.setSelection(s.length)

            }
        }
        val result = text.toString().trim().substring(0)
        // A lone dot gets a leading zero, so "." becomes "0.".
        if (result == ".") {
            val value = "0$text"
            editText.setText(value)
            editText.setSelection(value.length)
        }

        // A leading zero may only be followed by a dot: "05" reverts to "0", while "0.5" stays.
        if (text.toString().startsWith("0") && text.toString().trim().length > 1) {
            val substring = text.toString().substring(1, 2)
            if (substring != ".") {
                editText.setText(text.subSequence(0, 1))
                editText.setSelection(1)
                return
            }
        }
        // Any value above MAX_MONEY is replaced by MAX_MONEY, with the cursor at its end.
        if (DecimalUtils
                .isGreaterThan(CoordinateConverter.toDouble(text.toString().trim()), CoordinateConverter.toDouble(MAX_MONEY))
        ) {
            editText.setText(MAX_MONEY)
            editText.setSelection(MAX_MONEY.length)
            return
        }

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {

    }
}
