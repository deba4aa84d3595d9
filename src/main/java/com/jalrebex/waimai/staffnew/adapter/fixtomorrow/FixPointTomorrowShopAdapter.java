/*
 * Binds each shop of tomorrow's fix-point slot to a row, summarising its orders and nesting them
 * in an expandable inner list. convert calls bindShop, which counts the shop's orders by status
 * and derives the status texts, button text and colours. bindShop also wires navigation, dialing
 * and a confirm event, and attaches a FixPointTomorrowShopExpandAdapter. onBindViewHolder runs
 * after that bind and reads the shop field that bindShop has just set, using it to toggle the
 * row's showMore flag. The parent TomorrowListBean supplies the slot date shown in the meal-out
 * time.
 */
package com.jalrebex.waimai.staffnew.adapter.fixtomorrow;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.bean.FixPointPendModel2;
import com.jalrebex.waimai.staffnew.event.ShopOrderEvent;
import com.ixrotix.panda.android.lib.tool.IntentUtils;
import com.valdavel.framework.arouter.routerproxy.ArouterProxy;
import com.valdavel.framework.arouter.routerproxy.service.MapRouteProxy;
import com.valdavel.framework.eventbus.Rx2Bus;
import com.valdavel.framework.image.ImageLoadRequest;

import java.util.List;

/**
 * 定点明日订单店铺adapter
 */
public class FixPointTomorrowShopAdapter extends BaseQuickAdapter<FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean, BaseViewHolder> {
    /**
     * Replaced whenever a row with orders binds, so it refers only to the last bound row's inner
     * adapter.
     */
    private FixPointTomorrowShopExpandAdapter expandAdapter;

