/*
 * Builds the offline home screen: a Google map with the user's location marker, a greeting with
 * avatar, today's shift times and a booking bar for the current or next week. initView starts the
 * async map load and asks the presenter for person info, location, today's planning (type 0) and
 * this week's planning (type 1). Results return through onPersonInfoLoaded, onMapDataReady and
 * onPlanningLoaded. A type-1 result that is not bookable triggers a type-2 request for next week.
 * The map and the map data can arrive in either order, so the mapDataReady flag and the null check
 * on map make sure the map-loaded callback is set in both cases.
 */
package com.jalrebex.waimai.staffnew.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.contract.PlanningContract;
import com.jalrebex.waimai.staffnew.event.OnlineStatusEvent2;
import com.jalrebex.waimai.staffnew.bean.WeekDay;
import com.jalrebex.waimai.staffnew.bean.planning.PlanningListModel;
import com.jalrebex.waimai.staffnew.bean.planning.PlanningModel;
import com.jalrebex.waimai.staffnew.bean.planning.SessionsModel;
import com.jalrebex.waimai.staffnew.presenter.PlanningPresenterImpl2;
import com.jalrebex.waimai.staffnew.utils.MapUtils;
import com.jalrebex.waimai.staffnew.widget.WeekDayHelper;
import com.valdavel.framework.arouter.routerproxy.ArouterProxy;
import com.valdavel.framework.arouter.routerproxy.proxy.MapRouteProxy;
import com.valdavel.framework.base.FrameworkBaseFragment;
import com.valdavel.framework.bean.PersonCenterNewModel;
import com.valdavel.framework.cache.LocationManager2;
import com.valdavel.framework.image.ImageLoadRequest;
import com.valdavel.framework.eventbus.Rx2Bus;
import com.valdavel.framework.mvp.presenter.MvpPresenter;
import com.valdavel.framework.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class OfflineFrament extends FrameworkBaseFragment implements OnMapReadyCallback, PlanningContract.PlanningView {
    private GoogleMap map;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.btn_certification_online)
    TextView btnCertificationOnline;
    @BindView(R.id.tv_book)
    TextView tvBook;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_view)
    TextView tvView;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rl_book)
    RelativeLayout rlBook;
    @BindView(R.id.tv_today_shift)
    TextView tvTodayShift;
    /**
     * Replaced in initView by the days from WeekDayHelper; the code reads indexes 0 and 6, so each
     * list needs seven entries.
     */
    private List<WeekDay> weekDays = new ArrayList<>();
    private List<WeekDay> nextWeekDays = new ArrayList<>();
    /**
     * Field rather than local, so it keeps its last value when a later type-0 result has no
     * sessions.
     */
    private String shiftTime;
    private String today;
    private Marker locationMarker;
    /**
     * Set lazily by getInstance and cleared in onDestroyView, so the next getInstance after a view
     * teardown builds a new fragment.
     */
    private static OfflineFrament instance;
    private boolean loaded;
    /**
     * Set when the presenter reports map data; tells onMapReady whether to install the map-loaded
     * callback itself.
     */
    private boolean mapDataReady;

    @Override
    public MvpPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Returns the same fragment until onDestroyView nulls the field.
     */
    public static OfflineFrament getInstance() {
        if (instance == null) {
            instance = new OfflineFrament();
        }
        return instance;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public PlanningContract.PlanningPresenter newPresenter() {
        return new PlanningPresenterImpl2();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
        today = WeekDayHelper.getToday();
        weekDays = WeekDayHelper.getCurrentWeek();
        nextWeekDays = WeekDayHelper.getNextWeek();
        loadPlanning();
    }

    /**
     * Dates are sent with "/" replaced by "-", so "a/b/c" becomes "a-b-c"; the last argument tags
     * the result as 0 for today or 1 for the week from weekDays[0] to weekDays[6].
     */
    private void loadPlanning() {
        ((PlanningContract.PlanningPresenter) getPresenter()).requestPersonInfo();
        ((PlanningContract.PlanningPresenter) getPresenter()).requestLocation();
        ((PlanningContract.PlanningPresenter) getPresenter()).requestPlanning(today.replace("/", "-"), today.replace("/", "-"), 0);
        ((PlanningContract.PlanningPresenter) getPresenter()).requestPlanning(weekDays.get(0).getDate().replace("/", "-"), weekDays.get(6).getDate().replace("/", "-"), 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The greeting is refreshed from the person info cached in LocationManager2, which may be
        // updated while this fragment is in the background.
        if (!TextUtils.isEmpty(LocationManager2.getPersonInfo().getPersonName())) {
            tvName.setText("Hello " + LocationManager2.getPersonInfo().getPersonName());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, today's and this week's planning are requested
        // again, and the marker moves to the current location.
        if (!hidden) {
            ((PlanningContract.PlanningPresenter) getPresenter()).requestPlanning(today.replace("/", "-"), today.replace("/", "-"), 0);
            ((PlanningContract.PlanningPresenter) getPresenter()).requestPlanning(weekDays.get(0).getDate().replace("/", "-"), weekDays.get(6).getDate().replace("/", "-"), 1);
            // locationMarker exists only if a location was known when the map became ready, so all
            // three must be present before moving it.
            if (LocationManager2.getLocation() != null && map != null && locationMarker != null) {
                locationMarker.setPosition(new LatLng(LocationManager2.getLocation().getLatitude(), LocationManager2.getLocation().getLongitude()));
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_offline;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Map helpers and the presenter are released together with the view, and instance is
        // cleared so a stale fragment is not reused.
        MapUtils.release();
        ((PlanningContract.PlanningPresenter) getPresenter()).release();
        instance = null;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;
        // If map data came first, the loaded callback can only be set now that the map exists.
        if (mapDataReady) {
            map.setOnMapLoadedCallback(() -> showMapLocation());
        }
        BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.mipmap.icon_my_location);
        // Without a known location no marker is added and the camera is not moved, so
        // onHiddenChanged will not move a marker either.
        if (LocationManager2.getLocation() != null) {
            locationMarker = map.addMarker(new MarkerOptions()
                    .position(new LatLng(LocationManager2.getLocation().getLatitude(), LocationManager2.getLocation().getLongitude()))
                    .icon(icon));
            // Zoom 10 centres on the user; the next scrollBy moves the camera 250 pixels down, so
            // the marker appears above the screen centre.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(LocationManager2.getLocation().getLatitude(), LocationManager2.getLocation().getLongitude()), 10));
            map.moveCamera(CameraUpdateFactory.scrollBy(0, 250));
        }
    }


    @OnClick({R.id.btn_certification_online, R.id.tv_book, R.id.tv_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_certification_online:

                // Nothing happens without a known location; with one, the online event is posted
                // whether or not canGoOnline passes.
                if (LocationManager2.getLocation() != null) {
                    //去到在线UI
                    Rx2Bus.getInstance().post(new OnlineStatusEvent2(true));
                    if (((PlanningContract.PlanningPresenter) getPresenter()).canGoOnline()) {
                        // instance is this fragment, held by the home screen's manager, so the hide
                        // is built on that manager; the transaction is never committed.
                        getParentFragmentManager().beginTransaction().hide(instance);
                    }
                }
                break;
            case R.id.tv_book:
                ArouterProxy.create(MapRouteProxy.class).toBook();
                break;
            case R.id.tv_view:
                // Opens the planning route with the arguments 1 and "booked".
                ArouterProxy.create(MapRouteProxy.class).toPlanning(1, "booked");
                break;
        }
    }

    @Override
    public void onPersonInfoLoaded(PersonCenterNewModel model) {
        tvName.setText("Hello " + model.getPersonName());
        ImageLoadRequest.builder().with(getActivity()).
                load(model.getUserPic()).placeholder(R.mipmap.icon_home_circle_default_logo)
                .transform(new CircleCrop()).
                into(ivLogo).
                build().show();
    }

    @Override
    public void onMapDataReady() {
        // The map-loaded callback is set here when the map is already ready. If this data arrives
        // before onMapReady, onMapReady sets it.
        mapDataReady = true;
        if (map != null) {
            map.setOnMapLoadedCallback(() -> showMapLocation());
        }
    }

    private void showMapLocation() {
        ((PlanningContract.PlanningPresenter) getPresenter()).showLocation(getActivity(), map);
    }

    @Override
    public void onPlanningLoaded(String model, int type) {
        // A null parse result is ignored; a type other than 0, 1 or 2 is parsed and then dropped.
        PlanningModel planning = JSON.parseObject(model, PlanningModel.class);
        if (planning == null) {
            return;
        }
        if (type == 0) {
            showTodayShift(planning);
        } else if (type == 1) {
            showCurrentWeek(planning);
        } else if (type == 2) {
            showNextWeek(planning);
        }
    }

    private void showNextWeek(PlanningModel planning) {
        //判断是否需要显示这一周按钮
        if (planning.isBookable()) {
            // Shows the next week's range from the first to the seventh day and the booking bar; a
            // next week that is not bookable hides the bar.
            tvDate.setText(nextWeekDays.get(0).getDate().replace("/", "-") + " ~ " + nextWeekDays.get(6).getDate().replace("/", "-"));
            rlBook.setVisibility(View.VISIBLE);
        } else if (!planning.isBookable() || CollectionUtils.isEmpty(planning.getPlannings())) {
            rlBook.setVisibility(View.GONE);
        }
    }

    private void showCurrentWeek(PlanningModel planning) {
        //判断是否需要显示这一周按钮
        if (planning.isBookable()) {
            // A bookable current week shows its own range and the bar; otherwise next week is
            // requested as type 2 and handled by showNextWeek.
            tvDate.setText(weekDays.get(0).getDate().replace("/", "-") + " ~ " + weekDays.get(6).getDate().replace("/", "-"));
            rlBook.setVisibility(View.VISIBLE);
        } else if (!planning.isBookable() || CollectionUtils.isEmpty(planning.getPlannings())) {
            //请求下周的数据
            ((PlanningContract.PlanningPresenter) getPresenter()).requestPlanning(nextWeekDays.get(0).getDate().replace("/", "-"), nextWeekDays.get(6).getDate().replace("/", "-"), 2);
        }
    }

    private void showTodayShift(PlanningModel planning) {
        List<PlanningListModel> plannings = planning.getPlannings();
        if (CollectionUtils.isNotEmpty(plannings)) {
            if (plannings.get(0) != null && CollectionUtils.isNotEmpty(plannings.get(0).getSessions())) {
                // At most the first two sessions are joined, and a null session is skipped while
                // its index still counts. For sessions 8-12, 14-18 and 19-22 the text is "8:00 -
                // 12:00 14:00 - 18:00".
                for (int i = 0; i < plannings.get(0).getSessions().size(); i++) {
                    SessionsModel session = plannings.get(0).getSessions().get(i);
                    if (session != null) {
                        if (i == 0) {
                            shiftTime = session.getStartHour() + ":00" + " - " + session.getEndHour() + ":00";
                        } else if (i == 1) {
                            shiftTime += " " + session.getStartHour() + ":00" + " - " + session.getEndHour() + ":00";
                        } else {
                            break;
                        }
                    }

                }
                // More than two sessions reveals tvView, which opens the full planning, because
                // only two fit in the text.
                if (plannings.get(0).getSessions().size() > 2) {
                    tvView.setVisibility(View.VISIBLE);
                } else {
                    tvView.setVisibility(View.GONE);
                }
                tvTodayShift.setVisibility(View.VISIBLE);
            } else {
                tvTodayShift.setVisibility(View.GONE);
            }
        } else {
            tvView.setVisibility(View.GONE);
            tvTodayShift.setVisibility(View.GONE);
        }
        // Runs in every branch, so with no sessions tvTime shows shiftTime's earlier value, or
        // null before any was built.
        tvTime.setText(shiftTime);
    }


    @Override
    public void onMapDataFailed() {
    }

}
