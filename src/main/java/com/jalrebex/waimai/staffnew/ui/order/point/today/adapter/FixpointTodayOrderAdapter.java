/*
 * Binds one row per fixed delivery point in today's order list. bindItem fills the header from the
 * item's fix-point time record and then builds a nested shop list from the item's shop-with-order
 * list. Header texts come from string resources joined with fields of that record, and the route
 * icon opens the navigation screen at the point's coordinates. Each bind gives the nested
 * RecyclerView a fresh FixPointTodayShopAdapter, so the nested list matches the row being bound.
 */
package com.jalrebex.waimai.staffnew.ui.order.point.today.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.order.point.today.entity.FixPointPendModel1;
import com.jalrebex.waimai.staffnew.ui.other.map.navi.entity.NavigationMapViewParams;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.base.BaseView;
import com.ixrotix.panda.android.lib.tool.LogUtils;

import java.util.List;

public class FixpointTodayOrderAdapter extends BaseQuickAdapter<FixPointPendModel1.TodayListBean, BaseViewHolder> {


    /**
     * Holds the nested adapter from the latest setupShopList call. Each bind replaces it, so it
     * follows whichever row was bound last, not any particular row.
     */
    private FixPointTodayShopAdapter shopAdapter;

    public FixpointTodayOrderAdapter() {
        super(R.layout.item_fix_point);
    }

    @Override
    protected void convert(BaseViewHolder helper, FixPointPendModel1.TodayListBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, FixPointPendModel1.TodayListBean item) {

        // The whole header, including the route click listener, is set only when the fix-point
        // time record exists. Without it, the views keep whatever a recycled holder showed before.
        if (item.getFixPointTime() != null) {
            FixPointPendModel1.TodayListBean.FixPointTimeBean fixPointTimeBean = item.getFixPointTime();

            // timeType picks the meal label. Values outside 1 to 5 match no case and leave
            // tv_order_type unchanged.
            switch (fixPointTimeBean.getTimeType()) {

                //1-早餐，2-午餐，3-晚餐，4-下午茶，5-夜宵
                case 1:
                    //早餐
                    helper.setText(R.id.tv_order_type, getContext().getString(R.string.str_breakfast));
                    break;
                case 2:
                    helper.setText(R.id.tv_order_type, getContext().getString(R.string.str_lunch));

                    break;
                case 3:
                    helper.setText(R.id.tv_order_type, getContext().getString(R.string.str_dinner));

                    break;
                case 4:
                    helper.setText(R.id.tv_order_type, getContext().getString(R.string.str_afternoon_tea));

                    break;
                case 5:
                    helper.setText(R.id.tv_order_type, getContext().getString(R.string.str_supper));
                    break;
            }

            helper.setVisible(R.id.tv_order_name, false);
            helper.setText(R.id.tv_order_name, fixPointTimeBean.getDeadlineTime());

            helper.setText(R.id.tv_order_point_name, fixPointTimeBean.getFixPointName());

            helper.setText(R.id.tv_order_address, fixPointTimeBean.getFixPointLocation());

            // Example: with dateStr D, startTime 11:00 and endTime 12:00, the label reads the
            // arrived-time prefix followed by "D 11:00-12:00". Null parts appear as the text null
            // through string concatenation.
            helper.setText(R.id.tv_order_time, getContext().getString(R.string.str_arrived_time) +
                    fixPointTimeBean.getDateStr() + " " + fixPointTimeBean.getStartTime() + "-" + fixPointTimeBean.getEndTime());

            LogUtils.log("dataStr", fixPointTimeBean.getDateStr());
            // The combined date and deadline string is built only for logging; nothing on screen
            // uses it.
            String deadLineDate = fixPointTimeBean.getDateStr() + " " + fixPointTimeBean.getDeadlineTime();
            LogUtils.log("deadLinetime", deadLineDate);

            helper.setText(R.id.tv_sum_money, fixPointTimeBean.getOrderTotalPriceStr());
            // The count is appended straight after the resource prefix, with no separator.
            helper.setText(R.id.tv_order_num, getContext().getResources().getString(R.string.str_order_num) + fixPointTimeBean.getOrderCount());

            //去定点位置
            helper.getView(R.id.iv_point_guide).setOnClickListener(view -> navigateToFixPoint(fixPointTimeBean, view));

        }

        // Without a shop list, the nested RecyclerView keeps the adapter from its previous bind.
        if (item.getShopWithOrderList() != null) {
            setupShopList(helper.getView(R.id.fix_recyclerView), item, item.getShopWithOrderList());
        }

    }

    /**
     * Type 1 puts the fixed point's coordinates in the user fields and leaves the shop coordinates
     * empty. Navigation runs only when the context implements BaseView, but the click is
     * tracked either way.
     */
    private void navigateToFixPoint(FixPointPendModel1.TodayListBean.FixPointTimeBean fixPointTimeBean, View view) {
        NavigationMapViewParams params = new NavigationMapViewParams().setType(1).setShopLat("").setShopLong("").setUserLat(fixPointTimeBean.getFixPointLat()).setUserLong(fixPointTimeBean.getFixPointLong());
        if (getContext() instanceof BaseView) {
            ((BaseView) getContext()).getNavi().navigate("/app/ui/other/map/navi/NavigationMapActivity", params);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void setupShopList(RecyclerView recyclerView, FixPointPendModel1.TodayListBean item, List<FixPointPendModel1.TodayListBean.ShopWithOrderListBean> shopWithOrderList) {

        // A new layout manager and adapter are attached on every bind, and the whole item is
        // handed to the nested adapter together with its shop list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        shopAdapter = new FixPointTodayShopAdapter(item, shopWithOrderList);
        recyclerView.setAdapter(shopAdapter);
    }

}
