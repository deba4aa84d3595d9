package com.jalrebex.waimai.staffnew.host;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The host's part of a started service: the platform creates a service the manifest names when the
 * app first starts it, calls its onStartCommand for each start (startService or
 * startForegroundService) and destroys it when the app stops it, each on the main thread after the
 * call; Robolectric only records the calls. ProcessStart hands it the manifest's services.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME)
public class ShadowServiceStart extends ShadowContextImpl {

    static final Set<String> declared = new HashSet<>();
    static final Map<String, Service> running = new HashMap<>();
    private static int startId;

    @Implementation
    @Override
    protected ComponentName startService(Intent intent) {
        ComponentName name = super.startService(intent);
        if (declared.contains(name.getClassName())) {
            new Handler(Looper.getMainLooper()).post(() -> running.computeIfAbsent(name.getClassName(), ShadowServiceStart::create)
                    .onStartCommand(intent, 0, ++startId));
        }
        return name;
    }

    @Implementation
    @Override
    protected boolean stopService(Intent intent) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Service service = running.remove(intent.getComponent().getClassName());
            if (service != null) {
                service.onDestroy();
            }
        });
        return super.stopService(intent);
    }

    /** The service attached to the application, as Robolectric builds it, and created. */
    private static Service create(String name) {
        try {
            Service service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class)).get();
            service.onCreate();
            return service;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
