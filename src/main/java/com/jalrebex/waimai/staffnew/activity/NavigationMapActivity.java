/*
 * Shows a Google map with a dashed route from the courier's last known location through the shop
 * and customer coordinates passed in the intent. It also offers a slide control that opens a
 * map-app picker for the current destination. init requests the map asynchronously, reads the
 * extras and wires the slide control. onMapReady then builds the point list and adds the markers,
 * and it schedules drawRoute for when the map has loaded, which fits the camera to the route. The
 * type extra sets the stop order: 0 is shop then customer, 1 is customer then shop, and any other
 * value adds no stops.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.ixrotix.panda.android.lib.tool.CoordinateConverter;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.adapter.MapInfoWindowAdapter;
import com.jalrebex.waimai.staffnew.dialog.MapListBottomDialog;
import com.jalrebex.waimai.staffnew.utils.MapUtils;
import com.valdavel.framework.base.activity.BaseBusinessActivity;
import com.valdavel.framework.manager.LocationManager2;
import com.valdavel.framework.util.ActivityUtils;
import com.valdavel.framework.widget.SlideRightView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 导航地图
 */
public class NavigationMapActivity extends BaseBusinessActivity implements OnMapReadyCallback {

    /**
     * Used both for the direction label set in initRoutePoints and for the slide callback that
     * opens the map picker.
     */
    @BindView(R.id.slide_view)
    SlideRightView slideView;

    private GoogleMap map;

    /**
     * Raw string extras; a null or empty pair leaves that stop out of the route and markers.
     */
    private String shopLatitude, shopLongitude, userLatitude, userLongitude;
    private int type;
    /**
     * Snapshot of latLngList that addMarkers and drawRoute read. When hasOwnLocation is true,
     * index 0 is the courier's own position.
     */
    private LatLng[] latLngArray;
    /**
     * Filled in route order; initRoutePoints only appends to it.
     */
    private List<LatLng> latLngList = new ArrayList<>();
    /**
     * Tells addMarkers whether index 0 is the current position rather than a stop.
     */
    private boolean hasOwnLocation;

