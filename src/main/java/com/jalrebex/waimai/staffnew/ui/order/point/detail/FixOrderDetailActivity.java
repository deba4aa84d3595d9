/*
 * Shows one fixed-point order's details and lets staff act on it. loadData reads the order number
 * from the view params, shows the progress HUD and asks the presenter for the detail. The
 * presenter answers through onDetailLoaded with JSON, which is parsed into orderDetail and bound
 * in three passes: the point time header, the product list with fees, and the order info. Pressing
 * the status button asks the presenter to change the status, and onStatusChanged then sets
 * finishOnLoad and reloads, so the next successful load closes the screen and posts a refresh
 * event. The binders and click handlers all read the shared orderDetail field.
 */
package com.jalrebex.waimai.staffnew.ui.order.point.detail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.jalrebex.waimai.staffnew.R;
import com.ixrotix.panda.android.lib.tool.IntentUtils;
import com.jalrebex.waimai.staffnew.common.event.TotayRefreshEvent;
import com.jalrebex.waimai.staffnew.ui.order.point.detail.entity.FixOrderDetail;
import com.jalrebex.waimai.staffnew.ui.order.point.detail.entity.FixOrderDetailViewParams;
import com.jalrebex.waimai.staffnew.ui.other.map.navi.entity.NavigationMapViewParams;
import com.jalrebex.waimai.staffnew.widget.dialog.NormalDialogFactory;
import com.jalrebex.waimai.staffnew.widget.dialog.NormalTwoBtnDialogFragment;
import com.jalrebex.waimai.staffnew.widget.view.TopbarLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.base.activity.FrameworkBaseActivity;
import com.valdavel.framework.mvp.presenter.MvpPresenter;
import com.valdavel.framework.common.rx.Rx2Bus;

import java.math.BigDecimal;

/**
 * Views are assigned by FixOrderDetailActivity_ViewBinding through direct field access, so these
 * fields cannot be made private without breaking that class.
 */
public class FixOrderDetailActivity extends FrameworkBaseActivity implements OrderDetailContract.View2 {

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

    private FixOrderDetailProductAdapter productAdapter;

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

    /**
     * Order number taken from the view params; onStatusChanged reuses it to reload the same order.
     */
    private String orderSn;
    /**
     * Starts as an empty object so handlers read fields instead of null before the first load;
     * each non-null response replaces it with the parsed detail.
     */
    private FixOrderDetail orderDetail = new FixOrderDetail();
    /**
     * Set only after a status change succeeds; it makes the following onDetailLoaded close the
     * activity after binding.
     */
    private boolean finishOnLoad = false;

    /**
     * Returns a new OrderDetailPresenter from initParams on each call; the casts to
     * OrderDetailContract.Presenter below rely on that type.
     */
    @Override
    public MvpPresenter getPresenter() {
        return initParams();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fix_order_detail;
    }

    /**
     * The detail is requested before the status button is wired, so the listener exists before any
     * data arrives, while the button's visibility is only set during binding.
     */
    @Override
    protected void loadData(Bundle savedInstanceState) {
        loadOrderDetail();
        bindListeners();
    }

    /**
     * The cast requires the view params to be a FixOrderDetailViewParams; the HUD stays shown
     * until onDetailLoaded receives a non-null response.
     */
    private void loadOrderDetail() {
        mTopbar.mTvTitle.setText(getString(R.string.str_order_detail));
        orderSn = ((FixOrderDetailViewParams) getViewParams()).getOrderSn();
        progressHud.show();
        ((OrderDetailContract.Presenter) getAttachedPresenter()).loadDetail(orderSn);
    }

    /**
     * 绑定详情数据
     */
    private void bindOrderDetail() {
        // 绑定订单头
        bindPointTime();
        // 绑定商品列表
        bindProductsAndFees();
        // 绑定订单信息
        bindOrderInfo();
    }

