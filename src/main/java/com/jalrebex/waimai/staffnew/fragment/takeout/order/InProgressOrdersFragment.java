/*
 * Lists in-progress takeout orders (every loadOrders call here passes list type 2) with
 * pull-to-refresh, paged load-more and reloads driven by bus events. initData runs initViews,
 * which wires the adapter and refresh callbacks and loads page 1 when LocationManager2 is enabled,
 * then registerEvents, which subscribes to four Rx2Bus events. The presenter answers through
 * onOrdersLoaded and onLoadFailed with a JSON array string, and through onShowDialog and
 * onActionSuccess. pageIndex is the shared state: set to 1 on each full reload, raised on
 * load-more, lowered when a later page fails, and it decides whether results replace or extend the
 * list.
 */
package com.jalrebex.waimai.staffnew.fragment.takeout.order;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.adapter.CommTakeoutOrderAdapter;
import com.jalrebex.waimai.staffnew.bean.OrderListModel;
import com.jalrebex.waimai.staffnew.contract.InProgressOrdersContract;
import com.jalrebex.waimai.staffnew.dialog.ContactServicePhoneDialogFragment;
import com.jalrebex.waimai.staffnew.dialog.TowButtonDailog;
import com.jalrebex.waimai.staffnew.event.CallPhoneEvent;
import com.jalrebex.waimai.staffnew.event.CallServiceEvent;
import com.jalrebex.waimai.staffnew.event.FromInProgressEvent;
import com.jalrebex.waimai.staffnew.event.OrderRefreshEvent;
import com.jalrebex.waimai.staffnew.presenter.InProgressOrdersPresenter;
import com.ixrotix.panda.android.lib.tool.IntentUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.valdavel.framework.arouter.routerproxy.ArouterProxy;
import com.valdavel.framework.arouter.routerproxy.route.MapRouteProxy;
import com.valdavel.framework.base.FrameworkBaseFragment;
import com.valdavel.framework.eventbus.Rx2Bus;
import com.valdavel.framework.manager.LocationManager2;
import com.valdavel.framework.mvp.presenter.MvpPresenter;
import com.valdavel.framework.rx.RxSubscriptionManager;
import com.valdavel.framework.svprogresshud.SVProgressHUD;
import com.valdavel.framework.widget.CommonRefreshHeader;

import java.util.ArrayList;
import java.util.List;

public class InProgressOrdersFragment extends FrameworkBaseFragment implements InProgressOrdersContract.OrderListView {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Backing list handed to the adapter at construction and then changed in place; page-1 results
     * and errors clear it.
     */
    private List<OrderListModel> orderList = new ArrayList<>();

    private SVProgressHUD progressHud;
    private CommTakeoutOrderAdapter adapter;

    /**
     * Pages are 1-based; page 1 means replace, higher pages mean append.
     */
    private int pageIndex = 1;

    private int pageSize = 10;

    /**
     * Stays true until initViews has run, so a visibility change that arrives before the views
     * exist does not start a load.
     */
    private boolean firstLoad = true;


    @Override
    protected int getRefreshLayoutId() {
        return R.id.refresh_layout;
    }

    @Override
    public MvpPresenter createPresenter() {
        return newPresenter();
    }

    public static InProgressOrdersFragment newInstance() {
        return new InProgressOrdersFragment();
    }


    private void initViews() {

        progressHud = SVProgressHUD.getInstance();
        adapter = new CommTakeoutOrderAdapter(orderList, 2);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setAdapter(adapter);
        // Tapping an order opens the route page for that order id through MapRouteProxy.
        adapter.setOnOrderClickListener(orderId -> this.openOrderPage(orderId));
        refreshLayout.setRefreshHeader(new CommonRefreshHeader(getActivity()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The footer animation is ended after 2000 ms whatever happens to the request;
                // results arrive later in onOrdersLoaded.
                refreshLayout.finishLoadMore(2000);
                // Example: after pages 1 and 2 are shown, load-more asks for page 3 with 10
                // orders; if that fails, onLoadFailed steps back to 2.
                pageIndex++;
                ((InProgressOrdersContract.OrderListPresenter) getPresenter()).loadOrders(2, pageIndex, pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(2000);
                // Restarting at page 1 makes onOrdersLoaded replace the list instead of appending.
                pageIndex = 1;
                ((InProgressOrdersContract.OrderListPresenter) getPresenter()).loadOrders(2, pageIndex, pageSize);
            }
        });

        // The first load runs only with location enabled; otherwise the list stays empty until a
        // refresh or bus event triggers a load.
        if (LocationManager2.isEnabled()) {
            showLoading();
            ((InProgressOrdersContract.OrderListPresenter) getPresenter()).loadOrders(2, pageIndex, pageSize);
        }

        // From here on, every setUserVisibleHint call reloads page 1.
        firstLoad = false;
    }

    private void openOrderPage(String orderId) {
        // getActivity is null while detached, in which case the tap does nothing.
        if (getActivity() != null) {
            ArouterProxy.get(MapRouteProxy.class).navigate(getActivity(), 10, orderId);
        }
    }

    private void registerEvents() {

        // All four subscriptions end at ON_DESTROY and are recorded under this class in
        // RxSubscriptionManager.
        RxSubscriptionManager.add(InProgressOrdersFragment.class, Rx2Bus.getInstance().toObservable(FromInProgressEvent.class)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(event -> this.onOrderStatusChanged(event)));

        RxSubscriptionManager.add(InProgressOrdersFragment.class, Rx2Bus.getInstance().toObservable(CallPhoneEvent.class)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(event -> this.onRequestOrders(event)));

        RxSubscriptionManager.add(InProgressOrdersFragment.class, Rx2Bus.getInstance().toObservable(OrderRefreshEvent.class)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(event -> this.onReloadOrders(event)));

        RxSubscriptionManager.add(InProgressOrdersFragment.class, Rx2Bus.getInstance().toObservable(CallServiceEvent.class)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(event -> this.onCallRequest(event)));
    }

