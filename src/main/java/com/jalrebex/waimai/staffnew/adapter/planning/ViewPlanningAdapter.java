/*
 * Lists planned sessions as time ranges, one SessionsModel per row.
 */
package com.jalrebex.waimai.staffnew.adapter.planning;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.bean.planning.SessionsModel;

public class ViewPlanningAdapter extends BaseQuickAdapter {
    private Context context;

    public ViewPlanningAdapter(Context context) {
        super(R.layout.item_view_planning);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindTimeRange(helper, (SessionsModel) item);

    }

    protected void bindTimeRange(BaseViewHolder holder, SessionsModel item) {
        // The newline stacks the hours, so start 8 and end 12 show "8:00" above "12:00", with no
        // zero padding.
        holder.setText(R.id.tv_time, item.getStartHour() + ":00\n" + item.getEndHour() + ":00");
    }

}
