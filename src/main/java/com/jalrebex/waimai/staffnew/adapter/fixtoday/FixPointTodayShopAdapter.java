/*
 * Binds one shop row for each shop of a today fix-point group; the group is given at construction
 * together with its shop list. Each bind counts the shop's orders by status code and writes three
 * count labels. It then picks the status label, its color and the status button text through a run
 * of blocks, where later blocks overwrite earlier ones. The fields shop and orderDetails are
 * shared by all rows and hold whatever the last bind set. So each click lambda first points them
 * back at its own row before calling its handler. A nested FixPointTodayShopExpandAdapter lists
 * the shop's orders, and a show-more toggle kept on the shop bean shows or hides it.
 */
package com.jalrebex.waimai.staffnew.adapter.fixtoday;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.event.FixPointOrderSubmitEvent;
import com.jalrebex.waimai.staffnew.bean.FixPointPendModel1;
import com.ixrotix.panda.android.lib.tool.IntentUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.arouter.routerproxy.ArouterProxy;
import com.valdavel.framework.arouter.routerproxy.proxy.MapRouteProxy;
import com.valdavel.framework.image.ImageLoadRequest;
import com.valdavel.framework.eventbus.Rx2Bus;

import java.util.List;

public class FixPointTodayShopAdapter extends BaseQuickAdapter<FixPointPendModel1.TodayListBean.ShopWithOrderListBean, BaseViewHolder> {

    private FixPointPendModel1.TodayListBean.ShopWithOrderListBean.ShopBean shop;
    private List<FixPointPendModel1.TodayListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean> orderDetails;
    private FixPointTodayShopExpandAdapter expandAdapter;
    /**
     * The group passed at construction; its date goes into the out-meal time label, and the whole
     * group is posted with the submit event.
     */
    private FixPointPendModel1.TodayListBean todayList;

    protected void bindShop(BaseViewHolder helper, FixPointPendModel1.TodayListBean.ShopWithOrderListBean shopWithOrder) {
        shop = shopWithOrder.getShop();
        // The status button's text starts empty on every bind; the blocks below may set it.
        helper.setText(R.id.item_order_status_tv, "");
        if (shop != null) {

            int mealing = 0;
            int driving = 0;
            int finished = 0;
            int waitUser = 0;
            orderDetails = shopWithOrder.getOrderDetailFixDeliveryModels();


            // Codes 24, 25, 26 and 17 count into mealing, driving, waitUser and finished. Any
            // other code is counted nowhere but still adds to orderDetails.size(), which the
            // all-equal checks below compare against.
            for (FixPointPendModel1.TodayListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean detailBean : orderDetails) {

                int status = detailBean.getOrderStatus();

                switch (status) {
                    case 24:
                        mealing++;
                        break;
                    case 25:
                        driving++;
                        break;

                    case 26:
                        waitUser++;
                        break;
                    case 17:
                        finished++;
                        break;
                }

            }

            helper.setText(R.id.item_mealing_count_tv, mContext.getString(R.string.str_food_making) + " " + mealing);

            helper.setText(R.id.item_driving_count_tv, mContext.getString(R.string.str_dispatching) + " " + driving);

            helper.setText(R.id.item_finished_count_tv, mContext.getString(R.string.str_food_done_1) + " " + finished);

            // First pass at the status label: mealing wins over driving, and the done text shows
            // only when every order is finished. The blocks below can still overwrite it.
            if (mealing != 0) {
                helper.setText(R.id.item_order_status, mContext.getString(R.string.str_food_making));

            } else if (driving != 0) {
                helper.setText(R.id.item_order_status, mContext.getString(R.string.str_dispatching));


            } else if (finished != 0 && (finished == orderDetails.size())) {
                helper.setText(R.id.item_order_status, mContext.getString(R.string.str_done));

            } else {
                helper.setText(R.id.item_order_status, "");
            }


            if (mealing != 0) {
                helper.setText(R.id.item_order_status, mContext.getString(R.string.str_food_making));
                helper.setText(R.id.item_order_status_tv, mContext.getString(R.string.str_food_got));
                helper.setText(R.id.item_out_meal_time, mContext.getString(R.string.str_out_meal_time)
                        + todayList.getFixPointTime().getDateStr() + " " + shop.getOutMealTime());
                helper.setTextColor(R.id.item_order_status, mContext.getResources().getColor(R.color.text_color_black));
            } else {
                helper.setText(R.id.item_out_meal_time, "");
            }

            // Example: 3 orders all with code 17 give finished 3, so this block sets the finish
            // text and the go-to-shop label in red. With an empty order list all four counts are 0
            // and equal the size. Then this block, the wait-user block and the driving block all
            // run, and the driving block's texts are the ones that stay.
            if (finished == orderDetails.size()) {
                helper.setVisible(R.id.item_order_status_view, true);
                helper.setText(R.id.item_order_status_tv, mContext.getString(R.string.str_order_finish));
                helper.setTextColor(R.id.item_order_status, mContext.getResources().getColor(R.color.color_FF3B30));
                helper.setText(R.id.item_order_status, mContext.getString(R.string.str_go_to_shop));
            }


            // The arrive view shows only when every order is waiting; in any other case it is
            // hidden, so a recycled row does not keep it.
            if (waitUser == orderDetails.size()) {

                helper.setVisible(R.id.item_arrive_fix_point, true);
                helper.setVisible(R.id.item_order_status_view, true);
                helper.setText(R.id.item_order_status_tv, mContext.getString(R.string.str_wait_user));


            } else {
                helper.setVisible(R.id.item_arrive_fix_point, false);

            }

            // Example: 3 orders all with code 25 give driving 3. The first chain already set the
            // dispatching label, and this block replaces it with the delivering text in black and
            // sets the arrive-at-point button text.
            if (driving == orderDetails.size()) {
                helper.setText(R.id.item_order_status_tv, mContext.getString(R.string.str_arr_fix_point));
                helper.setText(R.id.item_order_status, mContext.getString(R.string.str_delivering));
                helper.setVisible(R.id.item_order_status, true);
                helper.setTextColor(R.id.item_order_status, mContext.getResources().getColor(R.color.text_color_black));

            }

            //点击地址
            helper.getView(R.id.item_shop_location).setOnClickListener(view -> {
                // Re-point the shared field at this row's shop, since another row's bind may have
                // changed it after this row was bound.
                shop = shopWithOrder.getShop();
                onShopLocationClick(view);
            });

            //点击订单状态的按钮
            helper.getView(R.id.item_order_status_view).setOnClickListener(view -> {
                shop = shopWithOrder.getShop();
                // orderDetails is reset too, because onStatusClick posts it with the event.
                orderDetails = shopWithOrder.getOrderDetailFixDeliveryModels();
                onStatusClick(helper, view);
            });

            ImageLoadRequest.getInstance().with(mContext).load(shop.getShopLogo()).target((ImageView) helper.getView(R.id.item_shop_logo)).placeholder(R.mipmap.icon_shop_default).build().show();

            helper.setText(R.id.item_shop_name, shop.getShopName());

            // The expanded state lives on the shop bean, so it follows the data across rebinds.
            // toggleShowMore flips it, and this branch reads it.
            if (shop.isShowMore()) {
                helper.setGone(R.id.item_order_recycle, true);
                helper.setText(R.id.show_more_tv, mContext.getString(R.string.str_order_close));
                helper.setImageResource(R.id.show_more_img, R.mipmap.icon_up);

            } else {
                helper.setGone(R.id.item_order_recycle, false);
                helper.setText(R.id.show_more_tv, mContext.getString(R.string.str_order_open));
                helper.setImageResource(R.id.show_more_img, R.mipmap.icon_down);

            }

            //拨打电话
            helper.getView(R.id.item_shop_phone_img).setOnClickListener(view -> {
                shop = shopWithOrder.getShop();
                onShopPhoneClick(view);
            });


        }

        // Runs even when the shop is null, so the nested order list is set up whenever the order
        // list itself is present.
        if (shopWithOrder.getOrderDetailFixDeliveryModels() != null) {
            setupOrderList(helper.getView(R.id.item_order_recycle), shopWithOrder.getOrderDetailFixDeliveryModels());
        }

    }

