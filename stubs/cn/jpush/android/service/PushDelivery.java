/*
 * Each deliver call only sends broadcasts, which Android hands out asynchronously, so the
 * receivers run after the call returns, once the main looper runs.
 */
package cn.jpush.android.service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.Serializable;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Part of the JPush stand-in, and its entry point for a local run: hands a message to the app the
 * way the SDK delivers it, by broadcast within the app's package to its JPushMessageReceiver
 * subclasses (action RECEIVE_MESSAGE) and to its plain receivers of the JPushInterface ACTION_*
 * intents, as the manifest registers them.
 */
public final class PushDelivery {
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    static final String EXTRA_KIND = "cn.jpush.android.KIND";
    static final String EXTRA_PAYLOAD = "cn.jpush.android.PAYLOAD";
    static final int KIND_MESSAGE = 1;
    static final int KIND_NOTIFICATION_ARRIVED = 2;
    static final int KIND_NOTIFICATION_OPENED = 3;
    static final int KIND_ALIAS_RESULT = 4;

    private PushDelivery() {
    }

    /**
     * A pass-through message: JPushMessageReceiver.onMessage, then ACTION_MESSAGE_RECEIVED.
     */
    public static void deliverCustomMessage(Context context, CustomMessage message) {
        sendToReceivers(context, KIND_MESSAGE, message);
        Intent intent = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED);
        intent.putExtra("cn.jpush.android.MSG_ID", message.messageId);
        intent.putExtra(JPushInterface.EXTRA_EXTRA, message.extra);
        broadcast(context, intent);
    }

    /**
     * A notification shown: onNotifyMessageArrived, then ACTION_NOTIFICATION_RECEIVED.
     */
    public static void deliverNotificationArrived(Context context, NotificationMessage message) {
        sendToReceivers(context, KIND_NOTIFICATION_ARRIVED, message);
        broadcast(context, notificationIntent(JPushInterface.ACTION_NOTIFICATION_RECEIVED, message));
    }

    /**
     * A notification tapped: onNotifyMessageOpened, then ACTION_NOTIFICATION_OPENED.
     */
    public static void deliverNotificationOpened(Context context, NotificationMessage message) {
        sendToReceivers(context, KIND_NOTIFICATION_OPENED, message);
        broadcast(context, notificationIntent(JPushInterface.ACTION_NOTIFICATION_OPENED, message));
    }

    /**
     * An alias result reaches only the JPushMessageReceiver subclasses; no ACTION_* intent is
     * broadcast for it.
     */
    public static void deliverAliasResult(Context context, JPushMessage message) {
        sendToReceivers(context, KIND_ALIAS_RESULT, message);
    }

    public static void deliverRegistrationId(Context context, String registrationId) {
        Intent intent = new Intent(JPushInterface.ACTION_REGISTRATION_ID);
        intent.putExtra("cn.jpush.android.REGISTRATION_ID", registrationId);
        broadcast(context, intent);
    }

    private static Intent notificationIntent(String action, NotificationMessage message) {
        Intent intent = new Intent(action);
        intent.putExtra("cn.jpush.android.MSG_ID", message.msgId);
        intent.putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", message.notificationTitle);
        intent.putExtra("cn.jpush.android.ALERT", message.notificationContent);
        intent.putExtra(JPushInterface.EXTRA_EXTRA, message.notificationExtras);
        return intent;
    }

    private static void sendToReceivers(Context context, int kind, Serializable payload) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE);
        intent.putExtra(EXTRA_KIND, kind);
        intent.putExtra(EXTRA_PAYLOAD, payload);
        broadcast(context, intent);
    }

    private static void broadcast(Context context, Intent intent) {
        if (JPushInterface.isDebugMode()) {
            Log.d("JPush", "deliver " + intent.getAction());
        }
        // Limiting the intent to the app's own package keeps other installed apps from receiving
        // it.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
