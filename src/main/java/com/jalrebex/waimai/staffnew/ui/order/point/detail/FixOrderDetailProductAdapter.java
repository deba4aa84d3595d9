/*
 * Lists the products of a fixed-point order on the detail screen, with one
 * item_fix_order_product_list row for each entry. BaseQuickAdapter calls convert for each row, and
 * convert forwards to bindItem, which fills the name, size, count, price and tag texts through the
 * view holder.
 */
package com.jalrebex.waimai.staffnew.ui.order.point.detail;

import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.order.point.detail.entity.FixOrderDetail;

import java.util.List;

public class FixOrderDetailProductAdapter extends BaseQuickAdapter<FixOrderDetail.OrderDetailBean, BaseViewHolder> {

    @BindView(R.id.tv_product_name)
    TextView mTvProductName;

    @BindView(R.id.tv_product_size)
    TextView mTvProductSize;

    @BindView(R.id.tv_product_num)
    TextView mTvProductNum;

    @BindView(R.id.tv_product_money)
    TextView mTvProductMoney;

    @BindView(R.id.tv_product_detail)
    TextView mTvProductDetail;

    public FixOrderDetailProductAdapter(List<FixOrderDetail.OrderDetailBean> data) {
        super(R.layout.item_fix_order_product_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FixOrderDetail.OrderDetailBean item) {
        bindItem(helper, item);
    }

    /**
     * Null entries are skipped, so a recycled row keeps its earlier texts.
     */
    protected void bindItem(BaseViewHolder helper, FixOrderDetail.OrderDetailBean orderDetailBean) {
        if (orderDetailBean == null) return;
        helper.setText(R.id.tv_product_name, orderDetailBean.getProductName());
        helper.setText(R.id.tv_product_size, orderDetailBean.getSkuName());
        // The count gets an "x" prefix, e.g. 2 gives "x2".
        helper.setText(R.id.tv_product_num, "x" + orderDetailBean.getProductCount());
        helper.setText(R.id.tv_product_money, orderDetailBean.getProductPriceStr());
        // String concatenation turns a null tag into the text "null".
        helper.setText(R.id.tv_product_detail, "" + orderDetailBean.getTagName());
    }
}
