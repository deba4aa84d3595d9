/*
 * Renders one row per planning day: a day-of-month and weekday label, then either a nested list of
 * that day's sessions drawn by PlanningTimeAndZoneAdapter, a book-sessions prompt when the day has
 * none but is bookable, or an off label. Each bind builds a fresh inner adapter and a
 * non-scrolling layout manager for the row's RecyclerView.
 */
package com.jalrebex.waimai.staffnew.adapter.planning;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.bean.planning.PlanningListModel;
import com.valdavel.framework.util.CollectionUtils;

public class PlanningAdapter extends BaseQuickAdapter {
    private Context context;

    public PlanningAdapter(Context context) {
        super(R.layout.item_plan);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindPlanningDay(helper, (PlanningListModel) item);
    }

    protected void bindPlanningDay(BaseViewHolder holder, PlanningListModel item) {
        // substring(8) drops the first eight characters, so a yyyy-MM-dd string keeps only its
        // two-digit day; a string shorter than eight characters throws.
        holder.setText(R.id.tv_date, item.getDate().substring(8) + " " + getDayName(item.getDayOfWeek()));
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler_view);
        PlanningTimeAndZoneAdapter planningTimeAndZoneAdapter = new PlanningTimeAndZoneAdapter();
        // With vertical scrolling off, the inner list never scrolls on its own and moves only with
        // the outer list.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(planningTimeAndZoneAdapter);
        planningTimeAndZoneAdapter.setNewData(item.getSessions());
        //显示空白状态还是显示全禁用状态
        if (CollectionUtils.isNotEmpty(item.getSessions())) {
            recyclerView.setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_time).setVisibility(View.GONE);
        } else if (item.isBookable()) {
            holder.setText(R.id.tv_time, context.getResources().getString(R.string.string_book_sessions));
            holder.getView(R.id.tv_time).setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else if (CollectionUtils.isEmpty(item.getSessions())&&!item.isBookable()){
            holder.setText(R.id.tv_time, context.getResources().getString(R.string.string_off));
            holder.getView(R.id.tv_time).setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Maps 1 through 7 to Monday through Sunday; any other value, such as 0, matches no case and
     * keeps "Today".
     */
    private String getDayName(int dayOfWeek) {
        String dayName = "Today";
        switch (dayOfWeek) {
            case 1:
                dayName = "Monday";
                break;
            case 2:
                dayName = "Tuesday";
                break;
            case 3:
                dayName = "Wednesday";
                break;
            case 4:
                dayName = "Thursday";
                break;
            case 5:
                dayName = "Friday";
                break;
            case 6:
                dayName = "Saturday";
                break;
            case 7:
                dayName = "Sunday";
                break;
        }
        return dayName;
    }

}
