/*
 * Binds each order of one shop into a row of item_fix_point_expand_order, showing the avatar,
 * consignee name, order number, wage text and a status badge picked from the order status. convert
 * hands every row to bindOrderItem, which fills the views and attaches click handlers. The
 * handlers copy the order number to the clipboard, dial the consignee, or post a
 * FixTommorrowShopProductEvent on Rx2Bus for subscribers elsewhere. Each handler records the tap
 * with SensorsDataAutoTrackHelper after doing its work. The adapter's context must be an Activity,
 * because callConsignee casts it to one.
 */
package com.jalrebex.waimai.staffnew.ui.order.point.tomorrow.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valdavel.framework.image.ImageLoadRequest;
import com.jalrebex.waimai.staffnew.R;
import com.ixrotix.panda.android.lib.tool.IntentUtils;
import com.jalrebex.waimai.staffnew.common.event.FixTommorrowShopProductEvent;
import com.jalrebex.waimai.staffnew.ui.order.point.tomorrow.entity.FixPointPendModel2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import app.toast.ToastUtil;
import com.valdavel.framework.common.rx.Rx2Bus;

import java.util.List;

public class FixPointTomorrowShopExpandAdapter extends BaseQuickAdapter<FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean, BaseViewHolder> {

    /**
     * The list becomes the adapter's data, and every row inflates the same
     * item_fix_point_expand_order layout.
     */
    public FixPointTomorrowShopExpandAdapter(List<FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean> list) {
        super(R.layout.item_fix_point_expand_order, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean item) {
        // bindOrderItem is protected, so a subclass can change how a row is bound without
        // overriding convert.
        bindOrderItem(helper, item);
    }

    protected void bindOrderItem(BaseViewHolder helper, FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean shopWithOrderListBean) {
        // The placeholder icon fills item_client_logo until the avatar from getUserPic has loaded.
        ImageLoadRequest.getInstance().with(getContext()).load(shopWithOrderListBean.getUserPic()).placeholder(R.mipmap.icon_client_default).into((ImageView) helper.getView(R.id.item_client_logo));
        helper.setText(R.id.item_client_name, shopWithOrderListBean.getConsigneeName());
        // Appending an empty string turns the order number into text for setText, whatever type
        // getOrderSn returns.
        helper.setText(R.id.item_order_number, shopWithOrderListBean.getOrderSn() + "");
        helper.setText(R.id.item_income, shopWithOrderListBean.getRiderWageStr());
        // Listeners are replaced on every bind, so each lambda captures the order now shown in a
        // recycled row, not the one shown there before.
        helper.getView(R.id.item_copy).setOnClickListener(view -> {
            copyOrderSn(shopWithOrderListBean, view);
        });
        helper.getView(R.id.item_client_phone).setOnClickListener(view -> {
            callConsignee(shopWithOrderListBean, view);
        });
        helper.getView(R.id.item_order_status_button_view).setOnClickListener(view -> {
            openProductList(shopWithOrderListBean, view);
        });
        // Taps on item_order_view and on the whole row do nothing except get recorded for
        // analytics.
        helper.getView(R.id.item_order_view).setOnClickListener(FixPointTomorrowShopExpandAdapter::trackOrderClick);
        helper.itemView.setOnClickListener(FixPointTomorrowShopExpandAdapter::trackItemClick);
        // The button is hidden first and only status 26 shows it again, so a recycled row never
        // keeps the button from an earlier order.
        helper.setVisible(R.id.item_order_status_button_view, false);

        // Statuses 17, 18, 21, 25 and 26 get the red badge, and 24 gets the gray badge. Any other
        // status clears the badge and text, so nothing from a recycled row's previous order stays.
        switch (shopWithOrderListBean.getOrderStatus()) {


            // Status 17 gets the same red badge and text as 18, 21 and 25.
            case 17:
                helper.setBackgroundResource(R.id.item_order_status_view, R.drawable.shape_bg_red_change_circle);
                helper.setText(R.id.item_stauts_tv, getContext().getString(R.string.str_food_done_1));
                break;

            case 18:
            case 21:
            case 25:
                helper.setBackgroundResource(R.id.item_order_status_view, R.drawable.shape_bg_red_change_circle);
                helper.setText(R.id.item_stauts_tv, getContext().getString(R.string.str_food_done_1));
                break;


            // Status 26 also shows the action button labelled str_user_get_1, and tapping it runs
            // openProductList.
            case 26:
                helper.setBackgroundResource(R.id.item_order_status_view, R.drawable.shape_bg_red_change_circle);
                helper.setText(R.id.item_stauts_tv, getContext().getString(R.string.str_food_done_1));
                helper.setVisible(R.id.item_order_status_button_view, true);
                helper.setText(R.id.item_order_status_button_tv, getContext().getString(R.string.str_user_get_1));
                break;

            case 24:
                helper.setBackgroundResource(R.id.item_order_status_view, R.drawable.shape_bg_circle_gray);

                // Passing the resource id gives the same text that getString would resolve.
                helper.setText(R.id.item_stauts_tv, R.string.str_no_food);

                break;

            default:
                // A resource id of 0 removes any badge drawable left from an earlier bind.
                helper.setBackgroundResource(R.id.item_order_status_view, 0);
                helper.setText(R.id.item_stauts_tv, "");
                break;
        }
    }

    /**
     * Puts the order number on the system clipboard as plain text labelled "Label", then confirms
     * with a toast.
     */
    @SuppressLint("CheckResult")
    private void copyOrderSn(FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean shopWithOrderListBean, View view) {
        ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", shopWithOrderListBean.getOrderSn());
        cmb.setPrimaryClip(mClipData);
        ToastUtil.show(R.string.str_copy);

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Throws ClassCastException if the adapter's context is not an Activity, so the dial never
     * starts.
     */
    private void callConsignee(FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean orderListBean, View view) {
        IntentUtils.dial(((Activity) getContext()), orderListBean.getConsigneeTel());

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Posts the whole order bean on Rx2Bus, so what happens next depends on whoever subscribes to
     * FixTommorrowShopProductEvent. It uses no adapter state, which is why it can be static.
     */
    private static void openProductList(FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean orderListBean, View view) {
        Rx2Bus.getInstance().post(new FixTommorrowShopProductEvent(orderListBean));

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Static, with a View parameter, so it can be passed as a method reference to
     * setOnClickListener.
     */
    private static void trackOrderClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private static void trackItemClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
