/*
 * Shows a reject-order tip as a full-width dialog at the bottom of the screen, with title and
 * content taken from the view params. The dialog closes only through dismissForResult, with 1008
 * for the positive button and 1009 for the negative one. When acceptCountDownSecond is positive, a
 * countdown relabels the negative button with the seconds left. When it reaches zero, the dialog
 * dismisses itself with 1009. The countdown is cancelled by its key when the view is destroyed.
 */
package com.jalrebex.waimai.staffnew.ui.order.dispatch.dialog.reject

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalrebex.waimai.staffnew.ui.order.dispatch.dialog.reject.entity.RejectOrderTipViewParams
import com.valdavel.framework.base.dialog.BaseAnalyticsDialogFragment
import app.countdown.CountdownManager
import app.res.StringResources
import app.res.StyleRes
import app.res.ViewIds

@Route(path = "/app/ui/order/dispatch/dialog/reject/RejectOrderTipDialogFragment")
class RejectOrderTipDialogFragment : BaseAnalyticsDialogFragment<RejectOrderTipViewParams, RejectOrderTipDialogViewModel>(){
    override fun createContentView(): ConstraintLayout = binding.root

    override fun getViewModelClass() = RejectOrderTipDialogViewModel::class.java

    override fun initView(argsBundle: Bundle) {
        // With cancelling off, back press and outside taps cannot close the dialog, so every close
        // goes through a button or the countdown and returns a result code.
        isCancelable = false
    }

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(ViewIds.tv_positive_text, ViewIds.tv_negative_text)
    }

    override fun bindData(argsBundle: Bundle) {
        // A null title or content is shown as empty text.
        binding.tvTitle.text = viewParams.title ?: ""
        binding.tvContent.text = viewParams.content ?: ""

        // Zero or a negative value starts no countdown, so the negative button keeps the label
        // from its layout.
        if(viewParams.acceptCountDownSecond > 0) {
            observeAcceptCountdown(viewParams.acceptCountDownSecond)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling by the same key that started the countdown keeps ticks from updating or
        // dismissing a view that no longer exists.
        CountdownManager.getInstance().cancel(KEY_ACCEPT_COUNTDOWN)
    }

    override fun onViewClick(v: View?) {
        when(v?.id) {
            // The countdown timeout also returns 1009, so the caller gets the same code for a
            // negative tap and for a timeout.
            ViewIds.tv_positive_text -> dismissForResult(1008, null)
            ViewIds.tv_negative_text -> dismissForResult(1009, null)
        }
    }

    /**
     * The transparent background and zero decor padding let the layout's own background reach the
     * screen edges, and the width fills the screen with the dialog placed at the bottom.
     */
    override fun setDialogStyle() {
        dialog?.window?.run {
            decorView.setPadding(0, 0, 0, 0)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setWindowAnimations(StyleRes.dialogStyle)
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            setGravity(Gravity.BOTTOM)
        }
    }

    // Shows the remaining seconds on the negative button and dismisses with its result once time runs out
    private fun observeAcceptCountdown(acceptCountDownSecond: Int) {
        val tick: (Long)->Unit = { countdown ->
            if(countdown <= 0) {
                dismissForResult(1009, null)
            } else {
                // The tick value is in milliseconds and is integer-divided to whole seconds, for
                // example 4500 shows as "(4)".
                binding.tvNegativeText.text = getString(StringResources.reject_dispatch_order) + "(${countdown / 1000})"
            }
        }
        // Seconds are turned into milliseconds before starting, for example 30 becomes 30000L. The
        // fragment is the lifecycle owner for the observer.
        CountdownManager.getInstance().startCountdown(KEY_ACCEPT_COUNTDOWN, acceptCountDownSecond * 1000L).observe(this, Observer(tick))
    }

    companion object{
        private const val KEY_ACCEPT_COUNTDOWN = "key_accept_countdown"
    }

}
