/*
 * Shows a paged, pull-to-refresh list of orders a courier can grab, kept current from view-model
 * results and app-wide event-bus messages. bindData connects the view model's LiveData to handlers
 * and, when UserSession.loadIsPassed(), calls refreshList. refreshList resets paging, requests
 * page 1 and restarts a one-minute handler that repaints order performance times. Each loaded page
 * flows into onOrderListLoaded, which replaces or appends rows and advances pageIndex. Grab
 * results and removal events then prune rows, and a list that ends up empty triggers another
 * refresh. Scroll position decides whether an outside refresh request reloads at once or only
 * shows a tip.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.grab;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.ixrotix.panda.android.lib.tool.ListUtils;
import com.ixrotix.panda.android.lib.tool.DensityUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.jalrebex.waimai.staffnew.ui.order.common.business.OrderDialogs;
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryOrderActions;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.GrabOrderResultModel;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.NewOrderDetailViewParams;
import com.jalrebex.waimai.staffnew.ui.order.main.list.grab.adapter.NewOrdersListAdapter;
import com.jalrebex.waimai.staffnew.ui.order.main.list.grab.entity.NewOrderItemBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.grab.entity.NewOrderResultBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.grab.entity.RefreshGrabOrderEventModel;
import com.jalrebex.waimai.staffnew.widget.decoration.LinearLayoutMarginDecoration;
import com.jalrebex.waimai.staffnew.widget.msgbox.RefreshLayoutMsgBox;
import com.jalrebex.waimai.staffnew.widget.view.SlideRightView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valdavel.framework.base.activity.message.MsgBox;
import com.valdavel.framework.base.entity.params.BaseViewParams;
import com.valdavel.framework.base.fragment.base.BaseMvvmFragment;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.res.ViewIds;
import app.res.LayoutIds;

import app.ui.resources.Id;
import app.ui.transition.FlipAnimator;

import app.tracking.UserSession;

import app.common.AppEventBus;
@Route(path = "/app/ui/order/main/list/grab/NewOrdersListFragment")
public class NewOrdersListFragment extends BaseMvvmFragment<BaseViewParams, NewOrdersListFragmentViewModel> implements OnItemChildClickListener {
    /**
     * True while adapter position 0 is the first visible item. It starts true, only onScrolled
     * updates it, and onRefreshEvent reads it to choose between reloading and showing the tip.
     */
    private boolean atListTop = true;
    private NewOrdersListAdapter orderAdapter;
    FrameLayout loadingLayout;
    RecyclerView orderRecyclerView;
    SmartRefreshLayout refreshLayout;
    TextView refreshTipView;
    private ListRefreshHandler refreshHandler;
    /**
     * Page to request next: refreshList sets it to 1 and onOrderListLoaded adds one after each
     * result, so onLoadMore asks for the page after the last one handled.
     */
    private int pageIndex = 1;
    /**
     * Registered in initAdapter; it reports scroll activity over the event bus and tracks whether
     * the top of the list is visible.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // Posts true in any non-idle scroll state and false once scrolling is idle.
            AppEventBus.getInstance().with("key_animate_home_activity_enter_icon", Boolean.class).postValue(Boolean.valueOf(newState != RecyclerView.SCROLL_STATE_IDLE));
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // Only a LinearLayoutManager offers findFirstVisibleItemPosition; with any other
            // manager atListTop keeps its last value.
            if (NewOrdersListFragment.this.orderRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                NewOrdersListFragment.this.atListTop = ((LinearLayoutManager) NewOrdersListFragment.this.orderRecyclerView.getLayoutManager()).findFirstVisibleItemPosition() == 0;
            }
        }
    };
    /**
     * Shows and hides refreshTipView; initVariable creates it, so it is null before that step.
     */
    private FlipAnimator tipHelper;

    // Re-renders the performance time of every listed order once a minute.
    private static class ListRefreshHandler extends Handler {
        /**
         * Held weakly so a queued message does not keep a destroyed fragment reachable;
         * handleMessage stops once get() returns null.
         */
        private WeakReference<NewOrdersListFragment> fragmentRef;

        public ListRefreshHandler(NewOrdersListFragment newOrdersListFragment) {
            this.fragmentRef = new WeakReference<>(newOrdersListFragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Only code 273, the code startRefreshTimer and this handler post, is acted on.
            if (msg.what != 273) {
                return;
            }
            NewOrdersListFragment newOrdersListFragment = this.fragmentRef.get();
            // The chain ends here, with no new message posted, once the fragment is gone or the
            // list is empty; a later refreshList starts it again.
            if (newOrdersListFragment == null || newOrdersListFragment.orderAdapter == null || !ListUtils.hasElements(newOrdersListFragment.orderAdapter.getData())) {
                return;
            }
            // Passes a payload so the adapter can do a partial bind of every row, positions 0 to
            // n-1 for n orders, instead of a full rebind.
            newOrdersListFragment.orderAdapter.notifyItemRangeChanged(0, ListUtils.sizeOf(newOrdersListFragment.orderAdapter.getData()), "flag_update_order_performance_time_payload");
            // Re-posts itself, so while rows exist the repaint repeats every 60000 ms, one minute.
            sendEmptyMessageDelayed(273, 60000L);
        }
    }

    /**
     * Hides the loading overlay each time the view model posts to its loading LiveData.
     */
    private void hideLoadingView(boolean finished) {
        ViewUtils.setGone(this.loadingLayout);
    }

    /**
     * Connects four event-bus keys to the handlers below, with this fragment as the observing
     * lifecycle owner.
     */
    private void bindLiveEvents() {
        AppEventBus.getInstance().with("key_refresh_grab_order_or_show_refresh_view", Boolean.class).observe(this, value -> onRefreshEvent(value));
        AppEventBus.getInstance().with("key_refresh_grab_order_list", RefreshGrabOrderEventModel.class).observe(this, model -> onRemovedOrder(model));
        AppEventBus.getInstance().with("key_refresh_order_slide_view_layout", Integer.class).observe(this, value -> onSlideLayoutChanged(value));
        AppEventBus.getInstance().with("key_delivery_online", Boolean.class).observe(this, value -> onDeliveryOnlineChanged(value));
    }

    /**
     * Opens the order detail screen for the tapped row's orderSn; the position comes from the
     * adapter, so it indexes the current data.
     */
    private void onOrderItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        NewOrderItemBean item = this.orderAdapter.getItem(position);
        getNavi().navigate("/app/ui/order/main/detail/NewOrderDetailActivity", new NewOrderDetailViewParams(item.getOrderSn()));
    }

    /**
     * Reloads at once when the list is empty or scrolled to the top; otherwise it only shows the
     * refresh tip and leaves the rows the user is reading in place.
     */
    private void onRefreshEvent(Boolean bool) {
        if (ListUtils.isEmpty(this.orderAdapter.getData())) {
            refreshList();
        } else if (this.atListTop) {
            refreshList();
        } else {
            this.tipHelper.showIfHidden(this.refreshTipView);
        }
    }

    /**
     * Rebinds every row after the slide layout setting changes.
     */
    private void onSlideLayoutChanged(Integer num) {
        this.orderAdapter.notifyDataSetChanged();
    }

    /**
     * Fetches only when going online with nothing listed; a non-empty list is kept as it is.
     */
    private void onDeliveryOnlineChanged(Boolean online) {
        if (online.booleanValue() && ListUtils.isEmpty(this.orderAdapter.getData())) {
            refreshList();
        }
    }

    /**
     * Page 1 replaces the list and the distance unit. An empty later page calls setEnableLoadMore(false) and adds
     * the end footer. pageIndex still advances, so after an empty page 3 the next load-more asks
     * for page 4.
     */
    private void onOrderListLoaded(@NonNull NewOrderResultBean newOrderResultBean) {
        if (this.pageIndex == 1) {
            this.orderAdapter.setEmptyView(LayoutIds.new_order_list_empty);
            this.orderAdapter.setDistanceMode(newOrderResultBean.getDistanceUnit());
            // Page 1 shows the server list as given, without the duplicate filter applied to later
            // pages.
            this.orderAdapter.setList(newOrderResultBean.getOrderList());
        } else if (ListUtils.isEmpty(newOrderResultBean.getOrderList())) {
            this.refreshLayout.setEnableLoadMore(false);
            this.orderAdapter.addFooterView(View.inflate(getActivityCtx(), LayoutIds.layout_new_order_foot, null));
        } else {
            // Later pages drop orders whose orderSn is already shown: with A and B listed, a page
            // of C and B adds only C.
            this.orderAdapter.addData(getViewModel().filterNewOrders(this.orderAdapter.getData(), newOrderResultBean.getOrderList()));
        }
        this.pageIndex++;
    }

    /**
     * Runs when a row's slide control completes; the grab outcome comes back through
     * grabResultLiveData to onGrabResult.
     */
    private void onGrabOrderClick(SlideRightView slideRightView, NewOrderItemBean newOrderItemBean) {
        getViewModel().grabOrder(newOrderItemBean);
    }

    /**
     * A success removes the grabbed order. A failure on a listed order removes that row when the
     * code counts as ignorable, and otherwise rebinds it.
     */
    private void onGrabResult(@NonNull GrabOrderResultModel grabOrderResultModel) {
        if (grabOrderResultModel.isSuccess()) {
            this.orderAdapter.setList(getViewModel().removeOrder(this.orderAdapter.getData(), grabOrderResultModel.getOrderSn()));
        } else {
            int index = getViewModel().indexOfOrder(this.orderAdapter.getData(), grabOrderResultModel.getOrderSn());
            // An index of -1 means the order is no longer listed, so the list is left unchanged.
            if (index != -1 && index < ListUtils.sizeOf(this.orderAdapter.getData())) {
                if (DeliveryOrderActions.isIgnorableErrorCode(grabOrderResultModel.getCode())) {
                    this.orderAdapter.removeAt(index);
                } else {
                    this.orderAdapter.notifyItemChanged(index);
                }
            }
        }
        // After either path, an empty list fetches page 1 again; for example, grabbing the only
        // listed order triggers a refresh.
        if (ListUtils.sizeOf(this.orderAdapter.getData()) == 0) {
            refreshList();
        }
    }

    /**
     * An event carrying an orderSn removes that one row if it is present and does nothing if it is
     * absent. An event with an empty orderSn reloads the whole list.
     */
    private void onRemovedOrder(@NonNull RefreshGrabOrderEventModel refreshGrabOrderEventModel) {
        if (StringUtils.isNotEmpty(refreshGrabOrderEventModel.getRemovedOrderSn())) {
            int index = getViewModel().indexOfOrder(this.orderAdapter.getData(), refreshGrabOrderEventModel.getRemovedOrderSn());
            if (index != -1 && index < ListUtils.sizeOf(this.orderAdapter.getData())) {
                this.orderAdapter.removeAt(index);
                return;
            }
            return;
        }
        refreshList();
    }

    /**
     * Does nothing unless logged in and loadIsPassed. Otherwise it resets paging, clears footers,
     * calls setEnableLoadMore(true) and restarts the minute timer.
     */
    private void refreshList() {
        if (UserSession.isLoggedIn() && UserSession.loadIsPassed()) {
            this.pageIndex = 1;
            // An earlier empty page added the end footer and disabled load-more, so both are
            // undone before paging starts again.
            this.orderAdapter.removeAllFooterView();
            this.refreshLayout.setEnableLoadMore(true);
            getViewModel().requestOrderList(this.pageIndex);
            startRefreshTimer();
        }
    }

    /**
     * Only true acts: it swaps in a fresh empty list so the empty-view layout shows. False leaves
     * the rows untouched.
     */
    private void showEmptyList(Boolean empty) {
        if (empty.booleanValue()) {
            this.orderAdapter.setEmptyView(LayoutIds.new_order_list_empty);
            this.orderAdapter.setNewInstance(new ArrayList<>());
        }
    }

    /**
     * Clears any pending tick before scheduling a new one, so repeated refreshes keep one chain of
     * ticks rather than stacking several. Does nothing until initVariable creates the handler.
     */
    private synchronized void startRefreshTimer() {
        ListRefreshHandler listRefreshHandler = this.refreshHandler;
        if (listRefreshHandler == null) {
            return;
        }
        listRefreshHandler.removeCallbacksAndMessages(null);
        this.refreshHandler.sendEmptyMessageDelayed(273, 60000L);
    }

    /**
     * Cancels pending ticks; onDestroyView calls it so no repaint runs after the view is gone.
     */
    private void stopRefreshTimer() {
        ListRefreshHandler listRefreshHandler = this.refreshHandler;
        if (listRefreshHandler == null) {
            return;
        }
        listRefreshHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Called from onResume; notifies every row with the distance payload for a partial rebind, and
     * skips a null adapter or an empty list.
     */
    private void updateOrderDistance() {
        NewOrdersListAdapter newOrdersListAdapter = this.orderAdapter;
        if (newOrdersListAdapter == null || !ListUtils.isNotEmpty(newOrdersListAdapter.getData())) {
            return;
        }
        newOrdersListAdapter.notifyItemRangeChanged(0, ListUtils.sizeOf(newOrdersListAdapter.getData()), "flag_update_order_distance_payload");
    }

    @Override
    public void bindData(@NonNull Bundle bundle) {
        bindLiveEvents();
        getViewModel().getOrderResultLiveData().observe(this, bean -> onOrderListLoaded(bean));
        getViewModel().getGrabResultLiveData().observe(this, model -> onGrabResult(model));
        getViewModel().getLoadingLiveData().observe(this, loaded -> hideLoadingView(loaded));
        getViewModel().getEmptyLiveData().observe(this, empty -> showEmptyList(empty));
        // The first fetch needs a passed load check here, and refreshList also requires a login.
        if (UserSession.loadIsPassed()) {
            refreshList();
        }
    }

    /**
     * initAdapter registers only the advance-payment child view, so only taps on it open the
     * prompt.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        if (view.getId() == ViewIds.tv_advance_payment) {
            OrderDialogs.showAdvancePaymentPrompt(this);
        }
    }

    @Override
    public int getContentViewResId() {
        return LayoutIds.fragment_new_orders_list;
    }

    /**
     * Built lazily because it wraps refreshLayout, which initView assigns. The view model's
     * finishRefreshOrLoading calls reach the refresh layout through this box.
     */
    @Override
    @NonNull
    public MsgBox getMsgBox() {
        if (this.msgBox == null) {
            this.msgBox = new RefreshLayoutMsgBox(getActivity(), this.refreshLayout);
        }
        return this.msgBox;
    }

    @Override
    public int getViewCode() {
        return 20002;
    }

    @Override
    protected Class<NewOrdersListFragmentViewModel> getViewModelClass() {
        return NewOrdersListFragmentViewModel.class;
    }

    /**
     * Needs orderRecyclerView from initView. The item decoration gets 12 dp, converted to pixels,
     * for three of its values and 0 for the fourth.
     */
    @Override
    public void initAdapter(@NonNull Bundle bundle) {
        NewOrdersListAdapter newOrdersListAdapter = new NewOrdersListAdapter();
        this.orderAdapter = newOrdersListAdapter;
        this.orderRecyclerView.setAdapter(newOrdersListAdapter);
        int margin = DensityUtils.dpToPxWithContext(getActivityCtx(), 12.0f);
        this.orderRecyclerView.addItemDecoration(new LinearLayoutMarginDecoration(margin, margin, margin, 0));
        this.orderRecyclerView.addOnScrollListener(this.scrollListener);
        this.orderAdapter.setOnItemClickListener((adapter, view, position) -> onOrderItemClick(adapter, view, position));
        this.orderAdapter.setSlideListener((slideRightView, newOrderItemBean) -> onGrabOrderClick(slideRightView, newOrderItemBean));
        this.orderAdapter.addChildClickViewIds(ViewIds.tv_advance_payment);
        this.orderAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Pull-to-refresh reloads from page 1 and hides the tip. Load-more requests pageIndex, the
     * page after the last one handled.
     */
    @Override
    public void initListener(@NonNull Bundle bundle) {
        setOnClickListener(this.refreshTipView);
        this.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
                NewOrdersListFragment.this.refreshList();
                NewOrdersListFragment.this.tipHelper.hideIfVisible(NewOrdersListFragment.this.refreshTipView);
            }

            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
                NewOrdersListFragment.this.getViewModel().requestOrderList(NewOrdersListFragment.this.pageIndex);
            }
        });
    }

    /**
     * Creates the tip animator and the timer handler that onRefreshEvent, startRefreshTimer and
     * the tip click rely on.
     */
    @Override
    public void initVariable(@NonNull Bundle bundle) {
        this.tipHelper = new FlipAnimator();
        this.refreshHandler = new ListRefreshHandler(this);
    }

    /**
     * Looks up the views that every later setup step and handler reads. The loading overlay id
     * comes from Id rather than ViewIds.
     */
    @Override
    public void initView(@NonNull Bundle bundle) {
        this.loadingLayout = (FrameLayout) findView(Id.m_base_fl_loading);
        this.orderRecyclerView = (RecyclerView) findView(ViewIds.rv_order_list);
        this.refreshLayout = (SmartRefreshLayout) findView(ViewIds.srl_order_list);
        this.refreshTipView = (TextView) findView(ViewIds.tv_new_order_refresh);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopRefreshTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateOrderDistance();
    }

    @Override
    public void onViewClick(View view) {
        // Tapping the tip hides it, jumps to the first item and calls autoRefresh() on the refresh layout.
        if (view.getId() == ViewIds.tv_new_order_refresh) {
            this.tipHelper.hideIfVisible(this.refreshTipView);
            this.orderRecyclerView.scrollToPosition(0);
            this.refreshLayout.autoRefresh();
        }
    }
}