    /**
     * Shared across rows and reassigned in bindShop; the status checks read it right after it is
     * set for the current row.
     */
    private List<FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean>  orderDetails;

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // super.onBindViewHolder has just run convert and bindShop for this position, so shop
        // holds this row's ShopBean; the local copy keeps the listener tied to this row after
        // later binds overwrite the field.
        final FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean.ShopBean rowShop = shop;
        if (rowShop != null) {
            /*点击展开/收起订单列表*/
            holder.getView(R.id.item_show_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rowShop.isShowMore()) {
                        rowShop.setShowMore(false);
                    } else {
                        rowShop.setShowMore(true);
                    }
                    // Rebinding the row reruns bindShop, which reads isShowMore to show or hide
                    // the order list and swap the arrow and label.
                    notifyItemChanged(position);
                }
            });
        } else {
            // Clears a listener left from an earlier row when this view is recycled for a row
            // without a shop.
            holder.getView(R.id.item_show_more).setOnClickListener(null);
        }
    }

    /**
     * 定点明日 店铺信息
     */
    FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean.ShopBean shop;


    /**
     * Only the date string of its fix point time is read, as the prefix of the meal-out time.
     */
    private FixPointPendModel2.TomorrowListBean tomorrowList;

    public FixPointTomorrowShopAdapter(FixPointPendModel2.TomorrowListBean tomorrowList, List<FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean> data) {
        super(R.layout.item_fix_point_shop, data);
        this.tomorrowList = tomorrowList;
    }

    /**
     * 定点明日店铺信息
     */
    protected void bindShop(BaseViewHolder helper, FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean item) {
        // Also sets the field that onBindViewHolder reads once this method returns.
        shop = item.getShop();
        // The status view starts hidden on every bind; the blocks below may show it.
        helper.setVisible(R.id.item_order_status_view, false);
        // Rows without a shop skip all status, shop and listener setup but still get the order
        // list below.
        if (shop != null) {
            int orderMealingCount = 0;
            int orderDrivCount = 0;
            int orderFinishedCount = 0;
            int orderArriveCount = 0;

            orderDetails = item.getOrderDetailFixDeliveryModels();
            //遍历出订单数
            for (FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean bean : orderDetails) {
                // Statuses 24, 25, 17 and 26 count as making, dispatching, finished and arrived;
                // any other status adds to no count but still adds to orderDetails.size().
                switch (bean.getOrderStatus()) {
                    case 24:
                        orderMealingCount++;
                        break;
                    case 25:
                        orderDrivCount++;
                        break;
                    case 17:
                        orderFinishedCount++;
                        break;
                    case 26:
                        orderArriveCount++;
                        break;
                }
            }
            // Only three counts are shown; the arrival count is used only in the status checks
            // below.
            helper.setText(R.id.item_mealing_count_tv, mContext.getString(R.string.str_food_making) + " " + orderMealingCount);
            helper.setText(R.id.item_driving_count_tv, mContext.getString(R.string.str_dispatching) + " " + orderDrivCount);
            helper.setText(R.id.item_finished_count_tv, mContext.getString(R.string.str_food_done_1) + " " + orderFinishedCount);
            /*综合判断出店铺状态*/
            if (orderMealingCount != 0) {
                // The first matching count wins: with 1 making and 2 dispatching the label shows
                // making, and finished is shown only when every order is finished.
                helper.setText(R.id.item_order_status, mContext.getString(R.string.str_food_making));
            } else if (orderDrivCount != 0) {
                helper.setText(R.id.item_order_status, mContext.getString(R.string.str_dispatching));
            } else if (orderFinishedCount != 0 && orderFinishedCount == orderDetails.size()) {
                helper.setText(R.id.item_order_status, mContext.getString(R.string.str_done));
            } else {
                helper.setText(R.id.item_order_status, "");
            }
            /*那么接下来就是设置button状态了
             * 如果有正在制作的 则以正在制作的为准
             * */
            if (orderMealingCount != 0) {
                // Any order still being made sets the button text and shows the meal-out time as
                // the slot date, a space and the shop's out-meal time.
                helper.setText(R.id.item_order_status, mContext.getString(R.string.str_food_making));
                helper.setText(R.id.item_order_status_tv, mContext.getString(R.string.str_food_got));
                helper.setText(R.id.item_out_meal_time, mContext.getString(R.string.str_out_meal_time) + tomorrowList.getFixPointTime().getDateStr() + " " + shop.getOutMealTime());
                helper.setTextColor(R.id.item_order_status, mContext.getResources().getColor(R.color.text_color_black));
            } else {
                helper.setText(R.id.item_out_meal_time, "");
            }
            /*订单已完成*/
            if (orderFinishedCount == orderDetails.size()) {
                //状态默认显示了可以直接设置button
                helper.setVisible(R.id.item_order_status_view, true);
                // These blocks run in sequence and later ones overwrite earlier texts; with three
                // orders all at status 17, the status view becomes visible with the order-finished
                // button text and a red go-to-shop label. An empty order list meets this check and
                // both size checks below, so it ends with the delivering texts.
                helper.setText(R.id.item_order_status_tv, mContext.getString(R.string.str_order_finish));
                helper.setTextColor(R.id.item_order_status, mContext.getResources().getColor(R.color.color_FF3B30));
                helper.setText(R.id.item_order_status, mContext.getString(R.string.str_go_to_shop));
            }

            /*已到店*/
            if (orderArriveCount == orderDetails.size()) {
                //默认textColor，text就是已到店，默认布局显示
                helper.setVisible(R.id.item_arrive_fix_point, true);
                // Arrival hides the confirm view even when the finished block has just shown it.
                helper.setVisible(R.id.item_order_status_view, false);
                helper.setText(R.id.item_order_status_tv, mContext.getString(R.string.str_wait_user));
                helper.setTextColor(R.id.item_order_status_tv, mContext.getResources().getColor(R.color.color_main_blue));
            } else {
                helper.setVisible(R.id.item_arrive_fix_point, false);
            }

            /*进入配送状态  配送中*/
            if (orderDrivCount == orderDetails.size()) {
                // Runs last, so when all orders are dispatching its texts replace those set above.
                helper.setText(R.id.item_order_status_tv, mContext.getString(R.string.str_arr_fix_point));
                helper.setText(R.id.item_order_status, mContext.getString(R.string.str_delivering));
                helper.setTextColor(R.id.item_order_status, mContext.getResources().getColor(R.color.text_color_black));
            }

            // Uses type 0 with the shop's latitude and longitude first, the reverse of the fix
            // point navigation in the today adapter.
            helper.getView(R.id.item_shop_location).setOnClickListener(v -> {
                /*点击打开地图导航*/
                ArouterProxy.get(MapRouteProxy.class).navigate(0, item.getShop().getLatitude(), item.getShop().getLongitude(), "", "");
            });

            /*swipeButton 确认送达*/
            helper.getView(R.id.item_order_status_view).setOnClickListener(v -> {
                /*发出事件*/
                Rx2Bus.getInstance().post(new ShopOrderEvent(item.getShop(), item.getOrderDetailFixDeliveryModels()));
            });

            /*shop information*/
            ImageLoadRequest.builder().with(mContext).url(shop.getShopLogo()).into(((ImageView) helper.getView(R.id.item_shop_logo))).placeholder(R.mipmap.icon_shop_default).build().load();

            helper.setText(R.id.item_shop_name, shop.getShopName());

            /*点击了查看更多背景变换*/
            if (shop.isShowMore()) {
                // setGone takes a visibility flag, so true shows the order list when expanded and
                // false removes it from the layout.
                helper.setGone(R.id.item_order_recycle, true);
                helper.setText(R.id.show_more_tv, mContext.getString(R.string.str_order_close));
                helper.setImageResource(R.id.show_more_img, R.mipmap.icon_up);
            } else {
                helper.setGone(R.id.item_order_recycle, false);
                helper.setText(R.id.show_more_tv, mContext.getString(R.string.str_order_open));
                helper.setImageResource(R.id.show_more_img, R.mipmap.icon_down);
            }

            // Casts the adapter's context to Activity, so the adapter must be built with an
            // Activity context for dialing to work.
            helper.getView(R.id.item_shop_phone_img).setOnClickListener(v -> IntentUtils.dial((Activity) mContext, item.getShop().getServicePhone()));

        }

        // Runs even for rows without a shop, and builds a new inner adapter on every bind.
        if (item.getOrderDetailFixDeliveryModels() != null) {
            setupOrderList(((RecyclerView) helper.getView(R.id.item_order_recycle)), item.getOrderDetailFixDeliveryModels());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean item) {
        bindShop(helper, item);
    }

    private void setupOrderList(RecyclerView recyclerView, List<FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean> orderDetails) {
        /*设置recyclerView*/
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        // A new adapter is created per bind, holding only this row's orders.
        expandAdapter = new FixPointTomorrowShopExpandAdapter(orderDetails);
        recyclerView.setAdapter(expandAdapter);
    }

}
