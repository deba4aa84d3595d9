/*
 * Binds one fix-point delivery slot of today's orders to a row and nests that slot's shops in an
 * inner list. convert hands off to bindTodayOrder, which fills the slot header from the
 * FixPointTimeBean, stores its date and deadline in shared preferences, and wires the guide icon
 * to map navigation. It then gives the slot's shop list to a FixPointTodayShopAdapter on the row's
 * inner RecyclerView.
 */
package com.jalrebex.waimai.staffnew.adapter.fixtoday;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.bean.FixPointPendModel1;
import com.valdavel.framework.arouter.routerproxy.ArouterProxy;
import com.valdavel.framework.arouter.routerproxy.service.MapRouteProxy;
import com.valdavel.framework.utils.SharedPrefUtils;

import java.util.List;

/**
 * 定点今日订单adapter
 */
public class FixpointTodayOrderAdapter extends BaseQuickAdapter<FixPointPendModel1.TodayListBean, BaseViewHolder> {

    /**
     * Replaced on every bind that has a shop list, so it only refers to the inner adapter of the
     * most recently bound row.
     */
    private FixPointTodayShopAdapter shopAdapter;

    public FixpointTodayOrderAdapter() {
        super(R.layout.item_fix_point);
    }

    /**
     * 今日订单页 显示定点商家数据
     */
    protected void bindTodayOrder(BaseViewHolder helper, FixPointPendModel1.TodayListBean item) {
        // Without a time bean the whole header is skipped, so a recycled view keeps the header it
        // last showed.
        if (item.getFixPointTime() != null) {
            FixPointPendModel1.TodayListBean.FixPointTimeBean fixPointTimeBean = item.getFixPointTime();

            // Types 1 to 5 map to breakfast, lunch, dinner, afternoon tea and supper; any other
            // value leaves tv_order_type as it was.
            switch (fixPointTimeBean.getTimeType()) {
                case 1:
                    helper.setText(R.id.tv_order_type, mContext.getString(R.string.str_breakfast));
                    break;
                case 2:
                    helper.setText(R.id.tv_order_type, mContext.getString(R.string.str_lunch));
                    break;
                case 3:
                    helper.setText(R.id.tv_order_type, mContext.getString(R.string.str_dinner));
                    break;
                case 4:
                    helper.setText(R.id.tv_order_type, mContext.getString(R.string.str_afternoon_tea));
                    break;
                case 5:
                    helper.setText(R.id.tv_order_type, mContext.getString(R.string.str_supper));
                    break;
            }

            // The deadline is still written to the hidden view, so showing it needs no other
            // change.
            helper.setVisible(R.id.tv_order_name, false);
            helper.setText(R.id.tv_order_name, fixPointTimeBean.getDeadlineTime());
            helper.setText(R.id.tv_order_point_name, fixPointTimeBean.getFixPointName());
            helper.setText(R.id.tv_order_address, fixPointTimeBean.getFixPointLocation());
            /*绘制time*/
            String beginTime = fixPointTimeBean.getStartTime();
            String endTime = fixPointTimeBean.getEndTime();
            String arr_time = fixPointTimeBean.getDateStr();
            // With startTime "11:00" and endTime "11:30" this gives the arrival label, then the
            // date string, a space and "11:00-11:30".
            String dataStr = mContext.getString(R.string.str_arrived_time) + arr_time + " " + beginTime + "-" + endTime;


            helper.setText(R.id.tv_order_time, dataStr);
            // Every bind overwrites both keys, so they hold the date and deadline of whichever row
            // was bound last.
            SharedPrefUtils.putString("dataStr", arr_time);
            SharedPrefUtils.putString("deadLinetime", arr_time + " " + fixPointTimeBean.getDeadlineTime());
            helper.setText(R.id.tv_sum_money, fixPointTimeBean.getOrderTotalPriceStr());
            helper.setText(R.id.tv_order_num, mContext.getResources().getString(R.string.str_order_num) + fixPointTimeBean.getOrderCount());

            // The bean is captured per row, so each guide icon navigates to its own fix point.
            helper.getView(R.id.iv_point_guide).setOnClickListener((view) -> openNavigation(fixPointTimeBean, view));
        }

        if (item.getShopWithOrderList() != null) {
            setupShopList((RecyclerView) helper.getView(R.id.fix_recyclerView), item, item.getShopWithOrderList());
        }
    }

    /*打开定点位置的地图导航*/
    private static void openNavigation(FixPointPendModel1.TodayListBean.FixPointTimeBean fixPointTimeBean, View v) {
        // Passes type 1 with empty first coordinates and the fix point's latitude and longitude
        // last; the tomorrow shop adapter passes type 0 with the coordinates first.
        ArouterProxy.get(MapRouteProxy.class).navigate(1, "", "", fixPointTimeBean.getFixPointLat(), fixPointTimeBean.getFixPointLong());
    }

    @Override
    protected void convert(BaseViewHolder helper, FixPointPendModel1.TodayListBean item) {
        bindTodayOrder(helper, item);
    }

    private void setupShopList(RecyclerView recyclerView, FixPointPendModel1.TodayListBean item, List<FixPointPendModel1.TodayListBean.ShopWithOrderListBean> shopList) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The parent TodayListBean is passed along with the shops, so the inner adapter can read
        // the slot data.
        shopAdapter = new FixPointTodayShopAdapter(item, shopList);
        recyclerView.setAdapter(shopAdapter);
    }
}
