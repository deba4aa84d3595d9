/*
 * Lists today's fix-point orders and drives their pickup and arrival flow. Orders load from the
 * presenter as (page, 100) and arrive in onTodayOrdersLoaded as a FixPointPendModel1, whose today
 * list replaces or extends the adapter data depending on pageIndex. Three event-bus subscriptions,
 * observed on the main thread and disposed at ON_DESTROY, handle the events. A submit event opens
 * a confirm dialog or checks the deadline before posting a status. A cancel event posts status 3
 * for one order, and a change event reloads page 1. Status submissions and event-driven reloads
 * show the progress HUD, which onTodayOrdersLoaded dismisses whenever json is non-null.
 */
package com.jalrebex.waimai.staffnew.fragment.fixpoint.order;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.ixrotix.panda.android.lib.tool.LogUtils;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.adapter.fixtoday.FixpointTodayOrderAdapter;
import com.jalrebex.waimai.staffnew.bean.FixPointPendModel1;
import com.jalrebex.waimai.staffnew.contract.TodayOrderContract;
import com.jalrebex.waimai.staffnew.dialog.TowButtonNoTitleDailog;
import com.jalrebex.waimai.staffnew.event.FixPointOrderSubmitEvent;
import com.jalrebex.waimai.staffnew.event.OrderCancelEvent;
import com.jalrebex.waimai.staffnew.event.OrderChangedEvent;
import com.jalrebex.waimai.staffnew.presenter.TodayOrderPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.valdavel.framework.base.FrameworkBaseFragment;
import com.valdavel.framework.eventbus.Rx2Bus;
import com.valdavel.framework.mvp.presenter.MvpPresenter;
import com.valdavel.framework.rx.RxSubscriptionManager;
import com.valdavel.framework.svprogresshud.SVProgressHUD;
import app.toast.ToastUtil;
import com.valdavel.framework.widget.CommonRefreshHeader;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrderTodayFragment extends FrameworkBaseFragment implements TodayOrderContract.View {


    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefresh;

    private static int tabPosition;
    private SVProgressHUD progressHud;

    private List<FixPointPendModel1.TodayListBean> todayList = new ArrayList<>();
    private FixpointTodayOrderAdapter adapter;
    private FixPointPendModel1.TodayListBean.ShopWithOrderListBean.ShopBean shop;
    /**
     * Page of the latest load; onTodayOrdersLoaded replaces the data when it is 1 and appends
     * otherwise, so each path that reloads from the start resets it first.
     */
    private int pageIndex = 1;
    private List<FixPointPendModel1.TodayListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean> orderDetails;
    private FixPointPendModel1.TodayListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean orderDetail ;

    @Override
    public MvpPresenter createPresenter() {
        return getDelegate();
    }

    public static OrderTodayFragment newInstance(int tabPosition){
        OrderTodayFragment.tabPosition = tabPosition;
        return new OrderTodayFragment();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // initViews runs first so the adapter and HUD exist before any listener or the first load
        // can reach them.
        initViews();
        initListeners();
        loadOrders();
    }

    private void initViews(){
        progressHud = SVProgressHUD.getInstance();
        adapter = new FixpointTodayOrderAdapter();
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setAdapter(adapter);
        // The empty view is set up front, so the list shows the no-order layout until data
        // arrives.
        adapter.setEmptyView(R.layout.layout_no_order , mRecyclerview);
    }

    /**
     * The first load and each refresh ask for page 1 with a page size of 100, while load-more
     * sends the current pageIndex.
     */
    private void loadOrders(){
        ((TodayOrderContract.Presenter)getPresenter()).loadTodayOrders(1 , 100);
    }

    private void initListeners() {
        mSmartRefresh.setRefreshHeader(new CommonRefreshHeader(getActivity()));
        mSmartRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        mSmartRefresh.g();
        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            mSmartRefresh.b(2000);
            pageIndex =  1;
            ((TodayOrderContract.Presenter)getPresenter()).loadTodayOrders(1 , 100);
        });
        mSmartRefresh.setOnLoadMoreListener(refreshLayout -> {
            mSmartRefresh.c(2000);
            pageIndex ++;
            ((TodayOrderContract.Presenter)getPresenter()).loadTodayOrders(pageIndex , 100);
        });

        // The handlers show dialogs and the HUD, so events are observed on the main thread;
        // AutoDispose ends each stream at ON_DESTROY, and each subscription is also registered
        // with RxSubscriptionManager under this class.
        RxSubscriptionManager.add(
                OrderTodayFragment.class,
                Rx2Bus.getInstance().toObservable(FixPointOrderSubmitEvent.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this,
                                Lifecycle.Event.ON_DESTROY)))
                        .subscribe(event -> showPickupDialog(event)));

        RxSubscriptionManager.add(
                OrderTodayFragment.class,
                Rx2Bus.getInstance().toObservable(OrderCancelEvent.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this,
                                Lifecycle.Event.ON_DESTROY)))
                        .subscribe(event -> {
                            // Sends the event's single order number with status 3 to the
                            // presenter.
                            progressHud.show();
                            ((TodayOrderContract.Presenter)getPresenter()).updateOrderStatus(event.getOrder().getOrderSn() , 3);
                        }));

        RxSubscriptionManager.add(
                OrderTodayFragment.class,
                Rx2Bus.getInstance().toObservable(OrderChangedEvent.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this,
                                Lifecycle.Event.ON_DESTROY)))
                        .subscribe(event -> {
                            progressHud.show();
                            // Reset so the page-1 result replaces the list instead of being
                            // appended.
                            pageIndex = 1;
                            ((TodayOrderContract.Presenter)getPresenter()).loadTodayOrders(1 , 100);
                        }));

    }

    /**
     * Gathers every order number from the event into orderSns and counts the orders whose status
     * is 25 or 26. If that count equals the order total, a confirm dialog submits status 5.
     * Otherwise a deadline check either submits status 4 or shows a toast. An event with no orders
     * gives a count of 0 equal to its size of 0, so it takes the dialog path with an empty array.
     */
    private void showPickupDialog(FixPointOrderSubmitEvent event){
        shop = event.getShop();
        orderDetails = event.getOrders();
        // Every order number goes into the array whatever its status; statuses only decide whether
        // an order is counted.
        String[] orderSns  = new String[orderDetails.size()];
        int finishOrderNum = 0;
        for (int i= 0 ; i<orderDetails.size() ;i++){
            orderDetail = orderDetails.get(i);
            orderSns[i] = orderDetail.getOrderSn();
            int status = orderDetail.getOrderStatus();
            if(status == 17){
                continue;
            }else if(status == 25 || status == 26){
                finishOrderNum ++;
                continue;
            }
        }

        if(finishOrderNum == orderDetails.size()){     //全部订单状态都为 25 或 26 时，直接弹窗确认到达定点
            TowButtonNoTitleDailog dailog = new TowButtonNoTitleDailog(getContext(), R.style.dialog_theme);
            dailog.setContentTv("确定到达定点了吗");
            dailog.setLeftButtonTv(getString(R.string.cancel));
            dailog.setRightButtonTv(getString(R.string.sure));
            dailog.setOnClickListener(new TowButtonNoTitleDailog.ButtonClickListener() {
                @Override
                public void onRightClick() {
                    // orderSns is serialized as a JSON array of strings, for example ["A1","A2"].
                    submitOrderStatus(5,  JSON.toJSONString(orderSns));

                }

                @Override
                public void onLeftClick() {
                    dailog.dismiss();
                }
            });
            dailog.show();
        }else{
            FixPointPendModel1.TodayListBean.FixPointTimeBean timeBean = event.getTodayItem().getFixPointTime();
            String dateStr = timeBean.getDateStr();
            String deadlineTime = timeBean.getDeadlineTime();
            // The date string and the time are joined with a space, so together they must match
            // the yyyy-MM-dd HH:mm pattern parsed below.
            String deadLine = dateStr + " " + deadlineTime;
            SimpleDateFormat sdfs = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String currentDate = sdfs.format(new Date());

            LogUtils.log("deadlineTime:"+deadLine);
            LogUtils.log("currentDate:" + currentDate);
            LogUtils.log("current:" + currentDate.compareTo(deadLine));
            //比较时间差
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            try {
                Date dd =dateFormat.parse(currentDate);
                Date d1 =dateFormat.parse(deadLine);
                // The current time was formatted to minutes and parsed again, which drops its
                // seconds. Example: with a same-day deadline of 11:30, 11:30:45 becomes 11:30,
                // diff is 0 and pickup is refused, while 11:31 gives a diff of 60000 and submits
                // status 4.
                long diff = dd.getTime()-d1.getTime();
                if(diff >0){  //如果已经过了配送截至日期，可以直接取餐
                    submitOrderStatus(4, JSON.toJSONString(orderSns));
                }else{  //未到截至时间，不允许取餐
                    ToastUtil.show(getString(R.string.未到取餐时间));
                    return;
                }

            } catch (ParseException e) {
                // If either string fails to parse, the stack trace is printed and nothing is
                // submitted or shown.
                e.printStackTrace();
            }
        }

    }

    private void submitOrderStatus(int status , String orderSns) {
        // The HUD shown here stays up until a later onTodayOrdersLoaded with non-null json
        // dismisses it.
        progressHud.show();
            ((TodayOrderContract.Presenter)getPresenter()).submitOrderStatus(status,  orderSns);

    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_today;
    }

    public TodayOrderContract.Presenter getDelegate() {
        return new TodayOrderPresenter();
    }

    @Override
    public void onOrderSubmitted(String json) {
            // After a submit, the list reloads from page 1 so the changed statuses replace the
            // shown orders.
            pageIndex = 1;
            ((TodayOrderContract.Presenter)getPresenter()).loadTodayOrders(1, 100);
    }

    @Override
    public void onDeadlineSet(String json) {
        // Reloads from page 1 for the same reason as after a submit.
        pageIndex = 1;
       ((TodayOrderContract.Presenter)getPresenter()).loadTodayOrders(1, 100);
    }

    @Override
    public void onTodayOrdersLoaded(String json) {
        // A null json returns at once, leaving the list and the HUD as they are.
        if(json == null){
            return;
        }
        FixPointPendModel1 model = JSON.parseObject(json, FixPointPendModel1.class);
        // A null model still dismisses the HUD but leaves the list unchanged.
        if(model == null){
            progressHud.dismiss();
            return;
        }
        // Example: after a load-more sets pageIndex to 2, the new today items are appended after
        // those of page 1.
        if(pageIndex == 1){
            adapter.setNewData(model.getTodayList());
        }else{
            adapter.addData(model.getTodayList());
        }
        progressHud.dismiss();
    }
}
