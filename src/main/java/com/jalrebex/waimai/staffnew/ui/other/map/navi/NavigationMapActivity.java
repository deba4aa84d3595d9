package com.jalrebex.waimai.staffnew.ui.other.map.navi;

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
import com.jalrebex.waimai.staffnew.utils.MapUtils;
import com.jalrebex.waimai.staffnew.ui.other.map.adapter.MapInfoWindowAdapter;
import com.jalrebex.waimai.staffnew.ui.other.map.dialog.MapListBottomDialogFragment;
import com.jalrebex.waimai.staffnew.ui.other.map.navi.entity.NavigationMapViewParams;
import com.jalrebex.waimai.staffnew.widget.view.SlideRightView;
import com.valdavel.framework.base.activity.BaseBusinessActivity;
import com.valdavel.framework.manager.LocationManager2;
import com.valdavel.framework.util.ActivityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows the rider's route on a Google map. Type 0 goes to the shop and then the user; type 1 goes
 * to the user and then the shop.
 */
public class NavigationMapActivity extends BaseBusinessActivity<NavigationMapViewParams> implements OnMapReadyCallback {

    @BindView(R.id.slide_view)
    SlideRightView slideView;

    private int type;
    private String shopLong;
    private String shopLat;
    private String userLong;
    private String userLat;
    private GoogleMap map;
    private LatLng[] points;
    private List<LatLng> pathPoints = new ArrayList<>();
    private boolean hasOwnLocation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_navigation_map;
    }

    @Override
    public void loadData(Bundle savedInstanceState) {

        ActivityUtils.init(this);

        // The map is loaded asynchronously, so all map-dependent setup happens in onMapReady
        // rather than here.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        initParams();
        initSlideView();
    }


    /***
     * 初始化参数
     */
    private void initParams() {
        type = getViewParams().getType();
        shopLat = getViewParams().getShopLat();
        shopLong = getViewParams().getShopLong();
        userLat = getViewParams().getUserLat();
        userLong = getViewParams().getUserLong();
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;

        // Must run before buildPathPoints, because the point order and the slide text depend on
        // type and the coordinates.
        initParams();

        // Builds points before addMarkers, which indexes into it.
        buildPathPoints();
        addMarkers();

        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.icon_my_location);
        // The first view centres on the cached location at zoom 10. It is replaced by the route
        // fit once the map has loaded.
        if (LocationManager2.getCurrentLocation() !=null) {
            map.addMarker(new MarkerOptions()
                    .position(new LatLng(LocationManager2.getCurrentLocation().getLatitude(), LocationManager2.getCurrentLocation().getLongitude()))
                    .icon(bitmapDescriptor));
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(LocationManager2.getCurrentLocation().getLatitude(), LocationManager2.getCurrentLocation().getLongitude()), 10));
        }

        // Drawing and framing the route wait until the map has finished loading.
        map.setOnMapLoadedCallback(() -> moveCameraToRoute());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        MapUtils.release();
        if (map != null) {
            map.clear();
        }
    }


    /**
     * Destination markers start past points[0] when it holds the cached current location, else at
     * points[0]. With one destination only it gets a marker, the icon of the one that was given; a
     * type other than 0 or 1 gets none.
     */
    private void addMarkers() {
        int first = hasOwnLocation ? 1 : 0;
        if (points.length > first + 1) {
            if (type == 0) {
                map.addMarker(new MarkerOptions().position(points[first]))
                        .setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_store_small_1));
                map.addMarker(new MarkerOptions().position(points[first + 1]))
                        .setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_person_small_1));
            } else if (type == 1) {
                map.addMarker(new MarkerOptions().position(points[first]))
                        .setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_person_small_1));
                map.addMarker(new MarkerOptions().position(points[first + 1]))
                        .setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_store_small_1));
            }
        } else if (points.length > first) {
            boolean hasShop = !TextUtils.isEmpty(shopLat) && !TextUtils.isEmpty(shopLong);
            if (type == 0) {
                map.addMarker(new MarkerOptions().position(points[first]))
                        .setIcon(BitmapDescriptorFactory.fromResource(hasShop ? R.mipmap.ic_marker_store_small_1 : R.mipmap.ic_marker_person_small_1));
            } else if (type == 1) {
                map.addMarker(new MarkerOptions().position(points[first]))
                        .setIcon(BitmapDescriptorFactory.fromResource(hasShop ? R.mipmap.ic_marker_store_small_1 : R.mipmap.ic_marker_person_small_1));
            }
        }

        map.setInfoWindowAdapter(new MapInfoWindowAdapter(this));
    }


    /**
     * Appends in order: current location if cached, then the first destination, then the second. A
     * coordinate pair is skipped when either half is empty, so the array holds 0 to 3 points and
     * later indexes shift down.
     */
    private void buildPathPoints() {

        if (LocationManager2.getCurrentLocation() != null) {
            pathPoints.add(new LatLng(LocationManager2.getCurrentLocation().getLatitude(), LocationManager2.getCurrentLocation().getLongitude()));
            hasOwnLocation = true;
        }

        if (type == 0) {
            slideView.setTextContent(getResources().getString(R.string.navigation_to_merchant));
            if (!TextUtils.isEmpty(shopLat) && !TextUtils.isEmpty(shopLong)) {
                pathPoints.add(new LatLng(CoordinateConverter.toDouble(shopLat), CoordinateConverter.toDouble(shopLong)));
            }
            if (!TextUtils.isEmpty(userLat) && !TextUtils.isEmpty(userLong)) {
                pathPoints.add(new LatLng(CoordinateConverter.toDouble(userLat), CoordinateConverter.toDouble(userLong)));
            }
        } else if (type == 1) {
            slideView.setTextContent(getResources().getString(R.string.navigation_to_user));
            if (!TextUtils.isEmpty(userLat) && !TextUtils.isEmpty(userLong)) {
                pathPoints.add(new LatLng(CoordinateConverter.toDouble(userLat), CoordinateConverter.toDouble(userLong)));
            }
            if (!TextUtils.isEmpty(shopLat) && !TextUtils.isEmpty(shopLong)) {
                pathPoints.add(new LatLng(CoordinateConverter.toDouble(shopLat), CoordinateConverter.toDouble(shopLong)));
            }
        }

        // This array snapshot is what the markers, the bounds and the polyline read.
        points = pathPoints.toArray(new LatLng[0]);

    }


    /***
     * Sets up the SlideRightView
     */
    private void initSlideView() {
        slideView.setThumbPic(R.mipmap.icon_navigation_map);
        slideView.setSlideCallBack(() -> onSlideConfirmed());
    }

    /**
     * Type 0 passes the shop's coordinates and type 1 the user's. Any other type opens nothing.
     * The slider is reset either way so it can be swiped again.
     */
    private void onSlideConfirmed() {
        if (type == 0) {
            MapListBottomDialogFragment.showDialog(this, shopLat, shopLong);
        } else if (type == 1) {
            MapListBottomDialogFragment.showDialog(this, userLat, userLong);
        }
        slideView.resetView();
    }

    /**
     * Move the camera to see the route in whole
     * set padding percentage to 0.1 (it means 10% percent)
     */
    private void moveCameraToRoute() {
        // At least one point is needed: LatLngBounds.Builder.build() throws IllegalStateException
        // when nothing was included.
        if (points.length == 0) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : points) {
            builder.include(point);
        }

        // Draws a geodesic dashed line (20 px dash, 20 px gap, width 6) through the points in path
        // order.
        final Polyline polyline = map.addPolyline(new PolylineOptions().add(points));
        polyline.setWidth(6);
        polyline.setColor(0xFF299AF6);
        polyline.setJointType(JointType.ROUND);
        polyline.setGeodesic(true);
        polyline.setPattern(Arrays.asList(new Dash(20), new Gap(20)));

        final int width = getResources().getDisplayMetrics().widthPixels;
        final int height = getResources().getDisplayMetrics().heightPixels;
        // Padding is 10% of the shorter screen side. For example, a 1080×1920 screen gives 108 px.
        final int padding = (int) (Math.min(width, height) * 0.1);

        // Fits the bounds against the full screen size, not the map view's size.
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, padding));
        // A positive y scroll moves the camera down, so the route shows 100 px higher on screen.
        map.moveCamera(CameraUpdateFactory.scrollBy(0, 100));
    }
}
