/*
 * Defines the feedback a view can give. Every loading method defaults to doing nothing, so
 * implementations override only what they support. The message and error methods default to
 * showing a toast, and errors are shown the same way as plain messages.
 */
package com.valdavel.framework.base.activity.message;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.valdavel.framework.widget.CustomToast;

public interface MsgBox {

    default void showLoading() {
    }

    default void showLoading(boolean cancelable) {
    }

    default void showLoading(@LayoutRes int layoutResId, @Nullable String dialogTitle, boolean cancelable) {
    }

    default void hideLoading() {
    }

    default void showProcessLoading() {
    }

    default void hideProcessLoading() {
    }

    default void finishRefreshOrLoading() {
    }

    default void showMsg(@StringRes int msgResId) {
        CustomToast.showToast(msgResId);
    }

    default void showMsg(@Nullable String msg) {
        CustomToast.showToast(msg);
    }

    default void showErrorMsg(@StringRes int msgResId) {
        showMsg(msgResId);
    }

    default void showErrorMsg(@Nullable String msg) {
        showMsg(msg);
    }
}
