/*
 * Fills the header row of a dispatch order list: total price, reward tips, delivery time text, a
 * countdown timer, an advance payment tag, tag labels and two optional law sections. convert sets
 * its own views from DispatchOrderHeadModel and hands the rest to bind helpers. Each helper sets
 * the content and also decides whether its view is shown or gone. The show/hide helpers write
 * their views on both branches, so a reused view holder does not keep values from an earlier
 * model. Package labels open a tag description dialog on the current screen when tapped.
 */
package com.jalrebex.waimai.staffnew.ui.order.dispatch.adapter.provider

import android.text.Html
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.common.tool.SpanTextUtils
import com.jalrebex.waimai.staffnew.ui.order.dispatch.dialog.tag.entity.TagDescriptionViewParams
import com.jalrebex.waimai.staffnew.ui.order.dispatch.entity.model.DispatchOrderHeadModel
import com.jalrebex.waimai.staffnew.widget.span.SpanExtTagHandler
import com.jalrebex.waimai.staffnew.widget.view.CountDownCircleProgressView
import stack.ActivityStack
import app.jalvora.DeliveryOrderTagHelper
import app.res.ColorRes2
import app.res.LayoutIds
import app.res.StringResources
import app.res.ViewIds

/**
 * lifecycle receives each started countdown view as an observer, and countDownCallBack is handed
 * to every countdown this binder starts.
 */
