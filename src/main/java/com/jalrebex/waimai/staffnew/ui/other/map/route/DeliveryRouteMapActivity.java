/*
 * Shows a courier's in-progress delivery orders on a Mapbox map, with a dotted route line and
 * markers, and a horizontal, page-snapping card list below it. Loading starts only after the map
 * style loads: onStyleLoaded calls loadRouteMap on the view model. Full route data redraws the
 * polyline, list, tips and markers, while reload data replaces only the list. The list and the
 * markers stay in sync in both directions: flinging a card updates the map and the "n / total"
 * indicator, and tapping a route marker scrolls the list. A 60-second countdown timer, a 61-second
 * handler check and event-bus subscriptions keep the orders fresh until the screen is destroyed.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.route;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixrotix.panda.android.lib.basemap.map.entity.EdgeInsetsModel;
import com.ixrotix.panda.android.lib.basemap.map.entity.MarkIconOptionModel;
import com.ixrotix.panda.android.lib.basemap.map.entity.PolyLineOptionModel;
import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView;
import com.ixrotix.panda.android.lib.map.mapbox.manager.MapboxManager;
import com.ixrotix.panda.android.lib.tool.ListUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.ixrotix.panda.android.lib.tool.DensityUtils;
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper;
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore;
import com.jalrebex.waimai.staffnew.common.tool.NavigationAppChooser;
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryOrderActions;
import com.jalrebex.waimai.staffnew.ui.order.common.business.OrderDialogs;
import com.jalrebex.waimai.staffnew.ui.order.common.business.OrderOperations;
import com.jalrebex.waimai.staffnew.ui.order.common.business.manager.OrderCallRecordStore;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.NewOrderDetailViewParams;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.manager.ContactCustomerHelper;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.DeliveringOrderItemBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.UpdateOrderStatusBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.RefreshDeliveringOrderEventModel;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.UpdateOrderStatusResultModel;
import com.jalrebex.waimai.staffnew.ui.order.main.question.main.HaveQuestionViewParams;
import com.jalrebex.waimai.staffnew.ui.order.main.takephoto.contactcustomer.entity.CanNotContactCustomerViewParams;
import com.jalrebex.waimai.staffnew.ui.order.main.zoomin.ZoomInOrderSnViewParams;
import com.jalrebex.waimai.staffnew.ui.other.map.route.adapter.DeliveringRouteMapMultiAdapter;
import com.jalrebex.waimai.staffnew.ui.other.map.route.entity.DeliveryOrderRouteBean;
import com.jalrebex.waimai.staffnew.ui.other.map.route.entity.MapLocationModel;
import com.jalrebex.waimai.staffnew.ui.other.map.routeplan.entity.RouteMissionPlanViewParams;
import com.jalrebex.waimai.staffnew.widget.decoration.LinearLayoutMarginDecoration;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity;
import com.valdavel.framework.base.entity.params.BaseViewParams;
import com.valdavel.framework.base.interceptor.result.entity.ActivityResultModel;

import app.map.marker.RouteMarkers;
import app.route.guide.RouteGuideHelper;
import app.tracking.UserConfigPrefs;
import app.camera.AppHelper;
import app.camera.StatusBarUtils;
import callback.Controllable;
import callback.MapStyleListener;
import com.jalrebex.waimai.staffnew.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import scheduler.SchedulerProvider;
import scheduler.SchedulerProvider;
import app.common.AppEventBus;
@Route(path = "/app/ui/other/map/route/DeliveryRouteMapActivity")
public class DeliveryRouteMapActivity extends BaseAnalyticsActivity<BaseViewParams, DeliveryRouteMapViewModel> {

    /**
     * Views looked up by id in initView; they are null before initView runs.
     */
    TextView controlOrderButton;
    TextView routeTipsView;
    CardView noOrderCard;
    ImageView backIcon;
    TextView orderIndicator;
    TextView missionPlanButton;

    MapBoxMapView mapView;
    RecyclerView orderList;

    /**
     * Horizontal manager from initAdapter; flingListener passes it to snapHelper to predict the
     * target card.
     */
    private LinearLayoutManager layoutManager;
    private PagerSnapHelper snapHelper;
    private RouteMarkers routeMapHelper;
    /**
     * Posts message 1 every 61 seconds; it is created in initVariable and cleared in onPreDestroy
     * and onPostDestroy.
     */
    private RouteHandler handler;
    private DeliveringRouteMapMultiAdapter adapter;
    /**
     * Set once any order status update returns; onPreDestroy then asks every order list to
     * refresh.
     */
    private boolean orderStatusUpdated;

    /**
     * 是否已尝试过降级样式，避免重复降级加载
     */
    private boolean mapStyleLoaded = false;

    /**
     * 当前展示的订单列表（用于指示器和fling判断）
     */
    private List<DeliveringOrderItemBean> orders = new ArrayList<>();

    /**
     * Non-null only while the countdown timer runs; the null check in startRefreshTimer keeps it
     * to one timer.
     */
    private Disposable refreshDisposable;

    /**
     * Runs before the snap helper's own fling handling, so the marker and indicator switch to the
     * target card when the fling starts rather than after it settles.
     */
    private RecyclerView.OnFlingListener flingListener = new RecyclerView.OnFlingListener() {
        @Override
        public boolean onFling(final int velocityX, final int velocityY) {
            if (orders.size() < 2) {
                // 只有一个或没有订单
                return snapHelper.onFling(velocityX, velocityY);
            }

            // For example, with 3 orders, a left fling from card 0 might target 1; showOrderAt
            // then redraws markers for orders.get(1) and the indicator reads "2 / 3". A negative
            // result (no position) is skipped.
            final int targetSnapPosition = snapHelper.findTargetSnapPosition(
                    layoutManager, velocityX, velocityY);
            if (targetSnapPosition >= 0 && targetSnapPosition < orders.size()) {
                DeliveringOrderItemBean item = orders.get(targetSnapPosition);
                showOrderAt(item.getOrderSn(), targetSnapPosition);
            }


            // The call is still passed to the snap helper in every case, so the list snaps to a
            // card.
            return snapHelper.onFling(velocityX, velocityY);
        }
    };


    /**
     * Wires three view-model streams: full route data (map and list), status-update results, and
     * reload data (list only). Then it subscribes to bus events and schedules the first handler
     * check 61 seconds out.
     */
    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        getViewModel().getRouteData().observe(this, new Observer<DeliveryOrderRouteBean>() {
            @Override
            public void onChanged(DeliveryOrderRouteBean deliveryOrderRouteBean) {
                applyRouteData(deliveryOrderRouteBean);
            }
        });
        getViewModel().getStatusResultData().observe(this, new Observer<UpdateOrderStatusResultModel>() {
            @Override
            public void onChanged(UpdateOrderStatusResultModel updateOrderStatusResultModel) {
                onOrderStatusResult(updateOrderStatusResultModel);
            }
        });
        getViewModel().getReloadRouteData().observe(this, new Observer<DeliveryOrderRouteBean>() {
            @Override
            public void onChanged(DeliveryOrderRouteBean deliveryOrderRouteBean) {
                applyRouteOrders(deliveryOrderRouteBean);
            }
        });
        subscribeEvents();

        // handler is created in initVariable; if bindData ran first, this line would throw.
        handler.sendEmptyMessageDelayed(1, 61 * 1000L);
    }

    private void subscribeEvents() {
        //自动刷新页面
        AppEventBus.getInstance().with("key_refresh_delivering_order_list", RefreshDeliveringOrderEventModel.class)
                .observe(this, this::onRefreshOrderEvent);

        // Both observers are bound to this activity's lifecycle, so they stop delivering when it
        // is destroyed.
        AppEventBus.getInstance().with("key_update_chat_message_count", Integer.class)
                .observe(this, this::onChatCountUpdated);
    }

    private void onRefreshOrderEvent(RefreshDeliveringOrderEventModel model) {
        getViewModel().loadRouteMap();
    }

    /**
     * IM消息数变化时刷新列表中的未读数
     */
    private void onChatCountUpdated(Integer unreadCount) {
        refreshUnreadCount();
    }

    /**
     * Sends a payload change over every item so the adapter can rebind just the unread count
     * instead of whole cards; it does nothing while the list is empty.
     */
    private void refreshUnreadCount() {
        if (adapter != null && ListUtils.hasElements(adapter.getData())) {
            adapter.notifyItemRangeChanged(0, ListUtils.sizeOf(adapter.getData()), "flag_update_im_unread_message_count_payload");
        }
    }

    /**
     * Routes each child-view click on a card by view id. The first five ids return early; the rest
     * fall through an else-if chain, and unknown ids do nothing. The item is read from
     * this.adapter, not the parameter.
     */
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        DeliveringOrderItemBean itemBean = this.adapter.getItem(position);

        int viewId = view.getId();

        if (viewId == R.id.iv_navigate_user) {
            // Customer coordinates and address are passed to the navigation-app chooser as the
            // item holds them.
            NavigationAppChooser.navigate(this, itemBean.getCustomerLat(), itemBean.getCustomerLon(),
                    itemBean.getCustomerAddress());
            return;
        }

        if (viewId == R.id.iv_navigate_shop) {
            NavigationAppChooser.navigate(this, itemBean.getShopLat(), itemBean.getShopLon(), itemBean.getShopAddress());
            return;
        }

        // Dials the customer with recordPhoneCall as the callback, so the order number is stored
        // in the call record store.
        if (viewId == R.id.iv_order_bottom_operation_call_phone) {

            OrderOperations.dialCustomerPhone(itemBean.getOrderSn(), 0, itemBean.getOrderInfo(), () -> recordPhoneCall(itemBean));
            return;
        }

        if (viewId == R.id.cl_order_bottom_operation_send_msg) {
            openOrderDetail(itemBean);
            return;
        }

        // Both status actions only hand the item to the view model; the result comes back through
        // getStatusResultData into onOrderStatusResult.
        if (viewId == R.id.tv_order_bottom_operation_update) {
            getViewModel().selectUpdatedOrder(itemBean);
            return;
        }

        if (viewId == R.id.tv_arrive_shop_update_order_status) {
            getViewModel().selectDeliveredOrder(itemBean);
            return;
        }
        if (viewId == R.id.cl_order_arrive_shop_root || viewId == R.id.cl_order_arrive_user_root) {
            getNavi().navigateWithParams("/app/ui/order/main/detail/NewOrderDetailActivity", new NewOrderDetailViewParams(itemBean.getOrderSn()));
        } else if (viewId == R.id.tv_order_sn) {
            getNavi().navigateWithParams("/app/ui/order/main/zoomin/ZoomInOrderSnActivity", new ZoomInOrderSnViewParams(itemBean.getOrderSnAbbreviation()));
        } else if (viewId == R.id.tv_advance_payment) {
            OrderDialogs.showAdvancePaymentPrompt(this);
        } else if (viewId == R.id.tv_can_not_contact_customer) {
            // Builds a one-element order-number list together with the item's IM info and its
            // order info as the customer phone.
            CanNotContactCustomerViewParams viewParams = new CanNotContactCustomerViewParams();
            ArrayList<String> orderSnList = new ArrayList<>();
            orderSnList.add(itemBean.getOrderSn());
            viewParams.setOrderSnList(orderSnList);
            viewParams.setImInfoList(itemBean.getImInfoList());
            viewParams.setCustomerPhone(itemBean.getOrderInfo());
            getNavi().navigateWithParams("/app/ui/order/main/takephoto/contactcustomer/CanNotContactCustomerActivity", viewParams);
        } else if (viewId == R.id.tv_have_a_question) {
            getNavi().navigateWithParams("/app/ui/order/main/question/main/HaveQuestionActivity", new HaveQuestionViewParams(itemBean.getOrderSn(), itemBean.getOrderSnAbbreviation(), ""));
        }
    }

    /**
     * Returns a Kotlin Unit-typed value so it can serve as the Kotlin lambda passed to
     * dialCustomerPhone.
     */
    private static Unit recordPhoneCall(DeliveringOrderItemBean itemBean) {
        OrderCallRecordStore.Companion.getInstance().recordOrderSn(itemBean.getOrderSn());
        return null;
    }

    /**
     * Handles marker taps by reading the "mark_icon_type" entry of the marker's data map; markers
     * without it are ignored.
     */
    private void onMarkIconClick(String markId, HashMap hashMap) {
        String type = (String) hashMap.get("mark_icon_type");
        if (type == null) {
            return;
        }

        if (type.equals("mark_navigation@")) {
            String lat = (String) hashMap.get("map_view_key_navigation_lat");
            String lng = (String) hashMap.get("map_view_key_navigation_lng");
            String address = (String) hashMap.get("map_view_key_navigation_address");

            // An empty or missing latitude or longitude is replaced with "0" before opening the
            // navigation chooser.
            NavigationAppChooser.navigate(this,
                    !TextUtils.isEmpty(lat) ? lat : "0",
                    !TextUtils.isEmpty(lng) ? lng : "0",
                    address);
            return;
        }

        if (type.equals("mark_view_from_to")) {
            MapLocationModel model = getViewModel().findLocationByMark(hashMap);
            // The route-marker branch updates markers and the indicator and shows a navigation tip
            // only if the view model finds a location for the marker. The list scrolls to the
            // marker's order in either case.
            final String currentOrderSn = (String) hashMap.get("mark_view_key_order");
            if (model != null) {
                showOrderAt(currentOrderSn,getViewModel().indexOfOrder(currentOrderSn));
                routeMapHelper.showNavigationTip(mapView, model);
            }
            // 切换order
            scrollToOrderMark(currentOrderSn);
        }
    }

    /**
     * Called when the camera starts moving, so navigation tips added by showNavigationTip
     * disappear as soon as the user pans or zooms. Only ids starting with the navigation prefix
     * are removed.
     */
    private void clearNavigationMarks() {
        List<MarkIconOptionModel> markIconOptionModels = mapView.getMarkIcons();
        // 只移除导航类型的marks
        if (ListUtils.sizeOf(markIconOptionModels) > 0) {
            for (final MarkIconOptionModel markIconOptionModel : markIconOptionModels) {
                if (markIconOptionModel.getMarkIconUniqueId().startsWith("mark_navigation@")) {
                    mapView.removeMarkIconById(markIconOptionModel.getMarkIconUniqueId());
                }
            }
        }
    }

    /**
     * Timer tick: sends the countdown payload over every card so each one can redraw its remaining
     * time; an empty list is skipped.
     */
    private void refreshOrderCountdown(Long aLong) throws Exception {
        if (ListUtils.sizeOf(adapter.getData()) > 0) {
            adapter.notifyItemRangeChanged(0, ListUtils.sizeOf(adapter.getData()), "FLAG_ORDER_COUNT_DOWN_PAYLOAD");
        }
    }

    /**
     * Swaps in a new order list. A non-empty list hides the empty card and starts the timer. Null
     * or empty clears orders, shows the empty card, stops the timer and clears the map helper. The
     * distance unit is given to the adapter before setNewInstance, so the new items bind with it.
     */
    private void updateOrderList(@Nullable List<DeliveringOrderItemBean> data, int distanceUnit) {
        adapter.updateCountdown(distanceUnit);
        if (ListUtils.isNotEmpty(data)) {
            // orders now refers to the incoming list, so the indicator total and the fling bounds
            // follow its size.
            orders = data;
            ViewUtils.setGone(noOrderCard);
            startRefreshTimer();
        } else {
            orders.clear();
            ViewUtils.setVisible(noOrderCard);
            stopRefreshTimer();
            mapView.resume();
            mapView.clearHelper();
        }
        // Reached in both branches, so the adapter also gets an empty or null list when there are
        // no orders.
        adapter.setNewInstance(data);
    }


    /**
     * Bound only after the style loads, and guarded because mapView is nulled in onPostDestroy.
     */
    private void bindMarkIconClickListener() {
        if (mapView != null) {
            mapView.setOnMarkIconClickListener((markId, hashMap) -> {
                onMarkIconClick(markId, hashMap);
            });
        }
    }

    /**
     * With no orders, the tips, indicator, toggle and plan buttons are all hidden. Otherwise the
     * first three are shown, and the plan button follows the global route-plan switch.
     */
    private void updateTipsVisibility(@NonNull final DeliveryOrderRouteBean bean) {
        if (ListUtils.isEmpty(bean.getOrderList())) {
            ViewUtils.setGone(routeTipsView, orderIndicator, controlOrderButton, missionPlanButton);
        } else {
            ViewUtils.setVisible(routeTipsView, orderIndicator, controlOrderButton);
            ViewUtils.setVisibleOrGone(GlobalConfigStore.Companion.getInstance().isRoutePlanSwitch(), missionPlanButton);
        }
    }

    /**
     * Reload path: it replaces only the list, so the polyline, markers and tips keep their last
     * full-route state.
     */
    private void applyRouteOrders(@NonNull final DeliveryOrderRouteBean entity) {
        updateOrderList(entity.getOrderList(), entity.getDistanceUnit());
    }

    /**
     * true gives the "hide" text in dark color on a white background; false gives the "show" text
     * in white on a yellow background.
     */
    private void updateToggleButton(boolean shrinkOrderList) {
        // 切换BottomSheet时，更新按钮文本、背景
        int text = shrinkOrderList ? R.string.delivery_route_map_hide_order : R.string.delivery_route_map_show_order;
        int textColor = ContextCompat.getColor(this, shrinkOrderList ? R.color.c_202030 : R.color.color_white);
        Drawable background = ContextCompat.getDrawable(this, shrinkOrderList ? R.drawable.bg_white_radius_10 : R.drawable.bg_ffd000_radius_10);

        controlOrderButton.setText(text);
        controlOrderButton.setTextColor(textColor);
        controlOrderButton.setBackground(background);
    }


    /**
     * Order matters: drawRoutePolyline clears the map helper first. The list is then filled so
     * that orders holds the new size before renderRoute writes the indicator and adds markers.
     */
    private void applyRouteData(@NonNull final DeliveryOrderRouteBean entity) {
        drawRoutePolyline();
        updateOrderList(entity.getOrderList(), entity.getDistanceUnit());
        updateTipsVisibility(entity);
        renderRoute(entity);
    }

    private void renderRoute(@NonNull final DeliveryOrderRouteBean orderBean) {
        if (ListUtils.isNotEmpty(orderBean.getOrderList())) {
            // The view model picks the order to focus on. The list jumps there without animation,
            // and the indicator and markers match that order.
            String currentOrderSn = getViewModel().pickOrderSn(orderBean.getOrderList());
            final int index = getViewModel().indexOfOrder(currentOrderSn);
            orderList.scrollToPosition(index);

            updateIndexText(index);
            routeMapHelper.showRouteMarkers(mapView, orderBean, currentOrderSn);
        }
    }

    /**
     * The driver-offline value comes from the server result. A value of 0 refreshes the home page
     * and returns to it; any other value reloads this map. A result without a bean only sets the
     * flag.
     */
    private void onOrderStatusResult(@NonNull final UpdateOrderStatusResultModel model) {
        orderStatusUpdated = true;
        final UpdateOrderStatusBean updateOrderStatusBean = model.getUpdateOrderStatusBean();
        if (updateOrderStatusBean != null) {
            if (updateOrderStatusBean.getDriverOffline() == 0) {
                // 刷新首页，返回首页
                AppEventBus.getInstance().post("key_refresh_home_index");
                AppBusinessHelper.navigateToHome(this);
            } else {
                getViewModel().loadRouteMap();
            }
        }
    }

    /**
     * Animated scroll to the order's index as the view model reports it; it is skipped while the
     * adapter has no data.
     */
    private void scrollToOrderMark(final String orderSn) {
        if (ListUtils.isNotEmpty(adapter.getData())) {
            orderList.smoothScrollToPosition(getViewModel().indexOfOrder(orderSn));
        }
    }

    /**
     * Despite its name, it opens the contact-customer flow for the item; a null item is ignored.
     */
    private void openOrderDetail(DeliveringOrderItemBean itemBean) {
        if (itemBean == null) {
            return;
        }
        ContactCustomerHelper.INSTANCE.openContactForItem(itemBean);
    }

    /**
     * shrinkOrderList is true when the list is currently not visible, so the same value means
     * "show it": slide the list in, switch the button to "hide", and use the larger bottom
     * padding.
     */
    private void toggleOrderList() {
        boolean shrinkOrderList = orderList.getVisibility() != View.VISIBLE;
        animateOrderList(shrinkOrderList);
        updateToggleButton(shrinkOrderList);
        adjustMapPadding(shrinkOrderList);
    }

    private void startRefreshTimer() {
        if (refreshDisposable == null) {
            // The first tick comes 60 seconds after start, then one every 60 seconds. Work is on
            // the io scheduler, results are delivered on the main thread, and the subscription is
            // disposed at ON_DESTROY even if stopRefreshTimer never runs.
            refreshDisposable = Observable.interval(60, 60, TimeUnit.SECONDS)
                    .subscribeOn(SchedulerProvider.io())
                    .observeOn(SchedulerProvider.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(this::refreshOrderCountdown);
        }
    }

    /**
     * Disposing and nulling lets a later non-empty list start a fresh timer.
     */
    private void stopRefreshTimer() {
        if (refreshDisposable != null) {
            refreshDisposable.dispose();
            refreshDisposable = null;
        }
    }

    /**
     * Both branches move the list, the toggle button and the plan button together by the list's
     * height over 500 ms. The list is made visible before sliding in, and the indicator appears
     * only when the slide-in ends. On slide-out the indicator hides at once, and the list becomes
     * INVISIBLE (keeping its height for the next slide) only at the end.
     */
    private void animateOrderList(boolean shrinkOrderList) {
        if (shrinkOrderList) {
            // 显示
            ViewUtils.setVisible(orderList);
            Animator bottomSheetAnimator = createSlideAnimator(orderList, orderList.getHeight(), true);
            //控制订单按钮位置
            Animator controlButtonAnimator = createSlideAnimator(controlOrderButton, orderList.getHeight(), true);
            //任务规划按钮位置
            Animator missionPlanButtonAnimator = createSlideAnimator(missionPlanButton, orderList.getHeight(), true);

            bottomSheetAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    ViewUtils.setVisible(orderIndicator);
                }
            });
            AnimatorSet animatorSet = new AnimatorSet();
            // 同时动画
            animatorSet.playTogether(bottomSheetAnimator, controlButtonAnimator, missionPlanButtonAnimator);
            animatorSet.start();
        } else {
            ViewUtils.setGone(orderIndicator);
            Animator bottomSheetAnimator = createSlideAnimator(orderList, orderList.getHeight(), false);
            Animator controlButtonAnimator = createSlideAnimator(controlOrderButton, orderList.getHeight(), false);
            Animator missionPlanButtonAnimator = createSlideAnimator(missionPlanButton, orderList.getHeight(), false);

            bottomSheetAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    ViewUtils.setVisibility(View.INVISIBLE, orderList);
                    ViewUtils.setVisible(controlOrderButton);
                    // After sliding out, the toggle is shown again, and the plan button is shown
                    // only if the route-plan switch is on.
                    ViewUtils.setVisibleOrGone(GlobalConfigStore.Companion.getInstance().isRoutePlanSwitch(), missionPlanButton);
                }
            });
            AnimatorSet animatorSet = new AnimatorSet();
            // 同时动画
            animatorSet.playTogether(bottomSheetAnimator, controlButtonAnimator, missionPlanButtonAnimator);
            animatorSet.start();
        }
    }

    /**
     * Animates translationY: slideUp goes from offset to 0, sliding up into place, and otherwise
     * from 0 to offset. For a 300 px list, slideUp plays 300→0 and the reverse plays 0→300, each
     * over 500 ms.
     */
    private ObjectAnimator createSlideAnimator(View target, float offset, boolean slideUp) {
        return ObjectAnimator.ofFloat(target, "translationY",
                        slideUp ? offset : 0,
                        slideUp ? 0 : offset)
                .setDuration(500);
    }

    /**
     * 根据BottomSheet展开/收起状态，动态调整地图内边距，保证路线完整可见
     */
    private void adjustMapPadding(boolean expanded) {
        // Padding is in dp. With the list shown, 410 dp are kept at the bottom so the route is not
        // hidden under the cards; with it hidden, only 80 dp.
        if (expanded) {
            // BottomSheet展开：底部预留空间更大
            fitRouteBounds(50f, 160f, 50f, 410f);
        } else {
            // BottomSheet收起：底部预留空间较小
            fitRouteBounds(40f, 160f, 40f, 80f);
        }
    }

    /**
     * 拟合路线边界到地图
     */
    private void fitRouteBounds(float paddingLeft, float paddingTop, float paddingRight, float paddingBottom) {
        // Each padding is converted from dp to px. EdgeInsetsModel takes them in top, left,
        // bottom, right order. For example, at density 3, 410 dp becomes 1230 px.
        final int EDGE_LEFT = DensityUtils.dpToPx(paddingLeft);
        int EDGE_TOP = DensityUtils.dpToPx(paddingTop);
        int EDGE_RIGHT = DensityUtils.dpToPx(paddingRight);
        int EDGE_BOTTOM = DensityUtils.dpToPx(paddingBottom);

        List allPoints = getViewModel().buildRoutePoints();

        // Two or more points fit the camera to their bounds. A single point only sets zoom 12,
        // without moving the camera. No points do nothing.
        if (allPoints.size() > 1) {
            mapView.fitBounds(allPoints, new EdgeInsetsModel(EDGE_TOP, EDGE_LEFT, EDGE_BOTTOM, EDGE_RIGHT));
        } else if (ListUtils.isValidIndex(allPoints, 0)) {
            // 单点时只设置缩放级别
            mapView.setZoom(12);
        }
    }

    /**
     * Sets up a horizontal list with 12 dp margins, a page-snap helper and the custom fling
     * listener. snapHelper must already exist from initVariable.
     */
    @Override
    public void initAdapter(@NonNull Bundle savedInstanceState) {
        adapter = new DeliveringRouteMapMultiAdapter();
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        orderList.setLayoutManager(layoutManager);
        final int spacing = DensityUtils.dpToPxWithContext(this, 12f);
        orderList.addItemDecoration(new LinearLayoutMarginDecoration(spacing, spacing, 0, spacing));

        orderList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        snapHelper.attachToRecyclerView(orderList);
        // Set after attachToRecyclerView, so this listener replaces the one the snap helper
        // installed; flingListener forwards to the snap helper itself.
        orderList.setOnFlingListener(flingListener);

        orderList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Rebinds every card each time the scroll state changes, including when a scroll
                // starts and when it stops.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        setClickListeners(controlOrderButton, backIcon, routeTipsView, missionPlanButton);
        // Only the start callback has work: any camera move clears the navigation markers.
        mapView.setOnCameraMoveListener(new Controllable() {
            @Override
            public void start() {
                clearNavigationMarks();
            }

            @Override
            public void stop() {

            }

            @Override
            public boolean isRunning() {
                return false;
            }
        });
    }


    /**
     * Creates the helpers that initAdapter, bindData and later callbacks dereference.
     */
    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        snapHelper = new PagerSnapHelper();
        routeMapHelper = new RouteMarkers();
        handler = new RouteHandler(this);
    }


    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        backIcon = (ImageView) findView(R.id.iv_back);
        controlOrderButton = (TextView) findView(R.id.tv_control_order);
        noOrderCard = (CardView) findView(R.id.cv_no_order);
        orderList = (RecyclerView) findView(R.id.rv_order_list);
        mapView = (MapBoxMapView) findView(R.id.mapview_route_map);
        orderIndicator = (TextView) findView(R.id.tv_order_indicator);
        routeTipsView = (TextView) findView(R.id.tv_route_map_tips);
        missionPlanButton = (TextView) findView(R.id.tv_delivery_mission_planning);

        // If this style fails, loadMapStyle falls back once to the public streets style; route
        // data loads only after a style loads.
        loadMapStyle("mapbox://styles/example-user/YOUR_STYLE_ID");
        // The list starts visible, so the button starts in the "hide" state.
        updateToggleButton(true);
    }

    @Override
    public void onCreateFirstCall(@Nullable Bundle savedInstanceState) {
        // Sets up the map tile store with the app's map token before the map view is used.
        MapboxManager.INSTANCE.setupTileStore(this, AppHelper.getAppComponent().getMapBoxToken());

    }


    @Override
    protected Class<DeliveryRouteMapViewModel> getViewModelClass() {
        return DeliveryRouteMapViewModel.class;
    }

    /**
     * The map view's lifecycle hooks must be forwarded from the activity's own callbacks.
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapView.onStop();
    }

    /**
     * 加载指定URI的地图样式，失败时降级到Mapbox公开样式
     */
    private void loadMapStyle(String styleUri) {
        // Loads a style URI. On the first error it retries once with the public streets style, and
        // after that errors are ignored. On success it loads the route data, binds marker clicks
        // and refreshes the zoom.
        mapView.loadMapBoxStyleUri(styleUri, true, new MapStyleListener() {
            @Override
            public void onStyleError() {
                if (!mapStyleLoaded) {
                    loadMapStyle("mapbox://styles/mapbox/streets-v11");
                }
                // Set after the retry is issued, so an error from the fallback style finds it true
                // and stops.
                mapStyleLoaded = true;
            }

            @Override
            public void onStyleLoaded() {
                getViewModel().loadRouteMap();
                bindMarkIconClickListener();
                if (mapView != null) {
                    mapView.refreshZoom();
                }
            }
        });
    }

    /**
     * Shows a 1-based position: index 0 of 3 orders reads "1 / 3".
     */
    private void updateIndexText(int index) {
        orderIndicator.setText(index + 1 + " / " + orders.size());
    }

    private void showOrderAt(String orderSn, int targetSnapPosition) {
        updateMapMarker(orderSn);
        updateIndexText(targetSnapPosition);
    }

    /**
     * Uses the last full route data, not the reload data, and draws nothing before any route data
     * has arrived.
     */
    private void updateMapMarker(String orderSn) {
        DeliveryOrderRouteBean result = getViewModel().getRouteData().getValue();
        if (result != null) {
            routeMapHelper.showOrderMarkers(mapView, result, orderSn);
        }
    }

    private void drawRoutePolyline() {
        // Clears earlier lines and markers before adding the new polyline, so redraws never stack.
        mapView.clearHelper();
        mapView.resume();
        // Dash pattern values: dashes twice as long as the gaps.
        List<Double> dashLineArr = new ArrayList<>();
        dashLineArr.add(1.6);
        dashLineArr.add(0.8);

        PolyLineOptionModel from2ToModel = new PolyLineOptionModel.Builder(PolyLineOptionModel.TYPE_DOTTED_LINE)
                .withLineColor(R.color.c_299AF6)
                .withLineWidth(2.0)
                .withLineDashArray(dashLineArr)
                .withLngLatModel(getViewModel().buildRouteCoordinates())
                .build();
        mapView.addPolyLine(from2ToModel);

        // Uses the expanded padding whatever the list's current visibility.
        adjustMapPadding(true);
    }


    @Override
    public int getViewCode() {
        return 20010;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_delivery_route_map;
    }

    /**
     * Pushes the back icon below the status bar: top margin = status bar height + 6 dp, for
     * example 72 + 18 = 90 px at density 3.
     */
    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        StatusBarUtils.setDefaultStatusBar(this);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) backIcon.getLayoutParams();

        params.setMargins(0, StatusBarUtils.getStatusBarHeight(this) + DensityUtils.dpToPx(6), 0, 0);
    }

    /**
     * The toggle returns early. The other ids go through an else-if chain, and unknown ids do
     * nothing.
     */
    @Override
    public void onViewClick(View view) {
        int viewId = view.getId();

        if (viewId == R.id.tv_control_order) {
            // 收起、展开订单列表
            toggleOrderList();
            return;
        }

        if (viewId == R.id.iv_back) {
            navigateBack();

        } else if (viewId == R.id.tv_route_map_tips) {
            getNavi().openDialog("/app/ui/other/map/route/dialog/RouteMapTipsDialogFragment");
        } else if (viewId == R.id.tv_delivery_mission_planning) {
            //路径规划
            UserConfigPrefs.getInstance().setSelfPlanningFlag(false);
            // Before opening the planning screen, it clears the self-planning flag, checks route
            // status, and queues a tip message 300 ms later. Then it closes this screen, so back
            // from planning does not return here.
            RouteGuideHelper.checkRouteStatus(1);
            AppBusinessHelper.showMessageDelayed(getString(R.string.switch_route_planning_tip), 300);
            getNavi().navigateWithParams("/app/ui/other/map/routeplan/RouteMissionPlanActivity", new RouteMissionPlanViewParams());
            navigateBack();
        }
    }


    @Override
    public String getScreenName() {
        return "老版路径规划页";
    }

    /**
     * Any of three result codes from screens opened here reloads the full route data; other codes
     * are ignored.
     */
    @Override
    protected void onResultReceived(@NonNull ActivityResultModel resultModel) {
        if (resultModel.getResultCode() == 1003
                || resultModel.getResultCode() == 1002
                || resultModel.getResultCode() == 1014) {
            // 刷新页面
            getViewModel().loadRouteMap();
        }
    }

    /**
     * Runs while the map view still exists. It refreshes the order lists if a status changed,
     * drops pending handler messages so no check fires after destroy, destroys the map and stops
     * the timer.
     */
    @Override
    protected void onPreDestroy() {
        if (orderStatusUpdated) {
            DeliveryOrderActions.refreshAllOrderLists();
        }
        // 清除handler任务，避免在Activity回收后再去发送任务
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        mapView.onDestroy();
        stopRefreshTimer();
    }

    @Override
    protected void onPostDestroy() {
        super.onPostDestroy();
        // Nulled after destroy; the style callback and bindMarkIconClickListener check for null
        // for this reason.
        mapView = null;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    //引用外部类handle，防止内存泄漏
    private static class RouteHandler extends Handler {
        /**
         * Holds the activity only weakly, so a message still queued cannot keep a destroyed
         * activity alive.
         */
        private WeakReference<DeliveryRouteMapActivity> activityRef;

        public RouteHandler(DeliveryRouteMapActivity activity) {
            super();
            activityRef = new WeakReference<>(activity);
        }

        /**
         * Message 1 reloads the route map only when the adapter holds a pending out-meal order,
         * then reschedules itself 61 seconds later. Once the activity is collected the chain
         * stops, because it is no longer rescheduled.
         */
        @Override
        public void handleMessage(@NonNull Message msg) {
            //handle,定时检测并刷新
            if (msg.what == 1) {
                if (activityRef.get() != null) {
                    // The activity is fetched from the weak reference several times; each get() is
                    // a separate read of the reference.
                    if (activityRef.get().adapter != null && DeliveryOrderActions.hasPendingOutMealOrder(activityRef.get().adapter.getData())) {
                        activityRef.get().getViewModel().reloadRouteMap();
                    }
                    sendEmptyMessageDelayed(1, 61 * 1000L);
                }
            }
        }
    }

}
