/*
 * Shows a full-screen loading overlay over the top activity from ActivityStack. show inflates the
 * overlay layout, stretches it across the activity's content view and makes it clickable so
 * touches do not reach the views beneath. It then centers a ProgressBar in it. One shared instance
 * holds the current overlay view. isShowing checks that the view is still attached, dismiss
 * detaches it, and recycle also drops the reference so the activity's views are no longer held.
 */
package com.valdavel.framework.svprogresshud;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.ui.resources.Layout;
import stack.ActivityStack;

/**
 * 全屏加载框：盖在栈顶 Activity 的内容上，居中转圈，显示期间拦截点击
 */
public class SVProgressHUD {
    private static final SVProgressHUD INSTANCE = new SVProgressHUD();

    private FrameLayout hudView;

    private SVProgressHUD() {
    }

    public static SVProgressHUD getInstance() {
        return INSTANCE;
    }

    /**
     * 已在显示或没有 Activity 时不做任何事
     */
    public void show() {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (isShowing() || activity == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Inflating with content as parent but attachToRoot false only resolves layout params; the
        // view is attached explicitly at the end of show.
        hudView = (FrameLayout) LayoutInflater.from(activity).inflate(Layout.layout_svprogresshud, content, false);
        hudView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        hudView.setBackgroundColor(Color.TRANSPARENT);
        hudView.setClickable(true);
        hudView.addView(new ProgressBar(activity), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        content.addView(hudView);
    }

    public boolean isShowing() {
        // A detached overlay counts as hidden even while hudView is still set, so show can build a
        // fresh one.
        return hudView != null && hudView.getParent() != null;
    }

    public void dismiss() {
        if (isShowing()) {
            ((ViewGroup) hudView.getParent()).removeView(hudView);
        }
    }

    /**
     * 页面销毁时调用，释放对页面视图的引用
     */
    public void recycle() {
        dismiss();
        hudView = null;
    }
}
