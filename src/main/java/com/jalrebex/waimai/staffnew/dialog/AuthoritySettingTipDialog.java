/*
 * Shows a tip dialog about a permission setting. onCreateView inflates the layout, wires the
 * go-setting and close views to this fragment's onClick through the base-class helpers, and stops
 * outside touches from cancelling. Go-setting opens settings through ArouterProxy's MapRouteProxy
 * and then dismisses; close only dismisses; each click is then reported to analytics.
 */
package com.jalrebex.waimai.staffnew.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrebex.waimai.staffnew.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.aop.clickAntiShake.annotation.ClickAntiShake;
import com.valdavel.framework.arouter.routerproxy.ArouterProxy;
import com.valdavel.framework.arouter.routerproxy.module.MapRouteProxy;

public class AuthoritySettingTipDialog extends BaseDialogFragment {
    public static AuthoritySettingTipDialog newInstance() {
        return new AuthoritySettingTipDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_authority_setting_tip, container, false);
        bindClickListeners(rootView);
        // Works on the dialog directly, which already exists here because onCreateDialog runs
        // before onCreateView. The base-class cancelOnTouchOutside flag is therefore overridden
        // for this dialog.
        getDialog().setCanceledOnTouchOutside(false);
        return rootView;
    }

    private void bindClickListeners(View parent) {
        setClickListener(findView(parent, R.id.tv_go_setting), this);
        setClickListener(findView(parent, R.id.iv_close), this);
    }

    @Override
    @ClickAntiShake
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_close) {
            this.dismiss();
        } else if (viewId == R.id.tv_go_setting) {
            // Navigation is started before dismiss, while the fragment is still attached.
            ArouterProxy.get(MapRouteProxy.class).goSetting();
            this.dismiss();
        }
        // Runs after either branch, and also for any click whose id matches neither view.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
