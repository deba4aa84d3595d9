/*
 * Shows one completed fix-point group per row: its location, its date with start and end times,
 * its total price and its order count. Each bind then flattens the order details of every shop in
 * the group into one list. It hands that list to a new FixPointCompleteDetailAdapter on the row's
 * nested RecyclerView.
 */
package com.jalrebex.waimai.staffnew.adapter.fixcomplete;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.bean.FixpointOrderEndModel;
import com.valdavel.framework.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class FixPointCompletedAdapter extends BaseQuickAdapter<FixpointOrderEndModel, BaseViewHolder> {

    private List<FixpointOrderEndModel.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean> details = new ArrayList<>();
    /**
     * Holds the nested adapter built by the latest bind; each bind replaces it.
     */
    private FixPointCompleteDetailAdapter detailAdapter;


    protected void bindModel(BaseViewHolder helper, FixpointOrderEndModel end) {

        int position = helper.getAdapterPosition();

        if (end.getFixPointTime() != null) {
            FixpointOrderEndModel.FixPointTimeBean timeBean = end.getFixPointTime();
            helper.setText(R.id.tv_order_point_name, (timeBean.getFixPointLocation()));
            // The date and start time are joined with no separator, and a hyphen sits between
            // start and end, so Today, 10:00 and 11:00 give Today10:00-11:00.
            helper.setText(R.id.tv_order_time, timeBean.getDateStr() + timeBean.getStartTime() + "-" + timeBean.getEndTime());
            helper.setText(R.id.tv_sum_money, timeBean.getOrderTotalPriceStr());
            // The count is appended straight after the label text, with no separator added here.
            helper.setText(R.id.tv_order_num, mContext.getString(R.string.str_order_num) + timeBean.getOrderCount());

        }

        if (end != null) {
            setupDetailList(helper.getView(R.id.fix_recyclerView), end);
        }

    }


    public FixPointCompletedAdapter() {
        super(R.layout.item_fix_point_completed);
    }

    @Override
    protected void convert(BaseViewHolder helper, FixpointOrderEndModel item) {
        bindModel(helper, item);
    }

    private void setupDetailList(RecyclerView recyclerView, FixpointOrderEndModel end) {


        List<FixpointOrderEndModel.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean> detailBeanList = new ArrayList<>();

        // An empty shop list, as CollectionUtils judges it, ends here, before a layout manager or
        // adapter is set on the nested list.
        if (CollectionUtils.isEmpty(end.getShopWithOrderList())){
            return;
        }

        // Shops are walked in list order and null entries are skipped. Two shops with 2 and 3
        // orders give a 5-row nested list in that same order.
        for (int j = 0; j < end.getShopWithOrderList().size(); j++) {

            if (end.getShopWithOrderList().get(j) != null) {
                detailBeanList.addAll(end.getShopWithOrderList().get(j).getOrderDetailFixDeliveryModels());
            }

        }

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        detailAdapter = new FixPointCompleteDetailAdapter(detailBeanList);
        recyclerView.setAdapter(detailAdapter);

    }
}
