/*
 * Binds one row per shop within a fixed point of tomorrow's list. bindItem counts the shop's
 * orders by status, chooses the status texts, colors and buttons from those counts, and then
 * attaches a nested order list. Row clicks open shop navigation, post a FixTomorrowShopEvent on
 * Rx2Bus, dial the shop, or flip the shop's showMore flag and rebind the row. bindItem writes the
 * shared shopBean and orderList fields. onBindViewHolder reads shopBean right after
 * super.onBindViewHolder, which reaches bindItem through convert, so it sees the row just bound.
 */
package com.jalrebex.waimai.staffnew.ui.order.point.tomorrow.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valdavel.framework.image.ImageLoadRequest;
import com.jalrebex.waimai.staffnew.R;
import com.ixrotix.panda.android.lib.tool.IntentUtils;
import com.jalrebex.waimai.staffnew.common.event.FixTomorrowShopEvent;
import com.jalrebex.waimai.staffnew.ui.order.point.tomorrow.entity.FixPointPendModel2;
import com.jalrebex.waimai.staffnew.ui.other.map.navi.entity.NavigationMapViewParams;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.base.BaseView;
import com.valdavel.framework.common.rx.Rx2Bus;

import java.util.List;

public class FixPointTomorrowShopAdapter extends BaseQuickAdapter<FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean, BaseViewHolder> {


    private FixPointTomorrowShopExpandAdapter expandAdapter;
    /**
     * The parent fixed-point entry shared by every row. Only its date is read here, for the
     * out-meal time.
     */
    private FixPointPendModel2.TomorrowListBean tomorrowBean;
    /**
     * shopBean and orderList are overwritten on each bind and describe the row bound most
     * recently, so click handlers copy them into locals first.
     */
    private FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean.ShopBean shopBean;
    private List<FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean> orderList;

    public FixPointTomorrowShopAdapter(FixPointPendModel2.TomorrowListBean tomorrowBeanItem, List<FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean> shopWithOrderListBean) {
        super(R.layout.item_fix_point_shop, shopWithOrderListBean);
        tomorrowBean = tomorrowBeanItem;
    }

    @Override
    protected void convert(BaseViewHolder helper, FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean item) {

        shopBean = item.getShop();
        orderList = item.getOrderDetailFixDeliveryModels();
        // The status view starts hidden on every bind; the blocks below may show it.
        helper.setVisible(R.id.item_order_status_view, false);
        // Everything from the counters to the phone listener runs only for rows that have a shop.
        if (item.getShop() != null) {

            // Counters for statuses 24, 25, 26 and 17. Orders with any other status fall into no
            // counter but still count toward orderList.size().
            int notPickCount = 0;
            int sendIngCount = 0;
            int completeCount = 0;
            int sendSelfCount = 0;

            for (FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean orderItem : orderList) {
                //订单状态  17-已完成, 24-出餐中, 25-配送中, 26-已到达定点
                switch (orderItem.getOrderStatus()) {
                    case 24:
                        // 24-出餐中
                        notPickCount++;
                        break;
                    case 25:
                        //25-配送中
                        sendIngCount++;
                        break;
                    case 26:
                        //26-已到达定点
                        sendSelfCount++;

                        break;
                    case 17:
                        //17-已完成
                        completeCount++;

                        break;
                }

            }
            // Each label is the resource text, a space and the count, such as the cooking text
            // followed by " 2".
            helper.setText(R.id.item_mealing_count_tv, getContext().getString(R.string.str_food_making) + " " + notPickCount);
            helper.setText(R.id.item_driving_count_tv, getContext().getString(R.string.str_dispatching) + " " + sendIngCount);
            helper.setText(R.id.item_finished_count_tv, getContext().getString(R.string.str_food_done_1) + " " + completeCount);

            //未取餐就显示待取餐，如果都取餐，就显示派送中，都完成就显示完成
            if (notPickCount != 0) {
                // The if-else chain sets a first status text by priority: any order still cooking
                // wins, then any order in delivery, then all orders completed; otherwise the text
                // is blank. The blocks below can overwrite it.
                helper.setText(R.id.item_order_status, getContext().getString(R.string.str_food_making));
            } else if (sendIngCount != 0) {
                helper.setText(R.id.item_order_status, getContext().getString(R.string.str_dispatching));
            } else if (completeCount != 0 && completeCount == orderList.size()) {
                helper.setText(R.id.item_order_status, getContext().getString(R.string.str_done));
            } else {
                helper.setText(R.id.item_order_status, "");
            }


            // Example: statuses [24, 25, 17] give notPickCount 1, so this block shows the cooking
            // status in black along with the out-meal time. The three equality checks below all
            // fail, because no count equals 3.
            if (notPickCount != 0) {
                helper.setText(R.id.item_order_status, getContext().getString(R.string.str_food_making));
                helper.setText(R.id.item_order_status_tv, getContext().getString(R.string.str_food_got));
                // The date comes from the parent entry's fixPointTime, so the parent must carry
                // one when any order is still cooking.
                helper.setText(R.id.item_out_meal_time, getContext().getString(R.string.str_out_meal_time) + tomorrowBean.getFixPointTime().getDateStr() + " " + shopBean.getOutMealTime());
                helper.setTextColor(R.id.item_order_status, getContext().getResources().getColor(R.color.text_color_black));
            } else {
                helper.setText(R.id.item_out_meal_time, "");
            }

            // When every order is completed, the go-to-shop button appears and the status turns
            // red. With an empty order list every count equals size 0, so this block and both
            // blocks below run in order. The arrival check then hides the status view again, and
            // the delivery block writes the final texts.
            if (completeCount == orderList.size()) {
                helper.setVisible(R.id.item_order_status_view, true);
                helper.setText(R.id.item_order_status_tv, getContext().getString(R.string.str_order_finish));
                helper.setTextColor(R.id.item_order_status, getContext().getResources().getColor(R.color.color_FF3B30));
                helper.setText(R.id.item_order_status, getContext().getString(R.string.str_go_to_shop));
            }


            // When all orders have arrived at the fixed point, the arrival view shows, the status
            // view is hidden again, and the secondary text turns blue. Example: [26, 26] leaves
            // the first status blank and ends up here.
            if (sendSelfCount == orderList.size()) {
                helper.setVisible(R.id.item_arrive_fix_point, true);
                helper.setVisible(R.id.item_order_status_view, false);
                helper.setText(R.id.item_order_status_tv, getContext().getString(R.string.str_wait_user));
                helper.setTextColor(R.id.item_order_status_tv, getContext().getResources().getColor(R.color.color_main_blue));
            } else {
                helper.setVisible(R.id.item_arrive_fix_point, false);
            }


            // When all orders are in delivery, the status switches to the delivering text in
            // black; example: [25, 25].
            if (sendIngCount == orderList.size()) {
                helper.setText(R.id.item_order_status_tv, getContext().getString(R.string.str_arr_fix_point));
                helper.setText(R.id.item_order_status, getContext().getString(R.string.str_delivering));
                helper.setTextColor(R.id.item_order_status, getContext().getResources().getColor(R.color.text_color_black));
            }

            // 点击时使用本条目的商家和订单，而不是最后绑定的条目
            FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean.ShopBean shop = shopBean;
            List<FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean> orders = orderList;

            //打开导航
            helper.getView(R.id.item_shop_location).setOnClickListener(view -> openNavigation(shop, view));
            //订单去商家
            helper.getView(R.id.item_order_status_view).setOnClickListener(view -> {
                postShopEvent(shop, orders, view);
            });

            ImageLoadRequest.getInstance().with(getContext())
                    .load(shopBean.getShopLogo())
                    .placeholder(R.mipmap.icon_shop_default)
                    .into((ImageView) helper.getView(R.id.item_shop_logo));

            helper.setText(R.id.item_shop_name, shopBean.getShopName());

            // showMore lives on the shop object, so the expanded state survives rebinding. Passing
            // false to setGone shows the nested list.
            if (shopBean.isShowMore()) {
                helper.setGone(R.id.item_order_recycle, false);
                helper.setText(R.id.show_more_tv, getContext().getString(R.string.str_order_close));
                helper.setImageResource(R.id.show_more_img, R.mipmap.icon_up);
            } else {
                helper.setGone(R.id.item_order_recycle, true);
                helper.setText(R.id.show_more_tv, getContext().getString(R.string.str_order_open));
                helper.setImageResource(R.id.show_more_img, R.mipmap.icon_down);
            }

            //拨打商家电话
            helper.getView(R.id.item_shop_phone_img).setOnClickListener(view -> {
                callShop(shop, view);
            });

        }

        // orderList is reassigned on every bind, so a row without a shop uses its own list.
        if (orderList != null) {
            // Each bind creates a new layout manager and FixPointTomorrowShopExpandAdapter. A null
            // list detaches the previous adapter, so a recycled row shows no orders from another
            // shop.
            setupOrderList(helper.getView(R.id.item_order_recycle), orderList);
        } else {
            ((RecyclerView) helper.getView(R.id.item_order_recycle)).setAdapter(null);
        }


    }

