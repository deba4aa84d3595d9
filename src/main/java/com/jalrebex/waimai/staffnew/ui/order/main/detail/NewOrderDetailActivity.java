/*
 * Shows one delivery order's detail screen for a courier: a Mapbox map with shop and customer
 * markers and route lines sits behind a bottom-sheet RecyclerView of detail items, with an action
 * bar at the bottom whose layout depends on the order's current operation code. The first detail
 * load is started once the map style loads. The view model then emits the detail through LiveData
 * to renderOrderDetail, which rebuilds the list, the bottom bar and the map layers. Status
 * submissions, grab results, child-screen results and event-bus refreshes all lead back to
 * loadOrderDetail. The hasUpdated flag decides whether leaving the screen returns result 1003 with
 * the order sign and refreshes the order lists.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrotix.panda.android.lib.basemap.map.entity.EdgeInsetsModel;
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel;
import com.ixrotix.panda.android.lib.basemap.map.entity.MarkIconOptionModel;
import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView;
import com.ixrotix.panda.android.lib.map.mapbox.manager.MapboxManager;
import com.ixrotix.panda.android.lib.tool.DensityUtils;
import com.ixrotix.panda.android.lib.tool.ListUtils;
import com.ixrotix.panda.android.lib.tool.CoordinateConverter;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.common.manager.mapbox.MapBoxRouteDrawer2;
import com.jalrebex.waimai.staffnew.common.tool.ClipboardUtils;
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryOrderActions;
import com.jalrebex.waimai.staffnew.ui.order.common.business.OrderDeliveryHelper;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.adapter.NewOrderDetailAdapter;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.grouporder.entity.GroupOrderSnViewParams;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.AdvanceReceiptImageBean;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.DeliveryArriveExtraInfoBean;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.DeliveryMethodRemarkDialogViewParams;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.DishesInfoViewParams;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.GrabOrderResultModel;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.NewOrderDetailBean;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.NewOrderDetailViewParams;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.OrderCommentDialogViewParams;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.OrderDishesInfoBean;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.OrderImInfoBean;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.OrderRequestStatusModel;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model.BaseNewOrderDetailBinderModel;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model.NewOrderDetailTopOrderStatusBinderModel;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.helper.BitmapHelper;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.helper.MapLocationHelper;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.helper.OrderDetailModelFactory;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.manager.ContactCustomerHelper;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.jalvora.entity.PickupGuideViewParams;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.UpdateOrderStatusResultModel;
import com.jalrebex.waimai.staffnew.ui.order.main.question.deliveryuser.entity.DeliveryUserQuestionViewParams;
import com.jalrebex.waimai.staffnew.ui.order.main.question.main.HaveQuestionViewParams;
import com.jalrebex.waimai.staffnew.ui.order.main.zoomin.ZoomInOrderSnViewParams;
import com.jalrebex.waimai.staffnew.ui.order.receipt.dialog.entity.CheckReceiptDialogViewParams;
import com.jalrebex.waimai.staffnew.ui.other.bigimage.entity.LookBigImageViewParams;
import com.jalrebex.waimai.staffnew.ui.other.map.taskplanning.entity.RoutePointPairwiseModel;
import com.jalrebex.waimai.staffnew.ui.other.message.chat.manager.ChatRoomManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jalrebex.waimai.staffnew.widget.view.SlideRightView;
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity;
import com.valdavel.framework.base.entity.params.DefaultViewParams;
import com.valdavel.framework.base.interceptor.result.entity.ActivityResultModel;

import app.analytics.AnalyticsTracker;
import app.analytics.SafeJsonObject;
import app.camera.AppHelper;
import app.camera.StatusBarUtils;
import app.chat.badge.UnreadBadge;
import callback.MapStyleListener;
import config.MapNoteConfig;
import app.common.AppEventBus;
import app.listener.OrderStatusHelper;
import app.listener.StateListener;
import app.tracking.UserSession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * 新订单详情
 */
@Route(path = "/app/ui/order/main/detail/NewOrderDetailActivity")
public class NewOrderDetailActivity extends BaseAnalyticsActivity<NewOrderDetailViewParams, NewOrderDetailViewModel> implements BottomSheetSlideCallback.SlideListener, OnItemChildClickListener, OnItemClickListener {

    /**
     * Set after a successful status update or grab, after a listed child-screen result code, or
     * when the question screen is opened. onBackPressed reads it to choose between finishing with
     * a result and a plain back navigation.
     */
    private boolean hasUpdated;
    /**
     * Status bar height plus 44dp, computed in setupTitleBar. It is used as the list's top margin
     * and, for finished orders, as part of the list's top padding instead.
     */
    private int titleBarHeight;
    private NewOrderDetailAdapter orderDetailAdapter;
    /**
     * Created in initVariable. It builds the list item models from a detail bean, the map marker
     * options, and the refresh of the comment item after an evaluation.
     */
    private OrderDetailModelFactory detailBinderHelper;
    private MapLocationHelper mapHelper;
    /**
     * Forwards bottom sheet slides to dispatchSlide. It is added in initListener and removed in
     * onPostDestroy.
     */
    private BottomSheetSlideCallback sheetCallback;

    private boolean pendingStatusShown;

    RecyclerView orderDetailList;
    ConstraintLayout titleView;
    ImageView backIcon;
    LinearLayout operateContainer;
    ImageView locationRefreshIcon;
    ImageView mapNoteIcon;

    TextView titleText;
    View maskView;
    FrameLayout orderStatusBottom;
    TextView copyOrderText;
    MapBoxMapView mapView;

    /**
     * Exists only after showPendingStatus inflates the grab layout, so it stays null for orders
     * that never show that layout. A failed grab resets it so the courier can slide again.
     */
    @Nullable
    private SlideRightView slideRightView;
    /**
     * Badge view of the meal-waiting bar, assigned when that bar is inflated. setMsgCount skips it
     * while it is null.
     */
    @Nullable
    private TextView mealWaitingMsgCountView;
    /**
     * Badge view of the delivering bar, assigned in showDeliveringStatus. It is null until then.
     */
    @Nullable
    private TextView deliveringMsgCountView;

