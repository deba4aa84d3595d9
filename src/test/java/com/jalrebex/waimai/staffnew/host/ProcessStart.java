package com.jalrebex.waimai.staffnew.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.location.Location;
import android.location.LocationManager;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;

import org.robolectric.Robolectric;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

/**
 * What the platform does when the app's process starts, which Robolectric leaves out: it creates
 * the manifest's content providers (Robolectric creates one only when it is first asked for) and
 * registers the manifest's receivers for their intent filters; it runs the manifest's services the
 * app starts (ShadowServiceStart); and the device has a location fix, as a phone has (the setting
 * host.location, "latitude,longitude", by default in the seed's Camden), and answers each location
 * request with a fresh one there (ShadowDeviceLocation). The start command and the tests that need
 * the app's start call it before any screen.
 * <p>
 * As Robolectric's plugin, it also lets each test's process start anew before its application is
 * created: androidx startup and the process lifecycle keep their state in statics, which outlive a
 * test's application, so they would stay joined to the first one; and no service runs yet.
 */
public final class ProcessStart implements TestEnvironmentLifecyclePlugin {

    public static void run(Application app) throws Exception {
        PackageManager packages = app.getPackageManager();
        PackageInfo manifest = packages.getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_RECEIVERS | PackageManager.GET_SERVICES);
        for (ProviderInfo provider : manifest.providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class));
        }
        for (ActivityInfo receiver : manifest.receivers) {
            BroadcastReceiver instance = Class.forName(receiver.name).asSubclass(BroadcastReceiver.class).getConstructor().newInstance();
            for (IntentFilter filter : shadowOf(packages).getIntentFiltersForReceiver(new ComponentName(app, receiver.name))) {
                app.registerReceiver(instance, filter, receiver.exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
            }
        }
        for (ServiceInfo service : manifest.services) {
            ShadowServiceStart.declared.add(service.name);
        }
        String[] at = System.getProperty("host.location", "51.539,-0.1426").split(",");
        Location fix = new Location(LocationManager.FUSED_PROVIDER);
        fix.setLatitude(Double.parseDouble(at[0]));
        fix.setLongitude(Double.parseDouble(at[1]));
        fix.setTime(System.currentTimeMillis());
        LocationManager locations = app.getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.FUSED_PROVIDER, true);
        shadowOf(locations).simulateLocation(fix);
    }

    @Override
    public void onSetupApplicationState() {
        ShadowServiceStart.declared.clear();
        ShadowServiceStart.running.clear();
        try {
            Field initializer = AppInitializer.class.getDeclaredField("sInstance");
            initializer.setAccessible(true);
            initializer.set(null, null);
            ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
            set(owner, "mRegistry", new LifecycleRegistry(owner));
            set(owner, "mStartedCounter", 0);
            set(owner, "mResumedCounter", 0);
            set(owner, "mPauseSent", true);
            set(owner, "mStopSent", true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(ProcessLifecycleOwner owner, String name, Object value) throws ReflectiveOperationException {
        Field field = ProcessLifecycleOwner.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }
}
