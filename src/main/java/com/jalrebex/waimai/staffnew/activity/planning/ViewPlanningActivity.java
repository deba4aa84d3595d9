/*
 * Shows a seven-day grid of planned sessions for this week or next week. The injected type picks
 * the week and status is passed along; init sends the date range to the presenter, which answers
 * through getPlan or error. getPlan parses the sessions and adds one header and one session list
 * per day into two layouts. It also collects the distinct region names and builds an explanation
 * line from them. regionNames and isEmpty are filled during parsing and read straight afterwards.
 */
package com.jalrebex.waimai.staffnew.activity.planning;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.contract.ViewPlanningContract;
import com.jalrebex.waimai.staffnew.adapter.planning.ViewPlanningAdapter;
import com.jalrebex.waimai.staffnew.bean.WeekDay;
import com.jalrebex.waimai.staffnew.bean.planning.PlanningListModel;
import com.jalrebex.waimai.staffnew.bean.planning.SessionsModel;
import com.jalrebex.waimai.staffnew.presenter.ViewPlanningPresenterImpl;
import com.jalrebex.waimai.staffnew.widget.WeekDayHelper;
import com.valdavel.framework.base.FrameworkBaseActivity;
import com.valdavel.framework.manager.LocationManager2;
import com.valdavel.framework.util.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.DensityUtils;
import com.valdavel.framework.loadsir.callback.EmptyCallback;

import java.util.ArrayList;
import java.util.List;

