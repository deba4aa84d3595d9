/*
 * Binds InvoiceDetailActivity's webView field to the R.id.web_view view under a given root, and
 * clears the field on unbind. A second unbind throws IllegalStateException.
 */
package com.jalrebex.waimai.staffnew.ui.earning.detail;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;

public class InvoiceDetailActivity_ViewBinding implements Unbinder {
    private InvoiceDetailActivity target;

    @UiThread
    public InvoiceDetailActivity_ViewBinding(InvoiceDetailActivity target, View source) {
        this.target = target;

        // Throws rather than leaving the field null when the id is missing or is not a WebView,
        // and the message names field 'webView'.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoiceDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the field, so a repeated unbind hits the check above.
        this.target = null;

        target.webView = null;
    }
}
