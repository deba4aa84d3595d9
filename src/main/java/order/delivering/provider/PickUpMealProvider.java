package order.delivering.provider;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryOrderActions;
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryStatusTextBinder;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.DeliveringOrderItemBean;

import app.res.ColorRes2;
import app.res.DrawableIds;
import app.res.StringResources;
import app.res.ViewIds;

/**
 * Uses the arrive-shop layout and binding but registers as view type 4. It shows pick-up time tips
 * and an orange action button.
 */
public class PickUpMealProvider extends ArriveShopOrderProvider {

    @Override
    protected void bindArrivalTime(BaseViewHolder helper, DeliveringOrderItemBean item) {
        TextView leftMealTimeTip = helper.getView(ViewIds.tv_order_expected_arrival_time);
        DeliveryStatusTextBinder.bindPickUpTip(leftMealTimeTip, item, null);
    }

    @Override
    protected void bindMealTimeInfo(@NonNull BaseViewHolder helper, DeliveringOrderItemBean item) {
        bindArrivalTime(helper, item);
        TextView rightMealTimeTip = helper.getView(ViewIds.tv_right_out_meal_time);
        // Uses the out-meal time tip, where the parent uses the out-meal type tip.
        DeliveryStatusTextBinder.bindOutMealTimeTip(rightMealTimeTip, item, null);
        ImageView revokingIcon = helper.getView(ViewIds.iv_apply_revoking);
        DeliveryOrderActions.setRevokeIcon(revokingIcon, item.getCancellationFlag());
    }

    @Override
    public int getItemViewType() {
        return 4;
    }

    @Override
    public void convert(BaseViewHolder helper, DeliveringOrderItemBean item) {
        // super must run first because it sets the arrive-shop button text, which the lines below
        // replace.
        super.convert(helper, item);

        // Business type 1 uses the "_pf" label.
        helper.setText(ViewIds.tv_arrive_shop_update_order_status, item.getOrderBusinessType() == 1 ? StringResources.delivery_order_list_btn_pick_up_meal_pf : StringResources.delivery_order_list_btn_pick_up_meal);
        helper.setBackgroundResource(ViewIds.tv_arrive_shop_update_order_status, DrawableIds.btn_order_list_ffa600_radius_2);
        helper.setTextColor(ViewIds.tv_arrive_shop_update_order_status, ContextCompat.getColor(getContext(), ColorRes2.color_white));
    }
}
