/*
 * Shows one fixed-point delivery order for staff. It reads the order number from the launching
 * intent, asks the presenter to load the detail, and fills the header, fee breakdown and order
 * info from the JSON handed back to onSuccess. The status button sends a status update;
 * onUpdateSuccess then sets orderUpdated and reloads, and the next onSuccess closes the page and
 * posts an OrderChangedEvent on Rx2Bus. The current order is held in orderDetail, which every bind
 * method and click handler reads at the time it runs, so handlers see the most recently parsed
 * order.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.adapter.FixOrderDetailProductAdapter;
import com.jalrebex.waimai.staffnew.bean.fix.FixOrderDetail;
import com.jalrebex.waimai.staffnew.contract.fixorder.FixOrderDetailPresenter;
import com.jalrebex.waimai.staffnew.contract.fixorder.FixOrderDetailView;
import com.jalrebex.waimai.staffnew.dialog.NormalDialogBuilder;
import com.jalrebex.waimai.staffnew.dialog.NormalDialogTwoBtn;
import com.jalrebex.waimai.staffnew.event.OrderChangedEvent;
import com.jalrebex.waimai.staffnew.presenter.FixOrderDetailPresenterImpl;
import com.ixrotix.panda.android.lib.tool.IntentUtils;
import com.valdavel.framework.arouter.routerproxy.ArouterProxy;
import com.valdavel.framework.arouter.routerproxy.service.MapRouteProxy;
import com.valdavel.framework.base.FrameworkBaseActivity;
import com.valdavel.framework.eventbus.Rx2Bus;
import app.toast.ToastUtil;
import com.valdavel.framework.widget.layout.TopbarLayout;

import java.math.BigDecimal;

public class FixOrderDetailActivity extends FrameworkBaseActivity<FixOrderDetailView, FixOrderDetailPresenter> implements FixOrderDetailView {

    @BindView(R.id.tv_order_type)
    TextView mTvOrderType;
    @BindView(R.id.tv_order_name)
    TextView mTvOrderName;
    @BindView(R.id.rl_item_top)
    RelativeLayout mRlItemTop;
    @BindView(R.id.tv_order_point_name)
    TextView mTvOrderPointName;
    @BindView(R.id.iv_point_guide)
    ImageView mIvPointGuide;
    @BindView(R.id.tv_order_time)
    TextView mTvOrderTime;
    @BindView(R.id.tv_order_num)
    TextView mTvOrderNum;
    @BindView(R.id.tv_sum_money)
    TextView mTvSumMoney;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_order_note)
    TextView mTvOrderNote;
    @BindView(R.id.tv_order_tax)
    TextView mTvOrderTax;
    @BindView(R.id.tv_fee_pakeage)
    TextView mTvFeePakeage;
    @BindView(R.id.tv_fee_tableware)
    TextView mTvFeeTableware;
    @BindView(R.id.tv_full_reduction)
    TextView mTvFullReduction;
    @BindView(R.id.tv_fee_deduce)
    TextView mTvFeeDeduce;
    @BindView(R.id.tv_fee_tip)
    TextView mTvFeeTip;
    @BindView(R.id.tv_fee_red)
    TextView mTvFeeRed;
    @BindView(R.id.tv_fee_total)
    TextView mTvFeeTotal;
    @BindView(R.id.tv_copy)
    TextView mTvCopy;
    @BindView(R.id.tv_ordersn)
    TextView mTvOrdersn;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_order_xiadan_time)
    TextView mTvOrderXiadanTime;
    @BindView(R.id.tv_order_pay_way)
    TextView mTvOrderPayWay;
    @BindView(R.id.tv_user_get_order_time)
    TextView mTvUserGetOrderTime;
    @BindView(R.id.tv_suggest_time)
    TextView mTvSuggestTime;
    @BindView(R.id.tv_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.btn_status)
    Button mBtnStatus;
    @BindView(R.id.topbar)
    TopbarLayout mTopbar;
    @BindView(R.id.rl_bottom)
    RelativeLayout mRlBottom;

    private FixOrderDetailProductAdapter productAdapter;
    private String orderSn;

    /**
     * Starts as an empty instance rather than null; onSuccess replaces it with each parsed
     * response.
     */
    private FixOrderDetail orderDetail = new FixOrderDetail();
    /**
     * Set only by onUpdateSuccess and never reset, so once true, every later successful load
     * closes the page instead of just refreshing it.
     */
    private boolean orderUpdated = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fix_order_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initData();
        initListeners();
    }

    private void initData() {
        mTopbar.titleView.setText(getString(R.string.str_order_detail));

        // The caller must supply the "orderSn" extra; the same value is reused by onUpdateSuccess
        // to reload after a status update.
        orderSn = getIntent().getStringExtra("orderSn");
        svProgressHUD.d();
        getPresenter().loadOrderDetail(orderSn);
    }

    /**
     * Runs after every successful load; each pass builds a new product adapter and sets the click
     * listeners again, and setting a listener replaces the old one rather than adding another.
     */
    private void fillAllViews() {
        bindPointTimeInfo();
        bindFeeInfo();
        bindOrderInfo();
    }

    private void bindPointTimeInfo() {
        FixOrderDetail.FixPointTimeBean timeBean = orderDetail.getFixPointTime();
        // Without time data the header keeps its layout defaults and the guide icon gets no click
        // listener.
        if (timeBean == null) {
            return;
        }
        // Only the value 1 picks the tomorrow label; any other value, including 0, shows today.
        if (timeBean.getIsTomorrow() == 1) { //明天
            mTvOrderType.setText(getString(R.string.tomorrow));
        } else {
            mTvOrderType.setText(getString(R.string.today));
        }
        mTvOrderTime.setText(timeBean.getDateStr() + "  " + timeBean.getStartTime() + "-" + timeBean.getEndTime());
        mTvOrderPointName.setText(timeBean.getFixPointName());

        //送餐金额
        mTvSumMoney.setText(timeBean.getOrderTotalPriceStr());

        // The lambda captures this timeBean, so navigation uses the coordinates from the load that
        // bound it.
        mIvPointGuide.setOnClickListener(v -> {
            openNavigation(timeBean);
        });
    }

    private void openNavigation(FixOrderDetail.FixPointTimeBean timeBean) {
        // The point's latitude and longitude go straight to the map route service obtained through
        // ArouterProxy, with no conversion here.
        ArouterProxy.get(MapRouteProxy.class).navigate(timeBean.getFixPointLat(), timeBean.getFixPointLong());
    }

    private void bindFeeInfo() {
        // A new adapter wraps the order's product list on every bind; setHasFixedSize tells
        // RecyclerView that item changes won't change the list view's own size.
        productAdapter = new FixOrderDetailProductAdapter(orderDetail.getOrderDetail());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(productAdapter);

        // The remark is appended to the instruction label as is.
        mTvOrderNote.setText(getString(R.string.str_instruction) + orderDetail.getRemark());
        mTvOrderTax.setText(orderDetail.getTaxPriceStr());
        mTvFeePakeage.setText(orderDetail.getPackingChargesStr());
        mTvFeeTableware.setText(orderDetail.getTablewarePriceStr());

        //满减金额
        double fullDouble = new BigDecimal("" + orderDetail.getFull()).divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_HALF_UP).doubleValue();
        // The full-reduction amount is divided by 100 and rounded half-up to two decimals; e.g.
        // 1250 becomes 12.50, doubleValue turns that into 12.5, and the text reads "- 12.5".
        mTvFeeDeduce.setText("- " + fullDouble);
        // The reduction name is hidden when empty or null, but the deducted amount above is shown
        // either way.
        if (TextUtils.isEmpty(orderDetail.getFullSubName())) {
            mTvFullReduction.setVisibility(View.GONE);
        } else {
            mTvFullReduction.setVisibility(View.VISIBLE);
            mTvFullReduction.setText(orderDetail.getFullSubName());
        }

        // Visibility depends on getTip() being null, while the shown text comes from
        // getTipPriceStr().
        if (orderDetail.getTip() == null) {
            mTvFeeTip.setVisibility(View.GONE);
        } else {
            mTvFeeTip.setVisibility(View.VISIBLE);
            mTvFeeTip.setText(orderDetail.getTipPriceStr());
        }
        // This total and the bottom total set in bindOrderInfo both come from getFixedPriceStr().
        mTvFeeTotal.setText(getString(R.string.str_fee_total) + orderDetail.getFixedPriceStr());
    }

    private void bindOrderInfo() {
        //订单编号
        mTvOrdersn.setText(orderDetail.getOrderSn());

        // The name is set only when both the address and its contact name exist; otherwise the
        // view keeps its current text.
        if (orderDetail.getAddress() != null) {
            if (orderDetail.getAddress().getAddConnName() != null) {
                mTvUserName.setText(orderDetail.getAddress().getAddConnName());
            }
        }
        //下单时间
        mTvOrderXiadanTime.setText(orderDetail.getOrderTimeStr());
        //支付方式
        mTvOrderPayWay.setText(orderDetail.getPayWay());

        // Stopping here without time data also leaves the copy and name listeners, the bottom
        // total and the status button untouched.
        if (orderDetail.getFixPointTime() == null) {
            return;
        }
        //期望送餐时间
        mTvUserGetOrderTime.setText(orderDetail.getFixPointTime().getDateStr() + "  " + orderDetail.getFixPointTime().getStartTime() + "-" + orderDetail.getFixPointTime().getEndTime());
        //建议送餐时间
        if (TextUtils.isEmpty(orderDetail.getFixPointTime().getOutMealTime())) {
            // The suggested time row is hidden when getOutMealTime() is empty; otherwise it shows
            // the date followed by that time.
            mTvSuggestTime.setVisibility(View.GONE);
        } else {
            mTvSuggestTime.setVisibility(View.VISIBLE);
            mTvSuggestTime.setText(orderDetail.getFixPointTime().getDateStr() + " " + orderDetail.getFixPointTime().getOutMealTime());
        }

        mTvCopy.setOnClickListener(v -> onCopyClicked(v));

        mTvUserName.setOnClickListener(v -> onUserNameClicked(v));
        mTvTotalMoney.setText(getString(R.string.str_fee_total) + ":" + orderDetail.getFixedPriceStr());

        // The status button is shown only for order status 26 and hidden for every other status,
        // so onStatusClicked can fire only while the order has that status.
        if (orderDetail.getOrderStatus() == 26) {
            mBtnStatus.setVisibility(View.VISIBLE);
        } else {
            mBtnStatus.setVisibility(View.GONE);
        }
    }

    private void onCopyClicked(View view) {
        // Copies the order number of the current orderDetail under the clip label "Label", then
        // shows a toast.
        ClipboardManager clipboardManager = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", this.orderDetail.getOrderSn());
        clipboardManager.setPrimaryClip(clip);
        ToastUtil.show(R.string.str_copy);
    }

    private void onUserNameClicked(View view) {
        String tel = "";
        // Without an address the dialog shows the call prompt with an empty number.
        if (this.orderDetail.getAddress() == null) {
            tel = "";
        } else {
            tel = this.orderDetail.getAddress().getAddConnTel();
        }
        // tel is reassigned above, so it isn't effectively final; finalTel gives the anonymous
        // callback a variable it can capture.
        String finalTel = tel;
        NormalDialogBuilder.create()
                .setContent(getString(R.string.str_is_call_customer) + tel)
                .setCallback(new NormalDialogTwoBtn.TwoButtonCallback() {
                    @Override
                    public void onRightClicked() {
                        // Dialing happens only on the right button and only with a non-empty
                        // number; the left button and dismissal do nothing.
                        if (!TextUtils.isEmpty(finalTel)) {
                            IntentUtils.dial(FixOrderDetailActivity.this, finalTel);
                        }
                    }

                    @Override
                    public void onLeftClicked() {
                    }

                    @Override
                    public void onDismissed() {

                    }
                })
                .show(getSupportFragmentManager());
    }

    /**
     * Only the status button listener is set once at init; every other listener is set in the bind
     * methods after each load.
     */
    private void initListeners() {
        mBtnStatus.setOnClickListener(v -> onStatusClicked(v));
    }

    private void onStatusClicked(View view) {
        //提交状态更新,成功后重新加载详情
        svProgressHUD.d();
        // Sends status value 3 for the current order number; success arrives through
        // onUpdateSuccess, which triggers a reload.
        getPresenter().updateOrderStatus(3, orderDetail.getOrderSn());
    }

    @Override
    public FixOrderDetailPresenter createPresenter() {
        return new FixOrderDetailPresenterImpl();
    }

    @Override
    public void onSuccess(String result) {
        // A null result is ignored, leaving the views and orderUpdated as they were.
        if (result != null) {
            orderDetail = JSON.parseObject(result, FixOrderDetail.class);
            fillAllViews();
            svProgressHUD.f();
            // After a status update, the refreshed detail is bound first, then the page finishes
            // and an OrderChangedEvent goes out on Rx2Bus for its subscribers.
            if (orderUpdated) {//订单已更新,关闭页面并通知刷新
                finish();
                Rx2Bus.getInstance().post(new OrderChangedEvent());
            }
        }
    }

    public void onError(String error) {
        svProgressHUD.f();
        // An empty or null message shows no toast.
        if (!TextUtils.isEmpty(error)) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onUpdateSuccess(String result) {
        // The flag must be set before the reload so that the following onSuccess closes the page;
        // result itself is not used.
        orderUpdated = true;
        getPresenter().loadOrderDetail(orderSn);
    }
}
