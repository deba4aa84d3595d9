/*
 * Adapts Meizu push SDK callbacks to JPush: the system delivers Meizu push events to this
 * receiver, and every overridden callback passes its arguments unchanged to one JPush Meizu plugin
 * receiver, adding no logic of its own. The plugin instance is created with the receiver and
 * shared by all callbacks, so registration, message, notification and status handling all take
 * place inside JPush.
 */
package com.jalrebex.waimai.staffnew.jpush.meizu;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.service.PluginMeizuPlatformsReceiver;

import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

public class MyMZPushReceiver extends MzPushMessageReceiver {

    /**
     * One plugin per receiver object, shared by all callbacks; the final initializer guarantees it
     * is non-null when any callback runs.
     */
    final PluginMeizuPlatformsReceiver pluginReceiver = new PluginMeizuPlatformsReceiver();

    @Override
    public void onReceive(Context context, Intent intent) {
        // The raw intent goes straight to the plugin; super.onReceive is not called, so the base
        // class does not see it here.
        pluginReceiver.onReceive(context, intent);
    }

    @Override
    public void onRegister(Context context, String s) {
        pluginReceiver.onRegister(context, s);
    }

    @Override
    public void onMessage(Context context, String s) {
        pluginReceiver.onMessage(context, s);
    }

    @Override
    public void onNotificationArrived(Context context, MzPushMessage message) {
        pluginReceiver.onNotificationArrived(context, message);
    }

    @Override
    public void onNotificationClicked(Context context, MzPushMessage message) {
        pluginReceiver.onNotificationClicked(context, message);
    }

    @Override
    public void onUnRegister(Context context, boolean b) {
        pluginReceiver.onUnRegister(context, b);
    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {
        pluginReceiver.onPushStatus(context, pushSwitchStatus);
    }

    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        pluginReceiver.onRegisterStatus(context, registerStatus);
    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {
        pluginReceiver.onUnRegisterStatus(context, unRegisterStatus);
    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {
        pluginReceiver.onSubTagsStatus(context, subTagsStatus);
    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
        pluginReceiver.onSubAliasStatus(context, subAliasStatus);
    }

    @Override
    public void onUpdateNotificationBuilder(PushNotificationBuilder pushBuilder) {
        // The only callback without a Context; the builder is passed through as is.
        pluginReceiver.onUpdateNotificationBuilder(pushBuilder);
    }

}
