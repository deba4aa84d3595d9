/*
 * Binds the layout for the dialog about disabling automatic route opening, exposing an example
 * image, a content text and a positive text. inflate creates the view tree and delegates to bind.
 * bind resolves the three children in order and either returns the binding or throws with the
 * resource name of the first missing id.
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

public final class DialogDisableAutoOpenRouteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view with id iv_example.
   */
  @NonNull
  public final ImageView example;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView positiveText;

  private DialogDisableAutoOpenRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView example, @NonNull TextView contentText, @NonNull TextView positiveText) {
    this.rootView = rootView;
    this.example = example;
    this.contentText = contentText;
    this.positiveText = positiveText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisableAutoOpenRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.dialog_disable_auto_open_route, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisableAutoOpenRouteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before searching, so leaving the block early keeps the id of the view that
    // was not found. The later lookups are then skipped.
    missingId: {
      id = ViewIds.iv_example;
      ImageView example = ViewBindings.findChildViewById(rootView, id);
      if (example == null) {
        break missingId;
      }

      id = ViewIds.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = ViewIds.tv_positive_text;
      TextView positiveText = ViewBindings.findChildViewById(rootView, id);
      if (positiveText == null) {
        break missingId;
      }

      // Reached only once all three lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new DialogDisableAutoOpenRouteBinding((ConstraintLayout) rootView, example,
          contentText, positiveText);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
