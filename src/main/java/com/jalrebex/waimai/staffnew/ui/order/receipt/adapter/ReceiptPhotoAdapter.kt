/*
 * Binds receipt photo items into square grid cells. Each cell shows either the add-image icon with
 * the delete control hidden, or a loaded photo with the delete control visible, chosen by
 * isAddImageFlag.
 */
package com.jalrebex.waimai.staffnew.ui.order.receipt.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.order.receipt.ReceiptPhotoModel
import app.util.display.dpToPx
import app.image.DefaultManagerProvider

class ReceiptPhotoAdapter : BaseQuickAdapter<ReceiptPhotoModel, BaseViewHolder>(R.layout.item_recycler_receipt_photo) {

    /**
     * Computed once per adapter: screen width minus 28dp on each side and three 8dp gaps, divided
     * by four, is used as both width and height. For example, a 1080px screen at 3x density gives
     * (1080-168-72)/4 = 210px.
     */
    val itemLayoutParams: RecyclerView.LayoutParams by lazy {

        val w = (ScreenUtils.getScreenWidth(context) - 2 * DensityUtils.dpToPx(28f) - 3 * DensityUtils.dpToPx(
            8f
        )) / 4

        RecyclerView.LayoutParams(w, w)
    }

    override fun convert(holder: BaseViewHolder, item: ReceiptPhotoModel) {
        // Every cell gets the same lazily built LayoutParams instance.
        holder.itemView.layoutParams = itemLayoutParams


        if (item.isAddImageFlag) {
            showAddItem(holder, item)
        } else {
            showPhotoItem(holder, item)
        }
    }

    private fun showAddItem(holder: BaseViewHolder, item: ReceiptPhotoModel) {
        holder.getView<ImageView>(R.id.iv_receipt).setImageResource(R.drawable.ic_add_pic)
        holder.setGone(R.id.iv_delete, true)
    }

    private fun showPhotoItem(holder: BaseViewHolder, item: ReceiptPhotoModel) {
        // Photos load from imageUrl with 8dp rounded corners.
        DefaultManagerProvider.getInstance().forView(holder.itemView)
            .roundedCorners(dpToPx(8f))
            .load(item.imageUrl)
            .into(holder.getView<ImageView>(R.id.iv_receipt))

        holder.setVisible(R.id.iv_delete, true)
    }

    companion object
}
