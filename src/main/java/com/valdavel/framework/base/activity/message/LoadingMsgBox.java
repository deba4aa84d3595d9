/*
 * Implements the message box with one lazily built loading dialog tied to a single activity,
 * created non-cancelable on a transparent theme; toasts come from the interface defaults. Showing
 * is skipped once the activity is finishing. Hiding dismisses the dialog and drops it, so the next
 * show builds a new one.
 */
package com.valdavel.framework.base.activity.message;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.ui.resources.Layout;
import app.ui.resources.Style2;

public class LoadingMsgBox implements MsgBox {

    private final FragmentActivity activity;

    protected AlertDialog loadingDialog;


    public LoadingMsgBox(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    private boolean isShowDialog() {
        return activity != null && !activity.isFinishing();
    }

    @NonNull
    protected AlertDialog getDialog() {
        if (loadingDialog == null) {
            loadingDialog = new AlertDialog.Builder(activity, Style2.m_base_transparent_dialog_theme)
                    .setCancelable(false)
                    .setView(Layout.m_base_loading_dialog)
                    .create();
        }
        return loadingDialog;
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.setCancelable(true);
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void showLoading() {
        showLoading(true);
    }

    @Override
    public void showLoading(boolean cancelable) {
        if (isShowDialog()) {
            // If the dialog is already visible, its cancelable flag is left unchanged, so a second
            // call with a different value has no effect.
            if (!getDialog().isShowing()) {
                getDialog().setCancelable(cancelable);
                getDialog().show();
            }
        }
    }

    @Override
    public void showMsg(int msgResId) {
        showMsg(activity.getString(msgResId));
    }
}
