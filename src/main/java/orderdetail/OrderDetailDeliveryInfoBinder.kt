/*
 * Binds the delivery-information row of the order detail list from the order's arrival info, meal
 * code and tobacco or alcohol details. convert sets the delivery method text directly, then hands
 * each optional field to a helper that follows one pattern: with content, fill the view and show
 * its group; without, hide the group. Groups are hidden rather than left as they are because
 * holders are reused, so a field missing from this order must not show the previous order's value.
 * The two photo fields load through the image manager for the item view.
 */
package orderdetail

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.OrderArriveInfoBean
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model.OrderDetailDeliveryInfoBinderModel
import app.image.DefaultManagerProvider
import app.res.LayoutIds
import app.res.ViewIds
import android.widget.ImageView

class OrderDetailDeliveryInfoBinder : QuickItemBinder<OrderDetailDeliveryInfoBinderModel>() {

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_order_detail_delivery_info
    }

    override fun convert(
        holder: BaseViewHolder,
        data: OrderDetailDeliveryInfoBinderModel
    ) {
        // The method text is set unconditionally, even when it is empty.
        holder.setText(
            ViewIds.tv_delivery_method,
            data.orderArriveInfoResp.arriveMethod)
        bindContactCustomer(holder, data.orderArriveInfoResp)
        bindPhotoPlacement(holder, data.orderArriveInfoResp)
        bindArriveRemark(holder, data.orderArriveInfoResp)
        // The meal code comes from the model itself, not from the arrival info.
        bindMealCode(holder, data.foodDeliveryCode)
        bindDeliveryVoucher(holder, data.orderArriveInfoResp)
        bindMealCodeAbnormal(holder, data.orderArriveInfoResp.foodDeliveryCodeAbnormal)
        // A null tobaccoAlcoholInfoDTO yields a null comment instead of throwing.
        bindTobaccoComment(holder, data.tobaccoAlcoholInfoDTO?.tobaccoAlcoholComment)
    }



    private fun bindTobaccoComment(holder: BaseViewHolder, tobaccoComment: String?) {
        if (StringUtils.hasContent(tobaccoComment)) {
            holder.setText(ViewIds.tv_check_tobacco, tobaccoComment)
            ViewUtils.setVisible(holder.getView(ViewIds.grp_tobacco))
        } else {
            ViewUtils.setGone(holder.getView(ViewIds.grp_tobacco))
        }
    }


    /**
     * Shows the contact person's text and group only when contactUser has content.
     */
    private fun bindContactCustomer(holder: BaseViewHolder, orderArriveInfoBean: OrderArriveInfoBean) {
        if (StringUtils.hasContent(orderArriveInfoBean.contactUser)) {
            holder.setText(ViewIds.tv_contact_customer, orderArriveInfoBean.contactUser)
            ViewUtils.setVisible(holder.getView(ViewIds.grp_contact_customer))
        } else {
            ViewUtils.setGone(holder.getView(ViewIds.grp_contact_customer))
        }
    }


    private fun bindPhotoPlacement(holder: BaseViewHolder, orderArriveInfoBean: OrderArriveInfoBean) {
        if (StringUtils.hasContent(orderArriveInfoBean.imageUrl)) {
            // The load is requested for the item view and delivered into the placement image.
            DefaultManagerProvider.getInstance()
                .forView(holder.itemView)
                .load(orderArriveInfoBean.imageUrl)
                .into(holder.getView<ImageView>(ViewIds.iv_photo_placement))
            ViewUtils.setVisible(holder.getView(ViewIds.grp_photo_placement))
        } else {
            ViewUtils.setGone(holder.getView(ViewIds.grp_photo_placement))
        }
    }


    /**
     * Shows arriveRemark as the message to the customer, or hides that group.
     */
    private fun bindArriveRemark(holder: BaseViewHolder, orderArriveInfoBean: OrderArriveInfoBean) {
        if (StringUtils.hasContent(orderArriveInfoBean.arriveRemark)) {
            holder.setText(ViewIds.tv_message_to_customer, orderArriveInfoBean.arriveRemark)
            ViewUtils.setVisible(holder.getView(ViewIds.grp_message_to_customer))
        } else {
            ViewUtils.setGone(holder.getView(ViewIds.grp_message_to_customer))
        }
    }


    private fun bindMealCode(holder: BaseViewHolder, foodDeliveryCode: String?) {
        if (StringUtils.hasContent(foodDeliveryCode)) {
            holder.setText(ViewIds.tv_meal_code, foodDeliveryCode)
            ViewUtils.setVisible(holder.getView(ViewIds.grp_meal_code))
        } else {
            ViewUtils.setGone(holder.getView(ViewIds.grp_meal_code))
        }
    }

    /**
     * The voucher image comes from foodDeliveryCodeAbnormalImage and is loaded the same way as in
     * bindPhotoPlacement.
     */
    private fun bindDeliveryVoucher(holder: BaseViewHolder, orderArriveInfoBean: OrderArriveInfoBean) {
        if (StringUtils.hasContent(orderArriveInfoBean.foodDeliveryCodeAbnormalImage)) {
            DefaultManagerProvider.getInstance()
                .forView(holder.itemView)
                .load(orderArriveInfoBean.foodDeliveryCodeAbnormalImage)
                .into(holder.getView<ImageView>(ViewIds.iv_delivery_voucher))
            ViewUtils.setVisible(holder.getView(ViewIds.grp_delivery_voucher))
        } else {
            ViewUtils.setGone(holder.getView(ViewIds.grp_delivery_voucher))
        }
    }

    /**
     * The text comes from foodDeliveryCodeAbnormal, which convert passes in instead of the whole
     * bean.
     */
    private fun bindMealCodeAbnormal(holder: BaseViewHolder, foodDeliveryCodeAbnormal: String?) {
        if (StringUtils.hasContent(foodDeliveryCodeAbnormal)) {
            holder.setText(ViewIds.tv_meal_code_abnormal, foodDeliveryCodeAbnormal)
            ViewUtils.setVisible(holder.getView(ViewIds.grp_meal_code_abnormal))
        } else {
            ViewUtils.setGone(holder.getView(ViewIds.grp_meal_code_abnormal))
        }
    }
}
