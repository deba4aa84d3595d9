/*
 * Shows a bottom dialog listing map apps that open navigation to one coordinate pair. Callers use
 * showDialog, which builds the fragment through newInstance so the latitude and longitude travel
 * in the arguments Bundle. onCreateView reads them back into fields that the three click listeners
 * share. Each listener hands the coordinates to MapUtils, dismisses the dialog and reports the
 * click to the SensorsDataAutoTrackHelper analytics helper. The lifecycle overrides forward their
 * events to the same helper.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.utils.MapUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.manager.LocationManager2;

public class MapListBottomDialogFragment extends DialogFragment {

    /**
     * Filled from the arguments in onCreateView and read by every click listener; they stay null
     * until the view has been created.
     */
    private String latitude, longitude;

    /**
     * Coordinates go into the arguments Bundle rather than a constructor so the framework restores
     * them when it recreates the fragment; the keys "lat" and "lon" must match the reads in
     * onCreateView.
     */
    public static MapListBottomDialogFragment newInstance(String latitude, String longitude) {
        MapListBottomDialogFragment dialogFragment = new MapListBottomDialogFragment();
        Bundle args = new Bundle();
        args.putString("lat", latitude);
        args.putString("lon", longitude);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's own layout params are dropped; the width and
        // gravity come from the window attributes set further down.
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.dialog_bottom_list, null);
        latitude = getArguments().getString("lat");
        longitude = getArguments().getString("lon");
        // The Naver entry is only offered for area type 8
        if (LocationManager2.getCountry() == 8){
            contentView.findViewById(R.id.tv_naver).setVisibility(View.VISIBLE);
        }else{
            contentView.findViewById(R.id.tv_naver).setVisibility(View.GONE);
        }
        contentView.findViewById(R.id.tv_google).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MapUtils.openGoogleMap(getActivity(), latitude, longitude);
                // dismissAllowingStateLoss tolerates a host whose state is already saved, where a
                // plain dismiss would throw.
                dismissAllowingStateLoss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        contentView.findViewById(R.id.tv_waze).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MapUtils.openWaze(getActivity(), latitude, longitude);
                dismissAllowingStateLoss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        contentView.findViewById(R.id.tv_naver).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MapUtils.openNaverMap(getActivity(), latitude, longitude);
                dismissAllowingStateLoss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The window is styled here because the dialog already exists at this point. The
        // transparent background and zero decor padding let the layout draw edge to edge, and
        // MATCH_PARENT width with BOTTOM gravity stretches it across the foot of the screen.
        getDialog().setCanceledOnTouchOutside(true);
        Window w = getDialog().getWindow();
        w.getDecorView().setPadding(0, 0, 0, 0);
        w.setBackgroundDrawable(new ColorDrawable(0x00000000));
        w.setWindowAnimations(R.style.dialogStyle);
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        w.setAttributes(lp);
        return contentView;

    }

    /**
     * The tag lookup stops a second call from stacking another copy while one is attached.
     * commitAllowingStateLoss lets the add go through even after the activity has saved its state,
     * at the risk of the add being lost if the activity is later restored.
     */
    public static void showDialog(FragmentActivity activity, String latitude, String longitude) {
        Fragment mMapListBottomDialog = activity.getSupportFragmentManager().findFragmentByTag("mMapListBottomDialog");
        if (mMapListBottomDialog != null) {
            return;
        }
        DialogFragment mRefuseSendOrderReasonDialog = MapListBottomDialogFragment.newInstance(latitude, longitude);

        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.add(mRefuseSendOrderReasonDialog, "mMapListBottomDialog");
        ft.commitAllowingStateLoss();
    }

    /**
     * Each lifecycle override calls super first and then passes the same event to the analytics
     * helper, so page tracking sees this fragment.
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
