/*
 * Wraps a single ProgressDialog that is replaced on each show: showLoading dismisses any visible
 * dialog, builds a new one with a transparent dimmed style, and sets the given layout as its
 * content.
 */
package com.valdavel.framework.widget;

import android.app.ProgressDialog;
import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.resources.Layout;
import app.ui.resources.Style2;

public class CustomProgressDialog {
    private ProgressDialog progressDialog;
    private Context context;

    public CustomProgressDialog(@NonNull Context context) {
        this.context = context;
    }

    /**
     * 关闭弹框
     */
    public void dismissLoading() {
        if (isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public boolean isShowing() {
        return progressDialog != null && progressDialog.isShowing();
    }

    public void showLoading() {
        showLoading(Layout.m_base_loading_dialog, null, true);
    }

    public void showLoading(boolean cancelable) {
        showLoading(Layout.m_base_loading_dialog, null, cancelable);
    }

    public void showLoading(@LayoutRes int layoutResId, @Nullable String title, boolean cancelable) {
        // Dismisses the previous dialog first, so only the newest one is held.
        dismissLoading();
        if (context == null) {
            return;
        }
        progressDialog = new ProgressDialog(context, Style2.m_base_transparent_dim_enabled_dialog);

        if (null != title) {
            progressDialog.setTitle(title);
        }

        progressDialog.setCancelable(cancelable);

        progressDialog.show();

        // setContentView comes after show because the dialog builds its own layout when first
        // shown, which would replace content set earlier.
        progressDialog.setContentView(layoutResId);
    }
}
