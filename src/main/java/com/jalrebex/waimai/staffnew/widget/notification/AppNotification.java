/*
 * Shows a banner at the top of an activity's window, filled from a popup bean with a title,
 * summary, rounded image and link. The constructor builds the view, fills it and adds it to the
 * window. show(time) makes it visible and schedules it to hide after the given delay through
 * DelayTask. Tapping it opens the link, either as an app deep link or in a web view, and marks the
 * message read on the server. The view is removed from the window when the host activity is
 * destroyed.
 */
package com.jalrebex.waimai.staffnew.widget.notification;

import android.app.Activity;
import android.app.Application;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import scheme.SchemeConfig;

import com.ixrotix.panda.android.lib.tool.CoordinateConverter;
import com.ixrotix.panda.android.lib.tool.DensityUtils;
import com.ixrotix.panda.android.lib.tool.ScreenUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.jalrebex.waimai.staffnew.common.tool.DeepLinkNavigator;
import com.jalrebex.waimai.staffnew.ui.account.common.api.MessageApi;
import com.jalrebex.waimai.staffnew.ui.home.main.entity.CustomTouchPopupBean;
import com.valdavel.framework.common.webview.entity.WebViewViewParams;
import com.valdavel.framework.net.entity.data.DefaultDataBean;
import com.valdavel.framework.net.observer.SilentObserver;

import request.RequestExecutor;

import app.image.DefaultManagerProvider;

import app.request.DataRequest;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.res.LayoutIds;
import app.res.ViewIds;

import com.valdavel.framework.base.BaseView;
public class AppNotification {

    private final Activity activity;
    private final ViewGroup layout;

    public AppNotification(Activity activity, CustomTouchPopupBean bean) {
        this.activity = activity;

        // Inflated with no parent because the window manager, not a view group, becomes its
        // parent.
        layout = (ViewGroup) LayoutInflater.from(activity).inflate(LayoutIds.layout_top_notification, null);

        // Content is filled before the view is added, so the first layout pass already has its
        // text and image.
        showContent(bean);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Leaves a 16 dp margin in total; if dpToPx(16) gives 48 px, a 1080 px wide screen gives a
        // 1032 px wide banner.
        params.width = ScreenUtils.getScreenWidth(activity) - DensityUtils.dpToPx(16.0F);
        params.gravity = Gravity.TOP;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        params.format = PixelFormat.TRANSLUCENT;
        // FLAG_NOT_FOCUSABLE keeps key input with the activity's own window; FLAG_KEEP_SCREEN_ON
        // holds the screen on while the banner is attached.
        params.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        activity.getWindowManager().addView(layout, params);

        // The banner view is taken off the window when the host activity is destroyed.
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                // Application-level callbacks fire for every activity, so only the host activity's
                // destruction acts. Unregistering stops the application from holding this listener
                // and the banner after that.
                if (a == AppNotification.this.activity) {
                    a.getApplication().unregisterActivityLifecycleCallbacks(this);
                    a.getWindowManager().removeViewImmediate(layout);
                }
            }
        });
    }

    /**
     * Tracks visibility as set by start() and end(), so start() only sets VISIBLE when the banner
     * is not already showing.
     */
    private boolean isShow;

    private DelayTask task;
    /**
     * time is in milliseconds, since DelayTask passes it to Thread.sleep. Each call cancels the
     * previous pending hide and starts a new timer. For example, show(3000) followed by another
     * show(3000) two seconds later hides the banner at about 5 s, not 3 s.
     */
    public void show(int time) {
        start();
        if (task != null) {
            task.stop();
        }
        task = new DelayTask(time) {
            @Override
            public void logic() {
                // Runs on the main thread through DelayTask's handler, so changing the view's
                // visibility here is allowed.
                end();
            }
        };
        task.start();
    }

    private void start() {
        if (isShow == false) {
            layout.setVisibility(View.VISIBLE);
            isShow = true;
        }
    }

    private void end() {
        layout.setVisibility(View.GONE);
        isShow = false;
    }

    /**
     * 更改消息状态
     */
    private void requestReadOne(CustomTouchPopupBean bean) {
        // The message id and type from the bean are converted to long and int for the request. The
        // response is handled silently and ignored.
        DataRequest<DefaultDataBean> params = MessageApi.markMessageRead(
            CoordinateConverter.toLong(bean.getMessageId()),
            CoordinateConverter.toInt(bean.getMessageType())
        );
        RequestExecutor.execute(params).subscribe(new SilentObserver<DefaultDataBean>() {
            @Override
            protected void onSuccess(@NonNull DefaultDataBean defaultDataBean) {

            }
        });
    }

    private void showContent(CustomTouchPopupBean bean) {
        if (layout != null) {
            TextView tvNotificationTitle = (TextView) layout.findViewById(ViewIds.tv_notification_title);
            tvNotificationTitle.setText(bean.getTitle());
            TextView tvNotificationContent = (TextView) layout.findViewById(ViewIds.tv_notification_content);
            tvNotificationContent.setText(bean.getSummary());
            ImageView ivNotificationPic = (ImageView) layout.findViewById(ViewIds.iv_notification_pic);
            DefaultManagerProvider.getInstance().getDelegate()
                .forActivity(activity)
                .load(bean.getInformationUrl())
                .transform(new RoundedCorners(DensityUtils.dpToPx(6.0F)))
                .into(ivNotificationPic);
            // A tap does nothing unless the activity is a BaseView. It does not hide the banner;
            // the timer still does that.
            layout.setOnClickListener(v -> {
                if (activity instanceof BaseView) {
                    if (StringUtils.hasContent(bean.getLinkAddress())) {
                        // Links with the app's own scheme go to the deep-link navigator; any other
                        // non-empty link opens in the web view route.
                        if (SchemeConfig.isAppScheme(bean.getLinkAddress())) {
                            DeepLinkNavigator.INSTANCE.openDeepLink(bean.getLinkAddress());
                        } else {
                            ((BaseView) activity).getNavi().navigate("/app/ui/other/webview/WebViewActivity", new WebViewViewParams(bean.getLinkAddress()));
                        }
                    }
                    // The message is marked read on every tap from a BaseView, even when the link
                    // is empty.
                    requestReadOne(bean);
                }
            });
        }
    }

}
