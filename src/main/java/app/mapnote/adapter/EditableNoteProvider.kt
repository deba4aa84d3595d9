/*
 * Binds the rows of item view type 1 in the map note list. It uses the base provider's layout and
 * its address, distance and image helpers, then adds the note text, a formatted creation time and
 * an optional status tag.
 */
package app.mapnote.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.ui.other.mapnote.detail.entity.MapNoteDetailItemBean
import app.res.StringResources
import app.res.ViewIds
import notes.MapNoteRepository

class EditableNoteProvider : MapNoteBaseProvider() {
    override val itemViewType: Int = 1

    override fun convert(holder: BaseViewHolder, item: MapNoteDetailItemBean) {
        bindAddressAndDistance(holder, item)
        holder.setText(ViewIds.tv_note_content, item.content)
        bindImages(holder, item)
        bindCreateTime(holder, item)
        bindStatusTag(holder, item)
    }

    private fun bindStatusTag(helper: BaseViewHolder, item: MapNoteDetailItemBean) {
        // The tag text comes from MapNoteRepository; when it has no content the tag view is set
        // gone rather than left blank, so it takes no space in the row.
        MapNoteRepository.getStatusTag(context, item).let { statusTag ->
            if (StringUtils.hasContent(statusTag)) {
                helper.setText(ViewIds.tv_note_status_tag, statusTag)
                    .setVisible(ViewIds.tv_note_status_tag, true)
            } else {
                helper.setGone(ViewIds.tv_note_status_tag, true)
            }
        }
    }

    private fun bindCreateTime(
        helper: BaseViewHolder, item: MapNoteDetailItemBean
    ) {
        // The creation time is filled into the i_edit_note_create_time format string.
        val createTime = context.getString(
            StringResources.i_edit_note_create_time, item.createTime
        )
        helper.setText(ViewIds.tv_create_time, createTime)
    }

}