class DispatchOrderHeadProvider(
    private val lifecycle: Lifecycle,
    private val countDownCallBack: CountDownCircleProgressView.CountDownCallBack
) : QuickItemBinder<DispatchOrderHeadModel>() {

    /**
     * Created on first use and then shared by all rows this binder fills.
     */
    private val labelFactory by lazy { DeliveryOrderTagHelper() }

    override fun getLayoutId(): Int = LayoutIds.item_dispatch_order_head_desc
    override fun convert(holder: BaseViewHolder, data: DispatchOrderHeadModel) {
        val progressView = holder.getView<CountDownCircleProgressView>(ViewIds.countdown_view)
        val timeContainer: View = holder.getView<FrameLayout>(ViewIds.fl_time_container)
        holder.setText(ViewIds.tv_dispatch_total_price, data.price)
        // The price view is hidden when data.price has no content.
        holder.setVisible(ViewIds.tv_dispatch_total_price, StringUtils.hasContent(data.price))
        bindRewardTips(data, holder)

        // 配送时间
        val deliveryTime = if (data.orderCount > 1) {
            context.getString(StringResources.dispatch_order_delive_tips, data.orderCount)
        } else {
            context.getString(
                StringResources.dispatch_order_delive_by_tips,
                data.orderCount,
                data.deliveryTime
            )
        }
        holder.setText(ViewIds.tv_dispatch_delivery_time, deliveryTime)
        // Focus dispatch hides the whole time container, so no countdown starts.
        if (data.isFocusDispatch) {
            //集中派单，隐藏计时器
            timeContainer.visibility = View.GONE
        } else {
            //倒计时信息
            if (data.countTime > 0) {
                progressView.startCountDown(data.countTime, countDownCallBack)
                lifecycle.addObserver(progressView)
            }
            // The container is shown even when countTime is 0 or less, just without a started
            // countdown.
            timeContainer.visibility = View.VISIBLE
        }

        bindAdvancePayment(holder, data)
        bindTagLabels(holder, data)
        bindTotalPriceDesc(holder, data)
        bindLawIncome(holder, data)
        bindVancouverLaw(holder, data)
    }


    /**
     * Each text is shown only when it has content, and the container is shown when at least one of
     * them is visible, so two empty texts hide the whole block.
     */
    private fun bindLawIncome(holder: BaseViewHolder, data: DispatchOrderHeadModel) {
        val tvSeattleMinimumWageDesc = holder.getView<TextView>(ViewIds.tv_law_income)
        val tvSeattleTimeDistanceDesc = holder.getView<TextView>(ViewIds.tv_eta_content)
        val clLawContent = holder.getView<ConstraintLayout>(ViewIds.cl_law_content)
        tvSeattleMinimumWageDesc.text = data.seattleMinimumWageDesc
        ViewUtils.setVisibleOrGone(
            StringUtils.hasContent(data.seattleMinimumWageDesc),
            tvSeattleMinimumWageDesc
        )
        tvSeattleTimeDistanceDesc.text = data.seattleTimeDistanceDesc
        ViewUtils.setVisibleOrGone(
            StringUtils.hasContent(data.seattleTimeDistanceDesc),
            tvSeattleTimeDistanceDesc
        )
        ViewUtils.setVisibleOrGone(
            tvSeattleMinimumWageDesc.visibility == View.VISIBLE || tvSeattleTimeDistanceDesc.visibility == View.VISIBLE,
            clLawContent
        )
    }

    private fun bindVancouverLaw(holder: BaseViewHolder, data: DispatchOrderHeadModel) {
        val tvVancouverLawIncome = holder.getView<TextView>(ViewIds.tv_vancouver_law_income)
        val tvVancouverLawContent = holder.getView<TextView>(ViewIds.tv_vancouver_law_content)
        val clVancouverLaw = holder.getView<ConstraintLayout>(ViewIds.cl_vancouver_law)
        //温哥华法案配送距离收入
        data.orderPackageActInfo?.let {
            // The amount is highlighted inside the income text, with color c_ffa600 and the value
            // 16 passed to buildHighlightedText.
            tvVancouverLawIncome.text = SpanTextUtils.buildHighlightedText(
                it.actDistanceIncome,
                it.actDistanceIncomeAmount,
                ColorRes2.c_ffa600,
                16
            )
            tvVancouverLawContent.text = it.actDistanceIncomeDesc
            ViewUtils.setVisible(clVancouverLaw)
        } ?: run {
            //如果温哥华法案配送距离收入为空则隐藏
            ViewUtils.setGone(clVancouverLaw)
        }
    }


    private fun bindAdvancePayment(holder: BaseViewHolder, data: DispatchOrderHeadModel) {
        // The tag needs both insteadOrder == 1 and a non-empty insteadOrderAmount; otherwise it is
        // gone.
        if (data.insteadOrder == 1 && StringUtils.hasContent(data.insteadOrderAmount)) {
            holder.setText(
                ViewIds.tv_advance_payment, context.getString(
                    StringResources.order_advance_payment_amount_tag_label,
                    data.insteadOrderAmount
                )
            )
            holder.setVisible(ViewIds.tv_advance_payment, true)
        } else {
            holder.setGone(ViewIds.tv_advance_payment, true)
        }
    }

    private fun bindTagLabels(holder: BaseViewHolder, data: DispatchOrderHeadModel) {
        val flTag = holder.getView<FlexboxLayout>(ViewIds.fl_tag)
        // Clears labels left from the previous bind, then adds the package labels first and the
        // total labels after them.
        flTag.removeAllViews()
        bindPackageLabels(flTag, data)
        data.totalLabelInfoList?.forEach { labelInfo ->
            val tagView = labelFactory.createLabelView(context, labelInfo)
            flTag.addView(tagView)
        }
        // The label row is hidden when neither list added a view.
        ViewUtils.setVisibleOrGone(flTag.childCount > 0, flTag)
    }

    private fun bindTotalPriceDesc(holder: BaseViewHolder, data: DispatchOrderHeadModel) {
        if (data.additionalBusiness == 1) {
            holder.setText(
                ViewIds.tv_total_price_desc, StringResources.include_quick_service_price
            )
        } else {
            // The text is cleared rather than left alone, so a reused holder does not show the
            // quick service text for another order.
            holder.setText(ViewIds.tv_total_price_desc, "")
        }
    }

    private fun bindRewardTips(data: DispatchOrderHeadModel, holder: BaseViewHolder) {
        val tvRewardTips = holder.getView<TextView>(ViewIds.tv_dispatch_reward_tips)
        if (StringUtils.isNotEmpty(data.feeInfoText)) {
            // feeInfoText is parsed as HTML, with a SpanExtTagHandler built with "androidSpan"
            // passed as the tag handler.
            tvRewardTips.text = Html.fromHtml(
                data.feeInfoText,
                null,
                SpanExtTagHandler("androidSpan")
            )
            ViewUtils.setVisible(tvRewardTips)
        } else {
            ViewUtils.setGone(tvRewardTips)
        }
    }

    private fun bindPackageLabels(flTag: FlexboxLayout, data: DispatchOrderHeadModel) {
        data.orderPackageLabelList?.forEach { labelInfo ->
            val tagView = labelFactory.createPackageLabelView(context, labelInfo)
            // Tapping a package label opens the tag description dialog with that label's
            // explanation texts.
            tagView.setOnClickListener {
                val params = TagDescriptionViewParams().apply {
                    dialogTitle = labelInfo.explainTitle
                    tagName = labelInfo.labelExplainTitle
                    tagDesc = labelInfo.labelExplainDesc
                }

                // The dialog opens only when ActivityStack has a current BaseView; otherwise the
                // tap does nothing.
                ActivityStack.getInstance().getCurrentBaseView()
                    .ifPresent { baseView ->
                        baseView.navi.showDialogWithParams(
                            "/app/ui/order/dispatch/dialog/tag/TagDescriptionDialogFragment",
                            params
                        )
                    }
            }
            flTag.addView(tagView)
        }
    }




}
