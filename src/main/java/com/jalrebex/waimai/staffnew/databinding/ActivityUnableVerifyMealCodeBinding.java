package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
 * Typed handle to every id-bearing view of the layout LayoutIds.activity_unable_verify_meal_code.
 * Every field is set once in the constructor and none is null, because bind refuses to build an
 * instance while any view is absent.
 */
public final class ActivityUnableVerifyMealCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contactCustomerLayout;

  @NonNull
  public final ConstraintLayout finalArriveTypeLayout;

  @NonNull
  public final ConstraintLayout putDoorInfoLayout;

  @NonNull
  public final FrameLayout bottomButtonLayout;

  @NonNull
  public final ImageView callCustomerIcon;

  @NonNull
  public final ImageView contactCustomerIcon;

  @NonNull
  public final ImageView orderPhotoIcon;

  @NonNull
  public final ImageView putDoorPhotoIcon;

  @NonNull
  public final LinearLayout codeNotMatchLayout;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final RadioButton codeNotMatchRadio;

  @NonNull
  public final RadioButton notProvideCodeRadio;

  @NonNull
  public final ToolbarExt toolbar;

  @NonNull
  public final TextView arriveTypeTitle;

  @NonNull
  public final TextView contactCustomerSubtitle;

  @NonNull
  public final TextView contactCustomerTitle;

  @NonNull
  public final TextView errorReasonTitle;

  @NonNull
  public final TextView finalArriveTypeText;

  @NonNull
  public final TextView notProvideContent;

  @NonNull
  public final TextView putDoorReUploadText;

  @NonNull
  public final TextView putDoorTakePhotoContent;

  @NonNull
  public final TextView reUploadText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final View radioView;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private ActivityUnableVerifyMealCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contactCustomerLayout,
      @NonNull ConstraintLayout finalArriveTypeLayout,
      @NonNull ConstraintLayout putDoorInfoLayout, @NonNull FrameLayout bottomButtonLayout,
      @NonNull ImageView callCustomerIcon, @NonNull ImageView contactCustomerIcon,
      @NonNull ImageView orderPhotoIcon, @NonNull ImageView putDoorPhotoIcon,
      @NonNull LinearLayout codeNotMatchLayout, @NonNull NestedScrollView contentScrollView,
      @NonNull RadioButton codeNotMatchRadio, @NonNull RadioButton notProvideCodeRadio,
      @NonNull ToolbarExt toolbar, @NonNull TextView arriveTypeTitle,
      @NonNull TextView contactCustomerSubtitle, @NonNull TextView contactCustomerTitle,
      @NonNull TextView errorReasonTitle, @NonNull TextView finalArriveTypeText,
      @NonNull TextView notProvideContent, @NonNull TextView putDoorReUploadText,
      @NonNull TextView putDoorTakePhotoContent, @NonNull TextView reUploadText,
      @NonNull TextView submitText, @NonNull View radioView) {
    this.rootView = rootView;
    this.contactCustomerLayout = contactCustomerLayout;
    this.finalArriveTypeLayout = finalArriveTypeLayout;
    this.putDoorInfoLayout = putDoorInfoLayout;
    this.bottomButtonLayout = bottomButtonLayout;
    this.callCustomerIcon = callCustomerIcon;
    this.contactCustomerIcon = contactCustomerIcon;
    this.orderPhotoIcon = orderPhotoIcon;
    this.putDoorPhotoIcon = putDoorPhotoIcon;
    this.codeNotMatchLayout = codeNotMatchLayout;
    this.contentScrollView = contentScrollView;
    this.codeNotMatchRadio = codeNotMatchRadio;
    this.notProvideCodeRadio = notProvideCodeRadio;
    this.toolbar = toolbar;
    this.arriveTypeTitle = arriveTypeTitle;
    this.contactCustomerSubtitle = contactCustomerSubtitle;
    this.contactCustomerTitle = contactCustomerTitle;
    this.errorReasonTitle = errorReasonTitle;
    this.finalArriveTypeText = finalArriveTypeText;
    this.notProvideContent = notProvideContent;
    this.putDoorReUploadText = putDoorReUploadText;
    this.putDoorTakePhotoContent = putDoorTakePhotoContent;
    this.reUploadText = reUploadText;
    this.submitText = submitText;
    this.radioView = radioView;
  }

  /**
   * Returns the layout's root, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnableVerifyMealCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, so bind
    // searches the right tree. Parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(LayoutIds.activity_unable_verify_meal_code, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnableVerifyMealCodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup breaks out of this block at the first view it cannot find, so only that view's
    // id reaches the error below and later views go unchecked. Reordering the lookups changes
    // which id is reported when several are missing.
    missingId: {
      id = ViewIds.cl_contact_customer;
      ConstraintLayout contactCustomerLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactCustomerLayout == null) {
        break missingId;
      }

      id = ViewIds.cl_final_arrive_type;
      ConstraintLayout finalArriveTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (finalArriveTypeLayout == null) {
        break missingId;
      }

      id = ViewIds.cl_put_door_info;
      ConstraintLayout putDoorInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (putDoorInfoLayout == null) {
        break missingId;
      }

      id = ViewIds.fl_bottom_btn;
      FrameLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = ViewIds.iv_call_customer;
      ImageView callCustomerIcon = ViewBindings.findChildViewById(rootView, id);
      if (callCustomerIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_contact_customer;
      ImageView contactCustomerIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactCustomerIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_order_photo;
      ImageView orderPhotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderPhotoIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_put_door_photo;
      ImageView putDoorPhotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (putDoorPhotoIcon == null) {
        break missingId;
      }

      id = ViewIds.ll_code_not_match;
      LinearLayout codeNotMatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeNotMatchLayout == null) {
        break missingId;
      }

      id = ViewIds.nsv_content;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = ViewIds.rb_code_not_match;
      RadioButton codeNotMatchRadio = ViewBindings.findChildViewById(rootView, id);
      if (codeNotMatchRadio == null) {
        break missingId;
      }

      id = ViewIds.rb_not_provide_code;
      RadioButton notProvideCodeRadio = ViewBindings.findChildViewById(rootView, id);
      if (notProvideCodeRadio == null) {
        break missingId;
      }

      // This id and tv_submit also appear in other bindings. The lookup is scoped to rootView, so
      // only this layout's copy is bound.
      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_arrive_type_title;
      TextView arriveTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (arriveTypeTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_contact_customer_subtitle;
      TextView contactCustomerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (contactCustomerSubtitle == null) {
        break missingId;
      }

      id = ViewIds.tv_contact_customer_title;
      TextView contactCustomerTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactCustomerTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_error_reason_title;
      TextView errorReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorReasonTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_final_arrive_type;
      TextView finalArriveTypeText = ViewBindings.findChildViewById(rootView, id);
      if (finalArriveTypeText == null) {
        break missingId;
      }

      id = ViewIds.tv_not_provide_content;
      TextView notProvideContent = ViewBindings.findChildViewById(rootView, id);
      if (notProvideContent == null) {
        break missingId;
      }

      id = ViewIds.tv_put_door_re_upload;
      TextView putDoorReUploadText = ViewBindings.findChildViewById(rootView, id);
      if (putDoorReUploadText == null) {
        break missingId;
      }

      id = ViewIds.tv_put_door_take_photo_content;
      TextView putDoorTakePhotoContent = ViewBindings.findChildViewById(rootView, id);
      if (putDoorTakePhotoContent == null) {
        break missingId;
      }

      id = ViewIds.tv_re_upload;
      TextView reUploadText = ViewBindings.findChildViewById(rootView, id);
      if (reUploadText == null) {
        break missingId;
      }

      id = ViewIds.tv_submit;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      // Bound as a plain View, so only View methods are available without a cast.
      id = ViewIds.v_radio;
      View radioView = ViewBindings.findChildViewById(rootView, id);
      if (radioView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is handed a view from another layout.
      return new ActivityUnableVerifyMealCodeBinding((ConstraintLayout) rootView,
          contactCustomerLayout, finalArriveTypeLayout, putDoorInfoLayout, bottomButtonLayout,
          callCustomerIcon, contactCustomerIcon, orderPhotoIcon, putDoorPhotoIcon,
          codeNotMatchLayout, contentScrollView, codeNotMatchRadio, notProvideCodeRadio, toolbar,
          arriveTypeTitle, contactCustomerSubtitle, contactCustomerTitle, errorReasonTitle,
          finalArriveTypeText, notProvideContent, putDoorReUploadText, putDoorTakePhotoContent,
          reUploadText, submitText, radioView);
    }
    // Reached only through a break, so id names the first missing view. getResourceName gives its
    // full resource name for the message and throws Resources.NotFoundException if the id has
    // none.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, which keeps it apart from the
    // ClassCastException of a root with the wrong type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
