/*
 * Binds map note detail items into a single-layout list row. Each row gets the driver name,
 * creation time, content, a rounded avatar and a row of square thumbnails built from a
 * comma-separated URL string. The three review and collect views are registered as child click
 * views, so the host receives their child click events. Tapping a thumbnail opens the big-image
 * screen on the topmost MVVM activity, passing the full URL list and the tapped index.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.detail.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import stack.ActivityStack
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.other.bigimage.entity.LookBigImageViewParams
import com.jalrebex.waimai.staffnew.ui.other.mapnote.detail.entity.MapNoteDetailItemBean
import app.image.DefaultManagerProvider
import app.res.LayoutIds
import app.res.ViewIds

class MapNoteDetailAdapter() :
    BaseQuickAdapter<MapNoteDetailItemBean, BaseViewHolder>(LayoutIds.item_recycler_map_note_detail) {
    init {
        //点击 踩
        addChildClickViewIds(ViewIds.ll_bad_review)
        addChildClickViewIds(ViewIds.ll_praise)
        addChildClickViewIds(ViewIds.ll_collect)
    }

    override fun convert(holder: BaseViewHolder, item: MapNoteDetailItemBean) {
        holder.setText(ViewIds.tv_nick_name, item.driverName)
        holder.setText(ViewIds.tv_create_time, item.createTime)
        //内容
        holder.setText(ViewIds.tv_note_content, item.content)
        //头像
        DefaultManagerProvider.getInstance().forView(holder.itemView)
            .centerCrop()
            .roundedCorners(DensityUtils.dpToPx(32.0f))
            .load(item.driverPic)
            .into(holder.getView<ImageView>(ViewIds.iv_avatar))
        //图片
        val llImageContainer =
            holder.getView<LinearLayout>(ViewIds.ll_image_container)
        // A null or empty string yields null and the gallery is hidden. "a,b" yields ["a", "b"],
        // and a trailing comma would add an empty entry.
        val imgUrls = item.imageUrls?.takeIf { it.isNotEmpty() }?.split(",")
        if (ListUtils.hasElements(imgUrls)) {
            // Rows are recycled, so old thumbnails are cleared first; otherwise images from a
            // previously bound item would stay in the container.
            llImageContainer.removeAllViews()
            imgUrls?.forEachIndexed { index, imgUrl ->

                llImageContainer.addView(createImageView(index, imgUrls))
            }
            ViewUtils.setVisible(llImageContainer)
        } else {
            llImageContainer.removeAllViews()
            ViewUtils.setGone(llImageContainer)
        }
    }

    private fun createImageView(index: Int, imgUrls: List<String>?): View {
        //图片
        val width = (ScreenUtils.getScreenWidth(context) - DensityUtils.dpToPx(70.0f)) / 3
        val layoutParams = LinearLayout.LayoutParams(width, width)
        val imageView: ImageView = ImageView(context).apply {
            setLayoutParams(layoutParams)
        }
        // Only thumbnails after the first get an 8 dp start margin, spacing them apart without
        // indenting the first one.
        if (index != 0) {
            (imageView.layoutParams as LinearLayout.LayoutParams).setMarginStart(
                DensityUtils.dpToPx(8f)
            )
        }
        DefaultManagerProvider.getInstance().forContext(context)
            .centerCrop()
            .roundedCorners(DensityUtils.dpToPx(8.0f))
            .load(imgUrls?.get(index))
            .into(imageView)
        imageView.setOnClickListener {
            // If no MVVM activity is on top of the stack, the tap does nothing.
            val currentActivity = ActivityStack.getInstance().getTopMvvmActivity()
            if (currentActivity != null) {
                currentActivity.getNavi().navigate(
                    "/app/ui/other/bigimage/LookBigImageActivity", LookBigImageViewParams(imgUrls, index)
                )
            }
        }
        return imageView
    }
}
