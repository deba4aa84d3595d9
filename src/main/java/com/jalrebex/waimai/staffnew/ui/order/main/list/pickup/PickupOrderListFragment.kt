/*
 * Shows a paged list of pickup orders for a delivery staff member and keeps it current while the
 * fragment is alive. Results from the view model flow into handleOrderResult, which replaces or
 * appends rows, and handleSingleOrder, which patches or removes one row. The shared page counter
 * decides which of these happens, and refreshFirstPage resets it to 1. Reloads come from
 * pull-to-refresh, sort changes, event-bus messages, status changes and resume, plus a handler
 * poll when the MQTT socket is disabled. A once-a-minute interval rebinds rows with a countdown
 * payload while the list has orders.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.pickup

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.res.LayoutIds
import app.res.ViewIds
import app.thread.MainThreadExecutor
import app.tracking.UserSession
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.common.mqtt.MqttConnectionManager
import com.jalrebex.waimai.staffnew.common.tool.ClipboardUtils
import com.jalrebex.waimai.staffnew.common.tool.NavigationAppChooser
import com.jalrebex.waimai.staffnew.databinding.FragmentPickupOrderListBinding
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryOrderActions
import com.jalrebex.waimai.staffnew.ui.order.common.business.OrderDialogs
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.NewOrderDetailViewParams
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.DeliveringOrderResultBean
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.RefreshDeliveringOrderEventModel
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.SingleDeliveringOrderModel
import com.jalrebex.waimai.staffnew.ui.order.main.list.main.DeliveryOrderContainerFragment
import com.jalrebex.waimai.staffnew.ui.order.main.list.pickup.adapter.PickupOrderMultiAdapter
import com.jalrebex.waimai.staffnew.ui.order.main.question.main.HaveQuestionViewParams
import com.jalrebex.waimai.staffnew.ui.order.main.zoomin.ZoomInOrderSnViewParams
import com.jalrebex.waimai.staffnew.widget.decoration.LinearLayoutMarginDecoration
import com.jalrebex.waimai.staffnew.widget.msgbox.RefreshLayoutMsgBox
import com.valdavel.framework.base.activity.message.MsgBox
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.fragment.base.BaseMvvmFragment
import scheduler.SchedulerProvider
import app.common.AppEventBus
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * 取餐订单列表 Fragment
 */
