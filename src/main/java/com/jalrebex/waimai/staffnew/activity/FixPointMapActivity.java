/*
 * Shows a point given by shop coordinates on a Google map and opens a map list dialog from a slide
 * control. init reads the coordinates from the intent as strings and requests the map
 * asynchronously; onMapReady then places a marker at that point while centring the camera on the
 * device's current location. Sliding the control opens MapListBottomDialog with the same
 * coordinates.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ixrotix.panda.android.lib.tool.CoordinateConverter;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.dialog.MapListBottomDialog;
import com.valdavel.framework.base.activity.BaseBusinessActivity;
import com.valdavel.framework.manager.LocationManager2;
import app.camera.StatusBarUtils;
import com.valdavel.framework.widget.SlideRightView;

public class FixPointMapActivity extends BaseBusinessActivity implements OnMapReadyCallback {

    /**
     * Kept as the raw intent strings; converted to doubles only when the marker is placed, and
     * passed unchanged to the dialog.
     */
    private String shopLat, shopLong;

    @BindView(R.id.slide_view)
    SlideRightView slideView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_navigation_map;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        StatusBarUtils.setTransparent(this);
        // The cast requires the layout's R.id.map fragment to be a SupportMapFragment.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        shopLat = getIntent().getStringExtra("shopLat");
        shopLong = getIntent().getStringExtra("shopLong");

        slideView.setThumbPic(R.mipmap.icon_navigation_map);
        slideView.setTextContent(getString(R.string.str_guide));
        slideView.setSlideCallBack(new SlideRightView.SlideCallBack() {
            @Override
            public void onSuccess() {
                MapListBottomDialog.show(FixPointMapActivity.this, shopLat, shopLong);
                // Resetting returns the slider to its start so it can be slid again after the
                // dialog closes.
                slideView.reset();
            }
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory
                .fromResource(R.mipmap.icon_fix_map_maker);
        LatLng latLng = new LatLng(CoordinateConverter.toDouble(shopLat), CoordinateConverter.toDouble(shopLong));
        googleMap.addMarker(new MarkerOptions()
                .position(latLng)
                .icon(bitmapDescriptor));
        // The camera centres on LocationManager2's latitude and longitude at zoom 10, not on the
        // marker, so the marker may lie off screen when the device is far from the point.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(LocationManager2.getInstance().getLatitude(), LocationManager2.getInstance().getLongitude()), 10));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
