/*
 * Binds the activity_have_question layout to typed fields, including a nested binding for an
 * included online-contact section. inflate builds the layout and calls bind; bind walks sixteen
 * ids in field order and throws a NullPointerException naming the first one that is not found. The
 * included section is found as a plain View and then wrapped by LayoutOnlineContactBinding.bind,
 * so callers reach its children through layoutOnlineContact and not through fields on this class.
 * The private constructor runs only after every lookup and the nested bind succeed, so all public
 * fields are set and non-null.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Created only through bind, and each field is final, so a binding always refers to the views it
 * was built with.
 */
public final class ActivityHaveQuestionBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts its argument to ConstraintLayout, so other root types
   * fail with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAlreadyApply;

  @NonNull
  public final ConstraintLayout clAlreadyReport;

  /**
   * Held as a binding object, not a view: its own root and children come from
   * LayoutOnlineContactBinding, built inside bind from the view found under layout_online_contact.
   */
  @NonNull
  public final LayoutOnlineContactBinding layoutOnlineContact;

  /**
   * The RecyclerView is only located here; adapter and layout manager are left to whoever uses the
   * binding.
   */
  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvAlreadyApplyReason;

  @NonNull
  public final TextView tvAlreadyApplyTitle;

  @NonNull
  public final TextView tvAlreadyReportReason;

  @NonNull
  public final TextView tvAlreadyReportTitle;

  @NonNull
  public final TextView tvBreakoutRevoke;

  @NonNull
  public final TextView tvCantApplyUndo;

  @NonNull
  public final TextView tvChooseReasonTitle;

  @NonNull
  public final TextView tvConfirmRevoke;

  @NonNull
  public final TextView tvDelayPickReport;

  @NonNull
  public final TextView tvImmediateRevokeOrder;

  @NonNull
  public final TextView tvUndoApply;

  private ActivityHaveQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAlreadyApply, @NonNull ConstraintLayout clAlreadyReport,
      @NonNull LayoutOnlineContactBinding layoutOnlineContact, @NonNull RecyclerView rvQuestion,
      @NonNull ToolbarExt toolbarExtMainView, @NonNull TextView tvAlreadyApplyReason,
      @NonNull TextView tvAlreadyApplyTitle, @NonNull TextView tvAlreadyReportReason,
      @NonNull TextView tvAlreadyReportTitle, @NonNull TextView tvBreakoutRevoke,
      @NonNull TextView tvCantApplyUndo, @NonNull TextView tvChooseReasonTitle,
      @NonNull TextView tvConfirmRevoke, @NonNull TextView tvDelayPickReport,
      @NonNull TextView tvImmediateRevokeOrder, @NonNull TextView tvUndoApply) {
    this.rootView = rootView;
    this.clAlreadyApply = clAlreadyApply;
    this.clAlreadyReport = clAlreadyReport;
    this.layoutOnlineContact = layoutOnlineContact;
    this.rvQuestion = rvQuestion;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvAlreadyApplyReason = tvAlreadyApplyReason;
    this.tvAlreadyApplyTitle = tvAlreadyApplyTitle;
    this.tvAlreadyReportReason = tvAlreadyReportReason;
    this.tvAlreadyReportTitle = tvAlreadyReportTitle;
    this.tvBreakoutRevoke = tvBreakoutRevoke;
    this.tvCantApplyUndo = tvCantApplyUndo;
    this.tvChooseReasonTitle = tvChooseReasonTitle;
    this.tvConfirmRevoke = tvConfirmRevoke;
    this.tvDelayPickReport = tvDelayPickReport;
    this.tvImmediateRevokeOrder = tvImmediateRevokeOrder;
    this.tvUndoApply = tvUndoApply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHaveQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater takes the parent only to derive layout params, with attachToRoot false;
    // attaching is done by the explicit addView below.
    View root = inflater.inflate(LayoutIds.activity_have_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHaveQuestionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // The labeled block carries the failing id to the throw. Lookups run in field order, so if
    // cl_already_report and tv_undo_apply are both absent, only cl_already_report is reported,
    // because the search stops at the first null.
    missingId: {
      id = ViewIds.cl_already_apply;
      ConstraintLayout clAlreadyApply = ViewBindings.findChildViewById(rootView, id);
      if (clAlreadyApply == null) {
        break missingId;
      }

      id = ViewIds.cl_already_report;
      ConstraintLayout clAlreadyReport = ViewBindings.findChildViewById(rootView, id);
      if (clAlreadyReport == null) {
        break missingId;
      }

      id = ViewIds.layout_online_contact;
      // Looked up as a plain View because the nested binding, not this class, owns its typed
      // children; the null check here covers only the included container itself.
      View layoutOnlineContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnlineContact == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a problem inside the included section surfaces
      // before any later id of this layout is checked; whatever LayoutOnlineContactBinding.bind
      // throws propagates unchanged.
      LayoutOnlineContactBinding binding_layoutOnlineContact = LayoutOnlineContactBinding.bind(layoutOnlineContact);

      id = ViewIds.rv_question;
      RecyclerView rvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestion == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = ViewIds.tv_already_apply_reason;
      TextView tvAlreadyApplyReason = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyApplyReason == null) {
        break missingId;
      }

      id = ViewIds.tv_already_apply_title;
      TextView tvAlreadyApplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyApplyTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_already_report_reason;
      TextView tvAlreadyReportReason = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyReportReason == null) {
        break missingId;
      }

      id = ViewIds.tv_already_report_title;
      TextView tvAlreadyReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyReportTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_breakout_revoke;
      TextView tvBreakoutRevoke = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakoutRevoke == null) {
        break missingId;
      }

      id = ViewIds.tv_cant_apply_undo;
      TextView tvCantApplyUndo = ViewBindings.findChildViewById(rootView, id);
      if (tvCantApplyUndo == null) {
        break missingId;
      }

      id = ViewIds.tv_choose_reason_title;
      TextView tvChooseReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseReasonTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_confirm_revoke;
      TextView tvConfirmRevoke = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmRevoke == null) {
        break missingId;
      }

      id = ViewIds.tv_delay_pick_report;
      TextView tvDelayPickReport = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayPickReport == null) {
        break missingId;
      }

      id = ViewIds.tv_immediate_revoke_order;
      TextView tvImmediateRevokeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvImmediateRevokeOrder == null) {
        break missingId;
      }

      id = ViewIds.tv_undo_apply;
      TextView tvUndoApply = ViewBindings.findChildViewById(rootView, id);
      if (tvUndoApply == null) {
        break missingId;
      }

      // The nested binding object is passed, not the raw included view, so the layoutOnlineContact
      // field holds the typed wrapper.
      return new ActivityHaveQuestionBinding((ConstraintLayout) rootView, clAlreadyApply,
          clAlreadyReport, binding_layoutOnlineContact, rvQuestion, toolbarExtMainView,
          tvAlreadyApplyReason, tvAlreadyApplyTitle, tvAlreadyReportReason, tvAlreadyReportTitle,
          tvBreakoutRevoke, tvCantApplyUndo, tvChooseReasonTitle, tvConfirmRevoke, tvDelayPickReport,
          tvImmediateRevokeOrder, tvUndoApply);
    }
    // Only the break path gets here; the resource name makes the message identify the absent
    // element in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
