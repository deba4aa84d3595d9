/*
 * Binds AreaModel rows for a zone list. The check icon's selected state follows the model, and the
 * name text switches between two color resources, resolved through the context given at
 * construction.
 */
package com.jalrebex.waimai.staffnew.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.valdavel.framework.bean.AreaModel;

/**
 * 区域底部下拉列表
 */
public class ChooseZoneBottomListAdapter extends BaseQuickAdapter<AreaModel,BaseViewHolder>{
    private Context context;
    public ChooseZoneBottomListAdapter(Context context) {
        super(R.layout.item_choose_zone_bottom_list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaModel item) {
        bindArea(helper,item);
    }

    protected void bindArea(BaseViewHolder helper,AreaModel areaModel){
        helper.getView(R.id.iv_choose).setSelected(areaModel.isSelected());
        helper.setText(R.id.tv_name,areaModel.getAreaName());
        // Both branches set a color explicitly so that a recycled row never keeps the color of the
        // row it showed before.
        if (areaModel.isSelected()) {
            helper.setTextColor(R.id.tv_name,context.getResources().getColor(R.color.color_299AF6));
        } else {
            helper.setTextColor(R.id.tv_name,context.getResources().getColor(R.color.color_3B3B4D));
        }
    }
}
