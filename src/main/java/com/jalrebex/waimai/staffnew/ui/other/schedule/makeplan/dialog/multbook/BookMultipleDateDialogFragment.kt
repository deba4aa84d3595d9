/*
 * Dialog that lets the user pick several dates from viewParams.dateList and submit them in one
 * request, confirming a schedule when schedulingType is 0 or modifying one when it is 1. Each date
 * is a ScheduleDateModel row in the adapter; row taps and the check-all control change their
 * isSelected flags, and the check-all icon's selected state tracks whether every enabled row is
 * selected. Submission goes through the view model, whose LiveData results come back to the two
 * process functions. A confirm response listing dateLimitList greys those dates out and keeps the
 * dialog open; any other result dismisses with the update result code.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.dialog.multbook

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.res.StringResources
import app.res.ViewIds
import app.schedule.notify.ScheduleNotifyDialogs
import app.common.AppEventBus
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.dialog.multbook.adapter.BookMultipleDateAdapter
import com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.dialog.multbook.entity.BookMultipleDateViewParams
import com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.entity.ConfirmScheduleTimeRespBean
import com.jalrebex.waimai.staffnew.widget.dialog.BaseBottomDialogFragment
import com.valdavel.framework.net.entity.data.DefaultDataBean

/**
 * 描述: 一键多日期选择提交弹层
 */
@Route(path = "/app/ui/other/schedule/makeplan/dialog/multbook/BookMultipleDateDialogFragment")
class BookMultipleDateDialogFragment: BaseBottomDialogFragment<BookMultipleDateViewParams, BookMultipleDateViewModel>(),
    OnItemClickListener {

    override fun getViewModelClass() = BookMultipleDateViewModel::class.java

    /**
     * Single lazily created adapter shared by initAdapter, bindData and the click handlers, so all
     * of them work on the same row list.
     */
    private val adapter: BookMultipleDateAdapter by lazy {
        BookMultipleDateAdapter()
    }

    override fun createContentView() = dialogBinding.root

    override fun bindData(argsBundle: Bundle) {
        viewModel.confirmResultLiveData.observe(this, ::processConfirmScheduleResult)
        viewModel.modifyResultLiveData.observe(this, ::processModifyScheduleResult)
        // Rows start enabled and unselected; the check-all icon is not set here, so it keeps its
        // layout default until the first tap.
        adapter.setList(
            viewModel.buildDateModels(viewParams.dateList)
        )
    }

    override fun initAdapter(argsBundle: Bundle) {
        dialogBinding.rvDate.run {
            layoutManager = LinearLayoutManager(context)
            // The qualified this is required because inside run the bare name adapter resolves to
            // the RecyclerView's own property.
            adapter = this@BookMultipleDateDialogFragment.adapter
        }
        adapter.setOnItemClickListener(this)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The parameter named adapter shadows the field, hence the qualified this; rows disabled
        // after a conflicting confirm ignore taps.
        this@BookMultipleDateDialogFragment.adapter.data[position].apply {
            if (!isEnable) {
                return
            }
            this@BookMultipleDateDialogFragment.adapter.toggleDateSelection(date)
            // Recomputed after every toggle, e.g. three enabled rows with two selected: selecting
            // the third makes isAllSelected true and lights the icon.
            dialogBinding.ivCheckAll.isSelected = viewModel.isAllSelected(this@BookMultipleDateDialogFragment.adapter.data)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Cancelling by back or outside touch reports the same update code as the close button.
        callback(DIALOG_RESULT_CODE_UPDATE, null)
    }

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(
            ViewIds.tv_confirm_schedule,
            ViewIds.tv_check_booked_schedule,
            ViewIds.iv_check_all,
            ViewIds.tv_check_all_label,
            ViewIds.iv_close,
        )
    }

    override fun initView(argsBundle: Bundle) {
        // All three labels vary with schedulingType, so the dialog reads differently for confirm
        // and modify.
        dialogBinding.tvConfirmSchedule.text = ScheduleNotifyDialogs.getConfirmButtonText(viewParams.schedulingType)
        dialogBinding.tvBookSuccessTitle.text = viewModel.buildBookSuccessTitle()
        dialogBinding.tvBookSameTimeLabel.text = ScheduleNotifyDialogs.getSameTimeOnOtherDateLabel(viewParams.schedulingType)
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.tv_confirm_schedule -> { // 确认排班
                submitSelectedDates()
            }

            ViewIds.tv_check_booked_schedule -> { // 前往已排班
                AppEventBus.getInstance().post("key_select_schedule_booked_tab")
                dismissForResult(DIALOG_RESULT_CODE_GO_BOOKED, null)
            }

            ViewIds.tv_check_all_label,
            ViewIds.iv_check_all -> {
                // The negated icon state is applied to the rows before the icon itself is flipped,
                // so both end up in the same new state.
                setAllSelected(!dialogBinding.ivCheckAll.isSelected)
                dialogBinding.ivCheckAll.isSelected = !dialogBinding.ivCheckAll.isSelected
            }

            ViewIds.iv_close -> {
                dismissForResult(DIALOG_RESULT_CODE_UPDATE, null)
            }

        }
    }

    private fun submitSelectedDates() {
        val selectDateModels = adapter.data.filter {
            it.isSelected && it.isEnable
        }
        val selectDates = selectDateModels.map {
            it.date
        }
        // With nothing selected only a message is shown and no request is sent.
        if (ListUtils.isEmpty(selectDates)) {
            msgBox.showMsg(StringResources.please_select_date)
            return
        }
        // A schedulingType other than 0 or 1 sends nothing.
        when (viewParams.schedulingType) {
            0 -> { // 确认排班
                viewModel.confirmSchedule(selectDates)
            }

            1 -> { // 日程修改
                viewModel.modifySchedule(selectDates)
            }
        }
    }

    private fun processConfirmScheduleResult(result: ConfirmScheduleTimeRespBean) {
        // Conflicting dates are disabled and deselected while the dialog stays open, so the user
        // can resubmit the rest.
        if (ListUtils.hasElements(result.dateLimitList)) {
            adapter.setList(
                viewModel.disableBookedDates(adapter.data, result.dateLimitList)
            )
        } else {
            msgBox.showMsg(ScheduleNotifyDialogs.getSuccessTip(viewParams.schedulingType))
            dismissForResult(DIALOG_RESULT_CODE_UPDATE, null)
        }
    }

    private fun processModifyScheduleResult(result: DefaultDataBean) {
        // The response body is not read; any posted result closes the dialog.
        dismissForResult(DIALOG_RESULT_CODE_UPDATE, null)
    }

    private fun setAllSelected(selected: Boolean) {
        // Only enabled rows change, so disabled dates stay unselected under check-all.
        adapter.data.forEach {
            if (it.isEnable) {
                it.isSelected = selected
            }
        }
        adapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * Result codes handed to dismissForResult: one for going to the booked tab, one for
         * refreshing after close, cancel or success.
         */
        private const val DIALOG_RESULT_CODE_GO_BOOKED = 1009
        private const val DIALOG_RESULT_CODE_UPDATE = 1017
    }

}