public class ViewPlanningActivity extends FrameworkBaseActivity<ViewPlanningContract.ViewPlanningView, ViewPlanningContract.ViewPlanningPresenter> implements ViewPlanningContract.ViewPlanningView {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.ll_week)
    LinearLayout llWeek;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    /**
     * Filled from the "type" extra: 1 is this week, 2 is next week, and 0 when the extra is
     * absent.
     */
    int type;
    /**
     * Passed unchanged to the presenter along with the date range.
     */
    String status;
    private String regionText = "";
    private List<WeekDay> weekDays = new ArrayList<>();
    /**
     * Distinct region names in the order first seen, used for the explanation line.
     */
    private List<String> regionNames = new ArrayList<>();
    /**
     * One flag per response entry, true when that entry is null or has no sessions.
     */
    private List<Boolean> isEmpty = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        tvName.setText("Hello " + LocationManager2.getUserInfo().getPersonName());
        // Only types 1 and 2 replace the empty default list; the request below reads indices 0 and
        // 6, so any other type fails there.
        if (type == 1) {
            weekDays = WeekDayHelper.getThisWeekDays();
        } else if (type == 2) {
            weekDays = WeekDayHelper.getNextWeekDays();
        }
        showLoadingView();
        // Each '/' in the first and last date becomes '-' before the request is sent.
        getPresenter().requestPlan(weekDays.get(0).getDate().replace("/", "-"), weekDays.get(6).getDate().replace("/", "-"), status);
        setCallBack(EmptyCallback.class, this::bindEmptyView);
    }

    private void bindEmptyView(Context context, View view) {
        TextView tvEmpty = view.findViewById(R.id.tv_empty);
        tvEmpty.setText(getString(R.string.string_planning_empty_text));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_planning;
    }

    @Override
    protected int getScrollViewId() {
        return R.id.scroll_view;
    }

    @Override
    public ViewPlanningContract.ViewPlanningPresenter createPresenter() {
        return new ViewPlanningPresenterImpl();
    }

    @Override
    public void getPlan(String data) {
        showContentView();
        // Parses the response as a JSON array; the grid is built before setExplainText because
        // setExplainText reads the region names collected here.
        List<PlanningListModel> planningList = JSON.parseArray(data, PlanningListModel.class);
        handlePlanList(planningList);
        setExplainText();
    }

    @Override
    public void error() {
        showContentView();
    }

    private void handlePlanList(List<PlanningListModel> planningList) {
        // The empty view shows for a null or empty list, and also when every entry counts as
        // empty; in that second case the columns are still added.
        if (CollectionUtils.isNotEmpty(planningList)) {
            addDayColumns(planningList);
            for (int i = 0; i < planningList.size(); i++) {
                if (planningList.get(i) != null) {
                    List<SessionsModel> sessions = planningList.get(i).getSessions();
                    if (CollectionUtils.isNotEmpty(sessions)) {
                        for (int j = 0; j < sessions.size(); j++) {
                            // contains keeps regionNames free of duplicates, and a null region
                            // name is added at most once.
                            if (sessions.get(j) != null && !regionNames.contains(sessions.get(j).getRegionName())) {
                                regionNames.add(sessions.get(j).getRegionName());
                            }
                        }
                        isEmpty.add(false);
                    } else {
                        isEmpty.add(true);
                    }
                } else {
                    isEmpty.add(true);
                }
            }
            // Example: entries with sessions [], null and [] give the flags true, true, true, so
            // no false exists and the empty view shows.
            if (!isEmpty.contains(false)) {
                showEmptyView();
            }
        } else {
            showEmptyView();
        }
    }

    private void setExplainText() {
        if (CollectionUtils.isNotEmpty(regionNames)) {
            // Joins the names with ", " and no trailing separator; names A, B and C give "A, B,
            // C".
            for (int j = 0; j < regionNames.size(); j++) {
                if (j == regionNames.size() - 1) {
                    regionText += regionNames.get(j);
                } else {
                    regionText += regionNames.get(j) + ", ";
                }
            }
            // With regions, three resource formats nest: the week range goes into the week string,
            // the regions plus that go into the location string, and the result goes into the
            // schedule string.
            String weekRange = String.format(getResources().getString(R.string.string_view_plan_week), weekDays.get(0).getDate() + " - " + weekDays.get(6).getDate());
            String regionAndWeek = regionText + " " + weekRange;
            String locationRange = String.format(getResources().getString(R.string.string_view_plan_location), regionAndWeek);
            tvExplain.setText(String.format(getResources().getString(R.string.string_view_plan_schedule), locationRange));
        } else {
            // Without regions, the week string goes straight into the schedule string.
            String weekRange = String.format(getResources().getString(R.string.string_view_plan_week), weekDays.get(0).getDate() + " - " + weekDays.get(6).getDate());
            tvExplain.setText(String.format(getResources().getString(R.string.string_view_plan_schedule), weekRange));
        }
    }

    // One header and one session list per day of the week
    private void addDayColumns(List<PlanningListModel> planningList) {
        // Always seven columns, indices 0 to 6, whatever the response length, so weekDays must
        // hold seven entries.
        for (int i = 0; i < 7; i++) {
            // One params object per day is shared by that day's header and list, and weight 1
            // splits the available width evenly.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1;
            addWeekHeader(i, layoutParams);
            addDayRecycler(planningList, i, layoutParams);
        }
    }

    private void addDayRecycler(List<PlanningListModel> planningList, int i, LinearLayout.LayoutParams layoutParams) {
        RecyclerView recyclerView = new RecyclerView(this);
        // 46dp minimum width for lists; headers use 50dp.
        recyclerView.setMinimumWidth(DensityUtils.dpToPx(46.0F));
        recyclerView.setLayoutParams(layoutParams);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean h() {
                return false;
            }
        });
        ViewPlanningAdapter adapter = new ViewPlanningAdapter(this);
        recyclerView.setAdapter(adapter);
        // Entries are matched by dayOfWeek minus one, so dayOfWeek 1 fills column 0 and 7 fills
        // column 6. If two entries share a day, the later one's sessions replace the earlier ones,
        // and a day with no entry keeps an empty adapter.
        for (int j = 0; j < planningList.size(); j++) {
            if (planningList.get(j) != null && i == planningList.get(j).getDayOfWeek() - 1) {
                adapter.setNewData(planningList.get(j).getSessions());
            }
        }
        // Lists go into llList and headers into llWeek in the same order, so column i has the same
        // index in both.
        llList.addView(recyclerView);
    }

    private void addWeekHeader(int i, LinearLayout.LayoutParams layoutParams) {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setMinimumWidth(DensityUtils.dpToPx(50.0F));
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setGravity(Gravity.CENTER);
        TextView tvWeek = new TextView(this);
        tvWeek.setGravity(Gravity.CENTER);
        tvWeek.getPaint().setFakeBoldText(true);
        // Shows the weekday name above the date from character index 8 onward; a date shorter than
        // eight characters throws here.
        tvWeek.setText(weekDays.get(i).getWeek() + "\n" + weekDays.get(i).getDate().substring(8));
        linearLayout.addView(tvWeek);
        llWeek.addView(linearLayout);
    }
}
