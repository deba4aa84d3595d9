/*
 * Shows a bottom-anchored dialog that lists ListItem rows in a RecyclerView and reports the
 * outcome through a ListDialogListener. A caller builds it with newInstance, attaches a listener
 * with setListener and then shows it. onCreateView inflates the layout, wires the cancel button
 * and calls initAdapter, and onStart then pins the window to the bottom at full width. A row tap
 * passes the tapped item and its position to the listener and closes the dialog. The items list is
 * held in a plain field, not in the arguments Bundle, so it exists only on the instance that
 * newInstance built.
 */
package com.valdavel.framework.common.function;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.valdavel.framework.base.dialogfragment.BaseDialogFragment;
import com.valdavel.framework.common.function.adapter.ListDialogRvAdapter;

import java.util.List;

import app.ui.resources.Id;
import app.ui.resources.Layout;
import app.ui.resources.Style2;

public class ListDialogFragment extends BaseDialogFragment {
    private RecyclerView recyclerView;
    private List<ListItem> items;
    private ListDialogRvAdapter adapter;
    private ListDialogListener listener;

    /**
     * Stores the list by reference, and the adapter later receives this same list, so
     * items.get(position) in handleItemClick and the rows on screen index the same elements.
     */
    public static ListDialogFragment newInstance(List<ListItem> items) {
        ListDialogFragment fragment = new ListDialogFragment();
        fragment.items = items;
        return fragment;
    }

    /**
     * Runs on each onCreateView. The first time, it builds the adapter and layout manager. On a
     * later view creation where the adapter was kept, it reattaches the adapter to the new
     * RecyclerView if needed and refreshes it with the current items.
     */
    private void initAdapter() {
        if (adapter == null) {
            adapter = new ListDialogRvAdapter(Layout.adapter_dialog_list, items);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter, view, position) -> handleItemClick(adapter, view, position));
        } else {
            if (recyclerView.getAdapter() == null) {
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            }
            adapter.setList(items);
        }
    }

    /**
     * Looks up the tapped item by adapter position in items, so position 1 of a two-item list
     * gives the second entry. It then dismisses with state loss allowed, so a tap that arrives
     * after the host saved its state does not throw.
     */
    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (listener != null) listener.onItemClick(view, items.get(position), position);
        dismissAllowingStateLoss();
    }

    /**
     * Returns this so that creation and listener setup can be chained before show.
     */
    public ListDialogFragment setListener(ListDialogListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the cancel button id is handled here; any other click just reaches the analytics
        // call below.
        if (v.getId() == Id.dialog_btn_cancel) {
            if (listener != null) {
                listener.onCancel();
                dismissAllowingStateLoss();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(Layout.dialog_list, container, false);

        recyclerView = (RecyclerView) findViewOf(rootView, Id.dialog_rv);
        findViewOf(rootView, Id.dialog_btn_cancel).setOnClickListener(this);

        initAdapter();

        // getDialog() is null when the fragment is embedded rather than shown as a dialog, so
        // window setup is skipped then. setCancelable(false) stops back presses and outside taps
        // from closing the dialog, which leaves a row tap or the cancel button as the ways out.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.windowAnimations = Style2.ListDialogAnim;
            getDialog().setCancelable(false);
        }

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // As an ARGB int, 0xFFFFFF has alpha 0, so the window background is fully transparent and
        // only the inflated layout is visible.
        window.setBackgroundDrawable(new ColorDrawable(0xFFFFFF));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Anchors the window at the bottom, as wide as the screen and as tall as its content;
        // setAttributes applies the edited params.
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }


    public interface ListDialogListener {
        void onItemClick(View view, ListItem item, int position);

        void onCancel();
    }





    /**
     * Plain value pair: id lets a listener tell options apart regardless of their position, and
     * name is the text the adapter shows.
     */
    public static class ListItem {
        private int id;
        private String name;

        public ListItem(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
