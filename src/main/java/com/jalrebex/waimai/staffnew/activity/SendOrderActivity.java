/*
 * Shows incoming delivery order packages to a courier on a Google map and lets the courier grab or
 * reject the current one. init parses the injected JSON into orderPackages and asks for the map,
 * and onMapReady then shows the first package. showOrder fills the header, starts the countdown
 * for rejectable packages and calls getResult, which cleans the location list, builds marker
 * positions and passes them to showRoute and setMarker. Accepting (slide) and rejecting
 * (ReasonEvent) both call the presenter, and its cancel or error callback removes the handled
 * package and shows the next one or finishes. locations, markerPositions and markers are kept
 * index-aligned, and the marker click handlers rely on that.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ixrotix.panda.android.lib.tool.CoordinateConverter;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.adapter.MapInfoWindowAdapter;
import com.jalrebex.waimai.staffnew.bean.map.MapLocationModel;
import com.jalrebex.waimai.staffnew.bean.map.MapOrderModel;
import com.jalrebex.waimai.staffnew.bean.map.OrderPackage;
import com.jalrebex.waimai.staffnew.contract.SendOrderContract;
import com.jalrebex.waimai.staffnew.dialog.CommonDialogFragment;
import com.jalrebex.waimai.staffnew.dialog.MapListBottomDialog;
import com.jalrebex.waimai.staffnew.dialog.RefuseSendOrderReasonDialogFragment;
import com.jalrebex.waimai.staffnew.event.ReasonEvent;
import com.jalrebex.waimai.staffnew.event.RefreshEvent;
import com.jalrebex.waimai.staffnew.presenter.SendOrderPresenter;
import com.jalrebex.waimai.staffnew.utils.MapUtils;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.valdavel.framework.base.FrameworkBaseActivity;
import com.valdavel.framework.event.SendOrderEvent;
import com.valdavel.framework.eventbus.Rx2Bus;
import com.valdavel.framework.location.LocationStore;
import com.valdavel.framework.rx.DisposableManager;
import com.valdavel.framework.util.ActivityUtils;
import com.valdavel.framework.util.CollectionUtils;
import com.valdavel.framework.util.HandlerUtils;
import app.toast.ToastUtil;
import com.valdavel.framework.widget.SlideRightView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Serves as both the map-ready callback and the view of the send-order contract; the presenter
 * comes from createPresenter and reports results back through cancel and error.
 */
