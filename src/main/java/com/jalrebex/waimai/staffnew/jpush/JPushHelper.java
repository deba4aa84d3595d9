/*
 * Sets and removes the push alias for this device; init must run before bind or unbind, which use
 * the stored context.
 */
package com.jalrebex.waimai.staffnew.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送别名绑定；结果在MyJPushMsgReceiver.onAliasOperatorResult中按序号102处理
 */
public class JPushHelper {
    private static final int ALIAS_SEQUENCE = 102;

    private static Context context;

    public static void init(Context context) {
        // Keeping the application context avoids holding on to an activity.
        JPushHelper.context = context.getApplicationContext();
    }

    public static void bind(String alias) {
        JPushInterface.setAlias(context, ALIAS_SEQUENCE, alias);
    }

    public static void unbind() {
        JPushInterface.deleteAlias(context, ALIAS_SEQUENCE);
    }
}
