/*
 * Provides the default text field that every other provider extends. It inflates the shared
 * layout, binds the label, hint and initial value, and optionally caps length by limitMax. It
 * validates by limitMax and then limitLength, and sends the trimmed text under paramKey.
 */
package com.jalrebex.waimai.staffnew.ui.account.bank.main.provider

import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.camera.AppHelper
import app.res.LayoutIds
import app.res.StringResources
import app.res.ViewIds
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.ui.account.bank.main.entity.BankConfigBean
import com.valdavel.framework.base.activity.message.MsgBox

open class TextInputProvider(
    bankConfig: BankConfigBean
) : BankInputProvider(bankConfig) {

    /**
     * Declared lateinit with no initializer, so the value set in createView during the superclass
     * constructor is not overwritten when this class's own initialization runs.
     */
    protected lateinit var etBankInfo: EditText

    protected lateinit var tvLabelTitle: TextView

    override fun createView(): View {
        val view: View = View.inflate(AppHelper.getAppContext(), LayoutIds.layout_bank_info_input_text, null)
        etBankInfo = view.findViewById(ViewIds.et_bank_info)
        tvLabelTitle = view.findViewById(ViewIds.tv_bank_info_label)
        return view
    }

    override fun setupInput() {
        // Zero or less leaves the field uncapped. Since this runs after bindConfig, an over-long
        // initial value stays in the field and validate reports it.
        if (bankConfig.limitMax > 0) {
            etBankInfo.setFilters(arrayOf(InputFilter.LengthFilter(bankConfig.limitMax)))
        }
    }

    override fun bindConfig(config: BankConfigBean) {
        tvLabelTitle.setText(config.labelName)
        etBankInfo.setHint(config.labelHint)
        etBankInfo.setText(config.paramValue)
    }

    override fun validate(msgBox: MsgBox): Boolean {
        var isValid = false
        var errorMsg = ""
        val text = etBankInfo.text.toString().trim()
        // Rules are checked in order: text over limitMax fails with that limit; limitLength 0 only
        // needs non-empty text; a positive limitLength needs that exact length; a negative one
        // accepts anything. Example: with limitLength 10, "  12345 " trims to 5 characters and
        // fails with a message naming 10.
        if (bankConfig.limitMax > 0 && text.length > bankConfig.limitMax) {
            errorMsg = AppBusinessHelper.getContext().getString(
                StringResources.bank_info_check_input_tip_limit_length,
                bankConfig.labelName,
                bankConfig.limitMax
            )
        } else if (bankConfig.limitLength == 0) {
            isValid = StringUtils.isNotEmpty(text)
        } else if (bankConfig.limitLength > 0) {
            errorMsg = AppBusinessHelper.getContext().getString(
                StringResources.bank_info_check_input_tip_limit_length,
                bankConfig.labelName,
                bankConfig.limitLength
            )
            isValid = text.length == bankConfig.limitLength
        } else {
            isValid = true
        }

        if (!isValid) {
            // An empty errorMsg means only non-empty text was required, so the generic message is
            // shown.
            if (errorMsg.length > 0) {
                msgBox.showMsg(
                    errorMsg
                )
            } else {
                msgBox.showMsg(
                    AppBusinessHelper.getContext().getString(
                        StringResources.bank_info_check_input_tip_completely,
                        bankConfig.labelName
                    )
                )
            }
        }
        return isValid
    }

    override fun buildParams(): Map<String, Any?> {
        val params = bankConfig.paramKey
        val value = etBankInfo.text.toString().trim()
        return mapOf(params to value)
    }
}
