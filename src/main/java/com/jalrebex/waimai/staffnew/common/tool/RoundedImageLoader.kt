/*
 * Loads an image into an ImageView through the app's default image manager with rounded corners,
 * taking the radius in dp and converting it to pixels. The placeholder resource is also loaded
 * through Glide as the thumbnail request with the same corner transformation, so it too appears
 * rounded while the main image loads.
 */
@file:JvmName("RoundedImageLoader")

package com.jalrebex.waimai.staffnew.common.tool

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.image.DefaultManagerProvider
import com.bumptech.glide.Glide
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.valdavel.framework.widget.transform.RoundedCornersTransformation

/**
 * 加载带圆角的图片
 * <p>
 * 占位图通过Glide加载并应用相同的圆角变换
 *
 * @param context 上下文
 * @param imageView 目标ImageView
 * @param imageUrl 图片URL或资源ID
 * @param placeholderRes 占位图资源ID
 * @param cornerRadius 圆角半径（dp）
 */
fun loadRoundedImage(
    context: Context,
    imageView: ImageView,
    imageUrl: Any?,
    @DrawableRes placeholderRes: Int,
    cornerRadius: Int
) {
    DefaultManagerProvider.getInstance().forContext(context)
        .roundedCorners(DensityUtils.dpToPx(cornerRadius.toFloat()))
        .load(imageUrl)
        .placeholder(placeholderRes)
        .thumbnail(
            Glide.with(context)
                .load(placeholderRes)
                .transform(RoundedCornersTransformation(DensityUtils.dpToPx(cornerRadius.toFloat()), 0))
        )
        .into(imageView)
}
