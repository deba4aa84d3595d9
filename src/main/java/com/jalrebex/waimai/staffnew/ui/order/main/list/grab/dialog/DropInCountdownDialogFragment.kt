/*
 * Prompt dialog that closes itself after 10 seconds. A keyed countdown ticks once per second, and
 * each tick rewrites the negative button as its text plus the remaining seconds. It starts after
 * the base class binds its data and is cancelled by key when the view is destroyed.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.grab.dialog

import android.os.Bundle
import app.countdown.CountdownManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalrebex.waimai.staffnew.widget.dialog.NormalPromptDialogFragment
import com.jalrebex.waimai.staffnew.widget.dialog.tvNegativeText

@Route(path = "/app/ui/order/main/list/grab/dialog/DropInCountdownDialogFragment")
class DropInCountdownDialogFragment : NormalPromptDialogFragment() {

    companion object {
        private const val COUNT_DOWN_KEY = "key_close_dialog_countdown"
    }

    private fun startCountDown() {
        // The fixed key lets onDestroyView cancel this same countdown.
        CountdownManager.getInstance()
            .startCountdownWithInterval(
                COUNT_DOWN_KEY,
                10000L,
                1000
            )
            .observe(this) {
                // 更新取消按钮
                val cancelText = "${viewParams.negativeBtnText}(${it / 1000}s)"
                tvNegativeText.text = cancelText

                // At zero the dialog closes itself with RESPONSE_NEGATIVE.
                if (it <= 0L) {
                    dismissForResult(NormalPromptDialogFragment.RESPONSE_NEGATIVE, null)
                }
            }
    }


    override fun bindData(argsBundle: Bundle) {
        super.bindData(argsBundle)
        // Runs after super.bindData so viewParams and the negative button are already bound.
        startCountDown()
    }

    override fun onDestroyView() {
        // Cancelling by key stops ticks from arriving after the view and its button are gone.
        super.onDestroyView()

        // 取消倒计时
        CountdownManager.getInstance().cancel(COUNT_DOWN_KEY)
    }
}
