/*
 * Drives a list of reasons for an incomplete order in which tapping a row makes it the only
 * selected option. Each bind sets the row's label and check icon. When the selected row is one
 * that takes text, it shows an edit box whose text is written back into the option model and makes
 * the activity refresh its bottom button. The activity reads the result through getSelectedOption
 * and hasValidSelection.
 */
package com.jalrebex.waimai.staffnew.ui.order.tobacco.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.res.LayoutIds
import app.res.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.KeyboardUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.order.tobacco.FillTobaccoWineInfoActivity
import com.jalrebex.waimai.staffnew.ui.order.tobacco.entity.NotCompleteReasonOptionModel

class NotCompleteReasonAdapter(
    val activity: FillTobaccoWineInfoActivity
) : BaseQuickAdapter<NotCompleteReasonOptionModel, BaseViewHolder>(
    layoutResId = LayoutIds.item_recycler_tobacco_not_complete_reason_option
) {
    override fun convert(holder: BaseViewHolder, item: NotCompleteReasonOptionModel) {
        holder.getView<TextView>(ViewIds.tv_reason).text = item.reasonName
        holder.getView<ImageView>(ViewIds.iv_select).isSelected = item.isSelected
        bindInputField(holder, item)
    }

    private fun bindInputField(holder: BaseViewHolder, option: NotCompleteReasonOptionModel) {
        val etRemark = holder.getView<EditText>(ViewIds.et_remark)
        (etRemark.tag as? TextWatcher)?.let { etRemark.removeTextChangedListener(it) }
        etRemark.tag = null
        val dotPoint = holder.getView<TextView>(ViewIds.tv_red_dot)

        if (option.isSelected && option.isInputView) {
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        option.inputContent = it.toString()
                        // The red dot stays visible while the input is blank and hides once it has
                        // content.
                        ViewUtils.setVisibleOrGone(StringUtils.isBlank(option.inputContent), dotPoint)
                    }
                    activity.updateBottomButton()
                }
            }
            etRemark.addTextChangedListener(watcher)
            etRemark.tag = watcher
            // The watcher is attached before setText, so this call fires it once. That sets the
            // dot and bottom button from the stored text straight away.
            etRemark.setText(option.inputContent)
            ViewUtils.setVisible(etRemark)
        } else {
            // Unselected rows and rows without input hide both the edit box and the red dot.
            ViewUtils.setGone(etRemark, dotPoint)
        }
    }

    fun selectPosition(position: Int) {
        // Tapping the row that is already selected changes nothing, so it skips hiding the
        // keyboard and redrawing.
        if (data[position].isSelected) return

        KeyboardUtils.hideKeyboard(activity)
        data.forEachIndexed { index, option ->
            option.isSelected = (index == position)
        }
        // Redraws every row, because the row that was selected before can be anywhere in the list.
        notifyDataSetChanged()
    }

    fun getSelectedOption(): NotCompleteReasonOptionModel? {
        // Returns the first selected option, or null when none is selected.
        return data.find { it.isSelected }
    }

    /**
     * Returns true for any selected option without input. A selected input option needs content,
     * so one whose inputContent is empty gives false.
     */
    fun hasValidSelection(): Boolean {
        val selectedOption = data.find { it.isSelected }
        return if (selectedOption != null) {
            if (selectedOption.isInputView) {
                StringUtils.hasContent(selectedOption.inputContent)
            } else {
                true
            }
        } else {
            false
        }
    }
}
