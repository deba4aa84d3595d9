/*
 * Shows the review status of an equipment application and the actions that status allows. bindData
 * observes statusLiveData before triggering loadReviewStatus, and each emitted bean goes through
 * processReviewStatusResp. That method hides every section, clears flReviewStatusContent and
 * dispatches on recordStatus to a bind method. Each bind method except bindReviewingStatus
 * inflates its own layout into the frame. The deposit slip dialog, the received button and the
 * event bus refresh all end by calling loadReviewStatus again, so the screen is always rebuilt
 * along the same path; both ways out go through handleExit.
 */
package com.jalrebex.waimai.staffnew.ui.other.equipment.review

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.common.tool.NavigationAppChooser
import com.jalrebex.waimai.staffnew.ui.other.equipment.apply.entity.CommitEquipmentApplyViewParams
import com.jalrebex.waimai.staffnew.ui.other.equipment.apply.entity.EquipmentAddressBean
import com.jalrebex.waimai.staffnew.ui.other.equipment.review.entity.EquipmentReviewStatusRespBean
import com.jalrebex.waimai.staffnew.ui.other.equipment.review.entity.EquipmentReviewStatusViewParams
import com.jalrebex.waimai.staffnew.ui.other.equipment.review.entity.FillDepositSlipNumViewParams
import com.jalrebex.waimai.staffnew.widget.dialog.NormalPromptDialogFragment
import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import app.common.AppEventBus
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.StringResources
import app.res.ViewIds

/**
 * Registered under this ARouter path; its view params and view model types come from the
 * BaseAnalyticsActivity generics.
 */
@Route(path = "/app/ui/other/equipment/review/EquipmentReviewStatusActivity")
class EquipmentReviewStatusActivity : BaseAnalyticsActivity<EquipmentReviewStatusViewParams, EquipmentReviewStatusViewModel>() {

    /**
     * Asks for confirmation before cancelling, using the toolbar right view that showTitleBar
     * wires to this method.
     */
    private fun showCancelConfirmDialog() {
        navi.showDialogForResult(
            "/app/widget/dialog/NormalPromptDialogFragment",
            NormalPromptDialogViewParams(getString(StringResources.confirm_cancel_equipment_apply)).apply {
                positiveBtnText = getString(StringResources.confirm)
                negativeBtnText = getString(StringResources.cancel)
            }
        ) { _, resultCode, _ ->
            // RESPONSE_POSITIVE: the prompt dialog was confirmed
            if (resultCode == NormalPromptDialogFragment.RESPONSE_POSITIVE) {
                // statusLiveData.value is null until the first status has loaded, in which case a
                // null claimNo is passed to cancelApply.
                viewModel.cancelApply(viewModel.statusLiveData.value?.claimNo)
            }
        }
    }

    /**
     * Shared by the toolbar back button and onBackPressed, so both exits show the same tip. The
     * tip is only shown when viewParams.isToastEntranceTip is set, and it is scheduled 300 ms
     * later rather than shown before navigateBack runs.
     */
    private fun handleExit() {
        if (viewParams.isToastEntranceTip) {
            AppBusinessHelper.showMessageDelayed(getString(StringResources.if_you_need_equipment_later_to_personal_center), 300L)
        }
        navigateBack()
    }

    /**
     * A null bean does nothing; a missing latitude, longitude or address becomes an empty string
     * before it reaches NavigationAppChooser.
     */
    private fun openNavigation(bean: EquipmentAddressBean?){
        if(bean == null){
            return
        }
        val lat = bean.lat.orEmpty()
        val lng = bean.lon.orEmpty()
        val name = bean.addressInfo.orEmpty()
        NavigationAppChooser.navigate(this, lat, lng, name)
    }

    /**
     * Each emission of the LiveData returned by queryEquipmentRecord reloads the status, which
     * re-enters processReviewStatusResp. Each click registers a new observer.
     */
    private fun revokeApply(bean: EquipmentReviewStatusRespBean){
        viewModel.queryEquipmentRecord(bean.claimNo).observe(this, Observer {
            viewModel.loadReviewStatus()
        })
    }

