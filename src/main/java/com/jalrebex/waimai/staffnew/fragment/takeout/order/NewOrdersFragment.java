/*
 * Shows the takeout list of new orders, loaded page by page through InProgressOrdersPresenter and
 * drawn by a CommTakeoutOrderAdapter over the `orders` list. initData builds the views, subscribes
 * to RxBus events and then starts a repeating timer that calls refreshData on each tick while the
 * list is scrolled to the top. The bus events pass new-order actions to the presenter, show or
 * hide the announcement marquee, slide in the new-order banner and restart the timer. Responses
 * come back through showOrders and showError, which clear isRefreshing on page 1, adjust `page`,
 * and pick list rows, an empty view or a no-more footer.
 */
package com.jalrebex.waimai.staffnew.fragment.takeout.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.ixrotix.panda.android.lib.tool.DensityUtils;
import com.ixrotix.panda.android.lib.tool.ViewAnimUtils;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.adapter.CommTakeoutOrderAdapter;
import com.jalrebex.waimai.staffnew.bean.OrderListModel;
import com.jalrebex.waimai.staffnew.contract.InProgressOrdersContract;
import com.jalrebex.waimai.staffnew.event.FromInProgressEvent;
import com.jalrebex.waimai.staffnew.event.OrderExplainEvent;
import com.jalrebex.waimai.staffnew.event.OrderRefreshEvent;
import com.jalrebex.waimai.staffnew.event.TimerResetEvent;
import com.jalrebex.waimai.staffnew.presenter.InProgressOrdersPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.e;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.valdavel.framework.base.FrameworkBaseFragment;
import com.valdavel.framework.event.NewOrderEvent;
import com.valdavel.framework.eventbus.Rx2Bus;
import com.valdavel.framework.manager.LocationManager2;
import com.valdavel.framework.mvp.presenter.MvpPresenter;
import com.valdavel.framework.rx.RxSubscriptionManager;
import com.valdavel.framework.svprogresshud.SVProgressHUD;
import com.valdavel.framework.utils.SharedPrefUtils;
import app.toast.ToastUtil;
import com.valdavel.framework.widget.CommonRefreshHeader;
import com.valdavel.framework.widget.MarqueeTextView;

import io.reactivex.disposables.Disposable;
import io.reactivex.m;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/*外卖——订单——新订单*/


