/*
 * Bridges Xiaomi push callbacks into JPush: each of the five overrides forwards its context and
 * message unchanged to one JPush Xiaomi plugin receiver, with no filtering or state of its own.
 */
package com.jalrebex.waimai.staffnew.jpush.xiaomi;

import android.content.Context;

import cn.jpush.android.service.PluginXiaomiPlatformsReceiver;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

public class XMPushReceiver extends PushMessageReceiver{

    /**
     * Created once per receiver instance and shared by all callbacks.
     */
    final PluginXiaomiPlatformsReceiver pluginReceiver = new PluginXiaomiPlatformsReceiver();

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage miPushMessage) {
        pluginReceiver.onReceivePassThroughMessage(context, miPushMessage);
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
        pluginReceiver.onNotificationMessageClicked(context, miPushMessage);
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {
        pluginReceiver.onNotificationMessageArrived(context, miPushMessage);
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        // Command results and the separate registration result below both go to the plugin, so
        // registration handling stays inside JPush.
        pluginReceiver.onCommandResult(context, miPushCommandMessage);
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        pluginReceiver.onReceiveRegisterResult(context, miPushCommandMessage);
    }
}
