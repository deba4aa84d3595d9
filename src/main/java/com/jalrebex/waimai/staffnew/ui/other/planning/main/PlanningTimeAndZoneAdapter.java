/*
 * Binds each SessionsBean to an item_plan_time row, showing its start and end hour, its length in
 * hours and its region name in a single text view.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.main;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.other.planning.main.entity.SessionsBean;

public class PlanningTimeAndZoneAdapter extends BaseQuickAdapter<SessionsBean, BaseViewHolder> {

    /**
     * Scratch value recomputed on every bind; it carries nothing from one row to the next.
     */
    private int durationHours;

    public PlanningTimeAndZoneAdapter() {
        super(R.layout.item_plan_time);
    }

    @Override
    protected void convert(BaseViewHolder helper, SessionsBean item) {
        bindSession(helper, item);
    }

    protected void bindSession(BaseViewHolder helper, SessionsBean item) {
        // sessions ending before they start run past midnight
        if (item.getEndHour() < item.getStartHour()) {
            // Example: start 22 and end 2 give 24 - 22 + 2 = 4 hours.
            durationHours = 24 - item.getStartHour() + item.getEndHour();
        } else {
            durationHours = item.getEndHour() - item.getStartHour();
        }
        helper.setText(R.id.tv_time, item.getStartHour() + ":00 - " + item.getEndHour() + ":00" +
                "  " + durationHours + "h - " + item.getRegionName());
    }
}