    private void onShopLocationClick(View view) {
        ArouterProxy.create(MapRouteProxy.class).openMap(0, shop.getLatitude(), shop.getLongitude(), "", "");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Decides from the text bindShop put on the status button, not from the order codes. When that
     * text is the wait-user text nothing is posted. Otherwise the event carries the group plus the
     * shop and orders the click lambda has just set.
     */
    private void onStatusClick(BaseViewHolder helper, View view) {
        String orderStatisStr = ((TextView) helper.getView(R.id.item_order_status_tv)).getText().toString();

        if (!orderStatisStr.equals(mContext.getString(R.string.str_wait_user))) {
            Rx2Bus.getInstance().post(new FixPointOrderSubmitEvent(todayList, shop, orderDetails));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onShopPhoneClick(View view) {
        IntentUtils.dial((Activity) mContext, shop.getServicePhone());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public FixPointTodayShopAdapter(FixPointPendModel1.TodayListBean todayList, List<FixPointPendModel1.TodayListBean.ShopWithOrderListBean> data) {
        super(R.layout.item_fix_point_shop, data);
        this.todayList = todayList;
    }

    @Override
    protected void convert(BaseViewHolder helper, FixPointPendModel1.TodayListBean.ShopWithOrderListBean item) {
        bindShop(helper, item);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // super.onBindViewHolder runs convert and so bindShop first, which makes shop hold this
        // row's shop at this point. The position and that shop are captured for the toggle lambda.
        int currentPosition = position;
        FixPointPendModel1.TodayListBean.ShopWithOrderListBean.ShopBean rowShop = shop;
        if (shop != null) {
            holder.getView(R.id.item_show_more).setOnClickListener(v -> {
                shop = rowShop;
                toggleShowMore(currentPosition, v);
            });
        } else {
            // With no shop the toggle has nothing to flip, so any listener left from an earlier
            // binding is removed.
            holder.getView(R.id.item_show_more).setOnClickListener(null);
        }
    }


    private void toggleShowMore(int currentPosition, View view) {
        if (shop.isShowMore()) {
            shop.setShowMore(false);
        } else {
            shop.setShowMore(true);
        }

        // Rebinding the item makes bindShop read the flipped flag and show or hide the order list.
        notifyItemChanged(currentPosition);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void setupOrderList(RecyclerView recyclerView, List<FixPointPendModel1.TodayListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean> orderDetails) {

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A new nested adapter is made on every bind; the field keeps only the latest one.
        expandAdapter = new FixPointTodayShopExpandAdapter(orderDetails);
        recyclerView.setAdapter(expandAdapter);
    }
}
