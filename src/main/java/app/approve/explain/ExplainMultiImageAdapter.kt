/*
 * Binds a list row with two images and a title. Both images get the same size: half of the screen
 * width minus padding, with a height taken from the model's proportion string. Each image is
 * loaded center-cropped with rounded corners, and the two blocks repeat the same steps.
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
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model.ExplainMultiImageModel

class ExplainMultiImageAdapter : QuickItemBinder<ExplainMultiImageModel>() {

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_approve_read_multi_image
    }

    override fun convert(holder: BaseViewHolder, data: ExplainMultiImageModel) {
        val screenWidth: Int = ScreenUtils.getScreenWidth(context)
        val padding = DensityUtils.dpToPx(32f)
        // Integer division floors the result: a 1080 screen width and a padding of 96 give (1080 -
        // 96) / 2 = 492.
        val width: Int = (screenWidth - padding) / 2
        val height = calculateImageHeight(width, data.pictureProportion)


        val ivFirst: ImageView = holder.getView(ViewIds.iv_approve_material_first)
        val firstLayoutParams = ivFirst.layoutParams
        firstLayoutParams.width = width
        firstLayoutParams.height = height
        // Setting layoutParams back on the view, rather than only editing its fields, makes the
        // view lay out again at the new size.
        ivFirst.layoutParams = firstLayoutParams
        ivFirst.adjustViewBounds = true
        // This reads index 0 here and index 1 below, so pictureUrl must hold at least two entries.
        DefaultManagerProvider.getInstance()
            .forView(holder.itemView)
            .centerCrop()
            .roundedCorners(DensityUtils.dpToPx(8f))
            .load(data.pictureUrl[0])
            .into(ivFirst)

        //第二个
        val ivSecond: ImageView = holder.getView(ViewIds.iv_approve_material_second)
        val secondLayoutParams = ivSecond.layoutParams
        secondLayoutParams.width = width
        secondLayoutParams.height = height
        ivSecond.layoutParams = secondLayoutParams
        ivSecond.adjustViewBounds = true
        DefaultManagerProvider.getInstance()
            .forView(holder.itemView)
            .centerCrop()
            .roundedCorners(DensityUtils.dpToPx(8f))
            .load(data.pictureUrl[1])
            .into(ivSecond)

        holder.setText(ViewIds.tv_material_name, data.moduleTitle)
    }

    /**
     * A non-numeric proportion gives a height of 1. Otherwise width is divided by the parsed value
     * and truncated, so width 492 with "1.5" gives 328.
     */
    private fun calculateImageHeight(width: Int, proportion: String): Int {
        if (!CoordinateConverter.isNumeric(proportion)) {
            return 1
        }
        val heightRatio = CoordinateConverter.toDouble(proportion)
        return (width / heightRatio).toInt()
    }

    companion object

}
