/*
 * Lists the reward entries of the reward detail dialog, each with a title whose reward value is
 * enlarged, optional content and remark lines, and an icon taken either from a URL or from a
 * per-type local resource.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.grab.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.jalrebex.waimai.staffnew.ui.order.main.list.grab.entity.RewardBean;

import java.util.List;

import app.image.DefaultManagerProvider;

import app.res.ViewIds;
import app.res.LayoutIds;

import rewards.RewardIcons;

/** 奖励明细适配器。 */
public class RewardDetailDialogAdapter extends BaseQuickAdapter<RewardBean, BaseViewHolder> {

  public RewardDetailDialogAdapter(List<RewardBean> data) {
    super(LayoutIds.item_reward_detail_layout, data);
  }

  /**
   * Appends the value to the prefix and enlarges only the value part to 22 dp; for prefix "Bonus "
   * and value "5" the span covers index 6 to 7. An empty value leaves the title plain.
   */
  private SpannableString buildTitleSpan(String titlePrefix, String highlightValue) {
    String value = TextUtils.isEmpty(highlightValue) ? "" : highlightValue;
    String fullTitle = titlePrefix + value;
    SpannableString spannableString = new SpannableString(fullTitle);
    if (StringUtils.isNotEmpty(value)) {
      AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(22, true);
      spannableString.setSpan(
          sizeSpan, titlePrefix.length(), fullTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    return spannableString;
  }

  @Override
  protected void convert(BaseViewHolder helper, RewardBean item) {
    if (item != null) {
      helper.setText(
          ViewIds.tv_reward_item_title, buildTitleSpan(item.getTitle(), item.getReward()));
      helper.setText(ViewIds.tv_reward_item_content_list, item.getRewardContent());
      helper.setText(ViewIds.tv_reward_item_remark, item.getRemark());
      helper.setGone(ViewIds.tv_reward_item_content_list, StringUtils.isEmpty(item.getRewardContent()));
      helper.setGone(ViewIds.tv_reward_item_remark, StringUtils.isEmpty(item.getRemark()));
      LinearLayout root = helper.getView(ViewIds.ll_reward_root);
      ImageView iconView = helper.getView(ViewIds.iv_reward_item_type);
      // A single reward is centered; two or more are start-aligned.
      if (getItemCount() == 1) {
        root.setGravity(Gravity.CENTER);
      } else {
        root.setGravity(Gravity.START);
      }
      // With no icon URL the reward type is looked up in the icon map; a type missing from the map
      // leaves the icon view untouched.
      if (TextUtils.isEmpty(item.getIcon())) {
        Integer iconRes = RewardIcons.iconMap.get(item.getRewardType());
        if (iconRes != null) {
          iconView.setBackgroundResource(iconRes);
        }
      } else {
        DefaultManagerProvider.getInstance().forView(iconView).load(item.getIcon()).into(iconView);
      }
    }
  }
}
