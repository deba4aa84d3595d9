/*
 * Renders one row per shop in a fixed-point time slot. It counts the shop's orders by status and
 * from those counts sets the counters, the header label and the action text, then nests a
 * FixPointTodayShopExpandAdapter that lists the orders. Taps on a row open map navigation to the
 * shop, dial its phone, toggle the order list, or post a FixShopEvent with the slot, the shop and
 * its orders, which OrderTodayFragment handles. shopBean and orders are overwritten on every bind,
 * so the click handlers copy them into locals, and onBindViewHolder relies on convert having just
 * set shopBean for the same row.
 */
package com.jalrebex.waimai.staffnew.ui.order.point.today.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valdavel.framework.image.ImageLoadRequest;
import com.jalrebex.waimai.staffnew.R;
import com.ixrotix.panda.android.lib.tool.IntentUtils;
import com.jalrebex.waimai.staffnew.common.event.FixShopEvent;
import com.jalrebex.waimai.staffnew.ui.order.point.today.entity.FixPointPendModel1;
import com.jalrebex.waimai.staffnew.ui.other.map.navi.entity.NavigationMapViewParams;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.base.BaseView;
import com.valdavel.framework.common.rx.Rx2Bus;

import java.util.List;

public class FixPointTodayShopAdapter extends BaseQuickAdapter<FixPointPendModel1.TodayListBean.ShopWithOrderListBean, BaseViewHolder> {

    /**
     * Holds only the nested adapter created by the most recent bind.
     */
    private FixPointTodayShopExpandAdapter expandAdapter;
    /**
     * The slot whose date appears in the out-meal-time text and which is passed on inside each
     * FixShopEvent.
     */
    private FixPointPendModel1.TodayListBean todayBean;
    private List<FixPointPendModel1.TodayListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean> orders;
    private FixPointPendModel1.TodayListBean.ShopWithOrderListBean.ShopBean shopBean;

    public FixPointTodayShopAdapter(FixPointPendModel1.TodayListBean todayBean, List<FixPointPendModel1.TodayListBean.ShopWithOrderListBean> data) {
        super(R.layout.item_fix_point_shop, data);
        this.todayBean = todayBean;
    }

    @Override
    protected void convert(BaseViewHolder holder, FixPointPendModel1.TodayListBean.ShopWithOrderListBean item) {
        bindShop(holder, item);
    }

    /**
     * Status 24 counts as waitFood, 25 as doing, 26 as arriveFixPoint and 17 as done; any other
     * status is counted nowhere. When the shop is null, only the nested order list is bound.
     */
    protected void bindShop(BaseViewHolder holder, FixPointPendModel1.TodayListBean.ShopWithOrderListBean item) {
        shopBean = item.getShop();
        orders = item.getOrderDetailFixDeliveryModels();
        if (null != shopBean) {
            int waitFood = 0;
            int doing = 0;
            int done = 0;
            int arriveFixPoint = 0;
            for (FixPointPendModel1.TodayListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean model : orders) {
                int status = model.getOrderStatus();
                switch (status) {
                    case 24:
                        waitFood += 1;
                        break;
                    case 25:
                        doing += 1;
                        break;
                    case 26:
                        arriveFixPoint += 1;
                        break;
                    case 17:
                        done += 1;
                        break;
                }
            }
            // arriveFixPoint has no counter of its own; it only drives the badge and action text
            // further down.
            holder.setText(R.id.item_mealing_count_tv, getContext().getString(R.string.str_food_making) + " " + waitFood);
            holder.setText(R.id.item_driving_count_tv, getContext().getString(R.string.str_dispatching) + " " + doing);
            holder.setText(R.id.item_finished_count_tv, getContext().getString(R.string.str_food_done_1) + " " + done);

            // Header precedence: waitFood, then doing, then all done. When none holds, the label
            // is cleared, and the blocks below may still overwrite it.
            if (waitFood != 0) {
                holder.setText(R.id.item_order_status, getContext().getString(R.string.str_food_making));
            } else if (doing != 0) {
                holder.setText(R.id.item_order_status, getContext().getString(R.string.str_dispatching));
            } else if (done != 0 && done == orders.size()) {
                holder.setText(R.id.item_order_status, getContext().getString(R.string.str_done));
            } else {
                holder.setText(R.id.item_order_status, "");
            }

            // Later blocks can overwrite the label and action text set here. Example: two orders,
            // both status 26, clear the header and the meal time, then show the arrival badge with
            // the wait-user text. An empty order list makes done, arriveFixPoint and doing all
            // equal the size of 0, so all three blocks run, and the row ends with the
            // arrive-at-fixed-point text and the delivering label.
            if (waitFood != 0) {
                holder.setText(R.id.item_order_status,getContext().getString(R.string.str_food_making));
                holder.setText(R.id.item_order_status_tv,getContext().getString(R.string.str_food_got));
                // The out-meal line joins the slot's date with the shop's own out-meal time; it is
                // cleared when no order is waiting for food.
                holder.setText(R.id.item_out_meal_time, getContext().getString(R.string.str_out_meal_time) + todayBean.getFixPointTime().getDateStr() + " " + shopBean.getOutMealTime());
                holder.setTextColor(R.id.item_order_status, getContext().getResources().getColor(R.color.text_color_black));
            } else {
                holder.setText(R.id.item_out_meal_time, "");
            }

            if (done == orders.size()) {
                holder.setVisible(R.id.item_order_status_view, true);
                holder.setText(R.id.item_order_status_tv, getContext().getString(R.string.str_order_finish));
                holder.setTextColor(R.id.item_order_status, getContext().getResources().getColor(R.color.color_FF3B30));
                holder.setText(R.id.item_order_status, getContext().getString(R.string.str_go_to_shop));
            }

            // When this test fails, only the arrival badge is hidden; the status view keeps
            // whatever visibility it already had.
            if (arriveFixPoint == orders.size()) {
                holder.setVisible(R.id.item_arrive_fix_point,true);
                holder.setVisible(R.id.item_order_status_view, true);
                holder.setText(R.id.item_order_status_tv, getContext().getString(R.string.str_wait_user));
            } else {
                holder.setVisible(R.id.item_arrive_fix_point,false);
            }

            if (doing == orders.size()) {
                holder.setText(R.id.item_order_status_tv, getContext().getString(R.string.str_arr_fix_point));
                holder.setText(R.id.item_order_status, getContext().getString(R.string.str_delivering));
                holder.setVisible(R.id.item_order_status, true);
                holder.setTextColor(R.id.item_order_status, getContext().getResources().getColor(R.color.text_color_black));
            }

            // Click handlers use this item's shop and orders, not the fields that later bindings overwrite
            final FixPointPendModel1.TodayListBean.ShopWithOrderListBean.ShopBean shop = shopBean;
            final List<FixPointPendModel1.TodayListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean> shopOrders = orders;
            holder.getView(R.id.item_shop_location).setOnClickListener(v -> onLocationClick(shop, v));
            holder.getView(R.id.item_order_status_view).setOnClickListener(v -> onStatusClick(holder, shop, shopOrders, v));

            ImageLoadRequest.getInstance().with(getContext())
                    .load(shopBean.getShopLogo())
                    .placeholder(R.mipmap.icon_shop_default)
                    .into(holder.getView(R.id.item_shop_logo));

            holder.setText(R.id.item_shop_name, shopBean.getShopName());
            // The expanded flag lives on the shop bean, so it persists across rebinds;
            // onShowMoreClick flips it and asks for a rebind.
            if (shopBean.isShowMore()) {
                holder.setGone(R.id.item_order_recycle, false);
                holder.setText(R.id.show_more_tv, getContext().getString(R.string.str_order_close));
                holder.setImageResource(R.id.show_more_img, R.mipmap.icon_up);
            } else {
                holder.setGone(R.id.item_order_recycle, true);
                holder.setText(R.id.show_more_tv, getContext().getString(R.string.str_order_open));
                holder.setImageResource(R.id.show_more_img, R.mipmap.icon_down);
            }

            holder.getView(R.id.item_shop_phone_img).setOnClickListener(v -> onPhoneClick(shop, v));
        }

        // Each bind builds a new layout manager and a new nested adapter; null orders detach any
        // adapter left by a recycled row.
        if (null != orders) {
            bindOrderList(holder.getView(R.id.item_order_recycle), orders);
        } else {
            ((RecyclerView) holder.getView(R.id.item_order_recycle)).setAdapter(null);
        }


    }

