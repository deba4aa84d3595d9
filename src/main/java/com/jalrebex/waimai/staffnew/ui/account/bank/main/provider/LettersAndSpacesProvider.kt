/*
 * Limits a field to ASCII letters and whitespace in two layers. An input filter rejects any typed
 * or pasted chunk containing other characters, and validation rechecks the whole trimmed text once
 * the base length rules pass. The recheck matters because this provider sets up late, so the
 * initial value is bound before the filter exists.
 */
package com.jalrebex.waimai.staffnew.ui.account.bank.main.provider

import android.text.InputFilter
import android.text.Spanned
import app.res.StringResources
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.ui.account.bank.main.entity.BankConfigBean
import com.valdavel.framework.base.activity.message.MsgBox
import java.util.regex.Pattern

class LettersAndSpacesProvider(bankConfig: BankConfigBean) : TextInputProvider(bankConfig) {

    override fun setupInput() {
        if (bankConfig.limitMax > 0) {
            etBankInfo.setFilters(
                arrayOf(
                    InputFilter { source, start, end, dest, dstart, dend ->
                        filterLetters(source, start, end, dest, dstart, dend)
                    },
                    InputFilter.LengthFilter(bankConfig.limitMax)
                )
            )
        } else {
            etBankInfo.setFilters(
                arrayOf(
                    InputFilter { source, start, end, dest, dstart, dend ->
                        filterLettersNoLimit(source, start, end, dest, dstart, dend)
                    }
                )
            )
        }
    }

    /**
     * Tests the entire source rather than start..end. Returning "" drops the insertion and null
     * keeps it, and a deletion's empty source returns "" without undoing the deletion.
     */
    private fun filterLetters(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val emojiMatcher = Pattern.compile("[\\sa-zA-Z]+").matcher(source.toString())
        if (!emojiMatcher.matches()) {
            return ""
        }
        return null
    }

    private fun filterLettersNoLimit(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val emojiMatcher = Pattern.compile("[\\sa-zA-Z]+").matcher(source.toString())
        if (!emojiMatcher.matches()) {
            return ""
        }
        return null
    }

    override fun validate(msgBox: MsgBox): Boolean {
        // Length and emptiness rules come from the base provider, which shows its own message, so
        // this returns without showing a second one.
        var isValid = super.validate(msgBox)
        if (!isValid) {
            return isValid
        }
        val text = etBankInfo.text.toString().trim()
        // Trimmed empty text fails here even when the base rules allowed it, for example when
        // limitLength is negative.
        val emojiMatcher = Pattern.compile("[\\sa-zA-Z]+").matcher(text)
        if (!emojiMatcher.matches()) {
            isValid = false
            msgBox.showMsg(
                AppBusinessHelper.getContext()
                    .getString(
                        StringResources.only_letters_and_spaces_are_allowed,
                        bankConfig.labelName
                    )
            )
        }
        return isValid
    }
}
