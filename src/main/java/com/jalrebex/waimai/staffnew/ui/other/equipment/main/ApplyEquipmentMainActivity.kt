/*
 * Shows the equipment application entrances and sends each one to either the apply screen or the
 * review status screen. Every resume asks the view model to fetch the entrance data. Its LiveData,
 * observed in bindData, feeds processEquipmentEntrance, which either fills the adapter with models
 * built by the view model or switches to an empty state with a white, titled toolbar. Both exit
 * paths, the toolbar's left view and system back, go through exitWithTip. The isToastEntranceTip
 * flag from this screen's view params is forwarded to whichever screen is opened next.
 */
package com.jalrebex.waimai.staffnew.ui.other.equipment.main

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker
import app.res.ColorRes2
import app.res.StringResources
import app.res.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.ui.other.equipment.apply.entity.CommitEquipmentApplyViewParams
import com.jalrebex.waimai.staffnew.ui.other.equipment.main.adapter.EquipmentEntranceAdapter
import com.jalrebex.waimai.staffnew.ui.other.equipment.main.entity.ApplyEquipmentMainViewParams
import com.jalrebex.waimai.staffnew.ui.other.equipment.main.entity.EquipmentEntranceModel
import com.jalrebex.waimai.staffnew.ui.other.equipment.main.entity.EquipmentMainRespBean
import com.jalrebex.waimai.staffnew.ui.other.equipment.review.entity.EquipmentReviewStatusViewParams
import com.jalrebex.waimai.staffnew.widget.decoration.LinearLayoutMarginDecoration
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity

@Route(path = "/app/ui/other/equipment/main/ApplyEquipmentMainActivity")
class ApplyEquipmentMainActivity : BaseAnalyticsActivity<ApplyEquipmentMainViewParams, ApplyEquipmentMainViewModel>(),
    OnItemChildClickListener {

    // 装备申请入口的适配器
    private val entranceAdapter: EquipmentEntranceAdapter by lazy { EquipmentEntranceAdapter() }

    override fun createContentView(): ConstraintLayout = activityBinding.root

    override fun getViewModelClass(): Class<ApplyEquipmentMainViewModel> = ApplyEquipmentMainViewModel::class.java


    override fun initAdapter(argsBundle: Bundle) {
        activityBinding.rvEquipment.apply {
            layoutManager = LinearLayoutManager(activityCtx)
            addItemDecoration(LinearLayoutMarginDecoration(0, 0, 0, 12, true))
            adapter = entranceAdapter
        }

        // The activity itself handles child clicks, so only views that the entrance adapter
        // registers as clickable reach onItemChildClick.
        entranceAdapter.setOnItemChildClickListener(this)
    }

    override fun initListener(argsBundle: Bundle) {
        (activityBinding.toolbarExtMainView.getLeftView() as View?)?.setOnClickListener {
            exitWithTip()
        }
    }

    override fun bindData(argsBundle: Bundle) {
        // The activity is the lifecycle owner, so results are delivered to
        // processEquipmentEntrance only while it is active. The request itself is started in
        // onResume, not here.
        viewModel.resultLiveData.observe(this, ::processEquipmentEntrance)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the adapter's current data, which setList replaces after each
        // successful fetch.
        val item = entranceAdapter.data[position]
        when (view.id) {
            // 跳转装备申请 => 审核进度
            ViewIds.tv_equipment_apply -> {
                navigateToEquipmentPage(item)
                navi.finish()

                // The tracked equipment_type is null when the tapped entry has no equipmentInfo.
                AnalyticsTracker.getInstance().track("delivery_go_to_apply_equipment") {
                    it.put("equipment_type", item.equipmentInfo?.equipmentType)
                }
            }
        }
    }

    /**
     * 处理获取到的装备入口数据
     */
    private fun processEquipmentEntrance(respBean: EquipmentMainRespBean) {
        // An empty result hides the whole entrance group and shows the empty view, with a white
        // toolbar that carries a title.
        if (ListUtils.isEmpty(respBean.list)) {
            // 列表为空时直接隐藏列表部分
            ViewUtils.setGone(activityBinding.grpEquipmentContainer)
            showEmptyState()
        } else {
            // This branch reverses each change that showEmptyState makes: it hides llEmpty, makes
            // the toolbar transparent, clears its title and shows the group again. A later resume
            // that returns data therefore restores the list screen.
            entranceAdapter.setList(viewModel.buildEntranceModels(this, respBean.list))
            ViewUtils.setGone(activityBinding.llEmpty)
            activityBinding.toolbarExtMainView.setBackgroundColor(ContextCompat.getColor(this, ColorRes2.transparent))
            (activityBinding.toolbarExtMainView.getCenterView() as TextView?)?.text = null
            ViewUtils.setVisible(activityBinding.grpEquipmentContainer)
        }
    }

    private fun showEmptyState() {
        activityBinding.apply {
            toolbarExtMainView.setBackgroundColor(ContextCompat.getColor(this@ApplyEquipmentMainActivity, ColorRes2.color_white))
            // The center view is cast as nullable, so a toolbar without one simply skips setting
            // the title.
            val tvTitleNull = toolbarExtMainView.getCenterView() as TextView?
            tvTitleNull?.text = getString(StringResources.apply_equipment)
            ViewUtils.setVisible(llEmpty)
        }
    }

    /**
     * 根据记录状态跳转到申请页面或者审核状态页面
     */
    private fun navigateToEquipmentPage(item: EquipmentEntranceModel) {
        // 0000 时进入申请页面
        if (item.equipmentInfo?.recordStatus == "0000") {
            // A missing equipmentInfo falls back to equipment type 0 for both destinations.
            val params = CommitEquipmentApplyViewParams(item.equipmentInfo?.equipmentType ?: 0)
            // Forwards the flag that decides here whether a delayed message is shown on exit.
            params.isToastEntranceTip = viewParams.isToastEntranceTip
            navi.navigateWithParams("/app/ui/other/equipment/apply/CommitEquipmentApplyActivity", params)
        } else {
            val params = EquipmentReviewStatusViewParams(item.equipmentInfo?.equipmentType ?: 0)
            params.isToastEntranceTip = viewParams.isToastEntranceTip
            navi.navigateWithParams("/app/ui/other/equipment/review/EquipmentReviewStatusActivity", params)
        }
    }

    private fun exitWithTip() {
        // The message is shown, with a delay argument of 300, only when this screen was opened
        // with isToastEntranceTip set. navigateBack runs either way.
        if (viewParams.isToastEntranceTip) {
            AppBusinessHelper.showMessageDelayed(getString(StringResources.if_you_need_equipment_later_to_personal_center), 300)
        }
        navigateBack()
    }

    /**
     * 处理返回事件
     */
    override fun onBackPressed() = exitWithTip()

    /**
     * 重新获取最新数据
     */
    override fun onResume() {
        super.onResume()
        // Refetches on every resume, including the first, so returning from the apply or review
        // page reloads the entrance list.
        viewModel.fetchEquipmentMain()
    }

    override fun getViewCode() = 20077

    companion object
}
