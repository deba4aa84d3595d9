/*
 * Gives typed access to the views of the account-cancellation layout, so callers can use them
 * without repeated id lookups. A caller either lets inflate build the view tree from
 * LayoutIds.activity_account_cancellation, or passes an existing tree to bind. Both paths end in
 * bind. It looks up every required child in a fixed order and throws a NullPointerException naming
 * the first id it cannot find. Otherwise it hands all the views to the private constructor. The
 * resulting object keeps the views in final fields, so it stays tied to one view tree and must be
 * rebuilt if the layout is inflated again.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Holds one reference per required child view. None of the public fields can be null once bind
 * returns, because bind throws before it constructs anything if a lookup fails.
 */
public final class ActivityAccountCancellationBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private so it is reached only through getRoot, and bind requires
   * it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clCancelContent;

  @NonNull
  public final ConstraintLayout clVerifyCode;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final ToolbarExt toolbarExt;

  @NonNull
  public final TextView tvBalances;

  @NonNull
  public final TextView tvCancelAccountDesc;

  @NonNull
  public final TextView tvCancelAccountTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetVerifyCode;

  @NonNull
  public final TextView tvMakeSureTransactions;

  @NonNull
  public final TextView tvOrderRecord;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final View vContentLine;

  /**
   * Private so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityAccountCancellationBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout clCancelContent, @NonNull ConstraintLayout clVerifyCode,
      @NonNull EditText etVerifyCode, @NonNull NestedScrollView nsvContent,
      @NonNull ToolbarExt toolbarExt, @NonNull TextView tvBalances,
      @NonNull TextView tvCancelAccountDesc, @NonNull TextView tvCancelAccountTitle,
      @NonNull TextView tvConfirm, @NonNull TextView tvGetVerifyCode,
      @NonNull TextView tvMakeSureTransactions, @NonNull TextView tvOrderRecord,
      @NonNull TextView tvPerson, @NonNull View vContentLine) {
    this.rootLayout = rootLayout;
    this.clCancelContent = clCancelContent;
    this.clVerifyCode = clVerifyCode;
    this.etVerifyCode = etVerifyCode;
    this.nsvContent = nsvContent;
    this.toolbarExt = toolbarExt;
    this.tvBalances = tvBalances;
    this.tvCancelAccountDesc = tvCancelAccountDesc;
    this.tvCancelAccountTitle = tvCancelAccountTitle;
    this.tvConfirm = tvConfirm;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvMakeSureTransactions = tvMakeSureTransactions;
    this.tvOrderRecord = tvOrderRecord;
    this.tvPerson = tvPerson;
    this.vContentLine = vContentLine;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, narrowing the ViewBinding return
   * type so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout parameters, then adds the
   * view itself when asked. This keeps the inflated view equal to the layout root rather than to
   * parent, which is what bind needs. When attachToParent is true, parent must be non-null because
   * addView is called on it.
   */
  @NonNull
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_account_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of this layout and a ConstraintLayout, or the final
   * cast throws ClassCastException. ViewBindings.findChildViewById searches the descendants of
   * rootView, not rootView itself.
   */
  @NonNull
  public static ActivityAccountCancellationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so when a break leaves this block, id still names
    // the view that was not found. The order of the checks fixes which id is reported when several
    // views are absent.
    missingId: {
      id = ViewIds.cl_cancel_content;
      ConstraintLayout clCancelContent = ViewBindings.findChildViewById(rootView, id);
      if (clCancelContent == null) {
        break missingId;
      }

      id = ViewIds.cl_verify_code;
      ConstraintLayout clVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (clVerifyCode == null) {
        break missingId;
      }

      id = ViewIds.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = ViewIds.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      // This toolbar id is also used by the other full bindings in this package; only the field
      // name is shorter here.
      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExt = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExt == null) {
        break missingId;
      }

      id = ViewIds.tv_balances;
      TextView tvBalances = ViewBindings.findChildViewById(rootView, id);
      if (tvBalances == null) {
        break missingId;
      }

      id = ViewIds.tv_cancel_account_desc;
      TextView tvCancelAccountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAccountDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_cancel_account_title;
      TextView tvCancelAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAccountTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = ViewIds.tv_get_verify_code;
      TextView tvGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      id = ViewIds.tv_make_sure_transactions;
      TextView tvMakeSureTransactions = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeSureTransactions == null) {
        break missingId;
      }

      id = ViewIds.tv_order_record;
      TextView tvOrderRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRecord == null) {
        break missingId;
      }

      id = ViewIds.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = ViewIds.v_content_line;
      View vContentLine = ViewBindings.findChildViewById(rootView, id);
      if (vContentLine == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new ActivityAccountCancellationBinding((ConstraintLayout) rootView, clCancelContent,
          clVerifyCode, etVerifyCode, nsvContent, toolbarExt, tvBalances, tvCancelAccountDesc,
          tvCancelAccountTitle, tvConfirm, tvGetVerifyCode, tvMakeSureTransactions, tvOrderRecord,
          tvPerson, vContentLine);
    }
    // Turns the numeric id into its full resource name in package:type/entry form. For example, if
    // only et_verify_code is absent, the message ends with id/et_verify_code.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