    /**
     * Used when bindPassStatus sees equipmentType 1. Both buttons arrive hidden, and only the
     * recordStatus branches below make them visible.
     */
    private fun bindAdPassedActions(
        bean: EquipmentReviewStatusRespBean,
        contentView: View,
        fillDepositSlipNumBtn: TextView,
        receivedEquipmentBtn: TextView
    ) {
        activityBinding.tvReviewStatus.text = getString(StringResources.ad_equipment_has_been_applied)
        activityBinding.tvReviewStatus.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.ic_equipment_review_pass, 0, 0, 0)
        activityBinding.tvReviewStatusDetails.text = bean.text
        fillDepositSlipNumBtn.setOnClickListener {
            showFillDepositDialog(bean, bean.depositNo)
        }
        receivedEquipmentBtn.setOnClickListener {
            revokeApply(bean)
        }
        // For "2000" with no deposit number, only the fill button shows. Once a number exists, the
        // label changes to modify and the toolbar cancel view also shows. For "4000", only the
        // received button is made visible, so the relabelled fill button stays gone.
        when(bean.recordStatus){
            "2000" ->{
                if(StringUtils.isEmpty(bean.depositNo)){
                    fillDepositSlipNumBtn.text = getString(StringResources.fill_in_deposit_slip_number)
                    ViewUtils.setVisible(fillDepositSlipNumBtn)
                }else{
                    fillDepositSlipNumBtn.text = getString(StringResources.modify_deposit_slip_number)
                    ViewUtils.setVisible(
                        fillDepositSlipNumBtn,
                        activityBinding.toolbarExtMainView.rightView
                    )
                }
            }
            "4000" ->{
                fillDepositSlipNumBtn.text = getString(StringResources.modify_deposit_slip_number)
                ViewUtils.setVisible(receivedEquipmentBtn)
            }
        }
    }

    /**
     * Used for equipmentType 0; unlike the ad branch, the received button is shown whatever the
     * recordStatus is.
     */
    private fun bindBasicPassedActions(
        bean: EquipmentReviewStatusRespBean,
        contentView: View,
        receivedEquipmentBtn: TextView
    ) {
        activityBinding.tvReviewStatus.text = getString(StringResources.basic_equipment_has_been_applied)
        activityBinding.tvReviewStatus.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.ic_equipment_review_pass, 0, 0, 0)
        activityBinding.tvReviewStatusDetails.text = bean.text
        receivedEquipmentBtn.setOnClickListener {
            revokeApply(bean)
        }
        ViewUtils.setVisible(receivedEquipmentBtn)
    }

    /**
     * Runs on every status emission. Resetting first keeps a reload from leaving views from the
     * previous status on screen. A recordStatus outside the five listed codes leaves every section
     * hidden. For example, "2000" and "4000" both go to bindPassStatus, which then branches again
     * on recordStatus.
     */
    private fun processReviewStatusResp(bean: EquipmentReviewStatusRespBean) {
        // 隐藏所有View
        ViewUtils.setGone(
            activityBinding.clReviewing,
            activityBinding.clReviewStatusContainer,
            activityBinding.toolbarExtMainView.rightView
        )
        // Every bind method adds a freshly inflated layout, so without this a reload would stack a
        // second copy under the first.
        activityBinding.flReviewStatusContent.removeAllViews()
        // record status codes returned by the server
        when (bean.recordStatus) {
            "1000" -> bindReviewingStatus(bean)
            "2000" -> bindPassStatus(bean)
            "4000" -> bindPassStatus(bean)
            "5000" -> bindFailureStatus(bean)
            "6000" -> bindReceivedStatus(bean)
        }
    }

    /**
     * Shows the upgrade group and makes its button open the apply screen with type 1, the value
     * this screen treats as ad equipment, then finishes this screen.
     */
    private fun bindAdvertiseUpgrade(bean: EquipmentReviewStatusRespBean, contentView: View) {
        val upgradeView = contentView.findViewById<Group>(ViewIds.grp_upgrade_ad)
        contentView.findViewById<TextView>(ViewIds.tv_upgrade_ad_equipment).setOnClickListener {
            navi.navigateWithParams(
                "/app/ui/other/equipment/apply/CommitEquipmentApplyActivity",
                CommitEquipmentApplyViewParams(1)
            )
            navi.finish()
        }
        ViewUtils.setVisible(upgradeView)
    }

    /**
     * Restarts the application for the same equipmentType and closes this status screen, so
     * returning does not land on the failed status.
     */
    private fun reapplyEquipment(bean: EquipmentReviewStatusRespBean) {
        navi.navigateWithParams(
            "/app/ui/other/equipment/apply/CommitEquipmentApplyActivity",
            CommitEquipmentApplyViewParams(bean.equipmentType)
        )
        navi.finish()
    }

    /**
     * The dialog is prefilled with the current deposit number, which is null when none has been
     * entered yet.
     */
    private fun showFillDepositDialog(bean: EquipmentReviewStatusRespBean, depositSlipNum: String?) {
        navi.showDialogForResult(
            "/app/ui/other/equipment/review/dialog/FillDepositSlipNumDialogFragment",
            FillDepositSlipNumViewParams(depositSlipNum)
        ) { _, resultCode, data ->
            // 1008: a deposit slip number was submitted in the dialog
            if (resultCode == 1008) {
                // The number is read from the result Intent under this key and may be null if the
                // extra is absent. It is submitted with the claimNo, and every emission shows the
                // confirmation message and reloads the status.
                val inputNum = data?.getStringExtra("key_deposit_slip_num")
                viewModel.queryEquipmentReview(bean.claimNo,inputNum).observe(this,
                    androidx.lifecycle.Observer{
                        msgBox.showMsg(StringResources.submitted_to_driver_manager_for_confirmation)

                        viewModel.loadReviewStatus()
                    })
            }
        }
    }

    /**
     * The title depends on equipmentType: 1 selects the ad text and any other value the basic
     * text.
     */
    private fun bindFailureStatus(bean: EquipmentReviewStatusRespBean) {
        if (bean.equipmentType == 1) {
            activityBinding.tvReviewStatus.text = getString(StringResources.application_for_ad_equipment_failed)
        } else {
            activityBinding.tvReviewStatus.text = getString(StringResources.application_for_basic_equipment_failed)
        }
        activityBinding.tvReviewStatus.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.ic_equipment_review_fail, 0, 0, 0)
        activityBinding.tvReviewStatusDetails.text = bean.text

        // 绑定特殊内容的View
        val contentView = View.inflate(this, LayoutIds.layout_equipment_review_status_failure, null)
        val reapplyView = contentView.findViewById<TextView>(ViewIds.tv_reapply)
        // The reapply button shows only when againApply is exactly 0; any other value hides it.
        ViewUtils.setVisibleOrGone(bean.againApply == 0, reapplyView)
        reapplyView.setOnClickListener {
            reapplyEquipment(bean)
        }
        activityBinding.flReviewStatusContent.addView(contentView)

        ViewUtils.setVisible(activityBinding.clReviewStatusContainer)
    }

    /**
     * Only the first entry of addressList is used. If the list is null or empty, the address texts
     * keep their layout defaults and the navigation icon gets no click listener.
     */
    private fun bindPassStatus(bean: EquipmentReviewStatusRespBean) {
        // 绑定特殊内容的View
        val contentView = View.inflate(this, LayoutIds.layout_equipment_review_status_pass_apply, null)
        val addressNameView = contentView.findViewById<TextView>(ViewIds.tv_address_name)
        val addressDetailsView = contentView.findViewById<TextView>(ViewIds.tv_address_details)
        //存单填写
        val fillDepositSlipNumView = contentView.findViewById<TextView>(ViewIds.tv_fill_deposit_slip_num)
        val receivedEquipmentView = contentView.findViewById<TextView>(ViewIds.tv_received_equipment)
        bean.addressList?.firstOrNull()?.let {addressBean ->
            addressNameView.text = addressBean.addressTitle ?: ""
            addressDetailsView.text = addressBean.addressInfo ?: ""
            contentView.findViewById<ImageView>(ViewIds.iv_navigation).setOnClickListener {
                openNavigation(addressBean)
            }
        }
        //核心核心变化，状态在这里，显示不同界面部分
        ViewUtils.setGone(fillDepositSlipNumView, receivedEquipmentView)
        when(bean.equipmentType){
            0 -> bindBasicPassedActions(bean, contentView, receivedEquipmentView)
            1 -> bindAdPassedActions(bean, contentView, fillDepositSlipNumView, receivedEquipmentView)
        }
        activityBinding.flReviewStatusContent.addView(contentView)

        ViewUtils.setVisible(activityBinding.clReviewStatusContainer)
    }

    /**
     * The accept order button shows only for equipmentType 0. An advertiseFlag of 1 adds the
     * upgrade group, whatever the equipment type is.
     */
    private fun bindReceivedStatus(bean: EquipmentReviewStatusRespBean) {
        // 绑定特殊内容的View
        val contentView = View.inflate(this, LayoutIds.layout_equipment_review_status_received, null)
        activityBinding.tvReviewStatus.text = if (bean.equipmentType == 1) {
            getString(StringResources.received_ad_equipment)
        } else {
            getString(StringResources.received_basic_equipment)
        }
        activityBinding.tvReviewStatus.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.ic_equipment_review_pass, 0, 0, 0)
        activityBinding.tvReviewStatusDetails.text = bean.text
        val acceptOrderView = contentView.findViewById<TextView>(ViewIds.tv_accept_order)
        ViewUtils.setVisibleOrGone(bean.equipmentType == 0, acceptOrderView)
        acceptOrderView.setOnClickListener {
            navi.navigate("/app/ui/home/main/HomeActivity")
        }
        // 广告用户绑定出户平台升级
        if (bean.advertiseFlag == 1) {
            bindAdvertiseUpgrade(bean, contentView)
        }

        activityBinding.flReviewStatusContent.addView(contentView)

        ViewUtils.setVisible(activityBinding.clReviewStatusContainer)
    }

    private fun bindReviewingStatus(bean: EquipmentReviewStatusRespBean) {
        // The toolbar right view is the cancel action, so cancelling is offered while the
        // application is under review.
        ViewUtils.setVisible(
            activityBinding.clReviewing,
            activityBinding.toolbarExtMainView.rightView
        )
        activityBinding.tvReviewingTitle.text = getString(StringResources.have_applied_for_equipment_waiting_for_review)
        activityBinding.tvReviewingTitle.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.ic_equipment_reviewing, 0, 0, 0)
        activityBinding.tvReviewingDesc.text = bean.text
    }

    override fun createContentView(): ConstraintLayout {
        return activityBinding.root
    }

    /**
     * Observing before the first load ensures that the first result is also rendered through
     * processReviewStatusResp.
     */
    override fun bindData(argsBundle: Bundle) {
        viewModel.statusLiveData.observe(this, Observer{
            processReviewStatusResp(it)
        })
        viewModel.loadReviewStatus()
    }

    override fun getViewCode(): Int {
        return 20076
    }

    override fun initListener(argsBundle: Bundle) {
        // Another screen can post this key to force a reload; the Int payload is ignored.
        AppEventBus.getInstance().observe("key_notify_refresh_equipment_review_status", this, Observer<Int> {
            viewModel.loadReviewStatus()
        })
        activityBinding.toolbarExtMainView.leftView?.setOnClickListener {
            handleExit()
        }
    }

    override fun onBackPressed() {
        handleExit()
    }

    override fun getViewModelClass(): Class<EquipmentReviewStatusViewModel> {
        return EquipmentReviewStatusViewModel::class.java
    }

    override fun showTitleBar(argsBundle: Bundle) {
        // The cancel view starts hidden; only bindReviewingStatus and the ad "2000" branch with a
        // deposit number show it again.
        ViewUtils.setGone(toolbarExt?.rightView as TextView?)
        toolbarExt?.rightView?.setOnClickListener {
            showCancelConfirmDialog()
        }
        // The cancel text may wrap to two lines within 110 dp, while the title below is kept to
        // one line of 200 dp and cut off with an ellipsis at the end.
        toolbarExt?.rightView?.let {
            (it as TextView).isSingleLine = false
            it.maxLines = 2
            it.maxWidth = DensityUtils.dpToPx(110f)
        }
        toolbarExt?.centerView?.let {
            (it as TextView).isSingleLine = false
            it.layoutParams.width = DensityUtils.dpToPx(200f)
            it.maxLines = 1
            it.ellipsize = TextUtils.TruncateAt.END
        }

        // The title follows viewParams.equipmentType, not the loaded status; any value other than
        // 0 or 1 leaves the title unset.
        when (viewParams.equipmentType){
            0 -> toolbarExt?.centerView?.let {
                (it as TextView).text = getString(StringResources.apply_basic_equipment)
            }
            1 -> toolbarExt?.centerView?.let {
                (it as TextView).text = getString(StringResources.apply_ad_equipment)
            }
        }
    }

    companion object
}
