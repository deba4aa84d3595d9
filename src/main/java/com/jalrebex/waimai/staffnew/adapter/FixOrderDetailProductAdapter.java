/*
 * Binds FixOrderDetail product lines into item_fix_order_product_list. Each row gets the product
 * name, the SKU name, a count prefixed with "x", a price string and a tag name, all set through
 * the view holder.
 */
package com.jalrebex.waimai.staffnew.adapter;

import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.bean.fix.FixOrderDetail;

import java.util.List;

public class FixOrderDetailProductAdapter extends BaseQuickAdapter<FixOrderDetail.OrderDetailBean, BaseViewHolder> {

    public FixOrderDetailProductAdapter(List<FixOrderDetail.OrderDetailBean> data) {
        super(R.layout.item_fix_order_product_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FixOrderDetail.OrderDetailBean item) {
        bindDetail(helper, item);
    }

    /**
     * These annotated fields are filled only by FixOrderDetailProductAdapter_ViewBinding.
     * bindDetail writes text through the holder by view id, not through these fields.
     */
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


    protected void bindDetail(BaseViewHolder helper, FixOrderDetail.OrderDetailBean itemBean) {
        // A null bean sets no text, so the recycled row keeps whatever it showed before.
        if(itemBean!=null){
            helper.setText(R.id.tv_product_name, itemBean.getProductName());
            helper.setText(R.id.tv_product_size,itemBean.getSkuName());
            // A count of 3, for example, shows as x3.
            helper.setText(R.id.tv_product_num, "x" + itemBean.getProductCount());
            helper.setText(R.id.tv_product_money, itemBean.getProductPriceStr());
            // Concatenating with "" always produces a String, so a null tag name becomes the
            // literal text null.
            helper.setText(R.id.tv_product_detail, ""+itemBean.getTagName());
        }
    }
}
