/*
 * Shows the planning for this week or next week and lets the user book, view, agree to or decline
 * it. init builds the list and the linked caption, works out both seven-day ranges and then
 * requests the selected week through the presenter. The presenter answers through getPlanningList,
 * agree, decline or error. weekSelection is the shared state: the two tab clicks change it and
 * reload, and the book and view routes receive it. A pending planning, one with gid above 0,
 * replaces the scrollable list with an agree/refuse panel, and both of its actions send that gid
 * back to the presenter.
 */
package com.jalrebex.waimai.staffnew.activity.planning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.contract.planning.PlanningContract;
import com.jalrebex.waimai.staffnew.adapter.planning.PlanningAdapter;
import com.jalrebex.waimai.staffnew.bean.WeekDay;
import com.jalrebex.waimai.staffnew.bean.planning.PlanningListModel;
import com.jalrebex.waimai.staffnew.bean.planning.PlanningModel;
import com.jalrebex.waimai.staffnew.dialog.NormalDialogBuilder;
import com.jalrebex.waimai.staffnew.dialog.NormalDialogTwoBtn;
import com.jalrebex.waimai.staffnew.presenter.PlanningPresenterImpl;
import com.jalrebex.waimai.staffnew.widget.WeekDayHelper;
import com.valdavel.framework.arouter.routerproxy.ArouterProxy;
import com.valdavel.framework.arouter.routerproxy.proxy.MapRouteProxy;
import com.valdavel.framework.base.FrameworkBaseActivity;
import com.valdavel.framework.locale.LocaleHelper;
import com.valdavel.framework.loadsir.callback.EmptyCallback;
import com.valdavel.framework.util.CollectionUtils;
import com.valdavel.framework.widget.layout.TopbarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PlanningActivity extends FrameworkBaseActivity<PlanningContract.PlanningView, PlanningContract.PlanningPresenter> implements PlanningContract.PlanningView {
    @BindView(R.id.topbar)
    TopbarLayout topbar;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_next_week)
    TextView tvNextWeek;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.tv_book)
    TextView tvBook;
    @BindView(R.id.ll_book)
    LinearLayout llBook;
    @BindView(R.id.tv_view)
    TextView tvView;
    @BindView(R.id.ll_view)
    LinearLayout llView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.scroll_layout)
    NestedScrollView scrollLayout;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;
    @BindView(R.id.tv_sure_delivery_plan)
    TextView tvSureDeliveryPlan;
    @BindView(R.id.rl_agree_book)
    RelativeLayout rlAgreeBook;

    /**
     * Filled by setWeekRangeTexts; the code reads indices 0 and 6 as the first and last day, so
     * each list needs at least seven entries.
     */
    private List<WeekDay> currentWeekDays = new ArrayList<>();
    private List<WeekDay> nextWeekDays = new ArrayList<>();
    private PlanningAdapter adapter;
    /**
     * Holds the last parsed response; the agree and refuse actions read its gid, so they rely on a
     * response having arrived first.
     */
    private PlanningModel planningModel;
    /**
     * 1 selects the current week and 2 the next; loadPlanning picks the day list and the tab
     * highlight from it, and the route calls pass it on.
     */
    private int weekSelection = 1;

    @Override
    protected void init(Bundle savedInstanceState) {
        // Views and the empty-view callback are set up first because setWeekRangeTexts ends in
        // loadPlanning, which starts the request.
        initViews();
        setWeekRangeTexts();
    }

    private void setWeekRangeTexts() {
        currentWeekDays = WeekDayHelper.getThisWeekDays();
        nextWeekDays = WeekDayHelper.getNextWeekDays();
        tvWeek.setText(currentWeekDays.get(0).getDate() + " - " + currentWeekDays.get(6).getDate());
        tvNextWeek.setText(nextWeekDays.get(0).getDate() + " - " + nextWeekDays.get(6).getDate());
        loadPlanning();
    }

    private void initViews() {
        adapter = new PlanningAdapter(this);
        // The list never scrolls vertically on its own, so its rows move only with the view that
        // contains it.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        String text = getResources().getString(R.string.string_view_planing);
        SpannableString spannableString = new SpannableString(text);
        // Each branch below compares with equals, which also checks the country, so only an exact
        // locale match is styled and any other locale leaves the text plain. Example: in English
        // the span runs from text.length() - 4 to text.length(), covering the last four
        // characters.
        Locale locale = LocaleHelper.getInstance().getLocale();
        UnderlineSpan underlineSpan = new UnderlineSpan();
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_35A0F6));
        // The highlighted link word at the end of the text has a different length per language
        if (Locale.SIMPLIFIED_CHINESE.equals(locale)) {
            spannableString.setSpan(underlineSpan, text.length() - 2, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(foregroundColorSpan, text.length() - 2, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (Locale.ENGLISH.equals(locale)) {
            spannableString.setSpan(underlineSpan, text.length() - 4, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(foregroundColorSpan, text.length() - 4, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (Locale.FRENCH.equals(locale)){
            spannableString.setSpan(underlineSpan, text.length() - 3, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(foregroundColorSpan, text.length() - 3, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (Locale.ITALIAN.equals(locale)) {
            spannableString.setSpan(underlineSpan, text.length() - 10, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(foregroundColorSpan, text.length() - 10, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvView.setText(spannableString);
        // Registers bindEmptyView so that the empty state shows this screen's own message whenever
        // showEmptyView is called.
        setCallBack(EmptyCallback.class, this::bindEmptyView);
    }

    private void bindEmptyView(Context context, View view) {
        TextView tvEmpty = view.findViewById(R.id.tv_empty);
        tvEmpty.setText(getString(R.string.string_planning_empty_text));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_planing;
    }

    @Override
    protected int getScrollViewId() {
        return R.id.scroll_layout;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 together with RESULT_OK reloads the selected week; any other
        // result is ignored.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            loadPlanning();
        }
    }

    @Override
    public PlanningContract.PlanningPresenter createPresenter() {
        return new PlanningPresenterImpl();
    }

    @OnClick({R.id.tv_sure_delivery_plan, R.id.tv_view, R.id.tv_book, R.id.tv_agree, R.id.tv_refuse, R.id.tv_next_week, R.id.tv_week})
    public void onViewClicked(View view) {
        // The tab clicks change weekSelection and reload; the other cases pass on either
        // weekSelection or the stored planning's gid.
        switch (view.getId()) {
            case R.id.tv_sure_delivery_plan:
                // The confirm text opens the view screen with status "new" and the view link opens
                // it with "booked", both for the selected week.
                ArouterProxy.create(MapRouteProxy.class).toViewPlanning(weekSelection, "new");
                break;
            case R.id.tv_view:
                ArouterProxy.create(MapRouteProxy.class).toViewPlanning(weekSelection, "booked");
                break;
            case R.id.tv_book:
                // Passes this activity so the route can start from it; a returning result is
                // handled in onActivityResult.
                ArouterProxy.create(MapRouteProxy.class).toBookPlanning(PlanningActivity.this, weekSelection);
                break;
            case R.id.tv_agree:
                // Agreeing needs no confirmation, unlike refusing, and sends the gid of the last
                // parsed planning.
                showLoadingView();
                getPresenter().agreePlanning(planningModel.getGid());
                break;
            case R.id.tv_refuse:
                // Only the dialog's right-button handler sends the decline request, and it shows
                // the loading view first.
                NormalDialogBuilder.create().setContent(getString(R.string.string_decline_book)).setCallback(new NormalDialogTwoBtn.EmptyTwoButtonCallback() {
                    @Override
                    public void onRightClicked() {
                        super.onRightClicked();
                        PlanningActivity.this.showLoadingView();
                        PlanningActivity.this.getPresenter().declinePlanning(planningModel.getGid());
                    }
                }).show(getSupportFragmentManager());
                break;
            case R.id.tv_week:
                weekSelection = 1;
                loadPlanning();
                break;
            case R.id.tv_next_week:
                weekSelection = 2;
                loadPlanning();
                break;
            default:
                break;
        }
    }

    private void loadPlanning() {
        // Both tabs' selected states are set so that exactly one is highlighted, and the request
        // sends the first and last day with each '/' replaced by '-'.
        List<WeekDay> weekDays = weekSelection == 1 ? currentWeekDays : nextWeekDays;
        tvWeek.setSelected(weekSelection == 1);
        tvNextWeek.setSelected(weekSelection == 2);
        showLoadingView();
        getPresenter().requestPlanningList(weekDays.get(0).getDate().replace("/", "-"), weekDays.get(6).getDate().replace("/", "-"));
    }

    @Override
    public void getPlanningList(String data) {
        showContentView();
        // The parsed response picks one of four states. A pending planning shows the agree/refuse
        // panel. Otherwise the list is shown, with the book row when bookable and the view row
        // when not. An empty planning list hides both rows and shows the empty view.
        planningModel = JSON.parseObject(data, PlanningModel.class);
        // Example: gid 12 takes this branch and hides the scroll layout, while gid 0 or a negative
        // gid shows the list instead.
        if (planningModel != null && planningModel.getGid() > 0) {
            rlAgreeBook.setVisibility(View.VISIBLE);
            scrollLayout.setVisibility(View.GONE);
            setDeliveryPlanText(planningModel.getDeadline());
        } else {
            rlAgreeBook.setVisibility(View.GONE);
            scrollLayout.setVisibility(View.VISIBLE);
            // A null parse result leaves the scroll layout visible with its earlier contents.
            if (planningModel != null) {
                tvExplain.setText(String.format(getResources().getString(R.string.string_book_week), planningModel.getDeadline()));
                List<PlanningListModel> plannings = planningModel.getPlannings();
                if (planningModel.isBookable()) {
                    llBook.setVisibility(View.VISIBLE);
                    llView.setVisibility(View.GONE);
                } else {
                    llBook.setVisibility(View.GONE);
                    llView.setVisibility(View.VISIBLE);
                }
                if (CollectionUtils.isNotEmpty(plannings)) {
                    showContentView();
                    adapter.setNewData(plannings);
                } else {
                    // Both rows are hidden again here, which overrides the bookable choice made
                    // just above.
                    llBook.setVisibility(View.GONE);
                    llView.setVisibility(View.GONE);
                    showEmptyView();
                }
            }
        }
    }

    @Override
    public void agree() {
        // After agreeing, the list reloads the selected week's range. weekSelection and the tab
        // highlights are not changed.
        loadPlanning();
    }

    @Override
    public void decline() {
        // Declining hides the panel and shows the empty view without requesting the list again.
        rlAgreeBook.setVisibility(View.GONE);
        showEmptyView();
    }

    @Override
    public void error() {
        // Only leaves the loading state; the current views and planningModel stay as they were.
        showContentView();
    }

    private void setDeliveryPlanText(String deadline) {
        String sureDelivery = getString(R.string.string_sure_delivery_plan, deadline);
        String examine = getString(R.string.string_planning_examine);
        SpannableString spannableString = new SpannableString(sureDelivery);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_35A0F6));
        // The examine string must occur in the formatted text, because indexOf returns -1
        // otherwise and setSpan rejects a negative start. Example: text "Please examine now" with
        // examine "examine" gives start 7 and end 14.
        int startIndex = sureDelivery.indexOf(examine);
        int endIndex = sureDelivery.indexOf(examine) + examine.length();
        spannableString.setSpan(underlineSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvSureDeliveryPlan.setText(spannableString);
    }
}
