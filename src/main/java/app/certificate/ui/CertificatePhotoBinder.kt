/*
 * Binds certificate photo items of a recycler list as square cells, using the same size formula as
 * the add-photo cell. Each cell loads its model's imageUrl into iv_photo, center-cropped with
 * corners rounded by 2.
 */
package app.certificate.ui

import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.main.entity.model.CertificatePhotoModel
import app.image.DefaultManagerProvider
import app.res.LayoutIds
import app.res.ViewIds

/**
 * 图片绑定器
 */
class CertificatePhotoBinder : QuickItemBinder<CertificatePhotoModel>() {

    private var itemSize = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // This must match the formula in AddPhotoBinder so that photo cells and the add cell share
        // one grid size.
        itemSize = (ScreenUtils.getScreenWidth(context) - DensityUtils.dpToPx(48f)) / 3
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_certificate_photo
    }

    override fun convert(holder: BaseViewHolder, data: CertificatePhotoModel) {
        holder.itemView.layoutParams.width = itemSize
        holder.itemView.layoutParams.height = itemSize
        // Holders are recycled, so every bind must load the current model's URL again into the
        // same ImageView.
        DefaultManagerProvider.getInstance().forView(holder.itemView)
                .load(data.imageUrl)
                .centerCrop()
                .roundedCorners(2f)
                .into(holder.getView<ImageView>(ViewIds.iv_photo))
    }

}