    private void onOrderStatusChanged(FromInProgressEvent event) throws Exception {
        // Only events whose source is "FROM_IN_PROGRESS" are acted on; others on the same event
        // type are ignored.
        if (TextUtils.equals(event.source, "FROM_IN_PROGRESS")) {
            ((InProgressOrdersContract.OrderListPresenter) getPresenter()).handleOrderAction(event.orderId, event.message);
        }
    }

    /**
     * Passes the event's type, phone and message straight to the presenter's requestContact.
     */
    private void onRequestOrders(CallPhoneEvent event) throws Exception {
        ((InProgressOrdersContract.OrderListPresenter) getPresenter()).requestContact(event.type, event.phone, event.message);
    }

    private void onReloadOrders(OrderRefreshEvent event) throws Exception {
        // Page 1 so the reloaded orders replace the current list.
        pageIndex = 1;
        ((InProgressOrdersContract.OrderListPresenter) getPresenter()).loadOrders(2, pageIndex, pageSize);
    }

    private void onCallRequest(CallServiceEvent event) throws Exception {
        // The phone value is unused; onActionSuccess shows the HUD and reloads page 1.
        onActionSuccess(event.getPhone());
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inprogress;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initViews();
        registerEvents();
    }


    public InProgressOrdersContract.OrderListPresenter newPresenter() {
        return new InProgressOrdersPresenter();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on every visibility change, both becoming visible and hidden; once initViews has
        // run and location is enabled, either change reloads page 1.
        if (LocationManager2.isEnabled()) {
            if (!firstLoad) {
                pageIndex = 1;
                ((InProgressOrdersContract.OrderListPresenter) getPresenter()).loadOrders(2, pageIndex, pageSize);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (adapter != null) {
            // Stops the adapter's timers so none keep running after the view is gone.
            adapter.cancelAllTimers();
        }
    }

    @Override
    public void onOrdersLoaded(String orders) {
        // The HUD and loading state are cleared first, so an empty response still ends loading; it
        // then returns with the list unchanged.
        progressHud.dismiss();
        showContent();

        if (TextUtils.isEmpty(orders)) {
            return;
        }

        // A non-empty array replaces the list on page 1 and appends on later pages; e.g. page 1
        // with 10 orders then page 2 with 4 gives 14 items. An empty array on page 1 clears the
        // list and shows the no-order view.
        JSONArray array = JSON.parseArray(orders);
        if (array != null && array.size() > 0) {
            List<OrderListModel> list = array.toJavaList(OrderListModel.class);
            if (pageIndex == 1) {
                orderList.clear();
            }
            orderList.addAll(list);
            adapter.setNewData(orderList);
        } else {
            if (pageIndex == 1) {
                orderList.clear();
                adapter.notifyDataSetChanged();
                adapter.setEmptyView(R.layout.layout_no_order, mRecyclerview);
            }
        }
    }

    @Override
    public void onLoadFailed(String message) {

        progressHud.dismiss();

        // The message is matched against the no-network string resource; on a match the list is
        // cleared and the no-network view shown, whatever the page.
        if (TextUtils.equals(message, getResources().getString(R.string.str_no_network))) {
            showNetworkError();
            orderList.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(R.layout.layout_no_network, mRecyclerview);
        } else {
            if (pageIndex == 1) {
                orderList.clear();
                adapter.notifyDataSetChanged();
                adapter.setEmptyView(R.layout.layout_no_order, mRecyclerview);
            } else {
                // Stepping back means the next load-more asks for the same page again, while the
                // items already shown stay.
                pageIndex--;
            }
        }
    }

    @Override
    public void onShowDialog(final int type, String message, final String phone) {
        // Type 1 with no phone shows a title-only dialog whose two buttons just dismiss; with a
        // phone, the right button dials it. Type 2 opens ContactServicePhoneDialogFragment, and
        // any other type shows nothing.
        if (type == 1) {

            if (TextUtils.isEmpty(phone)) {
                final TowButtonDailog dialog = TowButtonDailog.getIntence(getActivity());
                dialog.setTitleTv(getString(R.string.not_reach_shop_call_dispatcher));
                dialog.setOnClickListener(new TowButtonDailog.ButtonClickListener() {
                    @Override
                    public void onRightClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onLeftClick() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else {
                final TowButtonDailog dialog = new TowButtonDailog(getActivity(), R.style.dialog_theme);
                dialog.setTitleTv(getString(R.string.not_reach_shop));
                dialog.setContentTv(getString(R.string.call_service_phone) + phone);
                dialog.setOnClickListener(new TowButtonDailog.ButtonClickListener() {
                    @Override
                    public void onRightClick() {
                        IntentUtils.dial(getActivity(), phone);
                        dialog.dismiss();
                    }

                    @Override
                    public void onLeftClick() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }

        }

        if (type == 2) {
            ContactServicePhoneDialogFragment.show(getActivity(), phone, message);
        }

    }

    @Override
    public void onActionSuccess(String s) {
        // The HUD shown here is dismissed by onOrdersLoaded or onLoadFailed when the reload
        // answers.
        progressHud.show();
        pageIndex = 1;
        ((InProgressOrdersContract.OrderListPresenter) getPresenter()).loadOrders(2, pageIndex, pageSize);
    }

    @Override
    public void getDelegate() {
        // Reloads page 1 like the other reload paths, with a literal page size of 10 matching
        // pageSize.
        pageIndex = 1;
        ((InProgressOrdersContract.OrderListPresenter) getPresenter()).loadOrders(2, pageIndex, 10);
    }
}
