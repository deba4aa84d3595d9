/*
 * Shows a contact dialog that lets the user dial a service phone, dial an alternate phone, or just
 * close. show adds the fragment once under a fixed tag; newInstance stores both numbers as
 * arguments, and onCreate reads them into fields. onCreateDialog builds an AlertDialog whose
 * buttons initViews labels according to which numbers are present. Clicks enter onClick, which
 * hands the fragment, the view and a join point to AntiShakeAspect through a closure. handleClick
 * holds the per-button logic, and each handled button dismisses the dialog.
 */
package com.jalrebex.waimai.staffnew.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.jalrebex.waimai.staffnew.R;
import com.ixrotix.panda.android.lib.tool.IntentUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.aop.clickAntiShake.core.AntiShakeAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ContactServicePhoneDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Built once in the static initializer and passed to Factory.makeJP on every click, so it must
     * be set before onClick can run.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    private String servicePhone;
    private String alternatePhone;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ContactServicePhoneDialogFragment.java",
                ContactServicePhoneDialogFragment.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.jalrebex.waimai.staffnew.dialog.ContactServicePhoneDialogFragment",
                        "android.view.View", "view", "", "void"), 72);
    }

    public static ContactServicePhoneDialogFragment newInstance(String servicePhone, String alternatePhone) {
        ContactServicePhoneDialogFragment dialog = new ContactServicePhoneDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("servicePhone", servicePhone);
        bundle.putString("alternatePhone", alternatePhone);

        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.servicePhone = getArguments().getString("servicePhone");
        this.alternatePhone = getArguments().getString("alternatePhone");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent because the AlertDialog builder takes the view and supplies its
        // own container.
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.contact_service_phone_dialog, null);
        initViews(contentView);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(contentView);
        AlertDialog alertDialog = builder.create();
        // 点击外部不能使弹窗消失
        alertDialog.setCanceledOnTouchOutside(false);

        Window window = alertDialog.getWindow();
        // The transparent window background and the DialogTopAnimation style give the custom
        // layout its own look and entry animation in place of the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setWindowAnimations(R.style.DialogTopAnimation);

        return alertDialog;
    }

    // Click handling body, run through the anti-shake aspect
    static final void handleClick(ContactServicePhoneDialogFragment fragment, View v, JoinPoint joinPoint) {
        // Mirrors the labels set in initViews. The call button dials servicePhone when present,
        // otherwise alternatePhone, and otherwise only closes, which matches the text shown when
        // neither number exists.
        switch (v.getId()) {
            case R.id.tv_to_call:
                if (!TextUtils.isEmpty(fragment.servicePhone)) {
                    IntentUtils.dial(fragment.getActivity(), fragment.servicePhone);
                    fragment.dismissAllowingStateLoss();
                } else if (!TextUtils.isEmpty(fragment.alternatePhone)) {
                    IntentUtils.dial(fragment.getActivity(), fragment.alternatePhone);
                    fragment.dismissAllowingStateLoss();
                } else {
                    fragment.dismissAllowingStateLoss();
                }
                break;
            case R.id.tv_to_sms:
                // The sms button is visible only when both numbers are non-empty and differ, so
                // here alternatePhone is the second number. For service "A" and alternate "B",
                // call dials A and this button dials B.
                IntentUtils.dial(fragment.getActivity(), fragment.alternatePhone);
                fragment.dismissAllowingStateLoss();
                break;
            case R.id.iv_cancel:
                fragment.dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // The join point carries this fragment as both this and target, with the clicked view
            // as its argument. The state array holds the same three values for the closure.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            AntiShakeAspect aspect = AntiShakeAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.aroundJoinPoint(new ContactServicePhoneClickClosure(state).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            // T is inferred as RuntimeException here, so checked throwables from the aspect escape
            // without a throws clause. Writing throw tells the compiler that the method ends.
            throw sneakyThrow(throwable);
        }
    }

    public static void show(FragmentActivity activity, String servicePhone, String alternatePhone) {
        // Returns early when a fragment with this tag is already added, so repeated calls never
        // stack a second copy.
        if (activity.getSupportFragmentManager().findFragmentByTag("mContactServicePhoneDialogFragment") != null) {
            return;
        }
        ContactServicePhoneDialogFragment mContactServicePhoneDialogFragment = ContactServicePhoneDialogFragment.newInstance(servicePhone, alternatePhone);
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.add(mContactServicePhoneDialogFragment, "mContactServicePhoneDialogFragment");
        // commitAllowingStateLoss allows the add after the activity has saved its state, at the
        // price that the fragment may be missing after a restore.
        ft.commitAllowingStateLoss();
    }

    private void initViews(View contentView) {
        TextView tvToCall = (TextView) contentView.findViewById(R.id.tv_to_call);
        TextView tvToSms = (TextView) contentView.findViewById(R.id.tv_to_sms);
        ImageView ivCancel = (ImageView) contentView.findViewById(R.id.iv_cancel);
        TextView tvContent = (TextView) contentView.findViewById(R.id.tv_content);
        tvToCall.setOnClickListener(this);
        tvToSms.setOnClickListener(this);
        ivCancel.setOnClickListener(this);

        // There are three layouts. With a service number, the content shows it and sms hides
        // unless a distinct alternate exists. With neither number, the call button becomes an
        // acknowledgement. With only an alternate, the call button targets it and sms hides.
        if (!TextUtils.isEmpty(servicePhone)) {
            if (TextUtils.isEmpty(alternatePhone)) {
                tvToSms.setVisibility(View.GONE);
            } else {
                tvToSms.setVisibility(TextUtils.equals(servicePhone, alternatePhone) ? View.GONE : View.VISIBLE);
            }
            tvContent.setText(getActivity().getResources().getString(R.string.contact_service_phone) + servicePhone);
        } else if (TextUtils.isEmpty(alternatePhone)) {
            tvToCall.setText(getActivity().getResources().getString(R.string.string_i_know));
            tvContent.setText(getActivity().getResources().getString(R.string.no_service_phone));
            tvToSms.setVisibility(View.GONE);
        } else {
            tvToCall.setText(getActivity().getResources().getString(R.string.call_alternate_phone));
            tvContent.setText(getActivity().getResources().getString(R.string.contact_alternate_phone));
            tvToSms.setVisibility(View.GONE);
        }
    }

    /**
     * These overrides call super and then report each lifecycle change to
     * SensorsDataAutoTrackHelper.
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

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