    // 当前订单详情数据
    private NewOrderDetailBean currentOrder;
    // 底部弹窗行为控制
    private BottomSheetBehavior<RecyclerView> bottomSheetBehavior;

    /**
     * Allows only one fallback attempt after a style error. It is set true on the first error, so
     * an error while loading the fallback style does not start yet another load.
     */
    private boolean mapStyleLoaded;

    private final int maxShownCount = 12;

    @Override
    protected Class<NewOrderDetailViewModel> getViewModelClass() {
        return NewOrderDetailViewModel.class;
    }

    /**
     * Handles clicks from the title bar icons and from whichever bottom layout is currently
     * inflated. The meal-waiting button and the IM contact view carry their button code as a
     * string tag set in showMealWaitingStatus, and it is parsed back to an int here. For example,
     * tag "3" on the status button submits status 3, while the delivering bar's update button
     * always submits 6.
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    public void onViewClick(View v) {
        if (v.getId() == R.id.iv_location_refresh) {
            refreshMapLayers();
        } else if (v.getId() == R.id.tv_order_meal_waiting) {
            // The tag is "2" or "3", as written by showMealWaitingStatus, and is sent unchanged as
            // the status code to submit.
            int btnTag = CoordinateConverter.toInt(v.getTag());
            getViewModel().submitOrderStatus(this, btnTag);
        } else if (v.getId() == R.id.iv_order_bottom_operation_call_phone) {
            getViewModel().confirmGrabOrder();
        } else if (v.getId() == R.id.cl_order_bottom_operation_contact_im) {
            // The same button code reaches openOrderContact, where it only selects the
            // order_status value recorded in analytics.
            int btnTag = CoordinateConverter.toInt(v.getTag());
            openOrderContact(btnTag);
        } else if (v.getId() == R.id.cl_order_bottom_operation_send_msg) {
            openOrderMessage();
        } else if (v.getId() == R.id.tv_order_bottom_operation_update) {
            getViewModel().submitOrderStatus(this, 6);
        } else if (v.getId() == R.id.iv_back) {
            onBackPressed();
        } else if (v.getId() == R.id.tv_copy_order) {
            // The order sign comes from the screen's view params rather than the loaded bean, so
            // copying works even before the detail arrives.
            ClipboardUtils.copyWithToast(this, "copyOrder", getViewParams().getOrderSign());
        } else if (v.getId() == R.id.tv_have_a_question) {
            openDeliveryQuestion();
        } else if (v.getId() == R.id.iv_map_note) {
            openMapNote();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // MapboxManager receives the same permission result the base class gets, so its own
        // location permission flow can continue.
        MapboxManager.INSTANCE.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Called by the sheet callback for each state change and slide. State 4 is
     * BottomSheetBehavior.STATE_COLLAPSED, and only then are the map icons and copy text shown.
     * The offset also sets alpha: offset 0.5 gives (int) 127.5 = 127 on the title and mask
     * backgrounds and 0.5 on the title text, so the white title bar fades in as the sheet expands.
     */
    @Override
    public void dispatchSlide(int state, float offset) {
        ViewUtils.setVisibleOrGone(state == 4, operateContainer, copyOrderText);

        // The bean is read fresh from LiveData. Before the first load it is null, which counts as
        // not a normal order.
        NewOrderDetailBean orderDetailBean = getViewModel().getDetailLiveData().getValue();
        // Type-4 orders never show the copy text, even when the sheet is collapsed.
        if (!isNormalDeliveryOrder(orderDetailBean)) {
            ViewUtils.setGone(copyOrderText);
        }
        int alpha = (int) (255.0F * offset);
        // mutate() gives this view its own drawable state, so the alpha change does not reach
        // other drawables loaded from the same resource.
        titleView.getBackground().mutate().setAlpha(alpha);
        titleText.setAlpha(offset);
        maskView.getBackground().mutate().setAlpha(alpha);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_new_order_detail;
    }

    @Override
    public int getViewCode() {
        return 20001;
    }

    @Override
    public String getScreenName() {
        return "订单详情页";
    }

