/*
 * Handles TLS certificate errors raised while a WebView loads a page by asking the user whether to
 * continue. onReceivedSslError first checks that the view's context is an Activity that is neither
 * finishing nor destroyed; otherwise it cancels the load at once, because a dialog needs a live
 * window. When a dialog can be shown, showSslErrorDialog builds its message from
 * getSslErrorMessageId plus a shared continue prompt. The positive button calls proceed and the
 * negative button calls cancel on the handler, and each also reports the click to the analytics
 * helper.
 */
package com.valdavel.framework.common.webview.client;

import android.app.Activity;
import android.content.Context;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.ui.resources.Str;

public class SslErrorWebViewClient extends WebViewClient {

    /**
     * Maps the primary SslError code to a string resource; any code not listed here keeps the
     * generic certificate error text set first.
     */
    private int getSslErrorMessageId(int errorCode) {
        int msg = Str.m_base_ssl_certificate_error;
        switch (errorCode) {
            case SslError.SSL_NOTYETVALID:
                msg = Str.m_base_certificate_not_valid;
                break;
            case SslError.SSL_EXPIRED:
                msg = Str.m_base_certificate_expired;
                break;
            case SslError.SSL_IDMISMATCH:
                msg = Str.m_base_certificate_mismatch;
                break;
            case SslError.SSL_UNTRUSTED:
                msg = Str.m_base_certificate_authority_not_trust;
                break;
        }
        return msg;
    }

    private boolean canShowDialog(Activity activity) {
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        Context cxt = view.getContext();
        if (!(cxt instanceof Activity)) {
            handler.cancel();
            return;
        }
        Activity activity = (Activity) cxt;
        if (!canShowDialog(activity)) {
            handler.cancel();
            return;
        }
        showSslErrorDialog(view.getContext(), handler, error);
    }

    private void showSslErrorDialog(Context cxt, final SslErrorHandler handler, SslError error) {
        AlertDialog.Builder builder = new AlertDialog.Builder(cxt);
        // The reason text and the continue prompt are joined with no separator, so any spacing
        // between them must be in the string resources.
        String message = cxt.getString(getSslErrorMessageId(error.getPrimaryError())) + cxt.getString(Str.m_base_certificate_continue);
        builder.setTitle(Str.m_base_ssl_certificate_error_title);
        builder.setMessage(message);
        builder.setPositiveButton(Str.m_base_continue, (dialog, which) -> {
            handler.proceed();
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        });
        builder.setNegativeButton(Str.m_base_cancel, (dialog, which) -> {
            handler.cancel();
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        });
        builder.create().show();
    }

}
