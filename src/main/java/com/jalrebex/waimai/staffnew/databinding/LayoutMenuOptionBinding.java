/*
 * Wraps an inflated view tree whose root is a LinearLayout and exposes 27 of its descendants as
 * typed, final fields: a banner, five ConstraintLayout sections, a RecyclerView, eighteen
 * TextViews and two plain Views. The static bind method looks each one up by id in a fixed order,
 * stops at the first one not found, and otherwise hands them all to the private constructor. A
 * failed lookup becomes a NullPointerException whose message carries the resource name of the
 * missing id, so a layout that drops or renames any of these ids fails as soon as bind runs.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;

import app.res.ViewIds;

/**
 * Field order, constructor parameter order and lookup order in bind are the same, which keeps the
 * long positional constructor call checkable when a view is added or removed.
 */
public final class LayoutMenuOptionBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; its type is LinearLayout, so bind can only succeed
   * on a LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Type from the com.youth.banner library; bind finds it under the id banner_activity, so unlike
   * the other fields its name does not follow from its id.
   */
  @NonNull
  public final Banner bannerView;

  @NonNull
  public final ConstraintLayout clActivityBanner;

  @NonNull
  public final ConstraintLayout clBankInfo;

  @NonNull
  public final ConstraintLayout clInvite;

  @NonNull
  public final ConstraintLayout clUkTaxInfo;

  @NonNull
  public final ConstraintLayout clW9;

  /**
   * bind only locates this list; no adapter or layout manager is assigned in this class.
   */
  @NonNull
  public final RecyclerView rvInvite;

  /**
   * Each of the eighteen TextView fields from here on is found by the id spelled as its name in
   * snake case, from tv_advance_payment to tv_w9_info.
   */
  @NonNull
  public final TextView tvAdvancePayment;

  @NonNull
  public final TextView tvBankInfo;

  @NonNull
  public final TextView tvBankInfoDesc;

  @NonNull
  public final TextView tvBillApplication;

  @NonNull
  public final TextView tvDriverCenter;

  @NonNull
  public final TextView tvDriverStation;

  @NonNull
  public final TextView tvEarning;

  @NonNull
  public final TextView tvEquipmentManager;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvHistoryOrder;

  @NonNull
  public final TextView tvMapNote;

  @NonNull
  public final TextView tvMyActivity;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSeattleDailyBill;

  @NonNull
  public final TextView tvUkTaxDesc;

  @NonNull
  public final TextView tvUkTaxInfo;

  @NonNull
  public final TextView tvW9Desc;

  @NonNull
  public final TextView tvW9Info;

  /**
   * Typed as plain View, so bind accepts any View subclass at v_banner_line and
   * v_invite_single_line.
   */
  @NonNull
  public final View vBannerLine;

  @NonNull
  public final View vInviteSingleLine;

  /**
   * 28 positional parameters in one order; since many share a type, swapping two of the same type
   * would still compile, so keep this order identical to the call in bind.
   */
  private LayoutMenuOptionBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerView,
      @NonNull ConstraintLayout clActivityBanner, @NonNull ConstraintLayout clBankInfo,
      @NonNull ConstraintLayout clInvite, @NonNull ConstraintLayout clUkTaxInfo,
      @NonNull ConstraintLayout clW9, @NonNull RecyclerView rvInvite,
      @NonNull TextView tvAdvancePayment, @NonNull TextView tvBankInfo,
      @NonNull TextView tvBankInfoDesc, @NonNull TextView tvBillApplication,
      @NonNull TextView tvDriverCenter, @NonNull TextView tvDriverStation,
      @NonNull TextView tvEarning, @NonNull TextView tvEquipmentManager,
      @NonNull TextView tvFeedback, @NonNull TextView tvHistoryOrder, @NonNull TextView tvMapNote,
      @NonNull TextView tvMyActivity, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvSeattleDailyBill, @NonNull TextView tvUkTaxDesc,
      @NonNull TextView tvUkTaxInfo, @NonNull TextView tvW9Desc, @NonNull TextView tvW9Info,
      @NonNull View vBannerLine, @NonNull View vInviteSingleLine) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.clActivityBanner = clActivityBanner;
    this.clBankInfo = clBankInfo;
    this.clInvite = clInvite;
    this.clUkTaxInfo = clUkTaxInfo;
    this.clW9 = clW9;
    this.rvInvite = rvInvite;
    this.tvAdvancePayment = tvAdvancePayment;
    this.tvBankInfo = tvBankInfo;
    this.tvBankInfoDesc = tvBankInfoDesc;
    this.tvBillApplication = tvBillApplication;
    this.tvDriverCenter = tvDriverCenter;
    this.tvDriverStation = tvDriverStation;
    this.tvEarning = tvEarning;
    this.tvEquipmentManager = tvEquipmentManager;
    this.tvFeedback = tvFeedback;
    this.tvHistoryOrder = tvHistoryOrder;
    this.tvMapNote = tvMapNote;
    this.tvMyActivity = tvMyActivity;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSeattleDailyBill = tvSeattleDailyBill;
    this.tvUkTaxDesc = tvUkTaxDesc;
    this.tvUkTaxInfo = tvUkTaxInfo;
    this.tvW9Desc = tvW9Desc;
    this.tvW9Info = tvW9Info;
    this.vBannerLine = vBannerLine;
    this.vInviteSingleLine = vInviteSingleLine;
  }

  /**
   * Covariant override: returns LinearLayout rather than View, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup result is checked for null before the next one begins, so on failure only the
   * lookups up to the missing view have run and nothing has been constructed.
   */
  @NonNull
  public static LayoutMenuOptionBinding bind(@NonNull View rootView) {
    // Written before every lookup so that, after a break, it identifies the exact view that was
    // not found.
    int id;
    missingId: {
      // The banner is looked up first, so a layout missing both it and any later id reports
      // banner_activity.
      id = ViewIds.banner_activity;
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = ViewIds.cl_activity_banner;
      ConstraintLayout clActivityBanner = ViewBindings.findChildViewById(rootView, id);
      if (clActivityBanner == null) {
        break missingId;
      }

      id = ViewIds.cl_bank_info;
      ConstraintLayout clBankInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBankInfo == null) {
        break missingId;
      }

      id = ViewIds.cl_invite;
      ConstraintLayout clInvite = ViewBindings.findChildViewById(rootView, id);
      if (clInvite == null) {
        break missingId;
      }

      id = ViewIds.cl_uk_tax_info;
      ConstraintLayout clUkTaxInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUkTaxInfo == null) {
        break missingId;
      }

      id = ViewIds.cl_w9;
      ConstraintLayout clW9 = ViewBindings.findChildViewById(rootView, id);
      if (clW9 == null) {
        break missingId;
      }

      // The generic lookup infers RecyclerView from the target variable; a view of another class
      // under this id would fail the assignment with ClassCastException.
      id = ViewIds.rv_invite;
      RecyclerView rvInvite = ViewBindings.findChildViewById(rootView, id);
      if (rvInvite == null) {
        break missingId;
      }

      id = ViewIds.tv_advance_payment;
      TextView tvAdvancePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancePayment == null) {
        break missingId;
      }

      id = ViewIds.tv_bank_info;
      TextView tvBankInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBankInfo == null) {
        break missingId;
      }

      id = ViewIds.tv_bank_info_desc;
      TextView tvBankInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBankInfoDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_bill_application;
      TextView tvBillApplication = ViewBindings.findChildViewById(rootView, id);
      if (tvBillApplication == null) {
        break missingId;
      }

      id = ViewIds.tv_driver_center;
      TextView tvDriverCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverCenter == null) {
        break missingId;
      }

      id = ViewIds.tv_driver_station;
      TextView tvDriverStation = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverStation == null) {
        break missingId;
      }

      id = ViewIds.tv_earning;
      TextView tvEarning = ViewBindings.findChildViewById(rootView, id);
      if (tvEarning == null) {
        break missingId;
      }

      id = ViewIds.tv_equipment_manager;
      TextView tvEquipmentManager = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipmentManager == null) {
        break missingId;
      }

      id = ViewIds.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = ViewIds.tv_history_order;
      TextView tvHistoryOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryOrder == null) {
        break missingId;
      }

      id = ViewIds.tv_map_note;
      TextView tvMapNote = ViewBindings.findChildViewById(rootView, id);
      if (tvMapNote == null) {
        break missingId;
      }

      id = ViewIds.tv_my_activity;
      TextView tvMyActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvMyActivity == null) {
        break missingId;
      }

      id = ViewIds.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = ViewIds.tv_seattle_daily_bill;
      TextView tvSeattleDailyBill = ViewBindings.findChildViewById(rootView, id);
      if (tvSeattleDailyBill == null) {
        break missingId;
      }

      id = ViewIds.tv_uk_tax_desc;
      TextView tvUkTaxDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUkTaxDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_uk_tax_info;
      TextView tvUkTaxInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUkTaxInfo == null) {
        break missingId;
      }

      id = ViewIds.tv_w9_desc;
      TextView tvW9Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvW9Desc == null) {
        break missingId;
      }

      id = ViewIds.tv_w9_info;
      TextView tvW9Info = ViewBindings.findChildViewById(rootView, id);
      if (tvW9Info == null) {
        break missingId;
      }

      id = ViewIds.v_banner_line;
      View vBannerLine = ViewBindings.findChildViewById(rootView, id);
      if (vBannerLine == null) {
        break missingId;
      }

      // Last lookup; once it passes, all 27 views are known to be non-null.
      id = ViewIds.v_invite_single_line;
      View vInviteSingleLine = ViewBindings.findChildViewById(rootView, id);
      if (vInviteSingleLine == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another root type throws ClassCastException here
      // even though all 27 children were found.
      return new LayoutMenuOptionBinding((LinearLayout) rootView, bannerView, clActivityBanner,
          clBankInfo, clInvite, clUkTaxInfo, clW9, rvInvite, tvAdvancePayment, tvBankInfo,
          tvBankInfoDesc, tvBillApplication, tvDriverCenter, tvDriverStation, tvEarning,
          tvEquipmentManager, tvFeedback, tvHistoryOrder, tvMapNote, tvMyActivity, tvPrivacyPolicy,
          tvSeattleDailyBill, tvUkTaxDesc, tvUkTaxInfo, tvW9Desc, tvW9Info, vBannerLine,
          vInviteSingleLine);
    }
    // Reached only via break. Example: if tv_feedback is absent, the fifteen lookups before it
    // succeed, id holds tv_feedback, and the exception message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
