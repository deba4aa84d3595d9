/*
 * Bottom-sheet dialog that shows one shift session for a weekday and lets the user copy that
 * booking to other dates, then returns the combined choice to its caller. The lateinit views and
 * adapters must be assigned in initView and initAdapter before bindData fills them. The other-date
 * adapter's selection state drives two things: a "check all" box, kept in step by a data observer,
 * and the result list that BookSessionPlanner builds when the book button is tapped.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.book.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.other.planning.helper.book.BookSessionPlanner
import com.jalrebex.waimai.staffnew.ui.other.planning.book.dialog.adapter.BookAloneChooseAdapter
import com.jalrebex.waimai.staffnew.ui.other.planning.book.dialog.adapter.BookSyncOtherDateAdapter
import com.jalrebex.waimai.staffnew.ui.other.planning.book.entity.BookSingleTimeViewParams
import com.jalrebex.waimai.staffnew.ui.other.planning.book.entity.model.WrapBookSelectResultModel
import com.valdavel.framework.base.dialog.BaseAnalyticsDialogFragment

class BookSingleTimeDialogFragment :
    BaseAnalyticsDialogFragment<BookSingleTimeViewParams, BookSingleTimeViewModel>() {

    lateinit var rvShiftSession: RecyclerView
    lateinit var rvSyncOtherDate: RecyclerView
    lateinit var grpSyncOtherDate: Group
    lateinit var cbAllOtherDate: CheckBox
    lateinit var bookAloneChooseAdapter: BookAloneChooseAdapter
    lateinit var bookSyncOtherDateAdapter: BookSyncOtherDateAdapter

    override fun getContentViewResId(): Int = R.layout.dialog_alone_chooe_bottom_list

    override fun initView(argsBundle: Bundle) {
        rvShiftSession = findView(R.id.recycler_view)
        rvSyncOtherDate = findView(R.id.rv_sync_other_date)
        grpSyncOtherDate = findView(R.id.grp_sync_other_date)
        cbAllOtherDate = findView(R.id.cb_check_all_other_date)
        // The dialog?. calls make the window setup do nothing if the dialog has not been created
        // yet.
        setupDialogWindow()
    }

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(
            R.id.iv_close,
            R.id.tv_book
        )
        bindCheckAllListener()
    }

    override fun initAdapter(argsBundle: Bundle) {
        // Two spaces separate the weekday name from the date in the header passed to the session
        // adapter.
        val titleText = "${viewParams.weekDayModel.dayOfWeek}  ${viewParams.weekDayModel.date}"
        bookAloneChooseAdapter = BookAloneChooseAdapter(titleText)
        rvShiftSession.layoutManager = LinearLayoutManager(activityCtx)
        rvShiftSession.adapter = bookAloneChooseAdapter

        bookSyncOtherDateAdapter = BookSyncOtherDateAdapter()
        rvSyncOtherDate.layoutManager = LinearLayoutManager(activityCtx)
        rvSyncOtherDate.adapter = bookSyncOtherDateAdapter
        // Only whole-list change notifications reach the observer's onChanged; item-range
        // notifications go to callbacks it does not override.
        bookSyncOtherDateAdapter.registerAdapterDataObserver(syncDateObserver)
    }

    override fun bindData(argsBundle: Bundle) {
        // The session list always holds exactly one item, the current session.
        bookAloneChooseAdapter.setList(listOf(viewParams.currentShiftSession))
        refreshSyncOtherDate()
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.iv_close -> dismissAllowingStateLoss()
            R.id.tv_book -> submitSelectedResult()
        }
    }

    override fun getViewModelClass(): Class<BookSingleTimeViewModel> {
        return BookSingleTimeViewModel::class.java
    }

    private fun refreshSyncOtherDate() {
        // With no other dates, the sync section is hidden and its adapter is never filled.
        if (ListUtils.isEmpty(viewParams.dateShiftSessionList)) {
            ViewUtils.setGone(grpSyncOtherDate)
            return
        }

        // Options come from comparing the current session against every other date's sessions; an
        // empty result also hides the section.
        val options = BookSessionPlanner.buildSyncOptions(
            viewParams.weekDayModel,
            listOf(viewParams.currentShiftSession),
            viewParams.dateShiftSessionList
        )

        if (ListUtils.hasElements(options)) {
            bookSyncOtherDateAdapter.setList(options)
            ViewUtils.setVisible(grpSyncOtherDate)
        } else {
            ViewUtils.setGone(grpSyncOtherDate)
        }
    }

    private fun bindCheckAllListener() {
        cbAllOtherDate.setOnCheckedChangeListener { buttonView, isChecked ->
            // Only react to user taps, not to programmatic state changes
            if (!buttonView.isPressed) {
                return@setOnCheckedChangeListener
            }
            // Because of the isPressed guard, the observer setting the box in code does not call
            // setAllSelected again. Without it, any partial selection change could overwrite every
            // row.
            bookSyncOtherDateAdapter.setAllSelected(isChecked)
        }
    }

    private fun submitSelectedResult() {
        val intent = Intent()
        val result = WrapBookSelectResultModel()
        // The result always includes the current session, plus whatever other dates are selected
        // in the sync adapter.
        result.selectedShiftResultList = BookSessionPlanner.buildSelectedSessions(
            viewParams.weekDayModel,
            listOf(viewParams.currentShiftSession),
            bookSyncOtherDateAdapter.selectedOptions
        )

        // The Parcelable cast selects that putExtra overload. The caller must read the same key
        // and request code 1004.
        intent.putExtra("key_book_multi_time_plan", result as Parcelable)
        dismissForResult(1004, intent)
    }

    private fun setupDialogWindow() {
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            // The transparent background and zero decor padding let the layout's own bottom-sheet
            // shape show edge to edge.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setWindowAnimations(R.style.dialogStyle)
            val layoutParams = attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            setGravity(Gravity.BOTTOM)
        }
    }

    // Keeps the "check all" box in step with the per-date selections
    private val syncDateObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()
            // Comparing first avoids redundant updates. The code-driven change is not a press, so
            // the check-all listener ignores it.
            val allSelected = bookSyncOtherDateAdapter.isAllSelected
            if (allSelected != cbAllOtherDate.isChecked) {
                cbAllOtherDate.isChecked = allSelected
            }
        }
    }

    companion object {
    }
}
