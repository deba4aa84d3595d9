/*
 * Wires the person-center screen. It finds fifteen views by id and stores them in the activity's
 * fields. It also attaches debounced click listeners to five views, and all five hand the clicked
 * view to the activity's single onViewClicked. Each clickable view is also kept in a private field
 * of this binding, so that unbind can detach its listener after nulling the activity's fields. The
 * constructor must run before unbind, and unbind may run only once: it nulls the target first, so
 * a second call throws.
 */
package com.jalrebex.waimai.staffnew.ui.account.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.widget.view.CommonTitleDescLayout;
import com.jalrebex.waimai.staffnew.widget.view.StarBar;
import com.jalrebex.waimai.staffnew.widget.view.TopbarLayout;

public class PersonCenterActivity_ViewBinding implements Unbinder {
    private PersonCenterActivity target;

    /**
     * Views holding click listeners. Each is set in the constructor and read back in unbind to
     * remove its listener, so none may stay null.
     */
    private View clUserPicView;
    private View userPhoneLayoutView;
    private View authenticationLayoutView;
    private View paymentInfoView;
    private View idCertificationView;

    public PersonCenterActivity_ViewBinding(PersonCenterActivity target, View source) {
        this.target = target;

        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", TopbarLayout.class);
        target.ivUserPic = Utils.findRequiredViewAsType(source, R.id.iv_user_pic, "field 'ivUserPic'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.starBar = Utils.findRequiredViewAsType(source, R.id.star_bar, "field 'starBar'", StarBar.class);

        View view;
        // The raw view is looked up once and used for both the field and the listener. The
        // description names both uses, so a missing id reports both.
        view = Utils.findRequiredView(source, R.id.cl_user_pic, "field 'clUserPic' and method 'onViewClicked'");
        target.clUserPic = Utils.castView(view, R.id.cl_user_pic, "field 'clUserPic'", ConstraintLayout.class);
        clUserPicView = view;
        // DebouncingOnClickListener filters repeated clicks arriving in quick succession, so one
        // double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The listener captures the constructor's target parameter, not this.target, so it
                // keeps a reference to the activity until the listener is removed.
                target.onViewClicked(v);
            }
        });
        target.rlVehicleType = Utils.findRequiredViewAsType(source, R.id.rl_vehicle_type, "field 'rlVehicleType'", RelativeLayout.class);

        // Same find, cast, store and listen sequence as above, for the phone row.
        view = Utils.findRequiredView(source, R.id.layout_user_phone, "field 'userPhoneLayout' and method 'onViewClicked'");
        target.userPhoneLayout = Utils.castView(view, R.id.layout_user_phone, "field 'userPhoneLayout'", CommonTitleDescLayout.class);
        userPhoneLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.userEmailLayout = Utils.findRequiredViewAsType(source, R.id.layout_user_email, "field 'userEmailLayout'", CommonTitleDescLayout.class);

        // The description says useAuthenticationLayout, matching the activity's field name as
        // spelled.
        view = Utils.findRequiredView(source, R.id.layout_user_authentication, "field 'useAuthenticationLayout' and method 'onViewClicked'");
        target.useAuthenticationLayout = Utils.castView(view, R.id.layout_user_authentication, "field 'useAuthenticationLayout'", CommonTitleDescLayout.class);
        authenticationLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.userContract = Utils.findRequiredViewAsType(source, R.id.layout_user_contract, "field 'userContract'", CommonTitleDescLayout.class);

        target.tvCertifiedStatus = Utils.findRequiredViewAsType(source, R.id.tv_certified_status, "field 'tvCertifiedStatus'", TextView.class);
        target.ivContractStatus = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'ivContractStatus'", ImageView.class);
        target.ivVehicleType = Utils.findRequiredViewAsType(source, R.id.iv_vehicle_type, "field 'ivVehicleType'", ImageView.class);
        target.tvVehicleType = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_type_text, "field 'tvVehicleType'", TextView.class);

        // Payment-info row: stored in a field and made clickable like the rows above.
        view = Utils.findRequiredView(source, R.id.layout_payment_info, "field 'userPaymentInfo' and method 'onViewClicked'");
        target.userPaymentInfo = Utils.castView(view, R.id.layout_payment_info, "field 'userPaymentInfo'", CommonTitleDescLayout.class);
        paymentInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This view gets a listener but no activity field, so idCertificationView is its only
        // reference in this binding.
        view = Utils.findRequiredView(source, R.id.rl_id_certification, "method 'onViewClicked'");
        idCertificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PersonCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before anything else means a second unbind throws rather than touching
        // fields already cleared.
        this.target = null;

        target.topBar = null;
        target.ivUserPic = null;
        target.tvUserName = null;
        target.starBar = null;
        target.clUserPic = null;
        target.rlVehicleType = null;
        target.userPhoneLayout = null;
        target.userEmailLayout = null;
        target.useAuthenticationLayout = null;
        target.userContract = null;
        target.tvCertifiedStatus = null;
        target.ivContractStatus = null;
        target.ivVehicleType = null;
        target.tvVehicleType = null;
        target.userPaymentInfo = null;

        // Removing each listener stops the anonymous listeners, which hold the activity, from
        // firing or keeping it reachable after unbind.
        clUserPicView.setOnClickListener(null);
        clUserPicView = null;
        userPhoneLayoutView.setOnClickListener(null);
        userPhoneLayoutView = null;
        authenticationLayoutView.setOnClickListener(null);
        authenticationLayoutView = null;
        paymentInfoView.setOnClickListener(null);
        paymentInfoView = null;
        idCertificationView.setOnClickListener(null);
        idCertificationView = null;
    }
}
