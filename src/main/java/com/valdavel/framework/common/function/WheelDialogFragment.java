/*
 * Shows a bottom-anchored wheel of PickerScrollView items and reports the chosen item when the
 * finish button is pressed. The PickerScrollView reports selections through onSelect, and
 * selectedItem keeps the last one reported. The cancel and finish buttons read that state, call
 * the listener and dismiss. Like the list dialog, it receives its items through a field set by
 * newInstance rather than through arguments.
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

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.valdavel.framework.base.dialogfragment.BaseDialogFragment;
import com.valdavel.framework.widget.PickerScrollView;

import java.util.List;

import app.ui.resources.Id;
import app.ui.resources.Layout;
import app.ui.resources.Style2;

public class WheelDialogFragment extends BaseDialogFragment implements PickerScrollView.onSelectListener {
    private List<PickerScrollView.ItemModel> items;
    private PickerScrollView.ItemModel selectedItem;
    private WheelDialogListener listener;


    /**
     * Keeps the caller's list by reference; onCreateView hands it to the picker.
     */
    public static WheelDialogFragment newInstance(List<PickerScrollView.ItemModel> items) {
        WheelDialogFragment fragment = new WheelDialogFragment();
        fragment.items = items;
        return fragment;
    }

    public WheelDialogFragment setListener(WheelDialogListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Both buttons dismiss whether or not a listener is set. Finish forwards selectedItem,
        // which is null if the picker has never called onSelect.
        int id = v.getId();
        if (id == Id.wheel_btn_cancel) {
            if (listener != null) listener.onCancel();
            dismiss();
        } else if (id == Id.wheel_btn_finish) {
            if (listener != null) listener.onItemSelected(selectedItem);
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Recreated by the system (rotation, process death), it has lost the caller's items and
        // listener, so it closes instead of showing an empty wheel.
        if (items == null) {
            dismiss();
        }
        View rootView = inflater.inflate(Layout.dialog_wheel, container, false);

        PickerScrollView pickerScrollView = (PickerScrollView) findViewOf(rootView, Id.co_psv);
        pickerScrollView.setData(items);
        pickerScrollView.setOnSelectListener(this);
        // Starts the wheel on the first item. The listener is registered before this call, so if
        // the picker reports this selection, it reaches onSelect.
        pickerScrollView.setSelected(0);

        findViewOf(rootView, Id.wheel_btn_cancel).setOnClickListener(this);
        findViewOf(rootView, Id.wheel_btn_finish).setOnClickListener(this);

        // Sets the enter and exit animation style on the window's attribute object, which onStart
        // later applies through setAttributes.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.windowAnimations = Style2.ListDialogAnim;

        return rootView;
    }

    @Override
    public void onSelect(PickerScrollView.ItemModel item) {
        selectedItem = item;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // 0xFFFFFFFF is opaque white in ARGB, so the window gets a solid white background.
        window.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Anchors the window at the bottom at full screen width and content height; setAttributes
        // applies these values together with the animation style set earlier.
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    public interface WheelDialogListener {
        void onItemSelected(PickerScrollView.ItemModel item);

        void onCancel();
    }


}
