/*
 * Keeps an IM connection open for the current user while running in the foreground with a partial
 * wake lock. onCreate starts the foreground notification on Android O and later and connects once;
 * onStartCommand takes the wake lock on its first call only; onDestroy disconnects and releases
 * the lock if it is still held.
 */
package com.jalrebex.waimai.staffnew.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import com.example.lib.im.ImClient;
import com.jalrebex.waimai.staffnew.notification.NotificationHelper;
import com.valdavel.framework.data.ImConstants;
import com.valdavel.framework.data.LocationManager2;

public class StompWebSocketService extends Service {

    private DeliveryServiceBinder binder = new DeliveryServiceBinder();
    private PowerManager.WakeLock wakeLock;
    private int notificationId = 101;


    @Override
    public IBinder onBind(Intent intent) {
        // Binding clients receive this single binder instance.
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Below Android O no foreground notification is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(21, NotificationHelper.createNotification(getApplicationContext(), "socket", "socket"));
        }
        // Requires a current user, and connects once per service creation rather than on each
        // start command.
        ImClient.getInstance().connect(ImConstants.getPrefix() + LocationManager2.getCurrentUser().getUserId());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        acquireWakeLock();
        return START_STICKY;
    }

    private void acquireWakeLock() {
        // The null check means repeated start commands acquire the lock only once.
        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager
                    .newWakeLock(
                            PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE,
                            "PostLocationService");
            if (wakeLock != null) {
                // Acquired with no timeout, so it stays held until onDestroy releases it.
                wakeLock.acquire();
            }
        }
    }


    @Override
    public void onDestroy() {
        ImClient.getInstance().disconnect();
        // Releasing only a held lock avoids an error when it has already been released.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        wakeLock = null;
        super.onDestroy();
    }

}
