/*
 * Renders each delivery tool as one row of item_delivery_tools, showing its picture, name and
 * explanation, and copies the model's selected flag onto the row and its child views. The hosting
 * activity changes that flag and then asks for a full redraw.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.choose.tool;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.account.register.choose.tool.entity.DeliveryToolsModel;

public class ChooseDeliveryToolsAdapter extends BaseQuickAdapter<DeliveryToolsModel, BaseViewHolder> {
    public ChooseDeliveryToolsAdapter() {
        super(R.layout.item_delivery_tools);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeliveryToolsModel item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, DeliveryToolsModel item) {
        // The same flag goes to the container, the icon and both texts, so each of them can change
        // its own look when the row is picked.
        helper.getView(R.id.rl_bicycle).setSelected(item.isSelected());
        helper.getView(R.id.iv_bicycle).setSelected(item.isSelected());
        helper.getView(R.id.tv_bicycle).setSelected(item.isSelected());
        helper.getView(R.id.tv_bicycle_explain).setSelected(item.isSelected());
        ((ImageView)helper.getView(R.id.iv_bicycle)).setImageDrawable(item.getImg());
        helper.setText(R.id.tv_bicycle, item.getName());
        helper.setText(R.id.tv_bicycle_explain, item.getExplain());

    }
}
