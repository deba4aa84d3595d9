/*
 * Maps a config's numeric type to the provider that builds and checks its input field. Type 0 and
 * any unlisted type fall back to the plain text provider.
 */
package com.jalrebex.waimai.staffnew.ui.account.bank.main.provider

import com.jalrebex.waimai.staffnew.ui.account.bank.main.entity.BankConfigBean

object BankInputProviderFactory {
    /**
     * Each call constructs a new provider, which inflates a fresh view.
     */
    @JvmStatic
    fun create(bankConfig: BankConfigBean): BankInputProvider {
        when (bankConfig.type) {
            0 -> return TextInputProvider(bankConfig)
            1 -> return NumericProvider(bankConfig)
            2 -> return AlphanumericProvider(bankConfig)
            3 -> return SevenDigitProvider(bankConfig)
            4 -> return EightDigitProvider(bankConfig)
            5 -> return BankCardProvider(bankConfig)
            6 -> return CustomInputProvider(bankConfig)
            7 -> return LettersAndSpacesProvider(bankConfig)
        }
        return TextInputProvider(bankConfig)
    }
}
