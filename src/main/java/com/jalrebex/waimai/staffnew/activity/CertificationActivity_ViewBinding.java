/*
 * Binds the certification screen's views from a root view into the activity's fields, and sends
 * clicks on five of them to the activity's single onViewClicked handler. Each lookup is required,
 * so a missing id or a view of the wrong type fails during construction, and the error carries the
 * quoted field description. The five clicked views are kept in fields so that unbind can later
 * detach their listeners. unbind clears every activity field that the constructor set, and it can
 * succeed only once.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.widget.TopTextBottomEditView;
import com.valdavel.framework.widget.layout.TopbarLayout;

public class CertificationActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the bindings; it is set to null by unbind, and that null is how a
     * second unbind call is detected.
     */
    private CertificationActivity target;
    /**
     * These views are held only so unbind can remove the click listeners set on them; the top-bar
     * right view has no activity field, so this binder holds the only reference to it.
     */
    private View statusLayoutView;
    private View vehicleTypeView;
    private View bottomBtnView;
    private View uploadPhotoBtnView;
    private View topbarRightView;

    public CertificationActivity_ViewBinding(CertificationActivity target, View source) {
        this.target = target;
        target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", TopbarLayout.class);
        // Found with findRequiredView and then cast, rather than in one call, because the plain
        // View is also needed to attach the listener and to keep for unbind; the description names
        // both the field and the method, so a failure points at either.
        View view = Utils.findRequiredView(source, R.id.ll_certification_status_layout, "field 'mCertificationStatusLayout' and method 'onViewClicked'");
        target.mCertificationStatusLayout = Utils.castView(view, R.id.ll_certification_status_layout, "field 'mCertificationStatusLayout'", LinearLayout.class);
        this.statusLayoutView = view;
        // The debouncing listener drops a click that arrives too soon after the previous one, so a
        // double tap calls onViewClicked once; the activity tells the sources apart by the view
        // passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mCertificationStatusIcon = Utils.findRequiredViewAsType(source, R.id.iv_certification_status_icon, "field 'mCertificationStatusIcon'", ImageView.class);
        target.mTvCertification = Utils.findRequiredViewAsType(source, R.id.tv_certification, "field 'mTvCertification'", TextView.class);
        target.mTevFirstName = Utils.findRequiredViewAsType(source, R.id.tev_first_name, "field 'mTevFirstName'", TopTextBottomEditView.class);
        target.mTevLastName = Utils.findRequiredViewAsType(source, R.id.tev_last_name, "field 'mTevLastName'", TopTextBottomEditView.class);
        target.mTevIdNum = Utils.findRequiredViewAsType(source, R.id.tev_id_num, "field 'mTevIdNum'", TopTextBottomEditView.class);
        target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
        // The vehicle type entry is a click target as well as a field, so it goes through the same
        // steps: find, cast, keep and listen.
        View view2 = Utils.findRequiredView(source, R.id.tev_vehicle_type, "field 'mTevVehicleType' and method 'onViewClicked'");
        target.mTevVehicleType = Utils.castView(view2, R.id.tev_vehicle_type, "field 'mTevVehicleType'", TopTextBottomEditView.class);
        this.vehicleTypeView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTevRegistrationNum = Utils.findRequiredViewAsType(source, R.id.tev_registration_num, "field 'mTevRegistrationNum'", TopTextBottomEditView.class);
        target.mTevAccountNum = Utils.findRequiredViewAsType(source, R.id.tev_account_num, "field 'mTevAccountNum'", TopTextBottomEditView.class);
        target.mTevSortCode = Utils.findRequiredViewAsType(source, R.id.tev_sort_code, "field 'mTevSortCode'", TopTextBottomEditView.class);
        // The bottom button follows the same pattern; all five listeners feed the one handler.
        View bottomBtn = Utils.findRequiredView(source, R.id.tv_bottom_btn, "field 'mBottomBtn' and method 'onViewClicked'");
        target.mBottomBtn = Utils.castView(bottomBtn, R.id.tv_bottom_btn, "field 'mBottomBtn'", TextView.class);
        this.bottomBtnView = bottomBtn;
        bottomBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The photo list and the add-photo button are separate bindings, and only the button
        // receives clicks.
        target.mIdCardRv = Utils.findRequiredViewAsType(source, R.id.rv_photo_of_id_card, "field 'mIdCardRv'", RecyclerView.class);
        View uploadBtn = Utils.findRequiredView(source, R.id.iv_add_upload_photo_btn, "field 'mIvAddUploadPhotoBtn' and method 'onViewClicked'");
        target.mIvAddUploadPhotoBtn = Utils.castView(uploadBtn, R.id.iv_add_upload_photo_btn, "field 'mIvAddUploadPhotoBtn'", ImageView.class);
        this.uploadPhotoBtnView = uploadBtn;
        uploadBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The bank-detail fields from here on are bound for reading and filling only; none of them
        // gets a listener.
        target.mTevAccountName = Utils.findRequiredViewAsType(source, R.id.tev_account_name, "field 'mTevAccountName'", TopTextBottomEditView.class);
        target.mTevBsb = Utils.findRequiredViewAsType(source, R.id.tev_bsb, "field 'mTevBsb'", TopTextBottomEditView.class);
        target.mTevRoutingNumber = Utils.findRequiredViewAsType(source, R.id.tev_routing_number, "field 'mTevRoutingNumber'", TopTextBottomEditView.class);
        target.mTevBankNumber = Utils.findRequiredViewAsType(source, R.id.tev_bank_number, "field 'mTevBankNumber'", TopTextBottomEditView.class);
        target.mTevBranchNumber = Utils.findRequiredViewAsType(source, R.id.tev_branch_number, "field 'mTevBranchNumber'", TopTextBottomEditView.class);
        target.mTevSwiftCode = Utils.findRequiredViewAsType(source, R.id.tev_swift_code, "field 'mTevSwiftCode'", TopTextBottomEditView.class);
        target.mTevIban = Utils.findRequiredViewAsType(source, R.id.tev_iban, "field 'mTevIban'", TopTextBottomEditView.class);
        target.tevBankName = Utils.findRequiredViewAsType(source, R.id.tev_bank_name, "field 'tevBankName'", TopTextBottomEditView.class);
        target.tevBranchName = Utils.findRequiredViewAsType(source, R.id.tev_branch_name, "field 'tevBranchName'", TopTextBottomEditView.class);
        target.tevDepositType = Utils.findRequiredViewAsType(source, R.id.tev_deposit_type, "field 'tevDepositType'", TopTextBottomEditView.class);
        // Bound for its click alone: the description names only the method, and no activity field
        // receives this view.
        View topbarBtn = Utils.findRequiredView(source, R.id.common_iv_topbar_right, "method 'onViewClicked'");
        this.topbarRightView = topbarBtn;
        topbarBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the target into a local first so that the instance field can be cleared before the
        // activity's fields are.
        CertificationActivity target = this.target;
        if (target == null) {
            // A second unbind fails here rather than reaching the listener fields, which the first
            // call already set to null.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Nulling each field drops the activity's references into the view tree, so detached
            // views are not kept reachable through the activity.
            target.mTopbar = null;
            target.mCertificationStatusLayout = null;
            target.mCertificationStatusIcon = null;
            target.mTvCertification = null;
            target.mTevFirstName = null;
            target.mTevLastName = null;
            target.mTevIdNum = null;
            target.mEtAddress = null;
            target.mTevVehicleType = null;
            target.mTevRegistrationNum = null;
            target.mTevAccountNum = null;
            target.mTevSortCode = null;
            target.mBottomBtn = null;
            target.mIdCardRv = null;
            target.mIvAddUploadPhotoBtn = null;
            target.mTevAccountName = null;
            target.mTevBsb = null;
            target.mTevRoutingNumber = null;
            target.mTevBankNumber = null;
            target.mTevBranchNumber = null;
            target.mTevSwiftCode = null;
            target.mTevIban = null;
            target.tevBankName = null;
            target.tevBranchName = null;
            target.tevDepositType = null;
            // Each anonymous listener captured target, so removing the listeners also breaks the
            // link from the views back to the activity.
            this.statusLayoutView.setOnClickListener(null);
            this.statusLayoutView = null;
            this.vehicleTypeView.setOnClickListener(null);
            this.vehicleTypeView = null;
            this.bottomBtnView.setOnClickListener(null);
            this.bottomBtnView = null;
            this.uploadPhotoBtnView.setOnClickListener(null);
            this.uploadPhotoBtnView = null;
            this.topbarRightView.setOnClickListener(null);
            this.topbarRightView = null;
        }
    }
}
