/*
 * Shows one week of planning as seven columns, each a day header above a non-scrolling list of
 * session times, plus a greeting and an explanation line naming the regions. loadData picks the
 * current or next week from the view params, shows the loading state and asks the presenter for
 * plannings between the first and seventh day. The presenter answers through showPlanning with a
 * JSON array, or through onLoadError. showPlanning parses the array, builds the columns, records
 * which days have sessions and collects region names, and updateExplain then turns those names
 * into text. regionNames, dayHasNoSessions and explainText are only appended to here and never
 * cleared.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.viewplanning;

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
import com.jalrebex.waimai.staffnew.widget.WeekDayHelper;
import com.jalrebex.waimai.staffnew.ui.other.planning.main.entity.PlanningListBean;
import com.jalrebex.waimai.staffnew.ui.other.planning.main.entity.SessionsBean;
import com.jalrebex.waimai.staffnew.ui.other.planning.main.entity.WeekDayModel;
import com.jalrebex.waimai.staffnew.ui.other.planning.viewplanning.entity.ViewPlanningViewParams;
import com.valdavel.framework.base.activity.FrameworkBaseActivity;
import com.valdavel.framework.common.account.user.UserInfoManager;
import com.valdavel.framework.util.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.DensityUtils;
import com.valdavel.framework.loadsir.callback.EmptyCallback;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ViewPlanningActivity extends FrameworkBaseActivity implements ViewPlanningContract.View{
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
     * Built up by updateExplain as a comma-separated list of region names; it starts empty.
     */
    private String explainText = "";
    /**
     * Days supplied by WeekDayHelper. loadData, the headers and updateExplain read indices 0
     * through 6, so the list must hold at least seven days.
     */
    private List<WeekDayModel> weekDays = new ArrayList<>();
    /**
     * Distinct region names, in the order they first appear across all days.
     */
    private List<String> regionNames = new ArrayList<>();
    /**
     * One entry per day in the response: true when the day is null or has no sessions, false
     * otherwise.
     */
    private List<Boolean> dayHasNoSessions = new ArrayList<>();

    @Override
    public ViewPlanningContract.Presenter getPresenter() {
        return initParams();
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        tvName.setText("Hello " + UserInfoManager.getInstance().getPersonName());

        // Type 1 selects the current week and type 2 the next week; any other value leaves
        // weekDays as its initial list.
        if (((ViewPlanningViewParams) getViewParams()).getType() == 1) {
            weekDays = WeekDayHelper.getCurrentWeekDays();
        } else if (((ViewPlanningViewParams) getViewParams()).getType() == 2) {
            weekDays = WeekDayHelper.getNextWeekDays();
        }
        // The loading state is shown before the request, and showPlanning and onLoadError each
        // hide it. The first and seventh dates are sent with every '/' replaced by '-'.
        showLoading();
        ((ViewPlanningContract.Presenter) obtainPresenter()).loadPlanning(weekDays.get(0).getDate().replace("/", "-"), weekDays.get(6).getDate().replace("/", "-"), ((ViewPlanningViewParams) getViewParams()).getStatus());
        // When the load status switches to EmptyCallback, setEmptyText fills that view with the
        // planning empty message.
        setLoadStatusCallback(EmptyCallback.class, (context, view) -> setEmptyText(context, view));
    }

    private void setEmptyText(Context context, View view) {
        ((TextView)view.findViewById(R.id.tv_empty)).setText(getString(R.string.string_planning_empty_text));
    }

    public ViewPlanningContract.Presenter initParams() {
        return new ViewPlanningPresenter();
    }

    @Override
    public void showPlanning(String result) {
        hideLoading();
        // Rendering must run before updateExplain, because rendering is what fills regionNames.
        renderPlanning(JSON.parseArray(result, PlanningListBean.class));
        updateExplain();
    }

    @Override
    public void onLoadError() {
        hideLoading();
    }

    /**
     * Builds the columns, then shows the empty state when the list is null or empty, or when no
     * day has any session. In the second case the seven columns are already added when the empty
     * state appears, because the check runs after addWeekColumns.
     */
    private void renderPlanning(List<PlanningListBean> planningListBeans) {
        if (CollectionUtils.isNotEmpty(planningListBeans)) {
            addWeekColumns(planningListBeans);
            for (int i = 0; i < planningListBeans.size(); i++) {
                if (planningListBeans.get(i) != null) {
                    List<SessionsBean> sessions = planningListBeans.get(i).getSessions();
                    if (CollectionUtils.isNotEmpty(sessions)) {
                        for (int j = 0; j < sessions.size(); j++) {
                            // The contains check keeps regionNames free of duplicates, and a null
                            // region name is added once like any other value.
                            if (sessions.get(j) != null && !regionNames.contains(sessions.get(j).getRegionName())) {
                                regionNames.add(sessions.get(j).getRegionName());
                            }
                        }
                        dayHasNoSessions.add(false);
                    } else {
                        dayHasNoSessions.add(true);
                    }
                } else {
                    dayHasNoSessions.add(true);
                }
            }
            // No false entry means every day was null or had no sessions.
            if (!dayHasNoSessions.contains(false)) {
                showEmptyPlanning();
            }
        } else {
            showEmptyPlanning();
        }

    }

    /**
     * Example: with regions A and B, explainText becomes "A, B". It is put before the formatted
     * week range, and the result is wrapped first by the location format string and then by the
     * schedule format string. With no regions, the location step is skipped and only the week
     * range is wrapped.
     */
    private void updateExplain() {
        if (CollectionUtils.isNotEmpty(regionNames)) {
            for (int i = 0; i < regionNames.size(); i++) {
                // The last name gets no trailing separator.
                if (i == regionNames.size() -1) {
                    explainText += regionNames.get(i);
                } else {
                    explainText += regionNames.get(i) + ", ";
                }
            }
            String weekText = explainText + " " + String.format(getResources().getString(R.string.string_view_plan_week), weekDays.get(0).getDate() + " - " + weekDays.get(6).getDate());
            String locationText = String.format(getResources().getString(R.string.string_view_plan_location), weekText);
            tvExplain.setText(String.format(getResources().getString(R.string.string_view_plan_schedule), locationText));
        } else {
            String weekText = String.format(getResources().getString(R.string.string_view_plan_week), weekDays.get(0).getDate() + " - " + weekDays.get(6).getDate());
            tvExplain.setText(String.format(getResources().getString(R.string.string_view_plan_schedule), weekText));
        }
    }

    private void addWeekColumns(List<PlanningListBean> planningListBeans) {
        // There are always seven columns, one per weekday index, whatever the number of days in
        // the response. Each header and its list share one params object so they line up.
        for (int i = 0; i < 7; i++) {
            // WRAP_CONTENT width with weight 1 lets the seven columns split the row's spare width
            // equally.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.weight = 1.0f;

            addWeekHeader(i, params);
            addDayColumn(planningListBeans, i, params);
        }
    }

    /**
     * Fills column i with the sessions of the day whose dayOfWeek equals i + 1. If several days
     * match, the last one wins, and if none match the column stays empty.
     */
    private void addDayColumn(List<PlanningListBean> planningListBeans, int i, LinearLayout.LayoutParams params) {
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setMinimumWidth(DensityUtils.dpToPx(46.0f));
        recyclerView.setLayoutParams(params);
        // Vertical scrolling is turned off so scroll gestures go to the enclosing NestedScrollView
        // instead of each column.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        ViewPlanningAdapter viewPlanningAdapter = new ViewPlanningAdapter(this);
        recyclerView.setAdapter(viewPlanningAdapter);

        for (int j = 0; j < planningListBeans.size(); j++) {
            if (planningListBeans.get(j) != null && i == planningListBeans.get(j).getDayOfWeek() - 1) {
                viewPlanningAdapter.setList(planningListBeans.get(j).getSessions());
            }
        }
        llList.addView(recyclerView);
    }

    private void addWeekHeader(int i, LinearLayout.LayoutParams params) {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setMinimumWidth(DensityUtils.dpToPx(50.0f));
        linearLayout.setLayoutParams(params);
        linearLayout.setGravity(Gravity.CENTER);
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.getPaint().setFakeBoldText(true);
        // The header shows the weekday label above the date from its ninth character on.
        // substring(8) needs the date string to be at least eight characters long.
        textView.setText(weekDays.get(i).getDayOfWeek() + "\n" + weekDays.get(i).getDate().substring(8));
        linearLayout.addView(textView);
        llWeek.addView(linearLayout);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_planning;
    }

    @Override
    protected int getLoadViewId() {
        return R.id.scroll_view;
    }

    @Override
    public int getViewCode() {
        return 20002;
    }
}
