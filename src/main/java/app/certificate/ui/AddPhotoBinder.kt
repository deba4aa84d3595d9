/*
 * Binds the add-photo item of a recycler list as a square cell whose side is one third of the
 * screen width less 48dp, and shows nothing from its model.
 */
package app.certificate.ui

import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.main.entity.model.AddPhotoModel
import app.res.LayoutIds

class AddPhotoBinder : QuickItemBinder<AddPhotoModel>() {
    private var itemSize = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Computed when a holder is created and reused by convert; for example, a 1080px screen at
        // density 3 gives (1080 - 144) / 3 = 312px.
        itemSize = (ScreenUtils.getScreenWidth(context) - DensityUtils.dpToPx(48f)) / 3
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_add_certificate_photo
    }

    override fun convert(holder: BaseViewHolder, data: AddPhotoModel) {
        holder.itemView.layoutParams.width = itemSize
        holder.itemView.layoutParams.height = itemSize
    }
}
