package cn.jpush.android.service;

import com.xiaomi.mipush.sdk.PushMessageReceiver;

/**
 * Stand-in for JPush's Xiaomi plugin receiver. Xiaomi's channel does not exist here, so it keeps
 * the base callbacks, which do nothing; JPush messages come through PushDelivery.
 */
public class PluginXiaomiPlatformsReceiver extends PushMessageReceiver {
}
