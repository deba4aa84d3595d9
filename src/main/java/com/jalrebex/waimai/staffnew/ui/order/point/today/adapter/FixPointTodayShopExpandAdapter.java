/*
 * Renders each order in a shop's expanded list: the client's avatar, name, order number and wage
 * text, plus a status badge chosen by the order status. The copy control puts the order number on
 * the clipboard, and the phone control dials the consignee. Both the status button and its text
 * post a FixShopProductEvent for the order, which OrderTodayFragment turns into an update to
 * status 3. Listeners are set again on every bind, so a recycled holder always acts on the order
 * it currently shows.
 */
package com.jalrebex.waimai.staffnew.ui.order.point.today.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valdavel.framework.image.ImageLoadRequest;
import com.jalrebex.waimai.staffnew.R;
import com.ixrotix.panda.android.lib.tool.IntentUtils;
import com.jalrebex.waimai.staffnew.common.event.FixShopProductEvent;
import com.jalrebex.waimai.staffnew.ui.order.point.today.entity.FixPointPendModel1;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.common.rx.Rx2Bus;
import app.toast.ToastUtil;

import java.util.List;

public class FixPointTodayShopExpandAdapter extends BaseQuickAdapter<FixPointPendModel1.TodayListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean, BaseViewHolder> {

    public FixPointTodayShopExpandAdapter(List<FixPointPendModel1.TodayListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean> data) {
        super(R.layout.item_fix_point_expand_order, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FixPointPendModel1.TodayListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean item) {
        bindOrder(holder, item);
    }

    protected void bindOrder(BaseViewHolder holder, FixPointPendModel1.TodayListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean item) {
        ImageLoadRequest.getInstance().with(getContext())
                .load(item.getUserPic())
                .placeholder(R.mipmap.icon_client_default)
                .into(holder.getView(R.id.item_client_logo));
        holder.setText(R.id.item_client_name, item.getConsigneeName());
        holder.setText(R.id.item_order_number, item.getOrderSn()+"");
        holder.setText(R.id.item_income, item.getRiderWageStr());
        holder.getView(R.id.item_copy).setOnClickListener(v -> onCopyClick(item, v));
        holder.getView(R.id.item_client_phone).setOnClickListener(v -> onCallClick(item, v));
        holder.getView(R.id.item_order_status_button_view).setOnClickListener(v -> onItemClick(item, v));
        holder.getView(R.id.item_order_status_button_tv).setOnClickListener(v -> onStatusButtonClick(item, v));
        holder.itemView.setOnClickListener(v -> onItemViewClick(v));
        // The button is hidden first on every bind; among the cases below, only status 26 shows it
        // again.
        holder.setVisible(R.id.item_order_status_button_view, false);
        int status = item.getOrderStatus();
        // Statuses not listed clear the background and text so nothing from the holder's previous
        // item stays visible.
        switch (status) {
            // These six statuses share one look: the red badge and the food-done text, with no
            // action button.
            case 17:
            case 18:
            case 21:
            case 22:
            case 23:
            case 25:
                holder.setBackgroundResource(R.id.item_order_status_view, R.drawable.shape_bg_red_change_circle);
                holder.setText(R.id.item_stauts_tv, getContext().getString(R.string.str_food_done));
                break;
            case 26:
                holder.setBackgroundResource(R.id.item_order_status_view, R.drawable.shape_bg_red_change_circle);
                holder.setText(R.id.item_stauts_tv, getContext().getString(R.string.str_food_done));
                holder.setVisible(R.id.item_order_status_button_view, true);
                holder.setText(R.id.item_order_status_button_tv, getContext().getString(R.string.str_user_get_1));
                break;
            case 24:
                holder.setBackgroundResource(R.id.item_order_status_view, R.drawable.shape_bg_circle_gray);
                // This case uses the resource-id overload of setText, unlike the other branches.
                holder.setText(R.id.item_stauts_tv, R.string.str_no_food);
                break;
            default:
                holder.setBackgroundResource(R.id.item_order_status_view, 0);
                holder.setText(R.id.item_stauts_tv, "");
                break;
        }
    }


    /**
     * Copies the order number as plain text under the clip label "Label", then confirms with a
     * toast.
     */
    private void onCopyClick(FixPointPendModel1.TodayListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean item, View v) {
        String finalText = item.getOrderSn();
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", finalText);
        clipboard.setPrimaryClip(clip);
        ToastUtil.show(R.string.str_copy);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onCallClick(FixPointPendModel1.TodayListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean item, View v) {
        // Dials the consignee's phone; the adapter's context must be an Activity for the cast to
        // succeed.
        IntentUtils.dial((Activity) getContext(), item.getConsigneeTel());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Posts the same event as onStatusButtonClick; it is static because it needs no adapter state.
     */
    private static void onItemClick(FixPointPendModel1.TodayListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean item, View v) {
        Rx2Bus.getInstance().post(new FixShopProductEvent(item));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private static void onStatusButtonClick(FixPointPendModel1.TodayListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean item, View v) {
        Rx2Bus.getInstance().post(new FixShopProductEvent(item));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Only records the tap for analytics; a tap on the row itself triggers nothing else.
     */
    private static void onItemViewClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
