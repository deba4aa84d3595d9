/*
 * Shows a tabbed pager with one BookSessionsFragment per day, taken from WeekDayHelper according
 * to the "type" extra, under a header naming the selected area. init builds the day list and
 * titles first, then the fragments, then wires the pager and tab strip. It also subscribes to
 * AreaChangeEvent and requests the area list. The area events come from the change-zone screen,
 * which is opened with the current area. The area-list reply only decides whether the change-zone
 * link is enabled. selectedArea is the one piece of state shared by the header, the event handler
 * and the click handler.
 */
package com.jalrebex.waimai.staffnew.activity.planning;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.flyco.tablayout.SlidingTabLayout;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.api.AreaListRequest;
import com.jalrebex.waimai.staffnew.bean.WeekDay;
import com.jalrebex.waimai.staffnew.event.AreaChangeEvent;
import com.jalrebex.waimai.staffnew.fragment.BookSessionsFragment;
import com.jalrebex.waimai.staffnew.widget.WeekDayHelper;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.valdavel.framework.arouter.routerproxy.ArouterProxy;
import com.valdavel.framework.arouter.routerproxy.service.MapRouteProxy;
import com.valdavel.framework.base.activity.BaseBusinessActivity;
import com.valdavel.framework.bean.AreaModel;
import com.valdavel.framework.eventbus.Rx2Bus;
import com.valdavel.framework.manager.LocationManager2;
import com.valdavel.framework.net.NetCallback;
import com.valdavel.framework.net.NetClient;
import com.valdavel.framework.net.exception.NetException;
import com.valdavel.framework.net.response.NetResult;
import com.valdavel.framework.rx.RxSubscriptionManager;
import com.valdavel.framework.util.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.ScreenUtils;
import app.toast.ToastUtil;
import com.valdavel.framework.widget.layout.TopbarLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

//预约排班
public class BookSessionsActivity extends BaseBusinessActivity {

