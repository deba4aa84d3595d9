package cn.jpush.android.service;

import com.meizu.cloud.pushsdk.MzPushMessageReceiver;

/**
 * Stand-in for JPush's Meizu plugin receiver. Meizu's channel does not exist here, so it keeps the
 * base callbacks, which do nothing; JPush messages come through PushDelivery.
 */
public class PluginMeizuPlatformsReceiver extends MzPushMessageReceiver {
}