public class NewOrdersFragment extends FrameworkBaseFragment implements InProgressOrdersContract.OrderListView{


    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_explain)
    MarqueeTextView tvExplain;
    @BindView(R.id.ll_explain)
    LinearLayout llExplain;
    @BindView(R.id.cl_new_order)
    ConstraintLayout clNewOrder;
    @BindView(R.id.iv_refresh_top)
    ImageView ivRefreshTop;

    /**
     * Built over the same `orders` instance that showOrders clears and fills, so list changes and
     * setNewData both refer to one list.
     */
    private CommTakeoutOrderAdapter adapter;
    private List<OrderListModel> orders = new ArrayList<>();
    /**
     * One-based page number. It is raised before a load-more request and lowered again when that
     * page comes back empty or fails, so the next pull-up asks for the same page.
     */
    private int page = 1;
    /**
     * Set by refreshData and cleared only when a page-1 response is handled. While it is set,
     * onLoadMore sends nothing, so a load-more cannot overlap a refresh.
     */
    private boolean isRefreshing;
    private boolean isAtTop = true;//标志列表是否在最顶部，只有在顶部时轮询才刷新
    /**
     * Replaced each time startPolling runs. It is registered with RxSubscriptionManager under the
     * NewOrdersFragment class key.
     */
    private Disposable timerDisposable;//轮询
    /**
     * Shown by start2 and onOrderActionDone. It is dismissed by showOrders, by showError and by
     * refreshData when refreshing is not allowed.
     */
    private SVProgressHUD progressHud;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new;
    }

    @Override
    protected int getRefreshViewId() {
        return R.id.refresh_layout;
    }
    @Override
    protected boolean enableRefresh() {
        return true;
    }
    @Override
    public MvpPresenter createPresenter() {
        return newPresenter();
    }
    /**新订单Flagment
     */
    public static NewOrdersFragment newInstance(int position){
        // Every call returns a new fragment with no arguments bundle.
        return new NewOrdersFragment();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // This order matters: initViews assigns progressHud and the adapter, which the event
        // handlers and start2 then use.
        initViews();
        subscribeEvents();
        start2();
    }

    private void initViews() {
        progressHud = SVProgressHUD.getInstance();
        //更新订单时箭头动画
        Glide.with(getActivity()).asGif().load(R.mipmap.ic_new_order).into(ivRefreshTop);
        //初始化recyclerView
        initRecyclerView();
        //初始化刷新控件
        initRefreshLayout();
    }

    private void initRecyclerView() {
        // The second argument is 1 here and 4 in OrdersCompletedFragment, so the adapter can tell
        // the two lists apart.
        adapter = new CommTakeoutOrderAdapter(orders, 1);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerview.setLayoutManager(layoutManager);
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setAdapter(adapter);
        //滚动时记录列表是否在顶部
        mRecyclerview.a(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Recomputed on every scroll callback by comparing o() with 0. The field starts
                // true, so polling refreshes before the user has scrolled at all.
                isAtTop = layoutManager.o() == 0;
            }
        });
    }

    private void initRefreshLayout() {
        refreshLayout.a(new CommonRefreshHeader(getActivity()));
        refreshLayout.a(new ClassicsFooter(getActivity()));
        refreshLayout.a(new e() {
            @Override
            public void onLoadMore(j refreshLayout) {
                refreshLayout.c(2000);//2000ms后结束上拉
                // page is raised only when a request is actually sent. For example, with page 1
                // loaded, a pull-up asks for page 2; if page 2 comes back empty, showOrders puts
                // page back to 1.
                if (!isRefreshing) {
                    page++;
                    ((InProgressOrdersContract.OrderListPresenter) getPresenter()).loadNewOrders(page);
                }
            }
            @Override
            public void onRefresh(j refreshLayout) {
                refreshLayout.b(2000);//2000ms后结束下拉
                refreshData();
            }
        });
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // If LocationManager2 refuses, nothing is requested and only the HUD is dismissed, so a
        // HUD shown by start2 or onOrderActionDone does not stay on screen.
        if (LocationManager2.canRefreshOrders()){
            page = 1;
            isRefreshing = true;
            refreshLayout.b(true);
            ((InProgressOrdersContract.OrderListPresenter) getPresenter()).loadNewOrders(page);
        } else {
            progressHud.dismiss();
        }
    }

    /*该方法用于轮询，定时去请求数据*/
    private void startPolling() {
        // The period is the refresh_time preference in seconds times 1000, in milliseconds; the
        // default 5 gives 5000 ms. AutoDispose ends the subscription when this fragment reaches
        // ON_DESTROY.
        timerDisposable = m.a(0L, SharedPrefUtils.getInt("refresh_time", 5) * 1000, TimeUnit.MILLISECONDS)
                /*interval的参数单位是ms*/
                .a(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .a(tick -> {
                    // Ticks that arrive while the list is scrolled down are dropped, not queued,
                    // so a reload never replaces rows the user is reading.
                    if (isAtTop) {
                    //在顶部时才轮询刷新
                        refreshData();
                    }
                });
    }


    /** 订阅RxBus事件*/
    private void subscribeEvents() {
        //来自其他页面的订单操作事件
        RxSubscriptionManager.add(NewOrdersFragment.class, Rx2Bus.getInstance()
                .toObservable(FromInProgressEvent.class)
                .a(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .a(fromEvent -> onOrderActionEvent(fromEvent)));
        //公告的显示和隐藏
        RxSubscriptionManager.add(NewOrdersFragment.class, Rx2Bus.getInstance()
                .toObservable(OrderExplainEvent.class)
                .a(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .a(explainEvent -> onExplainEvent(explainEvent)));
        //监听新订单到来，显示新订单提示
        RxSubscriptionManager.add(NewOrdersFragment.class, Rx2Bus.getInstance()
                .toObservable(NewOrderEvent.class)
                .a(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .a(event -> onNewOrderEvent(event)));
        //刷新时间刷新计时器
        RxSubscriptionManager.add(NewOrdersFragment.class, Rx2Bus.getInstance()
                .toObservable(TimerResetEvent.class)
                .a(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .a(timerEvent -> onTimerResetEvent(timerEvent)));
    }

    /**事件来源为新订单时交给presenter处理*/
    private void onOrderActionEvent(FromInProgressEvent fromEvent) throws Exception {
        // Only events whose from equals "FROM_NEW_ORDER" reach handleOrder; events with any other
        // from value are ignored by this list.
        if (TextUtils.equals(fromEvent.from, "FROM_NEW_ORDER")){
            ((InProgressOrdersContract.OrderListPresenter) getPresenter()).handleOrder(fromEvent.data);
        }
    }

    /**新订单到来时显示新订单提示并播放弹出动画*/
    private void onNewOrderEvent(NewOrderEvent event) throws Exception {
        // The check against GONE means repeated NewOrderEvents while the banner is already visible
        // do not restart the slide. The −80 dp shift here is undone by the +80 dp shift in
        // onViewClicked.
        if (clNewOrder.getVisibility() == View.GONE) {
            clNewOrder.setVisibility(View.VISIBLE);
            ViewAnimUtils.translationYAnimator(clNewOrder, -DensityUtils.dpToPxWithContext(getActivity(), 80.0F)).start();
        }
    }

    /**取消当前轮询，重新开始计时*/
    private void onTimerResetEvent(TimerResetEvent timerEvent) throws Exception {
        // The old entry is removed while timerDisposable still refers to it. startPolling then
        // overwrites the field, and the new timer is added under the same class key. This runs
        // even when start2 never started a timer.
        RxSubscriptionManager.remove(NewOrdersFragment.class, timerDisposable);
        startPolling();
        RxSubscriptionManager.add(NewOrdersFragment.class, timerDisposable);
    }

    /**事件订单公告显示隐藏*/
    private void onExplainEvent(OrderExplainEvent explainEvent) {
        // The whole event is ignored when LocationManager2 refuses refreshing.
        if (LocationManager2.canRefreshOrders()){
            // A non-empty text starts the marquee only if it is not already scrolling, so a new
            // non-empty text that arrives mid-scroll neither replaces the running text nor
            // restarts it. An empty text stops the marquee and hides the bar.
            if (!TextUtils.isEmpty(explainEvent.text) && !tvExplain.isScrolling()) {
                tvExplain.setText(explainEvent.text);
                tvExplain.setScrollFirstDelay(2000);
                tvExplain.setScrollMode(100);
                tvExplain.startScroll();
                llExplain.setVisibility(View.VISIBLE);
            } else if (TextUtils.isEmpty(explainEvent.text)) {
                tvExplain.stopScroll();
                llExplain.setVisibility(View.GONE);
            }
        }

    }
    private void start2() {
        // Without load permission there is no HUD and no timer. In that case only a
        // TimerResetEvent or a user action can start loading.
        if (LocationManager2.canLoadOrders()){
            progressHud.show();
        /*按配置的间隔轮询，默认5秒*/
            startPolling();
            RxSubscriptionManager.add(NewOrdersFragment.class, timerDisposable);
        }
    }

    private View createFooterView() {
        // A new footer view is inflated with no parent on each call. The callers remove every
        // earlier footer before adding this one.
        View footerView = getActivity().getLayoutInflater().inflate(R.layout.layout_new_order_foot, null);
        return footerView;
    }

    public InProgressOrdersContract.OrderListPresenter newPresenter() {
        return new InProgressOrdersPresenter();
    }

    @Override
    public void onDestroyView() {
        // Per-row timers in the adapter are cancelled when the view goes away, because they would
        // otherwise outlive the views they update.
        super.onDestroyView();
        //取消列表项中的计时任务
        if (adapter != null) {
            adapter.cancelAllTimers();
        }
    }

    @Override
    public void showOrders(String json) {
        progressHud.dismiss();
        // An empty string on page 1 shows the empty view but leaves the old rows in `orders`. On a
        // later page it restores page and shows the no-more footer instead.
        if (TextUtils.isEmpty(json)){
            if (page == 1) {
                isRefreshing = false;
                adapter.removeAllFooterView();
                refreshLayout.b(false);
                adapter.setEmptyView(R.layout.new_order_list_empty, mRecyclerview);
            }else {//无更多订单
                page--;
                adapter.removeAllFooterView();
                adapter.addFooterView(createFooterView());
                refreshLayout.b(false);
            }
            return;
        }
        JSONArray array = JSON.parseArray(json);
        // If parseArray returns null, it is treated the same as an empty array and falls through
        // to the else branch.
        if (array != null && array.size() > 0) {
            adapter.removeAllFooterView();
            List<OrderListModel> result = array.toJavaList(OrderListModel.class);
            // Clearing only on page 1 makes a refresh replace the rows and a load-more append to
            // them. For example, page 2 with 10 rows after 10 existing rows gives 20 rows.
            if (page == 1) {
                isRefreshing = false;
                orders.clear();
            }
            orders.addAll(result);
            adapter.setNewData(orders);
        } else {
            if (page == 1) {
                isRefreshing = false;
                orders.clear();
                adapter.notifyDataSetChanged();
                adapter.removeAllFooterView();
                refreshLayout.b(false);
                adapter.setEmptyView(R.layout.new_order_list_empty, mRecyclerview);
            }else {//无更多订单
                // Example: page 3 comes back as "[]", so page becomes 2 and the no-more footer
                // replaces any existing one.
                page--;
                adapter.removeAllFooterView();
                adapter.addFooterView(createFooterView());
                refreshLayout.b(false);
            }
        }
    }

    @Override
    public void showError(String error) {
        progressHud.dismiss();
        ToastUtil.show(error);
        // The no-network case is detected by comparing the error text with the str_no_network
        // string resource. It clears the list whatever page is current, and it leaves both page
        // and isRefreshing unchanged.
        if (TextUtils.equals(error, getResources().getString(R.string.str_no_network))){
            orders.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(R.layout.layout_no_network, mRecyclerview);
        }else if (page == 1) {
            isRefreshing = false;
            orders.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(R.layout.new_order_list_empty, mRecyclerview);
        }else {
            // A failed load-more undoes the increment made in onLoadMore, so the next pull-up
            // retries the same page.
            page--;
        }
    }

    @Override
    public void onOrderActionDone(String msg) {
        // After an order action, OrderRefreshEvent is posted so other listeners can reload, and
        // page 1 is requested here directly. This path skips the canRefreshOrders check and does
        // not set isRefreshing.
        progressHud.show();
        page = 1;
        Rx2Bus.getInstance().post(new OrderRefreshEvent());
        ((InProgressOrdersContract.OrderListPresenter) getPresenter()).loadNewOrders(page);
    }

    @Override
    public void getDelegate() {
        // Reloads the first page with no HUD and no permission check.
        page = 1;
        ((InProgressOrdersContract.OrderListPresenter) getPresenter()).loadNewOrders(page);
    }

    @Override
    public void onApiError(int errCode, String msg, String exType) {

    }

    /*点击新订单提示：刷新数据，将recyclerView移动到顶部并隐藏提示*/
    @OnClick(R.id.cl_new_order)
    public void onViewClicked() {
        // refreshData runs first, so page 1 is requested before the list is reset with a(0).
        refreshData();
        mRecyclerview.a(0);
        refreshLayout.g();
        // The +80 dp shift reverses the slide made in onNewOrderEvent. Setting GONE afterwards
        // lets the next NewOrderEvent show the banner again.
        ViewAnimUtils.translationYAnimator(clNewOrder, DensityUtils.dpToPxWithContext(getActivity(), 80.0F)).start();
        clNewOrder.setVisibility(View.GONE);
    }
}
