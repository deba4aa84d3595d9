/*
 * Shows the current orders on a Google map next to a horizontal card list, with one store or
 * person marker per location and a route drawn through the points. The presenter hands a JSON
 * payload to getResult, which rebuilds three lists: locations, positions and markers. Their
 * indices must stay aligned, because the click, fling and icon code look up one list by the index
 * of another. The map and the data can arrive in either order, so getResult parks its input in
 * pendingResult until onMapReady replays it. Bus events and the commit page's result reload the
 * data or call the presenter, and flinging the cards recolours markers to match the card being
 * snapped to.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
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
import com.ixrotix.panda.android.lib.tool.LogUtils;
import com.ixrotix.panda.android.lib.tool.CoordinateConverter;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.adapter.MapInfoWindowAdapter;
import com.jalrebex.waimai.staffnew.adapter.MapOrderAdapter;
import com.jalrebex.waimai.staffnew.bean.map.MapLocationModel;
import com.jalrebex.waimai.staffnew.bean.map.MapOrderModel;
import com.jalrebex.waimai.staffnew.contract.routemap.RouteMapPresenter;
import com.jalrebex.waimai.staffnew.contract.routemap.RouteMapView;
import com.jalrebex.waimai.staffnew.dialog.ContactServicePhoneDialogFragment;
import com.jalrebex.waimai.staffnew.dialog.MapListBottomDialog;
import com.jalrebex.waimai.staffnew.dialog.TowButtonDailog;
import com.jalrebex.waimai.staffnew.event.FromInProgressEvent;
import com.jalrebex.waimai.staffnew.event.LocationUpdateEvent;
import com.jalrebex.waimai.staffnew.event.OrderRefreshEvent;
import com.jalrebex.waimai.staffnew.event.RefreshEvent;
import com.jalrebex.waimai.staffnew.presenter.RouteMapPresenterImpl;
import com.jalrebex.waimai.staffnew.utils.MapUtils;
import com.ixrotix.panda.android.lib.tool.IntentUtils;
import com.valdavel.framework.arouter.routerproxy.ArouterProxy;
import com.valdavel.framework.arouter.routerproxy.proxies.MapRouteProxy;
import com.valdavel.framework.base.FrameworkBaseActivity;
import com.valdavel.framework.eventbus.Rx2Bus;
import com.valdavel.framework.manager.LocationManager2;
import com.valdavel.framework.rx.RxSubscriptionManager;
import com.valdavel.framework.util.CollectionUtils;
import app.camera.StatusBarUtils;
import com.valdavel.framework.util.ThreadHelper;
import com.valdavel.framework.widget.layout.TopbarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * this is for map route page
 */

