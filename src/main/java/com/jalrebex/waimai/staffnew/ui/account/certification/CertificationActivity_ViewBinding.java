/*
 * Fills the activity's view fields from the inflated layout and clears them again. The constructor
 * assigns each field from the ID that its @BindView annotation names, and unbind nulls the same
 * fields. unbind may be called only once.
 */
package com.jalrebex.waimai.staffnew.ui.account.certification;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.b_2;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.widget.view.TopTextBottomEditView;
import com.jalrebex.waimai.staffnew.widget.view.TopbarLayout;

public class CertificationActivity_ViewBinding implements Unbinder {
  private CertificationActivity target;

  /**
   * Each lookup pairs a layout ID with the field's name text and its expected class. A changed ID
   * must be changed here and in the activity's annotation.
   */
  public CertificationActivity_ViewBinding(CertificationActivity target, View source) {
    this.target = target;

    target.topBar = b_2.a(source, R.id.topbar, "field 'topBar'", TopbarLayout.class);
    target.llCertificationStatusLayout = b_2.a(source, R.id.ll_certification_status_layout, "field 'llCertificationStatusLayout'", LinearLayout.class);
    target.ivCertificationStatusIcon = b_2.a(source, R.id.iv_certification_status_icon, "field 'ivCertificationStatusIcon'", ImageView.class);
    target.tvCertification = b_2.a(source, R.id.tv_certification, "field 'tvCertification'", TextView.class);
    target.tevFirstName = b_2.a(source, R.id.tev_first_name, "field 'tevFirstName'", TopTextBottomEditView.class);
    target.tevLastName = b_2.a(source, R.id.tev_last_name, "field 'tevLastName'", TopTextBottomEditView.class);
    target.tevIdNum = b_2.a(source, R.id.tev_id_num, "field 'tevIdNum'", TopTextBottomEditView.class);
    target.etAddress = b_2.a(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.tevVehicleType = b_2.a(source, R.id.tev_vehicle_type, "field 'tevVehicleType'", TopTextBottomEditView.class);
    target.tevRegistrationNum = b_2.a(source, R.id.tev_registration_num, "field 'tevRegistrationNum'", TopTextBottomEditView.class);
    target.tvBottomBtn = b_2.a(source, R.id.tv_bottom_btn, "field 'tvBottomBtn'", TextView.class);
    target.rvIdCard = b_2.a(source, R.id.rv_photo_of_id_card, "field 'rvIdCard'", RecyclerView.class);
    target.ivAddUploadPhotoBtn = b_2.a(source, R.id.iv_add_upload_photo_btn, "field 'ivAddUploadPhotoBtn'", ImageView.class);
    target.llBankInfoContainer = b_2.a(source, R.id.ll_bank_info_container, "field 'llBankInfoContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CertificationActivity target = this.target;
    // target is nulled first, so a second unbind throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so any later access to them
    // in the activity finds null.
    target.topBar = null;
    target.llCertificationStatusLayout = null;
    target.ivCertificationStatusIcon = null;
    target.tvCertification = null;
    target.tevFirstName = null;
    target.tevLastName = null;
    target.tevIdNum = null;
    target.etAddress = null;
    target.tevVehicleType = null;
    target.tevRegistrationNum = null;
    target.tvBottomBtn = null;
    target.rvIdCard = null;
    target.ivAddUploadPhotoBtn = null;
    target.llBankInfoContainer = null;
  }
}
