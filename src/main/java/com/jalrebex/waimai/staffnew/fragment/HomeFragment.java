/*
 * Runs the courier home screen: a bottom tab bar over order list fragments, plus offline,
 * uncertified and no-contract panels placed in a separate error container. Startup waits until
 * LocationManager2 has a location, then asks the presenter to load delivery info and home data and
 * starts DeliveryService. Going online or offline is a bus round trip: the status button posts
 * OnlineStatusEvent2, onDutyEvent calls the presenter, the result callback posts
 * OnlineStatusEvent, and onStatusEvent updates the label and the offline panel. The deliveryMess
 * field, filled by onDeliveryMessLoaded, gates actions on contract status, and hasFixPoint decides
 * whether the bar has three tabs or two, which changes what each tab index means in switchTab and
 * onModeEvent.
 */
package com.jalrebex.waimai.staffnew.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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

import com.alibaba.fastjson.JSON;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ixrotix.panda.android.lib.tool.LogUtils;
import com.ixrotix.panda.android.lib.tool.CoordinateConverter;
import com.jalrebex.waimai.staffnew.MainApplication;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.activity.ScanActivity;
import com.jalrebex.waimai.staffnew.bean.DeliveryMessModel;
import com.jalrebex.waimai.staffnew.bean.TabEntity;
import com.jalrebex.waimai.staffnew.contract.HomeContract;
import com.jalrebex.waimai.staffnew.dialog.AuthoritySettingTipDialog;
import com.jalrebex.waimai.staffnew.dialog.CalendarSelectDialog;
import com.jalrebex.waimai.staffnew.dialog.OnAndOffDialog;
import com.jalrebex.waimai.staffnew.event.DeliveryMessEvent;
import com.jalrebex.waimai.staffnew.event.LeftMenuClickEvent;
import com.jalrebex.waimai.staffnew.event.OnlineStatusEvent;
import com.jalrebex.waimai.staffnew.event.OnlineStatusEvent2;
import com.jalrebex.waimai.staffnew.event.OrderDateEvent;
import com.jalrebex.waimai.staffnew.event.PersonCenterOpenEvent;
import com.jalrebex.waimai.staffnew.event.ResetTabEvent;
import com.jalrebex.waimai.staffnew.fragment.fixpoint.FixPointFragment;
import com.jalrebex.waimai.staffnew.fragment.home.NoContractFragment;
import com.jalrebex.waimai.staffnew.fragment.home.OfflineFrament;
import com.jalrebex.waimai.staffnew.fragment.home.UncerifincatedFragment;
import com.jalrebex.waimai.staffnew.fragment.takeout.TakeoutFragment;
import com.jalrebex.waimai.staffnew.fragment.total.TotalOrdersFragment;
import com.jalrebex.waimai.staffnew.service.DeliveryService;
import com.jalrebex.waimai.staffnew.utils.ServiceUtils;
import com.valdavel.framework.aop.permission.annotation.Permission;
import com.valdavel.framework.arouter.routerproxy.ArouterProxy;
import com.valdavel.framework.arouter.routerproxy.api.MapRouteProxy;
import com.valdavel.framework.base.FrameworkBaseFragment;
import com.valdavel.framework.eventbus.Rx2Bus;
import com.valdavel.framework.location.LocationHelper;
import com.valdavel.framework.location.listener.OnLocationListener;
import com.valdavel.framework.location.model.LocationInfo;
import com.valdavel.framework.manager.LocationManager2;
import com.valdavel.framework.mvp.presenter.MvpPresenter;
import com.valdavel.framework.rx.RxSubscriptionManager;
import com.valdavel.framework.utils.SharedPrefUtils;
import app.toast.ToastUtil;

import java.util.ArrayList;

public class HomeFragment extends FrameworkBaseFragment implements HomeContract.View  {

    /**
     * The casts to HomeContract.Presenter throughout this class depend on this returning the
     * HomePresenter built in newPresenter.
     */
    @Override
    public MvpPresenter createPresenter() {
        return newPresenter();
    }

