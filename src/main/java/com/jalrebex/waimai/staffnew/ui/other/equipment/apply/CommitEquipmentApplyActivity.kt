/*
 * Runs an equipment application screen: it loads the apply info for the equipment type given in
 * the view params, fills a pick-up address list from it, and lets the user choose one address and
 * tick an agreement. The commit button is enabled only while an address is selected and the
 * agreement check is selected. Submitting builds request params from the loaded info and the
 * selected address and hands them to the view model. Both the toolbar back view and system back go
 * through handleBackNavigation.
 */
package com.jalrebex.waimai.staffnew.ui.other.equipment.apply

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.common.tool.NavigationAppChooser
import com.jalrebex.waimai.staffnew.ui.other.equipment.apply.adapter.EquipmentPickAddressAdapter
import com.jalrebex.waimai.staffnew.ui.other.equipment.apply.entity.CommitEquipmentApplyRequestParams
import com.jalrebex.waimai.staffnew.ui.other.equipment.apply.entity.CommitEquipmentApplyViewParams
import com.jalrebex.waimai.staffnew.ui.other.equipment.apply.entity.EquipmentApplyInfoRespBean
import com.jalrebex.waimai.staffnew.widget.decoration.LinearLayoutMarginDecoration
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import app.analytics.AnalyticsTracker
import app.res.StringResources
import app.res.ViewIds

/**
 * 提交设备请求
 */
