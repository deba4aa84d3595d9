/*
 * Presents evaluation tags as a bottom sheet with a two-column grid in which each tap toggles a
 * tag. The submit button is enabled only while at least one tag is selected. Submitting sends the
 * selected tags through the view model; on success the dialog shows the server message and closes
 * with result code 102, returning the comment type.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.evaluation

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.evaluation.adapter.OrderEvaluationTagAdapter
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.OrderCommentDialogViewParams
import com.jalrebex.waimai.staffnew.widget.decoration.LinearLayoutMarginDecoration
import com.valdavel.framework.base.dialog.BaseAnalyticsDialogFragment

@Route(path = "/app/ui/order/main/detail/dialog/evaluation/OrderEvaluationDialogFragment")
class OrderEvaluationDialogFragment :
    BaseAnalyticsDialogFragment<OrderCommentDialogViewParams, OrderCommentViewModel>(),
    OnItemClickListener {

    companion object {
    }

    /**
     * The lazy lookups resolve on first access, so they must not be used before the content view
     * exists.
     */
    private val rvTag by lazy { findView<RecyclerView>(R.id.rv_evaluation_tag) }
    private val tvSubmit by lazy { findView<TextView>(R.id.tv_submit) }

    private val tagAdapter by lazy {
        OrderEvaluationTagAdapter()
    }

    override fun getContentViewResId(): Int {
        return R.layout.dialog_order_evaluation
    }

    override fun getViewModelClass(): Class<OrderCommentViewModel> {
        return OrderCommentViewModel::class.java
    }

    override fun initAdapter(argsBundle: Bundle) {

        rvTag.layoutManager = GridLayoutManager(rvTag.context, 2)
        rvTag.addItemDecoration(LinearLayoutMarginDecoration(6, 6, 0, 12, true))
        rvTag.adapter = tagAdapter

        tagAdapter.setOnItemClickListener(this)
    }

    override fun bindData(argsBundle: Bundle) {
        // Null tag lists from the params become an empty grid, because toItemModels returns an
        // empty list.
        tagAdapter.setList(viewModel.toItemModels(viewParams.commentTagList))
    }

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(*intArrayOf(R.id.iv_close, R.id.tv_submit))
    }

    // Evaluation tag click listener
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The toggle changes the model in place, and notifyItemChanged redraws only that cell.
        val model = tagAdapter.getItem(position)
        model.isSelected = !model.isSelected
        tagAdapter.notifyItemChanged(position)

        // The selection is rechecked across all items on every tap, so deselecting the last
        // selected tag disables submit again.
        tvSubmit.isEnabled = viewModel.hasSelection(tagAdapter.data)
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.iv_close -> {
                dismiss()
            }
            R.id.tv_submit -> {

                // Each tap issues a new request with its own LiveData, observed under this
                // fragment's lifecycle.
                viewModel.submitComment(tagAdapter.data).observe(this) {
                    msgBox.showMsg(it.reasonMsg)
                    // Result code 102 carries the comment type under "key_order_evaluation_type",
                    // so the receiver can tell which evaluation was submitted.
                    dismissForResult(
                        102, Intent().apply {
                            putExtra(
                                "key_order_evaluation_type",
                                viewParams.commentType
                            )
                        })
                }
            }
        }
    }


    /**
     * Uses the same bottom-sheet window setup as the contact dialog: full width, bottom gravity,
     * no padding, a transparent background, and closing on an outside touch.
     */
    override fun setDialogStyle() {
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setWindowAnimations(R.style.dialogStyle)
            it.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.setGravity(Gravity.BOTTOM)
        }
    }
}
