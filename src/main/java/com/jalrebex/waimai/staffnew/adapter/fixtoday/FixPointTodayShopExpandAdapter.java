/*
 * Binds each order of one shop in the nested list: the user picture, consignee name, order serial
 * and rider wage. It also sets a status dot and text chosen from the order's status code. Items
 * come as a raw list and convert casts each one, so the list must hold only
 * OrderDetailFixDeliveryModelsBean objects. Copy puts the serial on the clipboard and the phone
 * button dials the consignee. Both the status button view and its text post an OrderCancelEvent
 * for the row's order on Rx2Bus. Every tap is also reported to the analytics helper.
 */
package com.jalrebex.waimai.staffnew.adapter.fixtoday;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.event.OrderCancelEvent;
import com.jalrebex.waimai.staffnew.bean.FixPointPendModel1;
import com.ixrotix.panda.android.lib.tool.IntentUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.image.ImageLoadRequest;
import com.valdavel.framework.eventbus.Rx2Bus;
import app.toast.ToastUtil;

import java.util.List;

public class FixPointTodayShopExpandAdapter extends BaseQuickAdapter {

    protected void bindOrder(BaseViewHolder helper, FixPointPendModel1.TodayListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean detailBean) {

        ImageLoadRequest.getInstance().with(mContext).load(detailBean.getUserPic()).placeholder(R.mipmap.icon_client_default).target((ImageView) helper.getView(R.id.item_client_logo)).build().show();

        helper.setText(R.id.item_client_name, detailBean.getConsigneeName());
        // Appending an empty string turns the serial into a String for setText.
        helper.setText(R.id.item_order_number, detailBean.getOrderSn() + "");
        helper.setText(R.id.item_income, detailBean.getRiderWageStr());

        //点击复制按钮
        helper.getView(R.id.item_copy).setOnClickListener(view -> copyOrderSn(detailBean, view));


        //点击打电话按钮
        helper.getView(R.id.item_client_phone).setOnClickListener(view -> dialConsignee(detailBean, view));

        // The button view and its text view each get a listener that posts the same event, so a
        // tap on either has one effect.
        helper.getView(R.id.item_order_status_button_view).setOnClickListener(view -> onStatusButtonClick(detailBean, view));
        helper.getView(R.id.item_order_status_button_tv).setOnClickListener(view -> onStatusTextClick(detailBean, view));

        helper.itemView.setOnClickListener(view -> onItemClick(view));

        // Hidden before the switch so that a recycled row from a code-26 order does not keep
        // showing the button; only case 26 turns it back on.
        helper.setVisible(R.id.item_order_status_button_view, false);
        // Codes 17, 18, 21, 22, 23 and 25 share the red done look. 24 gets gray with the no-food
        // text, and 26 adds the user-get button. Any other code clears the background and text, so
        // nothing from the recycled row's previous order stays.
        switch (detailBean.getOrderStatus()) {

            case 17:
            case 18:
            case 21:
            case 22:
            case 23:
            case 25:

                helper.setBackgroundRes(R.id.item_order_status_view, R.drawable.shape_bg_red_change_circle);

                helper.setText(R.id.item_stauts_tv, mContext.getString(R.string.str_food_done));


                break;

            case 24:

                helper.setBackgroundRes(R.id.item_order_status_view, R.drawable.shape_bg_circle_gray);

                helper.setText(R.id.item_stauts_tv, R.string.str_no_food);

                break;

            case 26:


                helper.setBackgroundRes(R.id.item_order_status_view, R.drawable.shape_bg_red_change_circle);

                helper.setText(R.id.item_stauts_tv, mContext.getString(R.string.str_food_done));

                helper.setVisible(R.id.item_order_status_button_view, true);

                helper.setText(R.id.item_order_status_button_tv, mContext.getString(R.string.str_user_get_1));


                break;

            default:
                helper.setBackgroundRes(R.id.item_order_status_view, 0);
                helper.setText(R.id.item_stauts_tv, "");
                break;

        }


    }

    /**
     * 复制
     *
     * @param detailBean
     * @param view
     */
    private void copyOrderSn(FixPointPendModel1.TodayListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean detailBean, View view) {
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the order serial goes on the clipboard, as plain text under a fixed label.
        ClipData clip = ClipData.newPlainText("Label", detailBean.getOrderSn());
        clipboard.setPrimaryClip(clip);
        ToastUtil.show(R.string.str_copy);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 打电话
     *
     * @param detailBean
     * @param view
     */
    private void dialConsignee(FixPointPendModel1.TodayListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean detailBean, View view) {
        // The cast needs mContext to be an Activity; any other Context throws ClassCastException
        // on the tap.
        IntentUtils.dial((Activity) mContext, detailBean.getConsigneeTel());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private static void onStatusButtonClick(FixPointPendModel1.TodayListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean detailBean, View view) {
        // Wraps the row's bean in a new OrderCancelEvent and posts it; the adapter itself changes
        // nothing in its list.
        Rx2Bus.getInstance().post(new OrderCancelEvent(detailBean));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private static void onStatusTextClick(FixPointPendModel1.TodayListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean detailBean, View view) {
        Rx2Bus.getInstance().post(new OrderCancelEvent(detailBean));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public FixPointTodayShopExpandAdapter(List data) {
        super(R.layout.item_fix_point_expand_order, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindOrder(helper, (FixPointPendModel1.TodayListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean) item);
    }

    /**
     * Only records the row tap for analytics; tapping the row opens nothing.
     */
    private static void onItemClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
