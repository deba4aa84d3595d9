/*
 * Fills one reused row per historical order item: convert passes each item to bindContent, which
 * sets the shop name and address, a stall list, a user address line and a distance through views
 * looked up by id. A single ShopViewHelper serves every row. Because rows are reused, each step
 * writes its views on every bind instead of only when data exists.
 */
package com.jalrebex.waimai.staffnew.ui.order.history.normal.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.order.history.normal.entity.HistoryNormalOrderItemBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.helper.ShopViewHelper;

public class HistoryNormalOrderAdapter extends BaseQuickAdapter<HistoryNormalOrderItemBean, BaseViewHolder> {

    private ShopViewHelper shopViewHelper = new ShopViewHelper();

    public HistoryNormalOrderAdapter() {
        // Each view id used by the bind steps must exist in this row layout.
        super(R.layout.item_recycler_history_normal_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryNormalOrderItemBean item) {
        bindContent(helper, item);
    }

    protected void bindContent(BaseViewHolder helper, HistoryNormalOrderItemBean bean) {
        bindShopInfo(helper, bean);
        bindUserAddress(helper, bean);
        bindDistance(helper, bean);
    }

    private void bindShopInfo(BaseViewHolder helper, HistoryNormalOrderItemBean bean) {
        helper.setText(R.id.tv_order_shop_name, bean.getShopName());
        shopViewHelper.bindShopAddress((TextView) helper.getView(R.id.tv_order_shop_address), bean.getShopType(), bean.getShopAddress());
        LinearLayout llStallShopContainer = helper.getView(R.id.ll_stall_shop_container);
        // Only shop type 2 gets a stall list; any other value, for example 1 or 0, clears the
        // container instead.
        boolean isFastVendor = bean.getShopType() == 2;
        if (isFastVendor) {
            shopViewHelper.bindStallShops(getContext(), llStallShopContainer, bean.getStallInfoList(), false);
        } else {
            // A reused row may still hold stall views from an earlier type-2 item, so they are
            // removed here.
            llStallShopContainer.removeAllViews();
        }
    }

    private void bindUserAddress(BaseViewHolder helper, HistoryNormalOrderItemBean bean) {
        // The text comes from a string resource, not from the item, so every row shows the same
        // line.
        helper.setText(R.id.tv_order_user_address, getContext().getString(R.string.order_detail_item_order_hide_user_address));
    }

    private void bindDistance(BaseViewHolder helper, HistoryNormalOrderItemBean bean) {
        helper.setText(R.id.tv_order_distance, bean.getDistance());
        // The distance view is hidden whenever StringUtils.isEmpty reports the distance empty, and
        // shown again otherwise.
        helper.setGone(R.id.tv_order_distance, StringUtils.isEmpty(bean.getDistance()));
    }
}