    /**
     * Fills the header from the point time; without one, the header keeps its previous texts and
     * the guide icon gets no click listener.
     */
    private void bindPointTime() {
        FixOrderDetail.FixPointTimeBean fixPointTime = orderDetail.getFixPointTime();
        if (fixPointTime == null) {
            return;
        }
        // Only the value 1 selects the tomorrow label; 0 or any other value shows today.
        if (fixPointTime.getIsTomorrow() == 1) {
            mTvOrderType.setText(getString(R.string.tomorrow));
        } else {
            mTvOrderType.setText(getString(R.string.today));
        }
        // Two spaces separate the date from the range, e.g. date "D", start "S" and end "E" give
        // "D  S-E", the same format used for the pickup time in bindOrderInfo.
        mTvOrderTime.setText(fixPointTime.getDateStr() + "  " + fixPointTime.getStartTime() + "-" + fixPointTime.getEndTime());
        mTvOrderPointName.setText(fixPointTime.getFixPointName());
        mTvSumMoney.setText(fixPointTime.getOrderTotalPriceStr());
        // The lambda captures this point time, so navigation uses the coordinates from the latest
        // bound detail.
        mIvPointGuide.setOnClickListener(view -> {
            openNavigation(fixPointTime, view);
        });
    }

    /**
     * Sends the shop coordinates from the order and the destination coordinates from the fixed
     * point to the navigation map route, then reports the click to the analytics helper.
     */
    private void openNavigation(FixOrderDetail.FixPointTimeBean fixPointTime, View v) {
        NavigationMapViewParams viewParams = new NavigationMapViewParams()
                .setType(0)
                .setShopLat(orderDetail.getShopLa())
                .setShopLong(orderDetail.getShopLong())
                .setUserLat(fixPointTime.getFixPointLat())
                .setUserLong(fixPointTime.getFixPointLong());
        getNavi().navigateTo("/app/ui/other/map/navi/NavigationMapActivity", viewParams);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Builds a new adapter on each bind so a reload replaces the list; fee texts come as ready
     * strings from the detail, except the full reduction, which is computed here.
     */
    private void bindProductsAndFees() {

        // adapter
        productAdapter = new FixOrderDetailProductAdapter(orderDetail.getOrderDetail());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(productAdapter);
        // 备注
        mTvOrderNote.setText(getString(R.string.str_instruction) + orderDetail.getRemark());
        // 税费
        mTvOrderTax.setText(orderDetail.getTaxPriceStr());
        // 打包费
        mTvFeePakeage.setText(orderDetail.getPackingChargesStr());
        // 餐具费
        mTvFeeTableware.setText(orderDetail.getTablewarePriceStr());
        // 满减活动
        BigDecimal full = new BigDecimal(orderDetail.getFull() + "");
        // The full reduction is divided by 100 and rounded half up to two places, e.g. 1250 gives
        // 12.50, shown as "- 12.5" because the double drops the trailing zero.
        double value = full.divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_HALF_UP).doubleValue();
        mTvFeeDeduce.setText("- " + value);
        // The reduction name label hides when the name is null or empty.
        if (TextUtils.isEmpty(orderDetail.getFullSubName())) {
            mTvFullReduction.setVisibility(View.GONE);
        } else {
            mTvFullReduction.setVisibility(View.VISIBLE);
            mTvFullReduction.setText(orderDetail.getFullSubName());
        }
        // 小费
        if (orderDetail.getTip() == null) {
            // The tip row hides only when the tip is null; a non-null zero tip is still shown.
            mTvFeeTip.setVisibility(View.GONE);
        } else {
            mTvFeeTip.setVisibility(View.VISIBLE);
            mTvFeeTip.setText(orderDetail.getTipPriceStr());
        }
        // 合计费用
        mTvFeeTotal.setText(getString(R.string.str_fee_total) + orderDetail.getFixedPriceStr());
    }

