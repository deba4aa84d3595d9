/*
 * Shows the user's current balance and a paged list of earnings entries, filtered by an optional
 * start and end date chosen in a picker dialog. init sets up the list and the pull-to-refresh
 * layout, shows the loading view and asks the presenter for page 1. The presenter answers through
 * onFetchTotalEarningSuccess or onFetchTotalEarningFailure, which replace or append list data
 * depending on pageNo. Refresh resets pageNo to 1, load-more increments it, and a failed later
 * page rolls it back. startDate and endDate are shared by the picker callbacks and every fetch,
 * and topbar and picker events are wrapped in AntiShakeAspect join points, with the static methods
 * ending in Body holding the work for each event.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.adapter.earing.EarningsAdapter;
import com.jalrebex.waimai.staffnew.bean.earning.BalanceModel;
import com.jalrebex.waimai.staffnew.contract.TotalEarningContract;
import com.jalrebex.waimai.staffnew.presenter.TotalEarningPresenterImpl;
import com.jalrebex.waimai.staffnew.utils.DateUtils;
import com.jalrebex.waimai.staffnew.view.picker.DatePickerDialogBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.aop.clickAntiShake.core.AntiShakeAspect;
import com.valdavel.framework.arouter.routerproxy.ArouterProxy;
import com.valdavel.framework.arouter.routerproxy.api.MapRouteProxy;
import com.valdavel.framework.base.FrameworkBaseActivity;
import app.toast.ToastUtil;
import com.valdavel.framework.widget.CommonRefreshHeader;
import com.valdavel.framework.widget.layout.TopbarLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.Date;
import java.util.List;

/**
 * 收益总览
 */
