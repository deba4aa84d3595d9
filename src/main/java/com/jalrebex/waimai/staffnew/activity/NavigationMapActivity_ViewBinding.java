/*
 * Sets NavigationMapActivity's slideView from slide_view under the given root, throwing if it is
 * missing or of another type. unbind clears the field, and a second unbind call throws
 * IllegalStateException.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.valdavel.framework.widget.SlideRightView;

public class NavigationMapActivity_ViewBinding implements Unbinder{
    private NavigationMapActivity target;

    public NavigationMapActivity_ViewBinding(NavigationMapActivity target, View source) {
        this.target = target;

        target.slideView = Utils.findRequiredViewAsType(source, R.id.slide_view, "field 'slideView'", SlideRightView.class);
    }

    @Override
    public void unbind() {
        NavigationMapActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.slideView = null;
    }
}
