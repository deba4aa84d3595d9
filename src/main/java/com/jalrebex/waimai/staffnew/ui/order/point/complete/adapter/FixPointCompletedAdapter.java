/*
 * Binds each completed fixed-point batch as a row. The row has a header with location, time range,
 * total price and order count, and a nested list of that batch's orders. On every bind,
 * setupDetailList gathers the orders of all shops in the batch into one list and gives the nested
 * RecyclerView a new FixPointCompleteDetailAdapter over it. The detailAdapter field keeps only the
 * adapter made last.
 */
package com.jalrebex.waimai.staffnew.ui.order.point.complete.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.order.history.point.entity.FixPointTimeBean;
import com.jalrebex.waimai.staffnew.ui.order.history.point.entity.OrderDetailFixDeliveryModelsBean;
import com.jalrebex.waimai.staffnew.ui.order.point.complete.entity.FixHistoryOrderBean;
import com.valdavel.framework.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class FixPointCompletedAdapter extends BaseQuickAdapter<FixHistoryOrderBean, BaseViewHolder> {
    private FixPointCompleteDetailAdapter detailAdapter;
    private List<OrderDetailFixDeliveryModelsBean> details = new ArrayList<>();

    public FixPointCompletedAdapter() {
        super(R.layout.item_fix_point_completed);
    }

    @Override
    protected void convert(BaseViewHolder helper, FixHistoryOrderBean item) {
        bindOrder(helper, item);
    }

    protected void bindOrder(final BaseViewHolder baseViewHolder, final FixHistoryOrderBean bean) {
        int position = baseViewHolder.getAdapterPosition();
        FixPointTimeBean timeBean = bean.getFixPointTime();

        // The header texts are filled only when the batch has time info; otherwise they are cleared.
        if (bean.getFixPointTime() != null) {
            baseViewHolder.setText(R.id.tv_order_point_name, timeBean.getFixPointLocation());
            // Joins the date text directly to the start time, then adds a hyphen and the end time.
            baseViewHolder.setText(R.id.tv_order_time, timeBean.getDateStr() + timeBean.getStartTime() + "-" + timeBean.getEndTime());
            baseViewHolder.setText(R.id.tv_sum_money, timeBean.getOrderTotalPriceStr());
            // The count follows the label text with no separator added.
            baseViewHolder.setText(R.id.tv_order_num, getContext().getString(R.string.str_order_num) + timeBean.getOrderCount());
        } else {
            baseViewHolder.setText(R.id.tv_order_point_name, "");
            baseViewHolder.setText(R.id.tv_order_time, "");
            baseViewHolder.setText(R.id.tv_sum_money, "");
            baseViewHolder.setText(R.id.tv_order_num, "");
        }

        if (bean != null) {
            RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(R.id.fix_recyclerView);

            setupDetailList(recyclerView, bean);
        }
    }

    /**
     * Flattens each shop's orders into one list and skips null shop entries. With no shops it
     * clears the nested list's adapter and returns.
     */
    private void setupDetailList(RecyclerView recyclerView, FixHistoryOrderBean model) {
        List<OrderDetailFixDeliveryModelsBean> detailFixDeliveryModelsBeans = new ArrayList<>();
        if (CollectionUtils.isEmpty(model.getShopWithOrderList())) {
            // Removing the adapter stops a recycled row from showing the previous batch's orders.
            recyclerView.setAdapter(null);
            return;
        }

        // A non-null shop must return a non-null order list, since addAll throws on null. For
        // example, a shop with 2 orders, a null entry and a shop with 3 orders give 5 rows in shop
        // order.
        for (int j = 0; j < model.getShopWithOrderList().size(); j++) {
            if (model.getShopWithOrderList().get(j) != null) {
                detailFixDeliveryModelsBeans.addAll(model.getShopWithOrderList().get(j).getOrderDetailFixDeliveryModels());
            }
        }

        // A fresh layout manager and adapter are set on each bind, so the nested list always
        // matches the current batch.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        detailAdapter = new FixPointCompleteDetailAdapter(detailFixDeliveryModelsBeans);
        recyclerView.setAdapter(detailAdapter);
    }
}
