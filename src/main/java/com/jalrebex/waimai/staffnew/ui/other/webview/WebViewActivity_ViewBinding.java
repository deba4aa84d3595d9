/*
 * Assigns WebViewActivity's topbarLayout field from the view with id topbar in the source view,
 * throwing if it is absent or not a TopbarLayout; unbind clears the field, and a second unbind
 * throws.
 */
package com.jalrebex.waimai.staffnew.ui.other.webview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.widget.view.TopbarLayout;

public class WebViewActivity_ViewBinding implements Unbinder
{
    private WebViewActivity target;

    public WebViewActivity_ViewBinding(WebViewActivity target, View source)
    {
        this.target = target;

        target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbarLayout'", TopbarLayout.class);
    }

    @Override
    public void unbind()
    {
        WebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbarLayout = null;
    }
}
