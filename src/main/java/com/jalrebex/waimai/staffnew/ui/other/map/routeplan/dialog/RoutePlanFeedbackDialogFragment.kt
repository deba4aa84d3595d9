/*
 * Bottom dialog that collects a praise or bad-review rating for a route, with optional reason tags
 * and a free-text remark on the bad-review path. Clicks on six views all go through onViewClick,
 * which dispatches by view id. The two rating toggles exclude each other, and they decide both
 * whether the bad-review content shows and whether submit is enabled. Submitting builds a request
 * from the selected state plus the order numbers in the view params and hands it to the view
 * model. When a result arrives, the dialog shows a thank-you message and closes.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.routeplan.dialog

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.KeyboardUtils
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.other.map.routeplan.entity.RoutePlanFeedbackViewParams
import com.jalrebex.waimai.staffnew.ui.other.map.routeplan.entity.requestparams.RouteFeedbackRequestParams
import com.jalrebex.waimai.staffnew.widget.dialog.BaseBottomDialogFragment
import app.res.StringResources
import app.res.ViewIds

/**
 * @description : 其它路线评价弹窗
 */
@Route(path = RoutePlanFeedbackDialogFragment.URL)
class RoutePlanFeedbackDialogFragment :
    BaseBottomDialogFragment<RoutePlanFeedbackViewParams, RoutePlanFeedbackViewModel>() {

    companion object {
        const val URL = "/app/ui/other/map/routeplan/dialog/RoutePlanFeedbackDialogFragment"
    }

    override fun getViewModelClass() = RoutePlanFeedbackViewModel::class.java

    override fun initListener(argsBundle: Bundle) {
        getBinding().run {
            setOnClickListener(
                ivClose,
                ivRoutePraise,
                ivRouteBadReview,
                tvOptionInaccuratePlanning,
                tvOptionTroublesomeOperation,
                tvSubmit
            )
        }
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.iv_close -> dismiss()
            ViewIds.iv_route_praise -> togglePraise()
            ViewIds.iv_route_bad_review -> toggleBadReview()
            ViewIds.tv_option_inaccurate_planning -> toggleInaccuratePlanning()
            ViewIds.tv_option_troublesome_operation -> toggleTroublesomeOperation()
            ViewIds.tv_submit -> submitFeedback()
        }
    }

    override fun createContentView(): ConstraintLayout {
        return getBinding().root
    }

    /**
     * Selecting or clearing praise always clears bad review, so the bad-review content group is
     * hidden here whichever way praise toggled.
     */
    private fun togglePraise() {
        getBinding().run {
            ivRoutePraise.isSelected = !ivRoutePraise.isSelected
            ivRouteBadReview.isSelected = false
            ViewUtils.setVisibleOrGone(ivRouteBadReview.isSelected, grpBadReviewContent)
            KeyboardUtils.hideKeyboardFromView(etFeedbackContent)
            updateSubmitEnabled()
        }
    }

    private fun toggleBadReview() {
        getBinding().run {
            ivRouteBadReview.isSelected = !ivRouteBadReview.isSelected
            ivRoutePraise.isSelected = false
            ViewUtils.setVisibleOrGone(ivRouteBadReview.isSelected, grpBadReviewContent)
            KeyboardUtils.hideKeyboardFromView(etFeedbackContent)
            updateSubmitEnabled()
        }
    }

    /**
     * Reason tags do not affect whether submit is enabled, and they keep their selection after the
     * group is hidden; submitFeedback reads them only when bad review is selected.
     */
    private fun toggleInaccuratePlanning() {
        getBinding().run {
            tvOptionInaccuratePlanning.isSelected = !tvOptionInaccuratePlanning.isSelected
        }
    }

    private fun toggleTroublesomeOperation() {
        getBinding().run {
            tvOptionTroublesomeOperation.isSelected = !tvOptionTroublesomeOperation.isSelected
        }
    }

    private fun updateSubmitEnabled() {
        getBinding().run {
            tvSubmit.isEnabled = ivRoutePraise.isSelected || ivRouteBadReview.isSelected
        }
    }

    private fun submitFeedback() {
        // Repeats the enablement check so nothing is sent when no rating is chosen.
        if (!getBinding().ivRoutePraise.isSelected && !getBinding().ivRouteBadReview.isSelected) return
        val requestParams = RouteFeedbackRequestParams()
        requestParams.linkOrderSn = viewParams.linkOrderSns
        if (getBinding().ivRoutePraise.isSelected) {
            requestParams.type = 0
        } else {
            val remark = getBinding().etFeedbackContent.text.toString().trim()
            val optionList = mutableListOf<Int>()
            // Selected tags become codes joined with commas: both selected gives "0,1", only the
            // second gives "1", and none leaves chooseType unset; a blank remark likewise leaves
            // remark unset.
            if (getBinding().tvOptionInaccuratePlanning.isSelected) {
                optionList.add(0)
            }
            if (getBinding().tvOptionTroublesomeOperation.isSelected) {
                optionList.add(1)
            }
            requestParams.type = 1
            if (ListUtils.hasElements(optionList)) {
                requestParams.chooseType = optionList.joinToString(",")
            }
            if (StringUtils.hasContent(remark)) {
                requestParams.remark = remark
            }
        }
        // Every submit creates a new LiveData and observer; the handler receives the request type
        // only after a successful send.
        viewModel.sendFeedback(requestParams).observe(this) {
            FeedbackResultHandler()(it)
        }
    }

    /**
     * Types 0 and 1 each show their own message; any other value, including null, shows nothing,
     * but the dialog is dismissed in every case.
     */
    inner class FeedbackResultHandler : (Int?) -> Unit {
        override fun invoke(msgType: Int?) {
            when (msgType) {
                // 好评
                0 -> msgBox.showMsg(StringResources.thank_you_feedback_we_will_work_hard)
                // 差评
                1 -> msgBox.showMsg(StringResources.thank_you_feedback_we_will_try_improve)
            }
            dismiss()
        }
    }
}
