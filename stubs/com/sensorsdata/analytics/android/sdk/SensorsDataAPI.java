package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for SensorsData's SensorsDataAPI (com.sensorsdata.analytics.android:SensorsAnalyticsSDK).
 * Nothing is sent anywhere: each tracked event, with the super properties merged in, and each
 * profile change is recorded in memory, and no call ever throws.
 */
public class SensorsDataAPI {
    private static final String TAG = "SA.SensorsDataAPI";
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    private final List<JSONObject> events = Collections.synchronizedList(new ArrayList<>());
    private final JSONObject profile = new JSONObject();
    private final JSONObject superProperties = new JSONObject();
    private SensorsDataDynamicSuperProperties dynamicSuperProperties;
    private SAConfigOptions configOptions;
    private String loginId;

    /**
     * The context is ignored and nothing is set up here, unlike SensorsData, which initialises its
     * storage and upload at this call; only the options are kept, for the log switch and
     * setServerUrl.
     */
    public static void startWithConfigOptions(Context context, SAConfigOptions saConfigOptions) {
        INSTANCE.configOptions = saConfigOptions;
    }

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public void track(String eventName, JSONObject properties) {
        try {
            JSONObject merged = new JSONObject();
            copy(superProperties, merged);
            if (dynamicSuperProperties != null) {
                copy(dynamicSuperProperties.getDynamicSuperProperties(), merged);
            }
            copy(properties, merged);
            // The event holds only its name, time, login id and properties, unlike SensorsData,
            // which also adds its preset device and app properties.
            JSONObject event = new JSONObject();
            event.put("event", eventName);
            event.put("time", System.currentTimeMillis());
            event.put("login_id", loginId);
            event.put("properties", merged);
            events.add(event);
            if (configOptions != null && configOptions.logEnabled) {
                Log.i(TAG, event.toString());
            }
        } catch (Exception e) {
            Log.w(TAG, "track " + eventName, e);
        }
    }

    public void login(String loginId) {
        this.loginId = loginId;
    }

    public void profileSet(JSONObject properties) {
        try {
            copy(properties, profile);
        } catch (Exception e) {
            Log.w(TAG, "profileSet", e);
        }
    }

    public void profileSet(String property, Object value) {
        try {
            profile.put(property, value);
        } catch (Exception e) {
            Log.w(TAG, "profileSet " + property, e);
        }
    }

    public void registerSuperProperties(JSONObject superProperties) {
        try {
            copy(superProperties, this.superProperties);
        } catch (Exception e) {
            Log.w(TAG, "registerSuperProperties", e);
        }
    }

    public void registerDynamicSuperProperties(SensorsDataDynamicSuperProperties dynamicSuperProperties) {
        this.dynamicSuperProperties = dynamicSuperProperties;
    }

    public void setServerUrl(String serverUrl) {
        if (configOptions != null) {
            configOptions.serverUrl = serverUrl;
        }
    }

    /**
     * There is no server to send to: the recorded events stay where they are.
     */
    public void flush() {
    }

    /**
     * The events recorded so far, oldest first, for a run to read.
     */
    public List<JSONObject> getTrackedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    private static void copy(JSONObject from, JSONObject to) throws Exception {
        if (from == null) {
            return;
        }
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            to.put(key, from.get(key));
        }
    }
}