    /**
     * Writes the number, receiver, order time and payment, then the pickup and suggested times,
     * the click handlers and the status button.
     */
    private void bindOrderInfo() {
        // 订单编号
        mTvOrdersn.setText(orderDetail.getOrderSn());
        // 收货人
        if (orderDetail.getAddress() != null  && orderDetail.getAddress().getAddConnName() != null ) {
            // The receiver name is set only when both the address and the name exist; otherwise
            // the text keeps whatever it showed before.
            mTvUserName.setText(orderDetail.getAddress().getAddConnName());
        }
        // 下单时间
        mTvOrderXiadanTime.setText(orderDetail.getOrderTimeStr());
        // 支付方式
        mTvOrderPayWay.setText(orderDetail.getPayWay());
        // Without a point time the method stops here, so the copy and call listeners, the bottom
        // total and the status button visibility stay unset.
        if(orderDetail.getFixPointTime()==null){
            return;
        }
        // 上门时间
        mTvUserGetOrderTime.setText(orderDetail.getFixPointTime().getDateStr() + "  " + orderDetail.getFixPointTime().getStartTime() + "-" + orderDetail.getFixPointTime().getEndTime());
        // 建议时间
        if (TextUtils.isEmpty(orderDetail.getFixPointTime().getOutMealTime())) {
            // The suggested time hides when the out-meal time is null or empty; otherwise it is
            // joined to the date with a single space.
            mTvSuggestTime.setVisibility(View.GONE);
        } else {
            mTvSuggestTime.setVisibility(View.VISIBLE);
            mTvSuggestTime.setText(orderDetail.getFixPointTime().getDateStr() + " " + orderDetail.getFixPointTime().getOutMealTime());
        }
        // 交互
        mTvCopy.setOnClickListener(this::copyOrderSn);
        // Tapping the receiver name opens the call confirmation dialog.
        mTvUserName.setOnClickListener(this::callCustomer);

        // 订单费用
        mTvTotalMoney.setText(getString(R.string.str_fee_total) + ":" + orderDetail.getFixedPriceStr());

        // The status button is shown only when the order status equals 26.
        if (orderDetail.getOrderStatus() == 26) {
            mBtnStatus.setVisibility(View.VISIBLE);
        } else {
            mBtnStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the order number as plain text to the system clipboard and shows a confirmation
     * message.
     */
    private void copyOrderSn(View v) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", orderDetail.getOrderSn());
        clipboard.setPrimaryClip(clip);
        getMsgBox().showMessage(R.string.str_copy);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The phone falls back to empty when there is no address; the dialog still opens, but the
     * right button dials only a non-empty number, and the left button and dismiss do nothing.
     */
    private void callCustomer(View v) {
        String phone = orderDetail.getAddress() == null ? "" : orderDetail.getAddress().getAddConnTel();
        NormalDialogFactory.getNormalDialogTwoBtn()
                .setContentText(getString(R.string.str_is_call_customer) + phone)
                .setOnDialogListener(new NormalTwoBtnDialogFragment.OnDialogListener() {
                    @Override
                    public void onLeftBtnClick() {

                    }

                    @Override
                    public void onRightBtnClick() {
                        if (!TextUtils.isEmpty(phone)) {
                            IntentUtils.dial(FixOrderDetailActivity.this, phone);
                        }
                    }

                    @Override
                    public void onDismiss() {

                    }
                }).show(getSupportFragmentManager());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void bindListeners() {
        mBtnStatus.setOnClickListener(this::onStatusClick);
    }

    /**
     * Shows the HUD and asks the presenter to change this order to status 3; the result arrives in
     * onStatusChanged.
     */
    private void onStatusClick(View v) {
        progressHud.show();
        ((OrderDetailContract.Presenter) getAttachedPresenter()).changeStatus(3, orderDetail.getOrderSn());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public OrderDetailContract.Presenter initParams() {
        return new OrderDetailPresenter();
    }

    /**
     * A null payload is ignored; otherwise the detail is bound, and if a status change came
     * before, the screen closes and a TotayRefreshEvent is posted on the bus.
     */
    @Override
    public void onDetailLoaded(String data) {
        if (data != null) {
            orderDetail = JSON.parseObject(data, FixOrderDetail.class);
            bindOrderDetail();
            progressHud.dismiss();
            if (finishOnLoad) {
                finish();
                Rx2Bus.getInstance().post(new TotayRefreshEvent());
            }
        }
    }

    /**
     * The returned data is not read; setting finishOnLoad before the reload lets onDetailLoaded
     * close the screen once the new state is bound.
     */
    @Override
    public void onStatusChanged(String data) {
        finishOnLoad = true;
        ((OrderDetailContract.Presenter) getAttachedPresenter()).loadDetail(orderSn);
    }

    /**
     * Constant screen code returned to the base activity; it does not depend on the order.
     */
    @Override
    public int getViewCode() {
        return 20037;
    }
}
