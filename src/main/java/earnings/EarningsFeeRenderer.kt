/*
 * Builds the earnings fee breakdown. bindPriceList fills a vertical container with one inflated
 * row per price bean, showing name, amount and icon, plus a nested list of sub-fee rows. A sub-fee
 * row shows a tip icon when it carries a hint; tapping the icon opens a prompt dialog with that
 * hint. Sub-fee types 3 to 11 also get a more arrow and a row tap that opens a reward detail page
 * for the same date range. Click handlers report the tap to the Sensors Data auto-track helper
 * after acting.
 */
package earnings

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.image.DefaultManagerProvider
import com.valdavel.framework.base.BaseView
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.earning.total.entity.EarningsPriceBean
import com.jalrebex.waimai.staffnew.ui.earning.total.entity.EarningsSubPriceBean
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.special.entity.RewardViewParams
import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.res.LayoutIds
import app.res.StringResources
import app.res.ViewIds

/**
 * Holds no state; every call inflates fresh views, so rebinding replaces the old rows completely.
 */
class EarningsFeeRenderer {

    /**
     * Attaches the tap handler to the whole sub-item container; it is only called for types
     * accepted by isNavigableType.
     */
    private fun bindClickListener(
        baseView: BaseView<*>,
        view: View,
        bean: EarningsSubPriceBean,
        params: RewardViewParams
    ) {
        view.setOnClickListener {
            onSubItemClick(bean, baseView, params, it)
        }
    }

