/*
 * ButterKnife view binding for MenuFragment: the constructor looks up eighteen views in the given
 * root by id and assigns them to the fragment's fields, and unbind clears those fields again. The
 * binding holds the fragment until unbind, and unbind may run only once.
 */
package com.jalrebex.waimai.staffnew.ui.home.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;

public class MenuFragment_ViewBinding implements Unbinder {
    private MenuFragment target;

    /**
     * Each findRequiredViewAsType call throws an exception naming the quoted field when the id is
     * absent from source or the view is not the stated type, so a layout change that drops or
     * retypes one of these ids breaks construction instead of leaving a null field.
     */
    public MenuFragment_ViewBinding(MenuFragment target, View source) {
        this.target = target;

        target.ivUserImg = Utils.findRequiredViewAsType(source, R.id.iv_user_img, "field 'ivUserImg'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvUserStatus = Utils.findRequiredViewAsType(source, R.id.tv_user_status, "field 'tvUserStatus'", TextView.class);
        // sbtOnline is bound as an ImageView, so the layout view with this id must be an ImageView
        // or a subclass of it.
        target.sbtOnline = Utils.findRequiredViewAsType(source, R.id.sbt_online, "field 'sbtOnline'", ImageView.class);
        target.tvHistoryOrder = Utils.findRequiredViewAsType(source, R.id.tv_history_order, "field 'tvHistoryOrder'", TextView.class);
        target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
        target.tvLogout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tvLogout'", TextView.class);
        target.tvDispatchNum = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_num, "field 'tvDispatchNum'", TextView.class);
        target.clDispatchPhone = Utils.findRequiredViewAsType(source, R.id.cl_dispatch_phone, "field 'clDispatchPhone'", ConstraintLayout.class);
        target.rlPersonCenter = Utils.findRequiredViewAsType(source, R.id.rl_person_center, "field 'rlPersonCenter'", RelativeLayout.class);
        target.tvStatistics = Utils.findRequiredViewAsType(source, R.id.tv_statistics, "field 'tvStatistics'", TextView.class);
        target.tvOnline = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tvOnline'", TextView.class);
        target.ivCallHelp = Utils.findRequiredViewAsType(source, R.id.iv_call_help, "field 'ivCallHelp'", ImageView.class);
        target.tvPlanning = Utils.findRequiredViewAsType(source, R.id.tv_planning, "field 'tvPlanning'", TextView.class);
        target.tvEarning = Utils.findRequiredViewAsType(source, R.id.tv_earning, "field 'tvEarning'", TextView.class);
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.tvMyActivity = Utils.findRequiredViewAsType(source, R.id.tv_my_activity, "field 'tvMyActivity'", TextView.class);
        target.tvDriverProtocol = Utils.findRequiredViewAsType(source, R.id.tv_driver_protocol, "field 'tvDriverProtocol'", TextView.class);
    }

    /**
     * Clears this.target before nulling the fields, so a second call hits the null check and
     * throws instead of running twice. Nulling the fields drops the fragment's references to the
     * views so they can be collected once the view hierarchy is gone.
     */
    @Override
    public void unbind() {
        MenuFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivUserImg = null;
        target.tvUserName = null;
        target.tvUserStatus = null;
        target.sbtOnline = null;
        target.tvHistoryOrder = null;
        target.tvSetting = null;
        target.tvLogout = null;
        target.tvDispatchNum = null;
        target.clDispatchPhone = null;
        target.rlPersonCenter = null;
        target.tvStatistics = null;
        target.tvOnline = null;
        target.ivCallHelp = null;
        target.tvPlanning = null;
        target.tvEarning = null;
        target.tvCenter = null;
        target.tvMyActivity = null;
        target.tvDriverProtocol = null;
    }
}