    /**
     * Type 0 fills only the shop coordinates and leaves the user ones empty. Navigation happens
     * only when the context implements BaseView, but the click is tracked either way.
     */
    private void openNavigation(FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean.ShopBean shop, View view) {
        NavigationMapViewParams params =
                new NavigationMapViewParams()
                .setType(0)
                .setShopLat(shop.getLatitude())
                .setShopLong(shop.getLongitude())
                .setUserLat("").
                        setUserLong("");
        if (getContext() instanceof BaseView) {
            ((BaseView) getContext()).getNavi().navigate("/app/ui/other/map/navi/NavigationMapActivity", params);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Hands the shop and its orders to whatever subscribes to FixTomorrowShopEvent on Rx2Bus; the
     * adapter changes no state of its own here.
     */
    private void postShopEvent(FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean.ShopBean shop,
                               List<FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean> orders,
                               View view) {
        FixTomorrowShopEvent shopEvent = new FixTomorrowShopEvent(shop, orders);
        Rx2Bus.getInstance().post(shopEvent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The context is cast to Activity, so the adapter must be given an Activity context for the
     * call button to work.
     */
    private void callShop(FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean.ShopBean shop, View view) {
        IntentUtils.dial((Activity) getContext(), shop.getServicePhone());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Runs after bindItem through super, so shopBean is this row's shop. When the row has no shop,
     * shopBean is null and the old listener is removed.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder helper, int position) {
        super.onBindViewHolder(helper, position);
        if (shopBean != null) {
            FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean.ShopBean shop = shopBean;
            helper.getView(R.id.item_show_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (shop.isShowMore()) {
                        shop.setShowMore(false);
                    } else {
                        shop.setShowMore(true);
                    }
                    // notifyItemChanged rebinds the row, and bindItem reads the flipped flag to
                    // expand or collapse the nested list. The position is the one captured when
                    // this listener was set.
                    notifyItemChanged(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            helper.getView(R.id.item_show_more).setOnClickListener(null);
        }
    }

    /**
     * expandAdapter keeps only the latest nested adapter, while earlier ones stay attached to
     * their own RecyclerViews.
     */
    private void setupOrderList(RecyclerView recyclerView, List<FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean> workOrders) {

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        expandAdapter = new FixPointTomorrowShopExpandAdapter(workOrders);
        recyclerView.setAdapter(expandAdapter);
    }

}
