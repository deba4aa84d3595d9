/*
 * Holds four process-wide mutable boolean switches, all initially true, in one instance that the
 * private holder object creates on first getInstance call.
 */
package com.jalrebex.waimai.staffnew.common.config

class SwitchConfig private constructor() {
    private object SwitchConfigHolder {
        val config = SwitchConfig()
    }

    companion object SwitchConfigFactory{
        fun getInstance(): SwitchConfig {
            return SwitchConfigHolder.config
        }
    }

    var firstEnabled: Boolean = true

    var secondEnabled: Boolean = true

    var thirdEnabled: Boolean = true

    /**
     * Private, so only code inside this class can change it.
     */
    private var fourthEnabled: Boolean = true
}
