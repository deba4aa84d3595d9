/*
 * Shows one planned session per row as its hour range, its length in hours and its region name.
 */
package com.jalrebex.waimai.staffnew.adapter.planning;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.bean.planning.SessionsModel;

public class PlanningTimeAndZoneAdapter extends BaseQuickAdapter {
    private int duration;

    public PlanningTimeAndZoneAdapter() {
        super(R.layout.item_plan_time);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindTimeZone(helper, (SessionsModel) item);
    }

    protected void bindTimeZone(BaseViewHolder holder, SessionsModel item) {
        // An end hour below the start means the session runs past midnight: start 22 and end 2
        // give 24 - 22 + 2 = 4h, and equal hours give 0h. The field is only used within this bind.
        if (item.getEndHour() < item.getStartHour()) {
            duration = 24 - item.getStartHour() + item.getEndHour();
        } else {
            duration = item.getEndHour() - item.getStartHour();
        }
        holder.setText(R.id.tv_time, item.getStartHour() + ":00 - " + item.getEndHour() + ":00  " + duration + "h - " + item.getRegionName());
    }

}
