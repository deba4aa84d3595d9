/*
 * Keeps the IM socket connection alive for the logged-in user. onCreate enters the foreground on
 * API 26 and above, then connects ImClient to the configured socket URL with the user id appended.
 * Each start command makes sure a partial wake lock is held. onDestroy disconnects and releases
 * the lock. Binding clients all receive the single StompBinder held in a field.
 */
package com.jalrebex.waimai.staffnew.common.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import com.example.lib.im.ImClient;
import com.jalrebex.waimai.staffnew.common.tool.NotificationHelper;
import com.valdavel.framework.common.data.user.Attr;
import app.camera.AppHelper;
/**
 * 开启websocket连接服务, 保存websocket的连接状态.
 */
public class StompWebSocketService extends Service {

    private int startCode = 101;

    private StompBinder binder = new StompBinder();

    public StompWebSocketService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    private PowerManager.WakeLock wakeLock;//锁屏唤醒

    @Override
    public void onCreate() {
        super.onCreate();
        //API 26以上前台服务运行需要通知栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and above, a service started in the foreground must call startForeground
            // promptly, so this runs before the connection is made.
            startForeground(21, NotificationHelper.INSTANCE.buildChannelNotification("socket", "socket"));
        }
        //设置stomp连接
        String wsServer = AppHelper.getInstance().getServerConfig().getSocketUrl();
        // The user id is appended with no separator, so the configured socket URL must already end
        // where the id belongs.
        wsServer += Attr.getInstance().getUserId();
        ImClient.getInstance().connect(wsServer);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        acquireWakeLock();
        // START_STICKY asks the system to recreate the service after killing it. Because the
        // intent is never read here, a null redelivery intent is harmless.
        return START_STICKY;
    }

    /**
     * 申请设备电源锁
     */
    @SuppressLint("InvalidWakeLockTag")
    private void acquireWakeLock() {
        // The null check means repeated start commands acquire the lock only once. It is acquired
        // without a timeout, so it stays held until onDestroy.
        if (null == wakeLock) {
            PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "PostLocationService");
            if (null != wakeLock) {
                wakeLock.acquire();
            }
        }
    }

    @Override
    public void onDestroy() {
        ImClient.getInstance().disconnect();
        // The lock is released only if it is held, and the field is cleared so that a later
        // acquireWakeLock creates a fresh lock.
        if (null != wakeLock && wakeLock.isHeld()) {
            wakeLock.release();
        }
        wakeLock = null;
        super.onDestroy();
    }

}