public class SendOrderActivity extends FrameworkBaseActivity<SendOrderContract.View, SendOrderContract.Presenter> implements OnMapReadyCallback, SendOrderContract.View {
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.slide_view)
    SlideRightView slideView;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.ll_count_down)
    LinearLayout llCountDown;
    @BindView(R.id.ll_distance)
    LinearLayout llDistance;
    @BindView(R.id.ll_refuse)
    LinearLayout llRefuse;
    @BindView(R.id.iv_distance)
    ImageView ivDistance;
    /**
     * Assigned in onMapReady; the first showOrder call, and so the first marker placement, happens
     * there after it is set.
     */
    private GoogleMap map;
    /**
     * Built in getResult from the filtered locations in the same order, so index i here, in
     * locations and in markers all refer to one place; both click listeners find a marker's
     * location by comparing positions against this array.
     */
    private LatLng[] markerPositions;
    private MapInfoWindowAdapter infoAdapter;
    /**
     * Replaced by the current package's locations in showOrder, then merged and filtered in place
     * by getResult; setMarker stores takeFood, tempPos and setMarker flags on its entries.
     */
    private List<MapLocationModel> locations = new ArrayList<>();
    private List<MapOrderModel> orders = new ArrayList<>();
    /**
     * Scratch list that is cleared and refilled on each getResult, then turned into
     * markerPositions.
     */
    private List<LatLng> latLngList = new ArrayList<>();
    /**
     * Filled by setMarker in locations order; getMarker(i) indexes into it, so it must be rebuilt
     * whenever locations changes.
     */
    private List<Marker> markers = new ArrayList<>();
    /**
     * Packages waiting for the courier; the first one is shown, and handled ones are removed in
     * cancel and error.
     */
    private List<OrderPackage> orderPackages = new ArrayList<>();
    private List<Boolean> dealWithFlags = new ArrayList<>();
    /**
     * Set once fitBounds has run. Before that, showRoute defers route drawing and camera fitting
     * to the map-loaded callback; afterwards it draws the route at once and leaves the camera
     * where it is.
     */
    private boolean mapFitted;
    /**
     * Countdown subscription for the current rejectable package; showOrder unregisters the old one
     * from DisposableManager before starting a new one.
     */
    private Disposable countDownDisposable;
    /**
     * Package on screen; its packageId is sent with accept and reject, and it is the one looked up
     * for removal when the presenter answers.
     */
    private OrderPackage currentOrder;

    /**
     * Filled from the "msg" extra by the generated injector; init parses it, so injection has to
     * run before init.
     */
    @Autowired(name = "msg")
    String orderJson;

    public SendOrderActivity() {
    }

    @Override
    protected int getLayoutId() {
        return com.jalrebex.waimai.staffnew.R.layout.activity_send_order;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // If parsing yields null, orderPackages stays the initial empty list.
        JSONArray list = JSON.parseArray(orderJson);
        if (list != null) {
            orderPackages = list.toJavaList(OrderPackage.class);
        }
        ActivityUtils.init(this);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map arrives later through onMapReady, which shows the first package; nothing is
        // drawn before that.
        mapFragment.getMapAsync(this);

        slideView.setTextContent(getResources().getString(R.string.grab_single) + ">>");
        // A completed slide accepts the current package with type "1", an empty reason and the
        // packageId as a string; if no package is shown yet, the slide does nothing.
        slideView.setSlideCallBack(new SlideRightView.SlideCallBack() {
            @Override
            public void onSuccess() {
                if (currentOrder != null) {
                    getPresenter().handleSendOrder("1", "", currentOrder.getPackageId() + "");
                }
            }
        });
        registerEvents();
    }

    /**
     * Back press is swallowed, so the screen closes only through the finish() calls in cancel and
     * error.
     */
    @Override
    public void onBackPressed() {
        //返回键按下无效果
    }

    /**
     * Both subscriptions are registered under this class in DisposableManager and bound to an
     * ON_DESTROY scope provider, so they end with the activity.
     */
    private void registerEvents() {
        /**
         *拒绝
         */
        DisposableManager.add(SendOrderActivity.class, Rx2Bus.getInstance().toObservable(ReasonEvent.class)
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .a(com.uber.autodispose.a_2.a(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .a(new Consumer<ReasonEvent>() {
                    @Override
                    public void accept(ReasonEvent reasonEvent) throws Exception {
                        // A ReasonEvent rejects the current package: type "2" plus the chosen
                        // reason; it is ignored while no package is shown.
                        if (currentOrder != null) {
                            getPresenter().handleSendOrder("2", reasonEvent.reason, currentOrder.getPackageId() + "");
                        }
                    }
                }));

        /**
         * 刷新地图
         */
        DisposableManager.add(SendOrderActivity.class, Rx2Bus.getInstance().toObservable(SendOrderEvent.class)
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .a(com.uber.autodispose.a_2.a(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .a(new Consumer<SendOrderEvent>() {
                    @Override
                    public void accept(SendOrderEvent event) throws Exception {
                        // An empty json or an empty array leaves the list and screen unchanged.
                        // Otherwise the list is replaced in place, and the first new package is
                        // shown in place of whatever was on screen.
                        if (!TextUtils.isEmpty(event.json)) {
                            JSONArray list = JSON.parseArray(event.json);
                            if (list != null && list.size() > 0) {
                                List<OrderPackage> newOrderPackages = list.toJavaList(OrderPackage.class);
                                orderPackages.clear();
                                orderPackages.addAll(newOrderPackages);
                                showOrder(orderPackages.get(0));
                            }
                        }
                    }
                }));
    }

    /**
     * Renders one package and redraws the map for it; it is called for the first package and again
     * after each accept, reject or event refresh.
     */
    private void showOrder(OrderPackage orderPackage) {
        for (int i = 0; i < orderPackages.size(); i++) {
            // Sort numbers are 1-based positions in the current list and are recomputed on every
            // show, because removals shift the positions.
            orderPackages.get(i).setSort(i + 1);
        }
        llCountDown.setVisibility(View.VISIBLE);
        tvTip.setText(getResources().getString(R.string.string_send_order_tip_1));
        currentOrder = orderPackage;
        // Everything except digits and dots is stripped to test the amount: "$12.50" gives
        // "12.50". A zero value hides the amount. A string starting with "null", such as
        // "null8.5", is shown as "8.5", and any other string is shown unchanged. An empty income
        // string leaves tvMoney as it was.
        if (!TextUtils.isEmpty(orderPackage.getIncomeStr())) {
            String subStr = orderPackage.getIncomeStr().replaceAll("[^\\d.]+", "");
            if (CoordinateConverter.toDouble(subStr) == 0) {
                tvMoney.setVisibility(View.GONE);
            } else {
                if (orderPackage.getIncomeStr().startsWith("null")) {
                    tvMoney.setText(subStr);
                } else {
                    tvMoney.setText(orderPackage.getIncomeStr());
                }
                tvMoney.setVisibility(View.VISIBLE);
            }
        }

        tvDistance.setText(getString(R.string.order_approximately) + orderPackage.getDistance());
        // Definition 2 shows the distance row and hides the amount, unless the distance is empty,
        // in which case the row is hidden too; any other definition hides the distance row.
        if (orderPackage.getOrderDistanceDefinition() == 2) {
            llDistance.setVisibility(View.VISIBLE);
            tvMoney.setVisibility(View.GONE);
            if (StringUtils.isEmpty(orderPackage.getDistance())) {
                llDistance.setVisibility(View.GONE);
            }
        } else {
            llDistance.setVisibility(View.GONE);
        }

        tvOrderNum.setText(orderPackage.getOrderCount() + "");

        // Marks the package as shown; cancel and error remove the current package only when this
        // flag is set.
        orderPackage.setDealWith(true);
        // Rejectable packages get a fresh countdown with the reject row visible; the others hide
        // that row at once and show the second tip text.
        if (orderPackage.isRejectable()) {
            //可可拒绝
            DisposableManager.remove(SendOrderActivity.class, countDownDisposable);
            startCountDown();
            DisposableManager.add(SendOrderActivity.class, countDownDisposable);
        } else {
            llCountDown.setVisibility(View.GONE);
            tvTip.setText(getResources().getString(R.string.string_send_order_tip_2));
        }
        locations = orderPackage.getLocations();

        // Redraws markers and route for the locations just taken from this package.
        getResult();
    }

    /**
     * Each emitted value goes to updateCountDown and completion goes to onCountDownFinished, both
     * on the main thread; the stream is also bound to ON_DESTROY.
     */
    private void startCountDown() {
        countDownDisposable = io.reactivex.m
                .a(0L,
                        40L,
                        0L,
                        1L,
                        TimeUnit.SECONDS)
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .b(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        updateCountDown(aLong);
                    }
                })
                .a(new Action() {
                    @Override
                    public void run() throws Exception {
                        onCountDownFinished();
                    }
                })
                .a(com.uber.autodispose.a_2.a(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .a();
    }

    private void updateCountDown(Long aLong) throws Exception {
        // Skips the update when the view is null.
        if (tvTime != null) {
            tvTime.setVisibility(View.VISIBLE);
            // Shows 40 minus the tick value: tick 0 shows "(40s)" and tick 39 shows "(1s)".
            int t = 40 - CoordinateConverter.toInt(aLong);
            tvTime.setText("(" + t + "s)");
        }
    }

    private void onCountDownFinished() throws Exception {
        // Once the countdown ends, the reject row is hidden and the tip switches to the text used
        // for non-rejectable packages.
        llCountDown.setVisibility(View.GONE);
        tvTip.setText(getResources().getString(R.string.string_send_order_tip_2));
    }


    /**
     * Removes old markers from the map, merges duplicate stores, drops locations without
     * coordinates, then builds markerPositions and draws. With an empty location list, old markers
     * are removed from the map but nothing new is drawn.
     */
    public void getResult() {
        if (markers.size() > 0) {
            for (int i = 0; i < markers.size(); i++) {
                // Removes each old marker from the map; the markers list itself is cleared later
                // in showRoute, just before setMarker refills it.
                getMarker(i).remove();
            }
        }
        if (CollectionUtils.isNotEmpty(locations)) {
            //去掉重复店铺
            for (int i = 0; i < locations.size(); i++) {
                if (locations.get(i).getType() == 1) {
                    for (int j = 0; j < locations.size(); j++) {
                        if (locations.get(j).getType() == 1) {
                            if (locations.get(i).getShopId() == locations.get(j).getShopId() && i != j) {
                                locations.get(i).setOrderSn(locations.get(i).getOrderSn() + "," + locations.get(j).getOrderSn());
                                locations.remove(locations.get(j));
                            }
                        }
                    }
                }
            }
            /**
             *商家经纬度为空，不存在此无详细地址；
             * 配送地址没有经纬度；
             */
            for (int i = 0; i < locations.size(); i++) {
                if (TextUtils.isEmpty(locations.get(i).getLatitude()) || TextUtils.isEmpty(locations.get(i).getLongitude())) {
                    locations.remove(i);
                    i--;
                }
            }

            latLngList.clear();
            for (MapLocationModel locationModel : locations) {
                if (!TextUtils.isEmpty(locationModel.getLatitude()) && !TextUtils.isEmpty(locationModel.getLongitude())) {
                    latLngList.add(new LatLng(CoordinateConverter.toDouble(locationModel.getLatitude()), CoordinateConverter.toDouble(locationModel.getLongitude())));
                }

            }

            markerPositions = latLngList.toArray(new LatLng[latLngList.size()]);

            // Route and markers are drawn only when at least one position is left.
            if (markerPositions != null && markerPositions.length > 0) {
                showRoute(markerPositions);
            }
        }
    }


    @Override
    public SendOrderContract.Presenter createPresenter() {
        return new SendOrderPresenter();
    }

    /**
     * Manipulates the map once available.
     * This callback is triggered when the map is ready to be used.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        infoAdapter = new MapInfoWindowAdapter(SendOrderActivity.this);
        map.setInfoWindowAdapter(infoAdapter);
        map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                // Starts from a blank model and takes the location whose position equals the
                // clicked marker's. Delivery points (type 2) open the map-app list only when
                // takeFood is set, and every other type always opens it, passing the marker's
                // coordinates as strings.
                MapLocationModel addressModel = new MapLocationModel();
                for (int i = 0; i < markerPositions.length; i++) {
                    if (marker.getPosition().equals(markerPositions[i])) {
                        addressModel = locations.get(i);
                    }
                }
                if (addressModel.getType() == 2) {
                    //配送
                    if (addressModel.isTakeFood()) {

                        MapListBottomDialog.show(SendOrderActivity.this, marker.getPosition().latitude + "", marker.getPosition().longitude + "");
                    }
                } else {
                    MapListBottomDialog.show(SendOrderActivity.this, marker.getPosition().latitude + "", marker.getPosition().longitude + "");
                }
            }
        });
        map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // The clicked marker gets its location bound to the info window, its window shown
                // and its large icon; every other index is set back to its small icon. Returning
                // true consumes the click, so the map's default click handling does not run.
                if (marker != null) {
                    for (int i = 0; i < markerPositions.length; i++) {
                        if (marker.getPosition().equals(markerPositions[i])) {
                            //该marker被点击了，you可以在这里执行相关操作....
                            infoAdapter.bindMarker(marker, locations.get(i), false);
                            marker.showInfoWindow();
                            // The tag is the location type stored by setMarker, so type 1 gets
                            // store icons and other types get person icons; tempPos picks the
                            // number.
                            marker.setIcon(MapUtils.createMarkerIcon(SendOrderActivity.this, getClickIcon((Integer) marker.getTag(), locations.get(i).getTempPos()), locations.get(i)));
                        } else {
                            getMarker(i).setIcon(MapUtils.createMarkerIcon(SendOrderActivity.this, getNomalIcon((Integer) getMarker(i).getTag(), locations.get(i).getTempPos()), locations.get(i)));
                        }
                    }
                    return true;
                }
                return false;
            }
        });
        if (LocationStore.getCurrentLocation() != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(LocationStore.getCurrentLocation().getLatitude(), LocationStore.getCurrentLocation().getLongitude()), 10));
            BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.mipmap.icon_my_location);
            map.addMarker(new MarkerOptions()
                    .position(new LatLng(LocationStore.getCurrentLocation().getLatitude(), LocationStore.getCurrentLocation().getLongitude()))
                    .icon(markerIcon));
        }
        // The first package is shown only now, because showOrder leads to marker placement on the
        // map.
        showOrder(orderPackages.get(0));
    }

    /**
     * Maps a type and a slot to a large numbered icon. For type 1 (store), slots 0–7 pick icons
     * 1–8, with the gray variant when the location at list index pos has takeFood set, and higher
     * slots fall back to icon 8. Any other type uses person icons, where slot 7 and above give
     * icon 8.
     */
    public int getClickIcon(int type, int pos) {
        if (type == 1) {
            switch (pos) {
                case 0:
                    if (!locations.get(pos).isTakeFood()) {
                        return R.mipmap.icon_marker_store_big_1;
                    } else {
                        return R.mipmap.icon_marker_store_big_gray_1;
                    }
                case 1:
                    if (!locations.get(pos).isTakeFood()) {
                        return R.mipmap.icon_marker_store_big_2;
                    } else {
                        return R.mipmap.icon_marker_store_big_gray_2;
                    }
                case 2:
                    if (!locations.get(pos).isTakeFood()) {
                        return R.mipmap.icon_marker_store_big_3;
                    } else {
                        return R.mipmap.icon_marker_store_big_gray_3;
                    }
                case 3:
                    if (!locations.get(pos).isTakeFood()) {
                        return R.mipmap.icon_marker_store_big_4;
                    } else {
                        return R.mipmap.icon_marker_store_big_gray_4;
                    }
                case 4:
                    if (!locations.get(pos).isTakeFood()) {
                        return R.mipmap.icon_marker_store_big_5;
                    } else {
                        return R.mipmap.icon_marker_store_big_gray_5;
                    }
                case 5:
                    if (!locations.get(pos).isTakeFood()) {
                        return R.mipmap.icon_marker_store_big_6;
                    } else {
                        return R.mipmap.icon_marker_store_big_gray_6;
                    }
                case 6:
                    if (!locations.get(pos).isTakeFood()) {
                        return R.mipmap.icon_marker_store_big_7;
                    } else {
                        return R.mipmap.icon_marker_store_big_gray_7;
                    }
                case 7:
                    if (!locations.get(pos).isTakeFood()) {
                        return R.mipmap.icon_marker_store_big_8;
                    } else {
                        return R.mipmap.icon_marker_store_big_gray_8;
                    }
                default:
                    return R.mipmap.icon_marker_store_big_8;
            }
        } else {
            switch (pos) {
                case 0:
                    return R.mipmap.icon_marker_person_big_1;
                case 1:
                    return R.mipmap.icon_marker_person_big_2;
                case 2:
                    return R.mipmap.icon_marker_person_big_3;
                case 3:
                    return R.mipmap.icon_marker_person_big_4;
                case 4:
                    return R.mipmap.icon_marker_person_big_5;
                case 5:
                    return R.mipmap.icon_marker_person_big_6;
                case 6:
                    return R.mipmap.icon_marker_person_big_7;
                default:
                    return R.mipmap.icon_marker_person_big_8;
            }
        }
    }

    /**
     * Same slot and type mapping as getClickIcon, but returning the small icons used for markers
     * that are not selected.
     */
    public int getNomalIcon(int type, int pos) {
        if (type == 1) {
            switch (pos) {
                case 0:
                    if (!locations.get(pos).isTakeFood()) {
                        return R.mipmap.icon_marker_store_small_1;
                    } else {
                        return R.mipmap.icon_marker_store_small_gray_1;
                    }
                case 1:
                    if (!locations.get(pos).isTakeFood()) {
                        return R.mipmap.icon_marker_store_small_2;
                    } else {
                        return R.mipmap.icon_marker_store_small_gray_2;
                    }
                case 2:
                    if (!locations.get(pos).isTakeFood()) {
                        return R.mipmap.icon_marker_store_small_3;
                    } else {
                        return R.mipmap.icon_marker_store_small_gray_3;
                    }
                case 3:
                    if (!locations.get(pos).isTakeFood()) {
                        return R.mipmap.icon_marker_store_small_4;
                    } else {
                        return R.mipmap.icon_marker_store_small_gray_4;
                    }
                case 4:
                    if (!locations.get(pos).isTakeFood()) {
                        return R.mipmap.icon_marker_store_small_5;
                    } else {
                        return R.mipmap.icon_marker_store_small_gray_5;
                    }
                case 5:
                    if (!locations.get(pos).isTakeFood()) {
                        return R.mipmap.icon_marker_store_small_6;
                    } else {
                        return R.mipmap.icon_marker_store_small_gray_6;
                    }
                case 6:
                    if (!locations.get(pos).isTakeFood()) {
                        return R.mipmap.icon_marker_store_small_7;
                    } else {
                        return R.mipmap.icon_marker_store_small_gray_7;
                    }
                case 7:
                    if (!locations.get(pos).isTakeFood()) {
                        return R.mipmap.icon_marker_store_small_8;
                    } else {
                        return R.mipmap.icon_marker_store_small_gray_8;
                    }
                default:
                    return R.mipmap.icon_marker_store_small_8;
            }
        } else {
            switch (pos) {
                case 0:
                    return R.mipmap.icon_marker_person_small_1;
                case 1:
                    return R.mipmap.icon_marker_person_small_2;
                case 2:
                    return R.mipmap.icon_marker_person_small_3;
                case 3:
                    return R.mipmap.icon_marker_person_small_4;
                case 4:
                    return R.mipmap.icon_marker_person_small_5;
                case 5:
                    return R.mipmap.icon_marker_person_small_6;
                case 6:
                    return R.mipmap.icon_marker_person_small_7;
                default:
                    return R.mipmap.icon_marker_person_small_8;
            }
        }
    }

    /**
     * First pass adds one marker per location with its type as tag and sets takeFood from orders.
     * Second pass numbers the icons: each store j gets slot j, or j-8 past index 7 (so store 9
     * gets slot 1). Delivery points whose orderSn is contained in that store's orderSn get the
     * same slot and are marked done. For locations [store "A,B", delivery "A", delivery "B"], all
     * three get slot 0.
     */
    public void setMarker() {
        for (int j = 0; j < locations.size(); j++) {
            Marker marker;
            // Merged stores are titled with their order count: "A,B" splits into 2 and gives "2
            // orders".
            if (locations.get(j).getOrderSn().contains(",")) {
                String[] strs = locations.get(j).getOrderSn().split(",");
                marker = map.addMarker(new MarkerOptions().position(markerPositions[j])
                        .title(strs.length + " orders"));
            } else {
                marker = map.addMarker(new MarkerOptions().position(markerPositions[j])
                        .title(locations.get(j).getAddress()));
            }
            // The tag is read back in the marker click listener to pick store or person icons.
            marker.setTag(locations.get(j).getType());
            markers.add(marker);

            // For each order whose orderSn appears in this location's orderSn, status 17, 29 or 25
            // sets takeFood to false and stops the search; any other matching status sets it to
            // true and continues.
            for (int i = 0; i < orders.size(); i++) {
                if (locations.get(j).getOrderSn().contains(orders.get(i).getOrderSn())) {
                    if (orders.get(i).getOrderStatusNew() == 17 || orders.get(i).getOrderStatusNew() == 29 || orders.get(i).getOrderStatusNew() == 25) {
                        locations.get(j).setTakeFood(false);
                        break;
                    } else {
                        locations.get(j).setTakeFood(true);
                    }
                }
            }

        }

        for (int j = 0; j < locations.size(); j++) {
            if (locations.get(j).getType() == 1) {
                if (j > 7) {
                    Marker marker = getMarker(j);
                    int pos = j - 8;
                    marker.setIcon(MapUtils.createMarkerIcon(SendOrderActivity.this, getNomalIcon(1, pos), locations.get(j)));
                    locations.get(j).setTempPos(pos);
                    locations.get(j).setSetMarker(true);
                } else {
                    Marker marker = getMarker(j);
                    marker.setIcon(MapUtils.createMarkerIcon(SendOrderActivity.this, getNomalIcon(1, j), locations.get(j)));
                    locations.get(j).setTempPos(j);
                    locations.get(j).setSetMarker(true);
                }
                for (int k = 0; k < locations.size(); k++) {
                    if (locations.get(k).getType() == 2 && !locations.get(k).isSetMarker()) {
                        if (locations.get(j).getOrderSn().contains(locations.get(k).getOrderSn())) {
                            if (j > 7) {
                                Marker marker = getMarker(k);
                                int pos = j - 8;
                                marker.setIcon(MapUtils.createMarkerIcon(SendOrderActivity.this, getNomalIcon(2, pos), locations.get(k)));
                                locations.get(k).setTempPos(pos);
                                locations.get(k).setSetMarker(true);
                            } else {
                                Marker marker = getMarker(k);
                                marker.setIcon(MapUtils.createMarkerIcon(SendOrderActivity.this, getNomalIcon(2, j), locations.get(k)));
                                locations.get(k).setTempPos(j);
                                locations.get(k).setSetMarker(true);
                            }
                        } else {
                            // A delivery point that does not match this store gets a provisional
                            // slot from its own index but is not marked done, so a later store
                            // whose orderSn contains it can still claim it.
                            if (k > 7) {
                                Marker marker = getMarker(k);
                                int pos = k - 8;
                                marker.setIcon(MapUtils.createMarkerIcon(SendOrderActivity.this, getNomalIcon(2, pos), locations.get(k)));
                                locations.get(k).setTempPos(pos);
                            } else {
                                Marker marker = getMarker(k);
                                marker.setIcon(MapUtils.createMarkerIcon(SendOrderActivity.this, getNomalIcon(2, k), locations.get(k)));
                                locations.get(k).setTempPos(k);
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Bounds cover the device location when known plus every position. The first time, only the
     * map-loaded callback is set, so route and camera wait for fitBounds; on later calls the route
     * is drawn at once and the camera stays put. Markers are rebuilt on every call.
     */
    private void showRoute(LatLng[] markerPositions) {
        if (mapFitted) {
            MapUtils.drawRoute(this, map, markerPositions);
        }

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (LocationStore.getCurrentLocation() != null) {
            builder.include(new LatLng(LocationStore.getCurrentLocation().getLatitude(), LocationStore.getCurrentLocation().getLongitude()));
        }

        for (int i = 0; i < markerPositions.length; i++) {
            builder.include(markerPositions[i]);
        }

        if (!mapFitted) {
            // The lambda captures this call's positions and builder, so the deferred fit uses the
            // package that was shown at that moment.
            map.setOnMapLoadedCallback(() -> fitBoundsDelayed(markerPositions, builder));
        }
        //设置marker
        markers.clear();
        setMarker();
    }

    private void fitBoundsDelayed(final LatLng[] markerPositions, final LatLngBounds.Builder builder) {
        // Waits 2000 ms after the map has loaded before fitting.
        HandlerUtils.postDelayed(() ->
                        fitBounds(markerPositions, builder)
                , 2000L);
    }

    /**
     * Draws the route and fits the camera to the bounds over the full screen size. Padding is 10%
     * of the shorter side: on a 1080×2340 screen, min is 1080 and padding is 108 px. The view
     * center is then shifted 300 px downward.
     */
    private void fitBounds(LatLng[] markerPositions, LatLngBounds.Builder builder) {
        // Set first, so that later showRoute calls draw directly instead of registering another
        // deferred fit.
        mapFitted = true;
        MapUtils.drawRoute(this, map, markerPositions);

        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        int min = Math.min(screenWidth, screenHeight);
        int padding = (int) (min * 0.1);
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), screenWidth, screenHeight, padding));
        map.moveCamera(CameraUpdateFactory.scrollBy(0F, 300));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases MapUtils, then clears markers and shapes from the map if it was ever delivered.
        MapUtils.release();
        if (map != null) {
            map.clear();
        }
    }

    /**
     * i is a locations index; it is valid only after setMarker has filled markers for the current
     * list.
     */
    public Marker getMarker(int i) {
        return markers.get(i);
    }

    @OnClick({R.id.ll_refuse, R.id.ll_distance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_count_down:
                RefuseSendOrderReasonDialogFragment.show(this);
                break;
            // Tapping the distance row shows an explanatory dialog with a single OK button.
            case R.id.ll_distance:
                CommonDialogFragment.builder(getString(R.string.order_distance_desc))
                        .setTitle(getString(R.string.string_order_income))
                        .setConfirmText(getString(R.string.string_ok))
                        .build().show(getSupportFragmentManager());
                break;
        }
    }

    /**
     * Presenter callback after handleSendOrder succeeds; type "1" means accepted and any other
     * type means rejected. With several packages, the current one is found by packageId and
     * removed if it was shown, and the package that moves into its index is displayed. For
     * [P1,P2,P3] with P2 current, P2 is removed and P3 at index 1 is shown. With a single package,
     * the screen closes.
     */
    @Override
    public void cancel(String type, String answer) {
        if (TextUtils.equals(type, "1")) {
            ToastUtil.show(getResources().getString(R.string.string_accept_order_successful));
            // Posts a RefreshEvent after an accept.
            Rx2Bus.getInstance().post(new RefreshEvent());
            //接单成功
            if (orderPackages.size() > 1) {
                // Resets the slider so the next package can be slid again.
                slideView.reset();
                for (int i = 0; i < orderPackages.size(); i++) {
                    if (currentOrder.getPackageId() == orderPackages.get(i).getPackageId()) {
                        if (orderPackages.get(i).isDealWith()) {
                            orderPackages.remove(i);
                            if (orderPackages.size() == 0) {
                                finish();
                                break;
                            } else {
                                showOrder(orderPackages.get(i));
                                break;
                            }
                        }
                    }
                }
            } else {
                finish();
            }
        } else {
            // Same removal as for an accept, without the slider reset; the cancel toast is shown
            // after the list has been updated.
            if (orderPackages.size() > 1) {
                for (int i = 0; i < orderPackages.size(); i++) {
                    if (currentOrder.getPackageId() == orderPackages.get(i).getPackageId()) {
                        if (orderPackages.get(i).isDealWith()) {
                            orderPackages.remove(i);
                            if (orderPackages.size() == 0) {
                                finish();
                                break;
                            } else {
                                showOrder(orderPackages.get(i));
                                break;
                            }
                        }
                    }
                }
            } else {
                finish();
            }
            //拒绝成功
            ToastUtil.show(getResources().getString(R.string.string_cancel_order_successful));
        }
    }

    @Override
    public void error(String errorCode) {
        // Codes 17011 and 17012 are handled like a finished package: it is removed and the next
        // one shown, or the screen closes. Any other code only resets the slider so the courier
        // can try again.
        int code = CoordinateConverter.toInt(errorCode);
        if (17011 == code || 17012 == code) {
            if (orderPackages.size() > 1) {
                slideView.reset();
                for (int i = 0; i < orderPackages.size(); i++) {
                    if (currentOrder.getPackageId() == orderPackages.get(i).getPackageId()) {
                        if (orderPackages.get(i).isDealWith()) {
                            orderPackages.remove(i);
                            if (orderPackages.size() == 0) {
                                finish();
                                break;
                            } else {
                                showOrder(orderPackages.get(i));
                                break;
                            }
                        }
                    }
                }
            } else {
                finish();
            }
        } else {
            slideView.reset();
        }

    }
}
