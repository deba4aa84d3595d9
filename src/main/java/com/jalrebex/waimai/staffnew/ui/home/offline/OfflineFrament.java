/*
 * Offline home screen for a delivery worker: a Google map centred on the cached location, a
 * greeting with avatar, today's shift times and a banner to view or book shifts. lazyLoad starts
 * the map asynchronously and asks the presenter for person info, map preparation and planning
 * data; the presenter answers through showPersonInfo, initMap and onDataLoaded. Planning requests
 * carry a type code, 0 for today, 1 for this week, 2 for next week, and onDataLoaded routes each
 * result by it, a non-bookable this-week result triggering the next-week request. getHelper shares
 * one instance until the view is destroyed.
 */
package com.jalrebex.waimai.staffnew.ui.home.offline;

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
import com.valdavel.framework.image.ImageLoadRequest;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.utils.MapUtils;
import com.jalrebex.waimai.staffnew.widget.WeekDayHelper;
import com.jalrebex.waimai.staffnew.common.event.MenuOnlineEvent;
import com.jalrebex.waimai.staffnew.ui.other.planning.main.entity.DeliveryPlanningBean;
import com.jalrebex.waimai.staffnew.ui.other.planning.main.entity.PlanningListBean;
import com.jalrebex.waimai.staffnew.ui.other.planning.main.entity.SessionsBean;
import com.jalrebex.waimai.staffnew.ui.other.planning.main.entity.WeekDayModel;
import com.jalrebex.waimai.staffnew.ui.other.planning.viewplanning.entity.ViewPlanningViewParams;
import com.valdavel.framework.base.fragment.FrameworkBaseFragment;
import com.valdavel.framework.mvp.presenter.MvpPresenter;
import com.valdavel.framework.common.data.cache.UserCache;
import com.valdavel.framework.common.entity.PersonCenterNewBean;
import com.valdavel.framework.common.rx.Rx2Bus;
import com.ixrotix.panda.android.lib.tool.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class OfflineFrament extends FrameworkBaseFragment implements OnMapReadyCallback, OfflineContract.View {

    /**
     * Shared instance handed out by getHelper; onDestroyView sets it back to null so the next
     * getHelper call builds a fresh fragment.
     */
    private static OfflineFrament instance;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_view)
    TextView tvView;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_book)
    TextView tvBook;
    @BindView(R.id.btn_certification_online)
    TextView btnCertificationOnline;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_book)
    RelativeLayout rlBook;
    @BindView(R.id.tv_today_shift)
    TextView tvTodayShift;
    private GoogleMap googleMap;
    /**
     * currentDate keeps the slash-separated form returned by WeekDayHelper, and the slashes are
     * replaced by hyphens before every request; shiftTime holds the text last built by
     * updateTodayShift.
     */
    private String currentDate, shiftTime;
    /**
     * Created only in onMapReady and only when a location was cached at that moment;
     * onHiddenChanged moves it but never creates it.
     */
    private Marker myLocationMarker;
    private boolean loaded;
    /**
     * Filled in lazyLoad; indices 0 and 6 are read as the first and last day of the week, so each
     * list needs at least seven entries before any planning call.
     */
    private List<WeekDayModel> thisWeekDays = new ArrayList<>();
    private List<WeekDayModel> nextWeekDays = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.layout_offline;
    }

    @Override
    public MvpPresenter createPresenter() {
        return newPresenter();
    }

    public static OfflineFrament getHelper() {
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

    public OfflineContract.Presenter newPresenter() {
        return new OfflinePresenter();
    }

    /**
     * currentDate and the week lists must be set before requestData, which reads them; the map
     * callback is asynchronous and may arrive before or after the planning results.
     */
    @Override
    protected void lazyLoad(Bundle savedInstanceState) {
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
        currentDate = WeekDayHelper.getToday();
        thisWeekDays = WeekDayHelper.getCurrentWeekDays();
        nextWeekDays = WeekDayHelper.getNextWeekDays();
        requestData();
    }

    /**
     * Sends today's date as both start and end with type 0, and this week's first-to-last day
     * range with type 1; a currentDate of x/y/z reaches the presenter as "x-y-z" for both ends.
     * Results come back through onDataLoaded.
     */
    private void requestData() {
        ((OfflineContract.Presenter) getPresenter()).loadPersonInfo();
        ((OfflineContract.Presenter) getPresenter()).prepareMap();
        //将今天的日期带上去
        ((OfflineContract.Presenter) getPresenter()).loadPlanning(currentDate.replace("/", "-"), currentDate.replace("/", "-"), 0);
        ((OfflineContract.Presenter) getPresenter()).loadPlanning(thisWeekDays.get(0).getDate().replace("/", "-"), thisWeekDays.get(6).getDate().replace("/", "-"), 1);
    }

    @Override
    public void onDataEmpty() {

    }

    /**
     * Refreshes the greeting from the cached person name only when it is non-empty; otherwise the
     * text set earlier by showPersonInfo or the layout stays.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(UserCache.getPersonInfo().getPersonName())) {
            tvName.setText("Hello " + UserCache.getPersonInfo().getPersonName());
        }
    }

    /**
     * On becoming visible, reloads today's shift and this week's booking and moves the existing
     * marker to the latest cached location; without a map, marker or location the marker is left
     * as is.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            ((OfflineContract.Presenter) getPresenter()).loadPlanning(currentDate.replace("/", "-"), currentDate.replace("/", "-"), 0);
            ((OfflineContract.Presenter) getPresenter()).loadPlanning(thisWeekDays.get(0).getDate().replace("/", "-"), thisWeekDays.get(6).getDate().replace("/", "-"), 1);
            if (UserCache.getLocation() != null && googleMap != null && myLocationMarker != null) {
                myLocationMarker.setPosition(new LatLng(UserCache.getLocation().getLatitude(), UserCache.getLocation().getLongitude()));
            }
        }
    }

    /**
     * Releases MapUtils and the presenter, then drops the shared instance so getHelper does not
     * return this torn-down fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MapUtils.release();
        ((OfflineContract.Presenter) getPresenter()).release();
        instance = null;
    }

    /**
     * Adds the location marker and positions the camera only if a location is cached; otherwise
     * the map shows no marker and myLocationMarker stays null.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        BitmapDescriptor bd = BitmapDescriptorFactory.fromResource(R.mipmap.icon_my_location);
        if (UserCache.getLocation() != null) {
            myLocationMarker = this.googleMap.addMarker(new MarkerOptions().position(new LatLng(UserCache.getLocation().getLatitude(), UserCache.getLocation().getLongitude())).icon(bd));
            this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(UserCache.getLocation().getLatitude(), UserCache.getLocation().getLongitude()), 10));
            // After zooming to level 10 on the location, scrolls the camera 250 pixels down, which
            // shows the marker higher on screen than the map's centre.
            this.googleMap.moveCamera(CameraUpdateFactory.scrollBy(0, 250));
        }
    }

    /**
     * Going online is announced over Rx2Bus only when a location is cached; without one the tap
     * does nothing. The view link opens the planning viewer with params 1 and "booked"; the book
     * link opens the planning screen.
     */
    @OnClick({R.id.btn_certification_online, R.id.tv_book, R.id.tv_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_certification_online:
                if (UserCache.getLocation() != null) {
                    Rx2Bus.getInstance().post(new MenuOnlineEvent(true));
                }
                break;
            case R.id.tv_view://立即查看
                getNavi().navigateWithParams("/app/ui/other/planning/viewplanning/ViewDeliveryPlanningActivity", new ViewPlanningViewParams(1, "booked"));
                break;
            case R.id.tv_book:
                getNavi().navigate("/app/ui/other/planning/main/DeliveryPlanningActivity");
                break;
        }
    }

    @Override
    public void showPersonInfo(PersonCenterNewBean data) {
        tvName.setText("Hello " + data.getPersonName());
        ImageLoadRequest.getInstance()
                .with(getActivity())
                .load(data.getUserPic())
                .placeholder(R.mipmap.icon_home_circle_default_logo)
                .transform(new CircleCrop())
                .into(ivLogo);
    }

    /**
     * Registers the map-loaded callback only when googleMap is already set; if this runs before
     * onMapReady, no callback is registered.
     */
    @Override
    public void initMap() {
        if (googleMap != null) googleMap.setOnMapLoadedCallback(() -> OfflineFrament.this.onMapLoaded());
    }

    private void onMapLoaded() {
        ((OfflineContract.Presenter) getPresenter()).drawMapContent(getActivity(), googleMap);
    }

    /**
     * Parses the JSON with fastjson; a null result, or a type other than 0, 1 or 2, leaves the
     * screen unchanged.
     */
    @Override
    public void onDataLoaded(String data, int type) {
        DeliveryPlanningBean bean = JSON.parseObject(data, DeliveryPlanningBean.class);
        if (bean == null) return;

        if (type == 0) {//今日排班
            updateTodayShift(bean);
        } else if (type == 1) {//本周
            updateThisWeekBooking(bean);
        } else if (type == 2) {//下周
            updateNextWeekBooking(bean);
        }
    }

    /**
     * Reached only for type 2. When bookable, shows next week's first-to-last date range and the
     * booking banner; any other result hides the banner.
     */
    private void updateNextWeekBooking(DeliveryPlanningBean bean) {
        if (bean.isBookable()) {//可以预定
            tvDate.setText(nextWeekDays.get(0).getDate().replace("/", "-") + " ~ " + nextWeekDays.get(6).getDate().replace("/", "-"));
            rlBook.setVisibility(View.VISIBLE);
        } else if (!bean.isBookable() || ListUtils.isEmpty(bean.getPlannings())) {
            rlBook.setVisibility(View.GONE);
        }
    }

    /**
     * This week takes precedence: when bookable, its range is shown and the banner made visible;
     * otherwise a type 2 request for next week is sent, whose result lands in
     * updateNextWeekBooking. The banner is not hidden here, so its state then depends on the
     * next-week answer.
     */
    private void updateThisWeekBooking(DeliveryPlanningBean bean) {
        if (bean.isBookable()) {//可以预定
            tvDate.setText(thisWeekDays.get(0).getDate().replace("/", "-") + " ~ " + thisWeekDays.get(6).getDate().replace("/", "-"));
            rlBook.setVisibility(View.VISIBLE);
        } else if (!bean.isBookable() || ListUtils.isEmpty(bean.getPlannings())) {//本周不可以预定，检查下周情况
            ((OfflineContract.Presenter) getPresenter()).loadPlanning(nextWeekDays.get(0).getDate().replace("/", "-"), nextWeekDays.get(6).getDate().replace("/", "-"), 2);
        }
    }

    /**
     * Builds the shift text from the first planning's first two sessions only. Sessions 9–12 and
     * 14–18 give "9:00 - 12:00 14:00 - 18:00"; if the first session is null, the second alone
     * gives "14:00 - 18:00" with no leading space. shiftTime is reset first, so an empty result
     * clears the old text when tvTime is set at the end.
     */
    private void updateTodayShift(DeliveryPlanningBean bean) {
        List<PlanningListBean> plannings = bean.getPlannings();
        shiftTime = "";
        if (ListUtils.isNotEmpty(plannings)) {
            //今日有排班
            if (plannings.get(0) != null && ListUtils.isNotEmpty(plannings.get(0).getSessions())) {
                //有班次只取前两个班次
                for (int i = 0; i < plannings.get(0).getSessions().size(); i++) {
                    SessionsBean bean1 = plannings.get(0).getSessions().get(i);
                    if (bean1 == null) continue;
                    if (i == 0)
                        shiftTime = bean1.getStartHour() + ":00 - " + bean1.getEndHour() + ":00";
                    else if (i == 1)
                        shiftTime = (TextUtils.isEmpty(shiftTime) ? "" : shiftTime + " ") + bean1.getStartHour() + ":00 - " + bean1.getEndHour() + ":00";
                    else
                        break;
                }
                // More than two sessions means some are not shown, so the view link is made
                // visible.
                if (plannings.get(0).getSessions().size() > 2)
                    tvView.setVisibility(View.VISIBLE);
                else
                    tvView.setVisibility(View.GONE);
                tvTodayShift.setVisibility(View.VISIBLE);
            } else {
                tvTodayShift.setVisibility(View.GONE);
            }
        } else {
            tvView.setVisibility(View.GONE);
            tvTodayShift.setVisibility(View.GONE);
        }
        tvTime.setText(shiftTime);
    }
}
