/*
 * Handles a fixed eight-character numeric field. Setup runs early, so the bound initial value is
 * filtered, and it installs a number keypad, an 8-character cap and a grouping watcher. Validation
 * requires exactly 8 characters, and the value is sent with dashes removed.
 */
package com.jalrebex.waimai.staffnew.ui.account.bank.main.provider

import android.text.InputFilter
import android.text.InputType
import app.captcha.input.GroupingTextWatcher
import app.res.StringResources
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.ui.account.bank.main.entity.BankConfigBean
import com.valdavel.framework.base.activity.message.MsgBox

class EightDigitProvider(bankConfig: BankConfigBean) : TextInputProvider(bankConfig) {

    companion object {}

    override fun isEarlySetup(): Boolean {
        return true
    }

    override fun setupInput() {
        etBankInfo.setInputType(InputType.TYPE_CLASS_NUMBER)
        etBankInfo.setFilters(arrayOf(InputFilter.LengthFilter(8)))
        etBankInfo.addTextChangedListener(
            GroupingTextWatcher(etBankInfo, 2)
        )
    }

    override fun validate(msgBox: MsgBox): Boolean {
        // Counts characters as displayed, before the dash stripping that buildParams applies.
        var isValid = etBankInfo.text.length == 8
        if (!isValid) {
            msgBox.showMsg(
                AppBusinessHelper.getContext().getString(
                    StringResources.bank_info_check_input_tip_limit_length,
                    bankConfig.labelName,
                    "XX-XX-XX".replace("-", "").length
                )
            )
        }
        return isValid
    }

    override fun buildParams(): Map<String, Any?> {
        val params = bankConfig.paramKey
        // Dashes are stripped so the parameter holds digits only.
        val value = etBankInfo.text.toString().replace("-", "")
        return mapOf(params to value)
    }
}
