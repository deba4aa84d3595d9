/*
 * Receives Xiaomi push SDK callbacks and passes each one to a JPush plugin receiver kept in a
 * field, with the same context and message. The five overrides cover command results, arrived
 * notifications, clicked notifications, pass-through messages and registration results. Each
 * forwards its call without reading or changing the message.
 */
package com.jalrebex.waimai.staffnew.common.jpush.xiaomi;

import android.content.Context;

import cn.jpush.android.service.PluginXiaomiPlatformsReceiver;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

/**
 * 小米推送接收器，是小米 SDK 提供的一个接收消息的广播
 * 将各个回调原样转交给极光的 PluginXiaomiPlatformsReceiver 处理
 */
public class XMPushReceiver extends PushMessageReceiver {

    /**
     * One plugin instance is created with each receiver object and is shared by all five
     * callbacks.
     */
    final PluginXiaomiPlatformsReceiver pluginReceiver = new PluginXiaomiPlatformsReceiver();
    /*
     * 命令执行结果回调
     */
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        pluginReceiver.onCommandResult(context, message);
    }

    /*
     * 接收系统通知回调
     */
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        pluginReceiver.onNotificationMessageArrived(context, message);
    }

    /*
     * 通知被点击回调
     */
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        pluginReceiver.onNotificationMessageClicked(context, message);
    }

    /*
     * 用来接收服务器向客户端发送的自定义消息。自定义消息的内容完全依赖于应用开发者自定义。消息不是由系统状态栏展示，而是直接传递到应用，由应用控制如何展示和处理
     */
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        pluginReceiver.onReceivePassThroughMessage(context, message);
    }

    /*
     * 注册回调
     */
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        pluginReceiver.onReceiveRegisterResult(context, message);
    }
}
