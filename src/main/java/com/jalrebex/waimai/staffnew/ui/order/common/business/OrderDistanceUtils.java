/*
 * Static helpers for the order-distance parts of the UI. loadOrderDistance asks the delivery API
 * for an order's distance to its shop and pushes the result into one adapter row on the main
 * thread, with a loading indicator shown on the current screen. updateDistanceViews computes
 * straight-line distances from the stored rider location and the shop and customer coordinates,
 * and picks which to show by order status. updateShopToCustomerDistance shows or hides a
 * preformatted distance. Each dialog or loading step first checks that the target view is active.
 */
package com.jalrebex.waimai.staffnew.ui.order.common.business;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import stack.ActivityStack;
import app.api.delivery2.DeliveryApi;
import com.valdavel.framework.base.BaseView;
import com.valdavel.framework.location.model.LocationInfo;
import request.RequestExecutor;
import app.res.DrawableIds;
import app.res.StringResources;
import scheduler.SchedulerProvider;
import app.tracking.UserSession;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixrotix.panda.android.lib.tool.CoordinateConverter;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.ixrotix.panda.android.lib.tool.ListUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.jalrebex.waimai.staffnew.common.tool.MapNavigationUtils;
import com.jalrebex.waimai.staffnew.ui.order.main.list.base.entity.bean.BaseDeliveryOrderItemBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.DeliveryOrderDistanceBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.DeliveryOrderDistancePayloadModel;
import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams;
import com.jalrebex.waimai.staffnew.widget.view.OrderDistanceView;
import com.jalrebex.waimai.staffnew.widget.view.ShopToCustomerDistanceView;
import com.valdavel.framework.net.observer.BaseObserver;
import com.valdavel.framework.widget.CustomToast;

import java.util.Optional;

/**
 * 订单的距离相关工具类
 *
 */
public class OrderDistanceUtils {

