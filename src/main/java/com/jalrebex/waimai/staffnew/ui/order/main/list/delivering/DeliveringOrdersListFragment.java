/*
 * Shows the courier's list of orders awaiting delivery, loaded in pages through the view model and
 * kept current by event-bus messages, single-order reloads and a once-a-minute row refresh.
 * bindData attaches the bus and LiveData observers and then asks for page 1; onOrdersLoaded
 * replaces the list for page 1 or appends unseen orders for later pages, then advances pageIndex,
 * which the load-more callback passes as the next page. Row actions such as marking an order
 * delivered go through the view model, and the status result triggers a reload of that one order,
 * which updates or removes its row. The minute timer is started when a first page has orders and
 * stopped when one comes back empty or the view is destroyed.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.resources.Id;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixrotix.panda.android.lib.tool.DensityUtils;
import com.ixrotix.panda.android.lib.tool.ListUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.jalrebex.waimai.staffnew.common.tool.ClipboardUtils;
import com.jalrebex.waimai.staffnew.common.tool.NavigationAppChooser;
import com.jalrebex.waimai.staffnew.ui.order.common.business.OrderDialogs;
import com.jalrebex.waimai.staffnew.ui.order.common.business.OrderOperations;
import com.jalrebex.waimai.staffnew.ui.order.common.business.manager.OrderCallRecordStore;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.NewOrderDetailViewParams;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.manager.ContactCustomerHelper;
import com.jalrebex.waimai.staffnew.ui.order.main.list.base.entity.bean.BaseDeliveryOrderItemBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.adapter.DeliveringOrderListMultiAdapter;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.DeliveringOrderItemBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.DeliveringOrderResultBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.RefreshDeliveringOrderEventModel;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.SingleDeliveringOrderModel;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.UpdateOrderStatusResultModel;
import com.jalrebex.waimai.staffnew.ui.order.main.takephoto.contactcustomer.entity.CanNotContactCustomerViewParams;
import com.jalrebex.waimai.staffnew.ui.order.main.zoomin.ZoomInOrderSnViewParams;
import com.jalrebex.waimai.staffnew.widget.decoration.LinearLayoutMarginDecoration;
import com.jalrebex.waimai.staffnew.widget.msgbox.RefreshLayoutMsgBox;
import com.jalrebex.waimai.staffnew.widget.view.SortView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.valdavel.framework.base.activity.message.MsgBox;
import com.valdavel.framework.base.entity.params.BaseViewParams;
import com.valdavel.framework.base.fragment.base.BaseMvvmFragment;

import app.thread.MainThreadExecutor;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.common.AppEventBus;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import kotlin.Unit;

import app.res.LayoutIds;
import app.res.ViewIds;

import app.tracking.UserSession;

/**
 * 待配送订单列表
 */
@Route(path = "/app/ui/order/main/list/delivering/DeliveringOrdersListFragment")
public class DeliveringOrdersListFragment extends BaseMvvmFragment<BaseViewParams, DeliveringOrdersListFragmentViewModel> {

    RecyclerView orderRecyclerView;
    SmartRefreshLayout refreshLayout;
    SortView sortView;
    FrameLayout loadingContainer;

    private DeliveringOrderListMultiAdapter adapter;

    private Disposable refreshTimerDisposable;

    /**
     * Next page to request: refreshOrderList resets it to 1 and onOrdersLoaded increments it after
     * every result, so once page 1 arrives it is 2 and the next load-more asks for page 2.
     */
    private int pageIndex = 1;

