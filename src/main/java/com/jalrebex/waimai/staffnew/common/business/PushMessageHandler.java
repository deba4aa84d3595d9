/*
 * Handles JPush messages in two ways. handleMessage parses the extras JSON of a message that has
 * arrived and dispatches it with action 0. onPushIntent takes the payload of a tapped notification
 * from the intent data or the "JMessageExtra" extra and dispatches its n_extras with action 1.
 * dispatchPush uses the message type to choose what to do: play a sound, post to the event bus,
 * refresh order lists, or navigate. pushPending is a shared static flag that a type "1" arrival
 * sets and a 6-second timer clears. Parse failures are printed and the message is dropped.
 */
package com.jalrebex.waimai.staffnew.common.business;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.jalrebex.waimai.staffnew.common.jpush.entity.JPushMessageExtrasModel;
import com.jalrebex.waimai.staffnew.common.jpush.entity.JPushMessageModel;
import com.jalrebex.waimai.staffnew.common.manager.AudioQueuePlayer;
import com.jalrebex.waimai.staffnew.common.tool.DeepLinkNavigator;
import com.jalrebex.waimai.staffnew.common.tool.NotificationHelper;
import com.jalrebex.waimai.staffnew.ui.home.main.HomeActivity;
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryOrderActions;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.NewOrderDetailViewParams;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.RefreshDeliveringOrderEventModel;
import com.valdavel.framework.base.BaseApplication;

import stack.ActivityStack;
import app.common.AppEventBus;
import com.valdavel.framework.base.BaseView;
import app.notification.NotificationStatusHelper;
import scheme.SchemeConfig;
import app.thread.MainThreadExecutor;
import app.camera.LocaleUtils;

public class PushMessageHandler {
    /**
     * Becomes true through setPushPending, and a timer posted by that same method sets it back to
     * false 6000 ms later.
     */
    public static boolean pushPending;

    private static String getPushPayload(Intent intent) {
        String data;
        // Intent URI data takes priority; the "JMessageExtra" extra is read only when the data is
        // empty, and the result can be null when neither exists.
        if (intent.getData() != null) {
            data = intent.getData().toString();
        } else {
            data = "";
        }
        return TextUtils.isEmpty(data) && intent.getExtras() != null ? intent.getExtras().getString("JMessageExtra") : data;
    }

    private static boolean isNavigable(Activity activity) {
        // openOrderDetail casts to BaseView, so only activities that pass this check can be used
        // for navigation.
        return activity instanceof BaseView;
    }

    private static void openOrderDetail(JPushMessageExtrasModel jPushMessageExtrasModel, Activity activity) {
        BaseView baseView = (BaseView) activity;
        // Nothing opens if the view is inactive or the push carries no order number.
        if (baseView.isActive() && StringUtils.isNotEmpty(jPushMessageExtrasModel.getOrderSn())) {
            baseView.getNavi()
                    .open("/app/ui/order/main/detail/NewOrderDetailActivity",
                    new NewOrderDetailViewParams(jPushMessageExtrasModel.getOrderSn()));
        }
    }

    private static void clearPushPending() {
        pushPending = false;
    }

    private static void openOrderDetailFromPush(@Nullable JPushMessageExtrasModel jPushMessageExtrasModel) {
        if (jPushMessageExtrasModel != null) {
            // If no activity on the stack is a BaseView, the tap is ignored.
            ActivityStack.getInstance().findActivity(activity -> isNavigable(activity))
                    .ifPresent(activity -> openOrderDetail(jPushMessageExtrasModel, activity));
        }
    }

    private static void handlePushArrival(String type, String channelId) {
        // soundType starts at 5, so type "5" keeps sound 5 through its empty case. Unknown types
        // map to -1, which means no sound. For example, type "1" sets pushPending and then plays
        // sound 1.
        int soundType = 5;
        switch (type) {
            case "0":
                NotificationStatusHelper.refreshStatus(false, 3);
                soundType = 2;
                break;
            case "1":
                setPushPending(true);
                soundType = 1;
                break;
            case "3":
                soundType = 3;
                break;
            case "4":
                soundType = 4;
                break;
            case "5":
                break;
            case "9":
                soundType = 9;
                break;
            case "10":
                soundType = 10;
                break;
            default:
                soundType = -1;
                break;
        }
        // The app plays the sound itself only when the localized notification channel has its
        // sound turned off.
        if (soundType != -1 && !NotificationHelper.INSTANCE.isChannelSoundEnabled(getLocalizedChannelId(channelId))) {
            AudioQueuePlayer.getInstance().play(false, soundType);
        }
    }

    private static void openPushUrl(@Nullable JPushMessageExtrasModel jPushMessageExtrasModel) {
        if (jPushMessageExtrasModel != null) {
            String url = jPushMessageExtrasModel.getUrl();
            // Only app-scheme URLs are opened here; plain web URLs in a type "2" push are ignored.
            if (StringUtils.isNotEmpty(url) && SchemeConfig.isAppScheme(url)) {
                DeepLinkNavigator.INSTANCE.openDeepLink(url);
            }
        }
    }

