/*
 * Adapter for the grid used to pick a note mark type. Each item shows the option's name and an
 * icon. The icon resource comes from looking up item.key in a MapNoteMarkers instance. It is
 * loaded with 8dp rounded corners, with a grey placeholder drawable.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity.NoteMarkOptionItemBean
import app.image.DefaultManagerProvider
import app.mapnote2.MapNoteMarkers
import app.util.display.dpToPx

/**
 *
 *Describe: 选择笔记标记Adapter
 *
 */
class SelectNoteMarkTypeAdapter :
    BaseQuickAdapter<NoteMarkOptionItemBean, BaseViewHolder>(R.layout.item_recycler_select_note_mark_type) {

    private val itemLayoutParams by lazy {
        val itemWith = (ScreenUtils.getScreenWidth(context) - DensityUtils.dpToPx(160f)) / 3
        LinearLayout.LayoutParams(itemWith, itemWith)
    }

    /**
     * Built on the first bind and then reused for every item.
     */
    private val iconHelper by lazy {
        MapNoteMarkers()
    }


    override fun convert(holder: BaseViewHolder, item: NoteMarkOptionItemBean) {
        holder.setText(R.id.tv_note_mark_type, item.name);
        DefaultManagerProvider.getInstance().forView(holder.itemView).roundedCorners(dpToPx(8f))
            .load(iconHelper.getNoteIconRes(item.key))
            .placeholder(R.drawable.bg_rect_b1b1b7_radius_8).into(holder.getView<ImageView>(R.id.iv_icon))
    }


}