    //滑动监听
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        // Posts true while the list is being dragged or is settling and false once it goes idle,
        // on the bus key that animates the home screen's entry icon.
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            //滑动列表时通知首页入口图标
            AppEventBus.getInstance().with("key_animate_home_activity_enter_icon", Boolean.class).postValue(newState != RecyclerView.SCROLL_STATE_IDLE);
        }
    };

    /**
     * 商家出餐推送
     */
    private void onShopOutMealPush(Integer message) {
        refreshOrderList();
    }

    /**
     * 更新聊天消息未读数
     */
    private void onChatMessageCountUpdate(Integer message) {
        refreshUnreadMessageCount();
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        registerEventObservers();

        getViewModel().getOrderListLiveData()
                .observe(this, this::onOrdersLoaded);
        getViewModel().getUpdateStatusLiveData()
                .observe(this, this::onOrderStatusUpdated);
        getViewModel().getSingleOrderLiveData()
                .observe(this, this::onSingleOrderRefreshed);
        // The flag carried by this LiveData is not read; see setLoadingVisible.
        getViewModel().getLoadCompletedLiveData()
                .observe(this, this::setLoadingVisible);

        // The first load is requested after the observers above are attached, so its result is
        // delivered to onOrdersLoaded.
        refreshOrderList();
    }

    @Override
    public int getContentViewResId() {
        return LayoutIds.fragment_delivering_orders_list;
    }

    @Override
    public int getViewCode() {
        return 20003;
    }

    @Override
    public void initAdapter(@NonNull Bundle savedInstanceState) {
        adapter = new DeliveringOrderListMultiAdapter();
        orderRecyclerView.setAdapter(adapter);

        int margin = DensityUtils.dpToPx(12f);
        // 12 dp is converted to pixels once and used for three of the decoration's four margins,
        // the remaining one being zero.
        orderRecyclerView.addItemDecoration(new LinearLayoutMarginDecoration(margin, margin, 0, margin));

        adapter.setOnItemChildClickListener(this::onItemChildClick);
        adapter.setOnItemChildLongClickListener(this::onItemChildLongClick);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        // Pull-to-refresh always restarts at page 1, while load-more requests whatever page
        // pageIndex currently holds.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshOrderList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getViewModel().loadOrderList(pageIndex);
            }
        });
        sortView.setOnSortListener(this::onSortChanged);
        // setOnScrollListener replaces any listener set earlier rather than adding to it.
        orderRecyclerView.setOnScrollListener(scrollListener);
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        // initAdapter and initListener dereference these fields, so they depend on initView having
        // run first.
        loadingContainer = findView(Id.m_base_fl_loading);
        orderRecyclerView = findView(ViewIds.rv_order_list);
        refreshLayout = findView(ViewIds.srl_order_list);
        sortView = findView(ViewIds.sv_order_sort);
    }

    @Override
    protected Class<DeliveringOrdersListFragmentViewModel> getViewModelClass() {
        return DeliveringOrdersListFragmentViewModel.class;
    }

    /**
     * 注册订单列表相关事件
     */
    private void registerEventObservers() {
        //刷新订单列表
        AppEventBus.getInstance().with("key_refresh_delivering_order_list", RefreshDeliveringOrderEventModel.class)
                .observe(this, this::onRefreshOrderEvent);
        AppEventBus.getInstance().with("key_refresh_single_delivering_order_list", RefreshDeliveringOrderEventModel.class)
                .observe(this, this::onRefreshOrderEvent);

        AppEventBus.getInstance().with("key_shop_out_meal_push", Integer.class) //使用整型占位无意义
                .observe(this, this::onShopOutMealPush);

        //更新未读消息数
        AppEventBus.getInstance().with("key_update_chat_message_count", Integer.class) //使用整型占位无意义
                .observe(this, this::onChatMessageCountUpdate);
    }

    /**
     * The adapter argument is ignored; the item comes from this fragment's own adapter.
     * Long-pressing the shop address, customer address or order number copies that text with a
     * toast; true is returned for every view, so the long press is always consumed.
     */
    public boolean onItemChildLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        BaseDeliveryOrderItemBean orderItemBean = this.adapter.getItem(position);

        int viewId = view.getId();
        if (viewId == ViewIds.tv_order_shop_address) {
            ClipboardUtils.copyWithToast(getActivityCtx(), "shopAddress", orderItemBean.getShopAddress());
            return true;
        }

        if (viewId == ViewIds.tv_order_user_address) {
            ClipboardUtils.copyWithToast(getActivityCtx(), "customerAddress", orderItemBean.getCustomerAddress());
            return true;
        }

        if (viewId == ViewIds.tv_order_sn) {
            ClipboardUtils.copyWithToast(getActivityCtx(), "orderSn", orderItemBean.getOrderSn());
            return true;
        }

        return true;
    }

    /**
     * Each branch returns after its action, so a tap triggers at most one of them; the item is
     * looked up from this fragment's adapter by position.
     */
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        DeliveringOrderItemBean orderItemBean = this.adapter.getItem(position);
        int viewId = view.getId();
        // Both navigation branches need the host activity to be an AppCompatActivity; otherwise
        // the tap does nothing.
        if (viewId == ViewIds.iv_navigate_user) {
            if (getActivity() instanceof AppCompatActivity) {
                NavigationAppChooser.navigate(((AppCompatActivity) getActivity()), orderItemBean.getCustomerLat(), orderItemBean.getCustomerLon(), orderItemBean.getCustomerAddress());
            }
            return;
        }
        if (viewId == ViewIds.iv_navigate_shop) {
            if (getActivity() instanceof AppCompatActivity) {
                NavigationAppChooser.navigate(((AppCompatActivity) getActivity()), orderItemBean.getShopLat(), orderItemBean.getShopLon(), orderItemBean.getShopAddress());
            }
            return;
        }
        if (viewId == ViewIds.iv_order_bottom_operation_call_phone) {
            // When the dial flow calls back, the order number is recorded in the call-record store
            // through onCallPhoneHandled.
            OrderOperations.dialCustomerPhone(orderItemBean.getOrderSn(), 0, orderItemBean.getOrderInfo(), () -> onCallPhoneHandled(orderItemBean));
            return;
        }

        if (viewId == ViewIds.cl_order_bottom_operation_send_msg) {
            onSendMessageClick(orderItemBean);
            return;
        }

        if (viewId == ViewIds.tv_order_bottom_operation_update) {
            // The list is not changed here; the status result arrives on the update LiveData, and
            // onOrderStatusUpdated then reloads only this order.
            getViewModel().markOrderDelivered(orderItemBean);
            return;
        }

        if (viewId == ViewIds.tv_order_sn) {
            getNavi().navigateTo("/app/ui/order/main/zoomin/ZoomInOrderSnActivity", new ZoomInOrderSnViewParams(orderItemBean.getOrderSnAbbreviation()));
            return;
        }

        // Tapping the shop card or either address opens the same detail screen as tapping the
        // whole row.
        if (viewId == ViewIds.cl_order_arrive_shop_root
                || viewId == ViewIds.tv_order_shop_address
                || viewId == ViewIds.tv_order_user_address) {
            getNavi().navigateTo("/app/ui/order/main/detail/NewOrderDetailActivity", new NewOrderDetailViewParams(orderItemBean.getOrderSn()));
            return;
        }

        if (viewId == ViewIds.tv_advance_payment) {
            OrderDialogs.showAdvancePaymentPrompt(this);
            return;
        }

        // The screen for an unreachable customer takes a list of order numbers; here it always
        // holds just this row's order.
        if (viewId == ViewIds.tv_can_not_contact_customer) {
            CanNotContactCustomerViewParams viewParams = new CanNotContactCustomerViewParams();
            ArrayList<String> orderSnList = new ArrayList<>();
            orderSnList.add(orderItemBean.getOrderSn());
            viewParams.setOrderSnList(orderSnList);
            viewParams.setImInfoList(orderItemBean.getImInfoList());
            viewParams.setCustomerPhone(orderItemBean.getOrderInfo());
            getNavi().navigateTo("/app/ui/order/main/takephoto/contactcustomer/CanNotContactCustomerActivity", viewParams);
        }
    }

    /**
     * 拨打电话后记录订单号
     *
     * @param orderDetailBean 订单详情
     */
    private static Unit onCallPhoneHandled(DeliveringOrderItemBean orderDetailBean) {
        // Runs after the customer has been dialled, so later code can tell that this order was
        // already called.
        OrderCallRecordStore.Companion.getInstance().recordOrderSn(orderDetailBean.getOrderSn());
        return null;
    }

    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        getNavi().navigateTo("/app/ui/order/main/detail/NewOrderDetailActivity", new NewOrderDetailViewParams(this.adapter.getItem(position).getOrderSn()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every row is notified with a distance payload on each resume, so rows can rebind just
        // the distance instead of the whole item.
        refreshOrderDistance();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes the minute timer with the view; AutoDispose also ends it at ON_DESTROY if this
        // step is skipped.
        stopCountDownTimer();
    }

    /**
     * 订单数据加载成功
     */
    private void onOrdersLoaded(@NonNull DeliveringOrderResultBean deliveringOrderResultBean) {

        // Page 1 replaces the whole list and sets the empty view and the distance display mode
        // from the result; the row timer runs only when this first page has orders.
        if (pageIndex == 1) {
            adapter.setEmptyView(LayoutIds.layout_no_order);
            adapter.setProviderMode(deliveringOrderResultBean.getDistanceUnit());
            adapter.setList(deliveringOrderResultBean.getOrderList());

            if (ListUtils.isNotEmpty(deliveringOrderResultBean.getOrderList())) {
                startCountDownTimer();
            } else {
                stopCountDownTimer();
            }

        } else {
            // For later pages, orders whose number is already shown are dropped before appending;
            // an empty page turns load-more off until refreshOrderList turns it back on.
            if (ListUtils.isNotEmpty(deliveringOrderResultBean.getOrderList())) {
                //追加未在列表中的订单
                adapter.addData(getViewModel().filterNewOrders(adapter.getData(), deliveringOrderResultBean.getOrderList()));
            } else {
                //没有更多数据
                refreshLayout.setEnableLoadMore(false);
            }
        }

        // The sort bar is shown only while the list has at least one row.
        ViewUtils.setVisibleOrGone(ListUtils.hasElements(adapter.getData()), sortView);

        // Incremented after every result, including an empty later page.
        pageIndex++;
    }

    /**
     * 单个订单数据处理成功
     */
    private void onSingleOrderRefreshed(@NonNull SingleDeliveringOrderModel model) {

        // Example: with rows A, B, C and a model for B, position is 1; a null bean removes B,
        // otherwise B's row is replaced with the fresh data.
        int position = getViewModel().indexOfOrder(adapter.getData(), model.getOrderSn());

        // An order number not found in the list (-1), or a stale index, falls through to a full
        // refresh after 600 ms instead of touching the adapter.
        if (position != -1 && position < ListUtils.sizeOf(adapter.getData())) {

            if (model.getDeliveringOrderItemBean() == null) { //已过滤
                adapter.removeAt(position);
            } else { //已更新
                adapter.setData(position, model.getDeliveringOrderItemBean());
            }

            //当前页数据全部过滤了就刷新
            if (ListUtils.sizeOf(adapter.getData()) == 0) {
                // When the last row has just been removed, the whole list is reloaded after 600 ms
                // so a next page can take its place.
                MainThreadExecutor.Companion.getInstance().postDelayed(600L, () -> refreshOrderList());
            }
        } else {
            //未知订单或当前列表为空
            MainThreadExecutor.Companion.getInstance().postDelayed(600L, () -> refreshOrderList());
        }

    }

    /**
     * 操作成功后界面更新
     */
    private void onOrderStatusUpdated(@NonNull UpdateOrderStatusResultModel model) {
        // After a status change only the affected order is fetched again, not the whole list.
        getViewModel().loadSingleOrder(model.getOrderSn());
    }

    /**
     * 刷新订单列表数据
     */
    private void refreshOrderList() {
        // Does nothing unless the user is logged in and has passed the check behind loadIsPassed.
        if (!UserSession.isLoggedIn() || !UserSession.loadIsPassed()) {
            return;
        }

        pageIndex = 1;
        // refreshLayout is null if this runs before initView has looked it up.
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(true);
        }
        getViewModel().loadOrderList(pageIndex);
    }

    /**
     * 刷新订单列表
     */
    private void onRefreshOrderEvent(@NonNull RefreshDeliveringOrderEventModel model) {
        // An event without an order number reloads the whole list; one with a number reloads only
        // that order.
        if (StringUtils.isEmpty(model.getOrderSn())) {
            refreshOrderList();
            return;
        }
        getViewModel().loadSingleOrder(model.getOrderSn());
    }

    private void onSendMessageClick(DeliveringOrderItemBean item) {
        if (item == null) {
            return;
        }
        ContactCustomerHelper.INSTANCE.openContactForItem(item);
    }

    /**
     * 倒计时刷新订单列表(订单时间)
     */
    private void startCountDownTimer() {
        // A second start while a timer is live is ignored, so at most one timer runs.
        if (refreshTimerDisposable != null) {
            return;
        }

        // The first tick comes 60 seconds after start and then every 60 seconds; ticks are handled
        // on the main thread, and the subscription also ends at the fragment's ON_DESTROY.
        refreshTimerDisposable = Observable.interval(60, 60, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe((time) -> this.refreshOrderCountDown());

    }

    /**
     * 停止下单时间刷新定时器
     */
    private void stopCountDownTimer() {
        // The field is cleared so startCountDownTimer can start a new timer later.
        if (refreshTimerDisposable != null) {
            refreshTimerDisposable.dispose();
            refreshTimerDisposable = null;
        }
    }

    /**
     * 刷新当前列表订单数据
     */
    private void refreshOrderCountDown() {
        if (ListUtils.sizeOf(adapter.getData()) > 0) {
            // Notifies every row with the countdown payload so the time shown on each order is
            // rebound without reloading data.
            adapter.notifyItemRangeChanged(0, ListUtils.sizeOf(adapter.getData()), "FLAG_ORDER_COUNT_DOWN_PAYLOAD");
        }
    }

    /**
     * 刷新当前的订单距离
     */
    private void refreshOrderDistance() {
        // Skips when the adapter is not created yet or the list is empty.
        if (adapter == null || !ListUtils.isNotEmpty(adapter.getData())) {
            return;
        }

        adapter.notifyItemRangeChanged(0, ListUtils.sizeOf(adapter.getData()), "flag_update_order_distance_payload");
    }

    /**
     * 更新聊天未读数
     */
    private void refreshUnreadMessageCount() {
        if (adapter == null || !ListUtils.hasElements(adapter.getData())) {
            return;
        }

        // Rebinds every row with the unread-count payload when the chat count changes.
        adapter.notifyItemRangeChanged(0, ListUtils.sizeOf(adapter.getData()), "flag_update_im_unread_message_count_payload");
    }

    @Override
    @NonNull
    public MsgBox getMsgBox() {
        // Created lazily and bound to refreshLayout; the view model calls finishRefreshOrLoading
        // on it when each page load ends.
        if (msgBox == null) {
            msgBox = new RefreshLayoutMsgBox(getActivity(), refreshLayout);
        }
        return msgBox;
    }

    /**
     * 加载完成后隐藏加载中视图
     */
    private void setLoadingVisible(boolean visible) {
        // The visible flag is not read: any completed load, successful or not, hides the loading
        // container.
        ViewUtils.setGone(loadingContainer);
    }

    /**
     * 筛选排序规则发送变化
     *
     * @param sortType 排序规则
     */
    private Unit onSortChanged(Integer sortType) {
        // The sort type is stored before autoRefresh triggers onRefresh, so the page-1 reload
        // already uses the new order; the list then jumps back to its top.
        getViewModel().setSortType(sortType);

        refreshLayout.autoRefresh();
        orderRecyclerView.scrollToPosition(0);

        return Unit.INSTANCE;
    }
}
