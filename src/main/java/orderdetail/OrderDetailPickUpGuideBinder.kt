/*
 * Supplies a fixed pick-up guide layout for the order detail list; the layout alone defines the
 * row.
 */
package orderdetail

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model.OrderDetailPickUpGuideBinderModel
import app.res.LayoutIds

class OrderDetailPickUpGuideBinder : QuickItemBinder<OrderDetailPickUpGuideBinderModel>() {

    override fun getLayoutId(): Int {
        return LayoutIds.item_order_detail_pick_up_guide
    }


    /**
     * Binds no data, so every row of this type looks the same.
     */
    override fun convert(
        holder: BaseViewHolder,
        data: OrderDetailPickUpGuideBinderModel
    ) {

    }
}
