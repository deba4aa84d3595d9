/*
 * Handles JPush broadcast actions. For a received notification, it hands the notification's extra
 * string to PushMessageHandler. For an opened notification, it starts HomeActivity and forwards
 * all of the broadcast's extras to it. Registration and custom-message broadcasts fall through
 * with no work. The NotificationManager is looked up lazily and kept in a field.
 */
package com.jalrebex.waimai.staffnew.common.jpush;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.jalrebex.waimai.staffnew.common.business.PushMessageHandler;
import com.jalrebex.waimai.staffnew.ui.home.main.HomeActivity;

public class JPushReceiver extends BroadcastReceiver {

    private NotificationManager notificationManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The system service is fetched only while the field is null, so later broadcasts on this
        // same instance reuse it.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        Bundle extras = intent.getExtras();
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            // The raw extra payload goes to PushMessageHandler as soon as the notification
            // arrives, before the user taps it.
            PushMessageHandler.handleMessage(intent.getExtras().getString(JPushInterface.EXTRA_EXTRA));
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            if (extras != null) {
                Intent openIntent = new Intent(context, HomeActivity.class);
                openIntent.putExtras(extras);
                // NEW_TASK is required because a receiver's context is not an Activity. CLEAR_TOP
                // brings an existing HomeActivity forward and removes the activities above it.
                openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(openIntent);
            }
        }
    }
}
