/*
 * Receives callbacks from the JPush message service. Tapping a notification brings up
 * HomeActivity. Tag results are ignored. An alias result for sequence 102 updates AliasManager's
 * error flag and stored alias. On failure, it also posts a JSON report to the server through
 * PushRequestBuilder's service.
 */
package com.jalrebex.waimai.staffnew.common.jpush;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.fastjson.JSON;
import com.jalrebex.waimai.staffnew.common.jpush.api.PushRequestBuilder;
import com.jalrebex.waimai.staffnew.common.jpush.bean.AliasResultBean;
import com.jalrebex.waimai.staffnew.ui.home.main.HomeActivity;
import com.valdavel.framework.net.entity.data.DefaultDataBean;
import com.valdavel.framework.net.observer.BaseObserver;
import com.valdavel.framework.net.rx.RxRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class MyJPushMsgReceiver extends JPushMessageReceiver {
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        // Any failure to start the activity is swallowed, so an exception never escapes the SDK
        // callback.
        try {
            //打开自定义的Activity
            Intent i = new Intent(context, HomeActivity.class);
            // NEW_TASK lets a non-Activity context start HomeActivity, and CLEAR_TOP reuses an
            // instance already in the task.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(i);
        } catch (Throwable throwable) {

        }
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {

    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {

    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // The sequence is the number given when the alias operation was started, so only results
        // for request 102 are handled and other sequences are ignored.
        if (102 == jPushMessage.getSequence()) {
            String alias = jPushMessage.getAlias();
            int errorCode = jPushMessage.getErrorCode();
            // A nonzero code marks the alias as failed, saves the alias with the true flag and
            // reports the registration id, alias and code to the server.
            if (errorCode != 0) {
                AliasManager.setAliasError(true);
                AliasManager.saveAlias(alias, true);
                reportAliasError(context,alias,errorCode);
            } else {
                AliasManager.setAliasError(false);
                TextUtils.isEmpty(alias);
                // On success, the error flag is cleared and the returned alias is stored.
                AliasManager.setAlias(alias);
            }
        }
    }

    /**
     * Wraps the registration id, alias and error code in an AliasResultBean and serializes it with
     * fastjson. It then sends the JSON string through the report endpoint. The reply is observed
     * on the main thread, and an empty onSuccess means a successful reply triggers nothing
     * further.
     */
    private void reportAliasError(Context context, String alias, int errorCode) {
        AliasResultBean aliasResultBean = new AliasResultBean(AliasManager.getRegistrationId(context), alias, errorCode);
        String json = JSON.toJSONString(aliasResultBean);
        RxRequest.toObservable(PushRequestBuilder.service.reportAliasResult(json))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<DefaultDataBean>() {
                    @Override
                    protected void onSuccess(DefaultDataBean statisticsDataBean) {

                    }
                });
    }
}
