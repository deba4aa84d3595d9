/*
 * Runs the courier home screen: it loads the home index from the presenter, keeps the
 * online/offline status display in sync, and switches between order, fixed-point and statistics
 * child fragments through a bottom tab bar. Loading starts in lazyLoad, which may wait for a
 * location fix before it requests the index and starts the polling service. Presenter callbacks
 * and Rx2Bus events update the shared state: homeIndexBean, fixPointTabEnabled and the AppCache
 * and DeliveryStatusCache values. Overlay fragments for offline, uncertified and no-contract
 * states are stacked in fl_error above the tab content in fl_main.
 */
package com.jalrebex.waimai.staffnew.ui.home.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ixrotix.panda.android.lib.location.LocationClient;
import com.ixrotix.panda.android.lib.tool.CoordinateConverter;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.common.cache.UserCache;
import com.jalrebex.waimai.staffnew.common.tool.ServiceLauncher;
import com.jalrebex.waimai.staffnew.common.event.DrawerEvent;
import com.jalrebex.waimai.staffnew.common.event.HomeOnlineEvent;
import com.jalrebex.waimai.staffnew.common.event.IndexEvent;
import com.jalrebex.waimai.staffnew.common.event.MenuOnlineEvent;
import com.jalrebex.waimai.staffnew.common.event.OnlineEvent;
import com.jalrebex.waimai.staffnew.common.event.RefreshIndexEvent;
import com.jalrebex.waimai.staffnew.common.event.StatisticsEvent;
import com.jalrebex.waimai.staffnew.common.event.TimeSelectEvent;
import com.jalrebex.waimai.staffnew.common.service.DeliveryPollingService;
import com.jalrebex.waimai.staffnew.ui.home.dialog.CalendarSelectDialog;
import com.jalrebex.waimai.staffnew.ui.home.dialog.OnAndOffDialog;
import com.jalrebex.waimai.staffnew.ui.home.main.entity.DeliveryHomeIndexBean;
import com.jalrebex.waimai.staffnew.ui.home.main.entity.OnlineOfflineResponseBean;
import com.jalrebex.waimai.staffnew.ui.home.main.entity.TabEntity;
import com.jalrebex.waimai.staffnew.ui.home.offline.OfflineFrament;
import com.jalrebex.waimai.staffnew.ui.home.total.TotalOrdersFragment;
import com.jalrebex.waimai.staffnew.ui.order.main.list.main.DeliveryOrderContainerFragment;
import com.jalrebex.waimai.staffnew.ui.order.main.list.main.entity.DeliveryOrderContainerViewParams;
import com.jalrebex.waimai.staffnew.ui.order.point.FixPointFragment;
import com.jalrebex.waimai.staffnew.ui.order.point.scan.ScanActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.valdavel.framework.base.fragment.FrameworkBaseFragment;
import com.valdavel.framework.mvp.presenter.MvpPresenter;
import com.valdavel.framework.common.data.cache.AppCache;
import com.valdavel.framework.common.data.cache.DeliveryStatusCache;
import com.valdavel.framework.location.model.LocationInfo;
import app.camera.AppHelper;
import app.toast.ToastUtil;
import com.valdavel.framework.common.rx.Rx2Bus;
import com.valdavel.framework.common.rx.RxDisposableManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class HomeFragment extends FrameworkBaseFragment implements HomeContract.HomeView {

    @BindView(R.id.ll_home)
    LinearLayout mLlHome;
    @BindView(R.id.view_statusbar)
    View mViewStatusbar;
    @BindView(R.id.btn_status)
    ImageView mBtnStatus;
    @BindView(R.id.iv_left_menu)
    ImageView mIvLeftMenu;
    @BindView(R.id.label_status)
    TextView mLabelStatus;
    @BindView(R.id.rl_take_out_center)
    RelativeLayout mRlTakeOutCenter;
    @BindView(R.id.rl_total_center)
    RelativeLayout mRlTotalCenter;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.iv_scan)
    ImageView mIvScan;
    @BindView(R.id.iv_map)
    ImageView mIvMap;
    @BindView(R.id.iv_msg)
    ImageView mIvMsg;
    @BindView(R.id.bottom_bar)
    CommonTabLayout mBottomBar;
    @BindView(R.id.tv_msg_count)
    TextView mTvMsgCount;
    @BindView(R.id.fl_error)
    FrameLayout mFlError;
    @BindView(R.id.fl_main)
    FrameLayout mFlMain;
    @BindView(R.id.ll_bg_off_line)
    LinearLayout llBgOffLine;
    @BindView(R.id.tv_last_job)
    TextView tvLastJob;
    @BindView(R.id.tv_off)
    TextView tvOff;
    /**
     * Overlay screens are created once in lazyLoad and then added to or removed from fl_error as
     * the certification and contract state changes.
     */
    private NoContractFragment noContractFragment;
    private UncerifincatedFragment uncerifincatedFragment;
    /**
     * Child fragment manager, assigned in lazyLoad; switchTab and the overlay toggles use it, so
     * it must be set before the first tab switch.
     */
    private FragmentManager fragmentManager;

    /**
     * Tab fragments are created on first selection in switchTab and only hidden or shown after
     * that, so each one keeps its state across tab changes.
     */
    private DeliveryOrderContainerFragment deliveryOrderFragment = null;
    private FixPointFragment fixPointFragment = null;
    private TotalOrdersFragment totalOrdersFragment = null;
    /**
     * Last range picked in the date dialog; equal values mean a single day was chosen.
     */
    private String selectedStartDate = "";
    private String selectedEndDate = "";
    /**
     * Starts as an empty bean so that the status dialog and contract checks have an object before
     * the first index response arrives; onHomeIndexSuccess replaces it.
     */
    private DeliveryHomeIndexBean homeIndexBean = new DeliveryHomeIndexBean();
    /**
     * Set when the shift-summary dialog is shown and cleared when the courier goes online again.
     */
    private boolean onAndOffDialogShown;
    /**
     * Chooses the tab layout. When true the tabs are take-out, fixed-point and statistics (indexes
     * 0, 1, 2); when false they are take-out and statistics (0, 1).
     */
    private boolean fixPointTabEnabled;
    /**
     * Becomes true after the first successful index load, which is the only point where the
     * server's fixed-point flag decides the tab layout.
     */
    private boolean firstLoadDone = false;

    /**
     * Host activity captured in lazyLoad; it is used to build the scan intent and the shift
     * dialog.
     */
    private Context mContext;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public MvpPresenter createPresenter() {
        // The HomePresenterImpl casts elsewhere in this class depend on this returning that
        // implementation.
        return newPresenter();
    }

    @Override
    protected void lazyLoad(Bundle savedInstanceState) {
        mContext = getActivity();
        // The overlays and the child manager are set up before getHelper, because getHelper can
        // call switchTab at once when a location is already cached.
        fragmentManager = getChildFragmentManager();
        uncerifincatedFragment = UncerifincatedFragment.newInstance();//未资质认证
        noContractFragment = NoContractFragment.newInstance();//未签订合同
        subscribeEvents();

        // Loads location and index data, then the tab bar listener and the one-time authority tip
        // are set up.
        getHelper();

        setupBottomBar();
        checkAuthorityTip();
    }

    /**
     * With no cached location, it waits for one fix before loading. Otherwise it rebuilds the tabs
     * and goes straight to the index request and the polling service. Either path resets the
     * screen to tab 0.
     */
    protected void getHelper() {
        if (AppCache.getLocation() == null) {
            LocationClient.with(getActivity()).requestLocation().getLocationLiveData().observe(this, this::onLocationReceived);
        } else {
            // Before the first load this passes true, so all three tabs are shown. After it, the
            // current choice is kept: if firstLoadDone is true and fixPointTabEnabled is false,
            // the result stays false.
            setFixPointTabEnabled(!firstLoadDone || fixPointTabEnabled);
            ((HomeContract.HomePresenter) getPresenter()).requestHomeIndex();
            ServiceLauncher.startServiceCompat(AppHelper.getAppContext(), DeliveryPollingService.class);
        }
    }

    /**
     * Caches the fix when one arrives, but goes on with loading even when the location is null, so
     * the home screen never waits on a second fix.
     */
    private void onLocationReceived(Location location) {
        if (location != null) {
            AppCache.setLocation(new LocationInfo(location.getLongitude(), location.getLatitude()));
        }
        // Shows the fixed-point tab for now; onHomeIndexSuccess sets the real value from
        // isShowFixPoint after the first load.
        setFixPointTabEnabled(true);
        ((HomeContract.HomePresenter) getPresenter()).requestHomeIndex();
        ServiceLauncher.startServiceCompat(AppHelper.getAppContext(), DeliveryPollingService.class);
    }

    /**
     * Changing the tab set moves the positions, so the tabs are rebuilt and tab 0 is selected to
     * keep the bar and the visible fragment matched.
     */
    private void setFixPointTabEnabled(boolean flag) {
        fixPointTabEnabled = flag;
        setupTabData();
        switchTab(0);
    }

    /**
     * Each subscription is registered under HomeFragment.class and disposed at ON_DESTROY. Results
     * are observed on the main thread because every handler touches views or fragment
     * transactions.
     */
    private void subscribeEvents() {
        RxDisposableManager.add(HomeFragment.class, Rx2Bus.getInstance().toObservable(MenuOnlineEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(this::onMenuOnlineEvent));

        RxDisposableManager.add(HomeFragment.class, Rx2Bus.getInstance().toObservable(HomeOnlineEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(this::onHomeOnlineEvent));

        RxDisposableManager.add(HomeFragment.class, Rx2Bus.getInstance().toObservable(StatisticsEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(this::onStatisticsEvent));

        RxDisposableManager.add(HomeFragment.class, Rx2Bus.getInstance().toObservable(IndexEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.b())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(this::onIndexEvent));
        RxDisposableManager.add(HomeFragment.class, Rx2Bus.getInstance().toObservable(RefreshIndexEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.b())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(this::onRefreshIndexEvent));
    }

    //已签到/未签到事件
    private void onMenuOnlineEvent(MenuOnlineEvent event) throws Exception {
        // Going offline from the menu returns both the content and the bar to the take-out tab.
        // The status dialog opens in either case.
        if (!event.isOnline()) {
            switchTab(0);
            mBottomBar.setCurrentTab(0);
        }
        HomeDialogHelper.showOnlineStatusDialog(getActivity(), getChildFragmentManager(), (HomePresenterImpl) getPresenter(), homeIndexBean);
    }

    private void onHomeOnlineEvent(HomeOnlineEvent event) throws Exception {
        // Status events are ignored until the cached index reports a contract;
        // handleContractStatus drives the no-contract overlay instead.
        if (homeIndexBean == null || !isContracted(homeIndexBean.getContractStatus())) {
            return;
        }

        if (event.isOnline()) {
            mBtnStatus.setSelected(true);
            // Going online removes the offline overlay. The label then shows last-job or online,
            // depending on the cached last-job flag.
            toggleOfflineFragment(false);
            //签到-上工
            if (DeliveryStatusCache.getInstance().isLastJob()) {
                //交接班
                mLabelStatus.setText(getString(R.string.my_last_job));
            } else {
                //online
                mLabelStatus.setText(getString(R.string.string_onlining));
            }

        } else {
            mLabelStatus.setText(getString(R.string.string_offlining));
            mBtnStatus.setSelected(false);
            toggleOfflineFragment(true);
        }
    }

    private void onStatisticsEvent(StatisticsEvent event) throws Exception {
        // The offline overlay is hidden only when the statistics tab is shown, and is shown again
        // by switchTab on the order tabs.
        setOfflineFragmentHidden(true);
        // The statistics tab is index 2 when the fixed-point tab exists and index 1 when it does
        // not. The fragment and the bar are both moved to that tab.
        if (fixPointTabEnabled) {
            switchTab(2);
            mBottomBar.setCurrentTab(2);
        } else {
            switchTab(1);
            mBottomBar.setCurrentTab(1);
        }
    }

    private void onIndexEvent(IndexEvent event) throws Exception {
        updateIndexData(event);
    }

    /**
     * Fetches the index again so the status display catches up, then shows the automatic-offline
     * message.
     */
    private void onRefreshIndexEvent(RefreshIndexEvent event) throws Exception {
        ((HomeContract.HomePresenter) getPresenter()).requestHomeIndex();

        ToastUtil.show(R.string.auto_offline);
    }

    /**
     * Each branch handles one control, and every click is then passed to the analytics click
     * tracker after the switch.
     */
    @OnClick({R.id.iv_left_menu, R.id.iv_scan, R.id.iv_msg, R.id.iv_map, R.id.btn_status,
            R.id.tv_date, R.id.label_status, R.id.ll_bg_off_line, R.id.tv_last_job, R.id.tv_off
    })
    public void onClick(View view) {
        //点击市场埋点
        switch (view.getId()) {
            case R.id.btn_status:
            case R.id.label_status:
                // The status button and its label open the same online-status dialog, with the
                // current index data.
                HomeDialogHelper.showOnlineStatusDialog(getActivity(), getChildFragmentManager(), (HomePresenterImpl) getPresenter(), homeIndexBean);
                break;
            case R.id.iv_left_menu:
                // Opening the drawer is left to the bus listener for DrawerEvent.
                Rx2Bus.getInstance().post(new DrawerEvent());
                break;
            case R.id.tv_date:
                showDatePicker();
                break;
            case R.id.iv_scan:
                checkCameraPermission();
                break;
            case R.id.iv_map:
                getNavi().navigate("/app/ui/other/map/route/DeliveryRouteMapActivity");
                break;
            case R.id.iv_msg:
                getNavi().navigate("/app/ui/account/message/main/MessageActivity");
                break;
            case R.id.ll_bg_off_line:
                // Tapping the dimmed background closes the offline choice panel without changing
                // the status.
                llBgOffLine.setVisibility(View.GONE);
                break;
            case R.id.tv_last_job://交接班
                llBgOffLine.setVisibility(View.GONE);
                // The panel is closed before the shift-handover dialog opens, so the two never
                // appear together.
                HomeDialogHelper.showLastJobDialog(getActivity(), getChildFragmentManager(), (HomePresenterImpl) getPresenter());
                break;
            case R.id.tv_off://下班
                // Ending work asks the presenter to go offline (status 0); the result comes back
                // through onOnlineStatusResult.
                llBgOffLine.setVisibility(View.GONE);
                ((HomeContract.HomePresenter) getPresenter()).changeOnlineStatus(0);
                break;
        }
        // Runs after the switch, so clicks on all listed views are tracked, including those that
        // only hide a panel.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void setupBottomBar() {
        // A tab tap index is passed straight to switchTab, so its meaning depends on the current
        // fixPointTabEnabled layout.
        mBottomBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void a(int i) {
                switchTab(i);
            }

            @Override
            public void b(int i) {

            }
        });
    }

    public HomeContract.HomePresenter newPresenter() {
        return new HomePresenterImpl();
    }

    @Override
    public void onHomeIndexSuccess(DeliveryHomeIndexBean model) {
        // A successful index means the courier is certified, so the uncertified overlay is removed
        // and the cached flag is set first.
        hideLoading();
        toggleUncerifincatedFragment(false);
        AppCache.setCertified(true);
        // Stored before applyHomeIndex posts HomeOnlineEvent, because onHomeOnlineEvent reads the
        // contract status from this field.
        homeIndexBean = model;
        if (homeIndexBean != null) {
            DeliveryStatusCache.getInstance().setLastJob(homeIndexBean.getEarningsSwitch());
            // The earnings switch sets the no-contract overlay first. handleContractStatus then
            // adds or removes it again based on the contract status, and that second call decides
            // the final state.
            toggleNoContractFragment(homeIndexBean.getEarningsSwitch());
            // Without a contract, loading stops here: the online status is not applied and the tab
            // layout is not set.
            if (!handleContractStatus(homeIndexBean.getContractStatus())) {
                return;
            }
            // This also sets the last-job flag again, from isLastJob, and saves it, replacing the
            // unsaved value from the earnings switch above.
            applyHomeIndex(homeIndexBean);
            //首次加载后设置定点单tab是否可用
            if (!firstLoadDone) {
                // Only the first successful load applies isShowFixPoint; later loads keep the
                // current tab layout, because setFixPointTabEnabled also resets the screen to tab
                // 0.
                firstLoadDone = true;
                setFixPointTabEnabled(homeIndexBean.isShowFixPoint());
            }
        }
    }

    @Override
    public void onHomeIndexFailed(DeliveryHomeIndexBean model) {
        hideLoading();
        // The result code is compared as text. A match with any of the three listed codes shows
        // the uncertified overlay, forces offline and clears the certified flag; any other failure
        // only hides the loading view.
        String superCode = String.valueOf(model.getSuperResultCode());
        if (TextUtils.equals("2027", superCode) ||
                TextUtils.equals("2031", superCode) ||
                TextUtils.equals("2032", superCode)) {
            toggleUncerifincatedFragment(true);
            AppCache.setOnlineStatus(0);
            AppCache.setCertified(false);

            Toast.makeText(getActivity(), getString(R.string.fail_pass), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onOnlineStatusResult(int type, OnlineOfflineResponseBean model) {
        // Uses the stored index bean, so a status change made without a contract only shows the
        // no-contract overlay.
        if (!handleContractStatus(homeIndexBean.getContractStatus())) {
            return;
        }
        // Type 1 means online and type 0 means offline; any other type leaves everything as it is.
        if (type == 1) {
            //已上班
            if (AppCache.isCertified()) {
                onAndOffDialogShown = false;
                Rx2Bus.getInstance().post(new HomeOnlineEvent(true));
                Rx2Bus.getInstance().post(new OnlineEvent(true));
                ServiceLauncher.startServiceCompat(AppHelper.getAppContext(), DeliveryPollingService.class);
                AppCache.setOnlineStatus(type);
                // A manual online switch clears the last-job flag, then getHelper reloads the
                // index and resets the tabs.
                DeliveryStatusCache.getInstance().setLastJob(false).save();

                getHelper();
            } else {
                ToastUtil.show(getResources().getString(R.string.fail_pass));
                toggleUncerifincatedFragment(true);
            }
        } else if (type == 0) {
            //已下班
            if (AppCache.isCertified()) {
                ServiceLauncher.stopServiceCompat(AppHelper.getAppContext(), DeliveryPollingService.class);
                Rx2Bus.getInstance().post(new HomeOnlineEvent(false));
                AppCache.setOnlineStatus(type);
                // Stops polling, broadcasts offline, caches status 0, and shows the summary with
                // today's completed count.
                showOnAndOffDialog(CoordinateConverter.toInt(Integer.valueOf(model.getTodayCompleteNum())));
            } else {
                ToastUtil.show(getResources().getString(R.string.fail_pass));
                toggleUncerifincatedFragment(true);
            }
        }
    }

    @Override
    public void onOnlineStatusChanged(int status) {
        hideLoading();
        // Status 1 leads to an offline event and status 0 to an online event; other values post
        // nothing.
        if (status == 1){//在线变下线
            Rx2Bus.getInstance().post(new HomeOnlineEvent(false));
        }else if (status == 0){//下线变上线
            Rx2Bus.getInstance().post(new HomeOnlineEvent(true));
        }
    }

    @Override
    public void onOfflineStateChanged(int state) {
        // State 0 opens the in-page panel with the last-job and off-work choices; any other value
        // opens the off-work dialog instead.
        if (state == 0) {
            llBgOffLine.setVisibility(View.VISIBLE);
        } else {
            HomeDialogHelper.showOffWorkDialog(getActivity(), getChildFragmentManager(), (HomePresenterImpl) getPresenter());
        }
    }

    @Override
    public void onSwitchOnline() {
        // Saves last-job before posting online, so onHomeOnlineEvent shows the last-job label and
        // not the plain online one.
        DeliveryStatusCache.getInstance().setLastJob(true).save();
        Rx2Bus.getInstance().post(new HomeOnlineEvent(true));

    }

    /**
     * 隐藏所有的fragment
     */
    private void hideAllFragments(FragmentTransaction transaction) {
        // Tab fragments that were never created are null and are skipped.
        if (deliveryOrderFragment != null) {
            transaction.hide(deliveryOrderFragment);
        }
        if (fixPointFragment != null) {
            transaction.hide(fixPointFragment);
        }
        if (totalOrdersFragment != null) {
            transaction.hide(totalOrdersFragment);
        }
    }

    private void setupTabData() {
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        // The order of entries here must match the position cases in switchTab and
        // onStatisticsEvent.
        if (fixPointTabEnabled) {
            tabEntities.add(new TabEntity(getString(R.string.str_take_out_order), R.drawable.ic_home_nav_delivery_orders_selected, R.drawable.ic_home_nav_delivery_orders_normal));
            tabEntities.add(new TabEntity(getString(R.string.str_fix_point_order), R.drawable.ic_home_nav_drop_off_orders_selected, R.drawable.ic_home_nav_drop_off_orders_normal));
            tabEntities.add(new TabEntity(getString(R.string.str_total_order), R.drawable.ic_home_nav_statistics_selected, R.drawable.ic_home_nav_statistics_normal));
        } else {
            tabEntities.add(new TabEntity(getString(R.string.str_take_out_order), R.drawable.ic_home_nav_delivery_orders_selected, R.drawable.ic_home_nav_delivery_orders_normal));
            tabEntities.add(new TabEntity(getString(R.string.str_total_order), R.drawable.ic_home_nav_statistics_selected, R.drawable.ic_home_nav_statistics_normal));
        }
        mBottomBar.setTabData(tabEntities);
    }

    /**
     * 显示时间选择器
     */
    private void showDatePicker() {
        // The dialog opens with the date text shown now, which is either one date or a start~end
        // range.
        CalendarSelectDialog dialog = CalendarSelectDialog.newInstance(mTvDate.getText().toString());
        dialog.setDateListener((start, end) -> onDateSelected(dialog, start, end));
        dialog.show(getChildFragmentManager());
    }

    /**
     * 日期选择
     */
    private void onDateSelected(CalendarSelectDialog dialog, String start, String end) {
        selectedStartDate = start;
        selectedEndDate = end;
        // A one-day pick shows a single date; otherwise both ends are joined with a tilde.
        if (selectedStartDate.equals(selectedEndDate)) {
            mTvDate.setText(selectedStartDate);
        } else {
            mTvDate.setText(start + "~" + end);
        }
        // Listeners get the raw start and end even when the label shows a single date.
        Rx2Bus.getInstance().post(new TimeSelectEvent(start, end));
        dialog.dismiss();
    }

    /**
     * 检测相机权限
     */
    private void checkCameraPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The request is tied to ON_DESTROY, so a result that arrives after the fragment is
        // destroyed is dropped.
        rxPermissions.request("android.permission.CAMERA")
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(this::onCameraPermissionResult);
    }

    private void onCameraPermissionResult(Boolean permissionGranted) throws Exception {
        // A denied permission does nothing, and the scanner only opens when access is granted.
        if (permissionGranted) {
            startActivity(new Intent(mContext, ScanActivity.class));
        }
    }

    /**
     * 离线页面
     */
    private void toggleOfflineFragment(boolean show) {
        if (show) {
            // The fragment is added only when it is not attached, not found by tag and not marked
            // loaded; in every other case the existing instance is shown. The loaded flag is set
            // before the commit so a quick second call does not add it twice.
            if (!OfflineFrament.getHelper().isAdded() && getChildFragmentManager().findFragmentByTag("mOfflineFrament") == null && !OfflineFrament.getHelper().isLoaded()) {
                OfflineFrament.getHelper().setLoaded(true);
                getChildFragmentManager().beginTransaction().add(R.id.fl_error, OfflineFrament.getHelper(), "mOfflineFrament").commitAllowingStateLoss();
            } else {
                getChildFragmentManager().beginTransaction().show(OfflineFrament.getHelper()).commitAllowingStateLoss();
            }
        } else {
            // The loaded flag is cleared together with the removal, so setOfflineFragmentHidden
            // skips it and the next show adds it again.
            OfflineFrament.getHelper().setLoaded(false);
            getChildFragmentManager().beginTransaction().remove(OfflineFrament.getHelper()).commitAllowingStateLoss();
        }
    }

    /**
     * 资质认证页面
     */
    private void toggleUncerifincatedFragment(boolean show) {
        if (show) {
            // The certified flag on the overlay records that it was added here, and it guards
            // against a second add; the same pattern is used for the offline and no-contract
            // overlays.
            if (!uncerifincatedFragment.isAdded() && fragmentManager.findFragmentByTag("mUncerifincatedFragment") == null && !uncerifincatedFragment.getCertified()) {
                uncerifincatedFragment.setCertified(true);
                fragmentManager.beginTransaction().add(R.id.fl_error, uncerifincatedFragment, "mUncerifincatedFragment").commitAllowingStateLoss();
            } else {
                fragmentManager.beginTransaction().show(uncerifincatedFragment).commitAllowingStateLoss();
            }
        } else {
            // The marker is cleared on removal, so a later show adds the overlay again.
            uncerifincatedFragment.setCertified(false);
            fragmentManager.beginTransaction().remove(uncerifincatedFragment).commitAllowingStateLoss();
        }
    }

    /**
     * 未签订合同页面
     */
    private void toggleNoContractFragment(boolean show) {
        if (show) {
            // Uses the same guard as the other overlays, with the contract-signed flag as the
            // added marker.
            if (!noContractFragment.isAdded() && fragmentManager.findFragmentByTag("mNoContractFragment") == null && !noContractFragment.getContractSigned()) {
                noContractFragment.setContractSigned(true);
                fragmentManager.beginTransaction().add(R.id.fl_error, noContractFragment, "mNoContractFragment").commitAllowingStateLoss();
            } else {
                fragmentManager.beginTransaction().show(noContractFragment).commitAllowingStateLoss();
            }
        } else {
            noContractFragment.setContractSigned(false);
            fragmentManager.beginTransaction().remove(noContractFragment).commitAllowingStateLoss();
        }
    }

    /**
     * 切换tab
     */
    private void switchTab(int position) {
        // One transaction hides every tab fragment and shows or adds only the chosen one. A
        // position that the current layout does not have leaves all of them hidden.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideAllFragments(transaction);
        // The same position means a different tab in each layout: in the three-tab layout index 1
        // is fixed-point, in the two-tab layout it is statistics.
        if (fixPointTabEnabled) {
            switch (position) {
                case 0:  //外卖
                    setOfflineFragmentHidden(false);
                    if (deliveryOrderFragment == null) {
                        // The order container is built through the navigator, with mode 1 when the
                        // user config is enabled and 0 otherwise.
                        deliveryOrderFragment = (DeliveryOrderContainerFragment) getNavi().navigate("/app/ui/order/main/list/main/DeliveryOrderContainerFragment", new DeliveryOrderContainerViewParams(UserCache.Instance.getConfig().isEnabled() ? 1 : 0));
                        transaction.add(R.id.fl_main, deliveryOrderFragment);
                    } else {
                        transaction.show(deliveryOrderFragment);
                    }
                    mRlTakeOutCenter.setVisibility(View.VISIBLE);
                    mTvDate.setVisibility(View.GONE);
                    mIvScan.setVisibility(View.GONE);
                    mIvMap.setVisibility(View.VISIBLE);
                    mIvMsg.setVisibility(View.VISIBLE);
                    break;
                case 1://定点
                    setOfflineFragmentHidden(false);
                    if (fixPointFragment == null) {
                        fixPointFragment = FixPointFragment.newInstance();
                        transaction.add(R.id.fl_main, fixPointFragment);
                    } else {
                        transaction.show(fixPointFragment);
                    }
                    mRlTakeOutCenter.setVisibility(View.VISIBLE);
                    mTvDate.setVisibility(View.GONE);
                    mIvScan.setVisibility(View.VISIBLE);
                    mIvMap.setVisibility(View.GONE);
                    mIvMsg.setVisibility(View.VISIBLE);
                    break;
                // The statistics tab shows the date filter in place of the center title and hides
                // the scan, map and message icons and the badge.
                case 2: //统计
                    if (totalOrdersFragment == null) {
                        totalOrdersFragment = TotalOrdersFragment.newInstance(true);
                        transaction.add(R.id.fl_main, totalOrdersFragment);
                    } else {
                        transaction.show(totalOrdersFragment);
                    }
                    mRlTakeOutCenter.setVisibility(View.GONE);
                    mTvDate.setVisibility(View.VISIBLE);
                    mIvScan.setVisibility(View.GONE);
                    mIvMap.setVisibility(View.GONE);
                    mIvMsg.setVisibility(View.GONE);
                    mTvMsgCount.setVisibility(View.GONE);
                    break;
            }

        } else {
            // In this branch, case 1 is statistics and there are no fixed-point cases.
            switch (position) {
                case 0:  //外卖
                    setOfflineFragmentHidden(false);
                    if (deliveryOrderFragment == null) {
                        deliveryOrderFragment = (DeliveryOrderContainerFragment) getNavi().navigate("/app/ui/order/main/list/main/DeliveryOrderContainerFragment", new DeliveryOrderContainerViewParams(UserCache.Instance.getConfig().isEnabled() ? 1 : 0));
                        transaction.add(R.id.fl_main, deliveryOrderFragment);
                    } else {
                        transaction.show(deliveryOrderFragment);
                    }
                    mRlTakeOutCenter.setVisibility(View.VISIBLE);
                    mTvDate.setVisibility(View.GONE);
                    mIvScan.setVisibility(View.GONE);
                    mIvMap.setVisibility(View.VISIBLE);
                    mIvMsg.setVisibility(View.VISIBLE);
                    // The badge is shown when any of the three unread counts is non-zero and the
                    // bean is not null.
                    if (homeIndexBean != null && (homeIndexBean.getOrderMsgCount() != 0
                            || homeIndexBean.getShiftMsgCount() != 0 || homeIndexBean.getSalaryMsgCount() != 0)) {
                        mTvMsgCount.setVisibility(View.VISIBLE);
                    }
                    break;
                case 1: //统计
                    if (totalOrdersFragment == null) {
                        totalOrdersFragment = TotalOrdersFragment.newInstance(true);
                        transaction.add(R.id.fl_main, totalOrdersFragment);
                    } else {
                        transaction.show(totalOrdersFragment);
                    }
                    mRlTakeOutCenter.setVisibility(View.GONE);
                    mTvDate.setVisibility(View.VISIBLE);
                    mIvScan.setVisibility(View.GONE);
                    mIvMap.setVisibility(View.GONE);
                    mIvMsg.setVisibility(View.GONE);
                    mTvMsgCount.setVisibility(View.GONE);
                    break;
            }
        }
        // Allowing state loss lets tab switches started by events or callbacks commit even after
        // the state is saved.
        transaction.commitAllowingStateLoss();
    }

    private void setOfflineFragmentHidden(boolean isHidden) {
        // Only acts when the offline overlay has been marked loaded; otherwise there is nothing
        // attached to hide or show.
        if (OfflineFrament.getHelper().isLoaded()) {
            if (isHidden) {
                getChildFragmentManager().beginTransaction().hide(OfflineFrament.getHelper()).commitAllowingStateLoss();
            } else {
                getChildFragmentManager().beginTransaction().show(OfflineFrament.getHelper()).commitAllowingStateLoss();
            }
        }
    }

    private void checkAuthorityTip() {
        // The cache decides when the tip is due. Showing it records the time so the cache can
        // decide later calls.
        if (AppCache.shouldShowAuthorityTip()) {
            getNavi().showDialog("/app/ui/home/dialog/AuthoritySettingTipDialogFragment");
            AppCache.setAuthorityTipShown(true, System.currentTimeMillis());
        }
    }

    public void showOnAndOffDialog(int todayNum) {
        // Marks the dialog as shown. Both buttons only dismiss it and do not change the online
        // status.
        onAndOffDialogShown = true;
        new OnAndOffDialog.Builder()
                .setContext(mContext)
                .setUserName(AppCache.getUserInfo().getRealName())
                .setAvatarUrl(AppCache.getUserInfo().getUserPic())
                .setTodayNum(todayNum)
                .setTipText("")
                .setLayoutRes(R.layout.dialog_on_and_off)
                .setButtonText(getString(R.string.string_ok))
                .setTipText("")
                .setListener(new OnAndOffDialog.OnDialogActionListener() {
                    @Override
                    public void onGoOnlineClicked(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onCloseClicked(Dialog dialog) {
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    /**
     * Index pushes from the bus refresh the online and last-job state, and then the unread badge.
     */
    private void updateIndexData(IndexEvent event) {
        //处理未读消息角标
        if (event.getModel() != null) {
            DeliveryHomeIndexBean indexBean = event.getModel();
            applyHomeIndex(indexBean);

            if (indexBean.getOrderMsgCount() == 0 && indexBean.getShiftMsgCount() == 0
                    && indexBean.getSalaryMsgCount() == 0) {
                mTvMsgCount.setVisibility(View.GONE);
            } else {
                // The badge only shows when the message icon is visible, so on the statistics tab
                // it stays hidden even with unread messages.
                if (mIvMsg.getVisibility() == View.VISIBLE)
                    mTvMsgCount.setVisibility(View.VISIBLE);
            }

        }
    }

    private void applyHomeIndex(DeliveryHomeIndexBean indexBean) {
        // Any non-zero isOnline value counts as online in the event posted below.
        AppCache.setOnlineStatus(indexBean.getIsOnline());
        DeliveryStatusCache.getInstance().setLastJob(indexBean.isLastJob()).save();
        Rx2Bus.getInstance().post(new HomeOnlineEvent(indexBean.getIsOnline() != 0));
    }

    private void notifyHomeActivity(int type) {
        // Forwards only when the host is a HomeActivity; any other host ignores the call.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).handleHomeEvent(type);
        }
    }

    private boolean handleContractStatus(int contractStatus) {
        // Without a contract, the status is forced offline in the cache and in the button, and the
        // no-contract overlay is shown.
        boolean isContracted = isContracted(contractStatus);
        if (isContracted) {
            toggleNoContractFragment(false);
        } else {
            toggleNoContractFragment(true);
            AppCache.setOnlineStatus(0);
            mBtnStatus.setSelected(false);
        }
        return isContracted;
    }

    private boolean isContracted(int contractStatus) {
        // Only a contract status of 1 counts as signed; every other value, including 0, does not.
        return contractStatus == 1;
    }
}
