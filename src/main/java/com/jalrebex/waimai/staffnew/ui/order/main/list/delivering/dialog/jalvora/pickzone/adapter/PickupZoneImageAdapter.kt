/*
 * Binds pickup zone image URLs into list rows, sizing each image from how many images the list
 * holds. Each image is loaded with rounded corners and a placeholder.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.jalvora.pickzone.adapter

import android.widget.ImageView
import app.image.DefaultManagerProvider
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils

/**
 * 取餐区 - 图片适配器
 */
class PickupZoneImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(LayoutIds.item_recycler_pickup_zone_image) {

    private fun getImageWidth(): Int {
        // A single image fills the screen width minus a 12dp margin on each side. For example, a
        // 1080px screen at 3x density gives 1080 - 36*2 = 1008px. Two or more images each get a
        // fixed 280dp, so they scroll side by side.
        if (data.size == 1) {
            // 只有一张图片
            return ScreenUtils.getScreenWidth(context) - DensityUtils.dpToPx(12.0f) * 2
        }
        return DensityUtils.dpToPx(280.0f)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val imageView = holder.getView<ImageView>(ViewIds.iv_pick_up_zone)
        // The width is set on every bind because rows are recycled and the image count can change
        // between setList calls.
        imageView.layoutParams.width = getImageWidth()

        // The request is tied to the row's item view, with corners rounded by 8dp converted to
        // pixels.
        DefaultManagerProvider.getInstance().forView(holder.itemView)
            .roundedCorners(DensityUtils.dpToPx(8.0f))
            .placeholder(DrawableIds.bg_e5e5e5_rect)
            .load(item)
            .into(imageView)
    }
}
