/*
 * Wires an OldCertificationActivity to the views of its layout and later detaches them. The
 * constructor fills fourteen activity fields, each from a call on c with the source view, a layout
 * id, a field label and the expected view class, and unbind sets the same fields back to null. The
 * fields hold these values only between construction and unbind. unbind may be called at most
 * once, since a second call throws.
 */
package com.jalrebex.waimai.staffnew.ui.account.certification;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.widget.view.TopTextBottomEditView;
import com.jalrebex.waimai.staffnew.widget.view.TopbarLayout;

import f.c;

public class OldCertificationActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is non-null from construction until unbind, and unbind uses its null
   * value to detect a repeated call.
   */
  private OldCertificationActivity target;

  @UiThread
  public OldCertificationActivity_ViewBinding(OldCertificationActivity target, View source) {
    this.target = target;

    target.topBar = c.c(source, R.id.top_bar, "field 'topBar'", TopbarLayout.class);
    target.llCertificationStatusLayout = c.c(source, R.id.ll_certification_status_layout, "field 'llCertificationStatusLayout'", LinearLayout.class);
    target.ivCertificationStatusIcon = c.c(source, R.id.iv_certification_status_icon, "field 'ivCertificationStatusIcon'", ImageView.class);
    target.tvCertification = c.c(source, R.id.tv_certification, "field 'tvCertification'", TextView.class);
    target.tevFirstName = c.c(source, R.id.tev_first_name, "field 'tevFirstName'", TopTextBottomEditView.class);
    target.tevLastName = c.c(source, R.id.tev_last_name, "field 'tevLastName'", TopTextBottomEditView.class);
    target.tevIdNum = c.c(source, R.id.tev_id_num, "field 'tevIdNum'", TopTextBottomEditView.class);
    target.etAddress = c.c(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.tevVehicleType = c.c(source, R.id.tev_vehicle_type, "field 'tevVehicleType'", TopTextBottomEditView.class);
    target.tevRegistrationNum = c.c(source, R.id.tev_registration_num, "field 'tevRegistrationNum'", TopTextBottomEditView.class);
    target.tvBottomBtn = c.c(source, R.id.tv_bottom_btn, "field 'tvBottomBtn'", TextView.class);
    target.rvIdCard = c.c(source, R.id.rv_id_card, "field 'rvIdCard'", RecyclerView.class);
    target.ivAddUploadPhotoBtn = c.c(source, R.id.iv_add_upload_photo_btn, "field 'ivAddUploadPhotoBtn'", ImageView.class);
    target.llBankInfoContainer = c.c(source, R.id.ll_bank_info_container, "field 'llBankInfoContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and clears the field before nulling the views, so the activity
    // is released and a second unbind hits the null check and throws IllegalStateException.
    OldCertificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list must name the same fields the constructor assigns; a field left out here keeps its
    // view referenced after unbind.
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
