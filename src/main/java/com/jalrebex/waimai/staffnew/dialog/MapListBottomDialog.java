/*
 * Shows a full-width bottom sheet that hands a latitude/longitude pair to Google Maps, Waze or,
 * for one area code, Naver. show() is the entry point. It builds the fragment through newInstance,
 * which packs both coordinates into the arguments bundle, then adds it under a fixed tag.
 * onCreateView reads the coordinates back, wires one click handler per map row and configures the
 * dialog window; each handler opens its app through MapUtils, dismisses the sheet, then records
 * the click. The remaining overrides only forward lifecycle events to the analytics helper.
 */
package com.jalrebex.waimai.staffnew.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.utils.MapUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.manager.LocationManager2;
public class MapListBottomDialog extends DialogFragment {

    /**
     * Kept as the raw strings from the arguments and passed unchanged to MapUtils; they are filled
     * in onCreateView before any click handler is attached.
     */
    String latitude, longitude;

    /**
     * The coordinates go into the arguments bundle under "lat" and "lon" rather than into fields,
     * so the fragment framework restores them if the dialog is recreated; onCreateView reads the
     * same two keys.
     */
    public static MapListBottomDialog newInstance(String lat, String lon) {
        MapListBottomDialog dialog = new MapListBottomDialog();
        Bundle bundle = new Bundle();
        bundle.putString("lat", lat);
        bundle.putString("lon", lon);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout parameters are dropped; width and
        // placement come from the window attributes set further down instead.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_bottom_list, null);
        latitude = getArguments().getString("lat");
        longitude = getArguments().getString("lon");
        // Naver is only offered for area code 8
        if (LocationManager2.getAreaCode() == 8) {
            view.findViewById(R.id.tv_naver).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.tv_naver).setVisibility(View.GONE);
        }
        view.findViewById(R.id.tv_google).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapUtils.openGoogleMap(getActivity(), latitude, longitude);
                // Dismissing after the launch means the sheet is gone when the user returns; the
                // state-loss variant avoids an exception if state was already saved when the click
                // is handled.
                dismissAllowingStateLoss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        view.findViewById(R.id.tv_waze).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapUtils.openWaze(getActivity(), latitude, longitude);
                dismissAllowingStateLoss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        view.findViewById(R.id.tv_naver).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapUtils.openNaverMap(getActivity(), latitude, longitude);
                dismissAllowingStateLoss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        getDialog().setCanceledOnTouchOutside(true);    // 外部点击取消
        // getDialog() already exists when DialogFragment calls onCreateView, so the window can be
        // configured here; the transparent background plus zero decor padding lets the layout
        // reach the screen edges.
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);  //消除边距
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.dialogStyle);    //设置窗口弹出动画
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;         //设置宽度
        lp.gravity = Gravity.BOTTOM;    //设置位置
        window.setAttributes(lp);
        return view;
    }

    /**
     * Returns early when a fragment with this tag is already in the manager, so repeated calls do
     * not stack dialogs; commitAllowingStateLoss lets the add proceed without throwing even after
     * the activity has saved its state.
     */
    public static void show(FragmentActivity activity, String lat, String lon) {
        // Skip if the dialog is already attached
        final Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("mMapListBottomDialog");
        if (fragment != null) {
            return;
        }

        MapListBottomDialog dialogFragment = MapListBottomDialog.newInstance(lat, lon);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.add(dialogFragment, "mMapListBottomDialog");
        transaction.commitAllowingStateLoss();
    }

    /**
     * Each lifecycle override calls super first, then reports the same event to the SensorsData
     * tracking helper; none of them changes how the dialog behaves.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }


    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
