/*
 * Binds the views of a form layout to fields: six RecyclerView lists, nine TextViews, an EditText
 * inside a NestedScrollView, two plain Views and a toolbar. inflate creates the layout from its
 * resource and hands the root to bind. bind resolves all twenty children by ID in a fixed order.
 * It then either returns a binding that holds every one of them or throws a NullPointerException
 * naming the first absent ID. Several constructor parameters are named differently from the fields
 * they fill, so the positional argument list is what ties each looked-up ID to its field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ActivityCreateAccountInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the et_source_remark ID, which bind passes in as remarkInput.
   */
  @NonNull
  public final EditText etSourceRemark;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvDeliveryExperience;

  @NonNull
  public final RecyclerView rvDeliveryTools;

  @NonNull
  public final RecyclerView rvHourInDay;

  @NonNull
  public final RecyclerView rvSource;

  @NonNull
  public final RecyclerView rvWorkTimePeriod;

  @NonNull
  public final RecyclerView rvWorkdayInWeek;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView createAccountSubtitleText;

  /**
   * Filled from the tv_crate_account ID through the createAccountTitleText parameter.
   */
  @NonNull
  public final TextView tvCrateAccount;

  @NonNull
  public final TextView tvDeliveryExperience;

  @NonNull
  public final TextView tvHourInDay;

  @NonNull
  public final TextView tvSelectDeliverTool;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvWorkTimePeriod;

  @NonNull
  public final TextView tvWorkdayInWeek;

  /**
   * Filled from v_title_bg, while vTitle comes from v_title. Both are plain Views, so the compiler
   * cannot catch them being swapped in the argument list.
   */
  @NonNull
  public final View titleBackgroundView;

  @NonNull
  public final View vTitle;

  @NonNull
  public final ToolbarExt toolbarExt;

  /**
   * Parameter names differ from the fields they fill: remarkInput becomes etSourceRemark,
   * contentScrollView becomes nsvContent, commitText becomes tvCommit, titleView becomes vTitle.
   * Each argument is stored without checks, relying on bind to pass only non-null views.
   */
  private ActivityCreateAccountInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText remarkInput, @NonNull NestedScrollView contentScrollView,
      @NonNull RecyclerView deliveryExperienceList, @NonNull RecyclerView deliveryToolsList,
      @NonNull RecyclerView hourInDayList, @NonNull RecyclerView sourceList,
      @NonNull RecyclerView workTimePeriodList, @NonNull RecyclerView workdayInWeekList,
      @NonNull TextView commitText, @NonNull TextView createAccountSubtitleText,
      @NonNull TextView createAccountTitleText, @NonNull TextView tvDeliveryExperience,
      @NonNull TextView tvHourInDay, @NonNull TextView tvSelectDeliverTool,
      @NonNull TextView sourceText, @NonNull TextView tvWorkTimePeriod,
      @NonNull TextView tvWorkdayInWeek, @NonNull View titleBackgroundView,
      @NonNull View titleView, @NonNull ToolbarExt toolbarExt) {
    this.rootView = rootView;
    this.etSourceRemark = remarkInput;
    this.nsvContent = contentScrollView;
    this.rvDeliveryExperience = deliveryExperienceList;
    this.rvDeliveryTools = deliveryToolsList;
    this.rvHourInDay = hourInDayList;
    this.rvSource = sourceList;
    this.rvWorkTimePeriod = workTimePeriodList;
    this.rvWorkdayInWeek = workdayInWeekList;
    this.tvCommit = commitText;
    this.createAccountSubtitleText = createAccountSubtitleText;
    this.tvCrateAccount = createAccountTitleText;
    this.tvDeliveryExperience = tvDeliveryExperience;
    this.tvHourInDay = tvHourInDay;
    this.tvSelectDeliverTool = tvSelectDeliverTool;
    this.tvSource = sourceText;
    this.tvWorkTimePeriod = tvWorkTimePeriod;
    this.tvWorkdayInWeek = tvWorkdayInWeek;
    this.titleBackgroundView = titleBackgroundView;
    this.vTitle = titleView;
    this.toolbarExt = toolbarExt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself; attaching
    // to parent is done separately below.
    View root = inflater.inflate(LayoutIds.activity_create_account_info, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAccountInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step writes its ID to id before the lookup, so a break leaves id holding the one that
    // failed. A full pass returns from inside the block and never reaches the throw.
    missingId: {
      id = ViewIds.et_source_remark;
      EditText remarkInput = ViewBindings.findChildViewById(rootView, id);
      if (remarkInput == null) {
        break missingId;
      }

      id = ViewIds.nsv_content;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = ViewIds.rv_delivery_experience;
      RecyclerView deliveryExperienceList = ViewBindings.findChildViewById(rootView, id);
      if (deliveryExperienceList == null) {
        break missingId;
      }

      id = ViewIds.rv_delivery_tools;
      RecyclerView deliveryToolsList = ViewBindings.findChildViewById(rootView, id);
      if (deliveryToolsList == null) {
        break missingId;
      }

      id = ViewIds.rv_hour_in_day;
      RecyclerView hourInDayList = ViewBindings.findChildViewById(rootView, id);
      if (hourInDayList == null) {
        break missingId;
      }

      id = ViewIds.rv_source;
      RecyclerView sourceList = ViewBindings.findChildViewById(rootView, id);
      if (sourceList == null) {
        break missingId;
      }

      id = ViewIds.rv_work_time_period;
      RecyclerView workTimePeriodList = ViewBindings.findChildViewById(rootView, id);
      if (workTimePeriodList == null) {
        break missingId;
      }

      id = ViewIds.rv_workday_in_week;
      RecyclerView workdayInWeekList = ViewBindings.findChildViewById(rootView, id);
      if (workdayInWeekList == null) {
        break missingId;
      }

      // Uses the toolbar_ext_main_view ID although the field is named toolbarExt. Its place in the
      // sequence follows the ID name, so it is checked after the lists and before every TextView.
      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExt = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExt == null) {
        break missingId;
      }

      id = ViewIds.tv_commit;
      TextView commitText = ViewBindings.findChildViewById(rootView, id);
      if (commitText == null) {
        break missingId;
      }

      // tv_crate_account is checked before tv_create_account_subtitle. If both are absent, the
      // exception names tv_crate_account.
      id = ViewIds.tv_crate_account;
      TextView createAccountTitleText = ViewBindings.findChildViewById(rootView, id);
      if (createAccountTitleText == null) {
        break missingId;
      }

      id = ViewIds.tv_create_account_subtitle;
      TextView createAccountSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (createAccountSubtitleText == null) {
        break missingId;
      }

      id = ViewIds.tv_delivery_experience;
      TextView tvDeliveryExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryExperience == null) {
        break missingId;
      }

      id = ViewIds.tv_hour_in_day;
      TextView tvHourInDay = ViewBindings.findChildViewById(rootView, id);
      if (tvHourInDay == null) {
        break missingId;
      }

      id = ViewIds.tv_select_deliver_tool;
      TextView tvSelectDeliverTool = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDeliverTool == null) {
        break missingId;
      }

      id = ViewIds.tv_source;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = ViewIds.tv_work_time_period;
      TextView tvWorkTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTimePeriod == null) {
        break missingId;
      }

      id = ViewIds.tv_workday_in_week;
      TextView tvWorkdayInWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkdayInWeek == null) {
        break missingId;
      }

      id = ViewIds.v_title;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The last of the twenty lookups; getting past it means every required ID resolved.
      id = ViewIds.v_title_bg;
      View titleBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (titleBackgroundView == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root, otherwise ClassCastException.
      // titleBackgroundView is placed before titleView to match the constructor's order; with this
      // many TextView and View arguments, a reordering would still compile.
      return new ActivityCreateAccountInfoBinding((ConstraintLayout) rootView, remarkInput,
          contentScrollView, deliveryExperienceList, deliveryToolsList, hourInDayList, sourceList,
          workTimePeriodList, workdayInWeekList, commitText, createAccountSubtitleText,
          createAccountTitleText, tvDeliveryExperience, tvHourInDay, tvSelectDeliverTool,
          sourceText, tvWorkTimePeriod, tvWorkdayInWeek, titleBackgroundView, titleView,
          toolbarExt);
    }
    // Resolves the failing numeric ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
