/*
 * Binds DeliveryToolsModel rows into item_delivery_tools. Each model's selected flag drives the
 * selected state of the container, the icon and both texts, so selector drawables and colors on
 * those views switch together.
 */
package com.jalrebex.waimai.staffnew.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.bean.DeliveryToolsModel;

/**
 * 配送工具
 */
public class ChooseDeliveryToolsAdapter extends BaseQuickAdapter<DeliveryToolsModel,BaseViewHolder>{
    public ChooseDeliveryToolsAdapter() {
        super(R.layout.item_delivery_tools);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeliveryToolsModel item) {
        bindTools(helper,item);
    }

    protected void bindTools(BaseViewHolder helper, DeliveryToolsModel item){
        // The same flag goes to all four views so the whole row shows one state. The icon and both
        // texts are then replaced from the model on every bind.
        helper.getView(R.id.rl_bicycle).setSelected(item.isSelected());
        helper.getView(R.id.iv_bicycle).setSelected(item.isSelected());
        helper.getView(R.id.tv_bicycle).setSelected(item.isSelected());
        helper.getView(R.id.tv_bicycle_explain).setSelected(item.isSelected());
        ((ImageView) helper.getView(R.id.iv_bicycle)).setImageDrawable(item.getImg());
        helper.setText(R.id.tv_bicycle,item.getName());
        helper.setText(R.id.tv_bicycle_explain,item.getExplain());
    }
}
