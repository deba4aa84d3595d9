/*
 * Shows a bottom dialog with an optional image and an optional remark text taken from the view
 * params. bindData starts a Glide preload of the image URL, and ImageRatioListener reports the
 * width-to-height ratio. Only after that ratio arrives is the image view sized and the image
 * loaded into it. Tapping the image opens the big image screen with that URL, and tapping OK
 * dismisses the dialog.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.remark

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.DeliveryMethodRemarkDialogViewParams
import com.jalrebex.waimai.staffnew.ui.other.bigimage.entity.LookBigImageViewParams
import com.jalrebex.waimai.staffnew.widget.dialog.BaseBottomDialogFragment
import app.image.DefaultManagerProvider
import app.res.ViewIds
import app.util.display.dpToPxInt

/****
配送方式描述弹框
 */
@Route(path = "/app/ui/order/main/detail/dialog/remark/DeliveryMethodRemarkDialogFragment")
class DeliveryMethodRemarkDialogFragment : BaseBottomDialogFragment<DeliveryMethodRemarkDialogViewParams, DeliveryMethodRemarkViewModel>() {
    
    override fun getViewModelClass(): Class<DeliveryMethodRemarkViewModel> = DeliveryMethodRemarkViewModel::class.java
    
    /**
     * The root comes from the binding extension property, so the layout is inflated through
     * DeliveryMethodRemarkBindingInflater.
     */
    override fun createContentView(): View? = binding.root
    
    override fun initListener(argsBundle: Bundle) {
        // Both ids are handled in onViewClick, which picks the action by view id.
        setOnClickListener(
            ViewIds.iv_image,
            ViewIds.tv_ok,
        )
    }
    
    override fun bindData(argsBundle: Bundle) {
        showImage(viewParams.imageUrl)

        binding.tvRemark.run {
            text = viewParams.remark
            // An empty or null remark hides the text view instead of leaving an empty row.
            ViewUtils.setVisibleOrGone(StringUtils.isNotEmpty(viewParams.remark), binding.tvRemark)
        }
    }
    
    // region 加载图片大图
    
    private fun showImage(imageUrl: String?) {
        // Without a URL the image view is removed and no load starts, so the !! below only runs on
        // a non-empty URL.
        if (StringUtils.isEmpty(imageUrl)) {
            ViewUtils.setGone(binding.ivImage)
            return
        }
        
        fun imageShow(ratio: Float) {
            // 宽度为屏幕宽度减去 24dp
            val defaultWidth = ScreenUtils.getScreenWidth(requireContext()) - dpToPxInt(24f)
            binding.ivImage.apply {
                layoutParams.width = defaultWidth
                // Height keeps the image's aspect ratio: on a 1080px-wide screen at density 3, the
                // width is 1080 - 72 = 1008, and a ratio of 2.0 gives a height of 504.
                layoutParams.height = (layoutParams.width.div(ratio)).toInt()
                DefaultManagerProvider.getInstance().forFragment(this@DeliveryMethodRemarkDialogFragment).load(imageUrl).into(this)
            }
        }
        
        // The view is sized and loaded only after the preload reports a ratio. If the preload
        // fails or the size is unusable, the image view keeps its current size and stays empty.
        preloadImage(imageUrl!!) { imageShow(it) }
    }
    
    private fun preloadImage(imageUrl: String, callback: (Float) -> Unit) {
        Glide.with(this@DeliveryMethodRemarkDialogFragment)
            .load(imageUrl)
            .addListener(ImageRatioListener(callback))
            .preload()
    }
    
    override fun onViewClick(view: View?) {
        when (view?.id) {
            // The single image URL is wrapped in a one-item list for the big image screen.
            ViewIds.iv_image -> navi.open("/app/ui/other/bigimage/LookBigImageActivity", LookBigImageViewParams(listOf(viewParams.imageUrl)))
            ViewIds.tv_ok -> dismiss()
        }
    }
    
    companion object {
        
        /**
         * 比例监听
         */
        class ImageRatioListener(private val callback: (r: Float) -> Unit) : RequestListener<Drawable> {
            /**
             * On failure this returns false, so Glide handles the error as usual and the callback
             * is never called.
             */
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean) = false
            
            override fun onResourceReady(
                resource: Drawable,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean,
            ): Boolean {
                val intrinsicWidth = resource.intrinsicWidth
                val intrinsicHeight = resource.intrinsicHeight
                
                // Non-positive sizes, such as those of drawables without an intrinsic size, are
                // skipped, so the ratio and the height division never divide by zero.
                if (intrinsicWidth > 0 && intrinsicHeight > 0) {
                    callback(intrinsicWidth.toFloat().div(intrinsicHeight.toFloat()))
                }
                
                // Returning false lets Glide finish the preload normally.
                return false
            }
        }
        
    }
    
    //endregion 加载大图
}
