/*
 * Binds each SessionsBean in a day column to an item_view_planning row, showing only the start
 * hour above the end hour.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.viewplanning;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.other.planning.main.entity.SessionsBean;

public class ViewPlanningAdapter extends BaseQuickAdapter<SessionsBean, BaseViewHolder> {

    private Context context;

    public ViewPlanningAdapter(Context context) {
        super(R.layout.item_view_planning);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SessionsBean item) {
        bindSession(helper, item);
    }

    protected void bindSession(BaseViewHolder helper, SessionsBean item) {
        // Example: start 9 and end 17 give "9:00", a line break, then "17:00". Hours are not
        // zero-padded, and no duration or region is shown.
        helper.setText(R.id.tv_time, item.getStartHour() + ":00" + "\n" + item.getEndHour() + ":00");
    }
}
