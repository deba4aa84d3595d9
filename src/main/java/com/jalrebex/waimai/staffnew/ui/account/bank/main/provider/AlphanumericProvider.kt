/*
 * Restricts the bank info field to ASCII letters and digits. It replaces the base text provider's
 * input setup with a character filter, and adds a length cap only when limitMax is positive.
 * Validation, binding and parameter building are inherited unchanged.
 */
package com.jalrebex.waimai.staffnew.ui.account.bank.main.provider

import android.text.InputFilter
import android.text.Spanned
import com.jalrebex.waimai.staffnew.ui.account.bank.main.entity.BankConfigBean
import java.util.regex.Pattern

class AlphanumericProvider(bankConfig: BankConfigBean) : TextInputProvider(bankConfig) {

    override fun setupInput() {
        if (bankConfig.limitMax > 0) {
            etBankInfo.setFilters(
                arrayOf(
                    InputFilter { source, start, end, dest, dstart, dend ->
                        filterAlphanumeric(source, start, end, dest, dstart, dend)
                    },
                    InputFilter.LengthFilter(bankConfig.limitMax)
                )
            )
        } else {
            etBankInfo.setFilters(
                arrayOf(
                    InputFilter { source, start, end, dest, dstart, dend ->
                        filterAlphanumericNoLimit(source, start, end, dest, dstart, dend)
                    }
                )
            )
        }
    }

    /**
     * The whole inserted chunk is tested, not just start..end, so a paste containing one
     * disallowed character is dropped entirely. Returning "" discards the insertion and null keeps
     * it. A deletion passes an empty source, which fails the pattern, but replacing it with ""
     * still leaves the deletion in place.
     */
    private fun filterAlphanumeric(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val emojiMatcher = Pattern.compile("[0-9a-zA-Z]+").matcher(source.toString())
        if (!emojiMatcher.matches()) {
            return ""
        }
        return null
    }

    private fun filterAlphanumericNoLimit(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val emojiMatcher = Pattern.compile("[0-9a-zA-Z]+").matcher(source.toString())
        if (!emojiMatcher.matches()) {
            return ""
        }
        return null
    }
}
