/*
 * Binds a contact-options dialog layout whose children are two LinearLayout rows, four text views
 * and a divider view. inflate creates the tree from LayoutIds.dialog_contact_customer_option and
 * passes it to bind, which resolves all seven children in a fixed order and builds the binding
 * through the private constructor. If any child is missing, bind throws instead of returning a
 * partly filled object.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class DialogContactCustomerOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout imContactLayout;

  @NonNull
  public final LinearLayout smsContactLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView tvContactCustomerIm;

  @NonNull
  public final TextView smsContactText;

  @NonNull
  public final TextView imMessageCountText;

  /**
   * Looked up as a plain View under the id v_line, so no particular widget type is required of it.
   */
  @NonNull
  public final View divider;

  private DialogContactCustomerOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout imContactLayout, @NonNull LinearLayout smsContactLayout,
      @NonNull TextView cancelText, @NonNull TextView tvContactCustomerIm,
      @NonNull TextView smsContactText, @NonNull TextView imMessageCountText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.imContactLayout = imContactLayout;
    this.smsContactLayout = smsContactLayout;
    this.cancelText = cancelText;
    this.tvContactCustomerIm = tvContactCustomerIm;
    this.smsContactText = smsContactText;
    this.imMessageCountText = imMessageCountText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactCustomerOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so the root gets that parent's layout parameters;
    // attachToParent true requires a non-null parent because addView is then called on it.
    View root = inflater.inflate(LayoutIds.dialog_contact_customer_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactCustomerOptionBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Any break from this block skips the return and falls to the throw, where id still holds the
    // lookup that failed; with two views absent, only the first in this order is reported.
    missingId: {
      // Field names differ from ids here: ll_contact_customer_im fills imContactLayout,
      // ll_contact_customer_sms fills smsContactLayout, tv_cancel fills cancelText and
      // tv_contact_customer_sms fills smsContactText.
      id = ViewIds.ll_contact_customer_im;
      LinearLayout imContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (imContactLayout == null) {
        break missingId;
      }

      id = ViewIds.ll_contact_customer_sms;
      LinearLayout smsContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsContactLayout == null) {
        break missingId;
      }

      id = ViewIds.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = ViewIds.tv_contact_customer_im;
      TextView tvContactCustomerIm = ViewBindings.findChildViewById(rootView, id);
      if (tvContactCustomerIm == null) {
        break missingId;
      }

      id = ViewIds.tv_contact_customer_sms;
      TextView smsContactText = ViewBindings.findChildViewById(rootView, id);
      if (smsContactText == null) {
        break missingId;
      }

      id = ViewIds.tv_im_message_count;
      TextView imMessageCountText = ViewBindings.findChildViewById(rootView, id);
      if (imMessageCountText == null) {
        break missingId;
      }

      id = ViewIds.v_line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new DialogContactCustomerOptionBinding((ConstraintLayout) rootView, imContactLayout,
          smsContactLayout, cancelText, tvContactCustomerIm, smsContactText, imMessageCountText, divider);
    }
    // getResourceName gives the full package:type/entry name of the id, and the resulting
    // NullPointerException carries it in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