    /**
     * Handles a push by its type; an action of 1 means the notification was opened.
     */
    static void dispatchPush(int action, JPushMessageExtrasModel jPushMessageExtrasModel) {
        // The type is turned into its string form so it can be matched against the text case
        // labels.
        String type = "" + jPushMessageExtrasModel.getType();
        switch (type) {
            case "0":
            case "1":
            case "5":
                // Types "0", "1" and "5" act only when the message arrives; tapping them does
                // nothing.
                if (action == 0) {
                    handlePushArrival(type, jPushMessageExtrasModel.getChannelId());
                }
                break;
            case "2":
                if (action == 1) {
                    openPushUrl(jPushMessageExtrasModel);
                }
                break;
            case "3":
                // Type "3" plays a sound and posts 0 on the out-meal key when it arrives, and
                // opens the order detail when tapped.
                if (action == 0) {
                    handlePushArrival(type, jPushMessageExtrasModel.getChannelId());
                    AppEventBus.getInstance().with("key_shop_out_meal_push", Integer.class).postValue(0);
                    break;
                }
                if (action == 1) {
                    openOrderDetailFromPush(jPushMessageExtrasModel);
                }
                break;
            case "4":
            case "10":
                // Types "4" and "10" play a sound, refresh every order list and signal open order
                // details to reload, but only when the message arrives.
                if (action == 0) {
                    handlePushArrival(type, jPushMessageExtrasModel.getChannelId());
                    DeliveryOrderActions.refreshAllOrderLists();
                    AppEventBus.getInstance().with("key_refresh_order_detail", Boolean.class).setValue(Boolean.TRUE);
                }
                break;
            case "6":
                // Type "6" plays no sound; it only posts a certification-status change.
                if (action == 0) {
                    AppEventBus.getInstance().with("key_certification_status_change", Integer.class).postValue(0);
                }
                break;
            case "9":
                if (action == 0) {
                    handlePushArrival(type, jPushMessageExtrasModel.getChannelId());
                    AppEventBus.getInstance().with("key_refresh_delivering_order_list", RefreshDeliveringOrderEventModel.class)
                            .postValue(new RefreshDeliveringOrderEventModel());
                }
                break;
            case "11":
                // Type "11" triggers the same refreshes as "4" and "10" but plays no sound.
                if (action == 0) {
                    DeliveryOrderActions.refreshAllOrderLists();
                    AppEventBus.getInstance().with("key_refresh_order_detail", Boolean.class).setValue(Boolean.TRUE);
                }
                break;
            default:
                // For an unknown type, a tap opens an app-scheme URL if one is present. Otherwise
                // it brings HomeActivity forward from the application context, which requires
                // NEW_TASK; CLEAR_TOP removes any screens above an existing home. Arrival of an
                // unknown type does nothing.
                if (action == 1) {
                    String url = jPushMessageExtrasModel.getUrl();
                    if (StringUtils.isNotEmpty(url) && SchemeConfig.isAppScheme(url)) {
                        DeepLinkNavigator.INSTANCE.openDeepLink(url);
                        break;
                    }
                    Intent intent = new Intent(BaseApplication.getInstance(), HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    BaseApplication.getInstance().startActivity(intent);
                }
                break;
        }
    }

    public static void onPushIntent(Intent intent) {
        String pushPayload = getPushPayload(intent);
        if (TextUtils.isEmpty(pushPayload)) {
            return;
        }
        try {
            // The payload is a full message, and only its n_extras reaches dispatchPush; a missing
            // model or missing extras is ignored.
            JPushMessageModel jPushMessageModel = JSON.parseObject(pushPayload, JPushMessageModel.class);
            if (jPushMessageModel != null) {
                JPushMessageExtrasModel n_extras = jPushMessageModel.getN_extras();
                if (n_extras != null) {
                    dispatchPush(1, n_extras);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通知到达：extras 为推送的扩展字段 JSON，按到达（action 0）处理。
     */
    public static void handleMessage(String extras) {
        if (TextUtils.isEmpty(extras)) {
            return;
        }
        try {
            // Unlike onPushIntent, the input here is already the extras JSON, not a full message.
            JPushMessageExtrasModel jPushMessageExtrasModel = JSON.parseObject(extras, JPushMessageExtrasModel.class);
            if (jPushMessageExtrasModel != null) {
                dispatchPush(0, jPushMessageExtrasModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setPushPending(boolean pending) {
        pushPending = pending;
        // Each call schedules its own clear without cancelling earlier ones. If the flag is set at
        // 0 s and again at 4 s, it still clears at 6 s, not at 10 s. Calling with false also
        // schedules a clear.
        MainThreadExecutor.Companion.getInstance().postDelayed(() -> clearPushPending(), 6000L);
    }

    public static String getLocalizedChannelId(String channelId) {
        // Null or empty ids are returned unchanged.
        if (StringUtils.isEmpty(channelId)) {
            return channelId;
        }
        // Only the shared channels are created without a language suffix
        switch (channelId) {
            case "channel_id_dispatch_order":
            case "channel_id_activity":
            case "channel_id_new_order":
                break;
            default:
                // For other channels the language tag is appended, so "order_cancel" with tag "en"
                // becomes "order_cancel-en".
                channelId = channelId + "-" + LocaleUtils.getLanguageTag();
                break;
        }
        return channelId;
    }
}
