/*
 * Binds the views of BookSessionsFragment by id and wires the batch label's clicks to
 * onViewClicked. The constructor fills the fragment's fields from the source view. unbind clears
 * those fields and the click listener, and may run only once.
 */
package com.jalrebex.waimai.staffnew.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;

public class BookSessionsFragment_ViewBinding implements Unbinder {
    private BookSessionsFragment target;

    /**
     * Kept so that unbind can remove the listener set on it.
     */
    private View batchView;

    public BookSessionsFragment_ViewBinding(final BookSessionsFragment target, View source) {
        this.target = target;

        View view;
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_batch, "field 'tvBatch' and method 'onViewClicked'");
        target.tvBatch = Utils.castView(view, R.id.tv_batch, "field 'tvBatch'", TextView.class);
        batchView = view;
        // The debouncing listener drops repeat clicks that come too close together before they
        // reach the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BookSessionsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind call throw.
        this.target = null;

        target.tvDate = null;
        target.tvBatch = null;
        target.recyclerView = null;

        batchView.setOnClickListener(null);
        batchView = null;
    }
}
