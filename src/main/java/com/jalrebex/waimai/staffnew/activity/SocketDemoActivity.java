/*
 * Hosts a demo screen that starts DeliveryService and then binds to it, so the returned
 * DeliveryServiceBinder and its StompWebSocketService land in public fields once the connection
 * callback runs. Two seconds after creation it fires one send request from ApiManager. The request
 * goes through a, given SocketManager's transformer, and AutoDispose ties it to the activity's
 * ON_DESTROY event. Its disposable is also kept in a CompositeDisposable, and success or failure
 * is only logged.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.example.lib.api.ApiManager;
import com.example.lib.im.SocketManager;
import com.ixrotix.panda.android.lib.tool.LogUtils;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.service.DeliveryService;
import com.jalrebex.waimai.staffnew.service.DeliveryServiceBinder;
import com.jalrebex.waimai.staffnew.service.StompWebSocketService;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.valdavel.framework.utils.ThreadHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class SocketDemoActivity extends AppCompatActivity {

    /**
     * Both fields stay null until onServiceConnected runs, which happens after bindService
     * returns, so code reading them must allow for null.
     */
    public DeliveryServiceBinder mSocketBinder;
    public StompWebSocketService mSocketService;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public SocketManager mSocketManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_websoceket);

        // Starting the service before binding keeps it alive as a started service after the
        // binding goes away; with BIND_AUTO_CREATE alone its life would follow the binding.
        startDeliveryService();
        bindDeliveryService();

        // The send waits 2000 ms on ThreadHelper and does not wait for onServiceConnected, so the
        // binder fields may or may not be set when it runs.
        ThreadHelper.postDelayed(new Runnable() {
            @Override
            public void run() {
                getPushMessage();
            }
        },2000);
    }

    private void startDeliveryService() {
        //启动DeliveryService
        startService(new Intent(this, DeliveryService.class));
    }

    private void bindDeliveryService() {
        //绑定DeliveryService，获取DeliveryServiceBinder实例mSocketBinder
        bindService(new Intent(this, DeliveryService.class),
                serviceConnection,
                Context.BIND_AUTO_CREATE);
    }

    public void getPushMessage() {
        // subscribe takes a no-argument success action plus an error consumer, and AutoDispose
        // disposes the subscription when the activity reaches ON_DESTROY.
        Disposable disposable = ApiManager.getInstance()
                .getApi()
                .send()
                .a(SocketManager.getInstance().getTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(() -> logSendSuccess(),e -> logSendError(e));
        compositeDisposable.add(disposable);
    }

    private static void logSendSuccess() throws Exception {
        LogUtils.log("SocketDemoActivity", "send successfully");
    }

    private static void logSendError( Throwable e) throws Exception {
        LogUtils.log("SocketDemoActivity", e.getMessage());
    }

    //activity和service桥梁

    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e("MainActivity", "服务与活动成功绑定");
            // The cast holds only if DeliveryService's onBind returns a DeliveryServiceBinder; any
            // other binder throws ClassCastException here.
            mSocketBinder = (DeliveryServiceBinder) service;
            mSocketService = mSocketBinder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only logs; mSocketBinder and mSocketService keep their old references after a
            // disconnect.
            Log.e("MainActivity", "服务与活动成功断开");
        }
    };
}
