/*
 * Regroups an EditText's contents as the user types, either by inserting a dash after every
 * groupSize characters or by running a caller-supplied transform, and writes the result back into
 * the field. onTextChanged records where the cursor should land, afterTextChanged rewrites the
 * text and restores that cursor, and lastText carries the previous formatted value between the two
 * callbacks.
 */
package app.captcha.input

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText

class GroupingTextWatcher private constructor(
    private val editText: EditText
) : TextWatcher {

    private var cursorPosition = 0
    /**
     * Formatted text from the last afterTextChanged; onTextChanged compares lengths against it to
     * tell growth from shrinkage.
     */
    private var lastText = ""
    private var groupSize = 0
    /**
     * When set, it replaces groupText entirely; groupSize stays 0 for this constructor.
     */
    private var crossbarAction: Function1<String, String>? = null

    constructor(editText: EditText, groupSize: Int) : this(editText) {
        this.groupSize = groupSize
    }

    constructor(editText: EditText, addCrossbarAction: Function1<String, String>) : this(editText) {
        crossbarAction = addCrossbarAction
    }

    // Inserts a "-" after every groupSize characters
    private fun groupText(text: String, groupSize: Int): String {
        if (TextUtils.isEmpty(text)) {
            return ""
        }
        // Old dashes are stripped first, so regrouping already grouped text gives the same result.
        val resultText = text.replace("-", "")
        if (TextUtils.isEmpty(resultText)) {
            return ""
        }
        val builder = StringBuilder()
        for (i in 1..resultText.length) {
            // No dash follows the final character: "12345" with groupSize 2 gives "12-34-5", and
            // groupSize 0 gives no dashes at all.
            if (groupSize != 0 && i % groupSize == 0 && i != resultText.length) {
                val character = resultText[i - 1].toString() + "-"
                builder.append(character)
            } else {
                builder.append(resultText[i - 1])
            }
        }
        return builder.toString()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Track the cursor position so it can be restored after the text is regrouped
        if (start == 0 && count != 0) {
            return
        }
        val currentText = editText.text.toString()
        if (!TextUtils.isEmpty(currentText) && !TextUtils.isEmpty(lastText)) {
            val resultText1 = crossbarAction?.invoke(currentText) ?: groupText(currentText, groupSize)
            // If formatting made the text longer than lastText, the cursor goes to the end;
            // otherwise it stays at the edit's start offset.
            cursorPosition = if (resultText1.length > lastText.length) resultText1.length else start
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        val currentText = editText.text.toString()
        val resultText = crossbarAction?.invoke(currentText) ?: groupText(currentText, groupSize)
        lastText = resultText
        if (currentText != resultText) {
            // setText fires this watcher again, but the text then already equals its formatted
            // form, so the rewrite stops after one pass.
            editText.setText(resultText)
            editText.setSelection(
                if (cursorPosition > resultText.length) resultText.length
                else cursorPosition
            )
        }
    }
}