@Route(path = "/app/ui/order/main/list/pickup/PickupOrderListFragment")
class PickupOrderListFragment :
    BaseMvvmFragment<BaseViewParams, PickupOrderListViewModel>() {

    /**
     * Drives the polling loop and holds the fragment only through a weak reference, so queued
     * messages do not keep the fragment strongly reachable.
     */
    private class OrderListHandler(fragment: PickupOrderListFragment) : Handler() {
        private val fragmentRef = WeakReference(fragment)

        override fun handleMessage(msg: Message) {
            // Each tick re-posts itself, so the loop runs until onDestroyView removes all
            // messages, or until the fragment reference is cleared, which stops the re-post.
            if (msg.what == WHAT_REFRESH_PICKUP_LIST && fragmentRef.get() != null) {
                val fragment = fragmentRef.get()
                if (fragment?.orderAdapter != null) {
                    val orders = fragment.orderAdapter.data
                    // A tick reloads page one only when DeliveryOrderActions reports a pending
                    // out-meal order among the current rows; otherwise it just schedules the next
                    // check.
                    if (DeliveryOrderActions.hasPendingOutMealOrder(orders)) {
                        fragment.refreshFirstPage()
                    }
                }
                // The next check comes 60 000 + 1 000 = 61 000 ms later.
                sendEmptyMessageDelayed(WHAT_REFRESH_PICKUP_LIST, REFRESH_LIST_INTERVAL_MILLS + 1000)
            }
        }
    }

    private var binding: FragmentPickupOrderListBinding? = null
    /**
     * Next page to request; handleOrderResult increments it after every result, so once page 1
     * arrives it is 2 and load-more asks for page 2.
     */
    private var page = 1
    /**
     * Created on first access; every click and long-click callback is forwarded to the fragment's
     * own handlers.
     */
    private val orderAdapter by lazy {
        PickupOrderMultiAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                onItemChildClick(adapter, view, position)
            }
            setOnItemChildLongClickListener { adapter, view, position ->
                onItemChildLongClick(adapter, view, position)
            }
            setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }
        }
    }
    /**
     * Non-null only while the countdown interval is subscribed; startCountdown checks it so a
     * second subscription is never started.
     */
    private var countdownDisposable: Disposable? = null
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Posts true while the list is dragging or settling and false once it is idle.
            AppEventBus.getInstance().with("key_animate_home_activity_enter_icon", Boolean::class.java)
                .postValue(newState != RecyclerView.SCROLL_STATE_IDLE)
        }
    }

    private val orderListHandler: OrderListHandler by lazy {
        OrderListHandler(this)
    }

    // 是否第一次 onResume
    private var firstResume = true


    /**
     * Called from initListener. The delivering-order observer is tied to viewLifecycleOwner, while
     * the out-meal push observer is tied to the fragment's own lifecycle.
     */
    private fun observeEvents() {
        // 变更外卖单状态事件
        AppEventBus.getInstance().with("key_refresh_delivering_order_list", RefreshDeliveringOrderEventModel::class.java).observe(viewLifecycleOwner) {
            // The event is passed on as non-null; onRefreshEvent then chooses between a full
            // reload and a single-order lookup.
            onRefreshEvent(it!!)
            DeliveryOrderActions.trackAutoRefresh(1)
        }
        // 商家出餐推送
        AppEventBus.getInstance().with("key_shop_out_meal_push", Int::class.java)
            .observe(this) {
                refreshFirstPage()
                DeliveryOrderActions.trackAutoRefresh(1)
            }
    }

    /**
     * Page 1 replaces the whole list, resets the empty view and the distance unit, and starts or
     * stops the countdown depending on whether any orders came back; later pages only append.
     */
    private fun handleOrderResult(orderResultBean: DeliveringOrderResultBean) {
        if (page == 1) {
            orderAdapter.setEmptyView(LayoutIds.layout_no_order)
            orderAdapter.updateProviders(orderResultBean.distanceUnit)
            orderAdapter.setList(orderResultBean.orderList)
            if (ListUtils.hasElements(orderResultBean.orderList)) {
                startCountdown()
            } else {
                stopCountdown()
            }
        } else {
            if (ListUtils.hasElements(orderResultBean.orderList)) {
                // 过滤重复数据
                val existingOrders = orderAdapter.data
                val newOrders = orderResultBean.orderList
                // The view model drops orders already shown, so an order present in both the
                // current rows and the new page is not listed twice.
                val filteredNewOrders = viewModel.excludeExistingOrders(existingOrders, newOrders)
                orderAdapter.addData(filteredNewOrders)
            } else {
                // 已经是最后一页
                binding?.refreshLayout?.setEnableLoadMore(false)
            }
        }

        // The sort bar is visible only while the adapter holds at least one row.
        val orderListExists = ListUtils.hasElements(orderAdapter.data)
        ViewUtils.setVisibleOrGone(orderListExists, binding?.orderSort)
        // Incremented even after an empty later page, so page always points past the last page
        // requested.
        page++
    }

    /**
     * Finds the row by order sn; a missing order (index -1) or an index outside the current data
     * is ignored.
     */
    private fun handleSingleOrder(model: SingleDeliveringOrderModel) {
        val data = orderAdapter.data
        val orderSn = model.orderSn
        val position = viewModel.indexOfOrder(data, orderSn)
        if (position == -1 || position >= ListUtils.sizeOf(orderAdapter.data)) {
            return
        }
        // A null item means the order has left the pickup state, so its row is removed; otherwise
        // the row is replaced in place.
        if (model.deliveringOrderItemBean == null) {
            // 取餐单状态变更，需要从列表中移除
            orderAdapter.removeAt(position)
        } else {
            orderAdapter.setData(position, model.deliveringOrderItemBean!!)
        }
        // When the last row is gone, after 600 ms the list reloads and the parent switches to the
        // delivering tab.
        if (ListUtils.sizeOf(orderAdapter.data) == 0) {
            MainThreadExecutor.getInstance().postDelayed(600) {
                refreshAndSelectDelivering()
            }
        }
    }

    private fun refreshAndSelectDelivering() {
        refreshFirstPage()
        selectDeliveringTab()
    }

    /**
     * Long press on the shop address, customer address or order sn copies that text with a toast.
     * It returns true for every child, so the long press is consumed even on other views.
     */
    private fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        val bean = orderAdapter.getItem(position)
        val bindId = view.id
        if (bindId == ViewIds.tv_order_shop_address) {
            ClipboardUtils.copyWithToast(
                activityCtx,
                "shopAddress",
                bean.shopAddress
            )
        } else if (bindId == ViewIds.tv_order_user_address) {
            ClipboardUtils.copyWithToast(
                activityCtx,
                "customerAddress",
                bean.customerAddress
            )
        } else if (bindId == ViewIds.tv_order_sn) {
            ClipboardUtils.copyWithToast(
                activityCtx,
                "orderSn",
                bean.orderSn
            )
        }
        return true
    }

    /**
     * Does nothing unless the user is logged in and loadIsPassed holds. Resets page to 1 and
     * re-enables load-more, which an earlier empty page may have turned off.
     */
    private fun refreshFirstPage() {
        if (UserSession.isLoggedIn() && UserSession.loadIsPassed()) {
            page = 1
            binding?.refreshLayout?.setEnableLoadMore(true)
            viewModel.loadOrderPage(page)
        }
    }

    /**
     * A blank orderSn reloads the first page; otherwise only that order is looked up by sn.
     */
    private fun onRefreshEvent(eventModel: RefreshDeliveringOrderEventModel) {
        if (StringUtils.isEmpty(eventModel.orderSn)) {
            refreshFirstPage()
        } else {
            viewModel.searchOrderBySn(eventModel.orderSn)
        }
    }

    /**
     * First tick comes after 60 s, then every 60 s, delivered on the main thread. Each tick
     * rebinds every row with the countdown payload. The subscription ends on the fragment's
     * ON_DESTROY or when stopCountdown disposes it.
     */
    private fun startCountdown() {
        if (countdownDisposable == null) {
            countdownDisposable = Observable.interval(60, 60, TimeUnit.SECONDS)
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe {
                    val orderCount =
                        ListUtils.sizeOf(orderAdapter.data)
                    if (orderCount > 0) {
                        orderAdapter.notifyItemRangeChanged(0, orderCount, "FLAG_ORDER_COUNT_DOWN_PAYLOAD")
                    }
                }
        }
    }

    /**
     * Can be called when nothing is running; clearing the field lets a later startCountdown
     * subscribe again.
     */
    private fun stopCountdown() {
        countdownDisposable?.dispose()
        countdownDisposable = null
    }

    /**
     * The as? cast makes this do nothing when the parent is not a DeliveryOrderContainerFragment.
     */
    private fun selectDeliveringTab() {
        val containerFragment = parentFragment as? DeliveryOrderContainerFragment
        containerFragment?.selectTabByKey("/app/ui/order/main/list/delivering/DeliveringOrdersListFragment")
    }

    /**
     * Runs on every resume; it rebinds all rows with the distance payload and does nothing when
     * the list is empty.
     */
    private fun refreshDistance() {
        if (ListUtils.hasElements(orderAdapter.data)) {
            orderAdapter.notifyItemRangeChanged(0, ListUtils.sizeOf(orderAdapter.data), "flag_update_order_distance_payload")
        }
    }

    /**
     * Dispatches on the clicked child's id. Both navigation buttons act only when the host
     * activity is an AppCompatActivity.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = orderAdapter.getItem(position)
        val bindId = view.id
        if (bindId == ViewIds.iv_navigate_user) {
            activity.let {
                if (it is AppCompatActivity) {
                    NavigationAppChooser.navigate(it, bean.customerLat, bean.customerLon, bean.customerAddress)
                }
            }
        } else if (bindId == ViewIds.iv_navigate_shop) {
            activity.let {
                if (it is AppCompatActivity) {
                    NavigationAppChooser.navigate(it, bean.shopLat, bean.shopLon, bean.shopAddress)
                }
            }
        } else if (bindId == ViewIds.tv_arrive_shop_update_order_status) {
            viewModel.markArrivedAtShop(bean)
        } else if (bindId == ViewIds.tv_order_sn) {
            // Opens a screen showing the abbreviated order sn.
            navi.navigate("/app/ui/order/main/zoomin/ZoomInOrderSnActivity", ZoomInOrderSnViewParams(bean.orderSnAbbreviation))
        } else if (bindId == ViewIds.cl_order_arrive_shop_root || bindId == ViewIds.tv_order_shop_address || bindId == ViewIds.tv_order_user_address) {
            navi.navigate("/app/ui/order/main/detail/NewOrderDetailActivity", NewOrderDetailViewParams(bean.orderSn))
        } else if (bindId == ViewIds.tv_advance_payment) {
            OrderDialogs.showAdvancePaymentPrompt(this)
        } else if (bindId == ViewIds.tv_have_a_question) {
            navi.navigate(
                "/app/ui/order/main/question/main/HaveQuestionActivity",
                HaveQuestionViewParams(bean.orderSn, bean.orderSnAbbreviation, viewModel.formatOrderInfo(bean))
            )
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = orderAdapter.getItem(position)
        navi.navigate("/app/ui/order/main/detail/NewOrderDetailActivity", NewOrderDetailViewParams(bean.orderSn))
    }

    /**
     * Observers are registered before the first load, so the page-1 result reaches
     * handleOrderResult.
     */
    override fun bindData(argsBundle: Bundle) {
        viewModel.orderResultLiveData.observe(this) {
            handleOrderResult(it!!)
        }
        viewModel.statusResultLiveData.observe(this) {
            // 刷新列表
            MainThreadExecutor.getInstance().postDelayed(500) {
                refreshFirstPage()
            }
        }
        viewModel.singleOrderLiveData.observe(this) {
            handleSingleOrder(it!!)
        }
        // Every emission hides the loading layout, whatever value it carries.
        viewModel.loadingLiveData.observe(this) {
            val loadingLayout = binding?.loadingDialog?.contentLayout
            ViewUtils.setGone(loadingLayout)
        }
        refreshFirstPage()
        // Polling starts only when the MQTT socket is disabled.
        if (!MqttConnectionManager.instance.isMqttSocketEnabled()) {
            orderListHandler.sendEmptyMessageDelayed(WHAT_REFRESH_PICKUP_LIST, REFRESH_LIST_INTERVAL_MILLS + 1000)
        }
    }

    override fun getContentViewResId(): Int = LayoutIds.fragment_pickup_order_list

    /**
     * Created once and cached in msgIndicator, bound to the refresh layout.
     */
    override fun getMsgBox(): MsgBox {
        if (msgIndicator == null) {
            msgIndicator = RefreshLayoutMsgBox(activity, binding?.refreshLayout)
        }
        return msgIndicator
    }

    override fun getViewCode(): Int = 20030

    override fun getViewModelClass(): Class<PickupOrderListViewModel> = PickupOrderListViewModel::class.java

    override fun initAdapter(argsBundle: Bundle) {
        binding?.orderList?.apply {
            adapter = orderAdapter
            // 12 dp converted to pixels is passed for three of the decoration's margins and 0 for
            // the third argument.
            val horizontalMargin = DensityUtils.dpToPx(12.0F)
            addItemDecoration(LinearLayoutMarginDecoration(horizontalMargin, horizontalMargin, 0, horizontalMargin))
        }
    }

    override fun initListener(argsBundle: Bundle) {
        binding?.refreshLayout?.setOnRefreshListener {
            refreshFirstPage()
            DeliveryOrderActions.trackManualRefresh(1)
        }
        binding?.refreshLayout?.setOnLoadMoreListener {
            // Requests the current page value, which already points past the last page handled.
            viewModel.loadOrderPage(page)
        }
        binding?.orderList?.setOnScrollListener(onScrollListener)
        // Stores the new sort type, starts the refresh layout's auto refresh and scrolls back to
        // the first row.
        binding?.orderSort?.setOnSortListener {
            viewModel.sortType = it
            binding?.refreshLayout?.autoRefresh()
            binding?.orderList?.scrollToPosition(0)
        }
        observeEvents()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPickupOrderListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Ends the countdown and removes every pending handler message, which ends the polling loop
     * together with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        stopCountdown()
        orderListHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Distance rows are refreshed on each resume.
     */
    override fun onResume() {
        super.onResume()
        refreshDistance()
        // Later resumes reload only when isRefreshDue reports so for the current rows.
        if (!firstResume && viewModel.isRefreshDue(orderAdapter.data)) {
            // 第一次 onResume 不需要刷新列表（bindData 会刷新列表）
            refreshFirstPage()
        }
        firstResume = false
    }

    companion object {

        // 定时刷新列表间隔时间（毫秒）
        private const val REFRESH_LIST_INTERVAL_MILLS = 60 * 1000L

        // 自动刷新列表
        private const val WHAT_REFRESH_PICKUP_LIST = 1
    }
}
