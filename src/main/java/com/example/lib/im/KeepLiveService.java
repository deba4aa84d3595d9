/*
 * On each start this service enters the foreground with notification id 101, leaves it at once
 * while removing the notification, and then stops itself.
 */
package com.example.lib.im;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class KeepLiveService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(101, new Notification());
        stopForeground(true);
        stopSelf();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
