/*
 * A bottom-sheet dialog for picking shift sessions for one day, optionally copying them to other
 * dates, and returning the picks to the caller. initView binds the views and styles the window,
 * initAdapter builds the two lists and attaches observers, and bindData fills the session list.
 * After each full adapter refresh, the observers update the check-all controls and enable or
 * disable the action buttons. The sync panel swaps places with the one-day option group, and both
 * submit paths go through BookSessionPlanner before dismissing with request code 1004.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.book.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valdavel.framework.util.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.other.planning.helper.book.BookSessionPlanner
import com.jalrebex.waimai.staffnew.ui.other.planning.book.dialog.adapter.BookMultipleTimeAdapter
import com.jalrebex.waimai.staffnew.ui.other.planning.book.dialog.adapter.BookSyncOtherDateAdapter
import com.jalrebex.waimai.staffnew.ui.other.planning.book.entity.BookMultipleTimeViewParams
import com.jalrebex.waimai.staffnew.ui.other.planning.book.entity.model.WrapBookSelectResultModel
import com.jalrebex.waimai.staffnew.widget.dialog.entity.DefaultDialogViewParams
import com.valdavel.framework.base.dialog.BaseAnalyticsDialogFragment

class BookMultipleTimeDialogFragment : BaseAnalyticsDialogFragment<BookMultipleTimeViewParams, BookMultipleTimeViewModel>() {

    companion object {}

    override fun getViewModelClass() = BookMultipleTimeViewModel::class.java

    override fun getContentViewResId()= R.layout.dialog_multi_chooe_bottom_list

    private lateinit var rvDate:RecyclerView
    /**
     * Public lateinit; it is assigned only in initAdapter, and any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bookMultipleTimeAdapter: BookMultipleTimeAdapter
    lateinit var bookSyncOtherDateAdapter: BookSyncOtherDateAdapter
    private lateinit var tvDate: TextView
    private lateinit var tvBook: TextView
    private lateinit var ivCheckAll: ImageView
    private lateinit var tvSyncToOtherDate: TextView
    private lateinit var grpOneDayOption: Group
    private lateinit var vSyncOtherDate: View
    private lateinit var tvSyncBookOtherDateCancel: TextView
    private lateinit var tvConfirmSyncOtherDate: TextView
    private lateinit var rvSyncOtherDate: RecyclerView
    private lateinit var cbAllOtherDate:CheckBox

    override fun initView(argsBundle: Bundle) {
        rvDate=findView(R.id.rv_date)
        tvDate = findView(R.id.tv_date)
        tvBook = findView(R.id.tv_book)
        ivCheckAll = findView(R.id.iv_check_all)
        tvSyncToOtherDate = findView(R.id.tv_sync_to_other_date)
        grpOneDayOption = findView(R.id.grp_choose_one_day)
        vSyncOtherDate = findView(R.id.include_sync_book_other_date_planing)
        rvSyncOtherDate=findView(R.id.rv_sync_other_date)
        tvSyncBookOtherDateCancel = findView(R.id.tv_sync_book_other_date_cancel)
        tvConfirmSyncOtherDate = findView(R.id.tv_sync_book_other_date_confirm)
        cbAllOtherDate=findView(R.id.cb_check_all_other_date)
        setupDialogWindow()

        val weekDayModel = viewParams.weekDayModel
        // Shows the weekday and the date from the view params, joined by two spaces.
        tvDate.text = weekDayModel.dayOfWeek + "  " + weekDayModel.date
    }

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(
                *intArrayOf(
                        R.id.iv_close, R.id.tv_book,R.id.tv_sync_to_other_date,
                        R.id.iv_check_all,R.id.tv_sync_book_other_date_cancel,R.id.tv_sync_book_other_date_confirm))
        cbAllOtherDate.setOnCheckedChangeListener { buttonView, isChecked ->
            // Only react to user taps, not to programmatic changes from the observer
            if(!buttonView.isPressed)return@setOnCheckedChangeListener
            bookSyncOtherDateAdapter.setAllSelected(isChecked)
        }
    }

    override fun initAdapter(argsBundle: Bundle) {
        bookMultipleTimeAdapter= BookMultipleTimeAdapter()
        rvDate.layoutManager=LinearLayoutManager(context)
        rvDate.adapter=bookMultipleTimeAdapter
        // Flips the tapped item's isSelected and then refreshes the whole list. That full refresh
        // fires multipleTimeAdapterObserver.onChanged, which updates the check-all icon and the
        // two buttons.
        bookMultipleTimeAdapter.setOnItemClickListener { adapter, view, position ->
            (bookMultipleTimeAdapter.getItem(position)).run {
                isSelected=!isSelected
            }
            bookMultipleTimeAdapter.notifyDataSetChanged()
        }
        bookMultipleTimeAdapter.registerAdapterDataObserver(multipleTimeAdapterObserver)
        bookSyncOtherDateAdapter= BookSyncOtherDateAdapter()
        rvSyncOtherDate.layoutManager=LinearLayoutManager(context)
        rvSyncOtherDate.adapter=bookSyncOtherDateAdapter
        bookSyncOtherDateAdapter.registerAdapterDataObserver(syncOtherDateAdapterObserver)
    }

    override fun bindData(argsBundle: Bundle) {
        val availableSessions = viewParams.availableShiftSessionList
        bookMultipleTimeAdapter.setList(availableSessions)
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.iv_close -> dismissAllowingStateLoss()
            // The icon's selected state mirrors isAllSelected through the observer, so a tap when
            // everything is selected deselects all, and otherwise selects all.
            R.id.iv_check_all -> bookMultipleTimeAdapter.setAllSelected(!ivCheckAll.isSelected)
            R.id.tv_book -> submitSelection()
            R.id.tv_sync_to_other_date->showSyncOtherDate()
            R.id.tv_sync_book_other_date_cancel -> hideSyncOtherDate()
            // Both confirm buttons share submitSelection. It reads the sync list's selectedOptions
            // whether or not the sync panel is showing.
            R.id.tv_sync_book_other_date_confirm -> submitSelection()
        }
    }

    /**
     * Only onChanged is overridden, so this reacts to notifyDataSetChanged and not to ranged item
     * notifications. It reads lateinit views, so it must not fire before initView has bound them.
     */
    private val multipleTimeAdapterObserver= object : RecyclerView.AdapterDataObserver(){
        override fun onChanged() {
            super.onChanged()
            this@BookMultipleTimeDialogFragment.ivCheckAll.isSelected=bookMultipleTimeAdapter.isAllSelected
            // With zero sessions selected, both booking and syncing are disabled.
            this@BookMultipleTimeDialogFragment.tvBook.isEnabled=bookMultipleTimeAdapter.hasSelected()
            this@BookMultipleTimeDialogFragment.tvSyncToOtherDate.isEnabled=bookMultipleTimeAdapter.hasSelected()
        }
    }

    private val syncOtherDateAdapterObserver= object : RecyclerView.AdapterDataObserver(){
        override fun onChanged() {
            super.onChanged()
            val isAllSelected = bookSyncOtherDateAdapter.isAllSelected
            // Assigns only when the state differs, to avoid extra checked-change callbacks. A
            // programmatic change is not a press, so the listener in initListener returns early
            // instead of pushing the value back into the adapter.
            if (isAllSelected != cbAllOtherDate.isChecked) {
                    this@BookMultipleTimeDialogFragment.cbAllOtherDate.isChecked =isAllSelected
            }
            // The sync confirm button stays disabled until at least one other-date option is
            // selected.
            this@BookMultipleTimeDialogFragment.tvConfirmSyncOtherDate.isEnabled=bookSyncOtherDateAdapter.hasSelected()
        }
    }

    private fun showSyncOtherDate() {
        val weekDayModel = viewParams.weekDayModel
        val selectedSessions = bookMultipleTimeAdapter.selectedSessions
        val currentDateSessions = viewParams.dateShiftSessionList
        // The planner receives the day, the sessions chosen here, and the day's full session list.
        // It returns the other-date options to offer.
        val sessionOptions = BookSessionPlanner.buildSyncOptions(
                weekDayModel,
                selectedSessions,
                currentDateSessions
        )
        // A non-empty result fills the sync list and shows the sync panel in place of the one-day
        // group. An empty result leaves the layout unchanged and opens a tip dialog instead.
        if (CollectionUtils.isNotEmpty(sessionOptions)) {
            bookSyncOtherDateAdapter.setList(sessionOptions)
            ViewUtils.setVisible(vSyncOtherDate)
            ViewUtils.setGone(grpOneDayOption)
        } else {
            // Opens a one-button tip dialog through the router path, with a warm-tip title and the
            // no-other-date message.
            navi.showDialogWithParams(
                    "/app/widget/dialog/DefaultDialogFragment",
                    DefaultDialogViewParams(
                            getString(R.string.str_warm_tip),
                            getString(R.string.dialog_book_plan_no_other_date_to_sync_content)
                    ).apply {
                        positiveBtnText = getString(R.string.string_ok)
                    })
        }
    }

    private fun hideSyncOtherDate() {
        // The sync list is set to none selected before the one-day group is restored.
        bookSyncOtherDateAdapter.setAllSelected(false)
        ViewUtils.setVisible(grpOneDayOption)
        ViewUtils.setGone(vSyncOtherDate)
    }

    /**
     * Called from initView. The ?. calls skip all styling if the dialog or its window is null. The
     * window is made full width, anchored to the bottom, given a transparent background and zero
     * decor padding, so the layout draws edge to edge.
     */
    private fun setupDialogWindow() {
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setWindowAnimations(R.style.dialogStyle)
            it.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            it.setGravity(Gravity.BOTTOM)
        }
    }

    private fun submitSelection() {
        val intent = Intent()
        val weekDayModel = viewParams.weekDayModel
        val selectedSessions = bookMultipleTimeAdapter.selectedSessions
        val syncedSessions = bookSyncOtherDateAdapter.selectedOptions
        // Merges the day's chosen sessions with any chosen other-date options into one result
        // list.
        val resultList = BookSessionPlanner.buildSelectedSessions(
                weekDayModel,
                selectedSessions,
                syncedSessions
        )
        // The caller must read the result under this exact key.
        intent.putExtra(
                "key_book_multi_time_plan",
                WrapBookSelectResultModel().apply {
                    setSelectedShiftResultList(resultList)
                })
        // Request code 1004 and the intent go back to the caller, which has to match on that code
        // to receive the list.
        dismissForResult(1004, intent)
    }

}
