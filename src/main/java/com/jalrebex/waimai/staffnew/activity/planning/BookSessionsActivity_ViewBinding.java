/*
 * Binds BookSessionsActivity's annotated view fields from the inflated layout and routes taps on
 * the change-zone text to onViewClicked. unbind reverses this, clearing the fields and the
 * listener, and it may run only once.
 */
package com.jalrebex.waimai.staffnew.activity.planning;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalrebex.waimai.staffnew.R;
import com.valdavel.framework.widget.layout.TopbarLayout;

public class BookSessionsActivity_ViewBinding implements Unbinder {
    private BookSessionsActivity target;
    private View clickView;

    public BookSessionsActivity_ViewBinding(BookSessionsActivity target, View source) {
        this.target = target;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopbarLayout.class);
        target.slideView = Utils.findRequiredViewAsType(source, R.id.slide_view, "field 'slideView'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tvFlashLocal = Utils.findRequiredViewAsType(source, R.id.tv_flash_local, "field 'tvFlashLocal'", TextView.class);
        // A single lookup serves both the tvChangeZone field and the click handler; the view is
        // kept so unbind can remove its listener.
        View view = Utils.findRequiredView(source, R.id.tv_change_zone, "field 'tvChangeZone' and method 'onViewClicked'");
        target.tvChangeZone = Utils.castView(view, R.id.tv_change_zone, "field 'tvChangeZone'", TextView.class);
        this.clickView = view;
        // The debouncing listener ignores rapid repeat taps, so a double tap does not open the
        // change-zone screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        BookSessionsActivity target = this.target;
        // A null target means unbind already ran, so a second call throws rather than silently
        // doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.topbar = null;
            target.slideView = null;
            target.viewPager = null;
            target.tvFlashLocal = null;
            target.tvChangeZone = null;
            // Drops the listener, which holds the target, so the destroyed activity is not kept
            // reachable through the view.
            this.clickView.setOnClickListener(null);
            this.clickView = null;
        }
    }
}