    /**
     * Result codes 1002, 1011, 1014 and 1015 from child screens mean the order may have changed,
     * so the screen is marked updated and reloaded. Any other result code is ignored.
     */
    @Override
    protected void onResultReceived(@NonNull ActivityResultModel resultModel) {
        if (resultModel.getResultCode() == 1002 ||
                resultModel.getResultCode() == 1015 ||
                resultModel.getResultCode() == 1011 ||
                resultModel.getResultCode() == 1014) {
            hasUpdated = true;
            getViewModel().loadOrderDetail();
        }
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        orderDetailList = (RecyclerView) findView2(R.id.rv_order_detail);
        titleView = (ConstraintLayout) findView2(R.id.cl_title_view);
        backIcon = (ImageView) findView2(R.id.iv_back);
        operateContainer = (LinearLayout) findView2(R.id.ll_operate_container);
        locationRefreshIcon = (ImageView) findView2(R.id.iv_location_refresh);
        mapNoteIcon = (ImageView) findView2(R.id.iv_map_note);
        titleText = (TextView) findView2(R.id.tv_title);
        maskView = findView2(R.id.v_mask);
        orderStatusBottom = (FrameLayout) findView2(R.id.fl_order_status_bottom);
        copyOrderText = (TextView) findView2(R.id.tv_copy_order);
        mapView = (MapBoxMapView) findView2(R.id.mapView_order_detail);
        // The loader shows the title bar before initView binds these views, so the title bar is
        // laid out here. Order matters: setupTitleBar computes titleBarHeight, which
        // setListTopMargin then uses.
        setupTitleBar();
        setListTopMargin();

        // BottomSheetBehavior.from throws IllegalArgumentException unless the list's
        // CoordinatorLayout params already carry a BottomSheetBehavior. initListener and
        // onPostDestroy use this reference.
        bottomSheetBehavior = BottomSheetBehavior.from(orderDetailList);

        // The first detail load is triggered from the style listener in loadMapStyle, not from
        // here. Markers and routes therefore have a styled map to draw on.
        loadMapStyle("mapbox://styles/map-designer/YOUR_STYLE_ID");
    }

    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        detailBinderHelper = new OrderDetailModelFactory();
        mapHelper = new MapLocationHelper();
        sheetCallback = new BottomSheetSlideCallback(this);
    }

    @Override
    protected void onPostDestroy() {
        super.onPostDestroy();
        bottomSheetBehavior.removeBottomSheetCallback(sheetCallback);
        getViewModel().clearDeliveryTimer();
        mapView.onDestroy();
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        // Only the title and map controls are wired here. Bottom-bar buttons are wired each time a
        // bottom layout is inflated, because the old views are removed.
        setClickListeners(
                backIcon,
                locationRefreshIcon,
                copyOrderText,
                mapNoteIcon
        );

        bottomSheetBehavior.addBottomSheetCallback(sheetCallback);
    }

    @Override
    public void initAdapter(@NonNull Bundle savedInstanceState) {
        orderDetailAdapter = new NewOrderDetailAdapter(this);
        orderDetailAdapter.setOnItemClickListener(this);
        orderDetailAdapter.setOnItemChildClickListener(this);

        DividerItemDecoration decoration = new DividerItemDecoration(this, RecyclerView.VERTICAL);
        Drawable divider = ContextCompat.getDrawable(this, R.drawable.div_itemdecoration_transparent_8dp);
        Objects.requireNonNull(divider);
        decoration.setDrawable(divider);
        orderDetailList.addItemDecoration(decoration);

        orderDetailList.setAdapter(orderDetailAdapter);
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        getViewModel().getDishesLiveData().observe(this, this::showDishesInfoDialog);
        getViewModel().getDetailLiveData().observe(this, this::renderOrderDetail);
        getViewModel().getUpdateStatusLiveData().observe(this, this::onOrderStatusUpdated);
        getViewModel().getGrabResultLiveData().observe(this, this::handleGrabOrderResult);
        getViewModel().getRequestStatusLiveData().observe(this, this::onOrderRequestStatus);

        AppEventBus.getInstance().with("key_refresh_order_detail", Boolean.class).observe(this, this::onRefreshOrderDetail);
        AppEventBus.getInstance().with("key_update_chat_message_count", Integer.class).observe(this, this::updateChatMessageCount);
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        // Only makes the status bar transparent. setupTitleBar compensates by adding the status
        // bar height to the title bar.
        StatusBarUtils.setTransparent(this);
    }

    @Override
    public void onCreateFirstCall(@Nullable Bundle savedInstanceState) {
        // Prepares the Mapbox tile store with the app component's token on first creation, before
        // the style load in initView.
        MapboxManager.INSTANCE.setupTileStore(this, AppHelper.getAppComponent().getMapBoxToken());
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.tv_order_detail_sn) {
            openZoomInOrderSn(adapter, position);
        } else if (view.getId() == R.id.tv_navigation_shop) {
            getViewModel().navigateToShop(this);
        } else if (view.getId() == R.id.tv_business_phone) {
            getViewModel().callShop(this);
        } else if (view.getId() == R.id.tv_navigation_customer) {
            getViewModel().navigateToCustomer(this);
        } else if (view.getId() == R.id.tv_navigation_shop_city) {
            getViewModel().navigateToStall(this, view.getTag());
        } else if (view.getId() == R.id.tv_business_phone_city) {
            getViewModel().callStall(this, view.getTag());
        } else if (view.getId() == R.id.tv_advance_payment_check) {
            showReceiptDialog();
        } else if (view.getId() == R.id.iv_order_praise) {
            showOrderCommentDialog(0);
        } else if (view.getId() == R.id.iv_order_bad_review) {
            showOrderCommentDialog(1);
        } else if (view.getId() == R.id.tv_group_meal_order_num_desc) {
            showGroupOrderSnDialog();
        } else if (view.getId() == R.id.iv_photo_placement) {
            openPhotoPreview();
        } else if (view.getId() == R.id.iv_delivery_voucher) {
            openVoucherPreview();
        } else if (view.getId() == R.id.tv_delivery_method_remark) {
            showDeliveryRemarkDialog();
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.cl_dishes_info) {
            getViewModel().loadDishesInfo();
        } else if (view.getId() == R.id.cl_order_detail_pick_up_guide) {
            NewOrderDetailBean orderDetailBean = getViewModel().getDetailLiveData().getValue();
            if (orderDetailBean == null) {
                return;
            }
            PickupGuideViewParams viewParams = new PickupGuideViewParams(orderDetailBean.getShopId(), orderDetailBean.getOrderSn());
            getNavi().showDialog("/app/ui/order/main/list/delivering/dialog/jalvora/PickupGuideDialogFragment", viewParams);
            AnalyticsTracker.getInstance().track("delivery_guide_click", json -> trackGuideClick(orderDetailBean, json));
        }
    }

    // 显示菜品信息对话框
    private void showDishesInfoDialog(OrderDishesInfoBean orderDishesInfoBean) {
        DishesInfoViewParams params = new DishesInfoViewParams();
        params.setOrderDishesInfoBean(orderDishesInfoBean);
        // The shop type is passed along so the dialog can present the dishes for that kind of
        // shop.
        params.setType(getViewModel().getShopType());
        getNavi().showDialogFragment("/app/ui/order/main/detail/dialog/DishesInfoFragmentDialog", params);
    }

    // 显示团餐单号对话框
    private void showGroupOrderSnDialog() {
        NewOrderDetailBean orderDetailBean = getViewModel().getDetailLiveData().getValue();
        if (orderDetailBean == null) {
            return;
        }
        GroupOrderSnViewParams viewParams = new GroupOrderSnViewParams();
        viewParams.setOrderSnInfoBeanList(orderDetailBean.getBatchOrderSnInfoList());
        getNavi().showDialog("/app/ui/order/main/detail/dialog/grouporder/GroupOrderSnFragmentDialog", viewParams);
    }

    /**
     * Receives the unread count from the event bus and applies it to both badge views. Either view
     * may still be null if its layout has not been inflated.
     */
    private void updateChatMessageCount(Integer count) {
        setMsgCount(mealWaitingMsgCountView, count);
        setMsgCount(deliveringMsgCountView, count);
    }

    private void setMsgCount(@Nullable TextView textView, int count) {
        if (textView == null) {
            return;
        }
        UnreadBadge.setBadgeCount(textView, count);
    }

    private void openOrderMessage() {
        // Does nothing until the detail has loaded. Otherwise ContactCustomerHelper opens the
        // contact flow for the whole bean.
        NewOrderDetailBean orderDetailBean = getViewModel().getDetailLiveData().getValue();
        if (orderDetailBean == null) {
            return;
        }
        ContactCustomerHelper.INSTANCE.openContactForDetail(orderDetailBean);
    }

    // 判断是否为普通配送订单
    private boolean isNormalDeliveryOrder(@Nullable NewOrderDetailBean orderDetailBean) {
        // Treats a null bean as not normal, so the copy text stays hidden before the first load.
        // Type 4 is the only type excluded. The same value also hides the question and contact
        // buttons in the bottom layouts.
        if (orderDetailBean == null) {
            return false;
        }
        return orderDetailBean.getDeliveryOrderType() != 4;
    }

    // 打开订单联系（IM聊天）
    private void openOrderContact(int btnCode) {
        // Uses the first IM info entry from the view model. If there is none, a "not supported"
        // message is shown and nothing is tracked.
        OrderImInfoBean imInfoBean = getViewModel().getFirstImInfo();
        if (imInfoBean == null) {
            getMsgBox().showMsg(R.string.live_chat_is_not_supported);
            return;
        }

        // Button code 3, the pick-up button set by onFinish, is reported as order_status 2. Every
        // other code, which in practice is 2, is reported as 1.
        int orderStatus = btnCode == 3 ? 2 : 1;
        AnalyticsTracker.getInstance().track("delivery_online_contact_click", (jsonObject) -> trackContactClick(orderStatus, jsonObject));
        ChatRoomManager.INSTANCE.openChatRoomWithOrder(this, imInfoBean.getGroupId(), 2, imInfoBean.getMessageOpenStatus());
    }

    /**
     * Fills the contact-click event with a fixed position of 1 and the order status derived in
     * openOrderContact.
     */
    private static void trackContactClick(int orderStatus, SafeJsonObject jsonObject) {
        jsonObject.put("position", 1);
        jsonObject.put("order_status", orderStatus);
    }

    // 打开订单号放大预览
    private void openZoomInOrderSn(@NonNull BaseQuickAdapter<?, ?> adapter, int position) {
        // Only the top order-status item carries the order sn abbreviation. A click on that view
        // id in any other item type is ignored.
        Object model = adapter.getData().get(position);
        if (model instanceof NewOrderDetailTopOrderStatusBinderModel) {
            NewOrderDetailTopOrderStatusBinderModel orderStatusModel = (NewOrderDetailTopOrderStatusBinderModel) model;
            getNavi().startActivity("/app/ui/order/main/zoomin/ZoomInOrderSnActivity",
                    new ZoomInOrderSnViewParams(orderStatusModel.getOrderSnAbbreviation()));
        }
    }

    private void showDeliveryRemarkDialog() {
        // Does nothing when the view model has no arrival extra info. Otherwise the dialog gets
        // the deliverable remark and the guide image.
        DeliveryArriveExtraInfoBean extraInfoBean = getViewModel().getDeliveryArriveExtraInfo();
        if (extraInfoBean == null) {
            return;
        }
        DeliveryMethodRemarkDialogViewParams viewParams = new DeliveryMethodRemarkDialogViewParams();
        viewParams.setRemark(extraInfoBean.getDeliverableRemark());

        //配送方式备注 参考图片
        viewParams.setImageUrl(extraInfoBean.getGuideImage());
        getNavi().showDialog("/app/ui/order/main/detail/dialog/remark/DeliveryMethodRemarkDialogFragment", viewParams);
    }

    private void renderOrderDetail(NewOrderDetailBean orderDetailBean) {
        // Runs on every detail emission. currentOrder is kept for updateBottomLayout and the
        // question screen. The whole list is replaced rather than diffed, and the list is made
        // visible because it may be hidden until the first emission. The delivery timer is
        // restarted on each render and is cleared only in onPostDestroy.
        currentOrder = orderDetailBean;
        Collection<BaseNewOrderDetailBinderModel> binderList = detailBinderHelper.createItemModels(orderDetailBean);
        orderDetailAdapter.setList(binderList);
        ViewUtils.setVisibility(View.VISIBLE, orderDetailList);
        updateBottomLayout(orderDetailBean);
        getViewModel().startDeliveryTimer();
    }

    private void updateBottomLayout(NewOrderDetailBean orderDetailBean) {
        // Desk status 3 switches to the finished layout, with no map and no action bar. Any other
        // status picks an action bar from the operation code, redraws the map, and shows the map
        // icons and copy text only while the sheet is collapsed (state 4), matching dispatchSlide.
        if (orderDetailBean.getDeliveryStatusDesk() == 3) {
            showFinishedLayout();
        } else {
            updateOptStatus(orderDetailBean);
            refreshMapLayers();
            ViewUtils.setVisibility(bottomSheetBehavior.getState() == 4 ? View.VISIBLE : View.GONE, operateContainer, copyOrderText);

            if (!isNormalDeliveryOrder(currentOrder)) {
                ViewUtils.setGone(copyOrderText);
            }
        }
    }

    // 显示已完成布局
    private void showFinishedLayout() {
        // Turns the screen into a plain scrolling page. The map is gone, the list stops acting as
        // a bottom sheet, the title bar and mask get solid colors, the title text is fully opaque,
        // and the bottom bar is emptied with the list's bottom padding cleared.
        hideMap();
        resetListLayoutForSheet();
        titleView.getBackground().mutate().setAlpha(1);
        maskView.getBackground().mutate().setAlpha(1);

        titleText.setAlpha(1f);
        ViewUtils.setBackgroundColorRes(titleView, R.color.color_white);
        ViewUtils.setBackgroundColorRes(maskView, R.color.c_EEEEEF);

        ViewUtils.setVisibility(View.GONE, operateContainer, copyOrderText);
        resetBottomPadding();
    }

    private void updateOptStatus(NewOrderDetailBean orderDetailBean) {
        // OrderStatusHelper maps the current operation code onto one of four callbacks. onCreate
        // shows the grab slider and hides the map note icon. onDestroy shows the delivering bar.
        // onError shows the "arrived at merchant" button with code 2, and onFinish shows the "pick
        // up meal" button with code 3. In the last three, the map note icon follows MapNoteConfig.
        OrderStatusHelper.dispatch(orderDetailBean.getCurrentOptCode(), new StateListener() {
            @Override
            public void onCreate() {
                pendingStatusShown = true;
                ViewUtils.setVisibleOrGone(false, mapNoteIcon);
                showPendingStatus();
            }

            @Override
            public void onDestroy() {
                ViewUtils.setVisibleOrGone(MapNoteConfig.Companion.getInstance().isEnabled(), mapNoteIcon);
                showDeliveringStatus(orderDetailBean);
            }

            @Override
            public void onError() {
                ViewUtils.setVisibleOrGone(MapNoteConfig.Companion.getInstance().isEnabled(), mapNoteIcon);
                showMealWaitingStatus(2, getString(R.string.delivery_order_list_btn_arrived_at_merchant), orderDetailBean.getDeliveryOrderType());
            }

            @Override
            public void onFinish() {
                ViewUtils.setVisibleOrGone(MapNoteConfig.Companion.getInstance().isEnabled(), mapNoteIcon);
                showMealWaitingStatus(3, getString(R.string.delivery_order_list_btn_pick_up_meal), orderDetailBean.getDeliveryOrderType());
            }
        });
    }

    private void refreshMapLayers() {
        // Redraws the map from scratch: it clears the previous helper state, resumes the map, then
        // adds markers, routes and the camera fit in that order. The location refresh icon calls
        // it directly.
        mapView.clearHelper();
        mapView.resume();
        addLocationMarkers();
        drawRoutePoints();
        fitMapToPoints();
    }

    private void addLocationMarkers() {
        // The shop-side marker option is built only when the view model reports canOperate, while
        // the customer-side one is always built. Ids are the order sign plus a suffix, so order
        // sign A1 gives A1_from and A1_to.
        if (getViewModel().canOperate()) {
            Bitmap bitmap = BitmapHelper.drawTextOnBitmap(this, R.mipmap.ic_location_from, getString(R.string.order_location_from));
            String resId = getViewParams().getOrderSign() + "_from";
            MarkIconOptionModel option = detailBinderHelper.createMarkIconOption(resId, bitmap, getViewModel().getShopLat(), getViewModel().getShopLon());
            mapView.removeMarkIcon(option);
        }

        Bitmap bitmap = BitmapHelper.drawTextOnBitmap(this, R.mipmap.ic_location_to, getString(R.string.order_location_to));
        String resId = getViewParams().getOrderSign() + "_to";
        MarkIconOptionModel option = detailBinderHelper.createMarkIconOption(resId, bitmap, getViewModel().getCustomerLat(), getViewModel().getCustomerLon());
        mapView.removeMarkIcon(option);
    }

    private void drawRoutePoints() {
        // Route pairs are built from the current location, which may be null. An empty or null
        // result draws nothing.
        LngLatModel currentLoc = getCurrentLocation();
        ArrayList<RoutePointPairwiseModel> points = getViewModel().buildRoutePairs(currentLoc);
        if (ListUtils.hasElements(points)) {
            MapBoxRouteDrawer2.INSTANCE.drawOrderRoutes(mapView, points);
        }
    }

    private void fitMapToPoints() {
        // Uses insets of 100dp on top, left and bottom and 500dp on the right. The current
        // location, when known, is inserted at index 0 so it is included in the camera bounds
        // along with the route points.
        int top = DensityUtils.dpToPx(100.0F);
        int left = DensityUtils.dpToPx(100.0F);
        int bottom = DensityUtils.dpToPx(100.0F);
        int right = DensityUtils.dpToPx(500.0F);

        ArrayList<LngLatModel> boundsPoints = getViewModel().copyRoutePoints();
        if (getCurrentLocation() != null) {
            boundsPoints.add(0, getCurrentLocation());
        }

        EdgeInsetsModel edgeInsetsModel = new EdgeInsetsModel(left, top, right, bottom);
        mapView.fitBounds(boundsPoints, edgeInsetsModel);
    }

    private @Nullable
    LngLatModel getCurrentLocation() {
        // Prefers the map's own location. If there is none, it falls back to the session's last
        // longitude and latitude, in that constructor order, and returns null if neither is
        // available.
        LngLatModel currentLoc = mapView.getLngLatModel();
        if (currentLoc == null && UserSession.getState() != null) {
            currentLoc = new LngLatModel(UserSession.getState().getLongitude(), UserSession.getState().getLatitude());
        }
        return currentLoc;
    }

    private void onOrderStatusUpdated(@Nullable UpdateOrderStatusResultModel resultModel) {
        // A null result still triggers a reload but does not mark the screen as updated.
        if (resultModel != null) {
            hasUpdated = true;
        }
        getViewModel().loadOrderDetail();
    }

    private void onRefreshOrderDetail(Boolean isForceRefresh) {
        // Any refresh event reloads the detail; the force flag is not consulted.
        getViewModel().loadOrderDetail();
    }

    private void handleGrabOrderResult(GrabOrderResultModel resultModel) {
        // On success the screen reloads, is marked updated, removes this order from the grab lists
        // and refreshes every order list. On failure the slider is reset. If the code is one
        // DeliveryOrderActions treats as ignorable, the order is removed from the lists and the
        // screen closes without a result.
        if (resultModel.isSuccess()) {
            getViewModel().loadOrderDetail();
            hasUpdated = true;
            DeliveryOrderActions.postGrabOrderRemoval(getViewParams().getOrderSign());
            DeliveryOrderActions.refreshAllOrderLists();
        } else {
            if (slideRightView != null) {
                slideRightView.resetView();
            }
            if (DeliveryOrderActions.isIgnorableErrorCode(resultModel.getCode())) {
                DeliveryOrderActions.postGrabOrderRemoval(getViewParams().getOrderSign());
                navigateBack();
            }
        }
    }

    private void onOrderRequestStatus(OrderRequestStatusModel statusModel) {
        // Uses the same ignorable-code exit as a failed grab. Other codes leave the screen as it
        // is.
        if (DeliveryOrderActions.isIgnorableErrorCode(statusModel.getCode())) {
            DeliveryOrderActions.postGrabOrderRemoval(getViewParams().getOrderSign());
            navigateBack();
        }
    }

    private void showDeliveringStatus(NewOrderDetailBean orderDetailBean) {
        // Rebuilds the delivering bar from scratch. The arrived button's text depends on the
        // deliverable type, and the layout's default text stays when there is no deliverable info.
        // Type-4 orders hide the question, call and message controls; other orders show the
        // message control only when ContactCustomerHelper allows contact.
        orderStatusBottom.removeAllViews();
        View view = LayoutInflater.from(this).inflate(R.layout.layout_order_status_deliverying, orderStatusBottom, false);
        TextView questionView = view.findViewById(R.id.tv_have_a_question);
        ImageView callPhoneImg = view.findViewById(R.id.iv_order_bottom_operation_call_phone);
        View sendMsgLayout = view.findViewById(R.id.cl_order_bottom_operation_send_msg);
        TextView finishedText = view.findViewById(R.id.tv_order_bottom_operation_update);

        if (orderDetailBean.getDeliverableInfo() != null) {
            int deliverableInfo = orderDetailBean.getDeliverableInfo().getDeliverableType();
            String msg = OrderDeliveryHelper.getArrivedButtonText(deliverableInfo);
            finishedText.setText(msg);
        }
        ViewUtils.setOnClickListeners(this,
                view.findViewById(R.id.iv_order_bottom_operation_call_phone),
                view.findViewById(R.id.cl_order_bottom_operation_send_msg),
                view.findViewById(R.id.tv_order_bottom_operation_update),
                view.findViewById(R.id.tv_have_a_question));
        deliveringMsgCountView = view.findViewById(R.id.tv_order_bottom_msg_count);
        setMsgCount(deliveringMsgCountView, getViewModel().getImGroupId());

        if (orderDetailBean.getDeliveryOrderType() == 4) {
            ViewUtils.setGone(questionView, callPhoneImg, sendMsgLayout);
        } else {
            boolean imEnable = ContactCustomerHelper.INSTANCE.canContactForDetail(orderDetailBean);
            ViewUtils.setVisibleOrGone(imEnable, sendMsgLayout);
            ViewUtils.setVisible(questionView, callPhoneImg);
        }

        orderStatusBottom.addView(view);
        // Every bottom layout resets its own padding, because the container is reused across
        // layouts.
        orderStatusBottom.setPaddingRelative(DensityUtils.dpToPx(12.0F), DensityUtils.dpToPx(12.0F), DensityUtils.dpToPx(12.0F), DensityUtils.dpToPx(12.0F));
        ViewUtils.setVisibility(View.VISIBLE, orderStatusBottom);
        applyBottomPaddingLater();
    }

    // 使列表底部留出底部操作栏的空间
    private void applyBottomPaddingLater() {
        // post() defers the read until after the next layout pass, so getHeight returns the new
        // bar's measured height. Read at once, it would give the old bar's height, or 0 when the
        // bar was just made visible from GONE.
        orderStatusBottom.post(this::applyBottomPadding);
    }

    private void applyBottomPadding() {
        // Only the bottom padding changes, so the list can scroll its last item above the action
        // bar. The other paddings are kept as they are.
        int bottomPadding = orderStatusBottom.getHeight();
        orderDetailList.setPaddingRelative(orderDetailList.getPaddingStart(), orderDetailList.getPaddingTop(), orderDetailList.getPaddingEnd(), bottomPadding);
    }

    private void resetBottomPadding() {
        // Undoes the action bar: the container is emptied and hidden, and the list's bottom
        // padding goes back to 0.
        orderStatusBottom.removeAllViews();
        ViewUtils.setVisibility(View.GONE, orderStatusBottom);
        orderDetailList.setPaddingRelative(orderDetailList.getPaddingStart(), orderDetailList.getPaddingTop(), orderDetailList.getPaddingEnd(), 0);
    }

    private void showMealWaitingStatus(int btnCode, String actionMsg, int deliveryOrderType) {
        // Code 2 styles the button with dark text. Code 3 gives it an orange rounded background
        // with white text. The code is stored as a string tag on both the button and the contact
        // view so onViewClick can read it back. Type-4 orders hide the question and contact views.
        orderStatusBottom.removeAllViews();
        View view = LayoutInflater.from(this).inflate(R.layout.layout_order_status_meal_waiting, orderStatusBottom, false);
        TextView statusText = view.findViewById(R.id.tv_order_meal_waiting);
        TextView questionView = view.findViewById(R.id.tv_have_a_question);
        View contactIMLayout = view.findViewById(R.id.cl_order_bottom_operation_contact_im);

        if (btnCode == 2) {
            ViewUtils.setTextColors(this, R.color.c_1a1a1a, statusText);
        } else if (btnCode == 3) {
            ViewUtils.setBackgroundResource(statusText, R.drawable.btn_order_list_ffa600_radius_2);
            ViewUtils.setTextColors(this, R.color.color_white, statusText);
        }
        ViewUtils.setTag(statusText, String.valueOf(btnCode));
        ViewUtils.setTag(contactIMLayout, String.valueOf(btnCode));
        if (deliveryOrderType == 4) {
            ViewUtils.setGone(questionView, contactIMLayout);
        } else {
            ViewUtils.setVisible(questionView, contactIMLayout);
        }
        orderStatusBottom.addView(view);
        orderStatusBottom.setPaddingRelative(DensityUtils.dpToPx(12.0F), DensityUtils.dpToPx(12.0F), DensityUtils.dpToPx(12.0F), DensityUtils.dpToPx(12.0F));
        ViewUtils.setOnClickListeners(this, statusText, questionView, contactIMLayout);
        ViewUtils.setTextOrRes(statusText, actionMsg);
        ViewUtils.setVisibility(View.VISIBLE, orderStatusBottom);

        mealWaitingMsgCountView = view.findViewById(R.id.tv_order_bottom_msg_count);
        setMsgCount(mealWaitingMsgCountView, getViewModel().getImGroupId());
        applyBottomPaddingLater();
    }

    private void showPendingStatus() {
        // Shows the grab slider, with 20dp horizontal padding instead of the 12dp the other bars
        // use. Sliding it through calls grabOrder, and the result comes back through
        // handleGrabOrderResult.
        orderStatusBottom.removeAllViews();
        View view = LayoutInflater.from(this).inflate(R.layout.layout_order_status_pending, orderStatusBottom, false);
        orderStatusBottom.addView(view);
        orderStatusBottom.setPaddingRelative(DensityUtils.dpToPx(20.0F), DensityUtils.dpToPx(12.0F), DensityUtils.dpToPx(20.0F), DensityUtils.dpToPx(12.0F));
        ViewUtils.setVisibility(View.VISIBLE, orderStatusBottom);

        slideRightView = view.findViewById(R.id.srv_order_grab_order);
        slideRightView.setTextContent(getString(R.string.grab_single));
        slideRightView.setSlideCallBack(this::onSlideGrabOrder);
        applyBottomPaddingLater();
    }

    private void onSlideGrabOrder() {
        getViewModel().grabOrder();
    }

    // 显示评价对话框
    private void showOrderCommentDialog(int commentType) {
        // Does nothing before the detail has loaded. Comment type 0 is praise and type 1 is a bad
        // review; the tags for that type come from the view model.
        NewOrderDetailBean orderDetailBean = getViewModel().getDetailLiveData().getValue();
        if (orderDetailBean == null) {
            return;
        }
        OrderCommentDialogViewParams viewParams = new OrderCommentDialogViewParams(commentType);
        viewParams.setCommentTagList(getViewModel().getCommentTags(commentType));
        viewParams.setOrderSn(orderDetailBean.getOrderSn());
        getNavi().showDialogForResult("/app/ui/order/main/detail/dialog/evaluation/OrderEvaluationDialogFragment", viewParams,
                (requestCode, resultCode, data) -> onEvaluationResult(commentType, requestCode, resultCode, data));
    }

    private void onEvaluationResult(int commentType, int requestCode, int resultCode, Intent data) {
        // Acts only on result code 102 with a non-null intent, and the request code is ignored.
        // The type is read from the result extra, falling back to the type the dialog was opened
        // with, and only the matching comment item is refreshed.
        if (resultCode == 102) {
            if (data == null) {
                return;
            }
            int type = data.getIntExtra("key_order_evaluation_type", commentType);
            detailBinderHelper.markCommentItemChanged(orderDetailAdapter, type);
        }
    }

    private void showReceiptDialog() {
        // The dialog opens only when the view model has at least one advance receipt image.
        CheckReceiptDialogViewParams viewParams = new CheckReceiptDialogViewParams();
        List<AdvanceReceiptImageBean> imageList = getViewModel().getInsteadOrderImages();
        if (ListUtils.hasElements(imageList)) {
            viewParams.setImageUrlList(imageList);
            getNavi().showDialog("/app/ui/order/receipt/dialog/CheckReceiptDialogFragment", viewParams);
        }
    }

    private void openPhotoPreview() {
        // A null or empty arrival photo URL does nothing. Otherwise the single URL is shown in a
        // one-item image viewer.
        String photoUrl = getViewModel().getArriveImageUrl();
        if (StringUtils.hasContent(photoUrl)) {
            ArrayList<String> imageUrlList = new ArrayList<>();
            imageUrlList.add(photoUrl);
            LookBigImageViewParams params = new LookBigImageViewParams(imageUrlList);
            getNavi().startActivity("/app/ui/other/bigimage/LookBigImageActivity", params);
        }
    }

    private void openVoucherPreview() {
        // Works the same way as openPhotoPreview, but for the abnormal-delivery voucher image.
        String voucherUrl = getViewModel().getAbnormalImageUrl();
        if (StringUtils.hasContent(voucherUrl)) {
            ArrayList<String> imageUrlList = new ArrayList<>();
            imageUrlList.add(voucherUrl);
            LookBigImageViewParams params = new LookBigImageViewParams(imageUrlList);
            getNavi().startActivity("/app/ui/other/bigimage/LookBigImageActivity", params);
        }
    }

    private void openMapNote() {
        getNavi().startActivity("/app/ui/other/mapnote/main/MapNoteMainActivity", new DefaultViewParams());
        AnalyticsTracker.getInstance().track("delivery_map_note_entrance", this::trackMapNoteEntrance);
    }

    /**
     * Records the map note entrance with source 2 and the order sign as the order id.
     */
    private void trackMapNoteEntrance(SafeJsonObject jsonObject) {
        jsonObject.put("source", 2);
        jsonObject.put("order_ID", getViewParams().getOrderSign());
    }

    private void openDeliveryQuestion() {
        // The flag is set before the null check, so even tapping this before the detail loads
        // makes back return result 1003. Delivered orders open the customer-question screen with
        // IM info, order info and mark type. All other orders open the general question screen
        // with the sn, abbreviation and summary from currentOrder.
        hasUpdated = true;
        NewOrderDetailBean orderDetailBean = getViewModel().getDetailLiveData().getValue();
        if (orderDetailBean == null) {
            return;
        }
        if (OrderStatusHelper.isDelivered(orderDetailBean.getCurrentOptCode())) {
            DeliveryUserQuestionViewParams viewParams = new DeliveryUserQuestionViewParams(orderDetailBean.getOrderSn());
            viewParams.setImInfoList(orderDetailBean.getImInfoList());
            viewParams.setCustomerPhone(orderDetailBean.getOrderInfo());

            viewParams.setOrderMarkType(orderDetailBean.getOrderMarkType());

            getNavi().startActivity("/app/ui/order/main/question/deliveryuser/DeliveryUserQuestionActivity", viewParams);
        } else {
            HaveQuestionViewParams viewParams = new HaveQuestionViewParams(currentOrder.getOrderSn(), currentOrder.getOrderSnAbbreviation(), getViewModel().buildOrderSummary());
            getNavi().startActivity("/app/ui/order/main/question/main/HaveQuestionActivity", viewParams);
        }
    }

    private void setupTitleBar() {
        // The title bar height is the status bar height plus 44dp, so with a transparent status
        // bar the bar's content sits below the system icons. The background is white at alpha 0,
        // so it stays invisible until dispatchSlide raises the alpha.
        titleBarHeight = StatusBarUtils.getStatusBarHeight(this) + DensityUtils.dpToPx(44);
        ViewGroup.MarginLayoutParams layoutParams = (CoordinatorLayout.LayoutParams) titleView.getLayoutParams();
        layoutParams.height = titleBarHeight;
        titleView.setLayoutParams(layoutParams);

        ViewUtils.setBackgroundColorRes(titleView, R.color.color_white);
        titleView.getBackground().setAlpha(0);
    }

    private void setListTopMargin() {
        // Pushes the sheet list below the title bar by the same titleBarHeight and starts the mask
        // fully transparent. It must run after setupTitleBar, or titleBarHeight would still be 0.
        ViewGroup.MarginLayoutParams listParams = (CoordinatorLayout.LayoutParams) orderDetailList.getLayoutParams();
        listParams.topMargin = titleBarHeight;
        orderDetailList.setLayoutParams(listParams);
        orderDetailList.setPaddingRelative(orderDetailList.getPaddingStart(), 12, orderDetailList.getPaddingEnd(), orderDetailList.getPaddingBottom());
        maskView.getBackground().mutate().setAlpha(0);
    }

    private void resetListLayoutForSheet() {
        // Removes the sheet behavior so the list becomes an ordinary view. The title bar offset
        // moves from the top margin into the top padding, so the list fills the screen and scrolls
        // under the title bar. For example, a 200px title bar gives 200px plus 12dp of padding and
        // a 0 margin.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) orderDetailList.getLayoutParams();
        params.setBehavior(null);

        int paddingTop = titleBarHeight + DensityUtils.dpToPx(12.0F);
        orderDetailList.setPaddingRelative(orderDetailList.getPaddingStart(), paddingTop, orderDetailList.getPaddingEnd(), orderDetailList.getPaddingBottom());

        params.topMargin = 0;
        orderDetailList.setLayoutParams(params);
    }

    private void hideMap() {
        mapView.setVisibility(View.GONE);
    }

    private void loadMapStyle(String styleUri) {
        // When the style loads, location display is configured, the first detail load starts and
        // the zoom is refreshed. On the first style error, the standard Mapbox streets style is
        // tried instead.
        mapView.loadMapBoxStyleUri(styleUri, true, new MapStyleListener() {
            @Override
            public void onStyleLoaded() {
                mapHelper.configureLocation(getActivityCtx(), mapView);
                getViewModel().loadOrderDetail();
                mapView.refreshZoom();
            }

            @Override
            public void onStyleError() {
                if (!mapStyleLoaded) {
                    loadMapStyle("mapbox://styles/mapbox/streets-v11");
                }
                mapStyleLoaded = true;
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @SuppressLint("Lifecycle")
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    public void onBackPressed() {
        if (hasUpdated) {
            DeliveryOrderActions.refreshAllOrderLists();
            Intent intent = new Intent();
            intent.putExtra("key_delivery_order_detail_updated_order_sn", getViewParams().getOrderSign());
            getNavi().finishWithResult(1003, intent);
        } else {
            navigateBack();
        }
    }

    /**
     * Fills the pickup guide click event with the order's shop id and a fixed position of 1.
     */
    private static void trackGuideClick(NewOrderDetailBean orderDetailBean, SafeJsonObject jsonObject) {
        jsonObject.put("shop_id", orderDetailBean.getShopId());
        jsonObject.put("position", 1);
    }
}
