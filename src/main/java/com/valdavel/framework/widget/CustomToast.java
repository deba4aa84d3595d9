/*
 * Shows short text messages in a custom toast layout, using the application context from
 * AppHelper. Public overloads turn a string or a string resource into text and call one private
 * method. That method reuses a single static Toast while its view is still attached, and otherwise
 * inflates the layout and builds a new one. Empty or null text shows nothing.
 */
package com.valdavel.framework.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import app.camera.AppHelper;
import app.ui.resources.Drawable2;
import app.ui.resources.Id;
import app.ui.resources.Layout;

/**
 * <p>自定义样式资源的Toast类</p>
 */
public class CustomToast {
    /**
     * Shared across calls so a new message updates the text of a toast already on screen instead
     * of stacking another.
     */
    private static Toast toast;

    public static void showToast(@Nullable String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(@StringRes int msgId) {
        showToast(msgId, Toast.LENGTH_SHORT);
    }

    public static void showToast(Object msgObj, int duration) {
        Context context = AppHelper.getAppContext();
        String msg = null;
        // Only Integer and String are handled; any other type leaves msg null, so nothing is
        // shown.
        if (msgObj instanceof Integer) {
            int resId = (int) msgObj;
            if (context.getResources() == null) {
                return;
            }
            msg = context.getResources().getString(resId);
        } else if (msgObj instanceof String) {
            msg = (String) msgObj;
        }
        showToast(context, msg, duration, Gravity.CENTER, 0, 0);
    }

    public static void showToast(int msgId, int duration, int gravity, int xOffset, int yOffset) {
        Context context = AppHelper.getAppContext();
        if (context.getResources() == null) {
            return;
        }
        showToast(context, context.getResources().getString(msgId), duration, gravity, xOffset, yOffset);
    }

    @SuppressLint("InflateParams")
    private static void showToast(Context context, String msg, int duration, int gravity, int xOffset, int yOffset) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // A view with no parent is taken as not on screen, so a fresh toast is built rather than
        // reusing a dismissed one.
        if (toast == null || toast.getView() == null || toast.getView().getParent() == null) {
            View layout = LayoutInflater.from(context).inflate(Layout.m_base_layout_custom_toast, null);
            final Drawable bgShape = ContextCompat.getDrawable(context, Drawable2.m_base_bg_custom_toast);
            if (bgShape != null) {
                // setAlpha takes 0 to 255, so 178 leaves the background partly see-through.
                bgShape.setAlpha(178);
                layout.setBackground(bgShape);
            }
            TextView tvMsg = layout.findViewById(Id.m_base_tv_msg);
            if (tvMsg == null) {
                return;
            }
            tvMsg.setText(msg);

            toast = new Toast(context);
            toast.setView(layout);
        } else {
            TextView tvMsg = toast.getView().findViewById(Id.m_base_tv_msg);
            tvMsg.setText(msg);
        }
        toast.setDuration(duration);
        toast.setGravity(gravity, xOffset, yOffset);
        toast.show();
    }
}
