/*
 * Binds a question-list row whose reason the user types. It shows the select state, title and
 * subtitle, and when the row is selected it adds an input box under them. Text typed into that box
 * is written straight into the bound model's inputReasonContent, so the model keeps the reason
 * across rebinds.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.main.adapter.provider

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import app.res.LayoutIds
import app.res.ViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.KeyboardUtils
import com.jalrebex.waimai.staffnew.ui.order.main.question.main.entity.model.InputRevokeBinderModel
import textwatcher.SimpleTextWatcher

/**
 * 描述:可输入原因的列表子项（其他问题）。选中时在标题下展开输入框，输入内容实时写回 inputReasonContent
 */
class InputRevokeProvider : BaseQuestionProvider<InputRevokeBinderModel>() {

    override fun getLayoutId(): Int = LayoutIds.item_recycler_question

    override fun convert(holder: BaseViewHolder, data: InputRevokeBinderModel) {
        holder.getView<ImageView>(ViewIds.iv_item_select_status).isSelected = data.isSelected
        holder.setText(ViewIds.tv_item_question_title, data.title)
        holder.setText(ViewIds.tv_item_question_sub_title, data.subTitle)
        val llSubViewContainer = holder.getView<LinearLayout>(ViewIds.ll_sub_view_container)
        // Rows are recycled and rebound, so old input views are cleared first; without this, each
        // bind of a selected row would stack another input box.
        llSubViewContainer.removeAllViews()
        if (data.isSelected) {
            val inputView = LayoutInflater.from(context).inflate(LayoutIds.layout_question_edittext, llSubViewContainer, false)
            val etInput = inputView.findViewById<EditText>(ViewIds.et_item_input_question)
            // The text is set before the watcher is added, so restoring it does not write back.
            etInput.setText(data.inputReasonContent)
            etInput.addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Stores null if the watcher is handed no text.
                    data.inputReasonContent = s?.toString()
                }
            })
            llSubViewContainer.addView(inputView)
            llSubViewContainer.visibility = View.VISIBLE
        } else {
            llSubViewContainer.visibility = View.GONE
            // Deselecting drops the input box, so the keyboard is closed as well.
            KeyboardUtils.hideKeyboard(context)
        }
    }
}