public class TotalEarningActivity extends FrameworkBaseActivity<TotalEarningContract.TotalEarningView, TotalEarningContract.TotalEarningPresenter>
        implements TotalEarningContract.TotalEarningView {

    // Join points used by the anti-shake click aspect
    private static JoinPoint.StaticPart pickerLayoutJoinPoint;
    private static JoinPoint.StaticPart pickerConfirmJoinPoint;
    private static JoinPoint.StaticPart pickerCancelJoinPoint;
    private static JoinPoint.StaticPart topbarClickJoinPoint;

    /**
     * These fields are assigned by TotalEarningActivity_ViewBinding from the inflated layout and
     * set back to null by its unbind.
     */
    @BindView(R.id.topbar)
    TopbarLayout mTopbar;
    @BindView(R.id.tv_balance)
    TextView mTvBalance;
    @BindView(R.id.tv_balance_num)
    TextView mTvBalanceNum;
    @BindView(R.id.ll_top)
    LinearLayout mLlTop;
    @BindView(R.id.tv_date_label)
    TextView mTvDateLabel;
    @BindView(R.id.income_recycleview)
    RecyclerView mIncomeRecycleview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    /**
     * Created with no data in initRecyclerView; initListeners and setEarningsData depend on it
     * existing.
     */
    private EarningsAdapter adapter;
    /**
     * The page last requested, counted from 1; setEarningsData reads it to choose between
     * replacing and appending, and onFetchTotalEarningFailure reads it to choose between the error
     * view and a rollback.
     */
    private int pageNo = 1;
    /**
     * Sent unchanged with every fetch.
     */
    private int pageSize = 10;
    /**
     * Empty until the picker is first confirmed, and while empty the picker pre-fills today; after
     * a confirm it holds DateUtils.toParamDate of the box text and goes out with each fetch.
     */
    private String startDate = "";
    private String endDate = "";

    /**
     * Replaced on every topbar click by showDatePicker; the cancel and confirm bodies call f() on
     * whichever instance was built last.
     */
    private com.bigkoo.pickerview.f.e datePicker;
    /**
     * Looked up again in each new picker layout; the check listeners keep at most one of the two
     * boxes checked, and onDatePicked writes into the checked one.
     */
    private CheckBox startDateBox;
    private CheckBox endDateBox;

    static {
        // The join point parts must exist before any handler passes them to Factory.makeJP, so
        // they are created once when the class loads.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // Each StaticPart pairs the method-execution kind with one handler signature; the matching
        // handler below hands its part to Factory.makeJP together with this activity and the view.
        Factory factory = new Factory("TotalEarningActivity.java", TotalEarningActivity.class);
        pickerLayoutJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initPickerView$8", "com.jalrebex.waimai.staffnew.activity.TotalEarningActivity",
                        "android.view.View", "v", "", "void"), 136);
        pickerConfirmJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$null$5", "com.jalrebex.waimai.staffnew.activity.TotalEarningActivity",
                        "android.view.View", "v2", "", "void"), 157);
        pickerCancelJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$null$4", "com.jalrebex.waimai.staffnew.activity.TotalEarningActivity",
                        "android.view.View", "v1", "", "void"), 153);
        topbarClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initEvent$2", "com.jalrebex.waimai.staffnew.activity.TotalEarningActivity",
                        "android.view.View", "v", "", "void"), 115);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_total_earning;
    }

    @Override
    protected int getLoadingTargetId() {
        return R.id.income_recycleview;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initViews();
        // initListeners uses adapter, which initViews creates, so this order must be kept.
        initListeners();
    }

    private void initViews() {
        initRecyclerView();

        initRefresh();

        // The loading view is replaced by showContentView on success or by showErrorView when page
        // 1 fails.
        showLoadingView();
        // The literal 1 matches pageNo's starting value, so setEarningsData treats this response
        // as a first page.
        loadEarnings(1);
    }

    private void initRefresh() {
        mSmartRefresh.a(new CommonRefreshHeader(this));
        mSmartRefresh.a(new ClassicsFooter(this));
        // The casts pick the overload of a for each listener type; both listeners end in
        // loadEarnings with the stored dates.
        mSmartRefresh.a((com.scwang.smartrefresh.layout.b.d) this::onRefresh);
        mSmartRefresh.a((com.scwang.smartrefresh.layout.b.b) this::onLoadMore);
    }

    private void onRefresh(com.scwang.smartrefresh.layout.a.j refreshLayout) {
        // Reset before fetching so setEarningsData replaces the list instead of appending.
        pageNo = 1;
        loadEarnings(pageNo);
    }

    private void onLoadMore(com.scwang.smartrefresh.layout.a.j refreshLayout) {
        // Incremented before the request; on failure it is stepped back, so with pages 1 and 2
        // loaded a failed load-more moves it from 3 back to 2 and the next attempt asks for page 3
        // again.
        pageNo++;
        loadEarnings(pageNo);
    }

    private void initRecyclerView() {
        // Starts empty; the layout_empty view is registered against the list so an empty result
        // still shows something.
        adapter = new EarningsAdapter(null);
        mIncomeRecycleview.setLayoutManager(new LinearLayoutManager(this));
        mIncomeRecycleview.setHasFixedSize(true);
        mIncomeRecycleview.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_empty, mIncomeRecycleview);
    }

    private void initListeners() {
        // The topbar's right text opens the date filter through onTopbarClick.
        mTopbar.rightTextView.setOnClickListener(this::onTopbarClick);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * Work for a topbar click: calls showDatePicker, which builds a fresh picker.
     */
    static final void onTopbarClickBody(TotalEarningActivity activity, View view, JoinPoint joinPoint) {
        activity.showDatePicker();
    }

    // Runs the click through the anti-shake aspect
    private void onTopbarClick(View view) {
        try {
            // The aspect runs first; the click is reported to SensorsDataAutoTrackHelper only
            // after aroundJoinPoint returns, and anything thrown is rethrown unchecked through
            // sneakyThrow, skipping the report.
            JoinPoint joinPoint = Factory.makeJP(topbarClickJoinPoint, this, this, view);
            AntiShakeAspect aspect = AntiShakeAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new TopbarClickClosure(args).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped entry's date is the only value passed on to the earnings detail route.
        BalanceModel.OrderFeeVO orderFeeVO = this.adapter.getData().get(position);
        ArouterProxy.create(MapRouteProxy.class).toEarningDetails(orderFeeVO.getDate());
    }

    private void loadEarnings(int pageNo) {
        // Every fetch sends the stored startDate and endDate, so refresh and load-more keep the
        // last confirmed filter.
        getPresenter().fetchTotalEarning(pageNo, pageSize, startDate, endDate);
    }

    @Override
    public TotalEarningContract.TotalEarningPresenter createPresenter() {
        return new TotalEarningPresenterImpl();
    }

    private void showDatePicker() {
        // onPickerLayoutCreated wires the picker's custom layout and onDatePicked receives each
        // chosen Date.
        datePicker = DatePickerDialogBuilder.build(this, R.layout.pickerview_custom_time, this::onPickerLayoutCreated, this::onDatePicked);
        datePicker.d();
    }

    /**
     * Fills both date boxes, makes start the active box and attaches the cancel, confirm and check
     * listeners, storing the boxes on the activity so the other handlers can reach them.
     */
    static final void onPickerLayoutCreatedBody(TotalEarningActivity activity, View view, JoinPoint joinPoint) {
        TextView cancelView = (TextView) view.findViewById(R.id.tv_cancel);
        TextView finishView = (TextView) view.findViewById(R.id.tv_finish);
        activity.startDateBox = (CheckBox) view.findViewById(R.id.btn_start_date);
        activity.endDateBox = (CheckBox) view.findViewById(R.id.btn_end_date);

        // With no confirmed filter the box shows today; otherwise the stored parameter date is
        // turned back into display form by DateUtils.toDisplayDate.
        if (TextUtils.isEmpty(activity.startDate)) {
            activity.startDateBox.setText(DateUtils.getToday());
        } else {
            activity.startDateBox.setText(DateUtils.toDisplayDate(activity.startDate));
        }

        if (TextUtils.isEmpty(activity.endDate)) {
            activity.endDateBox.setText(DateUtils.getToday());
        } else {
            activity.endDateBox.setText(DateUtils.toDisplayDate(activity.endDate));
        }

        // The check listeners are attached only after this call, so it does not trigger
        // onStartDateChecked.
        activity.startDateBox.setChecked(true);
        cancelView.setOnClickListener(activity::onPickerCancelClick);
        finishView.setOnClickListener(activity::onPickerConfirmClick);
        activity.startDateBox.setOnCheckedChangeListener(activity::onStartDateChecked);
        activity.endDateBox.setOnCheckedChangeListener(activity::onEndDateChecked);
    }

    // Runs the picker layout setup through the anti-shake aspect
    private void onPickerLayoutCreated(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(pickerLayoutJoinPoint, this, this, view);
            AntiShakeAspect aspect = AntiShakeAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new PickerLayoutClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The label is built from the raw box texts before those same texts are converted to parameter
     * form, and pageNo is reset so the response replaces the list rather than appending to it.
     */
    static final void onPickerConfirmClickBody(TotalEarningActivity activity, View view, JoinPoint joinPoint) {
        activity.mTvDateLabel.setText(activity.startDateBox.getText().toString() + "-" + activity.endDateBox.getText().toString());
        activity.startDate = DateUtils.toParamDate(activity.startDateBox.getText().toString());
        activity.endDate = DateUtils.toParamDate(activity.endDateBox.getText().toString());
        activity.pageNo = 1;
        activity.loadEarnings(1);
        activity.datePicker.f();
    }

    // Runs the confirm click through the anti-shake aspect
    private void onPickerConfirmClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(pickerConfirmJoinPoint, this, this, view);
            AntiShakeAspect aspect = AntiShakeAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new PickerConfirmClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * startDate and endDate are left as they were, so dates changed in the picker are discarded.
     */
    static final void onPickerCancelClickBody(TotalEarningActivity activity, View view, JoinPoint joinPoint) {
        activity.datePicker.f();
    }

    // Runs the cancel click through the anti-shake aspect
    private void onPickerCancelClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(pickerCancelJoinPoint, this, this, view);
            AntiShakeAspect aspect = AntiShakeAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new PickerCancelClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Only the checking direction is handled: unchecking the active box leaves both unchecked, and
     * onDatePicked then changes neither.
     */
    private void onStartDateChecked(CompoundButton compoundButton, boolean checked) {
        if (checked) {
            endDateBox.setChecked(false);
        }
    }

    private void onEndDateChecked(CompoundButton compoundButton, boolean checked) {
        if (checked) {
            startDateBox.setChecked(false);
        }
    }

    /**
     * Only the checked box's text changes here; the stored filter changes only when confirm is
     * pressed.
     */
    private void onDatePicked(Date date) {
        if (startDateBox.isChecked()) {
            startDateBox.setText(DateUtils.formatDate(date));
        }

        if (endDateBox.isChecked()) {
            endDateBox.setText(DateUtils.formatDate(date));
        }
    }

    @Override
    public void onFetchTotalEarningSuccess(BalanceModel dataBean) {
        // Both calls run before the null check, so the refresh layout is treated the same whether
        // or not a body arrived.
        mSmartRefresh.b();
        mSmartRefresh.c();

        showContentView();

        // A null body leaves the previous balance and list on screen.
        if (dataBean == null) {
            return;
        }

        mTvBalanceNum.setText(dataBean.getCurrentBalance());
        List<BalanceModel.OrderFeeVO> earnings = dataBean.getOrderFeeVOList();
        setEarningsData(earnings);
    }

    private void setEarningsData(List<BalanceModel.OrderFeeVO> earnings) {
        // Page 1 covers the first load, pull-to-refresh and a confirmed date change, and replaces
        // the list; a higher page such as 2 after a load-more appends below what is shown.
        if (pageNo == 1) {
            adapter.setNewData(earnings);
        } else {
            adapter.addData(earnings);
        }
    }

    @Override
    public void onFetchTotalEarningFailure(String errorMsg) {
        mSmartRefresh.b();
        mSmartRefresh.c();

        // A failed first page swaps in the error view; a failed later page keeps the loaded rows
        // and undoes the increment made in onLoadMore.
        if (pageNo == 1) {
            showErrorView();
        } else {
            pageNo--;
        }

        // The message is shown in both cases.
        ToastUtil.show(errorMsg);

    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable leave methods that declare none; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...), and a value
        // is never returned.
        throw (T) thrown;
    }
}
