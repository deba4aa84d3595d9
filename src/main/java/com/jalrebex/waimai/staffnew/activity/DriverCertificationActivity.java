/*
 * Shows a certification screen whose tip depends on whether the user info has a real name. With no
 * name, the title view is hidden and an error icon and a fallback tip are shown. Otherwise the tip
 * is a formatted string with the name set in a medium typeface.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalrebex.waimai.staffnew.R;
import com.valdavel.framework.base.activity.BaseBusinessActivity;
import com.valdavel.framework.manager.LocationManager2;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.valdavel.framework.widget.layout.TopbarLayout;

public class DriverCertificationActivity extends BaseBusinessActivity {

    @BindView(R.id.tv_certification_tip)
    TextView tvTip;
    @BindView(R.id.tl_certification_title)
    TopbarLayout tlTitle;
    @BindView(R.id.iv_certification_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_certification_title)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_driver_certification;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tlTitle.titleView.setText(getString(R.string.driver_certification_head_title));
        // A null name and an empty name are treated the same; the user info is read again in
        // bindNamedTip.
        if (LocationManager2.getUserInfo().getRealName() == null || LocationManager2.getUserInfo().getRealName().isEmpty()) {
            ViewUtils.setVisibleOrGone(false, tvTitle);
            tvTip.setText(R.string.driver_certification_tip_no_name);
            ivIcon.setImageResource(R.mipmap.ic_drive_cerification_head_error);
        } else {
            bindNamedTip();
        }
    }

    private void bindNamedTip() {
        String tipBegin = getString(R.string.driver_certification_tip_begin);
        String staffName = LocationManager2.getUserInfo().getRealName();
        // The offsets assume the formatted text starts with tipBegin, followed by exactly one
        // character and then the name: a 6-character tipBegin and a 4-character name give start 7
        // and end 11.
        int start = tipBegin.length() + 1;
        int end = start + staffName.length();
        SpannableString spannableString = new SpannableString(getString(R.string.driver_certification_tip, tipBegin, staffName));
        spannableString.setSpan(new TypefaceSpan("sans-serif-medium"), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvTip.setText(spannableString);
    }
}