    public static void loadOrderDistance(@Nullable final BaseQuickAdapter<?, ?> adapter,
                                         final int position,
                                         final BaseDeliveryOrderItemBean orderItemBean) {
        // The current view is captured once before the request. The loading indicator is then
        // hidden on the same screen it was shown on, even if another screen is current by then.
        final Optional<? extends BaseView> viewOptional = ActivityStack.getInstance().getCurrentBaseView();
        viewOptional.ifPresent(OrderDistanceUtils::showLoading);
        RequestExecutor.execute(
                DeliveryApi.fetchDistanceToShop(orderItemBean.getOrderSn())
        )
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new BaseObserver<DeliveryOrderDistanceBean>(null) {
                    @Override
                    protected void onSuccess(@NonNull DeliveryOrderDistanceBean currRet) {
                        // The position is checked against the current data size because the list
                        // may have shrunk while the request was in flight, and a stale position
                        // past the end is dropped. Passing a payload lets the adapter update only
                        // the distance part of the row.
                        if (null != adapter && position < ListUtils.sizeOf(adapter.getData())) {
                            adapter.notifyItemChanged(position, new DeliveryOrderDistancePayloadModel(currRet));
                        }
                    }

                    @Override
                    protected void onFailure(@NonNull DeliveryOrderDistanceBean currRet) {
                        // Shows the error text the failed response carries.
                        CustomToast.showToast(currRet.getSuperError());
                    }

                    @Override
                    protected void onLastCall(boolean isSuccess, @Nullable DeliveryOrderDistanceBean dataBean, @Nullable Throwable throwable) {
                        // Hides the loading shown before the request, on the captured view. The
                        // isActive check inside skips a screen that is no longer active.
                        viewOptional.ifPresent(OrderDistanceUtils::hideLoading);
                    }

                });
    }


    /**
     * Loading is only touched on an active view. If the view is inactive, both show and hide do
     * nothing.
     */
    private static void showLoading(BaseView view) {
        if (view.isActive()) {
            view.getMsgBox().showLoading();
        }
    }

    private static void hideLoading(BaseView view) {
        if (view.isActive()) {
            view.getMsgBox().hideLoading();
        }
    }


    /**
     * Builds a prompt with a fixed title, the given message resource and an OK button, then opens
     * it by route string. If the view is not active, no dialog is shown.
     */
    private static void showPromptDialog(int msgResId, BaseView view) {
        if (view.isActive()) {
            NormalPromptDialogViewParams viewParams = new NormalPromptDialogViewParams(
                    view.getActivityCtx().getString(StringResources.order_friendly_reminder),
                    view.getActivityCtx().getString(msgResId)
            );
            viewParams.setPositiveBtnText(view.getActivityCtx().getString(StringResources.string_ok));
            view.getNavi().navigate("/app/widget/dialog/NormalPromptDialogFragment", viewParams);
        }
    }

    /**
     * Does nothing when there is no current base view.
     */
    public static void showPromptMessage(@StringRes int msgResId) {
        ActivityStack.getInstance()
                .getCurrentBaseView()
                .ifPresent(view -> showPromptDialog(msgResId, view));
    }

    /**
     * 更新订单距离View
     *
     * @param distanceIcon           距离Icon
     * @param shopToRiderDistanceView 骑手 -> 商家距离View
     * @param cusToRiderDistanceView 顾客距离View
     * @param shopLat                商家纬度
     * @param shopLng                商家经度
     * @param cusLat                 顾客纬度
     * @param cusLng                 顾客经度
     * @param style                  样式
     * @param orderStatus            订单状态
     */
    public static void updateDistanceViews(ImageView distanceIcon,
                                           OrderDistanceView shopToRiderDistanceView, OrderDistanceView cusToRiderDistanceView,
                                           String shopLat, String shopLng, String cusLat, String cusLng,
                                           int style, int orderStatus, boolean isDistanceMatched, String checkReceived) {
        // If the distance is not matched, or checkReceived has any content, no distances are
        // computed. The icon becomes INVISIBLE, so it keeps its layout space, and both views show
        // status icons instead.
        if (!isDistanceMatched || StringUtils.hasContent(checkReceived)) {
            ViewUtils.setVisibility(View.INVISIBLE, distanceIcon);
            shopToRiderDistanceView.showStatusIcon(DrawableIds.ic_order_list_shop);
            cusToRiderDistanceView.showStatusIcon(DrawableIds.ic_order_list_user);
        } else {
            ViewUtils.setVisible(distanceIcon);
            // The rider's current position comes from the stored session state. It can be null,
            // and that case falls to the zero branch below.
            LocationInfo locationInfo = UserSession.getState();

            // A location and all four coordinate strings are required. If any one is missing, both
            // views show 0.0.
            if (locationInfo != null
                    && !StringUtils.isEmpty(shopLat) && !StringUtils.isEmpty(shopLng)
                    && !StringUtils.isEmpty(cusLat) && !StringUtils.isEmpty(cusLng)) {
                double shopLatD = CoordinateConverter.toDouble(shopLat);
                double shopLngD = CoordinateConverter.toDouble(shopLng);
                double cusLatD = CoordinateConverter.toDouble(cusLat);
                double cusLngD = CoordinateConverter.toDouble(cusLng);

                double curLatD = locationInfo.getLatitude();
                double curLngD = locationInfo.getLongitude();

                // For status 140, only the rider-to-customer distance is shown, and the shop view
                // shows its status icon. Every other status shows rider-to-shop in the first view
                // and shop-to-customer in the second.
                switch (orderStatus) {
                    case 140:
                        // 获取骑手和顾客之间的直线距离
                        double toCusDistance = MapNavigationUtils.calculateDistance(curLatD, curLngD, cusLatD, cusLngD);
                        shopToRiderDistanceView.showStatusIcon();
                        cusToRiderDistanceView.setDistance(toCusDistance, style);
                        break;
                    default:
                        // 获取骑手和商家直线距离
                        double toShopDistance = MapNavigationUtils.calculateDistance(shopLatD, shopLngD, curLatD, curLngD);
                        // 获取商家和顾客直线距离
                        double toCustomerDistance = MapNavigationUtils.calculateDistance(shopLatD, shopLngD, cusLatD, cusLngD);
                        shopToRiderDistanceView.setDistance(toShopDistance, style);
                        // Here the customer view holds the shop-to-customer distance, not the
                        // rider-to-customer one used for status 140.
                        cusToRiderDistanceView.setDistance(toCustomerDistance, style);
                        break;
                }

            } else {
                shopToRiderDistanceView.setDistance(0.0, style);
                cusToRiderDistanceView.setDistance(0.0, style);
            }
        }
    }

    /**
     * 更新商家到顾客的距离View
     *
     * @param deliveringOrderToShopView 商家到顾客距离View
     * @param shopToCusDistance         换算后的距离字符串
     * @param style                     样式
     */
    public static void updateShopToCustomerDistance(ShopToCustomerDistanceView deliveringOrderToShopView,
                                                    String shopToCusDistance, int style) {
        // With no content the view is GONE, so it takes no layout space. Otherwise the text is
        // shown as given, with no conversion.
        if (StringUtils.hasContent(shopToCusDistance)) {
            deliveringOrderToShopView.setDistance(shopToCusDistance, style);
            ViewUtils.setVisible(deliveringOrderToShopView);
        } else {
            ViewUtils.setGone(deliveringOrderToShopView);
        }
    }
}
