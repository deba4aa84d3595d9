/*
 * Binds the fill-birthday dialog layout, exposing the root a second time as layout, together with
 * two image views and five text views. inflate builds the tree and passes its root to bind. bind
 * first casts the root, then finds the seven children in a fixed order and throws naming the first
 * absent id. The resulting object holds the same ConstraintLayout in both rootView and layout.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class DialogFillBirthdayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by an id lookup, so no
   * missing-view check covers it.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView birthdayArrow;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView pleaseFillDesc;

  @NonNull
  public final TextView positiveText;

  @NonNull
  public final TextView title;

  private DialogFillBirthdayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView birthdayArrow, @NonNull ImageView close,
      @NonNull TextView tvBirthday, @NonNull TextView content, @NonNull TextView pleaseFillDesc,
      @NonNull TextView positiveText, @NonNull TextView title) {
    this.rootView = rootView;
    this.layout = layout;
    this.birthdayArrow = birthdayArrow;
    this.close = close;
    this.tvBirthday = tvBirthday;
    this.content = content;
    this.pleaseFillDesc = pleaseFillDesc;
    this.positiveText = positiveText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFillBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the returned view is the layout root. When attachToParent
    // is true, the root is added to parent afterwards, and parent then must not be null.
    View root = inflater.inflate(LayoutIds.dialog_fill_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFillBirthdayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once, before any missing child would be reported.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // The order of the checks below decides which id is reported. For example, with tv_birthday
      // and tv_title both absent, the message names tv_birthday.
      id = ViewIds.iv_birthday_arrow;
      ImageView birthdayArrow = ViewBindings.findChildViewById(rootView, id);
      if (birthdayArrow == null) {
        break missingId;
      }

      id = ViewIds.iv_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ViewIds.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      // The field content is filled from the view with id tv_content.
      id = ViewIds.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ViewIds.tv_please_fill_desc;
      TextView pleaseFillDesc = ViewBindings.findChildViewById(rootView, id);
      if (pleaseFillDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_positive_text;
      TextView positiveText = ViewBindings.findChildViewById(rootView, id);
      if (positiveText == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and layout both receive the same cast root.
      return new DialogFillBirthdayBinding((ConstraintLayout) rootView, layout, birthdayArrow,
          close, tvBirthday, content, pleaseFillDesc, positiveText, title);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
