/*
 * Draws each area as a list row with its name and a check icon whose selected state follows the
 * model. The name gets one color resource when selected and another otherwise. The activity
 * changes the flags and then redraws the whole list.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.choose.zone;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.valdavel.framework.common.entity.AreaVOBean;

public class ChooseZoneBottomListAdapter extends BaseQuickAdapter<AreaVOBean,
            BaseViewHolder> {

    public ChooseZoneBottomListAdapter(Context context) {
        super(R.layout.item_choose_zone_bottom_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaVOBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, AreaVOBean item) {
        helper.getView(R.id.iv_choose).setSelected(item.isSelected());
        helper.setText(R.id.tv_name, item.getAreaName());

        // Both branches set a color, so a recycled row never keeps the color from the item it
        // showed before.
        if (item.isSelected()) {
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.c_299AF6));
        } else {
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.c_3B3B4D));
        }
    }
}