    /**
     * Opens the reward detail route for the sub-fee type and passes on the caller's start and end
     * dates. A type outside 3 to 11 navigates nowhere, but the tap is still tracked.
     */
    @SensorsDataInstrumented
    private fun onSubItemClick(
        bean: EarningsSubPriceBean,
        baseView: BaseView<*>,
        viewParams: RewardViewParams,
        view: View
    ) {
        when (bean.type) {
            3 -> {
                baseView.navi.navigateWithParams(
                    "/app/ui/earning/total/reward/special/SpecialOrderRewardActivity",
                    RewardViewParams(viewParams.startDate, viewParams.endDate)
                )
            }
            4 -> {
                baseView.navi.navigateWithParams(
                    "/app/ui/earning/total/reward/promotion/PromotionRewardActivity",
                    RewardViewParams(viewParams.startDate, viewParams.endDate)
                )
            }
            5 -> {
                baseView.navi.navigateWithParams(
                    "/app/ui/earning/total/reward/platform/PlatformRewardActivity",
                    RewardViewParams(viewParams.startDate, viewParams.endDate)
                )
            }
            6 -> {
                baseView.navi.navigateWithParams(
                    "/app/ui/earning/total/reward/onlinereward/OnlineRewardActivity",
                    RewardViewParams(viewParams.startDate, viewParams.endDate)
                )
            }
            // From type 7 on, the sub-fee name (bean.key) is also passed as the page title; types
            // 3 to 6 send only the dates.
            7 -> {
                baseView.navi.navigateWithParams(
                    "/app/ui/earning/total/reward/newcomer/NewcomerWelfareRewardActivity",
                    RewardViewParams(viewParams.startDate, viewParams.endDate).also { it.title = bean.key }
                )
            }
            8 -> {
                baseView.navi.navigateWithParams(
                    "/app/ui/earning/total/reward/guarantee/GuaranteeActivity",
                    RewardViewParams(viewParams.startDate, viewParams.endDate).also { it.title = bean.key }
                )
            }
            9 -> {
                baseView.navi.navigateWithParams(
                    "/app/ui/earning/total/reward/invitecustomer/InviteCustomerRewardActivity",
                    RewardViewParams(viewParams.startDate, viewParams.endDate).also { it.title = bean.key }
                )
            }
            10 -> {
                baseView.navi.navigateWithParams(
                    "/app/ui/earning/total/reward/quickservice/QuickServiceRewardActivity",
                    RewardViewParams(viewParams.startDate, viewParams.endDate).also { it.title = bean.key }
                )
            }
            11 -> {
                baseView.navi.navigateWithParams(
                    "/app/ui/earning/total/reward/invitedriver/InviteDriverRewardActivity",
                    RewardViewParams(viewParams.startDate, viewParams.endDate).also { it.title = bean.key }
                )
            }
        }
        // Tracking runs after the when block, so the click is reported whatever the type.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * The row is inflated without a parent, so it has no layout params until bindPriceList sets
     * them. Sub rows are added in list order, each with a 16dp top margin.
     */
    private fun createPriceView(
        baseView: BaseView<*>,
        bean: EarningsPriceBean,
        params: RewardViewParams
    ): View {
        val view = View.inflate(
            baseView.activityCtx,
            LayoutIds.layout_total_earning_fee_item, null
        )
        val nameView = view.findViewById<TextView>(ViewIds.tv_earnings_name)
        val valueView = view.findViewById<TextView>(ViewIds.tv_earnings_value)
        val iconView = view.findViewById<ImageView>(ViewIds.iv_total_earning_fee_icon)
        val subContainer = view.findViewById<LinearLayout>(ViewIds.ll_sub_fee_container)
        nameView.text = bean.key
        valueView.text = bean.valueCurrency

        DefaultManagerProvider.getInstance()
            .forView(view)
            .load(bean.icon)
            .into(iconView)

        subContainer.removeAllViews()
        // An empty or missing sub-fee list hides the nested container instead of leaving blank
        // space.
        if (ListUtils.isEmpty(bean.subPriceList)) {
            ViewUtils.setGone(subContainer)
        } else {
            bean.subPriceList.forEach {
                val subItemView = createSubItemView(baseView, it, params)
                // Params are set here because createSubItemView inflates without a parent.
                subItemView?.layoutParams = createSubItemLayoutParams()
                subContainer.addView(subItemView)
            }
            ViewUtils.setVisible(subContainer)
        }
        return view
    }

    private fun createPriceLayoutParams(): LinearLayout.LayoutParams {
        // The 8dp top margin separates price rows.
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        lp.setMargins(0, DensityUtils.dpToPx(8F), 0, 0)
        return lp
    }

    /**
     * Builds one sub-fee row; its tap wiring depends on the type and the hint, so a row may be
     * purely informational.
     */
    private fun createSubItemView(
        baseView: BaseView<*>,
        bean: EarningsSubPriceBean,
        params: RewardViewParams
    ): View? {
        val view = View.inflate(
            baseView.activityCtx,
            LayoutIds.layout_total_earning_fee_sub_item, null
        )
        val itemContainer = view.findViewById<ConstraintLayout>(ViewIds.cl_sub_item)
        val nameView = view.findViewById<TextView>(ViewIds.tv_fee_name)
        val valueView = view.findViewById<TextView>(ViewIds.tv_fee_value)
        val tipsIcon = view.findViewById<ImageView>(ViewIds.iv_fee_tip)
        val iconMore = view.findViewById<ImageView>(ViewIds.iv_fee_more)

        nameView.text = bean.key
        valueView.text = bean.valueCurrency

        // The listener is always bound, but the icon is gone when the hint is empty, and a gone
        // view gets no taps.
        tipsIcon.setOnClickListener {
            onHintClick(it, baseView, bean)
        }

        ViewUtils.setVisibleOrGone(StringUtils.isNotEmpty(bean.hint), tipsIcon)
        // The arrow and the row tap use the same isNavigableType check, so an arrow always means
        // the row is tappable.
        ViewUtils.setVisibleOrGone(isNavigableType(bean.type), iconMore)

        if (isNavigableType(bean.type)) {
            bindClickListener(baseView, itemContainer, bean, params)
        }
        return view
    }

    /**
     * Shows the hint in a prompt dialog, then reports the tap.
     */
    @SensorsDataInstrumented
    private fun onHintClick(view: View, baseView: BaseView<*>, bean: EarningsSubPriceBean) {
        showHintDialog(baseView, bean.hint)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun createSubItemLayoutParams(): LinearLayout.LayoutParams {
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        lp.setMargins(0, DensityUtils.dpToPx(16F), 0, 0)
        return lp
    }

    // Sub price types that open a reward detail page
    private fun isNavigableType(type: Int): Boolean {
        // This list must match the branches of onSubItemClick; a type listed here but not there
        // would show an arrow whose tap does nothing.
        return when (type) {
            3,
            4,
            5,
            6,
            7,
            8,
            9,
            10,
            11 -> {
                true
            }
            else -> false
        }
    }

    /**
     * Opens the shared prompt dialog route with the hint as the dialog text and an OK button label
     * taken from string resources.
     */
    private fun showHintDialog(baseView: BaseView<*>, hint: String) {
        baseView.navi.openDialogWithParams(
            "/app/widget/dialog/NormalPromptDialogFragment",
            NormalPromptDialogViewParams("", hint).also {
                it.positiveBtnText = baseView.activityCtx.getString(StringResources.string_ok)
            }
        )
    }

    /**
     * A null container is ignored. Otherwise existing rows are removed first, and a null list
     * leaves the container empty. Each bean becomes one row with an 8dp top margin, so three
     * prices yield three rows with 8dp gaps.
     */
    fun bindPriceList(
        baseView: BaseView<*>,
        llPriceContainer: LinearLayout?,
        list: List<EarningsPriceBean>?,
        viewParams: RewardViewParams
    ) {
        if (llPriceContainer == null) {
            return
        }
        llPriceContainer.removeAllViews()
        list?.forEach {
            val view = createPriceView(baseView, it, viewParams)
            view.layoutParams = createPriceLayoutParams()
            llPriceContainer.addView(view)
        }
    }

}
