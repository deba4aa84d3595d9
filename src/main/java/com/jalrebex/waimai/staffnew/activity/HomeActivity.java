/*
 * Main screen after login: a DrawerLayout holding HomeFragment as content and MenuFragment as the
 * left drawer. It reacts to bus events that toggle or close the drawer and that log out. Each
 * socket message, while online, triggers a fetch of new orders; a non-empty result plays a sound
 * if enabled and either goes to an open SendOrderActivity as an event or opens that screen through
 * the router. A wake lock keeps the screen on between onResume and onPause, the back key needs a
 * second press within two seconds to exit, and DeliveryService is stopped when this screen is
 * destroyed.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.jalrebex.waimai.staffnew.MainApplication;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.api.OrderApi;
import com.jalrebex.waimai.staffnew.dialog.DeliveryProtocolDialogFragment;
import com.jalrebex.waimai.staffnew.event.LogoutEvent;
import com.jalrebex.waimai.staffnew.event.PersonCenterEvent;
import com.jalrebex.waimai.staffnew.event.ToggleDrawerEvent;
import com.jalrebex.waimai.staffnew.fragment.HomeFragment;
import com.jalrebex.waimai.staffnew.fragment.menu.MenuFragment;
import com.jalrebex.waimai.staffnew.service.DeliveryService;
import com.jalrebex.waimai.staffnew.utils.ServiceUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import stack.ActivityStack;
import com.valdavel.framework.arouter.routerproxy.ArouterProxy;
import com.valdavel.framework.arouter.routerproxy.api.MapRouteProxy;
import com.valdavel.framework.base.activity.BaseBusinessActivity;
import com.valdavel.framework.event.SendOrderEvent;
import com.valdavel.framework.event.SocketMsgEvent;
import com.valdavel.framework.eventbus.Rx2Bus;
import com.valdavel.framework.manager.LocationManager2;
import com.valdavel.framework.net.HttpClient;
import com.valdavel.framework.net.NetCallback;
import com.valdavel.framework.net.exception.NetException;
import com.valdavel.framework.net.response.NetResult;
import com.valdavel.framework.rx.RxSubscriptionManager;
import com.valdavel.framework.service.SoundService;
import app.toast.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class HomeActivity extends BaseBusinessActivity {

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.menu_frame)
    FrameLayout menuFrame;
    @BindView(R.id.content_frame)
    FrameLayout contentFrame;

    /**
     * 返回键是否已就绪
     * 初始为true，按下后为false，2秒后回到true状态，期间再按一次才退出
     */


    boolean backPressReady;

    /**
     * Created once in init; stays null if the PowerManager service is unavailable.
     */
    private PowerManager.WakeLock wakeLock;

    public HomeActivity() {
        backPressReady = true;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // 防止熄屏
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (pm != null) {
            // FULL_WAKE_LOCK keeps the screen at full brightness while held; it is acquired and
            // released with the resume/pause cycle.
            wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "WakeLock");
        }

        setupDrawer();

        subscribeEvents();


    }

    private void subscribeEvents() {
        // Every subscription is observed on the main thread and disposed automatically at
        // ON_DESTROY; RxSubscriptionManager additionally tracks it under this class.
        RxSubscriptionManager.add(HomeActivity.class, Rx2Bus.getInstance().toObservable(ToggleDrawerEvent.class).a(AndroidSchedulers.mainThread())
                .a(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .a(this::toggleDrawer));


        RxSubscriptionManager.add(HomeActivity.class, Rx2Bus.getInstance().toObservable(LogoutEvent.class).a(AndroidSchedulers.mainThread())
                .a(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .a(this::onFinishEvent));


        RxSubscriptionManager.add(HomeActivity.class, Rx2Bus.getInstance().toObservable(PersonCenterEvent.class).a(AndroidSchedulers.mainThread())
                .a(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .a(this::onCloseDrawerEvent));

        // Each socket message that arrives while online triggers one fetch of new orders. Results
        // that arrive after going offline are discarded inside fetchOrders.
        RxSubscriptionManager.add(getClass(), Rx2Bus.getInstance().toObservable(SocketMsgEvent.class).b(io.reactivex.f.a_2.b()).a(AndroidSchedulers.mainThread())
                .a(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .a(this::onSocketMsg));

    }

    /**
     * Handler for ToggleDrawerEvent: the f check on Gravity.LEFT chooses between the b call and
     * opening via e.
     */
    private void toggleDrawer(ToggleDrawerEvent toggleEvent) throws Exception {
        if (drawerLayout.f(Gravity.LEFT)) {
            drawerLayout.b();
        } else {
            drawerLayout.e(Gravity.LEFT);
        }
    }

    /**
     * A logout anywhere on the bus closes this screen, which in turn stops DeliveryService in
     * onDestroy.
     */
    private void onFinishEvent(LogoutEvent logoutEvent) throws Exception {
        finish();
    }

    private void onCloseDrawerEvent(PersonCenterEvent personCenterEvent) throws Exception {
        drawerLayout.b();
    }

    private void onSocketMsg(com.valdavel.framework.event.SocketMsgEvent event) throws Exception {
        if (LocationManager2.getOnlineStatus() == 0) {
            return;
        }
        //检查通知中心（拿新订单）
        fetchOrders();
    }

    private void setupDrawer() {
        // The protocol dialog is shown over the screen but does not stop the drawer and fragments
        // from being set up below it.
        if (!LocationManager2.isProtocolAgreed()) {
            new DeliveryProtocolDialogFragment().showDialog(getSupportFragmentManager());
        }
        //塞入内容到draw布局中
        getSupportFragmentManager()
                .a()
                .a(R.id.content_frame, new HomeFragment())
                .c();

        //塞入左侧抽屉布局
        getSupportFragmentManager()
                .a()
                .a(R.id.menu_frame, new MenuFragment())
                .c();

        //外部遮罩层颜色
        drawerLayout.setScrimColor(getResources().getColor(R.color.color_40d2d2d2));
        drawerLayout.a(new DrawerLayout.c() {
            @Override
            public void a(View drawerView, float slideOffset) {
                //内容移动一个左抽屉的宽
                if (drawerLayout != null) {
                    // The content child slides with the drawer: a drawer 300 px wide at offset 0.5
                    // moves it 150 px. The null check covers callbacks arriving after the view
                    // fields are cleared.
                    drawerLayout.getChildAt(0).setTranslationX(drawerView.getMeasuredWidth() * slideOffset);
                }
            }

            @Override
            public void a(View drawerView) {

                // Open and close events are only reported to analytics; the state-change callback
                // does nothing.
                SensorsDataAutoTrackHelper.trackDrawerOpened(drawerView);
            }

            @Override
            public void b(View drawerView) {
                SensorsDataAutoTrackHelper.trackDrawerClosed(drawerView);
            }
            @Override
            public void a(int newState) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Acquired on every resume; onPause releases it, so the screen stays on only while this
        // activity is in front.
        wakeLock.acquire();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (wakeLock != null) {
            // Turning off reference counting makes one release free the lock no matter how many
            // resumes acquired it; the isHeld check skips release when it is not held.
            wakeLock.setReferenceCounted(false);
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Delivery tracking stops with this screen; ServiceUtils is given the service class
        // through a new instance.
        ServiceUtils.stopService(MainApplication.getInstance(), new DeliveryService());
    }

    @Override
    public void onBackPressed() {
        // First press shows a hint and disarms exit for 2000 ms; only a second press inside that
        // window reaches the default back handling.
        if (backPressReady) {
            ToastUtil.show(R.string.out_app);
            backPressReady = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressReady = true;
                }
            }, 2000);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Result is handled on the main thread and dropped at ON_DESTROY. An offline status or an
     * empty body ends it quietly; otherwise the body is parsed as a JSON array and handled only
     * when it has at least one element.
     */
    private void fetchOrders() {
        HttpClient.getInstance().create(OrderApi.class)
                .getNewOrders()
                .a(AndroidSchedulers.mainThread())
                .b(io.reactivex.f.a_2.b())
                .a(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .a(new NetCallback<String>() {
                    @Override
                    public void onSuccess(String s, NetResult<String> netResult) {
                        if (LocationManager2.getOnlineStatus() == 0) {
                            return;
                        }
                        if (TextUtils.isEmpty(s)) {
                            return;
                        }
                        JSONArray result = JSON.parseArray(s);
                        if (result != null && result.size() > 0) {
                            //有订单，播放声音
                            if (LocationManager2.getSettings().isOrderRemind()){
                                SoundService.enqueueSoundWork(MainApplication.getInstance(), SoundService.createPlayIntent());
                            }

                            // When SendOrderActivity is already on top, the raw JSON is posted to
                            // it as an event instead of opening a second copy; otherwise the
                            // router opens it with the same string.
                            if (ActivityStack.getInstance().getTopActivity()!=null&&ActivityStack.getInstance().getTopActivity() instanceof SendOrderActivity){
                                Rx2Bus.getInstance().post(new SendOrderEvent(s));
                            }else {
                                ArouterProxy.create(MapRouteProxy.class).openSendOrder(s);
                            }

                        }
                    }

                    @Override
                    public void onError(NetException e) {
                        // Errors get only the NetCallback default handling; no retry is made until
                        // the next socket message.
                        super.onError(e);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }
}
