/*
 * Binds a LinearLayout-rooted layout to typed references for its eleven required child views: a
 * ConstraintLayout, a FrameLayout, two ImageViews, a nested LinearLayout, a RecyclerView and five
 * TextViews. The static bind method looks up each child by resource id under the given root in a
 * fixed order. It then passes them all to the private constructor, which stores them in final
 * fields. If any lookup returns null, bind stops at that child and throws an exception naming the
 * missing id. Otherwise it casts the root to LinearLayout and returns the binding, whose getRoot
 * hands that root back to callers.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

public final class LayoutEditNoteConfirmMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout addPicPlace;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivMarkTypeIcon;

  @NonNull
  public final LinearLayout publicOption;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final ConstraintLayout markTypeContent;

  @NonNull
  public final TextView addPicText;

  @NonNull
  public final TextView confirmTitle;

  @NonNull
  public final TextView tvMarkTypeContent;

  @NonNull
  public final TextView noteCompleteText;

  @NonNull
  public final TextView publicDescText;

  /**
   * Parameter order differs from field order, and each argument is matched to its field by name in
   * the assignments below. Any reordering here must be mirrored in the single call inside bind, or
   * views of the same type would land in the wrong fields.
   */
  private LayoutEditNoteConfirmMarkBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMarkTypeContent, @NonNull FrameLayout flAddPicPlace,
      @NonNull ImageView ivCheck, @NonNull ImageView ivMarkTypeIcon,
      @NonNull LinearLayout llPublicOption, @NonNull RecyclerView rvImage,
      @NonNull TextView tvAddPic, @NonNull TextView tvConfirmTitle,
      @NonNull TextView tvMarkTypeContent, @NonNull TextView tvNoteComplete,
      @NonNull TextView tvPublicDesc) {
    this.root = rootView;
    this.markTypeContent = clMarkTypeContent;
    this.addPicPlace = flAddPicPlace;
    this.ivCheck = ivCheck;
    this.ivMarkTypeIcon = ivMarkTypeIcon;
    this.publicOption = llPublicOption;
    this.rvImage = rvImage;
    this.addPicText = tvAddPic;
    this.confirmTitle = tvConfirmTitle;
    this.tvMarkTypeContent = tvMarkTypeContent;
    this.noteCompleteText = tvNoteComplete;
    this.publicDescText = tvPublicDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Expects rootView to be the LinearLayout inflated from this layout; a root of any other type
   * fails the cast at the return with ClassCastException, but only after all eleven children have
   * been found.
   */
  @NonNull
  public static LayoutEditNoteConfirmMarkBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so that, after a break, the code below the block
    // knows which view was missing.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return; only a run in
    // which all eleven lookups succeed reaches it.
    missingId: {
      id = ViewIds.cl_mark_type_content;
      ConstraintLayout clMarkTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (clMarkTypeContent == null) {
        break missingId;
      }

      id = ViewIds.fl_add_pic_place;
      FrameLayout flAddPicPlace = ViewBindings.findChildViewById(rootView, id);
      if (flAddPicPlace == null) {
        break missingId;
      }

      id = ViewIds.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = ViewIds.iv_mark_type_icon;
      ImageView ivMarkTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkTypeIcon == null) {
        break missingId;
      }

      id = ViewIds.ll_public_option;
      LinearLayout llPublicOption = ViewBindings.findChildViewById(rootView, id);
      if (llPublicOption == null) {
        break missingId;
      }

      id = ViewIds.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = ViewIds.tv_add_pic;
      TextView tvAddPic = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPic == null) {
        break missingId;
      }

      id = ViewIds.tv_confirm_title;
      TextView tvConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_mark_type_content;
      TextView tvMarkTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkTypeContent == null) {
        break missingId;
      }

      id = ViewIds.tv_note_complete;
      TextView tvNoteComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteComplete == null) {
        break missingId;
      }

      id = ViewIds.tv_public_desc;
      TextView tvPublicDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicDesc == null) {
        break missingId;
      }

      return new LayoutEditNoteConfirmMarkBinding((LinearLayout) rootView, clMarkTypeContent,
          flAddPicPlace, ivCheck, ivMarkTypeIcon, llPublicOption, rvImage, tvAddPic,
          tvConfirmTitle, tvMarkTypeContent, tvNoteComplete, tvPublicDesc);
    }
    // getResourceName turns the failing id into its full resource name for the message; for
    // example, a missing rv_image yields a name ending in id/rv_image. The call itself throws
    // Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
