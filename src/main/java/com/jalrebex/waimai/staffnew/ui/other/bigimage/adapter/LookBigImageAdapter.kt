/*
 * Shows each image URL in a list row as a zoomable picture. convert loads the URL as a bitmap for
 * the row's SubsamplingScaleImageView, and ImageReadyListener passes the decoded bitmap into that
 * view. Taps on the view are reported as child clicks.
 */
package com.jalrebex.waimai.staffnew.ui.other.bigimage.adapter

import android.graphics.Bitmap
import app.image.DefaultManagerProvider
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import app.res.LayoutIds
import app.res.ViewIds

class LookBigImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(LayoutIds.item_recycler_look_big_image) {

    init {
        // Registers the image view so that taps on it reach the adapter's child-click listener
        // instead of only the row.
        addChildClickViewIds(ViewIds.siv_image)
    }

    /**
     * 图片加载完成后把bitmap设置到SubsamplingScaleImageView
     */
    class ImageReadyListener(private val view: SubsamplingScaleImageView) : RequestListener<Bitmap> {
        override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            resource?.let {
                view.setImage(ImageSource.bitmap(it))
            }
            // Returning true tells Glide the listener handled the result, so Glide does not also
            // hand the bitmap to the target.
            return true
        }

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
            // Returning true also on failure keeps Glide from calling the target's failure
            // handling, so the view is left as it was.
            return true
        }
    }

    private fun loadBigImage(holder: BaseViewHolder, item: String) {
        val imageView = holder.getView<SubsamplingScaleImageView>(ViewIds.siv_image)
        // Users can zoom to at most six times.
        imageView.maxScale = 6f
        DefaultManagerProvider.getInstance().forView(holder.itemView).load(item).asBitmap().listener(ImageReadyListener(imageView)).into(imageView)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        // Any exception while starting the load is printed and that row is left unbound, so one
        // bad item does not stop the list from binding.
        try {
            loadBigImage(holder, item)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
