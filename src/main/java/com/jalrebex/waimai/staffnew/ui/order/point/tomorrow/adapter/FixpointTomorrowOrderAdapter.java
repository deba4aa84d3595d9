/*
 * Binds each fixed-point delivery slot for tomorrow into an item_fix_point row showing the meal
 * type, point name, address, date and time window, total price, order count and a navigation
 * button. Under that it nests a vertical RecyclerView that lists the slot's shops through
 * FixPointTomorrowShopAdapter. convert passes each row to bindFixPoint, which fills the slot
 * fields and then calls bindShopList. Tapping the guide icon calls openNavigation. If the time
 * data or the shop list is null, that part is skipped, so its views keep whatever a recycled row
 * last showed.
 */
package com.jalrebex.waimai.staffnew.ui.order.point.tomorrow.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.order.point.tomorrow.entity.FixPointPendModel2;
import com.jalrebex.waimai.staffnew.ui.other.map.navi.entity.NavigationMapViewParams;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.base.BaseView;
import com.ixrotix.panda.android.lib.tool.LogUtils;

import java.util.List;

public class FixpointTomorrowOrderAdapter extends BaseQuickAdapter<FixPointPendModel2.TomorrowListBean, BaseViewHolder> {

    /**
     * No list is passed here, so rows come from data set on the adapter afterwards.
     */
    public FixpointTomorrowOrderAdapter() {
        super(R.layout.item_fix_point);
    }

    @Override
    protected void convert(BaseViewHolder helper, FixPointPendModel2.TomorrowListBean item) {
        bindFixPoint(helper, item);
    }

    protected void bindFixPoint(BaseViewHolder helper, FixPointPendModel2.TomorrowListBean model) {
        if (model.getFixPointTime() != null) {
            FixPointPendModel2.TomorrowListBean.FixPointTimeBean timeBean = model.getFixPointTime();
            // Time types 1 to 5 map to breakfast, lunch, dinner, afternoon tea and supper. Any
            // other value leaves tv_order_type unchanged, which can keep a recycled row's old
            // label.
            int type = timeBean.getTimeType();
            switch (type) {
                case 1:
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
                default:
                    break;
            }
            // The deadline is written to tv_order_name but the view is hidden, so it never shows.
            helper.setVisible(R.id.tv_order_name, false);
            helper.setText(R.id.tv_order_name, timeBean.getDeadlineTime());
            helper.setText(R.id.tv_order_point_name, timeBean.getFixPointName());
            helper.setText(R.id.tv_order_address, timeBean.getFixPointLocation());
            // A slot with start "11:00" and end "12:30" shows its date string, a space, then
            // "11:00-12:30".
            helper.setText(R.id.tv_order_time, timeBean.getDateStr() + " " + timeBean.getStartTime() + "-" + timeBean.getEndTime());


            LogUtils.d("dataStr", timeBean.getDateStr());
            LogUtils.d("deadLinetime", timeBean.getDeadlineTime());

            helper.setText(R.id.tv_sum_money, timeBean.getOrderTotalPriceStr());
            // The count is appended straight after the label text, so a count of 3 shows the label
            // followed by "3".
            helper.setText(R.id.tv_order_num, getContext().getResources().getString(R.string.str_order_num) + timeBean.getOrderCount());
            // The listener captures this row's timeBean, so navigation uses the coordinates of the
            // slot being shown.
            helper.getView(R.id.iv_point_guide).setOnClickListener(view -> {
                openNavigation(timeBean, view);
            });
        }
        if (model.getShopWithOrderList() != null) {
            bindShopList((RecyclerView) helper.getView(R.id.fix_recyclerView), model, model.getShopWithOrderList());
        }
    }


    /**
     * Builds the navigation request with type 1 and blank shop coordinates, passing the fixed
     * point's latitude and longitude as the user position.
     */
    private void openNavigation(FixPointPendModel2.TomorrowListBean.FixPointTimeBean fixPointTimeBean, View view) {
        NavigationMapViewParams params = new NavigationMapViewParams()
                .setType(1)
                .setShopLat("")
                .setShopLong("")
                .setUserLat(fixPointTimeBean.getFixPointLat())
                .setUserLong(fixPointTimeBean.getFixPointLong());
        // Navigation only happens when the host implements BaseView. Otherwise the tap is just
        // tracked.
        if (getContext() instanceof BaseView) {
            ((BaseView) getContext()).getNavi().navigate("/app/ui/other/map/navi/NavigationMapActivity", params);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Every bind creates a new layout manager and a new FixPointTomorrowShopAdapter, passing it
     * the slot model together with its shop list.
     */
    private void bindShopList(RecyclerView recyclerview, FixPointPendModel2.TomorrowListBean model, List<FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean> shopWithOrderList) {
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        FixPointTomorrowShopAdapter expandAdapter = new FixPointTomorrowShopAdapter(model, shopWithOrderList);
        recyclerview.setAdapter(expandAdapter);
    }
}
