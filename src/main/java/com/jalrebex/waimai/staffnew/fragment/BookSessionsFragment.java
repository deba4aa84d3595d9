/*
 * Shows the work sessions for one day of a week and lets the user book one, book several, or
 * cancel a booking. The newInstance factory packs the week list and selected day into the
 * arguments, and initData reads them back, fills the date label, sets up the list and asks the
 * presenter for that day's sessions in the current area. The presenter answers through the
 * SessionsView callbacks: onSessionsLoaded replaces the sessions list and rebuilds the bookable
 * subset, and each successful booking or cancellation triggers a fresh load. An area-change event
 * on the bus also reloads the day until the fragment is destroyed.
 */
package com.jalrebex.waimai.staffnew.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.adapter.planning.BookSessionsAdapter;
import com.jalrebex.waimai.staffnew.bean.SessionsModel;
import com.jalrebex.waimai.staffnew.bean.WeekDay;
import com.jalrebex.waimai.staffnew.contract.planning.SessionsPresenter;
import com.jalrebex.waimai.staffnew.contract.planning.SessionsView;
import com.jalrebex.waimai.staffnew.dialog.BookAloneChooseBottomListDialogFragment;
import com.jalrebex.waimai.staffnew.dialog.BookMulitChooseBottomListDialogFragment;
import com.jalrebex.waimai.staffnew.event.AreaChangeEvent;
import com.jalrebex.waimai.staffnew.presenter.SessionsPresenterImpl;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.valdavel.framework.base.FrameworkBaseFragment;
import com.valdavel.framework.bean.AreaModel;
import com.valdavel.framework.dialog.CommonDialog;
import com.valdavel.framework.eventbus.Rx2Bus;
import com.valdavel.framework.loadsir.callback.EmptyCallback;
import com.valdavel.framework.manager.LocationManager2;
import com.valdavel.framework.mvp.presenter.MvpPresenter;
import com.valdavel.framework.rx.RxSubscriptionManager;
import com.valdavel.framework.util.CollectionUtils;
import app.toast.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BookSessionsFragment extends FrameworkBaseFragment implements SessionsView {

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_batch)
    TextView tvBatch;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Index of the shown day within weekDays. It differs from the row position that onItemClick
     * receives.
     */
    private int position;
    private List<WeekDay> weekDays = new ArrayList<>();
    /**
     * The latest sessions parsed from the server. The same list is handed to the adapter, so row
     * indexes from taps index straight into it.
     */
    private List<SessionsModel> sessions = new ArrayList<>();
    private BookSessionsAdapter adapter;
    /**
     * Sessions with status 0 from the last load, offered in the batch sheet.
     */
    private List<SessionsModel> bookableSessions = new ArrayList<>();
    private AreaModel areaModel;

    @Override
    public MvpPresenter createPresenter() {
        return providePresenter();
    }

    /**
     * The list is cast to Serializable, so a list type that does not implement it throws
     * ClassCastException here.
     */
    public static BookSessionsFragment newInstance(List<WeekDay> weekDays, int pos) {
        BookSessionsFragment fragment = new BookSessionsFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("week", (Serializable) weekDays);
        arguments.putInt("pos", pos);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_book_sessions;
    }

    @Override
    protected int getRecyclerViewId() {
        return R.id.recycler_view;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Reads back what newInstance stored; the stored index must lie inside the list.
        weekDays = (List<WeekDay>) getArguments().getSerializable("week");
        position = getArguments().getInt("pos");
        areaModel = LocationManager2.getInstance().getAreaVO();
        // Drops the first eight characters of the date and appends the full weekday name; a date
        // shorter than eight characters makes substring throw.
        tvDate.setText(weekDays.get(position).getDate().substring(8) + " " + toFullWeekday(weekDays.get(position).getWeek()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BookSessionsAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        // Taps are routed by the row's status in onItemClick.
        adapter.setOnItemClickListener(this::onItemClick);
        registerBus();
        showLoading();
        // With no current area no request is sent, so the loading state stays until a load result
        // arrives, for example after an area-change event.
        if (null != areaModel) {
            ((SessionsPresenter) getPresenter()).getSessions(areaModel.getAreaId() + "", weekDays.get(position).getDate().replace("/", "-"));
        }

        // Gives the empty-state layout the booking-specific message.
        setCallBack(EmptyCallback.class, this::bindEmptyView);
    }

    /**
     * Status 0 opens the single-booking sheet, status 2 asks to confirm a cancellation, and any
     * other status does nothing. The parameter shadows the field, so the day is read through
     * this.position.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        if (sessions.get(position).getStatus() == 0) {
            // The sheet title is the full weekday followed by the unmodified date.
            BookAloneChooseBottomListDialogFragment mBookAloneChooseBottomListDialog = BookAloneChooseBottomListDialogFragment.
                    newInstance(sessions.get(position), toFullWeekday(weekDays.get(this.position).getWeek()) + " " + weekDays.get(this.position).getDate());
            FragmentTransaction supportFragmentManager = getChildFragmentManager().a();
            supportFragmentManager.add(mBookAloneChooseBottomListDialog, "mBookAloneChooseBottomListDialog");
            supportFragmentManager.c();
            // A pick in the sheet calls bookSession with the chosen session.
            mBookAloneChooseBottomListDialog.setOnItemClickListener(this::bookSession);
        } else if (sessions.get(position).getStatus() == 2) {
            // Not cancelable, so the dialog closes only through its cancel or confirm views.
            CommonDialog dialog = new CommonDialog.Builder(getActivity()).setCancelable(false).setLayoutId(R.layout.dialog_cancel_book).build();
            dialog.getView(R.id.tv_cancel).setOnClickListener(view1 -> dismissOnCancel(dialog, view1));
            dialog.getView(R.id.tv_sure).setOnClickListener(view1 -> onSureClick(position, dialog, view1));
            dialog.show();
        }
    }

    /**
     * Sends the single session id as a string; the list refreshes in onBookSuccess.
     */
    private void bookSession(SessionsModel item) {
        ((SessionsPresenter) getPresenter()).bookSessions(item.getId() + "");
    }

    /**
     * Closes the dialog and reports the click to Sensors Data tracking.
     */
    private static void dismissOnCancel(CommonDialog dialog, View view) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Cancels the tapped row's booking by id; the reload happens in onCancelSuccess.
     */
    private void onSureClick(int position, CommonDialog dialog, View view1) {
        ((SessionsPresenter) getPresenter()).cancelBook(sessions.get(position).getId() + "");
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view1);
    }

    private void bindEmptyView(Context context, View view) {
        TextView tvEmpty = view.findViewById(R.id.tv_empty);
        tvEmpty.setText(getString(R.string.string_book_empty_text));
    }

    private void registerBus() {
        // AutoDispose ends the subscription at ON_DESTROY, and the subscription is also registered
        // under this class in RxSubscriptionManager.
        RxSubscriptionManager.add(BookSessionsFragment.class,
                Rx2Bus.getInstance().toObservable(AreaChangeEvent.class).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(BookSessionsFragment.this, Lifecycle.Event.ON_DESTROY))).subscribe(this::onAreaChanged));
    }

    /**
     * Stores the new area and reloads the same day for it.
     */
    private void onAreaChanged(AreaChangeEvent b1) throws Exception {
        this.areaModel = b1.getAreaModel();
                ((SessionsPresenter) getPresenter()).getSessions(areaModel.getAreaId() + "", weekDays.get(position).getDate().replace("/", "-"));

    }

    /**
     * Maps three-letter weekday abbreviations to full names, for example "Fri" becomes "Friday";
     * any other value becomes "Today", and a null value throws in the string switch.
     */
    private String toFullWeekday(String week) {
        switch (week) {
            case "Mon":
                return "Monday";
            case "Tue":
                return "Tuesday";
            case "Wed":
                return "Wednesday";
            case "Thu":
                return "Thursday";
            case "Fri":
                return "Friday";
            case "Sat":
                return "Saturday";
            case "Sun":
                return "Sunday";
            default:
                return "Today";
        }
    }

    /**
     * Opens the multi-choice sheet with the bookable sessions from the last load; the label is
     * enabled only when that load returned more than one session.
     */
    @OnClick({R.id.tv_batch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_batch:
                BookMulitChooseBottomListDialogFragment dialog = BookMulitChooseBottomListDialogFragment.newInstance(bookableSessions, weekDays.get(position).getDate().substring(8) + " " + toFullWeekday(weekDays.get(position).getWeek()));
                FragmentTransaction supportFragmentManager = getChildFragmentManager().a();
                supportFragmentManager.add(dialog, "mBookMulitChooseBottomListDialog");
                supportFragmentManager.c();
                dialog.setOnItemClickListener(this::bookBatch);
                break;
        }
    }

    // Joins the selected session ids with commas and books them in one request
    private void bookBatch(List<SessionsModel> mValidOneData1) {
        // For ids 7, 9 and 12 the loop builds "7,9,12". An empty selection sends an empty string.
        String id = "";
        for (int i = 0; i < mValidOneData1.size(); i++) {
            if (i == mValidOneData1.size() - 1) {
                id += mValidOneData1.get(i).getId();
            } else {
                id += mValidOneData1.get(i).getId() + ",";
            }
        }
        ((SessionsPresenter) getPresenter()).bookSessions(id);
    }

    /**
     * Builds the presenter that calls back into this view; createPresenter returns it.
     */
    public SessionsPresenter providePresenter() {
        return new SessionsPresenterImpl(this);
    }

    /**
     * An empty or null result shows the empty state and disables batch booking. Otherwise the list
     * is shown, and batch booking is enabled only for more than one session, whatever their
     * statuses.
     */
    @Override
    public void onSessionsLoaded(String resultList) {
        showSuccess();
        // Replaces the list so that later row taps index into the new data.
        sessions = JSON.parseArray(resultList, SessionsModel.class);
        if (CollectionUtils.isNotEmpty(sessions)) {
            if (sessions.size() > 1) {
                tvBatch.setTextColor(getResources().getColor(com.jalrebex.waimai.staffnew.R.color.color_299AF6));
                tvBatch.setEnabled(true);
            } else {
                tvBatch.setTextColor(getResources().getColor(com.jalrebex.waimai.staffnew.R.color.color_93939D));
                tvBatch.setEnabled(false);
            }
            adapter.setNewData(sessions);
            // Clearing first keeps sessions from an earlier load out of the bookable subset.
            bookableSessions.clear();
            for (int i = 0; i < sessions.size(); i++) {
                if (sessions.get(i).getStatus() == 0) {
                    bookableSessions.add(sessions.get(i));
                }
            }
        } else {
            bookableSessions.clear();
            showEmpty();
            tvBatch.setTextColor(getResources().getColor(com.jalrebex.waimai.staffnew.R.color.color_93939D));
            tvBatch.setEnabled(false);
        }
    }

    /**
     * Reloads the day so the booked statuses show; it needs areaModel to be set.
     */
    @Override
    public void onBookSuccess() {
        ToastUtil.show("book successful");
                ((SessionsPresenter) getPresenter()).getSessions(areaModel.getAreaId() + "", weekDays.get(position).getDate().replace("/", "-"));

    }

    /**
     * Reloads the day after a cancellation, the same way as after a booking.
     */
    @Override
    public void onCancelSuccess() {
        ToastUtil.show("cancel successful");
                ((SessionsPresenter) getPresenter()).getSessions(areaModel.getAreaId() + "", weekDays.get(position).getDate().replace("/", "-"));

    }

}
