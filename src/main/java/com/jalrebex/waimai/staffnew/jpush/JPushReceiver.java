/*
 * Handles JPush broadcasts by their action. Registration and custom-message broadcasts are only
 * logged. A received notification may start a sound and is then passed to NotificationHandler. An
 * opened notification stops the sound and brings up HomeActivity carrying the push extras, and any
 * other action is logged as unhandled.
 */
package com.jalrebex.waimai.staffnew.jpush;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixrotix.panda.android.lib.tool.LogUtils;
import com.jalrebex.waimai.staffnew.MainApplication;
import com.jalrebex.waimai.staffnew.activity.HomeActivity;
import com.valdavel.framework.cache.AppCache;
import com.valdavel.framework.service.SoundService;

import org.json.JSONObject;

/**
 * JPush自定义消息接收广播
 */

public class JPushReceiver extends BroadcastReceiver {

    private NotificationManager notificationManager;

    @Override
    public void onReceive(Context context, Intent intent) {

        // The NotificationManager is looked up once for each receiver instance and then reused.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        Bundle bundle = intent.getExtras();
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            LogUtils.log("onReceive", "JPush用户注册成功");
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            LogUtils.log("onReceive", "接受到推送下来的自定义消息");
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            LogUtils.log("onReceive", "接受到推送下来的通知");
            showNotification(context, bundle);
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            LogUtils.log("onReceive", "用户点击打开了通知");
            // The sound service gets a stop request before HomeActivity opens, whether or not the
            // bundle is present.
            SoundService.enqueueSoundWork(context, SoundService.createStopIntent());
            if (bundle != null) {
                Intent i = new Intent(context, HomeActivity.class);
                i.putExtras(bundle);
                // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an
                // Activity; CLEAR_TOP reuses a running HomeActivity by removing the activities
                // above it.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(i);
            }
            parseExtras(context, bundle);
        } else {
            LogUtils.log("onReceive", "Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * 处理扩展字段
     *
     * @param context
     * @param bundle
     */
    private void parseExtras(Context context, Bundle bundle) {
        if (bundle == null) {
            return;
        }

        // The extras string is parsed as JSON, and any exception thrown while parsing is caught
        // and ignored.
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        try {
            JSONObject extrasJson = new JSONObject(extras);
            extrasJson.optString("myKey");
        } catch (Exception e) {
        }
    }

    private void showNotification(Context context, Bundle bundle) {

        // Returns before any sound or handling when the cached staff ID is 0.
        if (AppCache.getStaffId() == 0) {
            return;
        }

        if (MainApplication.getInstance().getAppConfig().isDebug()) {
            LogUtils.print("配送端收到了推送");
        }

        String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        LogUtils.log("onReceive", " title : " + title);
        String message = bundle.getString("cn.jpush.android.ALERT");
        LogUtils.log("onReceive", " message : " + message);
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        LogUtils.log("onReceive", " extras : " + extras);

        // The sound plays only when the title is exactly this text and the order-reminder setting
        // is on; every notification that passes the staff check still reaches NotificationHandler.
        if ("您有新的消息".equals(title) && AppCache.getSettings().isOrderRemind()) {
            // 播放声音提示新消息
            SoundService.enqueueSoundWork(context, SoundService.createPlayIntent());
        }

        NotificationHandler.getInstance().handle();
    }
}
