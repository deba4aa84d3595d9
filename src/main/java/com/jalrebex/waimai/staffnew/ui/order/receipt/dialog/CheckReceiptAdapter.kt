/*
 * Shows each receipt image URL as one page of a pager list. It loads the URL as a bitmap through
 * the image manager and hands the bitmap to a zoomable subsampling view. convert runs for each
 * bound item and delegates to loadImage, and the request listener installs the bitmap itself
 * instead of letting the target do it.
 */
package com.jalrebex.waimai.staffnew.ui.order.receipt.dialog

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import app.image.DefaultManagerProvider
import app.res.LayoutIds
import app.res.ViewIds

class CheckReceiptAdapter : BaseQuickAdapter<String, BaseViewHolder>(layoutResId = LayoutIds.item_recycler_check_receipt) {

    private fun loadImage(holder: BaseViewHolder, url: String) {
        val view = holder.getView<SubsamplingScaleImageView>(ViewIds.siv_image)
        // Caps pinch zoom at six times the source image's pixel size.
        view.maxScale = 6f
        DefaultManagerProvider.getInstance()
            .forView(holder.itemView)
            .load(url)
            .asBitmap()
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning true marks the failure as handled, so the target's own failure
                    // handling is skipped and the page is left as it was.
                    return true
                }

                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // The bitmap is set on the view here, and true is returned so Glide does not
                    // also hand the resource to the target.
                    if (resource != null) {
                        view.setImage(ImageSource.bitmap(resource))
                    }
                    return true
                }
            }).into(view)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        try {
            loadImage(holder, item)
        } catch (e: Exception) {
            // A failure while starting the load is only logged, so one bad item leaves its page
            // empty instead of breaking the whole list.
            e.printStackTrace()
        }
    }
}
