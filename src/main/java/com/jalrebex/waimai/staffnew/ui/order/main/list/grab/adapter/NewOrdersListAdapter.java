/*
 * Binds each new grab order row: shop, customer address, times, payment tags, earnings, distances,
 * and a slide-to-grab control whose confirmation goes to the listener set through
 * setSlideListener. A full bind runs every helper from convert. A partial bind driven by a string
 * payload reruns only the distance or the time helpers, so list owners can refresh those parts
 * without redrawing the whole row. The distance mode and the slide listener are adapter-wide state
 * read at bind time, so changes to them show only on rows bound afterwards.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.grab.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore;
import com.jalrebex.waimai.staffnew.ui.order.common.business.OrderDistanceUtils;
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryStatusTextBinder;
import com.jalrebex.waimai.staffnew.ui.order.main.list.grab.entity.NewOrderItemBean;
import com.jalrebex.waimai.staffnew.widget.view.OrderDistanceView;
import com.jalrebex.waimai.staffnew.widget.view.ShopToCustomerDistanceView;
import com.jalrebex.waimai.staffnew.widget.view.SlideRightView;

import java.util.List;

import app.tracking.UserConfigPrefs;

import app.jalvora.DeliveryOrderTagHelper;

import app.res.ViewIds;
import app.res.StringResources;
import app.res.LayoutIds;

import app.ui.transition.FlipAnimator;

/** 新订单列表适配器。 */
public class
NewOrdersListAdapter extends BaseQuickAdapter<NewOrderItemBean, BaseViewHolder> {
  /**
   * One instance is created in the constructor and shared by every row for tags, shop address text
   * and stall views.
   */
  private DeliveryOrderTagHelper tagRenderer;

  /**
   * Read by bindDistance on every bind; it stays 0 until setDistanceMode is called.
   */
  private int distanceMode;

  private SlideActionListener slideListener;

  /**
   * Applies the user's list layout type to each row's root constraint layout in applyBackground.
   */
  private FlipAnimator backgroundRenderer;

  public NewOrdersListAdapter() {
    super(LayoutIds.item_recycler_grab_order);
    tagRenderer = new DeliveryOrderTagHelper();
    backgroundRenderer = new FlipAnimator();
  }

  private void applyBackground(BaseViewHolder holder) {
    ConstraintLayout root = holder.getView(ViewIds.cl_root);
    backgroundRenderer.applyConstraints(root, UserConfigPrefs.getInstance().getListLayoutType());
  }

  private void bindSlideView(SlideRightView slideView, NewOrderItemBean item) {
    // Reset first because holders are recycled and the slide view may still carry state from the
    // order it showed before.
    slideView.resetView();
    slideView.setTextContent(getContext().getString(StringResources.grab_single));
    // The callback captures this row's item, so a slide reports the order currently bound, not one
    // from an earlier use of the holder.
    slideView.setSlideCallBack(
        () -> onSlideConfirmed(slideView, item));
  }

  private void onSlideConfirmed(SlideRightView slideView, NewOrderItemBean item) {
    // With no listener set, a completed slide is ignored.
    if (slideListener != null) {
      slideListener.onSlide(slideView, item);
    }
  }

  private void bindTimeTexts(BaseViewHolder holder, NewOrderItemBean item) {
    TextView arrivalTimeText = holder.getView(ViewIds.tv_order_expected_arrival_time);
    DeliveryStatusTextBinder.bindTimeoutTip(arrivalTimeText, item, null);
    TextView completionTimeText = holder.getView(ViewIds.tv_right_out_meal_time);
    DeliveryStatusTextBinder.bindOutMealTip(completionTimeText, item, null);
  }

  private void bindEarnings(BaseViewHolder holder, NewOrderItemBean item) {
    String earningsText = item.getOrderFee();
    if (StringUtils.isEmpty(earningsText)) {
      // Both branches set visibility explicitly because a recycled holder keeps whatever state the
      // last order left; an empty fee hides the price view.
      holder.setGone(ViewIds.tv_order_earnings_price, true);
      return;
    }
    holder.setText(ViewIds.tv_order_earnings_price, earningsText);
    holder.setVisible(ViewIds.tv_order_earnings_price, true);
  }

  private void bindPaymentTags(BaseViewHolder holder, NewOrderItemBean item) {
    // The advance payment tag needs both insteadOrder equal to 1 and a non-empty amount; for
    // example, insteadOrder 1 with an empty amount hides the tag.
    if ((item.getInsteadOrder() == 1) && (StringUtils.isNotEmpty(item.getInsteadOrderAmount()))) {
      String labelText =
          getContext()
              .getString(
                  StringResources.order_advance_payment_amount_tag_label, item.getInsteadOrderAmount());
      holder.setText(ViewIds.tv_advance_payment, labelText);
      holder.setVisible(ViewIds.tv_advance_payment, true);
    } else {
      holder.setGone(ViewIds.tv_advance_payment, true);
    }
    if (StringUtils.isNotEmpty(item.getInsteadShopLabelStr())) {
      holder.setText(ViewIds.tv_tip_for_driver, item.getInsteadShopLabelStr());
      holder.setVisible(ViewIds.tv_tip_for_driver, true);
    } else {
      holder.setGone(ViewIds.tv_tip_for_driver, true);
    }
    FlexboxLayout tagLayout = holder.getView(ViewIds.fl_tag);
    tagRenderer.bindTags(
        tagLayout, item, this, holder.getAdapterPosition());
  }

  private void bindShopInfo(BaseViewHolder holder, NewOrderItemBean item) {
    holder.setText(ViewIds.tv_order_grab_shop_name, item.getShopName());
    TextView shopAddressText = holder.getView(ViewIds.tv_order_grab_shop_address);
    tagRenderer.setTextOrHide(
        shopAddressText, item.getShopType(), item.getShopAddress());
    LinearLayout stallContainer = holder.getView(ViewIds.ll_stall_shop_container);
    // Stall views are built only for shop type 2; other types clear the container so a recycled
    // row drops stalls left from a previous order.
    if (item.getShopType() == 2) {
      tagRenderer.showStalls(
          getContext(), stallContainer, item.getStallInfoList(), false, item.getOrderSn());
    } else {
      stallContainer.removeAllViews();
    }
  }

  private void bindDistance(BaseViewHolder holder, NewOrderItemBean item) {
    ImageView distanceArrow = holder.getView(ViewIds.iv_distance_arrow);
    OrderDistanceView shopDistanceView = holder.getView(ViewIds.odv_shop_distance);
    OrderDistanceView customerDistanceView = holder.getView(ViewIds.odv_user_distance);
    ShopToCustomerDistanceView shopToCustomerDistanceView = holder.getView(ViewIds.stcdv_order_distance);
    // Whether the order distance is shown comes from the global config, read again on every bind.
    OrderDistanceUtils.updateDistanceViews(
        distanceArrow,
        shopDistanceView,
        customerDistanceView,
        item.getShopLon(),
        item.getShopLat(),
        item.getCustomerLon(),
        item.getCustomerLat(),
        distanceMode,
        0,
        GlobalConfigStore.Companion.getInstance().isShowOrderDistance(),
        item.getShopCustomerDistance());
    OrderDistanceUtils.updateShopToCustomerDistance(
        shopToCustomerDistanceView,
        item.getShopCustomerDistance(),
        distanceMode);
  }

  @Override
  protected void convert(BaseViewHolder helper, NewOrderItemBean itemData) {
    // Runs every section of the row; the payload overload falls back here when no payload is
    // given.
    bindTimeTexts(helper, itemData);
    bindShopInfo(helper, itemData);
    helper.setText(
        ViewIds.tv_order_grab_user_address,
        itemData.getCustomerAddress() + " " + itemData.getCustomerPostcode());
    helper.setText(
        ViewIds.tv_order_grab_create_time,
        getContext().getString(StringResources.merchant_take_order_time)
            + ": "
            + itemData.getMerchantTakeOrderTimeStr());
    bindPaymentTags(helper, itemData);
    bindSlideView(helper.getView(ViewIds.srv_grab_order), itemData);
    bindEarnings(helper, itemData);
    applyBackground(helper);
    bindDistance(helper, itemData);
  }

  @Override
  protected void convert(
      @NonNull BaseViewHolder helper, NewOrderItemBean item, @NonNull List<?> payloads) {
    // An empty payload list means a full rebind.
    if (payloads.isEmpty()) {
      convert(helper, item);
    } else {
      // Only the first payload is checked; a payload that matches neither flag string leaves the
      // row unchanged.
      Object tag = payloads.get(0);
      if (tag instanceof String && tag.equals("flag_update_order_distance_payload")) {
        bindDistance(helper, item);
      } else if (tag instanceof String && tag.equals("flag_update_order_performance_time_payload")) {
        bindTimeTexts(helper, item);
      }
    }
  }

  public void setDistanceMode(int distanceMode) {
    this.distanceMode = distanceMode;
  }

  public void setSlideListener(SlideActionListener slideListener) {
    this.slideListener = slideListener;
  }

  public interface SlideActionListener {
    void onSlide(SlideRightView slideRightView, NewOrderItemBean orderInfo);
  }
}
