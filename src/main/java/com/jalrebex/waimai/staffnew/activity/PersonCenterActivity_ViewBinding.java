/*
 * Connects PersonCenterActivity's annotated fields and click handler to the inflated layout. The
 * constructor looks up every bound view by id, checking that it exists and has the declared type.
 * It also sets a debouncing listener on the five clickable views, each forwarding to
 * onViewClicked. unbind reverses this once, nulling the fields and detaching those listeners so
 * the views and activity are no longer held through them.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.view.StarBar;
import com.jalrebex.waimai.staffnew.widget.CommonTitleDescLayout;
import com.valdavel.framework.widget.layout.TopbarLayout;

public class PersonCenterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks bindings that were already released.
   */
  private PersonCenterActivity target;

  /**
   * Each of these five fields holds one clickable view only so unbind can remove its listener. The
   * certification row has no activity field, so its field here is its only reference.
   */
  private View view2131165338;

  private View view2131165608;

  private View view2131165605;

  private View view2131165599;

  private View view2131165750;

  public PersonCenterActivity_ViewBinding(final PersonCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the field's name when the id is absent or the view has
    // another type, so a layout mismatch shows up at bind time rather than as a null later.
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", TopbarLayout.class);
    target.mIvUserPic = Utils.findRequiredViewAsType(source, R.id.iv_user_pic, "field 'mIvUserPic'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mStarBar = Utils.findRequiredViewAsType(source, R.id.star_bar, "field 'mStarBar'", StarBar.class);
    // Clickable views are looked up once, then cast and stored, so the same View object carries
    // both the field and the listener.
    view = Utils.findRequiredView(source, R.id.cl_user_pic, "field 'mClUserPic' and method 'onViewClicked'");
    target.mClUserPic = Utils.castView(view, R.id.cl_user_pic, "field 'mClUserPic'", ConstraintLayout.class);
    view2131165338 = view;
    // DebouncingOnClickListener drops taps that follow too closely, so a double tap does not open
    // a screen or the photo dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlVehicleType = Utils.findRequiredViewAsType(source, R.id.rl_vehicle_type, "field 'mRlVehicleType'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_user_phone, "field 'mUserPhoneLayout' and method 'onViewClicked'");
    target.mUserPhoneLayout = Utils.castView(view, R.id.layout_user_phone, "field 'mUserPhoneLayout'", CommonTitleDescLayout.class);
    view2131165608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mUserEmailLayout = Utils.findRequiredViewAsType(source, R.id.layout_user_email, "field 'mUserEmailLayout'", CommonTitleDescLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_user_authentication, "field 'mAuthentication' and method 'onViewClicked'");
    target.mAuthentication = Utils.castView(view, R.id.layout_user_authentication, "field 'mAuthentication'", CommonTitleDescLayout.class);
    view2131165605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mUserContract = Utils.findRequiredViewAsType(source, R.id.layout_user_contract, "field 'mUserContract'", CommonTitleDescLayout.class);
    target.mTvCertifiedStatus = Utils.findRequiredViewAsType(source, R.id.tv_certified_status, "field 'mTvCertifiedStatus'", TextView.class);
    target.mIvContractStatus = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'mIvContractStatus'", ImageView.class);
    target.mIvVehicleType = Utils.findRequiredViewAsType(source, R.id.iv_vehicle_type, "field 'mIvVehicleType'", ImageView.class);
    target.mTvVehicleType = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_type_text, "field 'mTvVehicleType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_payment_info, "field 'mUserPaymentInfo' and method 'onViewClicked'");
    target.mUserPaymentInfo = Utils.castView(view, R.id.layout_payment_info, "field 'mUserPaymentInfo'", CommonTitleDescLayout.class);
    view2131165599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for the click, matching the id in the activity's @OnClick list.
    view = Utils.findRequiredView(source, R.id.rl_id_certification, "method 'onViewClicked'");
    view2131165750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonCenterActivity target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopbar = null;
    target.mIvUserPic = null;
    target.mTvUserName = null;
    target.mStarBar = null;
    target.mClUserPic = null;
    target.mRlVehicleType = null;
    target.mUserPhoneLayout = null;
    target.mUserEmailLayout = null;
    target.mAuthentication = null;
    target.mUserContract = null;
    target.mTvCertifiedStatus = null;
    target.mIvContractStatus = null;
    target.mIvVehicleType = null;
    target.mTvVehicleType = null;
    target.mUserPaymentInfo = null;

    // Listeners are detached after the activity fields are nulled; these stored references still
    // point to the views.
    view2131165338.setOnClickListener(null);
    view2131165338 = null;
    view2131165608.setOnClickListener(null);
    view2131165608 = null;
    view2131165605.setOnClickListener(null);
    view2131165605 = null;
    view2131165599.setOnClickListener(null);
    view2131165599 = null;
    view2131165750.setOnClickListener(null);
    view2131165750 = null;
  }
}