public class RouteMapsActivity extends FrameworkBaseActivity<RouteMapView, RouteMapPresenter> implements OnMapReadyCallback, RouteMapView {
    @BindView(R.id.topbar)
    TopbarLayout topbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Made visible by getResult when the payload has no orderList entries and hidden again when it
     * has some.
     */
    @BindView(R.id.cv_no_order)
    CardView cvNoOrder;
    /**
     * Null until onMapReady runs; getResult checks it to decide whether to draw now or park the
     * payload in pendingResult.
     */
    private GoogleMap map;
    /**
     * Coordinates in the same order as locations once getResult has filtered and converted them,
     * so positions[i] belongs to locations.get(i); null before the first payload, which
     * onMarkerClick guards against.
     */
    private LatLng[] positions;
    /**
     * Replaced as a whole on each payload; setMarker writes each entry's takeFood, tempPos and
     * setMarker flags, which the icon pickers read later.
     */
    private List<MapLocationModel> locations = new ArrayList<>();
    /**
     * The same list instance is passed to orderAdapter, so an index here is also a card position
     * in the recycler view.
     */
    private List<MapOrderModel> orders = new ArrayList<>();
    /**
     * Scratch list used only to build the positions array.
     */
    private List<LatLng> positionList = new ArrayList<>();
    /**
     * Filled by setMarker with exactly one marker per location, in location order, which is what
     * lets getMarker(i) pair with locations.get(i).
     */
    private List<Marker> markers = new ArrayList<>();
    private MapOrderAdapter orderAdapter;
    private MapInfoWindowAdapter infoAdapter;
    /**
     * Set once fitCameraBounds has run; after that, showMarkers draws the route straight away
     * instead of waiting for map load and the delayed camera fit.
     */
    private boolean fitted;
    /**
     * Holds a payload that arrived before the map was ready; onMapReady consumes and clears it.
     */
    private String pendingResult;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_maps;
    }

    /**
     * Bus subscriptions are registered before anything else, then the map is requested
     * asynchronously and data is loaded; loadData may answer before onMapReady, which getResult
     * covers with pendingResult.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        subscribeEvents();
        StatusBarUtils.setTransparent(this);
        topbar.getTobarRightImg().setOnClickListener(new TopbarRightImageClickHandler(this));
        topbar.setTopBarBackgroundColor(getResources().getColor(R.color.transparent));
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        initRecyclerView();
        getPresenter().loadData();
    }

    /**
     * Registers three bus subscriptions under this class in RxSubscriptionManager, each tied to
     * the activity lifecycle with ON_DESTROY and each forwarding its event to one of the handlers
     * below.
     */
    private void subscribeEvents() {
        RxSubscriptionManager.add(RouteMapsActivity.class, Rx2Bus.getInstance()
                .toObservable(FromInProgressEvent.class)
                .a(io.reactivex.a.b.a_2.a())
                .b(io.reactivex.f.a_2.b())
                .a(com.uber.autodispose.a_2.a(com.uber.autodispose.android.lifecycle.a_2.a(this, Lifecycle.Event.ON_DESTROY))).a(fromInProgressEvent -> {
                    onMapSelectEvent(fromInProgressEvent);
                }));
        RxSubscriptionManager.add(RouteMapsActivity.class, Rx2Bus.getInstance()
                .toObservable(LocationUpdateEvent.class)
                .a(io.reactivex.a.b.a_2.a())
                .b(io.reactivex.f.a_2.b())
                .a(com.uber.autodispose.a_2.a(com.uber.autodispose.android.lifecycle.a_2.a(this, Lifecycle.Event.ON_DESTROY))).a(locationUpdateEvent -> {
                    onLocationUpdateEvent(locationUpdateEvent);
                }));
        RxSubscriptionManager.add(RouteMapsActivity.class, Rx2Bus.getInstance()
                .toObservable(RefreshEvent.class)
                .a(io.reactivex.a.b.a_2.a())
                .b(io.reactivex.f.a_2.b())
                .a(com.uber.autodispose.a_2.a(com.uber.autodispose.android.lifecycle.a_2.a(this, Lifecycle.Event.ON_DESTROY))).a(refreshEvent -> {
                    onRefreshEvent(refreshEvent);
                }));
    }

    /**
     * Only events whose from field equals "FROM_MAP" reach the presenter; the same event type
     * carrying any other origin is ignored here.
     */
    private void onMapSelectEvent(FromInProgressEvent event) throws Exception {
        if (TextUtils.equals(event.from, "FROM_MAP")) {
            getPresenter().operateOrder(event.action, event.data);
        }
    }

    /**
     * Passes every location update to the presenter for upload, whether or not the map is ready.
     */
    private void onLocationUpdateEvent(LocationUpdateEvent event) throws Exception {
        getPresenter().uploadLocation(event.latitude, event.longitude, event.address);
    }

    /**
     * Any RefreshEvent reloads the data, which ends in getResult rebuilding all markers.
     */
    private void onRefreshEvent(RefreshEvent event) throws Exception {
        getPresenter().loadData();
    }

    /**
     * Sets up the horizontal card list, wires each card's verify action to the commit page and
     * attaches snapHelper, whose fling handling the listener below wraps.
     */
    private void initRecyclerView() {
        orderAdapter = new MapOrderAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(orderAdapter);
        orderAdapter.setVerifyCallback(this::openCommitPage);
        final androidx.recyclerview.widget.q snapHelper = new androidx.recyclerview.widget.q();
        snapHelper.a(recyclerView);
        recyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                LogUtils.log("position：", "" + snapHelper.a(layoutManager, velocityX, velocityY));
                // With fewer than two cards there is no other card to switch to, so the fling is
                // handed straight to snapHelper without touching markers.
                if (orders.size() < 2) return snapHelper.a(velocityX, velocityY);

                // Before setMarker has run there are no markers to recolour.
                if (markers.size() == 0) return snapHelper.a(velocityX, velocityY);

                // Closes any open info window so that only icon colours show which card is
                // current.
                for (int i = 0; i < markers.size(); i++) {
                    markers.get(i).hideInfoWindow();
                }
                // Target card index for this fling; a value outside the order list leaves the
                // icons unchanged.
                int position = snapHelper.a(layoutManager, velocityX, velocityY);
                if (position < 0 || position >= orders.size()) return snapHelper.a(velocityX, velocityY);
                for (int i = 0; i < locations.size(); i++) {
                    // For the target order, status 17, 29 or 25 enlarges the store marker whose
                    // orderSn contains the order's orderSn, status 18, 27 or 26 enlarges the
                    // matching person marker, and every other marker gets its small icon. For
                    // example, a card with status 18 and orderSn "B" enlarges the type 2 location
                    // whose orderSn contains "B".
                    if (orders.get(position).getOrderStatusNew() == 17 || orders.get(position).getOrderStatusNew() == 29 || orders.get(position).getOrderStatusNew() == 25) {//to shop
                        if (locations.get(i).getType() == 1 && locations.get(i).getOrderSn().contains(orders.get(position).getOrderSn())) {
                            getMarker(i).setIcon(MapUtils.getMarkerIcon(RouteMapsActivity.this, getClickIcon((int) getMarker(i).getTag(), locations.get(i).getTempPos()), locations.get(i)));
                        } else if ((orders.get(position).getOrderStatusNew() == 18 || orders.get(position).getOrderStatusNew() == 27 || orders.get(position).getOrderStatusNew() == 26) && (locations.get(i).getType() == 2 && locations.get(i).getOrderSn().contains(orders.get(position).getOrderSn()))) {
                            getMarker(i).setIcon(MapUtils.getMarkerIcon(RouteMapsActivity.this, getClickIcon((int) getMarker(i).getTag(), locations.get(i).getTempPos()), locations.get(i)));
                        } else {
                            getMarker(i).setIcon(MapUtils.getMarkerIcon(RouteMapsActivity.this, getNomalIcon((int) getMarker(i).getTag(), locations.get(i).getTempPos()), locations.get(i)));
                        }
                    } else if (orders.get(position).getOrderStatusNew() == 18 || orders.get(position).getOrderStatusNew() == 27 || orders.get(position).getOrderStatusNew() == 26) {//to user
                        if ((locations.get(i).getType() == 2) && locations.get(i).getOrderSn().contains(orders.get(position).getOrderSn())) {
                            getMarker(i).setIcon(MapUtils.getMarkerIcon(RouteMapsActivity.this, getClickIcon((int) getMarker(i).getTag(), locations.get(i).getTempPos()), locations.get(i)));
                        } else {
                            getMarker(i).setIcon(MapUtils.getMarkerIcon(RouteMapsActivity.this, getNomalIcon((int) getMarker(i).getTag(), locations.get(i).getTempPos()), locations.get(i)));
                        }
                    } else {
                        getMarker(i).setIcon(MapUtils.getMarkerIcon(RouteMapsActivity.this, getNomalIcon((int) getMarker(i).getTag(), locations.get(i).getTempPos()), locations.get(i)));
                    }
                }

                // The return value comes from snapHelper in every branch, so recolouring never
                // changes how the fling itself is handled.
                return snapHelper.a(velocityX, velocityY);
            }
        });
    }

    /**
     * Request code 10 is the one onActivityResult checks before reloading.
     */
    private void openCommitPage(String extra) {
        ArouterProxy.get(MapRouteProxy.class).openForResult(this, 10, extra);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Needs the matching request code, RESULT_OK and a non-null intent; a cancelled commit
        // page changes nothing.
        if (requestCode == 10 && resultCode == RESULT_OK && null != data) {
            update(data.getStringExtra("bundle_params_commit_result"));
        }

    }

    @Override
    public RouteMapPresenter createPresenter() {
        return new RouteMapPresenterImpl();
    }

    /**
     * Stores the map, installs the info window adapter and click listeners, centres on the device
     * location and then replays any payload that arrived earlier.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        infoAdapter = new MapInfoWindowAdapter(this);
        map.setInfoWindowAdapter(infoAdapter);
        map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                MapLocationModel locationModel = new MapLocationModel();
                // Finds the location whose coordinate equals the tapped marker's position; if
                // several are equal, the last match wins, and with no match the empty model
                // created above is used.
                for (int i = 0; i < positions.length; i++) {
                    if (marker.getPosition().equals(positions[i])) {
                        locationModel = locations.get(i);
                    }
                }
                // A person location (type 2) opens the map list dialog only when isTakeFood is
                // true; every other type, including the empty default model, always opens it.
                if (locationModel.getType() == 2) {
                    if (locationModel.isTakeFood()) {
                        MapListBottomDialog.show(RouteMapsActivity.this, String.valueOf(marker.getPosition().latitude), String.valueOf(marker.getPosition().longitude));
                    }
                } else {
                    MapListBottomDialog.show(RouteMapsActivity.this, String.valueOf(marker.getPosition().latitude), String.valueOf(marker.getPosition().longitude));
                }
            }
        });
        // Marker taps go to onMarkerClick, whose boolean result decides whether the map also runs
        // its default marker handling.
        map.setOnMarkerClickListener(marker -> onMarkerClick(marker));
        //add current position marker
        BitmapDescriptor selfIcon = BitmapDescriptorFactory.fromResource(R.mipmap.icon_my_location);
        // Only when the location manager has a fix: adds the self marker, zooms to level 15 on it,
        // then scrolls 250 pixels so the location sits above the screen centre.
        if (LocationManager2.getLocation() != null) {
            map.addMarker(new MarkerOptions().position(new LatLng(LocationManager2.getLocation().getLatitude(), LocationManager2.getLocation().getLongitude())).icon(selfIcon));
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(LocationManager2.getLocation().getLatitude(), LocationManager2.getLocation().getLongitude()), 15));
            map.moveCamera(CameraUpdateFactory.scrollBy(0f, 250));
        }
        // pendingResult is cleared before getResult runs, so the replay cannot store it again now
        // that map is set.
        if (pendingResult != null) {
            String result = pendingResult;
            pendingResult = null;
            getResult(result);
        }
    }

    /**
     * Returns false before any payload, leaving the tap to the map's default handling; otherwise
     * it returns true after showing the tapped marker's info window with a large icon and
     * resetting every other marker to its small icon.
     */
    private boolean onMarkerClick(Marker marker) {
        if (marker == null || positions == null) return false;

        for (int i = 0; i < positions.length; i++) {
            // The bounds check matters because positions can hold only the device location while
            // locations is empty.
            if (marker.getPosition().equals(positions[i]) && i < locations.size()) {
                infoAdapter.setData(marker, locations.get(i), true);
                marker.showInfoWindow();
                marker.setIcon(MapUtils.getMarkerIcon(this, getClickIcon((int) marker.getTag(), locations.get(i).getTempPos()), locations.get(i)));
            } else {
                // Indices past the marker list are skipped, since positions can be longer than
                // markers at that point.
                if (i < markers.size()) {
                    getMarker(i).setIcon(MapUtils.getMarkerIcon(this, getNomalIcon((int) getMarker(i).getTag(), locations.get(i).getTempPos()), locations.get(i)));
                }

            }
        }
        return true;
    }

    /**
     * Picks a large icon from the marker tag (1 for store, anything else for person) and the
     * tempPos slot 0 to 7; any other slot falls to the eighth icon. Store icons also read
     * isTakeFood from locations.get(position). For example, type 1 and position 2 with takeFood
     * false gives icon_marker_store_big_3, and with takeFood true gives
     * icon_marker_store_big_gray_3.
     */
    public int getClickIcon(int type, int position) {

        if (type == 1) {
            switch (position) {
                case 0:
                    if (!locations.get(position).isTakeFood()) {
                        return R.mipmap.icon_marker_store_big_1;
                    } else {
                        return R.mipmap.icon_marker_store_big_gray_1;
                    }

                case 1:
                    if (!locations.get(position).isTakeFood())
                        return R.mipmap.icon_marker_store_big_2;
                    else return R.mipmap.icon_marker_store_big_gray_2;
                case 2:
                    if (!locations.get(position).isTakeFood())
                        return R.mipmap.icon_marker_store_big_3;
                    else return R.mipmap.icon_marker_store_big_gray_3;
                case 3:
                    if (!locations.get(position).isTakeFood())
                        return R.mipmap.icon_marker_store_big_4;
                    else return R.mipmap.icon_marker_store_big_gray_4;
                case 4:
                    if (!locations.get(position).isTakeFood())
                        return R.mipmap.icon_marker_store_big_5;
                    else return R.mipmap.icon_marker_store_big_gray_5;
                case 5:
                    if (!locations.get(position).isTakeFood())
                        return R.mipmap.icon_marker_store_big_6;
                    else return R.mipmap.icon_marker_store_big_gray_6;
                case 6:
                    if (!locations.get(position).isTakeFood())
                        return R.mipmap.icon_marker_store_big_7;
                    else return R.mipmap.icon_marker_store_big_gray_7;
                case 7:
                    if (!locations.get(position).isTakeFood())
                        return R.mipmap.icon_marker_store_big_8;
                    else return R.mipmap.icon_marker_store_big_gray_8;
                default:
                    return R.mipmap.icon_marker_store_big_8;


            }
        } else {
            // Person icons depend only on the slot, with no grey variant.
            switch (position) {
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
     * Small-icon counterpart of getClickIcon, using the same slots and the same isTakeFood lookup
     * for stores; callers use it for every marker that is not highlighted.
     */
    public int getNomalIcon(int type, int position) {
        if (type == 1) {
            switch (position) {
                case 0:
                    if (!locations.get(position).isTakeFood()) {
                        return R.mipmap.icon_marker_store_small_1;
                    } else {
                        return R.mipmap.icon_marker_store_small_gray_1;
                    }

                case 1:
                    if (!locations.get(position).isTakeFood()) {
                        return R.mipmap.icon_marker_store_small_2;
                    } else {
                        return R.mipmap.icon_marker_store_small_gray_2;
                    }

                case 2:
                    if (!locations.get(position).isTakeFood()) {
                        return R.mipmap.icon_marker_store_small_3;
                    } else {
                        return R.mipmap.icon_marker_store_small_gray_3;
                    }

                case 3:
                    if (!locations.get(position).isTakeFood()) {
                        return R.mipmap.icon_marker_store_small_4;
                    } else {
                        return R.mipmap.icon_marker_store_small_gray_4;
                    }

                case 4:
                    if (!locations.get(position).isTakeFood()) {
                        return R.mipmap.icon_marker_store_small_5;
                    } else {
                        return R.mipmap.icon_marker_store_small_gray_5;
                    }

                case 5:
                    if (!locations.get(position).isTakeFood()) {
                        return R.mipmap.icon_marker_store_small_6;
                    } else {
                        return R.mipmap.icon_marker_store_small_gray_6;
                    }

                case 6:
                    if (!locations.get(position).isTakeFood()) {
                        return R.mipmap.icon_marker_store_small_7;
                    } else {
                        return R.mipmap.icon_marker_store_small_gray_7;
                    }

                case 7:
                    if (!locations.get(position).isTakeFood()) {
                        return R.mipmap.icon_marker_store_small_8;
                    } else {
                        return R.mipmap.icon_marker_store_small_gray_8;
                    }
                default:
                    return R.mipmap.icon_marker_store_small_8;


            }
        } else {
            switch (position) {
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
     * Adds one marker per location and records its type as the marker tag, then derives takeFood
     * for each location from the orders. A second pass gives each store a colour slot and lets
     * person markers share the slot of the store whose orderSn contains theirs.
     */
    public void setMarker() {
        for (int i = 0; i < locations.size(); i++) {
            Marker singleMarker;
            // A merged store has comma-separated order numbers, so its title counts them: "A,B,C"
            // becomes "3 orders"; a single order shows the address instead.
            if (locations.get(i).getOrderSn().contains(",")) {
                String[] strings = locations.get(i).getOrderSn().split(",");
                singleMarker = map.addMarker(new MarkerOptions().position(positions[i]).title(strings.length + " orders"));
            } else {
                singleMarker = map.addMarker(new MarkerOptions().position(positions[i]).title(locations.get(i).getAddress()));
            }
            // The tag is later cast back to int and passed as the type argument of the icon
            // pickers.
            singleMarker.setTag(locations.get(i).getType());
            markers.add(singleMarker);
            //location.takeFood false 在商家未拿货, true 在商家已拿货，商家icon标注灰色
            for (int j = 0; j < orders.size(); j++) {
                // Any order of this location with status 17, 29 or 25 sets takeFood false and
                // stops the search; a matching order with any other status sets it true but the
                // search goes on, so one such pending order outweighs any number of others.
                if (locations.get(i).getOrderSn().contains(orders.get(j).getOrderSn())) {
                    if (orders.get(j).getOrderStatusNew() == 17 || orders.get(j).getOrderStatusNew() == 29 || orders.get(j).getOrderStatusNew() == 25) {
                        locations.get(i).setTakeFood(false);
                        break;
                    } else {
                        locations.get(i).setTakeFood(true);
                    }
                }
            }
        }
        for (int i = 0; i < locations.size(); i++) {

            // Only stores start a slot assignment; person locations are coloured only from inside
            // this branch.
            if (locations.get(i).getType() == 1) {//商家
                // Slots wrap after eight: a store at index 10 gets slot 2, the same slot as index
                // 2.
                if (i > 7) {
                    getMarker(i).setIcon(MapUtils.getMarkerIcon(this, getNomalIcon(1, i - 8), locations.get(i)));
                    locations.get(i).setTempPos(i - 8);
                    locations.get(i).setSetMarker(true);
                } else {
                    getMarker(i).setIcon(MapUtils.getMarkerIcon(this, getNomalIcon(1, i), locations.get(i)));
                    locations.get(i).setTempPos(i);
                    locations.get(i).setSetMarker(true);
                }
                for (int j = 0; j < locations.size(); j++) {
                    if (locations.get(j).getType() == 2 && !locations.get(j).isSetMarker()) {//尚未设置标记的用户
                        // The person belongs to this store, so it takes the store's slot and is
                        // flagged so no later store overrides it.
                        if (locations.get(i).getOrderSn().contains(locations.get(j).getOrderSn())) {//该用户属于该商家，设置相同tempPos
                            if (i > 7) {
                                getMarker(j).setIcon(MapUtils.getMarkerIcon(this, getNomalIcon(2, i - 8), locations.get(j)));
                                locations.get(j).setTempPos(i - 8);
                                locations.get(j).setSetMarker(true);
                            } else {
                                getMarker(j).setIcon(MapUtils.getMarkerIcon(this, getNomalIcon(2, i), locations.get(j)));
                                locations.get(j).setTempPos(i);
                                locations.get(j).setSetMarker(true);
                            }
                        } else {
                            // An unrelated person gets a slot from its own index but stays
                            // unflagged, so a later store that owns it can still claim it.
                            if (j > 7) {
                                getMarker(j).setIcon(MapUtils.getMarkerIcon(this, getNomalIcon(2, j - 8), locations.get(j)));
                                locations.get(j).setTempPos(j - 8);
                            } else {
                                getMarker(j).setIcon(MapUtils.getMarkerIcon(this, getNomalIcon(2, j), locations.get(j)));
                                locations.get(j).setTempPos(j);
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Stops the adapter's timers, releases the MapUtils state and clears the map if it was ever
     * created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        orderAdapter.releaseTimers();
        MapUtils.release();
        if (map != null) map.clear();
    }

    /**
     * Rebuilds everything from the payload: empty input is ignored and a payload that arrives
     * before the map is parked in pendingResult. Otherwise it removes the old markers, filters
     * orders and locations, and redraws through showMarkers.
     */
    @Override
    public void getResult(String result) {
        if (TextUtils.isEmpty(result)) {
            return;
        }
        if (map == null) {
            pendingResult = result;
            return;
        }

        // Removes the previous markers from the map itself; showMarkers only empties the list
        // later.
        if (markers.size() > 0) {
            for (int i = 0; i < locations.size(); i++) {
                getMarker(i).remove();
            }
        }
        locations.clear();
        orders.clear();
        positionList.clear();

        // Without a fix, positions starts empty and this first pass draws nothing.
        if (LocationManager2.getLocation() != null)
            positionList.add(new LatLng(LocationManager2.getLocation().getLatitude(), LocationManager2.getLocation().getLongitude()));

        // This first showMarkers call runs while locations is empty, so setMarker adds no markers
        // and only the route and camera step see the device location.
        positions = positionList.toArray(new LatLng[positionList.size()]);
        if (positions != null && positions.length > 0) {
            showMarkers(positions);
        }


        JSONObject obj = JSON.parseObject(result);
        if (obj != null) {
            JSONArray jsonArray = obj.getJSONArray("locations");
            JSONArray orderArray = obj.getJSONArray("orderList");
            // A non-empty orderList hides the no-order card; otherwise the adapter gets a fresh
            // empty list.
            if (null != orderArray && orderArray.size() > 0) {//存在有效订单
                cvNoOrder.setVisibility(View.GONE);
                // orders now points at a new list, and this instance is what the adapter receives
                // below.
                orders = orderArray.toJavaList(MapOrderModel.class);
                if (CollectionUtils.isNotEmpty(orders)) {
                    // Removing by object and then stepping i back keeps the loop on the element
                    // that slid into the freed index, so consecutive status 6 orders are all
                    // removed.
                    for (int i = 0; i < orders.size(); i++) {//状态为6的订单不在地图上显示
                        if (orders.get(i).getOrderStatusNew() == 6) {
                            orders.remove(orders.get(i));
                            i--;
                        }
                    }
                    orderAdapter.setNewData(orders);
                }
            } else {//不存在有效订单
                cvNoOrder.setVisibility(View.VISIBLE);
                orderAdapter.setNewData(new ArrayList<>());
            }

            if (jsonArray != null && jsonArray.size() > 0) {
                // locations is replaced by the parsed list, dropping the flags from the previous
                // payload.
                locations = jsonArray.toJavaList(MapLocationModel.class);
                if (CollectionUtils.isNotEmpty(locations)) {

                    for (int i = 0; i < locations.size(); i++) {//同一商家的多个订单合并为一个商家标记，不重复显示
                        if (locations.get(i).getType() == 1) {
                            for (int j = 0; j < locations.size(); j++) {
                                // For example, stores at index 0 and 3 with the same shopId and
                                // orderSn "A" and "B" become one entry at index 0 with "A,B", and
                                // index 3 is removed.
                                if (locations.get(j).getType() == 1 && locations.get(i).getShopId() == locations.get(j).getShopId() && i != j) {
                                    locations.get(i).setOrderSn(locations.get(i).getOrderSn() + "," + locations.get(j).getOrderSn());
                                    locations.remove(locations.get(j));
                                }
                            }

                        }
                    }

                    for (int i = 0; i < locations.size(); i++) {//不同订单的经纬度相同时，把后者的纬度减去0.000001，避免标记重叠
                        for (int j = 0; j < locations.size(); j++) {
                            // For example, two locations with different orderId and equal strings
                            // "22.5" and "113.9" leave the first at 22.5 and move the second to
                            // about 22.499999; once they differ, the reverse comparison no longer
                            // matches.
                            if (locations.get(i).getOrderId() != locations.get(j).getOrderId() && TextUtils.equals(locations.get(i).getLatitude(), locations.get(j).getLatitude()) && TextUtils.equals(locations.get(i).getLongitude(), locations.get(j).getLongitude())) {
                                double latitude = CoordinateConverter.toDouble(locations.get(j).getLatitude());
                                latitude = latitude - 0.000001;
                                locations.get(j).setLatitude("" + latitude);
                            }
                        }
                    }


                    // Stepping i back after remove keeps the next element from being skipped.
                    for (int i = 0; i < locations.size(); i++) {//如果存在经纬度为空的，不在地图上显示
                        if (TextUtils.isEmpty(locations.get(i).getLatitude()) || TextUtils.isEmpty(locations.get(i).getLongitude())) {
                            locations.remove(i);
                            i--;
                        }
                    }


                    // Clearing drops the device location, so from here on positions[i] matches
                    // locations.get(i) one to one.
                    positionList.clear();
                    for (MapLocationModel location : locations) {
                        if (!TextUtils.isEmpty(location.getLatitude()) && !TextUtils.isEmpty(location.getLongitude())) {
                            positionList.add(new LatLng(CoordinateConverter.toDouble(location.getLatitude()), CoordinateConverter.toDouble(location.getLongitude())));
                        }
                    }

                    positions = positionList.toArray(new LatLng[positionList.size()]);
                    // With no usable location the earlier positions array is kept and no markers
                    // are added for this payload.
                    if (positions.length > 0) {
                        showMarkers(positions);
                    }

                }
            }
        }
    }

    /**
     * Posts OrderRefreshEvent on the bus, then reloads this screen's data through the presenter.
     */
    @Override
    public void update(String orderId) {

        Rx2Bus.getInstance().post(new OrderRefreshEvent());
        getPresenter().loadData();
    }

    /**
     * Type 1 shows a two-button dialog and type 2 shows ContactServicePhoneDialogFragment; any
     * other type shows nothing.
     */
    @Override
    public void getServicePhone(int type, String phoneContent, String alternativePhone) {
        if (type == 1) {
            // With no alternative phone number the dialog only carries a title, and both buttons
            // just dismiss it.
            if (TextUtils.isEmpty(alternativePhone)) {
                final TowButtonDailog dialog = TowButtonDailog.getIntence(this);
                dialog.setTitleTv(getString(R.string.not_reach_shop_call_dispatcher));
                dialog.setOnClickListener(new TowButtonDailog.ButtonClickListener() {
                    @Override
                    public void onRightClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onLeftClick() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else {
                // With an alternative phone number the content shows it and the right button dials
                // it before dismissing.
                final TowButtonDailog dialog = new TowButtonDailog(this, R.style.dialog_theme);
                dialog.setTitleTv(getString(R.string.not_reach_shop));
                dialog.setContentTv(getString(R.string.call_service_phone) + alternativePhone);
                dialog.setOnClickListener(new TowButtonDailog.ButtonClickListener() {
                    @Override
                    public void onRightClick() {
                        IntentUtils.dial(RouteMapsActivity.this, alternativePhone);
                        dialog.dismiss();
                    }

                    @Override
                    public void onLeftClick() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }

        }
        if (type == 2) {
            ContactServicePhoneDialogFragment.show(this, alternativePhone, phoneContent);
        }
    }

    /**
     * Draws the route at once if the camera was already fitted, collects bounds and, on the first
     * multi-point call, schedules the fit. It then recreates the markers and highlights the ones
     * for the first order.
     */
    private void showMarkers(LatLng[] latLngs) {

        if (fitted) {
            MapUtils.drawRoute(this, map, latLngs);
        }

        // The bounds cover the device location when known plus every given point, so the fitted
        // view keeps the current position on screen.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (LocationManager2.getLocation() != null)
            builder.include(new LatLng(LocationManager2.getLocation().getLatitude(), LocationManager2.getLocation().getLongitude()));
        for (int i = 0; i < latLngs.length; i++) {
            builder.include(latLngs[i]);
        }
        // Only the first call with two or more points schedules the fit; fitted then stays true,
        // and later calls take the immediate drawRoute path above.
        if (!fitted && latLngs.length > 1) {
            map.setOnMapLoadedCallback(() -> fitBoundsDelayed(latLngs, builder));
        }

        // Only the list is emptied here; the map markers themselves were removed earlier in
        // getResult.
        markers.clear();
        setMarker();


        for (int i = 0; i < locations.size() && !orders.isEmpty(); i++) {

            // Highlights markers for the first order, matching the first card. For status 17/29/25
            // its shop is highlighted, for 18/27/26 its user, and otherwise nothing. With no
            // orders, nothing is highlighted.
            if (orders.get(0).getOrderStatusNew() == 17 || orders.get(0).getOrderStatusNew() == 29 || orders.get(0).getOrderStatusNew() == 25) {//订单未取货
                //设置第一条订单对应的商家为点击状态
                if (locations.get(i).getType() == 1 && locations.get(i).getOrderSn().contains(orders.get(0).getOrderSn())) {
                    getMarker(i).setIcon(MapUtils.getMarkerIcon(this, getClickIcon((int) getMarker(i).getTag(), locations.get(i).getTempPos()), locations.get(i)));
                } else {
                    getMarker(i).setIcon(MapUtils.getMarkerIcon(this, getNomalIcon((int) getMarker(i).getTag(), locations.get(i).getTempPos()), locations.get(i)));
                }
            } else if (orders.get(0).getOrderStatusNew() == 18 || orders.get(0).getOrderStatusNew() == 27 || orders.get(0).getOrderStatusNew() == 26) {//订单已取货
                //设置第一条订单对应的用户为点击状态
                if (locations.get(i).getType() == 2 && locations.get(i).getOrderSn().contains(orders.get(0).getOrderSn())) {
                    getMarker(i).setIcon(MapUtils.getMarkerIcon(this, getClickIcon((int) getMarker(i).getTag(), locations.get(i).getTempPos()), locations.get(i)));
                } else {
                    getMarker(i).setIcon(MapUtils.getMarkerIcon(this, getNomalIcon((int) getMarker(i).getTag(), locations.get(i).getTempPos()), locations.get(i)));
                }
            } else {
                getMarker(i).setIcon(MapUtils.getMarkerIcon(this, getNomalIcon((int) getMarker(i).getTag(), locations.get(i).getTempPos()), locations.get(i)));
            }

        }

    }

    /**
     * Waits 2000 ms after the map-loaded callback before fitting the camera and drawing the route.
     */
    private void fitBoundsDelayed(LatLng[] latLngs,
                                  LatLngBounds.Builder builder) {
        ThreadHelper.postDelayed(() -> fitCameraBounds(latLngs, builder), 2000L);
    }


    /**
     * Marks the camera as fitted, draws the route, then fits the bounds using the full display
     * size as the view size.
     */
    private void fitCameraBounds(LatLng[] latLngs, LatLngBounds.Builder builder) {
        fitted = true;
        MapUtils.drawRoute(this, map, latLngs);

        int displayWidthPixels = getResources().getDisplayMetrics().widthPixels;
        int displayHeightPixels = getResources().getDisplayMetrics().heightPixels;
        // The padding is 10% of the shorter display side: 1080 by 2340 pixels gives 108.
        int padding = (int) (Math.min(displayWidthPixels, displayHeightPixels) * 0.10); // offset from edges of the map in pixels

        // The trailing scroll of 300 pixels places the fitted area above the screen centre,
        // matching the scroll used in onMapReady.
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), displayWidthPixels, displayHeightPixels, padding));
        //move the screen center point  up
        map.moveCamera(CameraUpdateFactory.scrollBy(0f, 300));
    }


    /**
     * Indexes markers by location index; this holds only after setMarker has added one marker per
     * location in order.
     */
    public Marker getMarker(int position) {
        return markers.get(position);
    }

    // Click listener for the top bar's right image
    static class TopbarRightImageClickHandler implements View.OnClickListener {
        final RouteMapsActivity activity;

        TopbarRightImageClickHandler(RouteMapsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            // Opens the route page through the proxy without a request code, so its result does
            // not reach onActivityResult.
            ArouterProxy.get(MapRouteProxy.class).open();
        }
    }
}
