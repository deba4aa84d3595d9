/*
 * Entry screen with login and sign-up buttons that route through the map route proxy, and that
 * closes itself when any CloseEvent reaches the shared Rx2Bus. The bus subscription is made in
 * init, ended by AutoDispose at ON_DESTROY, and also registered with RxSubscriptionManager under
 * this class as key.
 */
package com.jalrebex.waimai.staffnew.activity.loginorregister;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import butterknife.OnClick;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.event.CloseEvent;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.valdavel.framework.arouter.routerproxy.ArouterProxy;
import com.valdavel.framework.arouter.routerproxy.proxy.MapRouteProxy;
import com.valdavel.framework.base.activity.BaseBusinessActivity;
import com.valdavel.framework.eventbus.Rx2Bus;
import com.valdavel.framework.rx.RxSubscriptionManager;

public class StartActivity extends BaseBusinessActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Disposal at ON_DESTROY keeps a later CloseEvent from reaching an activity that is
        // already destroyed.
        RxSubscriptionManager.add(StartActivity.class, Rx2Bus.getInstance().toObservable(CloseEvent.class)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(event -> closeOnEvent(event)));
    }

    /**
     * The event's content is not read; any CloseEvent finishes this screen.
     */
    private void closeOnEvent(CloseEvent event) throws Exception {
        finish();
    }

    /**
     * Both buttons share this handler and are told apart by view id; any other id does nothing.
     */
    @OnClick({R.id.login, R.id.sign_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login:
                //去登陆
                ArouterProxy.get(MapRouteProxy.class).toLogin();
                break;
            case R.id.sign_up:
                //去注册
                ArouterProxy.get(MapRouteProxy.class).toSignUp();
                break;
        }
    }
}
