/*
 * Looks up the five views of ViewPlanningActivity in the given root view and assigns them to its
 * bound fields, then clears those fields on unbind. findRequiredViewAsType fails when a view is
 * missing or has another type, so the layout must contain all five ids with matching types.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.viewplanning;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;

public class ViewPlanningActivity_ViewBinding implements Unbinder {
    private ViewPlanningActivity target;

    public ViewPlanningActivity_ViewBinding(ViewPlanningActivity target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
        target.llWeek = Utils.findRequiredViewAsType(source, R.id.ll_week, "field 'llWeek'", LinearLayout.class);
        target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        ViewPlanningActivity target = this.target;
        // A second unbind throws, because the first call sets target to null before clearing the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvExplain = null;
        target.llWeek = null;
        target.llList = null;
        target.scrollView = null;
    }
}
