package com.sensorsdata.analytics.android.sdk.aop.push;

import android.app.Service;
import android.content.Intent;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for SensorsData's push hooks (sdk.aop.push.PushAutoTrackHelper): a JPush notification
 * opened is an $AppPushClick event in SensorsDataAPI's record; the woven intent hooks look for
 * vendor push intents, which never come here, so they do nothing.
 */
public class PushAutoTrackHelper {

    public static void trackJPushAppOpenNotification(String extras, String title, String content, String appPushServiceName) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("$app_push_msg_title", title);
            properties.put("$app_push_msg_content", content);
            properties.put("$app_push_service_name", appPushServiceName != null ? appPushServiceName : "JPush");
            properties.put("$app_push_extras", extras);
            SensorsDataAPI.sharedInstance().track("$AppPushClick", properties);
        } catch (JSONException ignored) {
        }
    }

    public static void onNewIntent(Object activity, Intent intent) {
    }

    public static void onServiceStartCommand(Service service, Intent intent, int flags, int startId) {
    }
}
