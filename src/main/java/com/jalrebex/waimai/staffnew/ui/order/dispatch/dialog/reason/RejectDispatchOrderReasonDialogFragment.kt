/*
 * A bottom-anchored dialog where the user picks one reject reason from a list or types their own
 * under an "other" label. The list is filled from the view model's reasons, and selectReason keeps
 * the list rows and the "other" label mutually exclusive. Confirming returns the chosen text under
 * key_reject_order_reason with result 1008, and cancelling returns 1009 with no data. If the
 * choice is empty, the dialog stays open and shows a prompt.
 */
package com.jalrebex.waimai.staffnew.ui.order.dispatch.dialog.reason

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.order.dispatch.dialog.reason.adapter.RejectOrderReasonAdapter
import com.jalrebex.waimai.staffnew.widget.decoration.LinearLayoutMarginDecoration
import com.valdavel.framework.base.dialog.BaseAnalyticsDialogFragment
import com.valdavel.framework.base.entity.params.BaseViewParams
import app.res.StringResources
import app.res.StyleRes
import app.res.ViewIds

@Route(path = "/app/ui/order/dispatch/dialog/reason/RejectDispatchOrderReasonDialogFragment")
class RejectDispatchOrderReasonDialogFragment :
    BaseAnalyticsDialogFragment<BaseViewParams, RejectDispatchOrderReasonViewModel>() {
    /**
     * The same adapter instance is attached to the RecyclerView and read back by submitReason, so
     * the selection state lives in its data items.
     */
    private val adapter: RejectOrderReasonAdapter by lazy { RejectOrderReasonAdapter() }

    override fun getViewModelClass(): Class<RejectDispatchOrderReasonViewModel> =
        RejectDispatchOrderReasonViewModel::class.java

    override fun bindData(argsBundle: Bundle) {
        adapter.setList(viewModel.getReasonList())
    }

    override fun initAdapter(argsBundle: Bundle) {
        binding.rvReason.apply {
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(
                LinearLayoutMarginDecoration(0, 0, 0, 12, true),
            )
            adapter = this@RejectDispatchOrderReasonDialogFragment.adapter
        }
        // A row click selects only that row and clears the "other" label.
        this.adapter.setOnItemClickListener { _, _, position ->
            selectReason(false, position)
        }
    }

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(ViewIds.tv_positive_text, ViewIds.tv_negative_text)
        binding.tvOtherReason.setOnClickListener {
            // On this path the position argument is unused.
            selectReason(true, 0)
        }
        binding.etOtherReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            // Any edit to the free-text field, including clearing it, selects the "other" label,
            // so typing alone is enough to switch away from a list row.
            override fun afterTextChanged(editable: Editable?) {
                selectReason(true, 0)
            }

        })
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.tv_positive_text -> {
                // 提交原因
                submitReason()
            }

            ViewIds.tv_negative_text -> {
                // 取消
                dismissForResult(1009, null)
            }
        }
    }

    private fun submitReason() {
        // When the "other" label is selected, the typed text is trimmed, so input made only of
        // spaces counts as empty. Otherwise the reason comes from the selected list item, and it
        // stays empty if no item is selected.
        val reason =
            if (binding.tvOtherReason.isSelected) {
                binding.etOtherReason.text.toString().trim()
            } else {
                var tmpReason = ""
                adapter.data.forEach { model ->
                    if (model.isSelected) {
                        tmpReason = model.reason
                    }
                }
                tmpReason
            }
        // An empty reason keeps the dialog open and shows a prompt instead of returning a result.
        if (StringUtils.isEmpty(reason)) {
            msgBox.showMsg(StringResources.string_please_choose_reason)
        } else {
            val intent = Intent().apply {
                putExtra("key_reject_order_reason", reason)
            }
            dismissForResult(1008, intent)
        }
    }

    /**
     * Both branches clear every list item first, so at most one row is selected at a time;
     * notifyDataSetChanged redraws all rows so the cleared ones update too.
     */
    private fun selectReason(isFromOtherLabel: Boolean, position: Int) {
        if (isFromOtherLabel) {
            binding.tvOtherReason.isSelected = true
            ViewUtils.setVisible(binding.ivOtherSelected)
            adapter.data.forEach { it.isSelected = false }
            adapter.notifyDataSetChanged()
        } else {
            binding.tvOtherReason.isSelected = false
            ViewUtils.setGone(binding.ivOtherSelected)
            adapter.data.forEach { it.isSelected = false }
            adapter.data[position].isSelected = true
            adapter.notifyDataSetChanged()
        }
    }

    override fun createContentView(): ConstraintLayout = binding.root

    /**
     * Removes the decor padding and makes the background transparent so the content layout draws
     * edge to edge. It also sets the width to full width and pins the window to the bottom;
     * touching outside cancels the dialog.
     */
    override fun setDialogStyle() {
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setWindowAnimations(StyleRes.dialogStyle)
            val params = attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            setGravity(Gravity.BOTTOM)
        }
    }

    companion object
}
