/*
 * Receives JPush SDK callbacks. An alias result with sequence 102 updates JPushAliasHelper. A
 * failure marks a rebind as pending, saves the alias and uploads an error log, while a success
 * clears the pending mark and passes the alias to onAliasSet. Opening a notification starts
 * HomeActivity, and the tag callbacks do nothing.
 */
package com.jalrebex.waimai.staffnew.jpush;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.fastjson.JSON;
import com.ixrotix.panda.android.lib.tool.LogUtils;
import com.jalrebex.waimai.staffnew.activity.HomeActivity;
import com.jalrebex.waimai.staffnew.api.JPushLogApi;
import com.jalrebex.waimai.staffnew.jpush.model.JPushLog;
import com.valdavel.framework.net.NetCallback;
import com.valdavel.framework.net.NetClient;
import com.valdavel.framework.net.response.NetResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 极光重写的消息接收器
 */
public class MyJPushMsgReceiver extends JPushMessageReceiver {

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // Only sequence 102 is handled; results for any other sequence fall through and are
        // ignored.
        switch (jPushMessage.getSequence()) {
            case 102: {
                String alias = jPushMessage.getAlias();
                int errorCode = jPushMessage.getErrorCode();
                String gotResult;
                if (errorCode != 0) {
                    // On a nonzero error code, the pending mark is raised and the alias is saved
                    // with the flag set before the error is reported.
                    JPushAliasHelper.setRebindPending(true);
                    JPushAliasHelper.saveAlias(alias, true);
                    reportAliasError(context, alias, errorCode);
                    gotResult = "别名绑定失败. 10s后重新绑定.";
                } else {
                    JPushAliasHelper.setRebindPending(false);
                    // Error code 0 with an empty alias counts as a successful clear; onAliasSet
                    // receives the alias either way, empty or not.
                    gotResult = TextUtils.isEmpty(alias) ? "别名清除成功" : "别名绑定成功";
                    JPushAliasHelper.onAliasSet(alias);
                }
                LogUtils.log("gotResult", gotResult + ">>>" + "[alias]" + alias + "---[errorCode]" + errorCode);
            }
            break;
        }
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {

    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {

    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        // Any failure to start HomeActivity is caught and dropped, so this callback never throws;
        // unlike JPushReceiver, no extras are passed on.
        try {
            Intent i = new Intent(context, HomeActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(i);
        } catch (Throwable throwable) {
        }
    }

    /**
     * 上报别名绑定错误
     *
     * @param context   上下文
     * @param aliasName 别名
     * @param errorCode 错误码
     */
    private void reportAliasError(Context context, String aliasName, int errorCode) {
        final String deviceNo = JPushAliasHelper.getDeviceNo(context);
        // The device number, alias and error code are serialised into one JSON string, which is
        // both logged and passed to uploadErrorLog.
        final String error = JSON.toJSONString(new JPushLog(deviceNo, aliasName, errorCode));
        LogUtils.log("requestErrorLog", error);
        NetClient.getInstance().create(JPushLogApi.class)
                .uploadErrorLog(error)
                .b(Schedulers.b()).a(AndroidSchedulers.mainThread())
                .b(new NetCallback<String>() {
                    @Override
                    public void onSuccess(String response, NetResult<String> result) {

                    }
                });
    }
}