    @BindView(R.id.btn_status)
    ImageView mBtnStatus;
    @BindView(R.id.label_status)
    TextView mLabelStatus;
    @BindView(R.id.iv_map)
    ImageView mIvMap;
    @BindView(R.id.iv_msg)
    ImageView mIvMsg;
    @BindView(R.id.iv_scan)
    ImageView mIvScan;
    @BindView(R.id.tv_msg_count)
    TextView mTvMsgCount;
    @BindView(R.id.bottom_bar)
    CommonTabLayout mBottomBar;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.iv_left_menu)
    ImageView mIvLeftMenu;
    @BindView(R.id.rl_take_out_center)
    RelativeLayout mRlTakeOutCenter;
    @BindView(R.id.rl_total_center)
    RelativeLayout mRlTotalCenter;
    @BindView(R.id.fl_main)
    FrameLayout mFlMain;
    @BindView(R.id.fl_error)
    FrameLayout mFlError;
    @BindView(R.id.ll_home)
    LinearLayout mLlHome;
    @BindView(R.id.view_statusbar)
    View mViewStatusbar;


    /**
     * Both panel fragments are created once in initData and reused. Each later show or hide call
     * works on these same instances.
     */
    private UncerifincatedFragment uncerifincatedFragment;

    private NoContractFragment noContractFragment;

    /**
     * The tab fragments are created lazily the first time switchTab selects their tab. Null means
     * the fragment has not yet been added to fl_main.
     */
    private TakeoutFragment takeoutFragment = null;

    private FixPointFragment fixPointFragment = null;

    private TotalOrdersFragment totalOrdersFragment = null;

    /**
     * Set only through setHasFixPoint. True gives tabs takeout, fix point and total (indexes 0 to
     * 2); false gives takeout and total (0 and 1).
     */
    private boolean hasFixPoint;

    /**
     * Hold the last range picked in openDateDialog. They stay empty until the first pick.
     */
    private String startDate = "";
    private String endDate = "";

    private Context context;

    /**
     * Starts as an empty model so the contract checks in onDutyEvent and onOnlineSwitchResult have
     * an object to read before the first load replaces it.
     */
    private DeliveryMessModel deliveryMess = new DeliveryMessModel();

    private FragmentManager childFragmentManager;

    /**
     * Kept in a field so onDestroyView can unregister the same listener that getDelegate
     * registered.
     */
    private OnLocationListener loginListener;

    /**
     * Set true by the first location callback. After that, getDelegate no longer requests a
     * location.
     */
    private boolean loginHandled = false;

    /**
     * Makes sure tabs are built and tab 0 is selected only on the first successful delivery-info
     * load, not on every reload.
     */
    private boolean fixPointShown = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }


    @Override
    protected void initData(Bundle bundle) {
        // Order matters here: context and the child manager must exist before the listeners and
        // panel calls use them. Subscriptions are made before getDelegate so the OnlineStatusEvent
        // posted from onDeliveryMessLoaded has a subscriber.
        context = getActivity();
        childFragmentManager = getChildFragmentManager();
        uncerifincatedFragment = UncerifincatedFragment.newInstance();
        noContractFragment = NoContractFragment.newInstance();
        subscribeEvents();
        getDelegate();
        setListeners();
        showAuthorityTipIfNeeded();
    }

    /**
     * With no cached location it registers a one-time request and returns; onLoginSuccess then
     * runs the same loading. With a location it loads at once. onOnlineSwitchResult also calls
     * this after going online, which reloads both data sets and starts the service again.
     */
    protected void getDelegate() {
        if (LocationManager2.getLocation() == null) {
            // If a location was already handled but LocationManager2 still returns null, this
            // method does nothing at all: no request and no load.
            if (!loginHandled) {
                loginListener = locationInfo -> onLoginSuccess(locationInfo);
                LocationHelper.requestLocation(getActivity(), loginListener);
            }
            return;
        }
        showOfflineFragment(true);
        ((HomeContract.Presenter) getPresenter()).loadDeliveryMess();
        ((HomeContract.Presenter) getPresenter()).loadHomeData();
        ServiceUtils.startService(MainApplication.getInstance(), new DeliveryService());
    }

    /**
     * Mirrors the location-present branch of getDelegate. Setting loginHandled first stops later
     * getDelegate calls from registering another request.
     */
    private void onLoginSuccess(LocationInfo locationInfo) {
        loginHandled = true;
        showOfflineFragment(true);
        ((HomeContract.Presenter) getPresenter()).loadDeliveryMess();
        ((HomeContract.Presenter) getPresenter()).loadHomeData();
        ServiceUtils.startService(MainApplication.getInstance(), new DeliveryService());
    }

    /**
     * Index 0 is the takeout tab in both layouts, so selecting it right after rebuilding the tabs
     * is valid either way.
     */
    private void setHasFixPoint(boolean has) {
        hasFixPoint = has;
        setupTabs();
        switchTab(0);
    }

    /**
     * All four subscriptions are registered under the HomeFragment class key. Each is handed
     * AndroidSchedulers.mainThread and an AutoDispose scope that ends at ON_DESTROY, so the
     * handlers touch views on the main thread only while the fragment lives.
     */
    private void subscribeEvents() {
        RxSubscriptionManager.add(HomeFragment.class,Rx2Bus.getInstance().toObservable(OnlineStatusEvent2.class)
                .a(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).a(com.uber.autodispose.AutoDispose.a(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .a(onlineStatusEvent2 -> HomeFragment.this.onDutyEvent(onlineStatusEvent2)));
        RxSubscriptionManager.add(HomeFragment.class,Rx2Bus.getInstance().toObservable(OnlineStatusEvent.class)
                .a(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).a(com.uber.autodispose.AutoDispose.a(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .a(onlineStatusEvent -> HomeFragment.this.onStatusEvent(onlineStatusEvent)));
        RxSubscriptionManager.add(HomeFragment.class,Rx2Bus.getInstance().toObservable(PersonCenterOpenEvent.class)
                .a(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).a(com.uber.autodispose.AutoDispose.a(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .a(event -> HomeFragment.this.onModeEvent(event)));
        RxSubscriptionManager.add(HomeFragment.class,Rx2Bus.getInstance().toObservable(DeliveryMessEvent.class)
                .a(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).b(io.reactivex.schedulers.Schedulers.b()).a(com.uber.autodispose.AutoDispose.a(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .a(event -> HomeFragment.this.onMessageCountEvent(event)));
    }

    /**
     * Going online needs a signed contract and the isInPolygon preference set true; otherwise
     * nothing is switched. Going offline always asks for status 0 and returns to tab 0.
     */
    private void onDutyEvent(OnlineStatusEvent2 event) throws Exception{
        if (event.isOnline()) {
            // With contract status 0, an online request is dropped silently, with no toast or
            // state change.
            if (deliveryMess.getContractStatus() == 0) {
                // 没有签约
                return;
            }
            // When the stored flag is false, only the custom toast layout is shown and the
            // presenter is not called.
            if (!SharedPrefUtils.getBoolean("isInPolygon")) {
                ToastUtil.showCustomToast(getActivity(), R.layout.layout_toast);
            } else {
                ((HomeContract.Presenter) getPresenter()).switchOnlineStatus(1);
            }
        } else {
            ((HomeContract.Presenter) getPresenter()).switchOnlineStatus(0);
            // switchTab swaps the container contents and setCurrentTab moves the bar highlight.
            // Both are needed to keep the two in step.
            switchTab(0);
            mBottomBar.setCurrentTab(0);
        }
    }

    /**
     * This handler is the only place the status label and the button's selected state follow the
     * online state. Going online also dismisses the offline panel, and going offline shows it
     * again.
     */
    private void onStatusEvent(OnlineStatusEvent event)  throws Exception{
       if (event.isOnline()){
           mLabelStatus.setText(getString(R.string.string_onlining));
           mBtnStatus.setSelected(true);
           showOfflineFragment(false);
       } else {
           mLabelStatus.setText(getString(R.string.string_offlining));
           mBtnStatus.setSelected(false);
           showOfflineFragment(true);
       }
    }

    /**
     * Opens the total-orders tab, whose index depends on the layout. For example, with a fix point
     * the tab is 2; without one it is 1.
     */
    private void onModeEvent(PersonCenterOpenEvent event)  throws Exception{
        hideOfflineFragment(true);
        if (hasFixPoint){
            switchTab(2);
            mBottomBar.setCurrentTab(2);
        }else {
            switchTab(1);
            mBottomBar.setCurrentTab(1);
        }
    }

    private void onMessageCountEvent(DeliveryMessEvent event) throws Exception{

        updateBadgeCounts(event);
    }

    /**
     * Wires the header buttons, the tab bar and the date label. The status button does not switch
     * anything directly; it posts an event for onDutyEvent.
     */
    private void setListeners() {
        mBtnStatus.setOnClickListener(view -> {
            // Reads the stored status, not the label. A stored value other than 0 or 1 makes the
            // tap do nothing.
            if (LocationManager2.getOnlineStatus() == 0) {//下线 所以要显示点“上线”按钮
                Rx2Bus.getInstance().post(new OnlineStatusEvent2(true));
            } else if (LocationManager2.getOnlineStatus() == 1) {//上线 所以要显示点“下线”按钮
                Rx2Bus.getInstance().post(new OnlineStatusEvent2(false));
            }
        });
        mIvMap.setOnClickListener(view -> ArouterProxy.get(MapRouteProxy.class).openMap());
        mIvMsg.setOnClickListener(view -> ArouterProxy.get(MapRouteProxy.class).openMessages());
        // Tab taps go through switchTab with the bar's index. The second callback is left empty.
        mBottomBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void a(int position) {
                switchTab(position);
            }
            @Override
            public void b(int position) {

            }
        });
        // The date label is only visible on the total-orders tab, so this dialog can only be
        // opened from there.
        mTvDate.setOnClickListener(view -> openDateDialog());
        mIvLeftMenu.setOnClickListener(view -> Rx2Bus.getInstance().post(new LeftMenuClickEvent()));
        mIvScan.setOnClickListener(view -> openScanner());
    }

    /**
     * Unregisters the listener stored by getDelegate so location results stop reaching
     * onLoginSuccess after the view is torn down.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Remove the location listener
        LocationHelper.removeListener(loginListener);
    }

    public HomeContract.Presenter newPresenter() {
        return new com.jalrebex.waimai.staffnew.presenter.HomePresenter();
    }

    /**
     * A null payload only clears the loading state. A non-null payload counts as verified, is
     * parsed into deliveryMess, applies the contract gate, syncs the stored online status, and
     * posts the matching OnlineStatusEvent.
     */
    @Override
    public void onDeliveryMessLoaded(String mess) {
        hideAllFragmentsLoading();
        if (mess != null) {
            showUncertifiedFragment(false);
            LocationManager2.setVerified(true);
            deliveryMess = JSON.parseObject(mess, DeliveryMessModel.class);
            // Without a contract the method returns before building the tabs. In that case the bar
            // stays empty until a later load comes back with a contract.
            if (deliveryMess.getContractStatus() == 0) {
                showNoContractFragment(true);
                // 下线
                LocationManager2.setOnlineStatus(0);
                mBtnStatus.setSelected(false);
                return;
            } else {
                showNoContractFragment(false);
                LocationManager2.setOnlineStatus(deliveryMess.getIsOnline());
            }

            // An isOnline value other than 0 or 1 is still stored in LocationManager2 above, but
            // no status event is posted.
            if (deliveryMess.getIsOnline() == 0) {//现在是下线状态 所以要显示点“上线”按钮
                Rx2Bus.getInstance().post(new OnlineStatusEvent(false));
            } else if (deliveryMess.getIsOnline() == 1) {//现在是上线状态 所以要显示点“下线”按钮
                Rx2Bus.getInstance().post(new OnlineStatusEvent(true));
            }
            // Because of fixPointShown, a later load that reports a different isShowFixPoint does
            // not rebuild the tabs.
            if (deliveryMess != null && !fixPointShown) {
                fixPointShown = true;
                setHasFixPoint(deliveryMess.isShowFixPoint());
            }

        }
    }


    /**
     * Only the three listed codes switch to the uncertified panel, force status 0, clear the
     * verified flag and show the failure toast. Any other code only clears the loading state.
     */
    @Override
    public void onVerifyFailed(String orderUuidData) {  //获取信息失败
        hideAllFragmentsLoading();
        if(TextUtils.equals("2027",orderUuidData) || TextUtils.equals("2031",orderUuidData)
                || TextUtils.equals("2032",orderUuidData)){
            showUncertifiedFragment(true);
            LocationManager2.setOnlineStatus(0);
            LocationManager2.setVerified(false);
            Toast.makeText(getActivity(), getString(R.string.fail_pass), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Re-checks the contract on the deliveryMess from the last load before acting on the reply.
     * For either status, the change takes effect only if LocationManager2 reports verified;
     * otherwise it shows the failure toast and the uncertified panel.
     */
    @Override
    public void onOnlineSwitchResult(int staus, String orderUuidData) {
        if (deliveryMess.getContractStatus() == 0) {
            showNoContractFragment(true);
            // 下线
            LocationManager2.setOnlineStatus(0);
            mBtnStatus.setSelected(false);
            return;
        } else {
            showNoContractFragment(false);
        }
        if (staus == 1) {
            if (LocationManager2.isVerified()) {
                LogUtils.log("上线成功");
                Rx2Bus.getInstance().post(new OnlineStatusEvent(true));
                Rx2Bus.getInstance().post(new ResetTabEvent(true));
                // Start delivery service
                ServiceUtils.startService(MainApplication.getInstance(), new DeliveryService());
                LocationManager2.setOnlineStatus(staus);
                getDelegate();
            } else {
                ToastUtil.show(getResources().getString(R.string.fail_pass));
                showUncertifiedFragment(true);
            }
        } else if (staus == 0) {
            if (LocationManager2.isVerified()) {
                LogUtils.log("下线成功");
                ServiceUtils.stopService(MainApplication.getInstance(), new DeliveryService());
                Rx2Bus.getInstance().post(new OnlineStatusEvent(false));
                LocationManager2.setOnlineStatus(staus);
                // The second argument, converted with CoordinateConverter.toInt, becomes the
                // dialog's today count.
                showOnOffDialog(CoordinateConverter.toInt(orderUuidData));
            } else {
                ToastUtil.show(getResources().getString(R.string.fail_pass));
                showUncertifiedFragment(true);
            }
        }
    }

    /**
     * Clears loading states, then posts an OnlineStatusEvent for status 1 or 0. Any other value
     * posts nothing.
     */
    @Override
    public void onStatusChanged(int status) {
        hideAllFragmentsLoading();
        if (status == 1) {
            // 上线
            Rx2Bus.getInstance().post(new OnlineStatusEvent(false));
        } else if (status == 0) {
            // 下线
            Rx2Bus.getInstance().post(new OnlineStatusEvent(true));
        }
    }


    /**
     * Adds a b call to the shared transaction for each tab fragment that exists. Null checks skip
     * the tabs not yet created, since those were never added to the manager.
     */
    private void hideAllFragments(FragmentTransaction transaction) {
        if (takeoutFragment != null) {
            transaction.b(takeoutFragment);
        }
        if (fixPointFragment != null) {
            transaction.b(fixPointFragment);
        }
        if (totalOrdersFragment != null) {
            transaction.b(totalOrdersFragment);
        }
    }


    /**
     * 配置底部导航栏
     */
    private void setupTabs() {
        // The entry order here fixes the index mapping that switchTab and onModeEvent assume, so
        // the two must change together.
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        if (hasFixPoint) {
            mTabEntities.add(new TabEntity(getString(R.string.str_take_out_order), R.mipmap.ic_take_out_select, R.mipmap.ic_take_out_unselect));
            mTabEntities.add(new TabEntity(getString(R.string.str_fix_point_order), R.mipmap.ic_fix_point_select, R.mipmap.ic_fix_point_unselect));
            mTabEntities.add(new TabEntity(getString(R.string.str_total_order), R.mipmap.ic_total_select, R.mipmap.ic_total_unselect));
        } else {
            mTabEntities.add(new TabEntity(getString(R.string.str_take_out_order), R.mipmap.ic_take_out_select, R.mipmap.ic_take_out_unselect));
            mTabEntities.add(new TabEntity(getString(R.string.str_total_order), R.mipmap.ic_total_select, R.mipmap.ic_total_unselect));

        }
        mBottomBar.setTabData(mTabEntities);
    }

    /**
     * 开启选择日期弹窗
     */
    private void openDateDialog() {
        // The dialog starts from the label's current text, which is either a single date or a
        // start~end range.
        CalendarSelectDialog dialog = CalendarSelectDialog.newInstance(2, mTvDate.getText().toString());
        dialog.setOnSureListener((startDate, endDate) -> {//选择日期完成日期回显处理
            this.startDate = startDate;
            this.endDate = endDate;
            // If the user picks the same start and end, the label shows one date; otherwise it
            // shows start~end. Either way an OrderDateEvent carries both values to its
            // subscribers.
            if (startDate.equals(endDate)) {
                mTvDate.setText(this.startDate);
            } else {
                mTvDate.setText(this.startDate + "~" + this.endDate);
            }
            Rx2Bus.getInstance().post(new OrderDateEvent(startDate, endDate));
            dialog.dismiss();
        });
        dialog.showDialog(getChildFragmentManager());
    }

    /**
     * 开启扫一扫界面
     */
    @Permission(defaultProcess = false, force = true, value = "permission_camera")
    private void openScanner() {
        startActivity(new Intent(context, ScanActivity.class));
    }

    /**
     * Uses the shared OfflineFrament instance. The add path runs only when the fragment is not
     * added, no fragment carries its tag, and its loaded flag is false; otherwise the existing
     * instance is passed to c. The three checks keep the fragment from being added to fl_error
     * twice.
     */
    private void showOfflineFragment(boolean is) {
        if (is) {
            if (!OfflineFrament.getInstance().isAdded() && getChildFragmentManager().findFragmentByTag("mOfflineFrament") == null && OfflineFrament.getInstance().isLoaded() == false) {
                OfflineFrament.getInstance().setLoaded(true);
                getChildFragmentManager().a().a(R.id.fl_error, OfflineFrament.getInstance(), "mOfflineFrament").c();
            } else {
                getChildFragmentManager().a().c(OfflineFrament.getInstance()).c();
            }
        } else {
            // Clearing the loaded flag reopens one of the three conditions for the add path and
            // also makes hideOfflineFragment skip its work.
            OfflineFrament.getInstance().setLoaded(false);
            getChildFragmentManager().a().a(OfflineFrament.getInstance()).c();
        }

    }

    /**
     * Same guarded pattern as the offline panel. Here the certified flag on the panel instance
     * serves as its add guard, set on the add path and cleared on the false branch.
     */
    private void showUncertifiedFragment(boolean is) {
        if (is) {
            if (!uncerifincatedFragment.isAdded() && childFragmentManager.findFragmentByTag("mUncerifincatedFragment") == null && uncerifincatedFragment.isCertified() == false) { // 아직 추카되지 않았을때.
                uncerifincatedFragment.setCertified(true);
                childFragmentManager.a().a(R.id.fl_error, uncerifincatedFragment, "mUncerifincatedFragment").c();
            } else {
                childFragmentManager.a().c(uncerifincatedFragment).c();
            }
        } else {
            uncerifincatedFragment.setCertified(false);
            childFragmentManager.a().a(uncerifincatedFragment).c();
        }
    }

    /**
     * Same guarded pattern again, with the no-contract panel's online flag as the add guard.
     */
    private void showNoContractFragment(boolean is) {
        if (is){
            if (!noContractFragment.isAdded() && childFragmentManager.findFragmentByTag("mNoContractFragment") == null && noContractFragment.isOnline() == false) { // 아직 추카되지 않았을때.
                noContractFragment.setOnline(true);
                childFragmentManager.a().a(R.id.fl_error, noContractFragment, "mNoContractFragment").c();
            } else {
                childFragmentManager.a().c(noContractFragment).c();
            }
        } else {
            noContractFragment.setOnline(false);
            childFragmentManager.a().a(noContractFragment).c();
        }
    }

    /**
     * 切换Fragment
     */
    private void switchTab(int position) {
        FragmentTransaction transaction = childFragmentManager.a();
        hideAllFragments(transaction);
        if (hasFixPoint) {// 有定点
            switch (position) {
                case 0:
                    // Only the takeout and fix-point cases call hideOfflineFragment(false); the
                    // total-orders cases leave the offline panel as it is.
                    hideOfflineFragment(false);
                    if (takeoutFragment == null) {
                        // The takeout fragment gets the take-order flag only when it is created.
                        // Later changes to deliveryMess are not passed to it.
                        takeoutFragment = TakeoutFragment.newInstance(deliveryMess.getIsCanTakeOrder());
                        transaction.a(R.id.fl_main, takeoutFragment);
                    } else {
                        transaction.c(takeoutFragment);
                    }
                    mRlTakeOutCenter.setVisibility(View.VISIBLE);
                    mTvDate.setVisibility(View.GONE);
                    mIvScan.setVisibility(View.GONE);
                    mIvMap.setVisibility(View.VISIBLE);
                    mIvMsg.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    hideOfflineFragment(false);
                    if (fixPointFragment == null) {
                        fixPointFragment = FixPointFragment.getDelegate();
                        transaction.a(R.id.fl_main, fixPointFragment);
                    } else {
                        transaction.c(fixPointFragment);
                    }
                    mRlTakeOutCenter.setVisibility(View.VISIBLE);
                    mTvDate.setVisibility(View.GONE);
                    mIvScan.setVisibility(View.VISIBLE);
                    mIvMap.setVisibility(View.GONE);
                    mIvMsg.setVisibility(View.VISIBLE);

                    break;
                // Index 2 exists only in the three-tab layout. Besides switching views, this case
                // hides the message badge.
                case 2:
                    if (totalOrdersFragment == null) {
                        totalOrdersFragment = TotalOrdersFragment.newInstance(true);
                        transaction.a(R.id.fl_main, totalOrdersFragment);
                    } else {
                        transaction.c(totalOrdersFragment);
                    }
                    mRlTakeOutCenter.setVisibility(View.GONE);
                    mTvDate.setVisibility(View.VISIBLE);
                    mIvScan.setVisibility(View.GONE);
                    mIvMap.setVisibility(View.GONE);
                    mIvMsg.setVisibility(View.GONE);
                    mTvMsgCount.setVisibility(View.GONE);
                    break;
            }
        } else { // 没有定点
            switch (position) {
                case 0:
                    hideOfflineFragment(false);
                    if (takeoutFragment == null) {
                        takeoutFragment = TakeoutFragment.newInstance(deliveryMess.getIsCanTakeOrder());
                        transaction.a(R.id.fl_main, takeoutFragment);
                    } else {
                        transaction.c(takeoutFragment);
                    }
                    mRlTakeOutCenter.setVisibility(View.VISIBLE);
                    mTvDate.setVisibility(View.GONE);
                    mIvScan.setVisibility(View.GONE);
                    mIvMap.setVisibility(View.VISIBLE);
                    mIvMsg.setVisibility(View.VISIBLE);
                    // Unlike the fix-point layout, this case makes the badge visible even when all
                    // message counts are zero, until the next badge update hides it.
                    mTvMsgCount.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    if (totalOrdersFragment == null) {
                        totalOrdersFragment = TotalOrdersFragment.newInstance(true);
                        transaction.a(R.id.fl_main, totalOrdersFragment);
                    } else {
                        transaction.c(totalOrdersFragment);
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
        // Commits the b and c calls collected above together in one step.
        transaction.c();

    }

    /**
     * Does nothing unless the offline panel's loaded flag is set, that is, unless the panel was
     * added and not since cleared by showOfflineFragment(false).
     */
    private void hideOfflineFragment(boolean is) {
        if (OfflineFrament.getInstance().isLoaded()) {
            if (is) {
                getChildFragmentManager().a().b(OfflineFrament.getInstance()).c();
            } else {
                getChildFragmentManager().a().c(OfflineFrament.getInstance()).c();
            }
        }

    }

    private void showAuthorityTipIfNeeded() {
        // The timestamp is stored along with the shown flag, presumably so that LocationManager2
        // can decide when to show the tip again.
        if (LocationManager2.shouldShowAuthorityTip()) {
            AuthoritySettingTipDialog.newInstance().showDialog(getParentFragmentManager());
            LocationManager2.setAuthorityTipShown(true, System.currentTimeMillis());
        }
    }

    /**
     * 显示上下线对话框
     */
    public void showOnOffDialog(int status) {
        // The dialog's button takes the same path as the status button, posting
        // OnlineStatusEvent2(true). That request is then checked by onDutyEvent.
        OnAndOffDialog.Builder builder = new OnAndOffDialog.Builder();
        builder.setContext(context)
                .setUserName(LocationManager2.getUserInfo().getRealName())
                .setAvatarUrl(LocationManager2.getUserInfo().getUserPic())
                .setTodayNum(status)
                .setTip("")
                .setLayoutId(R.layout.dialog_on_and_off)
                .setButtonText(getString(R.string.string_online))
                .setTip("")
                .setListener(new OnAndOffDialog.OnAndOffListener() {
                    @Override
                    public void onGoOnline(Dialog dialog) {  //上线
                        Rx2Bus.getInstance().post(new OnlineStatusEvent2(true));
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                }).build().show();
    }

    /**
     * 更新BottomBar显示数字
     */
    private void updateBadgeCounts(DeliveryMessEvent event) {
        // Events without a model are ignored. Tab 0 shows the count of orders waiting for
        // delivery, and a count of zero clears that badge.
        if (event.getDeliveryMess() != null) {
            DeliveryMessModel deliveryMessModel = event.getDeliveryMess();

            // 待配送
            int stayDeliveryCount = deliveryMessModel.getStayDeliveryCount();
            if(stayDeliveryCount != 0) {
                mBottomBar.a(0, stayDeliveryCount);
                mBottomBar.a(0, -20f, 5);
            } else {
                mBottomBar.a(0);
            }

                //右上角消息
            if (deliveryMessModel.getOrderMsgCount() == 0 && deliveryMessModel.getShiftMsgCount() == 0 && deliveryMessModel.getSalaryMsgCount() == 0) {
                mTvMsgCount.setVisibility(View.GONE);
            } else {
                //当首页外卖可见的时候，右上角角标才可见
                if (mIvMsg.getVisibility() == View.VISIBLE){
                    mTvMsgCount.setVisibility(View.VISIBLE);
                }
            }
        }
    }

}
