/*
 * Binds takeout order product lines into item_detail_product, showing the product name and a count
 * prefixed with x, such as x2. Null beans are skipped.
 */
package com.jalrebex.waimai.staffnew.adapter;

import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.bean.TakeoutOrderDetailModel;

import java.util.List;

public class OrderDetailProductAdapter extends BaseQuickAdapter<TakeoutOrderDetailModel.OrderDetailBean, BaseViewHolder> {

    public OrderDetailProductAdapter(List<TakeoutOrderDetailModel.OrderDetailBean> data) {
        super(R.layout.item_detail_product,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TakeoutOrderDetailModel.OrderDetailBean item) {
        bindDetail(helper,item);
    }

    /**
     * These two fields are filled by OrderDetailProductAdapter_ViewBinding, not by bindDetail,
     * which sets text through the holder.
     */
    @BindView(R.id.tv_product_name)
    TextView mTvProductName;

    @BindView(R.id.tv_product_num)
    TextView mTvProductNum;

    protected void bindDetail(BaseViewHolder helper,TakeoutOrderDetailModel.OrderDetailBean detail){
        // Returning early on null leaves whatever text the recycled row last showed.
        if(detail==null){
            return;
        }
        helper.setText(R.id.tv_product_name, detail.getProductName());
        helper.setText(R.id.tv_product_num, "x"+detail.getProductCount());
    }
}
