/*
 * Shows one day's shift sessions for an area, and lets the user book one open session, book
 * several at once, or cancel a booked one. bindData wires two view-model streams: each session
 * snapshot refills the adapter and sets the batch button's state, and each submit result triggers
 * a reload. Sessions are loaded again on bind, on every resume, and on area changes while resumed,
 * so the list follows server state after dialogs close. Both booking dialogs send their choice
 * back through the same result path into submitSelectedSessions.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.book

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.valdavel.framework.util.CollectionUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.common.bus.EventSubscriber
import com.jalrebex.waimai.staffnew.common.event.ChangeAreaEvent
import com.jalrebex.waimai.staffnew.ui.other.planning.book.entity.BookMultipleTimeViewParams
import com.jalrebex.waimai.staffnew.ui.other.planning.book.entity.BookSessionsFragmentViewParams
import com.jalrebex.waimai.staffnew.ui.other.planning.book.entity.BookSingleTimeViewParams
import com.jalrebex.waimai.staffnew.ui.other.planning.book.entity.DateShiftSessionBean
import com.jalrebex.waimai.staffnew.ui.other.planning.book.entity.ShiftSessionBean
import com.jalrebex.waimai.staffnew.ui.other.planning.book.entity.model.WrapBookSelectResultModel
import com.valdavel.framework.base.dialog.BaseDialogFragment
import activityresult.ActivityResultCallback
import com.valdavel.framework.base.fragment.base.BaseViewPagerFragment
import com.valdavel.framework.dialog.CommonDialog
import java.util.function.Consumer

class BookSessionsFragment :
    BaseViewPagerFragment<BookSessionsFragmentViewParams, BookSessionsFragmentViewModel>() {
    lateinit var tvDate: TextView
    lateinit var tvBatch: TextView
    lateinit var rvSessions: RecyclerView
    lateinit var bookSessionsAdapter: BookSessionsAdapter


    override fun getViewCode(): Int = 20045

    override fun getContentViewResId(): Int = R.layout.fragment_book_sessions

    override fun initView(argsBundle: Bundle) {
        tvDate = findView(R.id.tv_date) as TextView
        tvBatch = findView(R.id.tv_batch) as TextView
        rvSessions = findView(R.id.recycler_view) as RecyclerView
        // The date title is read once here, so it does not change when the sessions reload.
        tvDate.text = viewModel.getDateTitle()
    }

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(R.id.tv_batch)
        registerAreaChangeListener()
    }

    override fun initVariable(argsBundle: Bundle) {
    }

    override fun initAdapter(argsBundle: Bundle) {
        bookSessionsAdapter = BookSessionsAdapter(activityCtx)
        rvSessions.layoutManager = LinearLayoutManager(activityCtx)
        rvSessions.adapter = bookSessionsAdapter
        // The empty view only shows when the adapter's list is empty, for example when an area has
        // no sessions.
        bookSessionsAdapter.setEmptyView(createEmptyView())
        bookSessionsAdapter.setOnItemClickListener(itemClickListener)
    }

    /**
     * The observers are registered before the first load, so the first snapshot reaches the
     * adapter.
     */
    override fun bindData(argsBundle: Bundle) {
        viewModel.currentSessionLiveData.observe(
            this,
            Observer(ProcessSessionResultFunction(this))
        )
        viewModel.submitResultLiveData.observe(this, Observer(RefreshSessionsFunction(this)))
        viewModel.loadSessions(viewParams.areaId)
    }

    /**
     * This reload also uses an area id that changed while the fragment was not resumed.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadSessions(viewParams.areaId)
    }

    override fun onViewClick(v: View?) {
        if (v?.id == R.id.tv_batch) {
            showMultipleTimeDialog()
        }
    }

    override fun getViewModelClass(): Class<BookSessionsFragmentViewModel> =
        BookSessionsFragmentViewModel::class.java

    /**
     * Only status 0 and status 2 respond to a tap; any other status does nothing.
     */
    private val itemClickListener = OnItemClickListener { _, _, position ->
        val shiftSessionBean = bookSessionsAdapter.data[position]
        if (shiftSessionBean.status == 0) {
            showSingleTimeDialog(shiftSessionBean)
        } else if (shiftSessionBean.status == 2) {
            // 取消预约
            val builder = CommonDialog.Builder(activityCtx)
            // The dialog cannot be cancelled from outside, so it closes only through its cancel or
            // confirm view.
            builder.setCancelable(false)
            builder.setContentView(R.layout.dialog_cancel_book)
            val dialog = builder.build()
            dialog.getView<View>(R.id.tv_cancel).setOnClickListener(CancelClickListener(dialog))
            dialog.getView<View>(R.id.tv_sure).setOnClickListener {
                // The confirm view cancels only the tapped session, sending its id as a
                // one-element string list.
                viewModel.cancelSessions(listOf(shiftSessionBean.id.toString()))
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    private fun showSingleTimeDialog(shiftSessionBean: ShiftSessionBean) {
        // The result list may still be null when the dialog opens, and it is passed on as is.
        val sessionResult = viewModel.sessionResultLiveData.value
        navi.showDialog(
            "/app/ui/other/planning/book/dialog/BookSingleTimeDialogFragment", BookSingleTimeViewParams(
                viewParams.currentWeekDay,
                shiftSessionBean,
                sessionResult?.list
            ), androidx.core.util.Consumer<BaseDialogFragment> {
                // The dialog is shown for a result with request code 1; the callback ignores the
                // request code.
                it.showForResult(childFragmentManager, 1, object : ActivityResultCallback {
                    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                        // Only result code 1004 with a WrapBookSelectResultModel under
                        // "key_book_multi_time_plan" submits; any other result, or a missing
                        // extra, is dropped.
                        if (resultCode == 1004) {
                            val model = data?.getParcelableExtra<WrapBookSelectResultModel>(
                                "key_book_multi_time_plan"
                            )
                            if (model is WrapBookSelectResultModel) {
                                viewModel.submitSelectedSessions(model.selectedShiftResultList)
                            }
                        }
                    }
                })
            })
    }

    private fun showMultipleTimeDialog() {
        // Unlike the single dialog, this one gets only the sessions that filterOpenSessions keeps
        // from the current snapshot, or an empty list if none has arrived yet.
        navi.showDialog(
            "/app/ui/other/planning/book/dialog/BookMultipleTimeDialogFragment", BookMultipleTimeViewParams(
                viewParams.currentWeekDay,
                viewModel.filterOpenSessions(
                    viewModel.currentSessionLiveData.value?.shiftSessionList ?: emptyList()
                ),
                viewModel.sessionResultLiveData.value?.list
            ), androidx.core.util.Consumer<BaseDialogFragment> {
                it.showForResult(childFragmentManager, 1, object : ActivityResultCallback {
                    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                        if (resultCode == 1004) {
                            val model = data?.getParcelableExtra<WrapBookSelectResultModel>(
                                "key_book_multi_time_plan"
                            )
                            if (model is WrapBookSelectResultModel) {
                                viewModel.submitSelectedSessions(model.selectedShiftResultList)
                            }
                        }
                    }
                })
            })
    }

    private fun createEmptyView(): View {
        val view = View.inflate(activityCtx, R.layout.layout_empty, null)
        view.findViewById<TextView>(R.id.tv_empty).setText(R.string.string_book_empty_text)
        return view
    }

    /**
     * The area id is always updated, but loading waits until the fragment is resumed; onResume
     * then loads with the new id.
     */
    private fun registerAreaChangeListener() {
        EventSubscriber.subscribe(BookSessionsFragment::class.java,
            ChangeAreaEvent::class.java,
            this, Consumer<ChangeAreaEvent> {
                viewParams.areaId = it.model.areaId
                if (isResumed) {
                    viewModel.loadSessions(viewParams.areaId)
                }
            }
        )
    }

    /**
     * Any submit result, true or false, causes a full reload.
     */
    private fun refreshShiftSessions(it: Boolean) {
        viewModel.loadSessions(viewParams.areaId)
    }

    private fun processCurrentDateShiftSessionResult(it: DateShiftSessionBean) {
        bookSessionsAdapter.setList(it.shiftSessionList)
        // Batch booking is enabled only for more than one session: with 2 sessions the button is
        // enabled and shown in the blue color, with 1 or 0 it is disabled and grey.
        if (CollectionUtils.getSize(it.shiftSessionList) > 1) {
            tvBatch.setTextColor(ContextCompat.getColor(activityCtx, R.color.c_299AF6))
            tvBatch.isEnabled = true
        } else {
            tvBatch.setTextColor(ContextCompat.getColor(activityCtx, R.color.color_93939D))
            tvBatch.isEnabled = false
        }
    }

    /**
     * Wraps the snapshot handler as a function object that bindData turns into a LiveData
     * Observer.
     */
    private class ProcessSessionResultFunction(private val fragment: BookSessionsFragment) :
        Function1<DateShiftSessionBean, Unit> {
        override fun invoke(p1: DateShiftSessionBean) {
            fragment.processCurrentDateShiftSessionResult(p1)
        }
    }

    /**
     * Forwards each submit result to the reload, in the same way as the snapshot wrapper.
     */
    private class RefreshSessionsFunction(private val fragment: BookSessionsFragment) :
        Function1<Boolean, Unit> {
        override fun invoke(p1: Boolean) {
            fragment.refreshShiftSessions(p1)
        }

    }

    companion object
}
