/*
 * Shows an order's "can't reach the customer" help screen, which offers a call to a service phone,
 * an online help page and a hand-off to the can't-contact-customer flow. Views come from the
 * `binding` extension property, and the ViewModel supplies the help URL and a Boolean progress
 * flag. Clicks registered in initListener all arrive in onViewClick, which picks the action by
 * view id. Each onResume reloads review progress, and the observer set up in bindData redraws the
 * help text whenever the flag arrives.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.deliveryuser

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.IntentUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore
import com.jalrebex.waimai.staffnew.ui.order.common.business.OrderDeliveryHelper
import com.jalrebex.waimai.staffnew.ui.order.common.business.OrderSnFormatter
import com.jalrebex.waimai.staffnew.ui.order.main.question.deliveryuser.entity.DeliveryUserQuestionViewParams
import com.jalrebex.waimai.staffnew.ui.order.main.takephoto.contactcustomer.entity.CanNotContactCustomerViewParams
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.common.webview.entity.WebViewViewParams
import app.res.StringResources
import app.res.ViewIds

@Route(path = "/app/ui/order/main/question/deliveryuser/DeliveryUserQuestionActivity")
class DeliveryUserQuestionActivity : BaseAnalyticsActivity<DeliveryUserQuestionViewParams, DeliveryUserQuestionViewModel>() {

    companion object {

    }

    override fun createContentView(): ConstraintLayout = binding.root

    override fun getScreenName(): String = "遇到问题联系不到用户页"

    override fun getViewCode(): Int = 20024

    override fun initListener(argsBundle: Bundle) {
        setClickListenersById(
            ViewIds.tv_calling, ViewIds.tv_online, ViewIds.tv_can_not_contact_help
        )
        OrderDeliveryHelper.observeOrderRefresh(this, this, viewParams.orderSn)
    }

    /**
     * Rebuilds the label from the base string on each call, so repeated true emissions never stack
     * extra lines. A false value puts the label back to the base text alone.
     */
    private fun processHelpText(showProgress: Boolean) {
        val originStr = getString(StringResources.order_detail_item_order_cant_contact_users)
        val processText = if (showProgress) {
            originStr + "\n" + getString(StringResources.wait_for_dispatcher_progress)
        } else {
            originStr
        }
        binding.tvCanNotContactHelp.text = processText
    }

    override fun initView(argsBundle: Bundle) {
        // Passes an empty prefix, so the tag is built from the order number alone.
        binding.layoutOnlineContact.questionOrderSnText.text =
            OrderSnFormatter.formatOrderTag("", viewParams.orderSn)
        // The call option shows only when a service phone is configured, and tv_calling dials that
        // same value.
        ViewUtils.setVisibleOrGone(
            StringUtils.hasContent(GlobalConfigStore.instance.servicePhone),
            binding.layoutOnlineContact.callingText
        )
        // When orderMarkType is 1 the label is gone, so its registered click listener can never
        // fire.
        if (viewParams.orderMarkType == 1) {
            ViewUtils.setGone(binding.tvCanNotContactHelp)
        }
    }

    override fun bindData(argsBundle: Bundle) {
        // The observer is bound to this activity's lifecycle and receives each value posted after
        // the onResume reload.
        viewModel.getProgressLiveData().observe(this) {
            processHelpText(it)
        }
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.tv_can_not_contact_help -> {
                navi.navigateWithParams("/app/ui/order/main/takephoto/contactcustomer/CanNotContactCustomerActivity", CanNotContactCustomerViewParams().apply {
                    // The next screen takes a list, so this order is wrapped as a single-element
                    // list; IM info and phone are forwarded unchanged.
                    this.orderSnList = listOf(viewParams.orderSn)
                    this.imInfoList = viewParams.imInfoList
                    this.customerPhone = viewParams.customerPhone
                })
            }
            ViewIds.tv_calling -> {
                IntentUtils.dial(this, GlobalConfigStore.instance.servicePhone)
            }
            ViewIds.tv_online -> {
                navi.navigateWithParams(
                    "/app/ui/other/webview/WebViewActivity",
                    WebViewViewParams(viewModel.getWebUrl())
                )
            }
        }
    }

    override fun getViewModelClass(): Class<DeliveryUserQuestionViewModel> = DeliveryUserQuestionViewModel::class.java

    override fun onResume() {
        super.onResume()
        // Reloading on every resume, not once, refreshes the label after returning from the
        // screens opened here.
        viewModel.loadReviewProgress()
    }
}
