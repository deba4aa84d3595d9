/*
 * Adapter for a vertical list of note mark options. genre 0 draws a plain grey name with no icon.
 * Any other genre draws a blue name with an input icon on the left. After either style, a divider
 * is shown under every row except the last one in the data list.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity.NoteMarkOptionItemBean

/**
 *
 *Describe:标记的选项Adapter
 *
 */
class NoteMarkOptionAdapter :
    BaseQuickAdapter<NoteMarkOptionItemBean, BaseViewHolder>(R.layout.item_recycler_note_mark_option) {

    override fun convert(holder: BaseViewHolder, item: NoteMarkOptionItemBean) {
        if (item.genre == 0) {
            bindNormalOption(holder, item)
        } else {
            bindSelectedOption(holder, item)
        }
        // The divider is set on every bind, whichever branch ran above.
        bindDivider(holder, item)
    }

    /**
     *分割线绘制
     */
    private fun bindDivider(holder: BaseViewHolder, item: NoteMarkOptionItemBean) {
        // The position comes from looking the item up in data, not from the holder. After items
        // are added or removed, the old last row keeps its divider state until it is rebound.
        val position = getItemPosition(item)
        holder.setVisible(R.id.v_divide, position != data.lastIndex)
    }

    /**
     *绑定普通选项值
     */
    private fun bindNormalOption(holder: BaseViewHolder, item: NoteMarkOptionItemBean) {
        holder.getView<TextView>(R.id.tv_option_name).apply {
            text = item.name
            setTextColor(ContextCompat.getColor(this@NoteMarkOptionAdapter.context, R.color.c_444444))
            // Clears any left icon that a recycled view may still have from an earlier
            // non-zero-genre bind.
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            ViewUtils.setVisible(this)
        }
    }

    /**
     *绑定带输入图标的选项值
     */
    private fun bindSelectedOption(holder: BaseViewHolder, item: NoteMarkOptionItemBean) {
        holder.getView<TextView>(R.id.tv_option_name).apply {
            text = item.name
            setTextColor(ContextCompat.getColor(this@NoteMarkOptionAdapter.context, R.color.c_008CFF))
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_map_note_input_blue, 0, 0, 0)
            ViewUtils.setVisible(this)
        }
    }

}
