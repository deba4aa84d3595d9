/*
 * Shows reward details in a full-width dialog anchored to the bottom of the screen. The title
 * replaces a "##" placeholder with a highlighted number, and an optional list of rewards is
 * rendered by RewardDetailDialogAdapter. initView finds the views, styles the window and binds the
 * RewardDetailBean from the view params. The close button only dismisses the dialog.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.grab.dialog;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixrotix.panda.android.lib.tool.ListUtils;
import com.ixrotix.panda.android.lib.tool.ScreenUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.jalrebex.waimai.staffnew.ui.order.main.list.grab.adapter.RewardDetailDialogAdapter;
import com.jalrebex.waimai.staffnew.ui.order.main.list.grab.entity.RewardBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.grab.entity.RewardDetailBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.grab.entity.RewardDetailDialogViewParams;
import com.valdavel.framework.base.dialog.BaseAnalyticsDialogFragment;

import java.util.List;

import app.res.ColorRes2;
import app.res.DrawableIds;
import app.res.ViewIds;
import app.res.LayoutIds;
import app.res.StyleRes;

/** 奖励明细ui。 */
@Route(path = "/app/ui/order/main/list/grab/dialog/RewardDetailFragmentDialog")
public class RewardDetailFragmentDialog
    extends BaseAnalyticsDialogFragment<RewardDetailDialogViewParams, RewardDetailDialogViewModel> {
  /**
   * Assigned in initView from the content layout and null before it runs.
   */
  TextView closeButton;
  TextView titleView;
  RecyclerView rewardRecycler;
  ImageView titleIcon;

  /**
   * Vertical divider between reward rows, using the spacing drawable when it resolves and the
   * default divider drawable otherwise.
   */
  private DividerItemDecoration createDivider() {
    DividerItemDecoration itemDecoration =
        new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
    Drawable drawable =
        ContextCompat.getDrawable(requireContext(), DrawableIds.div_reward_detail_space_32);
    if (drawable != null) {
      itemDecoration.setDrawable(drawable);
    }
    return itemDecoration;
  }

  private SpannableString buildTitleSpan(RewardDetailBean rewardDetailBean) {
    String titleTemplate = rewardDetailBean.getTitle();
    String distanceValue = String.valueOf(rewardDetailBean.getNum());
    // Every "##" is replaced, but the color and size spans cover only the first one; for title
    // "Finish ## orders" and num 12 the text becomes "Finish 12 orders" and the spans run from 7
    // to 9.
    String titleText = titleTemplate.replace("##", distanceValue);
    SpannableString spannableString = new SpannableString(titleText);
    ForegroundColorSpan colorSpan =
        new ForegroundColorSpan(
            ContextCompat.getColor(requireContext(), ColorRes2.c_ffd000));
    int start = titleTemplate.indexOf("##");
    int end = start + distanceValue.length();
    spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    // The size is 28 dp (the dip flag is true), applied over the same range as the color.
    AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(28, true);
    spannableString.setSpan(sizeSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return spannableString;
  }

  private void showRewardList(List<RewardBean> rewardList) {
    DividerItemDecoration itemDecoration = createDivider();
    // Each call adds another decoration; bindDetail calls this at most once per initView.
    rewardRecycler.addItemDecoration(itemDecoration);
    RewardDetailDialogAdapter rewardDetailDialogAdapter =
        new RewardDetailDialogAdapter(rewardList);
    rewardRecycler.setAdapter(rewardDetailDialogAdapter);
  }

  private void bindDetail(RewardDetailBean rewardDetailBean) {
    // A null bean leaves the title, icon and list as the layout defines them.
    if (rewardDetailBean != null) {
      titleIcon.setImageResource(DrawableIds.ic_reward_title_more);
      String title = rewardDetailBean.getTitle();
      CharSequence titleText = title;
      // Spans are built only when the title holds "##"; otherwise the raw title is shown.
      if (StringUtils.contains(title, "##")) {
        titleText = buildTitleSpan(rewardDetailBean);
      }
      titleView.setText(titleText);
      List<RewardBean> otherRewardBeans = rewardDetailBean.getRewardList();
      // With an empty reward list no adapter is attached, so the recycler shows nothing.
      if (ListUtils.isNotEmpty(otherRewardBeans)) {
        showRewardList(otherRewardBeans);
      }
    }
  }

  private void configureWindow() {
    // Window styling is skipped if the dialog or its window is not yet available.
    if (getDialog() == null) {
      return;
    }
    Window window = getDialog().getWindow();
    if (window == null) {
      return;
    }
    WindowManager.LayoutParams layoutParams = window.getAttributes();
    layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    window.setAttributes(layoutParams);
    window.setLayout(
        ScreenUtils.getScreenWidth(requireContext()), WindowManager.LayoutParams.WRAP_CONTENT);
    // A transparent window background lets the layout's own background show.
    window.setBackgroundDrawableResource(android.R.color.transparent);
    window.setWindowAnimations(StyleRes.bottom_dialog_open_and_exit);
  }

  @Override
  public int getContentViewResId() {
    return LayoutIds.dialog_reward_detail_layout;
  }

  @Override
  protected Class<RewardDetailDialogViewModel> getViewModelClass() {
    return RewardDetailDialogViewModel.class;
  }

  @Override
  public void initListener(Bundle savedInstanceState) {
    setOnClickListener(closeButton);
  }

  @Override
  public void initView(@NonNull Bundle savedInstanceState) {
    closeButton = findView(ViewIds.tv_know_btn);
    titleView = findView(ViewIds.tv_reward_title);
    rewardRecycler = findView(ViewIds.rv_reward_content);
    titleIcon = findView(ViewIds.iv_reward_title);
    configureWindow();
    // Window setup runs after the views are found, and binding reads the RewardDetailBean passed
    // in through the view params.
    RewardDetailBean rewardDetailBean = getViewParams().getRewardDetailBean();
    bindDetail(rewardDetailBean);
  }

  @Override
  public void onViewClick(View v) {
    int id = v.getId();
    if (id == ViewIds.tv_know_btn) {
      // Dismisses even if the state has already been saved, instead of throwing.
      dismissAllowingStateLoss();
    }
  }
}
