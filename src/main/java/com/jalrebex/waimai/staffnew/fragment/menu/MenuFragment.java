/*
 * Drives a side menu for a delivery worker: it shows the signed-in person's picture, name and
 * online state, keeps them in step with events on the shared Rx2Bus, and routes taps to other
 * screens or to the phone dialer. initData first fills the views from cached UserInfoManager data,
 * then asks the presenter for fresh person-center data, which updateUserInfo writes back to the
 * cache and the views. Online state is never changed here directly: a tap posts a request event,
 * and the views change only when an OnlineStatusEvent arrives. Logout goes through a confirm
 * dialog to the presenter, and clearSession empties the cached session, notifies listeners, opens
 * login and stops DeliveryService.
 */
package com.jalrebex.waimai.staffnew.fragment.menu;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.jalrebex.waimai.staffnew.MainApplication;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.contract.MenuContract;
import com.jalrebex.waimai.staffnew.event.IdcardVerifySuccessEvent;
import com.jalrebex.waimai.staffnew.event.UserInfoUpdatedEvent;
import com.jalrebex.waimai.staffnew.event.LogoutEvent;
import com.jalrebex.waimai.staffnew.event.ContractChangedEvent;
import com.jalrebex.waimai.staffnew.event.OnlineStatusEvent2;
import com.jalrebex.waimai.staffnew.event.OnlineStatusEvent;
import com.jalrebex.waimai.staffnew.event.PersonCenterOpenEvent;
import com.jalrebex.waimai.staffnew.dialog.NormalDialogBuilder;
import com.jalrebex.waimai.staffnew.dialog.NormalDialogTwoBtn;
import com.jalrebex.waimai.staffnew.presenter.MenuPresenter;
import com.jalrebex.waimai.staffnew.fragment.HomeFragment;
import com.jalrebex.waimai.staffnew.service.DeliveryService;
import com.ixrotix.panda.android.lib.tool.IntentUtils;
import com.jalrebex.waimai.staffnew.utils.ServiceUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.valdavel.framework.arouter.routerproxy.ArouterProxy;
import com.valdavel.framework.arouter.routerproxy.api.MapRouteProxy;
import com.valdavel.framework.arouter.service.ServiceRouter;
import com.valdavel.framework.arouter.service.app.AppService;
import com.valdavel.framework.base.FrameworkBaseFragment;
import com.valdavel.framework.bean.PersonCenterNewModel;
import com.valdavel.framework.bean.SettingInfo;
import com.valdavel.framework.user.UserInfoManager;
import com.valdavel.framework.image.ImageLoadRequest;
import com.valdavel.framework.eventbus.Rx2Bus;
import com.valdavel.framework.rx.RxSubscriptionManager;
import app.toast.ToastUtil;
import com.valdavel.framework.mvp.presenter.MvpPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class MenuFragment extends FrameworkBaseFragment implements MenuContract.View2 {

    @BindView(R.id.iv_user_img)
    ImageView mIvUserImg;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_user_status)
    TextView mTvUserStatus;
    @BindView(R.id.sbt_online)
    ImageView mSbtOnline;
    @BindView(R.id.tv_history_order)
    TextView mTvHistoryOrder;
    @BindView(R.id.tv_setting)
    TextView mTvSetting;
    @BindView(R.id.tv_logout)
    TextView mTvLogout;
    @BindView(R.id.tv_dispatch_num)
    TextView mTvDispatchNum;
    @BindView(R.id.rl_dispatch)
    RelativeLayout mRlDispatch;
    @BindView(R.id.rl_person_center)
    RelativeLayout mRlPersonCenter;
    @BindView(R.id.tv_statistics)
    TextView tvStatistics;
    @BindView(R.id.tv_online)
    TextView tvOnline;
    @BindView(R.id.iv_call_help)
    ImageView ivCallHelp;
    @BindView(R.id.tv_planning)
    TextView tvPlanning;
    @BindView(R.id.tv_earning)
    TextView tvEarning;

    @Override
    public MvpPresenter createPresenter() {
        // The casts to MenuContract.Presenter elsewhere in this class rely on this returning the
        // MenuPresenter built by newPresenter.
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_menu;
    }

    @Override
    protected boolean isLazyLoadEnabled() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Order matters: cached values are on screen before the presenter request starts, and
        // event handlers are attached only after the views hold those first values.
        initUserInfo();
        subscribeEvents();
        initClickListener();
    }

    private void initUserInfo() {
        // Draws the cached picture cropped to a circle, with the default logo until it loads;
        // updateUserInfo repeats the same request with a new model.
        ImageLoadRequest.newBuilder().with(getActivity()).url(UserInfoManager.getPersonInfo().getUserPic())
                .placeholder(R.mipmap.icon_default_logo).transform(new CircleCrop()).into(mIvUserImg).build().show();
        mTvUserName.setText("Hello " + UserInfoManager.getPersonInfo().getPersonName());
        ((MenuContract.Presenter) getPresenter()).getPersonCenterInfo();
        refreshOnlineViews();
    }

    private void subscribeEvents() {
        // Each subscription is stored under the MenuFragment key in RxSubscriptionManager and is
        // also disposed by AutoDispose at ON_DESTROY; observeOn moves delivery to the main thread
        // so the handlers can touch views.
        RxSubscriptionManager.add(MenuFragment.class, Rx2Bus.getInstance().toObservable(OnlineStatusEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(this::updateOnlineStatus));
        RxSubscriptionManager.add(MenuFragment.class, Rx2Bus.getInstance().toObservable(ContractChangedEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(this::showDispatchNum));
        RxSubscriptionManager.add(MenuFragment.class, Rx2Bus.getInstance().toObservable(IdcardVerifySuccessEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(this::reloadPresenterData));
    }

    private void updateOnlineStatus(OnlineStatusEvent statusEvent) throws Exception {
        // Here the event's boolean is used as is, whereas refreshOnlineViews derives the same
        // three views from the cached status code.
        tvOnline.setText(statusEvent.isOnline() ? getString(R.string.string_onlining) : getString(R.string.string_offlining));
        mTvUserStatus.setText(statusEvent.isOnline() ? getString(R.string.string_onlining) : getString(R.string.string_offlining));
        mSbtOnline.setSelected(statusEvent.isOnline());
    }

    private void showDispatchNum(ContractChangedEvent statusEvent) throws Exception {
        // Both dial handlers read their number back from this TextView, so until a
        // ContractChangedEvent arrives they dial whatever text the layout holds.
        mTvDispatchNum.setText(statusEvent.getDispatchNum());
    }

    private void reloadPresenterData(IdcardVerifySuccessEvent statusEvent) throws Exception {
        ((MenuContract.Presenter) getPresenter()).getPersonCenterInfo();
    }

    // The click lambdas are wrapped by AntiShakeAspect and tracked by the Sensors Data auto-track at build time.
    private void initClickListener() {
        mRlDispatch.setOnClickListener(v -> onDispatchClick(v));
        ivCallHelp.setOnClickListener(v -> onCallHelpClick(v));
        mSbtOnline.setOnClickListener(v -> onOnlineClick(v));
        tvPlanning.setOnClickListener(v -> onPlanningClick(v));
        tvEarning.setOnClickListener(v -> onEarningsClick(v));
        mTvSetting.setOnClickListener(v -> onSettingClick(v));
        tvStatistics.setOnClickListener(v -> onStatisticsClick(v));
        mTvLogout.setOnClickListener(v -> onLogoutClick(v));
        mRlPersonCenter.setOnClickListener(v -> onPersonCenterClick(v));
        mTvHistoryOrder.setOnClickListener(v -> onHistoryOrderClick(v));
    }

    void onPersonCenterClick(View v) {
        ArouterProxy.create(MapRouteProxy.class).goPersonCenter();
    }

    void onSettingClick(View v) {
        ArouterProxy.create(MapRouteProxy.class).goSetting();
    }

    void onHistoryOrderClick(View v) {
        // History opens only once the account audit has passed; otherwise a toast is shown and no
        // navigation happens.
        if (UserInfoManager.isAuditPassed()) {
            ArouterProxy.create(MapRouteProxy.class).goHistoryOrder();
        } else {
            ToastUtil.show(getResources().getString(R.string.fail_pass));
        }
    }

    void onDispatchClick(View v) {
        // The trimmed dispatch text goes to the dialer as is; if the view is empty, an empty
        // number is passed.
        IntentUtils.dial(getActivity(), mTvDispatchNum.getText().toString().trim());
    }

    void onCallHelpClick(View v) {
        // Same number as onDispatchClick, so the help icon and the dispatch row are two entry
        // points to one call.
        IntentUtils.dial(getActivity(), mTvDispatchNum.getText().toString().trim());
    }

    void onOnlineClick(View v) {
        // Only a cached status of exactly 0 asks to go online; any other code asks to go offline.
        // The views stay unchanged until an OnlineStatusEvent answers the request.
        Rx2Bus.getInstance().post(new OnlineStatusEvent2(UserInfoManager.getOnlineStatus() == 0));//在线切换 true 代表切换至在线模式
    }

    void onPlanningClick(View v) {
        ArouterProxy.create(MapRouteProxy.class).goPlanning();
    }

    void onEarningsClick(View v) {
        ArouterProxy.create(MapRouteProxy.class).goEarning();
    }

    void onStatisticsClick(View v) {
        if (UserInfoManager.isAuditPassed()) {
            // Instead of routing, this posts PersonCenterOpenEvent for a subscriber to act on,
            // behind the same audit check as history.
            Rx2Bus.getInstance().post(new PersonCenterOpenEvent());
        } else {
            ToastUtil.show(getResources().getString(R.string.fail_pass));
        }
    }

    void onLogoutClick(View v) {
        showLogoutDialog();
    }

    public MenuContract.Presenter newPresenter() {
        // Always returns a new MenuPresenter; within this class only createPresenter calls it.
        return new MenuPresenter();
    }


    @Override
    public void updateUserInfo(PersonCenterNewModel bean) {
        // The cache is written before UserInfoUpdatedEvent is posted, so subscribers that read
        // UserInfoManager on that event get the new model.
        UserInfoManager.setPersonInfo(bean);
        Rx2Bus.getInstance().post(new UserInfoUpdatedEvent());
        ImageLoadRequest.newBuilder().with(getActivity()).url(bean.getUserPic())
                .placeholder(R.mipmap.icon_default_logo).transform(new CircleCrop()).into(mIvUserImg).build().show();
        mTvUserName.setText("Hello " + bean.getPersonName());
    }

    @Override
    public void clearSession() {
        AppService mAppService = (AppService) ServiceRouter.getInstance().getAppService();
        if (mAppService != null) {
            // The router may return no AppService, hence the null check; prepare runs before any
            // session data is cleared.
            mAppService.prepare();
        }
        // The casts fix which setter overload receives the null.
        UserInfoManager.setSettingInfo((SettingInfo) null);
        UserInfoManager.setToken(null);
        UserInfoManager.setPersonInfo((PersonCenterNewModel) null);
        // Resetting to 0 makes refreshOnlineViews show offline and makes the next online tap
        // request going online.
        UserInfoManager.setOnlineStatus(0);//设置为非在线状态
        UserInfoManager.setLoggedIn(false);
        // Only HomeFragment's stored subscriptions are dropped here; this fragment's own end
        // through AutoDispose at ON_DESTROY.
        RxSubscriptionManager.remove(HomeFragment.class);
        // Posted after the cache is emptied, so listeners already see a signed-out
        // UserInfoManager; opening login and stopping DeliveryService come last.
        Rx2Bus.getInstance().post(new LogoutEvent());
        ArouterProxy.create(MapRouteProxy.class).goLogin();
        ServiceUtils.stopService(MainApplication.getInstance(), new DeliveryService());
    }

    private void refreshOnlineViews() {
        // Only status code 1 counts as online; any other value, including 0, gives the offline
        // text and an unselected switch.
        tvOnline.setText(UserInfoManager.getOnlineStatus() == 1 ? getString(R.string.string_onlining) : getString(R.string.string_offlining));
        mTvUserStatus.setText(UserInfoManager.getOnlineStatus() == 1 ? getString(R.string.string_onlining) : getString(R.string.string_offlining));
        mSbtOnline.setSelected(UserInfoManager.getOnlineStatus() == 1);
    }

    private void showLogoutDialog() {
        // Only the right button's handler is overridden here, so the presenter's logout is called
        // only when the user confirms.
        NormalDialogBuilder.newBuilder().content(getString(R.string.str_dialog_sure)).leftText(R.string.cancel).rightText(R.string.sure)
                .callback(new NormalDialogTwoBtn.EmptyTwoButtonCallback() {
                    @Override
                    public void onRightClicked() {
                        ((MenuContract.Presenter) MenuFragment.this.getPresenter()).logout();
                    }
                }).show(getChildFragmentManager());
    }
}
