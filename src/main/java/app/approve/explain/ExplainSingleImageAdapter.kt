/*
 * Binds a list row with a single image and a title, sized like the two-image row. Width is half of
 * the screen width minus padding, height comes from the proportion string, and the image is loaded
 * center-cropped with rounded corners.
 */
package app.approve.explain

import android.widget.ImageView
import app.image.DefaultManagerProvider
import app.res.LayoutIds
import app.res.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.CoordinateConverter
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model.ExplainSingleImageModel

class ExplainSingleImageAdapter : QuickItemBinder<ExplainSingleImageModel>() {
    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_approve_read_material
    }

    override fun convert(holder: BaseViewHolder, data: ExplainSingleImageModel) {
        // 获取屏幕宽度和 padding
        val screenWidth: Int = ScreenUtils.getScreenWidth(context)
        val padding = DensityUtils.dpToPx(32f)

        val width: Int = (screenWidth - padding) / 2
        val height = calculateImageHeight(width, data.pictureProportion)

        val ivMaterial: ImageView = holder.getView(ViewIds.iv_approve_material)
        // 设置宽高
        val ivMaterialLayoutParams = ivMaterial.layoutParams
        ivMaterialLayoutParams.width = width
        ivMaterialLayoutParams.height = height
        // The new size takes effect only because the params object is set back on the view, which
        // starts a new layout pass.
        ivMaterial.layoutParams = ivMaterialLayoutParams
        ivMaterial.adjustViewBounds = true // 根据比例调整图片大小
        DefaultManagerProvider.getInstance()
            .forView(holder.itemView)
            .centerCrop()
            .roundedCorners(DensityUtils.dpToPx(8f))
            .load(data.pictureUrl)
            .into(ivMaterial)

        holder.setText(ViewIds.tv_material_name, data.moduleTitle)
    }

    /**
     * Returns 1 when the proportion is not numeric. Otherwise the height is width divided by the
     * parsed ratio, truncated, so 492 with 0.75 gives 656.
     */
    private fun calculateImageHeight(width: Int, proportion: String): Int {
        if (!CoordinateConverter.isNumeric(proportion)){
            return 1
        }
        val heightRatio = CoordinateConverter.toDouble(proportion)
        return (width / heightRatio).toInt()
    }

    companion object
}
