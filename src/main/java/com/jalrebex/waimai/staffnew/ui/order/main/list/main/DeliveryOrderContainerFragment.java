/*
 * Runs the delivery-order screen: a tab pager of order lists plus a title bar with online status,
 * map, scan, heat map and activity icons. The framework hooks build state step by step.
 * initVariable creates the helpers, initView finds the views and builds the tab models and the
 * heat map fragment, and initAdapter hands those tab models to the pager, so it depends on
 * initView having run. bindData and initListener then subscribe to view-model LiveData and app
 * event-bus keys. Later updates arrive as events and refresh badges, the marquee, the offline heat
 * map overlay and the icon animations. Popups from the view model are shown one at a time through
 * a shared queue that PopupResultListener advances.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.main;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.ixrotix.panda.android.lib.tool.ListUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.UrlParamUtils;
import com.ixrotix.panda.android.lib.tool.DensityUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.jalrebex.waimai.staffnew.common.business.EventHelper;
import com.jalrebex.waimai.staffnew.common.business.LocationPermissionHelper;
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore;
import com.jalrebex.waimai.staffnew.common.event.TemporarySalaryAdjustmentEvent;
import com.jalrebex.waimai.staffnew.ui.account.main.entity.DriverAutoAcceptBean;
import com.jalrebex.waimai.staffnew.ui.home.dialog.offlineswitch.entity.OfflineSwitchOptionViewParams;
import com.jalrebex.waimai.staffnew.ui.home.heatmap.OrderHeatMapFragment;
import com.jalrebex.waimai.staffnew.ui.home.heatmap.entity.OrderHeatMapViewParams;
import com.jalrebex.waimai.staffnew.ui.home.main.HomeActivity;
import com.jalrebex.waimai.staffnew.ui.home.main.HomeContainerFragment;
import com.jalrebex.waimai.staffnew.ui.home.main.dialog.guide.HomeNotificationViewParams;
import com.jalrebex.waimai.staffnew.ui.home.main.entity.HomePopupMsgBean;
import com.jalrebex.waimai.staffnew.ui.home.main.entity.HomePopupMsgList;
import com.jalrebex.waimai.staffnew.ui.home.main.helper.BottomBarHelper;
import com.jalrebex.waimai.staffnew.ui.home.main.helper.HighlightGuideHelper;
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryOrderActions;
import com.jalrebex.waimai.staffnew.ui.order.main.list.grab.entity.RewardDetailBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.grab.entity.RewardDetailDialogViewParams;
import com.jalrebex.waimai.staffnew.ui.order.main.list.main.adapter.DeliveryOrderFragmentAdapter;
import com.jalrebex.waimai.staffnew.ui.order.main.list.main.entity.DeliveryOrderContainerViewParams;
import com.jalrebex.waimai.staffnew.ui.order.main.list.main.entity.DeliveryOrderTabModel;
import com.jalrebex.waimai.staffnew.ui.order.main.list.main.entity.DriverProcessingOrderRespBean;
import com.jalrebex.waimai.staffnew.ui.other.map.routeplan.entity.RouteMissionPlanViewParams;
import com.jalrebex.waimai.staffnew.widget.view.HorizontalMarqueeView;
import com.jalrebex.waimai.staffnew.widget.view.NewComerWelfareView;
import com.valdavel.framework.base.dialog.BaseDialogFragment;
import com.valdavel.framework.base.fragment.base.BaseAnalyticsFragment;
import com.valdavel.framework.common.webview.entity.WebViewViewParams;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import app.analytics.AnalyticsTracker;
import app.analytics.SafeJsonObject;
import app.common.AppEventBus;
import app.camera.StatusBarUtils;
import floatview.FloatPopupHelper;
import kotlin.Unit;
import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.StringResources;
import app.res.ViewIds;
import app.thread.MainThreadExecutor;
import app.tracking.UserConfigPrefs;
import app.tracking.UserSession;
import v4.TabPageHelper;

@Route(path = "/app/ui/order/main/list/main/DeliveryOrderContainerFragment")
public class DeliveryOrderContainerFragment extends BaseAnalyticsFragment<DeliveryOrderContainerViewParams, DeliveryOrderContainerFragmentViewModel> {
    ConstraintLayout titleBar;
    TabLayout tabLayout;
    ViewPager viewPager;
    HorizontalMarqueeView marqueeView;
    Group marqueeGroup;
    ImageView mapIcon;
    ImageView scanIcon;
    ImageView leftMenuIcon;
    TextView onlineStatusText;
    View guideFlagView;
    FrameLayout activityIconContainer;
    ImageView homeActivityEnterIcon;
    NewComerWelfareView welfareView;
    View loadingView;
    View locationRequestLayout;
    TextView openLocationText;
    ImageView locationCloseIcon;
    ImageView heatMapIcon;
    /**
     * Built once from whether the driver can take orders; its size sets the pager's offscreen
     * limit, and the tab badge and key lookups search it.
     */
    private SparseArray<DeliveryOrderTabModel> tabModels;
    private TabPageHelper pageHelper;
    private DeliveryOrderFragmentAdapter pagerAdapter;
    /**
     * Created once in initView and reused, so updateOfflineHeatMap adds and removes the same
     * instance.
     */
    private OrderHeatMapFragment heatMapFragment;
    /**
     * Records the last visibility that updateOfflineHeatMap applied; it is read and written only
     * inside that method's synchronized block.
     */
    private boolean heatMapShowing;
    private BottomBarHelper activityIconHelper;
    /**
     * Holds the pending delayed collapse so a newer event can cancel it before it runs.
     */
    private Runnable hideIconRunnable;
    /**
     * True while the activity icon is in the state set by toggleActivityIcon(true);
     * delayHideActivityIcon uses it to ignore repeated requests for the same state.
     */
    private boolean activityIconShowing;

    @Override
    public int getContentViewResId() {
        return LayoutIds.fragment_delivery_order_container;
    }

    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        pageHelper = new TabPageHelper();
        activityIconHelper = new BottomBarHelper();
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        titleBar = findView(ViewIds.cl_order_title_bar);
        tabLayout = findView(ViewIds.tl_delivery_order);
        viewPager = findView(ViewIds.vp_delivery_order);
        marqueeView = findView(ViewIds.hmv_explain);
        marqueeGroup = findView(ViewIds.group_marquee);
        mapIcon = findView(ViewIds.iv_map);
        scanIcon = findView(ViewIds.iv_scan);
        leftMenuIcon = findView(ViewIds.iv_left_menu);
        onlineStatusText = findView(ViewIds.tv_online_status);
        guideFlagView = findView(ViewIds.v_guide_flag);
        activityIconContainer = findView(ViewIds.fl_activity_icon_container);
        homeActivityEnterIcon = findView(ViewIds.iv_home_activity_enter);
        welfareView = findView(ViewIds.ncwv_newcomer_welfare);
        loadingView = findView(ViewIds.v_loading);
        locationRequestLayout = findView(ViewIds.layout_request_location);
        openLocationText = findView(ViewIds.tv_open_location);
        locationCloseIcon = findView(ViewIds.iv_location_close);
        heatMapIcon = findView(ViewIds.iv_heatmap);
        // The tab set depends on canTakeOrder, so the number of pages can differ between drivers;
        // selectPage handles the two-page and three-page cases.
        tabModels = pageHelper.buildTabs(this, getViewModel().canTakeOrder());
        heatMapFragment = (OrderHeatMapFragment) getNavi().buildFragment("/app/ui/home/heatmap/OrderHeatMapFragment", new OrderHeatMapViewParams(OrderHeatMapViewParams.PAGE_TYPE_WAITING_ORDER));
        int statusH = StatusBarUtils.getStatusBarHeight(getActivityCtx());
        // Pads the title bar by the status bar height so its content starts below the status bar.
        titleBar.setPadding(0, statusH, 0, 0);
        // The loading view stays up until the first processing-order response reaches
        // hideLoadingOnProcessing.
        ViewUtils.setVisible(loadingView);
        // Sets the initial status from stored prefs; later changes come through the
        // key_delivery_online event.
        updateOnlineStatus(UserConfigPrefs.getInstance().isModeOne());
        updateScanIcon();
        ViewUtils.setVisibleIf(GlobalConfigStore.Companion.getInstance().isShowHeatMap(), heatMapIcon);
    }

    @Override
    public void bindData4NoNet(@NonNull Bundle savedInstanceState) {
        // Without a network the same observers and guides are set up, so later responses still
        // update the screen.
        bindData(savedInstanceState);
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // Reward details arrive here after a marquee click calls fetchRewardDetail.
        getViewModel().getRewardDetail().observe(this, this::showRewardDetail);
        // Starts on the first page, and selects the matching first tab so the tab indicator and
        // the pager agree.
        viewPager.setCurrentItem(0);
        tabLayout.selectTab(tabLayout.getTabAt(0));
        getViewModel().getPopupMsgList().observe(this, this::enqueuePopups);
        // The response content is not read here; any processing-order response only ends the
        // loading state.
        getViewModel().getProcessingOrder().observe(this, this::hideLoadingOnProcessing);
        requestLocationPermission();
        initMapEntry();
    }

    @Override
    public void initAdapter(@NonNull Bundle savedInstanceState) {
        pagerAdapter = new DeliveryOrderFragmentAdapter(getChildFragmentManager(), tabModels);
        viewPager.setAdapter(pagerAdapter);
        // An offscreen limit equal to the tab count keeps every page alive while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(tabModels.size());
        pageHelper.bindTabs(tabModels, tabLayout, viewPager);
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        // All these views share one listener, and onViewClick tells them apart by view id.
        setOnClickListener(marqueeView, onlineStatusText, mapIcon, leftMenuIcon, locationCloseIcon, openLocationText, welfareView, homeActivityEnterIcon, scanIcon, heatMapIcon);
        marqueeView.setClickListener(this);
        observeEvents();
    }

    @Override
    public void onViewClick(View v) {
        int id = v.getId();
        if (id == ViewIds.hmv_explain) {
            getViewModel().fetchRewardDetail();
        } else if (id == ViewIds.tv_online_status) {
            // In mode one a click loads the auto-accept settings and then opens the offline switch
            // dialog; in any other mode it reloads the parent home instead.
            if (UserConfigPrefs.getInstance().isModeOne()) {
                observeOfflineSwitchOption();
            } else {
                navigateParentHome();
            }
        } else if (id == ViewIds.iv_map) {
            // With the route-plan switch on, self-planning drivers go to the route map and the
            // rest go to the mission planner; with it off, every driver goes to the route map.
            if (GlobalConfigStore.Companion.getInstance().isRoutePlanSwitch()) {
                if (UserConfigPrefs.getInstance().isSelfPlanningFlag()) {
                    getNavi().navigate("/app/ui/other/map/route/DeliveryRouteMapActivity");
                } else {
                    getNavi().navigateWithParams("/app/ui/other/map/routeplan/RouteMissionPlanActivity", new RouteMissionPlanViewParams());
                }
            } else {
                getNavi().navigate("/app/ui/other/map/route/DeliveryRouteMapActivity");
            }
            // Logged after whichever map screen was opened.
            EventHelper.subscribe("delivery_click_home_route_plan", null);
        } else if (id == ViewIds.iv_left_menu) {
            FragmentActivity activity = getActivity();
            if (activity instanceof HomeActivity) {
                ((HomeActivity) activity).openMenu();
            }
        } else if (id == ViewIds.iv_location_close) {
            ViewUtils.setGone(locationRequestLayout);
        } else if (id == ViewIds.tv_open_location) {
            LocationPermissionHelper.requestLocationPermission(getActivity());
        } else if (id == ViewIds.iv_home_activity_enter) {
            openWebPage(GlobalConfigStore.Companion.getInstance().getActivityUrl());
        } else if (id == ViewIds.ncwv_newcomer_welfare) {
            openWebPage(GlobalConfigStore.Companion.getInstance().getNoviceActivityUrl());
        } else if (id == ViewIds.iv_scan) {
            // In mode zero, scanning is refused with a message and no screen is opened.
            if (UserConfigPrefs.getInstance().isModeZero()) {
                getMsgBox().showMsg(StringResources.operate_order_when_offline);
                return;
            }
            getNavi().navigate("/app/ui/order/scan/ScanNewOrderActivity");
        } else if (id == ViewIds.iv_heatmap) {
            getNavi().navigate("/app/ui/account/map/HeatMapActivity");
            // The event carries source = 1, added by putSourceParam.
            AnalyticsTracker.getInstance().track("delivery_click_heatmap_entrance", DeliveryOrderContainerFragment::putSourceParam);
        }
    }

    private static void putSourceParam(SafeJsonObject o) {
        o.put("source", 1);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Popups are fetched again each time this fragment becomes visible, not only on resume.
        if (!hidden) {
            getViewModel().fetchPopupMsgList();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (marqueeView != null) {
            marqueeView.pauseAnim();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (marqueeView != null) {
            marqueeView.resumeAnim();
        }
        // The result is written into the view model's processing-order LiveData, whose observer
        // hides the loading view.
        DeliveryOrderActions.fetchDriverProcessingOrder(getViewModel().getProcessingOrder());
        getViewModel().fetchPopupMsgList();
        // Rechecked on every resume so the banner disappears once the user grants location
        // permission outside the app.
        updateLocationLayout();
    }

    @Override
    public int getViewCode() {
        return 20004;
    }

    @Override
    public String getScreenName() {
        return "\u5916\u5356\u8ba2\u5355\u9875";
    }

    @Override
    protected Class<DeliveryOrderContainerFragmentViewModel> getViewModelClass() {
        return DeliveryOrderContainerFragmentViewModel.class;
    }

    private void observeEvents() {
        AppEventBus.getInstance().observe("key_online_switch_home_order_page", this, this::resetTabToFirst);
        AppEventBus.getInstance().with("key_temporary_salary_adjustment", TemporarySalaryAdjustmentEvent.class).observe(this, this::onSalaryAdjusted);
        AppEventBus.getInstance().with("key_delivery_online", Boolean.class).observe(this, this::onDeliveryOnlineChanged);
        AppEventBus.getInstance().with("key_pickup_order_count", Integer.class).observe(this, this::updatePickupCount);
        AppEventBus.getInstance().with("key_delivering_order_count", Integer.class).observe(this, this::updateDeliveringCount);
        // Unlike the other keys, this one is observed with observeIncludingStale rather than
        // observe.
        AppEventBus.getInstance().with("key_driver_has_processing_order", Boolean.class).observeIncludingStale(this, this::onProcessingOrderChanged);
        AppEventBus.getInstance().observe("key_update_driver_business_type", this, this::onBusinessTypeChanged);
        AppEventBus.getInstance().observe("key_select_order_list_tab", this, this::onSelectTab);
        AppEventBus.getInstance().with("key_notify_completed_route_guide", Integer.class).observe(this, this::onRouteGuideCompleted);
        observeActivityIconAnim();
        observeNewcomerWelfare();
        observeNewcomerIcon();
    }

    private void resetTabToFirst(Integer event) {
        // The child-count check skips the reset when the pager has no pages attached.
        if (viewPager != null && viewPager.getChildCount() > 0) {
            viewPager.setCurrentItem(0);
        }
    }

    private void hideLoadingOnProcessing(DriverProcessingOrderRespBean resp) {
        ViewUtils.setGone(loadingView);
    }

    // Adds or removes the offline heat map depending on online state and processing orders.
    private void updateOfflineHeatMap(boolean online, boolean hasProcessing) {
        // The view model decides visibility from the online flag and the processing-order flag.
        boolean visible = getViewModel().selectByCanTakeOrder(online, hasProcessing);
        // Locking on the fragment keeps the check of heatMapShowing and isAdded together with the
        // commit, so two callers cannot both add the fragment.
        synchronized (DeliveryOrderContainerFragment.this) {
            if (visible) {
                // Example: the first visible call finds both flags false, replaces the container
                // and sets heatMapShowing; a second visible call returns here with no new
                // transaction.
                if (heatMapShowing) {
                    return;
                }
                if (heatMapFragment.isAdded()) {
                    return;
                }
                // commitAllowingStateLoss lets the change go through even after the activity has
                // saved its state, instead of throwing.
                obtainFragmentManager().beginTransaction()
                        .replace(ViewIds.fl_offline, heatMapFragment)
                        .commitAllowingStateLoss();
            } else {
                obtainFragmentManager().beginTransaction()
                        .remove(heatMapFragment)
                        .commitAllowingStateLoss();
            }
            heatMapShowing = visible;
        }
    }

    private void onDeliveryOnlineChanged(Boolean online) {
        // The stored order-visible flag is passed as the processing-order input.
        updateOfflineHeatMap(online, UserConfigPrefs.getInstance().isOrderVisible());
        // Going offline switches an attached heat map back to the waiting-order layout.
        if (!online && heatMapFragment != null && heatMapFragment.isAdded()) {
            heatMapFragment.applyPageLayout(OrderHeatMapViewParams.PAGE_TYPE_WAITING_ORDER, false);
        }
        // The transition plays only when the driver is online and the view model still wants the
        // overlay shown.
        if (online && getViewModel().selectByCanTakeOrder(online, UserConfigPrefs.getInstance().isOrderVisible())) {
            if (heatMapFragment != null && heatMapFragment.isAdded()) {
                heatMapFragment.showOnlineTransition();
            }
        }
        // Left icon and text follow the new online state; the right arrow icon stays the same.
        onlineStatusText.setCompoundDrawablesWithIntrinsicBounds(
                online ? DrawableIds.ic_online_status : DrawableIds.ic_offline_status,
                0, DrawableIds.ic_online_status_arrow, 0);
        onlineStatusText.setText(getString(online ? StringResources.string_onlining : StringResources.string_offlining));
    }

    private void onProcessingOrderChanged(Boolean hasNonGrabOrder) {
        // The online input here comes from stored prefs (mode one), because this event carries
        // only the processing flag.
        updateOfflineHeatMap(UserConfigPrefs.getInstance().isModeOne(), hasNonGrabOrder);
    }

    private void updateOnlineStatus(boolean isOnline) {
        onlineStatusText.setCompoundDrawablesWithIntrinsicBounds(
                isOnline ? DrawableIds.ic_online_status : DrawableIds.ic_offline_status,
                0, DrawableIds.ic_online_status_arrow, 0);
        onlineStatusText.setText(getString(isOnline ? StringResources.string_onlining : StringResources.string_offlining));
    }

    private void updateLocationLayout() {
        // The banner stays visible whenever location permission is missing.
        ViewUtils.setVisibleIf(!LocationPermissionHelper.isLocationGranted(), locationRequestLayout);
    }

    private void showOfflineSwitchOption(DriverAutoAcceptBean bean) {
        OfflineSwitchOptionViewParams vp = new OfflineSwitchOptionViewParams();
        vp.setDriverAutoAcceptBean(bean);
        // The chosen option comes back through onOfflineSwitchResult.
        getNavi().showDialogForResult("/app/ui/home/dialog/offlineswitch/OfflineSwitchOptionDialogFragment", vp, this::onOfflineSwitchResult);
    }

    private void observeOfflineSwitchOption() {
        // The dialog opens only once the auto-accept data arrives through the returned LiveData.
        getViewModel().fetchDriverAutoAccept().observe(this, this::showOfflineSwitchOption);
    }

    private void showRewardDetail(RewardDetailBean resp) {
        // A null response or an empty reward list opens no dialog.
        if (resp != null && ListUtils.isNotEmpty(resp.getRewardList())) {
            getNavi().showDialog("/app/ui/order/main/list/grab/dialog/RewardDetailFragmentDialog", new RewardDetailDialogViewParams(resp));
        }
    }

    private void onBusinessTypeChanged(Integer businessType) {
        updateScanIcon();
    }

    private void onSelectTab(Integer tabIndex) {
        selectPage(tabIndex);
    }

    /**
     * Numbers the items, each preceded by a space, for example ["A","B"] gives " 1.A 2.B"; an
     * empty list gives "", which onSalaryAdjusted treats as "hide the marquee".
     */
    private String formatRewardList(List<String> list) {
        if (ListUtils.isNotEmpty(list)) {
            StringBuilder sb = new StringBuilder();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                sb.append(" ").append(i + 1).append(".").append(list.get(i));
            }
            return sb.toString();
        } else {
            return "";
        }
    }

    private void requestLocationPermission() {
        // The dialog is offered at bind time only when location permission is missing.
        if (!LocationPermissionHelper.isLocationGranted()) {
            LocationPermissionHelper.showLocationPermissionDialog(this);
        }
    }

    private void adjustPageMargin(boolean hasReward) {
        // Only the top margin changes: 0 while the marquee shows, 14dp otherwise. Start, end and
        // bottom margins are kept.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) viewPager.getLayoutParams();
        params.setMargins(params.getMarginStart(),
                hasReward ? 0 : DensityUtils.dpToPxWithContext(requireContext(), 14.0F),
                params.getMarginEnd(),
                params.bottomMargin);
        viewPager.setLayoutParams(params);
    }

    private void observeActivityIconAnim() {
        AppEventBus.getInstance().with("key_animate_home_activity_enter_icon", Boolean.class).observe(this, this::animateActivityIcon);
    }

    private void observeNewcomerWelfare() {
        AppEventBus.getInstance().with("key_show_home_activity_enter_icon", Boolean.class).observe(this, this::toggleHomeActivityIcon);
    }

    private void observeNewcomerIcon() {
        AppEventBus.getInstance().with("key_show_home_newcomer_welfare_icon", Boolean.class).observe(this, this::toggleNewcomerWelfare);
    }

    private void toggleHomeActivityIcon(Boolean show) {
        // INVISIBLE rather than GONE keeps the icon's layout space, so nearby views do not shift.
        ViewUtils.setVisibility(show ? View.VISIBLE : View.INVISIBLE, homeActivityEnterIcon);
    }

    private void toggleActivityIcon(boolean show) {
        // true maps to slideOutAndDim and false to slideInAndRestore on the same container.
        if (show) {
            activityIconHelper.slideOutAndDim(activityIconContainer);
        } else {
            activityIconHelper.slideInAndRestore(activityIconContainer);
        }
    }

    private void hideActivityIcon(Boolean show) {
        toggleActivityIcon(show);
        activityIconShowing = false;
    }

    // Collapses the activity icon after a delay, or expands it right away.
    private void delayHideActivityIcon(Boolean show) {
        // A hide request while shown replaces any pending collapse with a new 5-second one, so
        // only the latest request fires. Example: false, false, then true within 5 seconds posts,
        // reposts, then cancels through animateActivityIcon and leaves the icon as it was.
        if (activityIconShowing && !show) {
            if (hideIconRunnable != null) {
                MainThreadExecutor.Companion.getInstance().removeCallbacks(hideIconRunnable);
            }
            hideIconRunnable = () -> DeliveryOrderContainerFragment.this.hideActivityIcon(show);
            MainThreadExecutor.Companion.getInstance().postDelayed(5000L, hideIconRunnable);
        } else if (!activityIconShowing && show) {
            toggleActivityIcon(show);
            activityIconShowing = true;
        }
    }

    private void animateActivityIcon(Boolean show) {
        // Nothing happens when the container has no visible child to animate.
        if (!activityIconHelper.hasVisibleChild(activityIconContainer)) {
            return;
        }
        // A show request cancels any pending collapse before the state logic runs.
        if (show && hideIconRunnable != null) {
            MainThreadExecutor.Companion.getInstance().removeCallbacks(hideIconRunnable);
        }
        // Runs the state change on the main thread, where the views and the runnable fields are
        // used.
        MainThreadExecutor.Companion.getInstance().runOnMain(() -> delayHideActivityIcon(show));
    }

    private void toggleNewcomerWelfare(Boolean show) {
        ViewUtils.setVisibility(show ? View.VISIBLE : View.INVISIBLE, welfareView);
    }

    private void onSalaryAdjusted(TemporarySalaryAdjustmentEvent evt) {
        // Events are ignored when no user is logged in.
        if (!UserSession.isLoggedIn()) {
            return;
        }
        String reward = formatRewardList(evt.rewardContentList);
        if (StringUtils.isNotEmpty(reward)) {
            // Only changed text restarts the marquee, so repeated events with the same rewards do
            // not reset the scroll.
            if (marqueeView.hasChangeMarqueeText(reward)) {
                marqueeView.stopAnim();
                marqueeView.setMarqueeTv(reward);
                ViewUtils.setVisible(marqueeGroup);
                // Posting waits until the view has laid out the new text before starting the
                // animation.
                marqueeView.post(this::startMarqueeAnim);
                adjustPageMargin(true);
            }
        } else {
            marqueeView.setMarqueeTv("");
            marqueeView.stopAnim();
            ViewUtils.setGone(marqueeGroup);
            adjustPageMargin(false);
        }
    }

    private void startMarqueeAnim() {
        if (marqueeView != null) {
            marqueeView.startAndTextAnim();
        }
    }

    private void onRouteGuideCompleted(int mode) {
        if (mapIcon != null) {
            // Posting waits for the map icon's layout so the guide can be placed at its position.
            mapIcon.post(() -> showCompletedRouteGuide(mode));
        }
    }

    private void showCompletedRouteGuide(int mode) {
        HighlightGuideHelper.showRoutePlanGuide(getActivity(), mapIcon, mode);
    }

    private void initMapEntry() {
        // Guides run in a chain. The heat map entrance guide goes first, and its completion
        // callback starts the route-plan guide. Without the heat map, the route-plan guide starts
        // directly, and its callback then runs preloadMapData.
        if (GlobalConfigStore.Companion.getInstance().isShowHeatMap()) {
            postHeatMapEntry();
        } else {
            postMapTask();
        }
    }

    private void postHeatMapEntry() {
        heatMapIcon.post(this::showHeatMapGuide);
    }

    private void showHeatMapGuide() {
        HighlightGuideHelper.showHeatmapEntranceGuide(getActivity(), heatMapIcon, this::onHeatMapGuideDone);
    }

    /**
     * Returns Unit because the guide helper takes a Kotlin function as its callback.
     */
    private Unit onHeatMapGuideDone() {
        postMapTask();
        return Unit.INSTANCE;
    }

    private void postMapTask() {
        mapIcon.post(this::runMapTask);
    }

    private void runMapTask() {
        HighlightGuideHelper.showRoutePlanGuideWithCallback(getActivity(), mapIcon, DeliveryOrderContainerFragment::preloadMapData);
    }

    private static Unit preloadMapData() {
        FloatPopupHelper.INSTANCE.showGuideIfNeeded();
        return Unit.INSTANCE;
    }

    private void enqueuePopups(HomePopupMsgList data) {
        // Copies the custom-touch popups into a first-in, first-out queue so they are shown in
        // list order.
        Queue<HomePopupMsgBean> items = new LinkedList<>();
        for (HomePopupMsgBean popup : data.getCustomTouchPopupList()) {
            items.add(popup);
        }
        showPopupQueue(items);
    }

    // Shows the queued popups one after another.
    final void showPopupQueue(Queue<HomePopupMsgBean> items) {
        if (!items.isEmpty()) {
            getNavi().showDialog(
                    "/app/ui/home/main/dialog/guide/HomeNotificationDialog",
                    new HomeNotificationViewParams(items.poll()),
                    frag -> showNextPopup(items, frag)
            );
        }
    }

    private void showNextPopup(Queue<HomePopupMsgBean> items, BaseDialogFragment frag) {
        // The dialog is shown for a result, and the listener holds this fragment and the shared
        // queue.
        frag.showForResult(obtainFragmentManager(), new PopupResultListener(this, items));
    }

    private void updateScanIcon() {
        // Without person-center info the scan icon is hidden; with it, the icon shows only for
        // business type 1.
        if (UserSession.getPersonCenterInfo() == null) {
            ViewUtils.setGone(scanIcon);
        } else {
            ViewUtils.setVisibleIf(UserSession.getPersonCenterInfo().getDriverBusinessType() == 1, scanIcon);
        }
    }

    private void openWebPage(String url) {
        // A blank URL opens nothing; a "title" query parameter, when present, becomes the page
        // title.
        if (StringUtils.isBlank(url)) {
            return;
        }
        WebViewViewParams vp = new WebViewViewParams(url);
        String title = UrlParamUtils.getQueryParam(url, "title");
        if (StringUtils.hasContent(title)) {
            vp.setTitle(title);
        }
        getNavi().navigateWithParams("/app/ui/other/webview/WebViewActivity", vp);
    }

    public void switchToOrderTab() {
        Fragment parent = getParentFragment();
        // Does nothing unless the parent is a HomeContainerFragment, in which case it selects tab
        // 2.
        if (parent instanceof HomeContainerFragment) {
            ((HomeContainerFragment) parent).selectTab(2);
        }
    }

    private void updateDeliveringCount(int count) {
        // The badge's tab is found by its fragment route path, not by its position.
        pageHelper.updateTabCount(tabModels, tabLayout, "/app/ui/order/main/list/delivering/DeliveringOrdersListFragment", count);
    }

    private void updatePickupCount(int count) {
        pageHelper.updateTabCount(tabModels, tabLayout, "/app/ui/order/main/list/pickup/PickupOrderListFragment", count);
    }

    // Maps the requested tab to a page index depending on how many pages exist.
    private void selectPage(int page) {
        if (viewPager == null) {
            return;
        }
        // Page counts come from getChildCount. Example: request 2 selects index 0 with two pages
        // and index 1 with three; request 3 selects 1 or 2. Request 1 acts only with three pages,
        // and any other request or count leaves the page unchanged.
        switch (page) {
            case 1:
                if (viewPager.getChildCount() == 3) {
                    viewPager.setCurrentItem(0);
                }
                break;
            case 2:
                if (viewPager.getChildCount() == 2) {
                    viewPager.setCurrentItem(0);
                } else if (viewPager.getChildCount() == 3) {
                    viewPager.setCurrentItem(1);
                }
                break;
            case 3:
                if (viewPager.getChildCount() == 2) {
                    viewPager.setCurrentItem(1);
                } else if (viewPager.getChildCount() == 3) {
                    viewPager.setCurrentItem(2);
                }
                break;
            default:
                break;
        }
    }

    public void selectTabByKey(String key) {
        if (tabLayout == null || tabModels == null) {
            return;
        }
        // An unknown key gives an index with no tab; getTabAt then returns null, and nothing is
        // selected.
        int index = pageHelper.indexOfTabKey(tabModels, key);
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        if (tab != null) {
            tab.select();
        }
    }

    private void onOfflineSwitchResult(int requestCode, int resultCode, Intent data) {
        // Only result code 8 reloads the parent home; other results are ignored.
        if (resultCode == 8) {
            navigateParentHome();
        }
    }

    public void navigateParentHome() {
        Fragment parent = getParentFragment();
        // Does nothing when the fragment is not inside a HomeContainerFragment.
        if (parent instanceof HomeContainerFragment) {
            ((HomeContainerFragment) parent).reloadHome();
        }
    }
}
