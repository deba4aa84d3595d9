/*
 * Shows today's fixed-point orders in a pull-to-refresh list and turns taps elsewhere into order
 * status updates through the presenter. lazyLoad sets up the views, then the listeners, then asks
 * for the first page. Replies arrive in onDataLoaded as JSON text, which replaces the list when
 * page is 1 and is appended otherwise, so page must be set before each request goes out. Three
 * Rx2Bus events drive the rest: FixShopEvent, posted by FixPointTodayShopAdapter, leads to a batch
 * status update; FixShopProductEvent, posted by FixPointTodayShopExpandAdapter, updates one order;
 * and TotayRefreshEvent reloads page 1. A progress HUD is shown before most of these requests and
 * is dismissed in onDataLoaded.
 */
package com.jalrebex.waimai.staffnew.ui.order.point.today;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.common.event.FixShopEvent;
import com.jalrebex.waimai.staffnew.common.event.FixShopProductEvent;
import com.jalrebex.waimai.staffnew.common.event.TotayRefreshEvent;
import com.jalrebex.waimai.staffnew.ui.order.point.today.adapter.FixpointTodayOrderAdapter;
import com.jalrebex.waimai.staffnew.ui.order.point.today.entity.FixPointPendModel1;
import com.jalrebex.waimai.staffnew.widget.dialog.TwoButtonNoTitleDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.valdavel.framework.base.fragment.FrameworkBaseFragment;
import com.valdavel.framework.mvp.presenter.MvpPresenter;
import com.valdavel.framework.common.rx.Rx2Bus;
import com.valdavel.framework.common.rx.RxDisposableManager;
import app.toast.ToastUtil;
import com.valdavel.framework.widget.CommonRefreshHeader;
import com.valdavel.framework.svprogresshud.SVProgressHUD;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrderTodayFragment extends FrameworkBaseFragment implements OrderTodayContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefresh;
    private static int tabIndex;
    private FixpointTodayOrderAdapter adapter;
    private List<FixPointPendModel1.TodayListBean> todayList = new ArrayList<>();
    /**
     * Current page number; 1 makes the next onDataLoaded replace the adapter's list, and any
     * higher value makes it append.
     */
    private int page = 1;
    /**
     * Filled by handleFixShop from the latest FixShopEvent; after its loop, deliveryModel holds
     * the last order it visited.
     */
    private FixPointPendModel1.TodayListBean.ShopWithOrderListBean.ShopBean shopBean;
    private List<FixPointPendModel1.TodayListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean> deliveryModels;
    private FixPointPendModel1.TodayListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean deliveryModel;
    /**
     * Shown before event-driven loads and status updates; only a non-null reply in onDataLoaded
     * dismisses it.
     */
    private SVProgressHUD progressHud;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_today;
    }

    @Override
    protected boolean isLazy() {
        return true;
    }

    @Override
    public MvpPresenter createPresenter() {
        // getHelper builds a new OrderTodayPresenter on each call.
        return getHelper();
    }

    public static OrderTodayFragment newInstance(int index) {
        OrderTodayFragment fragment = new OrderTodayFragment();
        tabIndex = index;
        return fragment;
    }

    /**
     * Must run before initListeners and requestData, because the handlers and onDataLoaded use
     * adapter and progressHud. The empty view is shown by the adapter while its list is empty.
     */
    private void initViews() {
        progressHud = SVProgressHUD.getInstance();
        adapter = new FixpointTodayOrderAdapter();
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_no_order);
    }

    /**
     * Always asks for page 1; on the first load page is already 1 from its initializer.
     */
    private void requestData() {
        ((OrderTodayContract.Presenter) getPresenter()).loadTodayOrders(1, 100);
    }

    private void initListeners() {
        mSmartRefresh.setRefreshHeader(new CommonRefreshHeader(getActivity()));
        mSmartRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        mSmartRefresh.f();
        // page is reset before the request so the reply replaces the list instead of being
        // appended to it.
        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            mSmartRefresh.b(2000);
            page = 1;
            ((OrderTodayContract.Presenter) getPresenter()).loadTodayOrders(1, 100);
        });

        // page is incremented before the request, so onDataLoaded sees a value above 1 and appends
        // the reply.
        mSmartRefresh.setOnLoadMoreListener(refreshLayout -> {
            mSmartRefresh.c(2000);
            page++;
            ((OrderTodayContract.Presenter) getPresenter()).loadTodayOrders(page, 100);
        });

        // Each subscription is registered under this class with RxDisposableManager and is also
        // ended by AutoDispose at ON_DESTROY; observeOn moves handling to the main thread because
        // the handlers show dialogs and the HUD.
        RxDisposableManager.add(OrderTodayFragment.class, Rx2Bus.getInstance().toObservable(FixShopEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(this::onFixShopEvent));

        RxDisposableManager.add(OrderTodayFragment.class, Rx2Bus.getInstance().toObservable(FixShopProductEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(this::onFixShopProductEvent));

        RxDisposableManager.add(OrderTodayFragment.class, Rx2Bus.getInstance().toObservable(TotayRefreshEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(this::onTodayRefreshEvent));

    }

    private void onFixShopEvent(FixShopEvent event) throws Exception {
        handleFixShop(event);
    }

    /**
     * Sets the tapped order to status 3 through the presenter, using the order number carried in
     * the event.
     */
    private void onFixShopProductEvent(FixShopProductEvent event) throws Exception {
        progressHud.show();
        ((OrderTodayContract.Presenter) getPresenter()).updateOrderStatus(event.getBean().getOrderSn(), 3);
    }

    /**
     * Does the same reload as pull-to-refresh, but also shows the HUD.
     */
    private void onTodayRefreshEvent(TotayRefreshEvent event) throws Exception {
        progressHud.show();
        page = 1;
        ((OrderTodayContract.Presenter) getPresenter()).loadTodayOrders(1, 100);
    }

    /**
     * Collects every order number of the tapped shop and counts the orders whose status is 25 or
     * 26. When all of them are, a confirmation dialog submits status 5. Otherwise status 4 is
     * submitted only after the slot's deadline has passed. Example: statuses 25, 26 and 24 give
     * finishNum 2, which is not 3, so the deadline check runs. With an empty order list, 0 equals
     * 0, so the dialog shows and would submit an empty array.
     */
    private void handleFixShop(FixShopEvent event) {
        shopBean = event.getShopBean();
        deliveryModels = event.getDeliveryModelsBean();
        final int count = deliveryModels.size();
        final String[] orderSns = new String[count];
        int finishNum = 0;
        for (int i = 0; i < count; i++) {
            deliveryModel = deliveryModels.get(i);
            orderSns[i] = deliveryModel.getOrderSn();
            int status = deliveryModel.getOrderStatus();
            // Only 25 and 26 add to finishNum; 17 and every other status leave it unchanged.
            if (status != 17) {
                switch (status) {
                    case 25:
                    case 26:
                        finishNum++;
                        break;
                }
            }
        }

        if (finishNum == deliveryModels.size()) {
            TwoButtonNoTitleDialog dialog = new TwoButtonNoTitleDialog(getContext(), R.style.dialog_theme);
            dialog.setContentTv("确定到达定点了吗");
            dialog.setLeftButtonTv(getString(R.string.cancel));
            dialog.setRightButtonTv(getString(R.string.sure));
            dialog.setOnClickListener(new TwoButtonNoTitleDialog.OnClickListener() {
                @Override
                public void rightButton() {
                    // Sends every collected order number at once, as a JSON array string such as
                    // ["sn1","sn2"].
                    submitOrders(5, JSON.toJSONString(orderSns));
                }

                @Override
                public void leftButton() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            FixPointPendModel1.TodayListBean.FixPointTimeBean fixPointTime = event.getTodayListBean().getFixPointTime();
            // The deadline text is built from the slot's date and deadline time and is parsed with
            // the same pattern as the current time.
            String dateStr = fixPointTime.getDateStr() + " " + fixPointTime.getDeadlineTime();
            // Now is formatted and then parsed again, so seconds are dropped and both sides
            // compare at minute precision. Example: at 11:30:45 with a deadline of 11:30, the
            // difference is 0, not greater than 0, so a toast is shown. At 11:31 the difference is
            // 60000 ms, so status 4 is submitted.
            String format = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            try {
                long diffTime = df.parse(format).getTime() - df.parse(dateStr).getTime();
                if (diffTime > 0) {
                    submitOrders(4, JSON.toJSONString(orderSns));
                } else {
                    ToastUtil.show(getString(R.string.未到取餐时间));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Shows the HUD, then sends one request that covers all the given order numbers.
     */
    private void submitOrders(int orderStatus, String orderSnStr) {
        progressHud.show();
        ((OrderTodayContract.Presenter) getPresenter()).updateOrdersStatus(orderStatus, orderSnStr);
    }

    /**
     * The order of these calls matters: views first, then listeners that use them, then the first
     * request whose reply needs the adapter.
     */
    @Override
    protected void lazyLoad(Bundle savedInstanceState) {
        initViews();
        initListeners();
        requestData();
    }

    public OrderTodayContract.Presenter getHelper() {
        return new OrderTodayPresenter();
    }

    /**
     * Ignores apiCode and reloads page 1, resetting page so the reply replaces the list.
     */
    @Override
    public void onRetryRequest(String apiCode) {
        page = 1;
        ((OrderTodayContract.Presenter) getPresenter()).loadTodayOrders(1, 100);
    }

    /**
     * Same as a retry: resets page and reloads the first page.
     */
    @Override
    public void onRefreshRequest(String apiCode) {
        page = 1;
        ((OrderTodayContract.Presenter) getPresenter()).loadTodayOrders(1, 100);

    }

    /**
     * apiCode is parsed as JSON into FixPointPendModel1. If it is null, the list and the HUD are
     * left as they are.
     */
    @Override
    public void onDataLoaded(String apiCode) {
        if (null != apiCode) {
            FixPointPendModel1 fixPointPendModel = JSON.parseObject(apiCode, FixPointPendModel1.class);
            if (page == 1) {
                adapter.setList(fixPointPendModel.getTodayList());
            } else {
                adapter.addData(fixPointPendModel.getTodayList());
            }
            progressHud.dismiss();
        }

    }
}
