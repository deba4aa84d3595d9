/*
 * Defines the lifecycle every bank field provider follows. The view is created during
 * construction, then setupInput and bindConfig run in the order isEarlySetup picks. Callers later
 * use validate and buildParams.
 */
package com.jalrebex.waimai.staffnew.ui.account.bank.main.provider

import android.view.View
import com.jalrebex.waimai.staffnew.ui.account.bank.main.entity.BankConfigBean
import com.valdavel.framework.base.activity.message.MsgBox

abstract class BankInputProvider(
    val bankConfig: BankConfigBean,
) {
    /**
     * Declared above init, so the view exists before setup and binding touch it.
     */
    val rootView: View = createView()

    init {
        // Early setup runs setupInput() before the initial value is bound, otherwise after it
        if (isEarlySetup()) {
            setupInput()
        }
        bindConfig(bankConfig)
        if (!isEarlySetup()) {
            setupInput()
        }
    }

    protected abstract fun createView(): View

    abstract fun setupInput()

    abstract fun bindConfig(config: BankConfigBean)

    abstract fun validate(msgBox: MsgBox): Boolean

    abstract fun buildParams(): Map<String, Any?>

    open fun isEarlySetup(): Boolean = false
}
