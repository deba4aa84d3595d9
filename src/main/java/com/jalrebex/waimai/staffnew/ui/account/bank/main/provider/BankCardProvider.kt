/*
 * Handles bank card number entry. The field takes digits only, capped at 19 characters, and a text
 * watcher regroups the digits with dashes. Validation accepts 18 or 19 characters, and the
 * parameter is sent with the dashes stripped. Setup runs early, so the bound initial value already
 * passes through the filter and the watcher.
 */
package com.jalrebex.waimai.staffnew.ui.account.bank.main.provider

import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import app.captcha.input.GroupingTextWatcher
import app.res.StringResources
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.ui.account.bank.main.entity.BankConfigBean
import com.valdavel.framework.base.activity.message.MsgBox

class BankCardProvider(bankConfig: BankConfigBean) : TextInputProvider(bankConfig) {

    companion object {}

    override fun isEarlySetup(): Boolean {
        return true
    }

    override fun setupInput() {
        etBankInfo.setInputType(InputType.TYPE_CLASS_NUMBER)
        etBankInfo.setFilters(arrayOf(InputFilter.LengthFilter(19)))
        etBankInfo.addTextChangedListener(
            GroupingTextWatcher(etBankInfo) { input ->
                if (TextUtils.isEmpty(input)) {
                    return@GroupingTextWatcher ""
                }
                // Dashes are removed first so each pass regroups from plain digits, and a field
                // holding only dashes yields an empty result. Example: "123" becomes "12-3", and
                // the 19 digits "1234567890123456789" become "12-3456-7890123-456789".
                val unformattedInput = input.replace("-", "")
                if (TextUtils.isEmpty(unformattedInput)) {
                    return@GroupingTextWatcher ""
                }

                // Insert a dash after the 2nd, 6th and 13th digit unless it is the last one
                val formattedInput = StringBuilder()
                for (i in 1..unformattedInput.length) {
                    if (i == unformattedInput.length) {
                        formattedInput.append(unformattedInput[i - 1])
                    } else if (i == 2 || i == 6 || i == 13) {
                        formattedInput.append(unformattedInput[i - 1]).append("-")
                    } else {
                        formattedInput.append(unformattedInput[i - 1])
                    }
                }
                formattedInput.toString()
            }
        )
    }

    override fun validate(msgBox: MsgBox): Boolean {
        // The length is taken from the field as displayed, not from the dash-free digits.
        var isValid = etBankInfo.text.length >= 18 && etBankInfo.text.length <= 19 && etBankInfo.text.length > 0
        if (!isValid) {
            msgBox.showMsg(
                AppBusinessHelper.getContext().getString(
                    StringResources.bank_info_check_input_tip_limit_min_length,
                    bankConfig.labelName,
                    15
                )
            )
        }
        return isValid
    }

    override fun buildParams(): Map<String, Any?> {
        val params = bankConfig.paramKey
        // Dashes added by the formatter are removed, so the value under paramKey is digits only.
        val value = etBankInfo.text.toString().replace("-", "")
        return mapOf(params to value)
    }
}
