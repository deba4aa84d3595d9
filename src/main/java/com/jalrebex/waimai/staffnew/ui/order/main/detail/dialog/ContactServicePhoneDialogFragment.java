/*
 * Shows a dialog that offers to phone a service number, an alternate number, or neither, based on
 * the "servicePhone" and "alternatePhone" fragment arguments. onCreate copies both arguments into
 * fields before the dialog is built. setupViews then picks the button labels, visibility and
 * message text from which numbers are present. onClick reads the same fields to decide what to
 * dial before dismissing. The remaining overrides pass click and lifecycle events on to Sensors
 * Analytics tracking.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jalrebex.waimai.staffnew.common.tool.PhoneActions;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.res.LayoutIds;
import app.res.StringResources;
import app.res.StyleRes;
import app.res.ViewIds;

public class ContactServicePhoneDialogFragment extends DialogFragment implements View.OnClickListener {

    private String servicePhone;
    private String alternatePhone;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set before the fragment is created. A missing key leaves the field
        // null, and TextUtils.isEmpty treats null the same as an empty string in every check
        // below.
        servicePhone = getArguments().getString("servicePhone");
        alternatePhone = getArguments().getString("alternatePhone");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View contentView = getActivity().getLayoutInflater().inflate(LayoutIds.contact_service_phone_dialog, null);
        setupViews(contentView);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(contentView);
        Dialog dialog = builder.create();
        // Taps outside the dialog do not close it, so the user leaves through one of the buttons.
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        // A transparent window background lets only the inflated layout's own background show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(StyleRes.DialogTopAnimation);
        return dialog;
    }

    private void setupViews(View contentView) {

        TextView tvToCall = (TextView) contentView.findViewById(ViewIds.tv_to_call);
        View tvToSms = (TextView) contentView.findViewById(ViewIds.tv_to_sms);
        View ivCancel = (ImageView) contentView.findViewById(ViewIds.iv_cancel);
        TextView tvContent = (TextView) contentView.findViewById(ViewIds.tv_content);

        tvToCall.setOnClickListener(this);
        tvToSms.setOnClickListener(this);
        ivCancel.setOnClickListener(this);

        // When a service number exists, tv_to_sms appears only if the alternate number is
        // non-empty and different. For example, service "A" with alternate "A" hides it, while
        // service "A" with alternate "B" shows it.
        if (!TextUtils.isEmpty(servicePhone)) {
            if (TextUtils.isEmpty(alternatePhone)) {
                tvToSms.setVisibility(View.GONE);
            } else {
                if (TextUtils.equals(servicePhone, alternatePhone)) {
                    tvToSms.setVisibility(View.GONE);
                } else {
                    tvToSms.setVisibility(View.VISIBLE);
                }
            }
            tvContent.setText(getActivity().getResources().getString(StringResources.contact_service_phone) + servicePhone);
        } else {
            // Without a service number, tv_to_call is relabelled. It reads as a plain
            // acknowledgement when there is no alternate number, and offers to call the alternate
            // otherwise. tv_to_sms is hidden in both cases.
            if (TextUtils.isEmpty(alternatePhone)) {//没有服务电话、没有备用电话；
                tvToCall.setText(getActivity().getResources().getString(StringResources.string_i_know));
                tvContent.setText(getActivity().getResources().getString(StringResources.no_service_phone));
            } else {
                tvToCall.setText(getActivity().getResources().getString(StringResources.call_alternate_phone));
                tvContent.setText(getActivity().getResources().getString(StringResources.contact_alternate_phone));
            }
            tvToSms.setVisibility(View.GONE);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.tv_to_call) {
            // Uses the same priority as setupViews: the service number first, then the alternate,
            // and otherwise only dismisses, which matches the acknowledgement label.
            if (!TextUtils.isEmpty(servicePhone)) {
                PhoneActions.dialPhone(getActivity(), servicePhone);
                dismissAllowingStateLoss();
            } else {
                if (!TextUtils.isEmpty(alternatePhone)) {
                    PhoneActions.dialPhone(getActivity(), alternatePhone);
                    dismissAllowingStateLoss();
                } else {
                    dismissAllowingStateLoss();
                }
            }
        } else if (id == ViewIds.tv_to_sms) {
            // This button is visible only when the alternate number is set and differs from the
            // service number, so it dials the alternate.
            PhoneActions.dialPhone(getActivity(), alternatePhone);
            dismissAllowingStateLoss();
        } else if (id == ViewIds.iv_cancel) {
            dismissAllowingStateLoss();
        }
        // Runs after the branch above, so every tapped view is tracked, including cancel.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * Each lifecycle override below calls super first and then reports the event to
     * FragmentTrackHelper.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
