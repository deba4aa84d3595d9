/*
 * Binds a publicity row in the list adapter. It inflates the publicity layout and loads the
 * model's img into its image view, cropped to the center with corners rounded by 8 dp converted to
 * pixels.
 */
package elnevex.binder

import android.widget.ImageView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model.ElneVexPublicityModel
import com.valdavel.framework.image.ImageLoadRequest

class ElneVexPublicityBinder : QuickItemBinder<ElneVexPublicityModel>() {
    override fun getLayoutId(): Int {
        return R.layout.item_recycler_wait_approve_publicity
    }

    /**
     * This runs on every bind, including bind calls for recycled holders, so the image view is
     * loaded again with each item's img.
     */
    override fun convert(holder: BaseViewHolder, data: ElneVexPublicityModel) {
        ImageLoadRequest.getInstance()
            .with(holder.itemView)
            .centerCrop()
            .roundedCorners(DensityUtils.dpToPx(8F))
            .load(data.img)
            .into(holder.getView<ImageView>(R.id.iv_wait_approve_publicity))
    }
}