    /**
     * The map arrives asynchronously, so the route points and markers are set up in onMapReady.
     * The intent extras are also read here so the slide control can use them at once.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        ActivityUtils.init(this);
        SupportMapFragment mapFragment = (SupportMapFragment)
                getSupportFragmentManager().findFragmentById(R.id.map);
        // onMapReady is called later, once the map is available; nothing map-related may run
        // before it.
        mapFragment.getMapAsync(this);
        // The extras are read here so showMapListDialog has them before the map is ready.
        readIntentExtras();
        initSlideView();
    }

    private void readIntentExtras() {
        // A missing type extra defaults to 0, so the activity behaves as shop-first.
        type = getIntent().getIntExtra("type", 0);
        shopLatitude = getIntent().getStringExtra("shopLat");
        shopLongitude = getIntent().getStringExtra("shopLong");
        userLatitude = getIntent().getStringExtra("userLat");
        userLongitude = getIntent().getStringExtra("userLong");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_navigation_map;
    }

    /**
     * 地图初始化回调函数
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // The extras come from the same intent as in init, so this read gives the same values.
        readIntentExtras();
        initRoutePoints();
        addMarkers();
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.icon_my_location);
        // The own-location marker and the zoom-10 camera move happen only when a last location
        // exists. Without one, the camera is positioned only by drawRoute.
        if (LocationManager2.getLastLocation() != null) {
            map.addMarker(new MarkerOptions()
                    .position(new LatLng(LocationManager2.getLastLocation().getLatitude(), LocationManager2.getLastLocation().getLongitude()))
                    .icon(bitmapDescriptor));
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(LocationManager2.getLastLocation().getLatitude(),
                    LocationManager2.getLastLocation().getLongitude()), 10.0f));
        }
        // drawRoute runs once the map reports it has loaded, after the points and markers set up
        // above.
        map.setOnMapLoadedCallback(this::drawRoute);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // MapUtils is released first, then markers and polylines are cleared if the map was ever
        // delivered.
        MapUtils.release();
        if (null != map) {
            map.clear();
        }
    }

    /**
     * 展示路线点
     */
    private void addMarkers() {
        // Element 0 is skipped when it is the current position. With both stops present both get
        // markers; with one, only the first stop does.
        int first = hasOwnLocation ? 1 : 0;
        // Example with own location and both stops: length 3 and first 1, so 3 > 2 holds and
        // indices 1 and 2 get markers. Example with only the shop and no location: length 1 and
        // first 0, so the fallback branch marks index 0.
        if (latLngArray.length > first + 1) {
            // Type 0 marks the first stop as the store and the second as the person; type 1 swaps
            // the icons.
            if (type == 0) {
                map.addMarker(new MarkerOptions()
                        .position(latLngArray[first]))
                        .setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_marker_store_small_1));
                map.addMarker(new MarkerOptions()
                        .position(latLngArray[first + 1]))
                        .setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_marker_person_small_1));
            } else if (type == 1) {
                map.addMarker(new MarkerOptions()
                        .position(latLngArray[first]))
                        .setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_marker_person_small_1));
                map.addMarker(new MarkerOptions()
                        .position(latLngArray[first + 1]))
                        .setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_marker_store_small_1));
            }
        } else if (latLngArray.length > first) {
            if (type == 0) {
                map.addMarker(new MarkerOptions()
                        .position(latLngArray[first]))
                        .setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_marker_store_small_1));
            } else if (type == 1) {
                map.addMarker(new MarkerOptions()
                        .position(latLngArray[first]))
                        .setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_marker_person_small_1));
            }
        }
        map.setInfoWindowAdapter(new MapInfoWindowAdapter(this));
    }

    /**
     * 初始化路线点
     */
    private void initRoutePoints() {
        // Added first so the polyline starts at the courier.
        if (LocationManager2.getLastLocation() != null) {
            latLngList.add(new LatLng(LocationManager2.getLastLocation().getLatitude(), LocationManager2.getLastLocation().getLongitude()));  // 我的地址
            hasOwnLocation = true;
        }
        if (type == 0) {
            slideView.setTextContent(getResources().getString(R.string.navigation_to_merchant));
            if (!TextUtils.isEmpty(shopLatitude) && !TextUtils.isEmpty(shopLongitude)) {
                latLngList.add(new LatLng(CoordinateConverter.toDouble(shopLatitude), CoordinateConverter.toDouble(shopLongitude)));
            }
            if (!TextUtils.isEmpty(userLatitude) && !TextUtils.isEmpty(userLongitude)) {
                latLngList.add(new LatLng(CoordinateConverter.toDouble(userLatitude), CoordinateConverter.toDouble(userLongitude)));
            }
        } else if (type == 1) {
            slideView.setTextContent(getResources().getString(R.string.navigation_to_user));
            if (!TextUtils.isEmpty(userLatitude) && !TextUtils.isEmpty(userLongitude)) {
                latLngList.add(new LatLng(CoordinateConverter.toDouble(userLatitude), CoordinateConverter.toDouble(userLongitude)));
            }
            if (!TextUtils.isEmpty(shopLatitude) && !TextUtils.isEmpty(shopLongitude)) {
                latLngList.add(new LatLng(CoordinateConverter.toDouble(shopLatitude), CoordinateConverter.toDouble(shopLongitude)));
            }
        }
        // The array is fixed here; later changes to latLngList are not seen by addMarkers or
        // drawRoute.
        latLngArray = latLngList.toArray(new LatLng[0]);
    }

    /**
     * 初始化滑动按钮控件
     */
    private void initSlideView() {
        slideView.setThumbPic(R.mipmap.icon_navigation_map);
        slideView.setSlideCallBack(this::showMapListDialog);
    }

    private void showMapListDialog() {
        // The destination is the shop for type 0 and the user for type 1; any other type opens
        // nothing.
        if (type == 0) {
            MapListBottomDialog.show(this, shopLatitude, shopLongitude);
        } else if (type == 1) {
            MapListBottomDialog.show(this, userLatitude, userLongitude);
        }
        // Returns the thumb to its start so the control can be slid again.
        slideView.reset();
    }

    /**
     * 绘制路线
     */
    private void drawRoute() {
        // With no points there is nothing to draw or fit the camera to.
        if (latLngArray.length == 0) {
            return;
        }
        // LatLngBounds.Builder needs at least one point, which the guard above ensures.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng latLng : latLngArray) {
            builder.include(latLng);
        }

        Polyline polyline = map.addPolyline(new PolylineOptions()
                .add(latLngArray));
        // Draws a 6 px opaque blue geodesic line with round joints and a pattern of 20 px dashes
        // and 20 px gaps.
        polyline.setWidth(6);
        polyline.setColor(0xFF299AF6);
        polyline.setJointType(JointType.ROUND);
        polyline.setGeodesic(true);
        polyline.setPattern(Arrays.asList(
                new Dash(20), new Gap(20)));
        // 设置视角边界
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        // Example: on a 1080×2340 screen, min is 1080, so the padding is 108 px.
        int padding = (int) (Math.min(width, height) * 0.1);  // offset from edges of the map 10% of screen
        // 移动地图
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, padding));
        // Must come after the bounds move, since scrollBy is relative; it shifts the camera 100 px
        // down from the fitted view.
        map.moveCamera(CameraUpdateFactory.scrollBy(0, 100));
    }

}
