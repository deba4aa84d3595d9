/*
 * Keeps the base provider's optional limitMax length cap and switches the field to a number
 * keypad.
 */
package com.jalrebex.waimai.staffnew.ui.account.bank.main.provider

import android.text.InputType
import com.jalrebex.waimai.staffnew.ui.account.bank.main.entity.BankConfigBean

class NumericProvider(bankConfig: BankConfigBean) : TextInputProvider(bankConfig) {

    override fun setupInput() {
        super.setupInput()
        etBankInfo.setInputType(InputType.TYPE_CLASS_NUMBER)
    }
}
