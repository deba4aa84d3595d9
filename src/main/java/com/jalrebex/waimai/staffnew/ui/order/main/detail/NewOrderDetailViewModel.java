/*
 * Backs the order detail screen. loadOrderDetail fetches the detail for the order sign in the view
 * params and publishes it on detailLiveData. Grabbing, status updates, phone calls, navigation,
 * comment tags, IM lookups, image getters and route building all read that cached value back and
 * fall back to defaults or do nothing while it is null. So loadOrderDetail must succeed first for
 * them to act on real data. Request outcomes go out on separate LiveData streams for grab results,
 * status updates, dishes and failures. A 60-second interval, tracked under this class in
 * DisposableManager, rewrites the delivery time difference in place and reposts the bean.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel;
import com.ixrotix.panda.android.lib.tool.ListUtils;
import com.ixrotix.panda.android.lib.tool.CoordinateConverter;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.jalrebex.waimai.staffnew.common.tool.NavigationAppChooser;
import com.jalrebex.waimai.staffnew.common.tool.PhoneActions;
import com.jalrebex.waimai.staffnew.ui.order.common.business.manager.OrderCallRecordStore;
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryOrderActions;
import com.jalrebex.waimai.staffnew.ui.order.common.business.OrderDeliveryHelper;
import com.jalrebex.waimai.staffnew.ui.order.common.business.OrderOperations;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.AdvanceReceiptImageBean;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.DeliveryArriveExtraInfoBean;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.GrabOrderResultModel;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.NewOrderDetailBean;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.NewOrderDetailViewParams;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.OrderCommentTagItemBean;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.OrderCommentTagListBean;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.OrderDishesInfoBean;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.OrderImInfoBean;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.OrderRequestStatusModel;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.StallInfoBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.OrderDeliveredModel;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.UpdateOrderStatusResultModel;
import com.jalrebex.waimai.staffnew.ui.order.main.list.grab.entity.GrabOrderRequestParams;
import com.jalrebex.waimai.staffnew.ui.other.map.taskplanning.entity.RoutePointPairwiseModel;
import com.jalrebex.waimai.staffnew.ui.other.message.chat.manager.ChatRoomManager;
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel;
import com.valdavel.framework.common.rx.DisposableManager;
import com.valdavel.framework.net.observer.LoadingObserver;

import app.api.delivery2.DeliveryApi;
import app.listener.OrderStatusHelper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import com.valdavel.framework.base.BaseView;
public class NewOrderDetailViewModel extends BaseActivityViewModel<NewOrderDetailViewParams> {
    /**
     * Holds the last successfully fetched detail; the helpers below read it through
     * getDetailLiveData rather than this field.
     */
    private MutableLiveData<NewOrderDetailBean> detailLiveData;
    /**
     * Receives a status built with false whenever the detail or dishes request fails.
     */
    private MutableLiveData<OrderRequestStatusModel> requestStatusLiveData;
    private MutableLiveData<GrabOrderResultModel> grabResultLiveData;
    private MutableLiveData<UpdateOrderStatusResultModel> updateStatusLiveData;
    private MutableLiveData<OrderDishesInfoBean> dishesLiveData;

    public NewOrderDetailViewModel(SavedStateHandle handle) {
        super(handle);
    }

    // 请求订单详情
    public void loadOrderDetail() {
        // The request is keyed by the order sign from the view params, not by the order number
        // inside the detail bean.
        sendRequest(DeliveryApi.fetchOrderDetail(getViewParams().getOrderSign())).subscribe(new LoadingObserver<NewOrderDetailBean>(this) {
            @Override
            protected void onSuccess(@NonNull NewOrderDetailBean newOrderDetailBean) {
                getDetailLiveData().setValue(newOrderDetailBean);
            }

            @Override
            protected void onFailure(@NonNull NewOrderDetailBean newOrderDetailBean) {
                // The failure status carries the result code taken from the failed bean, so
                // observers can tell failure kinds apart; the detail LiveData is left untouched.
                OrderRequestStatusModel statusModel = new OrderRequestStatusModel(false);
                statusModel.setCode(newOrderDetailBean.getSuperResultCode());
                getRequestStatusLiveData().setValue(statusModel);
            }
        });
    }

    /**
     * The LiveData getters below create their instance on first call, so each later call returns
     * the same object for observers and setters.
     */
    public MutableLiveData<NewOrderDetailBean> getDetailLiveData() {
        if (null == detailLiveData) {
            detailLiveData = new MutableLiveData<>();
        }
        return detailLiveData;
    }

    public MutableLiveData<OrderRequestStatusModel> getRequestStatusLiveData() {
        if (null == requestStatusLiveData) {
            requestStatusLiveData = new MutableLiveData<>();
        }
        return requestStatusLiveData;
    }

    public MutableLiveData<GrabOrderResultModel> getGrabResultLiveData() {
        if (null == grabResultLiveData) {
            grabResultLiveData = new MutableLiveData<>();
        }
        return grabResultLiveData;
    }

    public MutableLiveData<UpdateOrderStatusResultModel> getUpdateStatusLiveData() {
        if (null == updateStatusLiveData) {
            updateStatusLiveData = new MutableLiveData<>();
        }
        return updateStatusLiveData;
    }

    // 抢单
    public void grabOrder() {
        // This is a no-op until a detail has been loaded.
        NewOrderDetailBean detailBean = getDetailLiveData().getValue();
        if (detailBean != null) {
            // The request uses the order sign, the order fee and the address-change flag from the
            // loaded detail. The result is delivered through grabResultLiveData by
            // DeliveryOrderActions.
            GrabOrderRequestParams request = new GrabOrderRequestParams(getViewParams().getOrderSign(), 0, detailBean.getOrderFee(),
                    detailBean.getHasChangeAddress());
            DeliveryOrderActions.grabOrder(api(), request, detailBean.getNewUser(), getGrabResultLiveData());
        }
    }

    /**
     * 获取送达的额外信息
     * @return 送达的额外信息
     */
    @Nullable
    public DeliveryArriveExtraInfoBean getDeliveryArriveExtraInfo() {
        NewOrderDetailBean detailBean = getDetailLiveData().getValue();
        if (detailBean != null && detailBean.getDeliveryArriveExtraInfo() != null) {
            return detailBean.getDeliveryArriveExtraInfo();
        }
        return null;
    }

    /**
     * Returns true while no detail is loaded. Once one is, it returns false if the current
     * operation code counts as delivered or cancelled.
     */
    public boolean canOperate() {
        NewOrderDetailBean detailBean = this.getDetailLiveData().getValue();
        if (detailBean != null) {
            return this.isActionable(detailBean.getCurrentOptCode());
        } else {
            return true;
        }
    }

    /**
     * 提交订单状态更新
     */
    public void submitOrderStatus(@NonNull BaseView<?> view, int currentState) {
        // Builds the delivered model from the cached detail and dispatches it, with the result
        // going to updateStatusLiveData. Nothing is sent without a detail.
        NewOrderDetailBean detailBean = this.getDetailLiveData().getValue();
        if (detailBean != null) {
            DeliveryOrderActions.dispatchOrderStatusUpdate(view, this.toDeliveredModel(currentState, detailBean), this.getUpdateStatusLiveData());
        }
    }

    public void confirmGrabOrder() {
        // Dials the customer using the order sign and the order info text; after the dial, the
        // callback records the order sign.
        OrderOperations.dialCustomerPhone(getViewParams().getOrderSign(), 1, this.getOrderInfo(),
                () -> {
                    return this.resetOrderSign();
                });
    }

    /**
     * Stores the current view-param order sign in the shared call-record store; the Unit return
     * type lets it serve as a Kotlin function callback.
     */
    private Unit resetOrderSign() {
        OrderCallRecordStore.Companion.getInstance().recordOrderSn(this.getViewParams().getOrderSign());
        return null;
    }

    /**
     * 拨打商家电话
     */
    public void callShop(Activity activity) {
        // Nothing is dialled if the detail is missing or StringUtils reports the shop phone as
        // empty.
        NewOrderDetailBean detailBean = this.getDetailLiveData().getValue();
        if (null != detailBean) {
            String shopPhone = detailBean.getShopPhone();
            if (!StringUtils.isEmpty(shopPhone)) {
                PhoneActions.dialPhone(activity, shopPhone);
            }
        }
    }

    /**
     * 拨打档口电话
     */
    public void callStall(Activity activity, Object tag) {
        // Any tag other than a StallInfoBean, including null, is ignored.
        if (tag instanceof StallInfoBean) {
            StallInfoBean stallInfo = (StallInfoBean) tag;
            String shopPhone = stallInfo.getShopPhone();
            if (!TextUtils.isEmpty(shopPhone)) {
                PhoneActions.dialPhone(activity, shopPhone);
            }
        }
    }

    /**
     * 导航去商家
     *
     * @param activity 导航
     */
    public void navigateToShop(AppCompatActivity activity) {
        NewOrderDetailBean detailBean = this.getDetailLiveData().getValue();
        if (null != detailBean) {
            String shopLat = detailBean.getShopLat();
            String shopLon = detailBean.getShopLon();
            // Both coordinates must be non-empty; they are passed on as strings, together with the
            // shop address as the destination label.
            if (StringUtils.isNotEmpty(shopLat) && StringUtils.isNotEmpty(shopLon)) {
                NavigationAppChooser.navigate(activity, shopLat, shopLon, detailBean.getShopAddress());
            }
        }
    }

    /**
     * 导航去顾客
     *
     * @param activity 导航
     */
    public void navigateToCustomer(AppCompatActivity activity) {
        NewOrderDetailBean detailBean = this.getDetailLiveData().getValue();
        if (null != detailBean) {
            String customerLat = detailBean.getCustomerLat();
            String customerLon = detailBean.getCustomerLon();
            if (StringUtils.isNotEmpty(customerLat) && StringUtils.isNotEmpty(customerLon)) {
                NavigationAppChooser.navigate(activity, customerLat, customerLon, detailBean.getCustomerAddress());
            }
        }
    }

    /**
     * Works like navigateToShop but reads coordinates from the stall tag and labels the
     * destination with the stall address.
     */
    public void navigateToStall(AppCompatActivity activity, Object tag) {
        if (tag instanceof StallInfoBean) {
            StallInfoBean stallInfo = (StallInfoBean) tag;
            String shopLat = stallInfo.getShopLat();
            String shopLon = stallInfo.getShopLon();
            if (StringUtils.isNotEmpty(shopLat) && StringUtils.isNotEmpty(shopLon)) {
                NavigationAppChooser.navigate(activity, shopLat, shopLon, stallInfo.getStallAddress());
            }
        }
    }

    // 对应评价类型的标签
    public List<OrderCommentTagItemBean> getCommentTags(int commentType) {
        // Returns the detail list of the first comment group whose type equals commentType, or a
        // new empty list. For example, with groups of types 1 and 2, a commentType of 2 yields the
        // second group's tags; if that group's list has no elements, the result is empty.
        NewOrderDetailBean detailBean = this.getDetailLiveData().getValue();
        List<OrderCommentTagItemBean> tags = new ArrayList<>();
        if (null != detailBean && detailBean.getCommentDetail() != null) {
            if (ListUtils.hasElements(detailBean.getCommentDetail().getCommentRespList())) {
                Optional<OrderCommentTagListBean> firstTagList = detailBean.getCommentDetail().getCommentRespList().stream()
                        .filter(tagList -> matchesCommentType(commentType, tagList)).findFirst();
                if (firstTagList.isPresent() && ListUtils.hasElements(firstTagList.get().getDetail())) {
                    tags = firstTagList.get().getDetail();
                }
            }
        }
        return tags;
    }

    private static boolean matchesCommentType(int commentType, OrderCommentTagListBean tagList) {
        return tagList.getCommentType() == commentType;
    }

    /**
     * 获取订单已送达的数据
     *
     * @param orderState 当前状态
     * @param detailBean 详情数据
     * @return 已送达的model
     */
    @NonNull
    public OrderDeliveredModel toDeliveredModel(int orderState, NewOrderDetailBean detailBean) {
        // The result is built only from the detail bean through OrderDeliveryHelper.
        return OrderDeliveryHelper.createModelFromDetail(detailBean);
    }

    /**
     * Returns the unread message count that ChatRoomManager reports for the group id of the first
     * IM entry. It returns 0 when there is no detail or the IM list is empty.
     */
    public int getImGroupId() {
        NewOrderDetailBean detailBean = this.getDetailLiveData().getValue();
        if (null != detailBean) {
            if (!ListUtils.isEmpty(detailBean.getImInfoList())) {
                OrderImInfoBean imInfoBean = detailBean.getImInfoList().get(0);
                return ChatRoomManager.INSTANCE.getUnreadCountFor(imInfoBean.getGroupId());
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * 获取详情的ImInfo
     */
    @Nullable
    public OrderImInfoBean getFirstImInfo() {
        // Only the first IM entry is exposed; null when there is no detail or the list has no
        // elements.
        NewOrderDetailBean detailBean = this.getDetailLiveData().getValue();
        if (null != detailBean) {
            List<OrderImInfoBean> imInfoList = detailBean.getImInfoList();
            if (ListUtils.hasElements(imInfoList)) {
                return imInfoList.get(0);
            }
        }
        return null;
    }

    /**
     * 获取商家类型
     *
     * @return 商家类型
     */
    public int getShopType() {
        // Returns 0 when no detail is loaded.
        NewOrderDetailBean detailBean = this.getDetailLiveData().getValue();
        if (null != detailBean) {
            return detailBean.getShopType();
        }
        return 0;
    }

    /**
     * The string "0" is returned only when no detail is loaded; a loaded value is returned as is,
     * even if empty. The other three coordinate getters follow the same rule.
     */
    public String getShopLat() {
        NewOrderDetailBean detailBean = this.getDetailLiveData().getValue();
        if (null != detailBean) {
            return detailBean.getShopLat();
        } else {
            return "0";
        }
    }

    public String getShopLon() {
        NewOrderDetailBean detailBean = this.getDetailLiveData().getValue();
        if (null != detailBean) {
            return detailBean.getShopLon();
        } else {
            return "0";
        }
    }

    public String getCustomerLat() {
        NewOrderDetailBean detailBean = this.getDetailLiveData().getValue();
        if (null != detailBean) {
            return detailBean.getCustomerLat();
        } else {
            return "0";
        }
    }

    public String getCustomerLon() {
        NewOrderDetailBean detailBean = this.getDetailLiveData().getValue();
        if (null != detailBean) {
            return detailBean.getCustomerLon();
        } else {
            return "0";
        }
    }

    public String getOrderInfo() {
        NewOrderDetailBean detailBean = this.getDetailLiveData().getValue();
        if (null != detailBean) {
            String orderInfo = detailBean.getOrderInfo();
            // Callers get an empty string instead of whatever the bean holds when StringUtils
            // reports it empty.
            if (StringUtils.isEmpty(orderInfo)) {
                return "";
            } else {
                return orderInfo;
            }
        } else {
            return "";
        }
    }

    // 地图点位：订单未结束时先加商家，最后为顾客
    public ArrayList<LngLatModel> getRoutePoints() {
        // Builds the map points in this order. The shop is added first only while the order is
        // actionable, and the customer is always appended last, even with no detail, in which case
        // the "0" fallbacks are used. An in-progress order gives [shop, customer]; a delivered one
        // gives [customer].
        ArrayList<LngLatModel> results = new ArrayList<>();
        NewOrderDetailBean detail = this.getDetailLiveData().getValue();
        if (null != detail) {
            int operateType = detail.getCurrentOptCode();
            if (this.isActionable(operateType)) {
                // LngLatModel takes longitude first, then latitude.
                double shopLon = CoordinateConverter.toDouble(getShopLon());
                double shopLat = CoordinateConverter.toDouble(getShopLat());
                results.add(new LngLatModel(shopLon, shopLat));
            }
        }
        double customerLon = CoordinateConverter.toDouble(getCustomerLon());
        double customerLat = CoordinateConverter.toDouble(getCustomerLat());
        results.add(new LngLatModel(customerLon, customerLat));
        return results;
    }

    /**
     * 获取路线的地图数据
     *
     * @param workerLocation 位置
     * @return 路线数据
     */
    public ArrayList<RoutePointPairwiseModel> buildRoutePairs(@Nullable LngLatModel workerLocation) {
        // A null worker location yields an empty list.
        ArrayList<RoutePointPairwiseModel> pairList = new ArrayList<>();
        if (workerLocation == null) {
            return pairList;
        }
        LngLatModel customerLocation = new LngLatModel(CoordinateConverter.toDouble(getCustomerLon()), CoordinateConverter.toDouble(getCustomerLat()));
        NewOrderDetailBean detail = this.getDetailLiveData().getValue();
        // The order sign here comes from the detail's order number and stays empty when no detail
        // is loaded.
        String orderSign = "";
        if (null != detail) {
            orderSign = detail.getOrderSn();
            int operateType = detail.getCurrentOptCode();
            // An actionable order gets two legs: worker to shop tagged 1, and shop to customer
            // tagged 2. For example, a worker, shop and customer give [(worker to shop), (shop to
            // customer)].
            if (this.isActionable(operateType)) {
                double shopLon = CoordinateConverter.toDouble(getShopLon());
                double shopLat = CoordinateConverter.toDouble(getShopLat());
                ArrayList<LngLatModel> workerRoute = new ArrayList<>();
                workerRoute.add(workerLocation);
                workerRoute.add(new LngLatModel(shopLon, shopLat));

                ArrayList<LngLatModel> customerRoute = new ArrayList<>();
                customerRoute.add(new LngLatModel(shopLon, shopLat));
                customerRoute.add(customerLocation);

                pairList.add(new RoutePointPairwiseModel(orderSign, 1, workerRoute));
                pairList.add(new RoutePointPairwiseModel(orderSign, 2, customerRoute));
                // Returning here keeps the direct worker-to-customer leg below from also being
                // added.
                return pairList;
            }
        }
        // A finished order, or one with no detail, gets a single worker-to-customer leg tagged 2.
        ArrayList<LngLatModel> customerRoute = new ArrayList<>();
        customerRoute.add(workerLocation);
        customerRoute.add(customerLocation);
        pairList.add(new RoutePointPairwiseModel(orderSign, 2, customerRoute));
        return pairList;
    }

    /**
     * 订单既未送达也未取消
     *
     * @param operateType operateType
     * @return 是否可以处理
     */
    private boolean isActionable(int operateType) {
        // Both checks use the current operation code; an order is actionable only if it is neither
        // delivered nor cancelled.
        return !OrderStatusHelper.isDelivered(operateType)
                && !OrderStatusHelper.isCancelled(operateType);
    }

    /**
     * Returns a new list holding the same LngLatModel instances produced by a fresh getRoutePoints
     * call.
     */
    public ArrayList<LngLatModel> copyRoutePoints() {
        ArrayList<LngLatModel> results = new ArrayList<>();
        for (LngLatModel v : getRoutePoints()) {
            results.add(v);
        }
        return results;
    }

    /**
     * 请求菜品数据
     */
    public void loadDishesInfo() {
        // Dishes are fetched only once. Later calls set the cached value again, which makes
        // LiveData dispatch it to observers a second time without a network request.
        if (null == getDishesLiveData().getValue()) {
            sendRequest(DeliveryApi.fetchProductInfo(getViewParams().getOrderSign())).subscribe(new LoadingObserver<OrderDishesInfoBean>(this) {
                @Override
                protected void onFailure(@NonNull OrderDishesInfoBean orderDishesInfoBean) {
                    // Unlike the detail failure, this status carries no result code.
                    OrderRequestStatusModel statusModel = new OrderRequestStatusModel(false);
                    getRequestStatusLiveData().setValue(statusModel);
                }

                @Override
                protected void onSuccess(@NonNull OrderDishesInfoBean orderDishesInfoBean) {
                    getDishesLiveData().setValue(orderDishesInfoBean);
                }
            });
        } else {
            getDishesLiveData().setValue(getDishesLiveData().getValue());
        }
    }

    public MutableLiveData<OrderDishesInfoBean> getDishesLiveData() {
        if (null == dishesLiveData) {
            dishesLiveData = new MutableLiveData<>();
        }
        return dishesLiveData;
    }

    /**
     * 送达图片
     *
     * @return 送达的图片地址
     */
    @Nullable
    public String getArriveImageUrl() {
        // Returns an empty string when there is no detail or no arrive info; otherwise it returns
        // whatever the arrive info holds.
        NewOrderDetailBean detailBean = getDetailLiveData().getValue();
        if (null != detailBean && detailBean.getOrderArriveInfoResp() != null) {
            return detailBean.getOrderArriveInfoResp().getImageUrl();
        } else {
            return "";
        }
    }

    /**
     * 取餐异常图片
     *
     * @return 图片地址
     */
    @Nullable
    public String getAbnormalImageUrl() {
        // Reads the abnormal-image field from the same arrive-info object used by
        // getArriveImageUrl.
        NewOrderDetailBean detailBean = getDetailLiveData().getValue();
        if (null != detailBean && detailBean.getOrderArriveInfoResp() != null) {
            return detailBean.getOrderArriveInfoResp().getFoodDeliveryCodeAbnormalImage();
        } else {
            return "";
        }
    }

    /**
     * 代付金额的凭证图片
     *
     * @return 图片列表
     */
    @Nullable
    public List<AdvanceReceiptImageBean> getInsteadOrderImages() {
        // Returns an empty list when no detail or amount info is present.
        NewOrderDetailBean detailBean = getDetailLiveData().getValue();
        if (null != detailBean && detailBean.getInsteadOrderAmountInfo() != null) {
            return detailBean.getInsteadOrderAmountInfo().getUrlList();
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * 每分钟更新送达时间
     */
    public void startDeliveryTimer() {
        // The bean reference is captured here. Each tick mutates this same object, so a detail
        // reloaded later is not used until the timer is started again.
        NewOrderDetailBean detailBean = this.getDetailLiveData().getValue();
        // Clears everything registered under this class key first, so repeated calls do not stack
        // intervals.
        DisposableManager.disposeAll(this.getClass());
        if (null != detailBean) {
            // The countdown runs only when the order type does not convert to 1 and the current
            // operation code is in progress.
            boolean needCountdown = CoordinateConverter.toInt(detailBean.getOrderType()) != 1;
            boolean shouldRequest = OrderStatusHelper.isInProgress(detailBean.getCurrentOptCode());
            if (needCountdown && shouldRequest) {
                // RxJava's interval waits 60 seconds before the first tick and then ticks every 60
                // seconds.
                DisposableManager.addDisposable(this.getClass(), Observable.interval(60, TimeUnit.SECONDS)
                        .subscribe(tick -> {
                            // Errors raised by a tick are printed by the error handler.
                            this.refreshDeliveryTimeDiff(detailBean, tick);
                        }, Throwable::printStackTrace));
            }
        }
    }

    public void clearDeliveryTimer() {
        // Uses the same class key as startDeliveryTimer, so it stops that interval.
        DisposableManager.disposeAll(this.getClass());
    }

    /**
     * Moves the minute difference one step per tick and republishes the bean.
     */
    private void refreshDeliveryTimeDiff(NewOrderDetailBean detailBean, Long tick) throws Exception {
        long timeDiff = CoordinateConverter.toLong(detailBean.getDeliveryTimeDiff());
        int timeOutType = detailBean.getTimeoutType();
        // Once the type is 2 the value only counts up. Otherwise it counts down, and falling below
        // zero switches the type to 2 and restarts at 1. For example, "0" becomes -1, which is
        // replaced by type 2 and "1"; the next tick gives "2".
        if (2 == timeOutType) { // 超时
            timeDiff += 1;
        } else {
            timeDiff -= 1;
            if (timeDiff < 0) {
                detailBean.setTimeoutType(2);
                timeDiff = 1;
            }

        }
        detailBean.setDeliveryTimeDiff("" + timeDiff);
        // Uses postValue because interval ticks run off the main thread by default.
        getDetailLiveData().postValue(detailBean);
    }

    /**
     * 生成订单及地址的简短描述
     *
     * @return 描述内容
     */
    public String buildOrderSummary() {
        // Returns an empty string when no detail is loaded.
        NewOrderDetailBean detailBean = this.getDetailLiveData().getValue();
        if (null == detailBean) {
            return "";
        }
        // Five labelled fields, each on its own line, ending with a trailing newline; a null field
        // is printed as "null" by String.format.
        String desFormat = "Order: %s" + "\nCity: %s" + "\nStore: %s" + "\nUser: %s" + "\nAddress Note: %s" + "\n";
        return String.format(desFormat, detailBean.getOrderSn(), detailBean.getCity(), detailBean.getShopName(),
                detailBean.getCustomerAddress(), detailBean.getCustomerAddressRemark());
    }
}
