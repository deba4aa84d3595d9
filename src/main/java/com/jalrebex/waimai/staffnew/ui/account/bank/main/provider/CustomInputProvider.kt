package com.jalrebex.waimai.staffnew.ui.account.bank.main.provider

import com.jalrebex.waimai.staffnew.ui.account.bank.main.entity.BankConfigBean

/**
 * Type 6: a field the config describes entirely. Label, hint, limitMax and limitLength come from
 * the config, so input, validation and params are those of the plain text field.
 */
class CustomInputProvider(bankConfig: BankConfigBean) : TextInputProvider(bankConfig)
