/*
 * Binds the map note editing screen, which combines a Mapbox map view, location confirmation and
 * drag tip panels, an address name input, three included layouts and a custom note type option
 * view. inflate builds the layout and passes its root to bind, which resolves each child by ID in
 * declaration order, turns each included layout into its own binding as soon as it is found, and
 * throws with the resource name of the first ID that is missing. The private constructor stores
 * every result in a public final field, so callers reach each part of the screen from one object.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView;
import com.jalrebex.waimai.staffnew.ui.other.mapnote.widget.MapNoteTypeOptionView;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ActivityEditMapNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clConfirmLocation;

  @NonNull
  public final ConstraintLayout clDragMapTip;

  @NonNull
  public final EditText addressNameInput;

  /**
   * The FrameLayout under fl_input_address_name, separate from the EditText addressNameInput found
   * under et_address_name.
   */
  @NonNull
  public final FrameLayout inputAddressNameLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView locationAnchorIcon;

  /**
   * Binding of the included confirm-mark layout, created in bind from the view found under
   * layout_edit_note_confirm_mark.
   */
  @NonNull
  public final LayoutEditNoteConfirmMarkBinding layoutEditNoteConfirmMark;

  @NonNull
  public final LayoutEditNoteSelectMarkTypeBinding layoutEditNoteSelectMarkType;

  /**
   * Filled from the view with ID layout_map_sidebar and wrapped in LayoutMapNoteSidebarBinding.
   */
  @NonNull
  public final LayoutMapNoteSidebarBinding sidebarLayout;

  @NonNull
  public final MapNoteTypeOptionView layoutNoteTypeOptionView;

  /**
   * The constructor parameter mapView is stored in this field named mapview.
   */
  @NonNull
  public final MapBoxMapView mapview;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvAreaProhibit;

  @NonNull
  public final TextView tvConfirmLocation;

  @NonNull
  public final TextView dragMapTipText;

  @NonNull
  public final TextView knowDragMapText;

  /**
   * Typed only as View, so any view type placed under v_intercept_map_touch satisfies bind.
   */
  @NonNull
  public final View interceptMapTouchView;

  /**
   * Private, so instances only come from bind. Several parameter names differ from the fields they
   * fill, e.g. addressNameText fills tvAddressName and noteTypeOptionView fills
   * layoutNoteTypeOptionView, so the argument order in bind and this parameter list must be kept
   * aligned.
   */
  private ActivityEditMapNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout confirmLocationLayout,
      @NonNull ConstraintLayout dragMapTipLayout, @NonNull EditText addressNameInput,
      @NonNull FrameLayout inputAddressNameLayout, @NonNull ImageView backButton,
      @NonNull ImageView locationAnchorIcon,
      @NonNull LayoutEditNoteConfirmMarkBinding confirmMarkLayout,
      @NonNull LayoutEditNoteSelectMarkTypeBinding selectMarkTypeLayout,
      @NonNull LayoutMapNoteSidebarBinding sidebarLayout,
      @NonNull MapNoteTypeOptionView noteTypeOptionView, @NonNull MapBoxMapView mapView,
      @NonNull TextView addressNameText, @NonNull TextView areaProhibitText,
      @NonNull TextView confirmLocationText, @NonNull TextView dragMapTipText,
      @NonNull TextView knowDragMapText, @NonNull View interceptMapTouchView) {
    this.rootView = rootView;
    this.clConfirmLocation = confirmLocationLayout;
    this.clDragMapTip = dragMapTipLayout;
    this.addressNameInput = addressNameInput;
    this.inputAddressNameLayout = inputAddressNameLayout;
    this.backButton = backButton;
    this.locationAnchorIcon = locationAnchorIcon;
    this.layoutEditNoteConfirmMark = confirmMarkLayout;
    this.layoutEditNoteSelectMarkType = selectMarkTypeLayout;
    this.sidebarLayout = sidebarLayout;
    this.layoutNoteTypeOptionView = noteTypeOptionView;
    this.mapview = mapView;
    this.tvAddressName = addressNameText;
    this.tvAreaProhibit = areaProhibitText;
    this.tvConfirmLocation = confirmLocationText;
    this.dragMapTipText = dragMapTipText;
    this.knowDragMapText = knowDragMapText;
    this.interceptMapTouchView = interceptMapTouchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditMapNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; the root is added afterwards
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_edit_map_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditMapNoteBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup comes back null and breaks out, it holds the
    // ID of the view that was missing.
    int id;
    missingId: {
      id = ViewIds.cl_confirm_location;
      ConstraintLayout confirmLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLocationLayout == null) {
        break missingId;
      }

      id = ViewIds.cl_drag_map_tip;
      ConstraintLayout dragMapTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (dragMapTipLayout == null) {
        break missingId;
      }

      id = ViewIds.et_address_name;
      EditText addressNameInput = ViewBindings.findChildViewById(rootView, id);
      if (addressNameInput == null) {
        break missingId;
      }

      id = ViewIds.fl_input_address_name;
      FrameLayout inputAddressNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputAddressNameLayout == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.iv_location_anchor;
      ImageView locationAnchorIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationAnchorIcon == null) {
        break missingId;
      }

      id = ViewIds.layout_edit_note_confirm_mark;
      // Looked up as a plain View and then wrapped in its own binding class; the other two
      // included layouts below follow the same pattern.
      View confirmMarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmMarkLayout == null) {
        break missingId;
      }
      LayoutEditNoteConfirmMarkBinding binding_confirmMarkLayout = LayoutEditNoteConfirmMarkBinding.bind(confirmMarkLayout);

      id = ViewIds.layout_edit_note_select_mark_type;
      View selectMarkTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectMarkTypeLayout == null) {
        break missingId;
      }
      LayoutEditNoteSelectMarkTypeBinding binding_selectMarkTypeLayout = LayoutEditNoteSelectMarkTypeBinding.bind(selectMarkTypeLayout);

      id = ViewIds.layout_map_sidebar;
      View sidebarLayout = ViewBindings.findChildViewById(rootView, id);
      if (sidebarLayout == null) {
        break missingId;
      }
      LayoutMapNoteSidebarBinding binding_sidebarLayout = LayoutMapNoteSidebarBinding.bind(sidebarLayout);

      id = ViewIds.layout_note_type_option_view;
      // The lookup is typed to MapNoteTypeOptionView, so a view of another type under this ID
      // fails with a ClassCastException at this assignment rather than taking the missing-view
      // path.
      MapNoteTypeOptionView noteTypeOptionView = ViewBindings.findChildViewById(rootView, id);
      if (noteTypeOptionView == null) {
        break missingId;
      }

      id = ViewIds.mapview;
      MapBoxMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = ViewIds.tv_address_name;
      TextView addressNameText = ViewBindings.findChildViewById(rootView, id);
      if (addressNameText == null) {
        break missingId;
      }

      id = ViewIds.tv_area_prohibit;
      TextView areaProhibitText = ViewBindings.findChildViewById(rootView, id);
      if (areaProhibitText == null) {
        break missingId;
      }

      id = ViewIds.tv_confirm_location;
      TextView confirmLocationText = ViewBindings.findChildViewById(rootView, id);
      if (confirmLocationText == null) {
        break missingId;
      }

      id = ViewIds.tv_drag_map_tip;
      TextView dragMapTipText = ViewBindings.findChildViewById(rootView, id);
      if (dragMapTipText == null) {
        break missingId;
      }

      id = ViewIds.tv_know_drag_map;
      TextView knowDragMapText = ViewBindings.findChildViewById(rootView, id);
      if (knowDragMapText == null) {
        break missingId;
      }

      id = ViewIds.v_intercept_map_touch;
      View interceptMapTouchView = ViewBindings.findChildViewById(rootView, id);
      if (interceptMapTouchView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two of the same type, such as
      // the TextViews, would still compile but store views in the wrong fields.
      return new ActivityEditMapNoteBinding((ConstraintLayout) rootView, confirmLocationLayout,
          dragMapTipLayout, addressNameInput, inputAddressNameLayout, backButton,
          locationAnchorIcon, binding_confirmMarkLayout, binding_selectMarkTypeLayout,
          binding_sidebarLayout, noteTypeOptionView, mapView, addressNameText, areaProhibitText,
          confirmLocationText, dragMapTipText, knowDragMapText, interceptMapTouchView);
    }
    // Example: if every view up to iv_back exists but iv_location_anchor does not, id still holds
    // ViewIds.iv_location_anchor here, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
