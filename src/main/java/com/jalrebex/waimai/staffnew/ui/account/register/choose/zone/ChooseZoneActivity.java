/*
 * Shows the areas of one city on a Google map and in a bottom list so the user can pick a delivery
 * zone before registering. bindData loads the areas, and showAreas keeps only those with boundary
 * coordinates in the areas field. The list rows, the markers and the polygon indices all follow
 * that field by position. The map and the data can arrive in either order, so drawAreas is called
 * from both showAreas and onMapReady. Confirming a pick passes country, city and area to the main
 * register screen, and a RegisterSuccessEvent closes this screen.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.choose.zone;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.valdavel.framework.util.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.common.bus.EventSubscriber;
import com.jalrebex.waimai.staffnew.utils.MapUtils;
import com.jalrebex.waimai.staffnew.common.event.RegisterSuccessEvent;
import com.jalrebex.waimai.staffnew.ui.account.register.choose.zone.entity.ChooseZoneViewParams;
import com.jalrebex.waimai.staffnew.ui.account.register.main.entity.RegisterViewParams;
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity;
import com.valdavel.framework.manager.LocationManager2;
import com.ixrotix.panda.android.lib.tool.ListUtils;
import com.valdavel.framework.common.entity.AreaVOBean;


import java.util.ArrayList;
import java.util.List;

public class ChooseZoneActivity extends BaseAnalyticsActivity<ChooseZoneViewParams,
        ChooseZoneViewModel> implements OnMapReadyCallback {
    /**
     * Null until onMapReady runs; drawAreas and fitMapToPoints check it before use.
     */
    private GoogleMap googleMap;
    /**
     * Holds only areas with at least one coordinate. An item's index here matches its list row,
     * its marker and the polygon index passed to MapUtils.
     */
    private List<AreaVOBean> areas = new ArrayList<>();
    /**
     * Null until a row is tapped, and the confirm button refuses to continue while it is null.
     */
    private AreaVOBean selectedArea;
    private ChooseZoneBottomListAdapter bottomAdapter;
    @BindView(R.id.rv_area_list)
    RecyclerView rvAreaList;
    @BindView(R.id.layout_empty)
    View vEmpty;
    /**
     * One marker per area, added by drawAreas in the same order as areas.
     */
    private List<Marker> markers = new ArrayList<>();

    @Override
    public int getContentViewResId() {
        return R.layout.activity_choose_zone;
    }

    @Override
    public int getViewCode() {
        return 20029;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The map fragment comes from the layout. If it is absent, onMapReady never runs and only
        // the list works.
        SupportMapFragment supportMapFragmentZone = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        if (supportMapFragmentZone != null) {
            supportMapFragmentZone.getMapAsync(this);
        }
        vEmpty.setBackgroundResource(R.color.color_white);
    }

    @Override
    public void initListener(Bundle savedInstanceState) {
        setClickListenersById(R.id.tv_cancel, R.id.tv_sure);
    }

    @Override
    public void initAdapter(Bundle savedInstanceState) {
        rvAreaList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                false));
        bottomAdapter = new ChooseZoneBottomListAdapter(this);
        rvAreaList.setAdapter(bottomAdapter);
        bottomAdapter.setOnItemClickListener(this::onAreaItemClick);
    }

    /**
     * The tapped row becomes selectedArea and every other row is cleared. For the tapped row it
     * opens the marker's info window, repaints its polygon in the highlight color and moves the
     * camera to its boundary. All other rows get the plain polygon color.
     */
    private void onAreaItemClick(BaseQuickAdapter adapter, View view, int position) {
        for (int i = 0; i < areas.size(); i++) {
            if (position == i) {
                // Markers stay empty until the map is ready, and the size check keeps a tap made
                // before that from failing.
                if (markers.size() > i) {
                    markers.get(i).showInfoWindow();
                }

                areas.get(i).setSelected(true);
                selectedArea = areas.get(i);

                List<LatLng> boundLatLngs = new ArrayList<>();
                for (int k = 0; k < areas.get(position).getLongLatList().size(); k++) {
                    AreaVOBean.LongLatListBean bean = areas.get(position).getLongLatList().get(k);

                    LatLng latlng = new LatLng(bean.getLatitude(), bean.getLongitude());
                    boundLatLngs.add(latlng);
                }

                // After the filtering in showAreas every listed area has coordinates. The check
                // still keeps fitMapToPoints from ever getting an empty list.
                if (ListUtils.isNotEmpty(areas.get(i).getLongLatList())) {
                    MapUtils.setPolygonColor(position, getResources().getColor(R.color.color_35A0F6));
                    fitMapToPoints(boundLatLngs);
                }
            } else {
                areas.get(i).setSelected(false);

                if (ListUtils.isNotEmpty(areas.get(i).getLongLatList())) {
                    MapUtils.setPolygonColor(i, getResources().getColor(R.color.color_50299AF6));
                }
            }
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void bindData(Bundle savedInstanceState) {
        getViewModel().getAreas().observe(this, this::showAreas);
        getViewModel().loadAreas(getViewParams().getCityId());

        // A registration success posted by the tool screen closes this one as well.
        EventSubscriber.subscribe(this.getClass(), RegisterSuccessEvent.class, this,
                event -> onRegisterSuccess(event));
    }

    private void onRegisterSuccess(RegisterSuccessEvent event) {
        navigateBack();
    }

    @Override
    protected void onPreDestroy() {
        super.onPreDestroy();
        // Drops the polygons held by MapUtils and the marker references along with the
        // activity.
        MapUtils.clear();
        markers.clear();
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                navigateBack();
                break;

            case R.id.tv_sure:
                // Confirming without a tapped area shows a prompt and stays on this screen.
                if (selectedArea == null) {
                    getMsgBox().showMsg(R.string.string_choose_area);
                } else {
                    RegisterViewParams params = new RegisterViewParams();
                    params.setCountry(getViewParams().getCountry());
                    params.setCity(getViewParams().getCity());
                    params.setCityId(getViewParams().getCityId());
                    // The int area id becomes a String by concatenation, matching the text ids the
                    // register params hold.
                    params.setAreaId(selectedArea.getAreaId() + "");
                    params.setAreaName(selectedArea.getAreaName());
                    getNavi().navigate("/app/ui/account/register/main/RegisterActivity", params);
                }
                break;
        }
    }

    @Override
    protected Class<ChooseZoneViewModel> getViewModelClass() {
        return ChooseZoneViewModel.class;
    }

    /**
     * The parameter shadows the areas field. Items with coordinates are appended to this.areas
     * through addArea. The empty view shows when the response is empty or when none of its items
     * has coordinates.
     */
    private void showAreas(List<AreaVOBean> areas) {
        if (CollectionUtils.isEmpty(areas)) {
            ViewUtils.setVisible(vEmpty);
            return;
        }

        areas.stream()
                .filter(this::hasLongLatList).forEach(this::addArea);
        if (CollectionUtils.isEmpty(this.areas)) {
            ViewUtils.setVisible(vEmpty);
        } else {
            // The adapter is given the field itself, so it renders the selection flags that
            // onAreaItemClick sets.
            bottomAdapter.setList(this.areas);
            drawAreas();
        }
    }

    private boolean hasLongLatList(AreaVOBean area) {
        return CollectionUtils.isNotEmpty(area.getLongLatList());
    }

    private void addArea(AreaVOBean area) {
        areas.add(area);
    }

    /**
     * 地图加载完成后，将镜头移动到包含这些点的范围
     */
    private void fitMapToPoints(List<LatLng> list) {
        LatLng[] points;

        // Skipped while the map is not ready or the list is empty, since the bounds builder needs
        // at least one point.
        if (CollectionUtils.isNotEmpty(list) && googleMap != null) {
            points = list.toArray(new LatLng[0]);

            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng latLng : points) {
                builder.include(latLng);
            }

            // The camera move waits for the map's loaded callback. Setting it replaces any earlier
            // callback, so only the bounds of the last tapped area apply.
            googleMap.setOnMapLoadedCallback(() -> moveCameraToBounds(builder));
        }
    }

    private void moveCameraToBounds(LatLngBounds.Builder builder) {
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;

        // Padding is a fifth of the shorter screen side; for example, 1080 by 1920 pixels gives
        // 216. After the bounds are fitted to the full screen size, the camera is scrolled 300
        // pixels vertically.
        int padding = (int) (Math.min(width, height) * 0.2);
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), width,
                height, padding));
        googleMap.moveCamera(CameraUpdateFactory.scrollBy(0, 300));
    }

    /**
     * 绘制区域
     */
    private void drawAreas() {
        // Drawn from onMapReady instead when the areas arrive before the map.
        if (googleMap == null) {
            return;
        }
        // Clearing first keeps marker indices lined up with areas when the areas are drawn again.
        markers.clear();

        if (CollectionUtils.isNotEmpty(areas)) {
            for (int i = 0; i < areas.size(); i++) {
                if (areas.get(i) == null) {
                    continue;
                }

                List<LatLng> boundLatLngs = new ArrayList<>();
                if (CollectionUtils.isNotEmpty(areas.get(i).getLongLatList())) {
                    for (int k = 0; k < areas.get(i).getLongLatList().size(); k++) {
                        AreaVOBean.LongLatListBean bean = areas.get(i).getLongLatList().get(k);
                        LatLng latlng = new LatLng(bean.getLatitude(), bean.getLongitude());
                        boundLatLngs.add(latlng);
                    }

                    LatLng[] boundLatLngsArr = boundLatLngs.toArray(new LatLng[boundLatLngs.size()]);
                    // Each boundary is drawn as a polygon through MapUtils, and onAreaItemClick
                    // later recolors it by the area's index.
                    MapUtils.drawPolygon(googleMap, boundLatLngsArr, 0);
                }

                // Every area gets a marker at its center, titled with the area name that its info
                // window shows.
                Marker markerAdded = googleMap.addMarker(new MarkerOptions()
                        .position(new LatLng(areas.get(i).getCenterLatitude(),
                                areas.get(i).getCenterLongitude()))
                        .title(areas.get(i).getAreaName())
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_marker)));

                markers.add(markerAdded);

                googleMap.setOnMapClickListener(this::onMapClick);
            }
        }
    }

    /**
     * Any tap on the map opens the info window of each marker that is not already showing one.
     */
    private void onMapClick(LatLng latLng) {
        for (Marker marker : markers) {
            if (!marker.isInfoWindowShown()) {
                marker.showInfoWindow();
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // Stored before drawAreas below so that call passes its null check.
        googleMap = map;
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.icon_my_location);
        // When the current location is known, the map gets a location marker and the camera is
        // centered there at zoom 10, then scrolled 250 pixels. Without a location the camera is
        // left as it is.
        if (LocationManager2.getCurrentLocation() != null) {
            googleMap.addMarker(new MarkerOptions().position(new LatLng(LocationManager2.getCurrentLocation().getLatitude(),
                    LocationManager2.getCurrentLocation().getLongitude())).icon(bitmap));
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(LocationManager2.getCurrentLocation().getLatitude(),
                    LocationManager2.getCurrentLocation().getLongitude()), 10));
            googleMap.moveCamera(CameraUpdateFactory.scrollBy(0, 250));
        }
        drawAreas();
    }
}
