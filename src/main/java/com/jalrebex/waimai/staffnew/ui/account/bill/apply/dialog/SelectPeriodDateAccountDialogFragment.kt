/*
 * Bottom dialog that lets the user pick either one period tag or any set of period dates, then
 * returns the choice to its caller. bindData fills both lists from viewParams, and initAdapter
 * wires each list to a click handler that clears the other adapter's selection, so tags and dates
 * exclude each other. After every click, the confirm button is enabled only when something is
 * selected. Confirming packs the selected tag, or null, and the selected dates into an Intent and
 * dismisses with that result.
 */
package com.jalrebex.waimai.staffnew.ui.account.bill.apply.dialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalrebex.waimai.staffnew.ui.account.bill.apply.adapter.SelectPeriodDateAccountAdapter
import com.jalrebex.waimai.staffnew.ui.account.bill.apply.adapter.SelectPeriodTagAdapter
import com.jalrebex.waimai.staffnew.ui.account.bill.apply.entity.PeriodDateOptionBean
import com.jalrebex.waimai.staffnew.ui.account.bill.apply.entity.SelectPeriodDateAccountViewParams
import com.jalrebex.waimai.staffnew.widget.decoration.LinearLayoutMarginDecoration
import com.jalrebex.waimai.staffnew.widget.dialog.BaseBottomDialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

@Route(path = "/app/ui/account/bill/apply/dialog/SelectPeriodDateAccountDialogFragment")
class SelectPeriodDateAccountDialogFragment : BaseBottomDialogFragment<SelectPeriodDateAccountViewParams, SelectPeriodDateAccountViewModel>() {

    companion object {}
    /**
     * Both adapters are created on first use and shared by initAdapter, bindData and the selection
     * readers.
     */
    private val dateAdapter by lazy { SelectPeriodDateAccountAdapter() }
    private val tagAdapter by lazy { SelectPeriodTagAdapter() }

    override fun getViewModelClass(): Class<SelectPeriodDateAccountViewModel> {
        return SelectPeriodDateAccountViewModel::class.java
    }

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    override fun bindData(argsBundle: Bundle) {
        tagAdapter.setList(viewParams.tagList)
        dateAdapter.setList(viewParams.optionInfoList)
    }

    override fun initAdapter(argsBundle: Bundle) {
        binding.rvTag.run {
            // Tags scroll horizontally in a single row, while the date list uses the default
            // vertical layout.
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(LinearLayoutMarginDecoration(0, 12, 0, 0, true))
            adapter = tagAdapter
            tagAdapter.setOnItemClickListener { adapter, view, position ->
                onTagItemClick(adapter, view, position)
            }
        }
        binding.rvDate.run {
            layoutManager = LinearLayoutManager(this.context)
            adapter = dateAdapter
            dateAdapter.setOnItemClickListener { adapter, view, position ->
                onDateItemClick(adapter, view, position)
            }
        }
    }

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(ViewIds.tv_confirm)
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.tv_confirm -> {
                val intent = Intent().apply {
                    // The tag extra is null when dates were chosen instead, since any date click
                    // clears every tag.
                    putExtra("key_period_date_tag", getSelectedTag())
                    putParcelableArrayListExtra("key_period_date_list", getSelectedDates())
                }
                dismissForResult(1008, intent)
            }
        }
    }

    /**
     * Tag item 事件
     */
    private fun onTagItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        tagAdapter.selectItem(position)
        // Choosing a tag drops any chosen dates, so the result never holds both kinds.
        dateAdapter.clearSelection()
        updateConfirmState()
    }

    /**
     * Date item 事件
     */
    private fun onDateItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        dateAdapter.toggleItem(position)
        // A date click likewise clears the tag, and toggling keeps earlier date choices, so
        // several dates can be returned together.
        tagAdapter.clearSelection()
        updateConfirmState()
    }

    /**
     * 获取选择的日期
     */
    private fun getSelectedDates(): ArrayList<PeriodDateOptionBean> {
        // Collects the selected items in list order; the list is empty when a tag was chosen.
        return arrayListOf<PeriodDateOptionBean>().also { list ->
            dateAdapter.data.forEach {
                if (it.isSelected) {
                    list.add(it)
                }
            }
        }
    }

    /**
     * 获取选择的Tag
     */
    private fun getSelectedTag(): PeriodDateOptionBean? {
        // find returns the first selected tag, and the tag adapter keeps at most one selected.
        return tagAdapter.data.find { it.isSelected }
    }

    /**
     * 更新确认按钮状态
     */
    private fun updateConfirmState() {
        val enabled = tagAdapter.data.any { it.isSelected } || dateAdapter.data.any { it.isSelected }
        binding.tvConfirm.isEnabled = enabled
    }
}
