/*
 * Base for the map note row providers. It fixes the shared row layout and gives subclasses helpers
 * for the address and distance texts and for the image block, which subclasses call from their own
 * convert.
 */
package app.mapnote.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.jalrebex.waimai.staffnew.ui.other.mapnote.detail.entity.MapNoteDetailItemBean
import app.res.LayoutIds
import app.res.ViewIds
import app.util.display.dpToPx
import app.image.DefaultManagerProvider

/**
 * @Description 地图日记基础Holder
 */
abstract class MapNoteBaseProvider : BaseItemProvider<MapNoteDetailItemBean>() {
    override val layoutId: Int = LayoutIds.item_recycler_my_note

    fun bindAddressAndDistance(holder: BaseViewHolder, item: MapNoteDetailItemBean) {
        // A null distance is shown as an empty string, so a reused row never keeps the previous
        // item's distance.
        holder.setText(ViewIds.tv_address_name, item.anchorPointAddress)
            .setText(ViewIds.tv_distance, item.distance ?: "")
    }

    fun bindImages(holder: BaseViewHolder, item: MapNoteDetailItemBean) {
        // A null or empty imageUrls gives a null list.
        val images = item.imageUrls?.takeIf { it.isNotEmpty() }?.split(",")
        // For imageUrls "a.jpg,b.jpg" the list has two entries: the first is loaded as the
        // thumbnail with 8dp rounded corners, and the count view shows 2.
        if (ListUtils.hasElements(images)) {
            DefaultManagerProvider.getInstance().forView(holder.itemView)
                .applyDefaults()
                .roundedCorners(dpToPx(8f))
                .load(images?.first())
                .into(holder.getView<ImageView>(ViewIds.iv_images))
            holder.setText(ViewIds.tv_image_count, "${ListUtils.sizeOf(images)}")
                .setVisible(ViewIds.cl_note_image, true)
        } else {
            // With no images the whole image block is set gone.
            holder.setGone(ViewIds.cl_note_image, true)
        }
    }
}
