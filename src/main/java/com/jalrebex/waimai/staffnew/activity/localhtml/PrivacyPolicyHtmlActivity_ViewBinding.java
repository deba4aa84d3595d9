/*
 * Binds the privacy policy activity's top bar and web view from the given root view, and clears
 * both fields again on unbind.
 */
package com.jalrebex.waimai.staffnew.activity.localhtml;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.valdavel.framework.widget.layout.TopbarLayout;

public class PrivacyPolicyHtmlActivity_ViewBinding implements Unbinder {
    private PrivacyPolicyHtmlActivity target;

    public PrivacyPolicyHtmlActivity_ViewBinding(PrivacyPolicyHtmlActivity target, View source) {
        this.target = target;

        // Both lookups are required: a missing id or a view of the wrong type throws here, and the
        // quoted text names the field in the error.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopbarLayout.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        PrivacyPolicyHtmlActivity target = this.target;
        // A second unbind throws, because target is set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.mWebView = null;
    }
}
