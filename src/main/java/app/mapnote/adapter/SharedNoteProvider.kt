/*
 * Binds the rows of item view type 2, whose author may be another driver. Address and distance
 * come from the base helper. MapNoteRepository decides whether the content is visible, which
 * chooses between the real text with its images and a centred placeholder. The time line is worded
 * differently for the current user's own notes.
 */
package app.mapnote.adapter

import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrebex.waimai.staffnew.ui.other.mapnote.detail.entity.MapNoteDetailItemBean
import app.res.ColorRes2
import app.res.StringResources
import app.res.ViewIds
import app.tracking.UserConfigPrefs
import notes.MapNoteRepository

class SharedNoteProvider : MapNoteBaseProvider() {
    override val itemViewType: Int = 2

    override fun convert(holder: BaseViewHolder, item: MapNoteDetailItemBean) {
        bindAddressAndDistance(holder, item)
        bindContent(holder, item)
        bindDriverCreateTime(holder, item)
    }

    private fun bindContent(
        helper: BaseViewHolder,
        item: MapNoteDetailItemBean
    ) {
        // Both branches set text, colour and gravity explicitly, because a reused view may still
        // carry the other branch's style.
        if (MapNoteRepository.isContentVisible(item)) {
            val view: TextView = helper.getView(ViewIds.tv_note_content)
            view.setText(item.content)
            view.setTextColor(ContextCompat.getColor(context, ColorRes2.c_1a1a1a))
            view.setGravity(Gravity.START)
            bindImages(helper, item)
        } else {
            val view: TextView = helper.getView(ViewIds.tv_note_content)
            view.setText(context.getString(StringResources.note_content_not_visibility))
            view.setTextColor(ContextCompat.getColor(context, ColorRes2.c_666666))
            view.setGravity(Gravity.CENTER)
            // Hidden content also hides the image block, so images never show without their text.
            helper.setGone(ViewIds.cl_note_image, true)
        }
    }

    private fun bindDriverCreateTime(
        helper: BaseViewHolder, item: MapNoteDetailItemBean
    ) {
        // A driverId equal to the logged-in user's id uses the single driver_edit_note_create_time
        // format with name and time; otherwise the name is put in front of the
        // share_time_some_time text.
        val createTime = if (item.driverId == UserConfigPrefs.getInstance().getUserId()) {
            context.getString(
                StringResources.driver_edit_note_create_time,
                item.driverName,
                item.createTime
            )
        } else {
            "${item.driverName}${context.getString(
                StringResources.share_time_some_time,
                item.createTime
            )}"
        }
        helper.setText(ViewIds.tv_create_time, createTime)
    }
}
