/*
 * Builds and refreshes the views for a delivery order list row. bindTags clears a FlexboxLayout
 * and refills it in a fixed order: an extra-business tag, one label per entry in the order's label
 * list, then a distance tag. It hides the container when nothing was added. showStalls and
 * showStallsWithListener likewise clear a LinearLayout and add one inflated stall row per item,
 * each with an optional navigate button. The other public methods change a
 * DeliveringOrderItemBean's countdown, distance and meal-out timer in place, and setTextOrHide
 * shows or hides a TextView by its text and label type.
 */
package app.jalvora;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayout;
import com.ixrotix.panda.android.lib.tool.DensityUtils;
import com.ixrotix.panda.android.lib.tool.ListUtils;
import com.ixrotix.panda.android.lib.tool.LogUtils;
import com.ixrotix.panda.android.lib.tool.CoordinateConverter;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.jalrebex.waimai.staffnew.common.tool.NavigationAppChooser;
import com.jalrebex.waimai.staffnew.ui.order.common.business.OrderDistanceUtils;
import com.jalrebex.waimai.staffnew.ui.order.dispatch.entity.OrderPackageLabelBean;
import com.jalrebex.waimai.staffnew.ui.order.dispatch.entity.QuickServiceTagBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.base.entity.bean.BaseDeliveryOrderItemBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.DeliveringOrderItemBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.DeliveryOrderDistanceBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.OrderLabelInfoBean;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.StallInfoBean;
import com.jalrebex.waimai.staffnew.widget.view.QuickDeliveryTagView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import stack.ActivityStack;
import app.res.ColorRes2;
import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.StringResources;
import app.res.ViewIds;

/**
 * Holds no fields, so one instance can bind any number of rows; each bind method rebuilds its
 * container from scratch.
 */
public class DeliveryOrderTagHelper {

    /**
     * 加载取送距离
     * @param flexboxLayout 容器
     * @param data {@link BaseDeliveryOrderItemBean}
     */
    private void addDistanceTag(FlexboxLayout flexboxLayout,
                                BaseDeliveryOrderItemBean data,
                                @Nullable BaseQuickAdapter<?, ?> adapter, int position) {
        // Inflated before the branch is chosen but attached only in the first two branches, so an
        // order with neither a distance nor a running calculation adds no child and cannot keep
        // the tag container visible.
        View distanceTagView = View.inflate(flexboxLayout.getContext(), LayoutIds.layout_delivery_order_list_tag_distance, null);
        ImageView tagIconImageView = distanceTagView.findViewById(ViewIds.iv_tag_icon);
        TextView tagContentTextView = distanceTagView.findViewById(ViewIds.tv_tag_content);
        distanceTagView.setBackgroundResource(DrawableIds.bg_order_list_tag_distance);
        tagContentTextView.setTextColor(ContextCompat.getColor(flexboxLayout.getContext(), ColorRes2.c_202030));

        // A known distance wins over the calculating state: if both are set, the text and prompt
        // icon are shown and a click explains the distance instead of reloading it.
        if (StringUtils.isNotEmpty(data.getDistance())) {
            tagContentTextView.setText(data.getDistance());
            // 显示提示插图
            tagIconImageView.setImageResource(DrawableIds.ic_order_list_tag_prompt);
            ViewUtils.setVisible(tagIconImageView);

            distanceTagView.setOnClickListener((View view) -> onDistanceTagClick(data, view));

            flexboxLayout.addView(distanceTagView);
        }
        else if (data instanceof DeliveringOrderItemBean && ((DeliveringOrderItemBean) data).isCalculating()) {
            tagContentTextView.setText(flexboxLayout.getContext().getString(StringResources.order_loading));
            tagIconImageView.setImageResource(DrawableIds.ic_order_list_tag_refresh);
            ViewUtils.setVisible(tagIconImageView);

            // The adapter and position are captured at bind time, so the reload targets the row
            // position as it was when this tag was bound; the adapter may be null.
            distanceTagView.setOnClickListener((View view) ->
                    onRefreshTagClick(adapter, position, data, view));

            flexboxLayout.addView(distanceTagView);
        }
        else {
            ViewUtils.setGone(distanceTagView);
        }
    }