    private void onLocationClick(FixPointPendModel1.TodayListBean.ShopWithOrderListBean.ShopBean shop, View v) {
        // Type 0 with empty user coordinates passes only the shop's position to the navigation
        // screen.
        NavigationMapViewParams params = new NavigationMapViewParams()
                .setType(0)
                .setShopLat(shop.getLatitude())
                .setShopLong(shop.getLongitude())
                .setUserLat("")
                .setUserLong("");
        // Navigation happens only when the context implements BaseView; the click is tracked
        // either way.
        if (getContext() instanceof BaseView) {
            BaseView activity = (BaseView) getContext();
            activity.getNavi().navigateTo("/app/ui/other/map/navi/NavigationMapActivity", params);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The shop event is gated on the action text that bindShop displayed: a row showing the
     * wait-user text, set when every order has status 26, posts nothing.
     */
    private void onStatusClick(BaseViewHolder holder, FixPointPendModel1.TodayListBean.ShopWithOrderListBean.ShopBean shop,
            List<FixPointPendModel1.TodayListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean> shopOrders, View v) {
        TextView textView = holder.getView(R.id.item_order_status_tv);
        if (!textView.getText().toString().equals(getContext().getString(R.string.str_wait_user))) {
            Rx2Bus.getInstance().post(new FixShopEvent(todayBean, shop, shopOrders));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onPhoneClick(FixPointPendModel1.TodayListBean.ShopWithOrderListBean.ShopBean shop, View v) {
        // The adapter's context must be an Activity, or the cast throws.
        IntentUtils.dial((Activity) getContext(), shop.getServicePhone());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // super runs convert first, so shopBean holds this row's shop as set in bindShop. It is copied
        // to a local so the click toggles that shop.
        if (null != shopBean) {
            final FixPointPendModel1.TodayListBean.ShopWithOrderListBean.ShopBean shop = shopBean;
            holder.getView(R.id.item_show_more).setOnClickListener(v -> onShowMoreClick(shop, position, v));
        } else {
            holder.getView(R.id.item_show_more).setOnClickListener(null);
        }
    }

    /**
     * position is the one captured at bind time; notifyItemChanged rebinds that row, and bindShop
     * reads the new flag to show or hide the order list.
     */
    private void onShowMoreClick(FixPointPendModel1.TodayListBean.ShopWithOrderListBean.ShopBean shop, int position, View v) {
        if (shop.isShowMore()) {
            shop.setShowMore(false);
        } else {
            shop.setShowMore(true);
        }
        notifyItemChanged(position);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The field expandAdapter is replaced here on every call, so it only tracks the latest row
     * bound.
     */
    private void bindOrderList(RecyclerView recyclerView, List<FixPointPendModel1.TodayListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean> datas) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        expandAdapter = new FixPointTodayShopExpandAdapter(datas);
        recyclerView.setAdapter(expandAdapter);
    }

}
