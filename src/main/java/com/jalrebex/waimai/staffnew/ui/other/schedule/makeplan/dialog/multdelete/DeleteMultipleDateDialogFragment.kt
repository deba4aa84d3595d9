/*
 * Bottom dialog that lists the dates in viewParams.dateList, lets the user tick some or all of
 * them, and deletes the schedule for the ticked ones. The base class's init hooks set the title,
 * attach the adapter, register click ids and bind data. In bindData the result observer is
 * registered before the rows are filled. A successful deletion arrives through the view model's
 * resultLiveData, shows a toast and dismisses with code 1008. The close icon and cancelling both
 * report code 1017.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.dialog.multdelete

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.dialog.multdelete.adapter.DeleteMultipleDateAdapter
import com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.dialog.multdelete.entity.DeleteMultipleDateViewParams
import com.jalrebex.waimai.staffnew.widget.dialog.BaseBottomDialogFragment
import app.camera.AppHelper
import app.toast.ToastUtil

@Route(path = "/app/ui/other/schedule/makeplan/dialog/multdelete/DeleteMultipleDateDialogFragment")
class DeleteMultipleDateDialogFragment : BaseBottomDialogFragment<DeleteMultipleDateViewParams, DeleteMultipleDateViewModel>(), OnItemClickListener {
    companion object {
    }

    private val dateAdapter by lazy {
        DeleteMultipleDateAdapter()
    }

    override fun getViewModelClass() = DeleteMultipleDateViewModel::class.java

    override fun initView(argsBundle: Bundle) {
        getBinding().tvDeleteSuccessTitle.let {
            it.text = viewModel.buildSuccessMessage()
        }
    }

    override fun initAdapter(argsBundle: Bundle) {
        getBinding().rvDate.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = dateAdapter
            dateAdapter.setOnItemClickListener(this)
        }
    }

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(R.id.iv_close, R.id.tv_delete_schedule, R.id.iv_check_all, R.id.tv_check_all_label)
    }

    override fun bindData(argsBundle: Bundle) {
        // Observed with the fragment as lifecycle owner, and it fires once for each response the
        // view model posts.
        viewModel.resultLiveData.observe(this, {
            ToastUtil.showResource(AppHelper.getAppContext(), R.string.delete_success)
            // result code: the selected dates were deleted
            dismissForResult(1008, null)
        })
        // Rows come from toScheduleDateModels, so they all start enabled and unselected. A null
        // dateList gives an empty list.
        dateAdapter.setList(viewModel.toScheduleDateModels(viewParams.dateList))
    }

    override fun createContentView() = getBinding().root

    /**
     * 每个item的点击事件，用于多选
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val itemModel = dateAdapter.data[position]
        dateAdapter.toggleSelected(itemModel.date)
        getBinding().ivCheckAll.let {
            // The select-all icon is on only when every enabled row is selected. For example, 3
            // enabled rows with 2 ticked gives false. A list with no enabled rows gives true.
            it.isSelected = viewModel.areAllEnabledSelected(dateAdapter.data)
        }
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.iv_check_all, R.id.tv_check_all_label -> {
                // Selects or clears all rows using the opposite of the icon's current state, then
                // flips the icon, so the rows and the icon stay in agreement. Disabled rows are
                // ticked too, but deleteSelectedDates leaves them out.
                setAllSelected(!getBinding().ivCheckAll.isSelected)
                getBinding().ivCheckAll.isSelected = !getBinding().ivCheckAll.isSelected
            }
            R.id.tv_delete_schedule -> {
                deleteSelectedDates()
            }
            R.id.iv_close -> {
                // result code: the dialog was closed without deleting
                dismissForResult(1017, null)
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Cancelling reports the same 1017 code as the close icon, through callback instead of
        // dismissForResult.
        callback(1017, null)
    }

    private fun deleteSelectedDates() {
        // Only rows that are both selected and enabled are sent. For example, A (selected,
        // enabled), B (selected, disabled) and C (unselected) gives [A].
        val selectedDates = dateAdapter.data.filter {
            it.isSelected && it.isEnable
        }.map {
            it.date
        }
        // An empty selection only shows a prompt and sends no request.
        if (ListUtils.isEmpty(selectedDates)) {
            msgBox.showMsg(R.string.please_select_date)
        } else {
            viewModel.deleteSchedule(selectedDates)
        }
    }

    private fun setAllSelected(selected: Boolean) {
        dateAdapter.data.forEach { it.isSelected = selected }
        // Redraws the whole list because every row's state may have changed.
        dateAdapter.notifyDataSetChanged()
    }
}
