/*
 * Lets the user pick one area of a city on a Google map and in a bottom list, then passes the
 * choice on through a route proxy. The cityId from the launch intent goes to the presenter, whose
 * getArea callback fills areas, while the map arrives separately through onMapReady. Either may
 * come first, so both call drawAreas, which does nothing until the map exists; whichever arrives
 * last does the drawing. A list position, an index in areas and an index in markers all refer to
 * the same area, and selectedArea holds the choice that the sure button sends on.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.maps.CameraUpdate;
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
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.adapter.ChooseZoneBottomListAdapter;
import com.jalrebex.waimai.staffnew.contract.zone.ChooseZonePresenter;
import com.jalrebex.waimai.staffnew.contract.zone.ChooseZoneView;
import com.jalrebex.waimai.staffnew.event.CloseEvent;
import com.jalrebex.waimai.staffnew.presenter.ChooseZonePresenterImpl;
import com.jalrebex.waimai.staffnew.utils.MapUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.valdavel.framework.arouter.routerproxy.ArouterProxy;
import com.valdavel.framework.arouter.routerproxy.api.MapRouteProxy;
import com.valdavel.framework.base.FrameworkBaseActivity;
import com.valdavel.framework.bean.AreaModel;
import com.valdavel.framework.eventbus.Rx2Bus;
import com.valdavel.framework.manager.LocationManager2;
import com.valdavel.framework.rx.RxSubscriptionManager;
import com.valdavel.framework.util.CollectionUtils;
import app.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ChooseZoneActivity extends FrameworkBaseActivity<ChooseZoneView, ChooseZonePresenter> implements
        OnMapReadyCallback, ChooseZoneView {

    /**
     * Filled from the launch extras by the ARouter injector. country, city and cityId are
     * forwarded unchanged when an area is confirmed, and cityId is also the key for loading areas.
     */
    String country;

    String city;

    String cityId;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private ChooseZoneBottomListAdapter bottomAdapter;
    /**
     * Holds only areas that have at least one boundary point, in the order parsed. Its indexes
     * match the adapter positions and the markers list.
     */
    private List<AreaModel> areas = new ArrayList<>();
    /**
     * Stays null until a list item is tapped, and the sure button will not proceed while it is
     * null.
     */
    private AreaModel selectedArea;

    private GoogleMap googleMap;

    /**
     * One marker per drawn area, in the same order as areas. It stays empty until the map is ready
     * and drawAreas has run.
     */
    private List<Marker> markers = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_zone;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        initView();
        showLoading();
        // The loading view stays until getArea or error replaces it.
        getPresenter().loadArea(cityId);
        // Any CloseEvent posted on the bus finishes this screen. The subscription is tied to
        // ON_DESTROY, so it is disposed along with the activity.
        RxSubscriptionManager.add(ChooseZoneActivity.class, Rx2Bus.getInstance()
                .toObservable(CloseEvent.class)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(closeEvent -> onCloseEvent(closeEvent)));
    }

    private void onCloseEvent(CloseEvent closeEvent) throws Exception {
        finish();
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        bottomAdapter = new ChooseZoneBottomListAdapter(this);
        recyclerView.setAdapter(bottomAdapter);
        bottomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Walks every area so the tapped one becomes selected and all others are cleared,
                // leaving one selected flag and one highlighted polygon.
                for (int i = 0; i < areas.size(); i++) {
                    if (position == i) {
                        // Markers exist only after the map has drawn, so the index is checked
                        // before use.
                        if (markers.size() > i) {
                            markers.get(i).showInfoWindow();
                        }
                        areas.get(i).setSelected(true);
                        selectedArea = areas.get(i);
                        List<LatLng> latLngs = new ArrayList<>();
                        for (int x = 0; x < areas.get(position).getLongLatList().size(); x++) {
                            AreaModel.LongLatListBean point = areas.get(position)
                                    .getLongLatList().get(x);
                            latLngs.add(new LatLng(point.getLatitude(), point.getLongitude()));
                        }
                        if (CollectionUtils.isNotEmpty(areas.get(i).getLongLatList())) {
                            // Highlights the chosen polygon with color_35A0F6, while the others
                            // are reset to color_50299AF6. Both are addressed by their index in
                            // areas.
                            MapUtils.setPolygonColor(position, getResources().getColor(R.color.color_35A0F6));
                            moveCameraToPoints(latLngs);
                        }
                    } else {
                        areas.get(i).setSelected(false);
                        if (CollectionUtils.isNotEmpty(areas.get(i).getLongLatList())) {
                            MapUtils.setPolygonColor(i, getResources().getColor(R.color.color_50299AF6));
                        }
                    }
                }
                // Redraws the list so item views show the new selected flags.
                adapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    public ChooseZonePresenter createPresenter() {
        return new ChooseZonePresenterImpl();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        BitmapDescriptor icon = BitmapDescriptorFactory
                .fromResource(R.mipmap.icon_my_location);
        // Without a last known location, the own-position marker and the first camera move are
        // skipped, and the map keeps its default camera.
        if (LocationManager2.getLastLocation() != null) {
            googleMap.addMarker(new MarkerOptions().position(new LatLng(LocationManager2.getLastLocation()
                    .getLatitude(), LocationManager2.getLastLocation().getLongitude())).icon(icon));
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(LocationManager2
                    .getLastLocation().getLatitude(), LocationManager2.getLastLocation().getLongitude()), 10.0f));
            // After centring at zoom 10, pans the camera 250 pixels down, which places the
            // location above the screen centre.
            googleMap.moveCamera(CameraUpdateFactory.scrollBy(0, 250));
        }
        drawAreas();
    }

    @OnClick({R.id.cancel, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.sure:
                // A null selectedArea means no list item has been tapped yet.
                if (selectedArea != null) {
                    // The numeric area id becomes a string by concatenation, so 12 is sent as
                    // "12".
                    ArouterProxy.create(MapRouteProxy.class).navigate(country, city, cityId,
                            selectedArea.getAreaId() + "", selectedArea.getAreaName());
                } else {
                    ToastUtil.show(getResources().getString(R.string.string_choose_area));
                }
                break;
        }
    }

    @Override
    public void getArea(String areaList) {
        List<AreaModel> models = JSON.parseArray(areaList, AreaModel.class);
        if (CollectionUtils.isNotEmpty(models)) {
            showContent();
            // Areas without boundary points are dropped. For example, three parsed models where
            // one has an empty point list leave two areas. If none remain, the empty view replaces
            // the content.
            for (int i = 0; i < models.size(); i++) {
                if (CollectionUtils.isNotEmpty(models.get(i).getLongLatList())) {
                    areas.add(models.get(i));
                }
            }
            if (CollectionUtils.isNotEmpty(areas)) {
                bottomAdapter.setNewData(areas);
            } else {
                showEmpty();
            }
        } else {
            showEmpty();
        }
        // Draws at once if the map is already ready; otherwise onMapReady draws later.
        drawAreas();
    }

    @Override
    public void error() {
        showError();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MapUtils.clear();
        markers.clear();
    }

    /**
     * Builds bounds that cover every point of the tapped polygon and hands the camera move to the
     * map-loaded callback. An empty list leaves the camera where it is.
     */
    private void moveCameraToPoints(List<LatLng> latLngs) {
        if (CollectionUtils.isNotEmpty(latLngs)) {
            LatLng[] items = latLngs.toArray(new LatLng[0]);
            final LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng item : items) {
                builder.include(item);
            }
            // Setting the callback again on a later tap replaces the earlier pending one.
            googleMap.setOnMapLoadedCallback(() -> moveCameraToBounds(builder));
        }
    }

    /**
     * 移动相机显示的最佳区域
     */
    private void moveCameraToBounds(final LatLngBounds.Builder builder) {
        final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        final int width = displayMetrics.widthPixels;
        final int height = displayMetrics.heightPixels;
        // Padding is a fifth of the shorter screen side; a 1080 by 1920 pixel screen gives 216
        // pixels.
        final int padding = (int) (Math.min(width, height) * 0.2);

        // The full screen size is passed as the map size when fitting the bounds.
        final CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, padding);
        googleMap.moveCamera(cameraUpdate);
        // Then pans 300 pixels down so the area sits above the centre.
        googleMap.moveCamera(CameraUpdateFactory.scrollBy(0, 300));

    }

    /**
     * Returns early until onMapReady has stored the map. The markers list is rebuilt from scratch
     * so its indexes follow areas.
     */
    private void drawAreas() {
        if (googleMap == null) {
            return;
        }
        markers.clear();
        if (CollectionUtils.isNotEmpty(areas)) {
            for (int i = 0; i < areas.size(); i++) {
                if (areas.get(i) != null) {
                    List<LatLng> latLngs = new ArrayList<>();
                    // A polygon is drawn only for areas with points, while a centre marker is
                    // added for every non-null area. Because getArea already drops areas without
                    // points, the two stay in step.
                    if (CollectionUtils.isNotEmpty(areas.get(i).getLongLatList())) {
                        for (int j = 0; j < areas.get(i).getLongLatList().size(); j++) {
                            AreaModel.LongLatListBean latLngItem = areas.get(i).getLongLatList().get(j);
                            latLngs.add(new LatLng(latLngItem.getLatitude(), latLngItem.getLongitude()));
                        }
                        LatLng[] points = latLngs.toArray(new LatLng[latLngs.size()]);
                        MapUtils.drawPolygon(googleMap, points, 0);
                    }
                    Marker marker = googleMap.addMarker(new MarkerOptions().position(
                            new LatLng(areas.get(i).getCenterLatitude(), areas.get(i).getCenterLongitude())).
                            title(areas.get(i).getAreaName())

                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_marker)));
                    markers.add(marker);
                    // The same click listener is set again on each pass, and the last assignment
                    // is the one in effect.
                    googleMap.setOnMapClickListener(latLng -> onMapClick(latLng));
                }
            }
        }
    }

    /**
     * A tap anywhere on the map opens the info window of each marker that is not already showing
     * one.
     */
    private void onMapClick(LatLng latLng) {
        for (Marker marker : markers) {
            if (!marker.isInfoWindowShown())
                marker.showInfoWindow();
        }
    }
}
