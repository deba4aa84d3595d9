/*
 * Shows a list of image source strings in a RecyclerView, loading each into the item's ImageView
 * with rounded corners.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.DensityUtils
import app.image.DefaultManagerProvider
import com.jalrebex.waimai.staffnew.R
import com.valdavel.framework.widget.transform.RoundedCornersTransformation

class AddressImageAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_recycler_image) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // The 8dp corner radius is converted to pixels on each bind, so it scales with screen
        // density; the loader is bound to the item view.
        DefaultManagerProvider.getInstance().forView(holder.itemView)
            .transform(RoundedCornersTransformation(DensityUtils.dpToPx(8f)))
            .load(item).into(holder.getView<ImageView>(R.id.iv_item_viewpager_pic))
    }
}