@Route(path = "/app/ui/other/equipment/apply/CommitEquipmentApplyActivity")
class CommitEquipmentApplyActivity :
    BaseAnalyticsActivity<CommitEquipmentApplyViewParams, CommitEquipmentApplyViewModel>(),
    OnItemChildClickListener, OnItemClickListener {

    /**
     * Lazily created adapter shared by the list, both click callbacks, the commit button check and
     * submit; it holds which address is selected.
     */
    private val pickAdapter by lazy { EquipmentPickAddressAdapter() }

    /**
     * Set on the first agreement toggle, so the agreement page opens only once per activity
     * instance; later toggles only flip the check.
     */
    private var agreementOpened = false

    override fun getViewCode(): Int {
        return 20074
    }

    override fun createContentView(): ConstraintLayout = binding.root

    override fun getViewModelClass(): Class<CommitEquipmentApplyViewModel> {
        return CommitEquipmentApplyViewModel::class.java
    }

    override fun initAdapter(argsBundle: Bundle) {
        val recycler = binding.rvAddress
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        recycler.addItemDecoration(LinearLayoutMarginDecoration(12, 12, 12, 0, true))
        recycler.adapter = pickAdapter
        // The activity receives both row clicks, which select an address, and child clicks, which
        // start navigation.
        pickAdapter.setOnItemClickListener(this)
        pickAdapter.setOnItemChildClickListener(this)
    }

    override fun initListener(argsBundle: Bundle) {
        // These three views are routed to onViewClick.
        setClickListenersById(
            ViewIds.tv_agreement_desc, ViewIds.iv_agreement_check, ViewIds.tv_commit
        )
        // The toolbar and its left view may be absent, hence the safe calls; when present, its
        // click shares the back path used by onBackPressed.
        binding.toolbarExtMainView?.getLeftView<View>()?.setOnClickListener {
            handleBackNavigation()
        }
    }

    /**
     * An equipmentType of 1 gets the ad pick-address title; any other value gets the basic one.
     */
    override fun initView(argsBundle: Bundle) {
        // 广告屏 and 基础屏
        binding.tvPickUpAddressTitle.text =
            if (viewParams.equipmentType == 1) getString(StringResources.ad_equipment_pick_address) else
                getString(StringResources.basic_equipment_pick_address)
    }

    /**
     * System back goes through the same path as the toolbar back button, so the optional delayed
     * hint is shown either way.
     */
    override fun onBackPressed() {
        handleBackNavigation()
    }

    override fun bindData(argsBundle: Bundle) {
        // Observers are attached before the request starts; the view model delivers results
        // through postValue on these LiveData.
        viewModel.infoLiveData.observe(this) { processEquipmentInfo(it) }
        viewModel.emptyLiveData.observe(this) { showEmptyUi(it) }
        viewModel.loadApplyInfo(viewParams.equipmentType)
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.tv_agreement_desc, ViewIds.iv_agreement_check -> {
                toggleAgreement()
            }
            ViewIds.tv_commit -> {
                submit()
            }
        }
    }

    /**
     * 配置标题
     */
    override fun showTitleBar(argsBundle: Bundle) {
        // Only types 1 and 0 set a title; any other value leaves the toolbar center text
        // unchanged.
        when (viewParams.equipmentType) {
            1 -> {
                binding.toolbarExtMainView?.getCenterView<TextView>()?.text = getString(StringResources.apply_ad_equipment)
            }
            0 -> {
                binding.toolbarExtMainView?.getCenterView<TextView>()?.text = getString(StringResources.apply_basic_equipment)
            }
        }
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The position indexes the adapter data directly; only the navigation icon reacts, and
        // other child views are ignored.
        val equipmentAddressModel = pickAdapter.data[position]
        if (view.id == ViewIds.iv_navigation) {
            val latitude = equipmentAddressModel.latitude.toString()
            val longitude = equipmentAddressModel.longitude.toString()
            val addressInfo = equipmentAddressModel.addressInfo
            // Coordinates are passed as strings, and a null address becomes an empty string.
            NavigationAppChooser.navigate(this, latitude, longitude, addressInfo.orEmpty())
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val equipmentAddressModel = pickAdapter.data[position]
        // Selection is tracked by addressId, then the commit button state is recomputed.
        pickAdapter.setSelectedAddressId(equipmentAddressModel.addressId)
        updateCommitButton()
    }

    /**
     * Flips the check, refreshes the commit button, and on the first toggle only opens the
     * agreement URL from the loaded info; that URL is null if the info has not loaded yet.
     */
    private fun toggleAgreement() {
        binding.ivAgreementCheck.apply {
            isSelected = !isSelected
        }
        updateCommitButton()
        if (!agreementOpened) {
            val html = viewModel.infoLiveData.value?.agreementInfo?.agreementUrl
            AppBusinessHelper.openWebPageUrl(this, html)
        }
        agreementOpened = true
    }

    private fun updateCommitButton() {
        binding.tvCommit.run {
            // Example: with an address selected but the agreement unchecked, the button stays
            // disabled.
            isEnabled = pickAdapter.hasSelectedAddress() &&
                    binding.ivAgreementCheck.isSelected
        }
    }

    private fun submit() {
        // Submit silently does nothing if the info has not loaded or no address is selected.
        val applyBean = viewModel.infoLiveData.value ?: return
        val addressBean = pickAdapter.getSelectedAddress() ?: return
        val params = CommitEquipmentApplyRequestParams().apply {
            addressId = addressBean.addressId
            configNo = applyBean.configNo
        }
        viewModel.submitApply(params)

        // 埋点
        AnalyticsTracker.getInstance().track("delivery_submit_equipment_apply") {
            it.put("equipment_type", applyBean.equipmentType)
        }
    }

    private fun handleBackNavigation() {
        // When the view params flag is set, a hint message is scheduled with a 300 ms delay, and
        // the screen then navigates back at once.
        if (viewParams.isToastEntranceTip) {
            AppBusinessHelper.showMessageDelayed(
                getString(
                    StringResources.if_you_need_equipment_later_to_personal_center
                ),
                300L
            )
        }
        navigateBack()
    }

    private fun processEquipmentInfo(bean: EquipmentApplyInfoRespBean) {
        // Replaces the list with freshly mapped models, all unselected, then reveals the normal
        // content group.
        pickAdapter.setList(viewModel.toAddressModels(bean.addressList))
        ViewUtils.setVisible(binding.grpNormal)

    }

    private fun showEmptyUi(resultCode: Int) {
        // Reached only for the single failure code that the view model posts.
        ViewUtils.setVisible(binding.llEmpty)
    }

    companion object

}
