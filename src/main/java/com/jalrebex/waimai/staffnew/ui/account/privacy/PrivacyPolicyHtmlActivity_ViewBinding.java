/*
 * Connects PrivacyPolicyHtmlActivity's two view fields to views in a layout and clears them again.
 * The constructor looks up the title bar and the WebView in source by id and type. unbind nulls
 * both fields and the stored activity, so a second unbind throws IllegalStateException.
 */
package com.jalrebex.waimai.staffnew.ui.account.privacy;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.widget.view.TopbarLayout;

public class PrivacyPolicyHtmlActivity_ViewBinding implements Unbinder {
    private PrivacyPolicyHtmlActivity target;

    public PrivacyPolicyHtmlActivity_ViewBinding(PrivacyPolicyHtmlActivity target, View source) {
        this.target = target;

        // A missing view or one of another type makes findRequiredViewAsType throw instead of
        // leaving the field null.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopbarLayout.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        PrivacyPolicyHtmlActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.mWebView = null;
    }
}
