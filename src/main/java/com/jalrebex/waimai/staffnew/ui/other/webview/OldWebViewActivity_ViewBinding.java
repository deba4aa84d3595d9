/*
 * Looks up OldWebViewActivity's top bar, progress bar and WebView by id in the given source view
 * and stores them in its fields; unbind sets those fields back to null. Each lookup is required,
 * so a missing or wrong-typed view makes the constructor throw.
 */
package com.jalrebex.waimai.staffnew.ui.other.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.widget.view.TopbarLayout;

public class OldWebViewActivity_ViewBinding implements Unbinder
{
    private OldWebViewActivity target;

    public OldWebViewActivity_ViewBinding(OldWebViewActivity target, View source)
    {
        this.target = target;

        target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", TopbarLayout.class);
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
        target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
    }

    @Override
    public void unbind()
    {
        OldWebViewActivity target = this.target;
        // Calling unbind twice throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlTitle = null;
        target.pbLoading = null;
        target.wvContent = null;
    }
}
