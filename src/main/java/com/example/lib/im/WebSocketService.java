/*
 * Runs as a sticky foreground service and holds a process-wide ImClient in a static field; when
 * the service is destroyed it disconnects whatever client that field holds.
 */
package com.example.lib.im;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

public class WebSocketService extends Service {

    private String tag = WebSocketService.class.getSimpleName();

    public static ImClient webSocketClient;

    private int notificationId = 101;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // API 18 matches neither of the first two conditions and takes the final branch; only APIs
        // 19 to 24 also start KeepLiveService.
        if (Build.VERSION.SDK_INT < 18) {
            //Android4.3以下
            startForeground(notificationId, new Notification());
        } else if (Build.VERSION.SDK_INT > 18 && Build.VERSION.SDK_INT < 25) {
            //Android4.4 - Android7.0，同时启动KeepLiveService
            startService(new Intent(this, KeepLiveService.class));
            startForeground(notificationId, new Notification());
        } else {
            startForeground(notificationId, new Notification());
        }

        // START_STICKY asks the system to recreate the service after it is killed.
        return Service.START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Reads the static field once, so the null check and the disconnect call see the same
        // client.
        ImClient client = webSocketClient;
        if (client != null)
            client.disconnect();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