    @BindView(R.id.topbar)
    TopbarLayout topbar;
    @BindView(R.id.slide_view)
    SlidingTabLayout slideView;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_flash_local)
    TextView tvFlashLocal;
    @BindView(R.id.tv_change_zone)
    TextView tvChangeZone;

    // injected from the "type" intent extra
    int sessionType;


    /**
     * One title per entry of weekDays; stays empty until init runs buildTabTitles.
     */
    private String[] tabTitles = new String[]{};
    private SessionPagerAdapter pagerAdapter;
    /**
     * Replaced by buildTabTitles; every fragment receives this same list, so it must be filled
     * before the fragment loop.
     */
    private List<WeekDay> weekDays = new ArrayList<>();
    /**
     * Index-aligned with tabTitles; SessionPagerAdapter serves pages straight from this list.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Starts as the location manager's area, which may be null, and is replaced on each
     * AreaChangeEvent; it is what the change-zone screen is opened with.
     */
    private AreaModel selectedArea;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_sessions;
    }

    @Override
    protected void init(Bundle b) {

        // A quarter of the screen width, converted from px to dp, so four tabs fit across; for
        // example, a 1080 px screen gives 270 px per tab before conversion.
        slideView.setTabWidth(ScreenUtils.px2dp(ScreenUtils.getScreenWidth() / 4));

        AreaModel areaVO = LocationManager2.getInstance().getAreaVO();
        selectedArea = areaVO;
        if (areaVO != null) {
            tvFlashLocal.setText(areaVO.getAreaName());
        }

        // Must run before the loop below, because it assigns weekDays; for a type other than 1 or
        // 2 the list stays empty and no tabs are built.
        tabTitles = buildTabTitles().toArray(new String[]{});


        for (int i = 0; i < tabTitles.length; i++) {
            // Each page gets the whole day list plus its own index, so it can pick out its day.
            fragments.add(BookSessionsFragment.newInstance(weekDays, i));
        }

        pagerAdapter = new SessionPagerAdapter(getSupportFragmentManager());

        viewPager.setAdapter(pagerAdapter);
        slideView.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // Keeps up to seven pages on each side alive, so swiping across a week's tabs does not
        // tear down and rebuild fragments.
        viewPager.setOffscreenPageLimit(7);

        //跳转到预约列表
        topbar.getRightTextView().setOnClickListener(v -> {
            ArouterProxy.create(MapRouteProxy.class)
                    .openBookedList(sessionType, "booked");
        });

        subscribeAreaChange();
        getAreaList();
        // Set at start-up, so the caller receives RESULT_OK whenever this screen closes.
        setResult(Activity.RESULT_OK);

    }


    private void subscribeAreaChange() {
        // Registered under the BookSessionsFragment class key and also auto-disposed at
        // ON_DESTROY, so the header stops updating once the activity is destroyed.
        RxSubscriptionManager.add(
                BookSessionsFragment.class,
                Rx2Bus.getInstance().toObservable(AreaChangeEvent.class)
                        .a(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                        .a(event -> {
                            // Stored so that the next change-zone launch passes the newly chosen
                            // area instead of the initial one.
                            selectedArea = event.getAreaModel();

                            tvFlashLocal.setText(event.getAreaModel().getAreaName());

                        })
        );
    }


    /**
     * Reads the activity's fragments and tabTitles directly; the count comes from fragments, so
     * getPageTitle relies on both arrays having the same length.
     */
    private class SessionPagerAdapter extends FragmentPagerAdapter {

        public SessionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

    }


    /**
     * Each title is the date with its first eight characters cut off, a space, then the weekday;
     * for a date laid out as yyyy-MM-dd, only the two day digits remain.
     */
    private List<String> buildTabTitles() {
        List<String> titles = new ArrayList<>();
        // Type 1 takes WeekDayHelper.getWeekDays() and type 2 takes getNextWeekDays(); any other
        // value leaves weekDays as it was.
        if (sessionType == 1) {
            weekDays = WeekDayHelper.getWeekDays();
        } else if (sessionType == 2) {
            weekDays = WeekDayHelper.getNextWeekDays();
        }
        for (int i = 0; i < weekDays.size(); i++) {
            titles.add(weekDays.get(i).getDate().substring(8) + " " + weekDays.get(i).getWeek());
        }
        return titles;
    }

    @OnClick({R.id.tv_change_zone})
    public void onViewClicked(View view) {
        // Passes selectedArea as is, which can still be null if the location manager had no area
        // and no AreaChangeEvent has arrived.
        if (view.getId() == R.id.tv_change_zone) {
            ArouterProxy.create(MapRouteProxy.class)
                    .openChangeZone(selectedArea);
        }
    }


    /**
     * Runs the request on an RxJava background scheduler, delivers the result on the main thread,
     * and drops it if the activity is destroyed first.
     */
    public void getAreaList() {
        NetClient.getInstance()
                .create(AreaListRequest.class)
                .getAreaList()
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .a(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .a(new NetCallback<String>() {
                    @Override
                    public void onSuccess(String s, NetResult<String> result) {
                        List<AreaModel> areaList = JSON.parseArray(s, AreaModel.class);
                        if (CollectionUtils.isNotEmpty(areaList)) {
                            // Switching zones needs at least one alternative, so the link is blue
                            // and enabled only for two or more areas; zero or one area greys it
                            // out and disables it.
                            if (areaList.size() >= 2) {
                                tvChangeZone.setTextColor(getResources().getColor(R.color.color_299AF6));
                                tvChangeZone.setEnabled(true);
                            } else {
                                tvChangeZone.setTextColor(getResources().getColor(R.color.color_93939D));
                                tvChangeZone.setEnabled(false);
                            }
                        } else {
                            tvChangeZone.setTextColor(getResources().getColor(R.color.color_93939D));
                            tvChangeZone.setEnabled(false);
                        }
                    }

                    @Override
                    public void onFailure(NetException e) {
                        // Lets the base callback handle the failure first, then toasts the
                        // exception message; the link keeps its layout state.
                        super.onFailure(e);
                        ToastUtil.show(e.getMessage());
                    }
                });
    }


}