    /**
     * 加载闪购Tag
     * @param flexboxLayout 容器
     * @param data 数据
     */
    private void addQuickDeliveryTag(FlexboxLayout flexboxLayout, BaseDeliveryOrderItemBean data) {
        // Only the value 1 adds the tag; a null businessAmountDTO or an empty order tag skips
        // setTagDesc, but the view is still added.
        if (data.getAdditionalBusiness() == 1) {
            QuickDeliveryTagView quickDeliveryTagView = new QuickDeliveryTagView(flexboxLayout.getContext());
            QuickServiceTagBean bean = data.getBusinessAmountDTO();
            if (bean != null && StringUtils.hasContent(bean.getOrderTag())) { // 显示标签描述
                quickDeliveryTagView.setTagDesc(bean.getOrderTag());
            }

            flexboxLayout.addView(quickDeliveryTagView);
        }
    }

    /**
     * 点击距离的选项卡
     */
    @SensorsDataInstrumented
    private static void onDistanceTagClick(BaseDeliveryOrderItemBean data, View v) {
        // Status value 1 selects the distance description text; any other value, including 0,
        // selects the feedback text.
        OrderDistanceUtils.showPromptMessage(data.getDeliveryStatusDesk() == 1
                ? StringResources.order_distance_desc : StringResources.order_distance_feedback_desc);
        // Reports the click to Sensors Data tracking after the handler's work, as every click
        // handler in this class does.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 点击取送距离的刷新Tag
     * @param adapter adapter
     * @param position position
     * @param data 数据
     */
    @SensorsDataInstrumented
    private static void onRefreshTagClick(BaseQuickAdapter adapter, int position, BaseDeliveryOrderItemBean data, View v) {
        // Delegates the reload to OrderDistanceUtils with the row's adapter and position, so that
        // row can be updated once the distance is known.
        OrderDistanceUtils.loadOrderDistance(adapter, position, data);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 导航到商铺
     * @param stallInfo 商铺信息
     */
    @SensorsDataInstrumented
    private static void onNavigateStallClick(StallInfoBean stallInfo, View v) {
        // The click handler has no Activity of its own, so the top Activity from ActivityStack is
        // used; if none is found or it is not an AppCompatActivity, nothing is launched, but the
        // click is still tracked.
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity instanceof AppCompatActivity) {
            // Passes the stall's latitude and longitude together with its address to the
            // navigation chooser.
            NavigationAppChooser.navigate((AppCompatActivity) activity, stallInfo.getShopLat(), stallInfo.getShopLon(), stallInfo.getStallAddress());
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 动态添加商铺VIEW
     * @param parentView 父容器
     * @param context 上下文
     * @param showNavigate 是否显示导航按钮
     * @param stallInfoItem 商铺信息详情
     */
    private void addStallView(LinearLayout parentView, Context context, boolean showNavigate, View.OnClickListener onParentClickListener, StallInfoBean stallInfoItem) {
        View stallView = createStallView(context, stallInfoItem, showNavigate, onParentClickListener);
        parentView.addView(stallView);
    }

    /**
     * 动态添加标签 VIEW
     * @param parentView 父容器
     * @param labelInfoItem 标签信息
     */
    private void addLabelView(FlexboxLayout parentView, OrderLabelInfoBean labelInfoItem) {
        View tagView = createLabelView(parentView.getContext(), labelInfoItem);
        parentView.addView(tagView);
    }

    /**
     * 根据labelType 设置lab的icon
     * @param labelType labelType
     * @param iconImageView 容器
     */
    private void setLabelTypeIcon(int labelType, ImageView iconImageView) {
        // Types 1 and 2 each get their own icon; every other value, including 0 or negatives,
        // hides the icon.
        switch (labelType) {
            case 1: // 垫
                iconImageView.setImageResource(DrawableIds.ic_order_list_tag_pay_to_shop);
                ViewUtils.setVisible(iconImageView);
                break;
            case 2: // 帮取
                iconImageView.setImageResource(DrawableIds.ic_order_list_tag_get_money_from_user);
                ViewUtils.setVisible(iconImageView);
                break;
            default:
                ViewUtils.setGone(iconImageView);
                break;
        }
    }

    /**
     * 加包裹标签
     */
    public View createPackageLabelView(Context context, @NonNull OrderPackageLabelBean labelInfoItem) {
        // Reuses the generic label layout, whose background is cast to GradientDrawable below so
        // it can be recoloured.
        View labelView = View.inflate(context, LayoutIds.layout_delivery_order_list_tag, null);
        ImageView tagIconImageView = labelView.findViewById(ViewIds.iv_tag_icon);
        TextView tagContentTextView = labelView.findViewById(ViewIds.tv_tag_content);
        // Leaves a 3 dp gap between the text and the tip icon drawn at the end of the text.
        tagContentTextView.setCompoundDrawablePadding(DensityUtils.dpToPx(3f));
        tagContentTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.ic_order_tag_tip_e6388b, 0);
        tagContentTextView.setText(labelInfoItem.getLabelName());
        // Colours come from fixed resources here, unlike createLabelView. If the colour lookup or
        // the cast fails, the exception is logged and the label is still returned, with its text
        // and icon already set.
        try {
            tagContentTextView.setTextColor(ContextCompat.getColor(context, ColorRes2.c_e6388b));
            GradientDrawable gradientDrawable = (GradientDrawable) labelView.getBackground();
            gradientDrawable.setColor(ContextCompat.getColor(context, ColorRes2.c_14e6388b));
        } catch (Exception e) {
            LogUtils.e(getClass(), e);
        }
        return labelView;
    }

    /**
     * 创建订单标签 VIEW
     */
    public View createLabelView(Context context, OrderLabelInfoBean labelInfoItem) {
        View labelView = View.inflate(context, LayoutIds.layout_delivery_order_list_tag, null);
        ImageView tagIconImageView = labelView.findViewById(ViewIds.iv_tag_icon);
        TextView tagContentTextView = labelView.findViewById(ViewIds.tv_tag_content);
        tagContentTextView.setText(labelInfoItem.getLabelName());
        // Color.parseColor throws for a malformed, unknown or null colour string. Either way the
        // exception is logged, and a font-colour failure also skips the background step, so the
        // label keeps the layout's default colours.
        try {
            tagContentTextView.setTextColor(Color.parseColor(labelInfoItem.getFontColor()));
            GradientDrawable gradientDrawable = (GradientDrawable) labelView.getBackground();
            gradientDrawable.setColor(Color.parseColor(labelInfoItem.getLabelColor()));
        } catch (Exception e) {
            LogUtils.e(getClass(), e);
        }
        // Runs after the try, so the type icon is set even when colour parsing fails.
        setLabelTypeIcon(labelInfoItem.getLabelType(), tagIconImageView);
        return labelView;
    }

    /**
     * 创建店铺VIEW
     */
    public View createStallView(Context context, @NonNull StallInfoBean stallInfoItem, boolean showNavigate, @Nullable View.OnClickListener onParentClickListener) {
        // Inflated without a parent; the caller attaches the returned view.
        View stallView = View.inflate(context, LayoutIds.layout_order_list_stall, null);
        TextView stallNameTextView = stallView.findViewById(ViewIds.tv_stall_name);
        TextView stallAddressTextView = stallView.findViewById(ViewIds.tv_stall_address);
        ImageView navigateStallImageView = stallView.findViewById(ViewIds.iv_navigate_stall);

        stallNameTextView.setText(stallInfoItem.getStallName());
        stallAddressTextView.setText(stallInfoItem.getStallAddress());
        // Only the visibility depends on showNavigate; the navigate listener below is set in every
        // case.
        ViewUtils.setVisibleOrGone(showNavigate, navigateStallImageView);

        // With a null listener the row gets no click handler, so rows built through showStalls
        // react only to the navigate button.
        if (onParentClickListener != null) {
            stallView.setOnClickListener(onParentClickListener);
        }
        navigateStallImageView.setOnClickListener((View v) -> onNavigateStallClick(stallInfoItem, v));
        return stallView;
    }


    /**
     * 加载商铺信息
     * @param parentView 父容器
     * @param context 上下文
     * @param stallInfoList 商铺信息列表
     * @param showNavigate 是否显示导航按钮
     */
    public void showStalls(Context context, @NonNull LinearLayout parentView, @Nullable List<StallInfoBean> stallInfoList, boolean showNavigate, String debugUrlKey) {
        // Same as showStallsWithListener with no row click listener.
        showStallsWithListener(context, parentView, stallInfoList, showNavigate, debugUrlKey, null);
    }

    /**
     * 加载商铺信息 带点击监听
     * @param parentView 父容器
     * @param context 上下文
     * @param stallInfoList 商铺信息列表
     * @param showNavigate 是否显示导航按钮
     */
    public void showStallsWithListener(Context context, @NonNull LinearLayout parentView, @Nullable List<StallInfoBean> stallInfoList, boolean showNavigate, String debugUrlKey, @Nullable View.OnClickListener onParentClickListener) {
        // Cleared first, so rebinding a reused view replaces the stalls rather than appending to
        // them; a null or empty list therefore leaves the container empty, and its visibility is
        // not changed.
        parentView.removeAllViews();
        if (ListUtils.isEmpty(stallInfoList)) {
            return;
        }
        // Rows are added in list order, one createStallView per item, all sharing the same
        // showNavigate flag and row listener.
        stallInfoList.stream().forEach(stallInfoItem -> this.addStallView(parentView, context, showNavigate, onParentClickListener, stallInfoItem));
    }

    /**
     * 加载标签信息 如果没有需要显示的标签，使用GONE
     * @param flexboxLayout 标签容器
     * @param data 订单信息
     */
    public void bindTags(FlexboxLayout flexboxLayout, @NonNull BaseDeliveryOrderItemBean data, @Nullable BaseQuickAdapter<?, ?> adapter, int position) {
        List<OrderLabelInfoBean> labelInfoList = data.getLabelInfoList();
        // Clearing before adding keeps a recycled row from showing the previous order's tags.
        flexboxLayout.removeAllViews();
        // The order of these three calls fixes the visual order in the flex container: the
        // extra-business tag, then the labels in list order, then the distance.
        addQuickDeliveryTag(flexboxLayout, data);
        if (ListUtils.isNotEmpty(labelInfoList)) {
            labelInfoList.stream().forEach(labelInfo -> this.addLabelView(flexboxLayout, labelInfo));
        }
        addDistanceTag(flexboxLayout, data, adapter, position);
        // 最终是否显示容器
        ViewUtils.setVisibleOrGone(flexboxLayout.getChildCount() > 0, flexboxLayout);
    }

    /**
     * 刷新配送剩余时间
     * @param data 订单数据
     */
    public DeliveringOrderItemBean refreshDeliveryTimeDiff(DeliveringOrderItemBean data) {
        // 订单类型为1时不刷新
        if (data.getOrderType() == 1) {
            return data;
        }

        // The countdown is kept as a string in the bean; it is converted here, stepped by one,
        // then written back.
        long deliveryTimeDiff = CoordinateConverter.toLong(data.getDeliveryTimeDiff());
        // Timeout type 2 counts overtime upward, and any other type counts the remaining time
        // down. For example, type 0 with "3" becomes "2", while type 2 with "3" becomes "4".
        deliveryTimeDiff = data.getTimeoutType() == 2 ? deliveryTimeDiff + 1 : deliveryTimeDiff - 1;

        // 需要分为超时和未超时两种情况
        if (deliveryTimeDiff <= 0) {
            // Crossing zero switches to overtime and restarts at 1 rather than 0: "1" with type 0
            // steps to 0 here, so the bean becomes type 2 with "1", and the next call yields "2".
            data.setTimeoutType(2);
            data.setDeliveryTimeDiff(String.valueOf(1));
        } else {
            data.setDeliveryTimeDiff(String.valueOf(deliveryTimeDiff));
        }

        return data;
    }

    /**
     * 设置计算距离的数据
     * @param data {@link DeliveringOrderItemBean} 需要设置的数据
     * @param timedTask {@link DeliveryOrderDistanceBean} 用于设置的数据
     */
    public DeliveringOrderItemBean applyDistance(DeliveringOrderItemBean data,
                                                 @Nullable DeliveryOrderDistanceBean timedTask) {
        // A null result leaves the bean untouched, keeping any earlier distance and calculating
        // flag.
        if (timedTask == null) {
            return data;
        }
        // Both values are copied together, so a non-null result overwrites the bean's earlier
        // distance and flag even when its own values are empty.
        data.setCalculating(timedTask.isCalculating());
        data.setDistance(timedTask.getDistance());

        return data;
    }

    /**
     * 更新出餐时间
     * @param data 已出餐的数据
     */
    public void updateOutMealTime(DeliveringOrderItemBean data) {
        // Only out-meal type 1 counts up; every other type leaves the bean unchanged.
        if (data.getOutMealType() != 1) {
            return;
        }

        long outMealTime = CoordinateConverter.toLong(data.getOutMealTime());

        // Steps the elapsed time up by one; for example, "59" becomes "60".
        data.setOutMealTime(String.valueOf(outMealTime + 1));
    }

    /**
     * 如果文本为空、隐藏TextView，否则填入值 <br>
     * 如果同时状态为"帮取"时，也不显示
     * @param tv TextView
     * @param labelType labelType
     * @param text 文字 可空
     */
    public void setTextOrHide(TextView tv, int labelType, String text) {
        // Type 2 hides the view even when text is present; any other type shows non-empty text.
        if (StringUtils.isEmpty(text) || labelType == 2) {
            ViewUtils.setGone(tv);
        } else {
            tv.setText(text);
            ViewUtils.setVisible(tv);
        }
    }
}
