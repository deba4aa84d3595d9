package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Stand-in for JPush's JPushMessageReceiver: the app subclasses it (registered for
 * PushDelivery.ACTION_RECEIVE_MESSAGE) and gets each delivered message through these callbacks.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        Object payload = intent.getSerializableExtra(PushDelivery.EXTRA_PAYLOAD);
        switch (intent.getIntExtra(PushDelivery.EXTRA_KIND, 0)) {
            case PushDelivery.KIND_MESSAGE:
                onMessage(context, (CustomMessage) payload);
                break;
            case PushDelivery.KIND_NOTIFICATION_ARRIVED:
                onNotifyMessageArrived(context, (NotificationMessage) payload);
                break;
            case PushDelivery.KIND_NOTIFICATION_OPENED:
                onNotifyMessageOpened(context, (NotificationMessage) payload);
                break;
            case PushDelivery.KIND_ALIAS_RESULT:
                onAliasOperatorResult(context, (JPushMessage) payload);
                break;
            default:
                // No kind in this switch reaches onTagOperatorResult or onCheckTagOperatorResult,
                // so this stub never calls them. The SDK calls them with the results of tag
                // operations.
                break;
        }
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
