/*
 * Adapter for a grid of note mark images, three per row. Each item shows one of two states. An
 * "add image" item shows only a placeholder. An image item loads its URL into a rounded ImageView
 * and shows a delete icon only while edit mode is on. All item views are given the same square
 * size, worked out from the screen width. Clicks on the image, the delete icon and the placeholder
 * go to the adapter's child click listener.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity.model.NoteMarkImageModel
import app.image.DefaultManagerProvider
import app.util.display.dpToPx
import editmode.EditModeManager

/**
 *
 *Describe:笔记标记图片
 *
 */
class NoteMarkImageAdapter :
    BaseQuickAdapter<NoteMarkImageModel, BaseViewHolder>(R.layout.item_recycler_note_mark_image) {

    val itemLayoutParams by lazy {
        // The row width minus two 20dp margins and three 4dp gaps, split three ways with integer
        // division. For example, at 1080 px width with 20dp at 60 px and 4dp at 12 px, the size is
        // (1080 - 120 - 36) / 3 = 308 px.
        val itemWith = (ScreenUtils.getScreenWidth(context) - DensityUtils.dpToPx(20f) * 2 - DensityUtils.dpToPx(4f) * 3) / 3
        RecyclerView.LayoutParams(itemWith, itemWith)
    }

    init {
        // Only these three view ids raise child click events, so a new clickable view in the item
        // layout must be added here.
        addChildClickViewIds(R.id.iv_note_img, R.id.iv_delete, R.id.iv_placeholder)
    }

    override fun convert(holder: BaseViewHolder, item: NoteMarkImageModel) {
        // The same lazily built LayoutParams object is set on every item view, so all cells keep
        // the same square size.
        holder.itemView.layoutParams = itemLayoutParams
        if (item.isAddImageFlag) {
            bindAddImage(holder, item)
        } else {
            bindImage(holder, item)
        }
    }

    /**
     * Hides the image and the delete icon because a recycled holder may still show them from an
     * image item.
     */
    private fun bindAddImage(holder: BaseViewHolder, item: NoteMarkImageModel) {
        holder.setVisible(R.id.iv_placeholder, true)
        ViewUtils.setGone(holder.getView(R.id.iv_note_img), holder.getView(R.id.iv_delete))
    }

    private fun bindImage(holder: BaseViewHolder, item: NoteMarkImageModel) {
        // Edit mode is read only at bind time, so when the mode changes, items must be rebound
        // before the delete icon appears or disappears.
        ViewUtils.setVisibleOrGone(EditModeManager.getInstance().isEditMode(), holder.getView(R.id.iv_delete));
        ViewUtils.setVisible(holder.getView(R.id.iv_note_img))
        holder.setGone(R.id.iv_placeholder, true)
        val imageView = holder.getView<ImageView>(R.id.iv_note_img)
        DefaultManagerProvider.getInstance().forView(holder.itemView)
            .load(item.imageUrl)
            .placeholder(R.drawable.bg_rect_b1b1b7_radius_8)
            .roundedCorners(dpToPx(8f))
            .into(imageView)
    }

    companion object

}
