/*
 * Loads the courier's delivering route from the delivery API into LiveData and derives map data
 * from it: marker lookups, list positions and polyline points that start at the courier's current
 * location. loadRouteMap writes routeData, and findLocationByMark, indexOfOrder and both point
 * builders read only that value; reloadRouteMap writes reloadRouteData and leaves routeData as it
 * was. If the first load fails, the screen switches to the route mission plan page. The selected
 * order number is stored before any status update is dispatched, and pickOrderSn uses it to keep
 * the same order selected across list refreshes; status results are posted into statusResultData.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.route;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.api.delivery2.DeliveryApi;
import app.res.StringResources;
import app.tracking.UserConfigPrefs;
import app.tracking.UserSession;

import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel;
import com.ixrotix.panda.android.lib.tool.CoordinateConverter;
import com.ixrotix.panda.android.lib.tool.ListUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper;
import com.jalrebex.waimai.staffnew.ui.order.common.business.OrderDeliveryHelper;
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryOrderActions;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.DeliveringOrderItemBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.OrderDeliveredModel;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.UpdateOrderStatusResultModel;
import com.jalrebex.waimai.staffnew.ui.other.map.route.entity.DeliveryOrderRouteBean;
import com.jalrebex.waimai.staffnew.ui.other.map.route.entity.MapLocationModel;
import com.jalrebex.waimai.staffnew.ui.other.map.routeplan.entity.RouteMissionPlanViewParams;
import com.valdavel.framework.base.entity.params.BaseViewParams;
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel;
import com.valdavel.framework.net.observer.BaseObserver;
import com.valdavel.framework.net.observer.LoadingObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.valdavel.framework.location.model.LocationInfo;

import com.valdavel.framework.base.BaseView;
public class DeliveryRouteMapViewModel extends BaseActivityViewModel<BaseViewParams> {

    /**
     * 当前选中的订单
     */
    private String selectedOrderSn;

    public DeliveryRouteMapViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    /**
     * Initial load. A success publishes the bean through setValue, which LiveData allows only on
     * the main thread. A failure sends the courier to the plan page instead.
     */
    public void loadRouteMap() {
        api().execute(DeliveryApi.fetchDeliveringRoute())
                .subscribe(new LoadingObserver<DeliveryOrderRouteBean>(this, true, false) {
                    @Override
                    protected void onSuccess(@NonNull DeliveryOrderRouteBean bean) {
                        getRouteData().setValue(bean);
                    }

                    @Override
                    protected void onFailure(@NonNull DeliveryOrderRouteBean bean) {
                        callView(baseView -> {
                            AppBusinessHelper.showMessageDelayed(
                                    baseView.getActivityCtx().getString(StringResources.change_route_mission_page_because_of_too_much_order),
                                    300L);

                            UserConfigPrefs.getInstance().setSelfPlanningFlag(false);
                            baseView.getNavi().navigateWithParams("/app/ui/other/map/routeplan/RouteMissionPlanActivity",
                                    new RouteMissionPlanViewParams(false));
                            baseView.getNavi().finish();
                        });
                    }
                });
    }

    /**
     * Refresh without the failure redirect; any error is left to BaseObserver. Only
     * reloadRouteData changes, so lookups keep reading the bean from the initial load.
     */
    public void reloadRouteMap() {
        api().execute(DeliveryApi.fetchDeliveringRoute())
                .subscribe(new BaseObserver<DeliveryOrderRouteBean>(this) {
                    @Override
                    protected void onSuccess(@NonNull DeliveryOrderRouteBean bean) {
                        getReloadRouteData().setValue(bean);
                    }
                });
    }

    /**
     * Keeps the current selection if it is still in the list, otherwise falls back to the first
     * item. Example: with [A, B, C] and B selected, B is returned; with X selected or nothing
     * selected, A is returned; an empty list returns "".
     */
    public String pickOrderSn(@NonNull List<DeliveringOrderItemBean> dataSet) {
        if (ListUtils.isEmpty(dataSet)) {
            return "";
        } else if (StringUtils.isEmpty(getSelectedOrderSn())) {
            return dataSet.get(0).getOrderSn();
        } else {
            for (DeliveringOrderItemBean item : dataSet) {
                if (item.getOrderSn().equals(getSelectedOrderSn())) {
                    return item.getOrderSn();
                }
            }

            // 选中的订单已不在列表中，回到第一个
            return dataSet.get(0).getOrderSn();
        }


    }

    /**
     * Markers carry the order number and location type as strings. A missing or empty key becomes
     * "", which matches no location unless one has an empty order number. The type is an int, so
     * it is compared through String.valueOf: type 2 matches "2". Returns null when no route is
     * loaded or nothing matches.
     */
    @Nullable
    public MapLocationModel findLocationByMark(HashMap<String, String> markContent) {
        String viewKeyOrderSn = markContent.get("mark_view_key_order");
        String viewKeyLocationType = markContent.get("mark_view_key_location_type");
        String orderSn = TextUtils.isEmpty(viewKeyOrderSn) ? "" : viewKeyOrderSn;
        String locationType = TextUtils.isEmpty(viewKeyLocationType) ? "" : viewKeyLocationType;
        DeliveryOrderRouteBean routeBean = getRouteData().getValue();
        if (routeBean != null && routeBean.getLocations() != null) {
            List<MapLocationModel> locationList = routeBean.getLocations();
            for (MapLocationModel location : locationList) {
                if (location.getOrderSn().equals(orderSn) && String.valueOf(location.getType()).equals(locationType)) {
                    return location;
                }
            }
        }

        return null;
    }

    /**
     * Created on first access so that observers and writers share one instance. The check is not
     * synchronized, so first access is expected from a single thread. The same holds for the two
     * getters below.
     */
    public MutableLiveData<DeliveryOrderRouteBean> getReloadRouteData() {
        if (reloadRouteData == null) {
            reloadRouteData = new MutableLiveData<>();
        }

        return reloadRouteData;
    }

    public MutableLiveData<DeliveryOrderRouteBean> getRouteData() {
        if (routeData == null) {
            routeData = new MutableLiveData<>();
        }

        return routeData;
    }

    public MutableLiveData<UpdateOrderStatusResultModel> getStatusResultData() {
        if (statusResultData == null) {
            statusResultData = new MutableLiveData<>();
        }

        return statusResultData;
    }

    /**
     * Position of the order in the loaded order list. orderSn must not be null because equals is
     * called on it. Both "not found" and "no data" return 0, the same as a match on the first row.
     * Example: for list [A, B], B gives 1 and Z gives 0.
     */
    public int indexOfOrder(String orderSn) {
        DeliveryOrderRouteBean routeBean = getRouteData().getValue();
        if (routeBean != null && ListUtils.isNotEmpty(routeBean.getOrderList())) {
            List<DeliveringOrderItemBean> orderList = routeBean.getOrderList();
            for (int i = 0; i < orderList.size(); i++) {
                if (orderSn.equals(orderList.get(i).getOrderSn())) {
                    return i;
                }
            }
        }

        return 0;
    }

    public ArrayList<LngLatModel> buildRoutePoints() {
        ArrayList<LngLatModel> points = new ArrayList<>();

        LocationInfo locationInfo = UserSession.getState();
        if (locationInfo != null) {
            points.add(new LngLatModel(locationInfo.getLongitude(), locationInfo.getLatitude()));
        }

        DeliveryOrderRouteBean routeBean = getRouteData().getValue();
        if (routeBean != null) {
            List<MapLocationModel> locationList = routeBean.getLocations();
            int sizeOf = ListUtils.sizeOf(locationList);
            if (sizeOf > 0) {
                for (MapLocationModel model : locationList) {
                    double lat = CoordinateConverter.toDouble(model.getLatitude());
                    double lng = CoordinateConverter.toDouble(model.getLongitude());
                    points.add(new LngLatModel(lng, lat));
                }
            }
        }

        return points;
    }

    /**
     * Builds the same sequence as buildRoutePoints: current position first, then each route
     * location converted to longitude and latitude doubles.
     */
    public ArrayList<LngLatModel> buildRouteCoordinates() {
        ArrayList<LngLatModel> points = new ArrayList<>();

        LocationInfo locationInfo = UserSession.getState();
        if (locationInfo != null) {
            points.add(new LngLatModel(locationInfo.getLongitude(), locationInfo.getLatitude()));
        }

        DeliveryOrderRouteBean routeBean = getRouteData().getValue();
        if (routeBean != null) {
            List<MapLocationModel> locationList = routeBean.getLocations();
            int sizeOf = ListUtils.sizeOf(locationList);
            if (sizeOf > 0) {
                for (MapLocationModel model : locationList) {
                    double lat = CoordinateConverter.toDouble(model.getLatitude());
                    double lng = CoordinateConverter.toDouble(model.getLongitude());
                    points.add(new LngLatModel(lng, lat));
                }
            }
        }

        return points;
    }

    public void setSelectedOrderSn(String selectedOrderSn) {
        this.selectedOrderSn = selectedOrderSn;
    }

    /**
     * The selection is stored before the update is dispatched, so a refresh triggered by the
     * result still finds this order in pickOrderSn.
     */
    public void selectUpdatedOrder(DeliveringOrderItemBean selectedOrder) {
        setSelectedOrderSn(selectedOrder.getOrderSn());
        OrderDeliveredModel params = OrderDeliveryHelper.createModelFromItem(selectedOrder);
        callView(view -> pushDeliveredOrderStatus(params, view));
    }

    /**
     * Stores the selection, builds the delivered-order model from the row, and dispatches it
     * through the view in the same way as selectUpdatedOrder.
     */
    public void selectDeliveredOrder(DeliveringOrderItemBean selectedOrder) {
        setSelectedOrderSn(selectedOrder.getOrderSn());
        OrderDeliveredModel params = OrderDeliveryHelper.createModelFromItem(selectedOrder);
        callView(view -> pushDeliveredOrder(params, view));
    }

    /**
     * The result lands in statusResultData, which the screen observes to react to the status
     * change.
     */
    private void pushDeliveredOrder(OrderDeliveredModel params, BaseView baseView) {
        DeliveryOrderActions.dispatchOrderStatusUpdate(baseView, params, getStatusResultData());
    }

    /**
     * Forwards to dispatchOrderStatusUpdate with the same result LiveData as pushDeliveredOrder.
     */
    private void pushDeliveredOrderStatus(OrderDeliveredModel params, BaseView baseView) {
        DeliveryOrderActions.dispatchOrderStatusUpdate(baseView, params, getStatusResultData());
    }

    public String getSelectedOrderSn() {
        return selectedOrderSn;
    }

    /**
     * Created lazily by their getters; read them only through those getters, because each field
     * stays null until its getter runs.
     */
    private MutableLiveData<DeliveryOrderRouteBean> routeData;
    private MutableLiveData<DeliveryOrderRouteBean> reloadRouteData;
    private MutableLiveData<UpdateOrderStatusResultModel> statusResultData;
}
