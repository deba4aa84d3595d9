/*
 * Binds one card per fixed-point time group for tomorrow's orders. The card header shows the meal
 * type, point name and address, date and time window, total price and order count. A guide button
 * opens map navigation to the point. The group's shops go into a nested RecyclerView through
 * FixPointTomorrowShopAdapter. Each bind also writes the group's date and deadline into
 * SharedPrefUtils, so the stored values come from whichever card was bound last.
 */
package com.jalrebex.waimai.staffnew.adapter.fixtomorrow;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.bean.FixPointPendModel2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.arouter.routerproxy.ArouterProxy;
import com.valdavel.framework.arouter.routerproxy.api.MapRouteProxy;
import com.valdavel.framework.utils.SharedPrefUtils;

import java.util.List;

/**
 * Each item is one TomorrowListBean, bound with the item_fix_point layout.
 */
public class FixpointTomorrowOrderAdapter extends BaseQuickAdapter<FixPointPendModel2.TomorrowListBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FixPointPendModel2.TomorrowListBean tomorrowListBean) {
        bindTomorrowBean(baseViewHolder,tomorrowListBean);
    }

    /**
     * No list is passed, so the base adapter's data must be supplied later.
     */
    public FixpointTomorrowOrderAdapter() {
        super(R.layout.item_fix_point);
    }

    protected void bindTomorrowBean(BaseViewHolder holder, FixPointPendModel2.TomorrowListBean mHolder) {
        final FixPointPendModel2.TomorrowListBean.FixPointTimeBean bean = mHolder.getFixPointTime();
        // A null time bean skips every header field, so a recycled card keeps its earlier texts
        // and guide listener.
        if (bean != null) {
            // Time types 1 to 5 map to breakfast, lunch, dinner, afternoon tea and supper; any
            // other value, such as 6, leaves the previous text in place.
            switch (bean.getTimeType()) {
                case 1:
                    holder.setText(R.id.tv_order_type, mContext.getString(R.string.str_breakfast));
                    break;
                case 2:
                    holder.setText(R.id.tv_order_type, mContext.getString(R.string.str_lunch));
                    break;
                case 3:
                    holder.setText(R.id.tv_order_type, mContext.getString(R.string.str_dinner));
                    break;
                case 4:
                    holder.setText(R.id.tv_order_type, mContext.getString(R.string.str_afternoon_tea));
                    break;
                case 5:
                    holder.setText(R.id.tv_order_type, mContext.getString(R.string.str_supper));
                    break;
            }
            // The deadline text is still set, although the view is hidden.
            holder.setVisible(R.id.tv_order_name, false);
            holder.setText(R.id.tv_order_name, bean.getDeadlineTime());
            holder.setText(R.id.tv_order_point_name, bean.getFixPointName());
            holder.setText(R.id.tv_order_address, bean.getFixPointLocation());
            // For example, a date D with start 11:00 and end 12:00 shows "D 11:00-12:00".
            holder.setText(R.id.tv_order_time, bean.getDateStr() + " " + bean.getStartTime() + "-" + bean.getEndTime());
            // Overwritten on every bind, so the stored values belong to the last card bound, which
            // depends on scrolling; readers must use these exact keys.
            SharedPrefUtils.putString("dataStr", bean.getDateStr());
            SharedPrefUtils.putString("deadLinetime", bean.getDeadlineTime());
            holder.setText(R.id.tv_sum_money, bean.getOrderTotalPriceStr());
            // The order-number label is followed directly by the count, so a count of 3 shows the
            // label then 3.
            holder.setText(R.id.tv_order_num, mContext.getResources().getString(R.string.str_order_num) + bean.getOrderCount());
            holder.getView(R.id.iv_point_guide).setOnClickListener(v -> openFixPointMap(bean, v));
        }

        // A null shop list leaves the nested list with whatever adapter a recycled card had.
        if (mHolder.getShopWithOrderList() != null) {
            setupShopList((RecyclerView) holder.getView(R.id.fix_recyclerView), mHolder, mHolder.getShopWithOrderList());
        }
    }


    private static void openFixPointMap(final FixPointPendModel2.TomorrowListBean.FixPointTimeBean bean, View v) {
        // Passes the point's latitude and longitude to the map route proxy.
        ArouterProxy.getProxy(MapRouteProxy.class).openNavigation(1, "", "", bean.getFixPointLat(), bean.getFixPointLong());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void setupShopList(RecyclerView recyclerView, FixPointPendModel2.TomorrowListBean mHolder,List<FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean> shopWithOrderList){
        // A new layout manager and shop adapter are made on every bind, replacing those of a
        // recycled card.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new FixPointTomorrowShopAdapter(mHolder,shopWithOrderList));
    }
}
