/*
 * Shows a scanned order's details and lets staff act on it. loadData reads the order number from
 * the "orderSn" intent extra and asks the presenter for the details behind a progress indicator.
 * The presenter answers through showOrderDetail, which hides the indicator, parses the JSON into
 * orderModel and redraws the card in updateOrderView. The click handlers all read that shared
 * orderModel to copy the number, call the customer, send action type 3, close, or go back to
 * scanning. createPresenter must return a ScanResultContract.IPresenter, because
 * requestOrderDetail and submitOrderAction cast getPresenter() to that type.
 */
package com.jalrebex.waimai.staffnew.ui.order.point.scan;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalrebex.waimai.staffnew.R;
import com.ixrotix.panda.android.lib.tool.IntentUtils;
import com.jalrebex.waimai.staffnew.ui.order.point.scan.entity.ScanOrderModel;
import com.jalrebex.waimai.staffnew.widget.dialog.NormalDialogFactory;
import com.jalrebex.waimai.staffnew.widget.dialog.NormalTwoBtnDialogFragment;
import com.jalrebex.waimai.staffnew.widget.dialog.TwoButtonNoTitleDialog;
import com.jalrebex.waimai.staffnew.widget.view.TopbarLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.base.activity.FrameworkBaseActivity;
import com.valdavel.framework.mvp.presenter.MvpPresenter;
import com.ixrotix.panda.android.lib.tool.DensityUtils;
import app.toast.ToastUtil;

public class ScanResultActivity extends FrameworkBaseActivity implements ScanResultContract.IView {


    @BindView(R.id.topbar)
    TopbarLayout mTopbar;
    @BindView(R.id.scan_order_number)
    TextView mScanOrderNumber;
    @BindView(R.id.item_copy)
    FrameLayout mItemCopy;
    @BindView(R.id.top_view)
    RelativeLayout mTopView;
    @BindView(R.id.item_client_logo)
    ImageView mItemClientLogo;
    @BindView(R.id.item_client_name)
    TextView mItemClientName;
    @BindView(R.id.item_stauts_tv)
    TextView mItemStautsTv;
    @BindView(R.id.item_order_status_view)
    FrameLayout mItemOrderStatusView;
    @BindView(R.id.item_client_phone)
    ImageView mItemClientPhone;
    @BindView(R.id.order_incom)
    TextView mOrderIncom;
    @BindView(R.id.item_shop_name)
    TextView mItemShopName;
    @BindView(R.id.item_order_status_button_tv)
    TextView mItemOrderStatusButtonTv;
    @BindView(R.id.item_order_status_button_view)
    FrameLayout mItemOrderStatusButtonView;
    @BindView(R.id.item_cancel_view)
    FrameLayout mItemCancelView;
    @BindView(R.id.item_continue_scan)
    FrameLayout mItemContinueScan;
    @BindView(R.id.pick_meal_finish_view)
    LinearLayout mPickMealFinishView;
    @BindView(R.id.item_order_view)
    LinearLayout mItemOrderView;
    @BindView(R.id.order_view)
    RelativeLayout mOrderView;

    private String orderSn;
    /**
     * Starts as an empty model rather than null, so the null guards in the click handlers pass
     * even before the detail arrives; showOrderDetail replaces it with each parsed result.
     */
    private ScanOrderModel orderModel = new ScanOrderModel();

    @Override
    public MvpPresenter createPresenter() {
        return initParams();
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

        // A missing extra gives null, which is still passed on to the presenter.
        orderSn = getIntent().getStringExtra("orderSn");
        requestOrderDetail(orderSn);
        initTopbar();
        setClickListeners();

    }

    private void setClickListeners() {
        if (orderModel == null) {
            return;
        }

        // The right topbar text only reports the click to Sensors analytics; it opens nothing.
        mTopbar.mTvRight.setOnClickListener(ScanResultActivity::trackRightClick);
        // item_copy also forwards to onViewClicked through the view binding, and a view keeps only
        // the last listener set, so whichever is assigned later handles copy clicks. Both copy the
        // order number, but only this one reports the click for analytics.
        mItemCopy.setOnClickListener((v) -> {
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // The order number is read at click time, so it follows the most recently parsed
            // model.
            ClipData mClipData = ClipData.newPlainText("Label", orderModel.getOrderSn());
            cm.setPrimaryClip(mClipData);
            ToastUtil.show(getString(R.string.str_copy));
            trackRightClick(v);
        });
    }


    /**
     * Static so it can serve as a method reference for any view.
     */
    private static void trackRightClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void initTopbar() {
        mTopbar.mTvTitle.setText(getString(R.string.str_scan_result));
        mTopbar.mTvRight.setText(getString(R.string.str_order_detail));
        // setTextSize(float) treats its argument as sp, so the number returned for 4 dp is used as
        // an sp size.
        mTopbar.mTvRight.setTextSize(DensityUtils.dpToPxWithContext(this, 4.0F));
    }

    /**
     * Builds a new presenter on each call; createPresenter uses it as the activity's presenter.
     */
    public ScanResultContract.IPresenter initParams() {
        return new ScanResultPresenter();
    }

    @Override
    public void showOrderDetail(String result) {
        // Closes the indicator opened by requestOrderDetail; a null result leaves the previous
        // model and card unchanged.
        progressHud.dismiss();
        if (result != null) {
            // If parseObject yields null, updateOrderView hides the whole order card.
            orderModel = JSON.parseObject(result, ScanOrderModel.class);
            updateOrderView();
        }

    }

    @OnClick({R.id.item_cancel_view, R.id.item_continue_scan, R.id.item_copy, R.id.item_client_phone,
            R.id.item_order_status_button_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_order_status_button_view:
                if (orderModel == null) {
                    return;
                }
                // Only the confirm button sends anything; the cancel button just dismisses the
                // dialog.
                final TwoButtonNoTitleDialog dialog = new TwoButtonNoTitleDialog(this, R.style.super_dialog);
                dialog.setContentTv(getString(R.string.str_sure_customer_get_order));
                dialog.setRightButtonTv(getString(R.string.sure));
                dialog.setLeftButtonTv(getString(R.string.cancel));
                dialog.setOnClickListener(new TwoButtonNoTitleDialog.OnClickListener() {
                    @Override
                    public void rightButton() {
                        // Action type 3 goes to the presenter with the order number read when the
                        // button is pressed.
                        submitOrderAction(3, orderModel.getOrderSn());
                    }

                    @Override
                    public void leftButton() {
                        dialog.dismiss();
                    }
                });

                dialog.show();
                break;
            case R.id.item_cancel_view:
                finish();
                break;
            case R.id.item_continue_scan:
                // Finishing here means the scanner replaces this screen instead of stacking on top
                // of it.
                startActivity(new Intent(this, ScanActivity.class));
                finish();
                break;
            case R.id.item_copy:
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies the order number under the clip label "Label" and confirms with a toast.
                ClipData mClipData = ClipData.newPlainText("Label", orderModel.getOrderSn());
                cm.setPrimaryClip(mClipData);
                ToastUtil.show(R.string.str_copy);
                break;
            case R.id.item_client_phone:
                // Both the dialog text and the dial step call orderModel.getAddress(), so the
                // model needs an address; an empty phone number still shows the dialog but dials
                // nothing.
                if (orderModel == null) {
                    return;
                }
                NormalTwoBtnDialogFragment.OnDialogListener onDialogListener = new NormalTwoBtnDialogFragment.OnDialogListener() {
                    @Override
                    public void onRightBtnClick() {
                        if (!TextUtils.isEmpty(orderModel.getAddress().getAddConnTel())) {
                            IntentUtils.dial(ScanResultActivity.this, orderModel.getAddress().getAddConnTel());
                        }
                    }

                    @Override
                    public void onLeftBtnClick() {

                    }

                    @Override
                    public void onDismiss() {

                    }
                };

                NormalDialogFactory.getNormalDialogTwoBtn()
                        .setContentText(getString(R.string.str_is_call_customer) + orderModel.getAddress().getAddConnTel())
                        .setOnDialogListener(onDialogListener)
                        .show(getSupportFragmentManager());
                break;
        }
    }

    private void updateOrderView() {
        // A null model hides the card; otherwise the card is made visible and every field below is
        // refilled.
        if (orderModel == null) {
            mOrderView.setVisibility(View.GONE);
            return;
        }
        mOrderView.setVisibility(View.VISIBLE);
        mScanOrderNumber.setText(getString(R.string.str_ordersn) + orderModel.getOrderSn());
        mItemClientName.setText(orderModel.getAddress().getAddConnName());
        mItemShopName.setText(orderModel.getShopName());
        mOrderIncom.setText(orderModel.getRiderWageStr());

        // Status 7 and statuses 17, 18 and 22 through 26 set the red circle and a label; any other
        // status leaves the background and label from an earlier call in place.
        int status = orderModel.getOrderStatus();
        switch (status) {
            case 7:
                mItemOrderStatusView.setBackgroundResource(R.drawable.shape_bg_red_change_circle);
                mItemStautsTv.setText(getString(R.string.str_customer_get_order));
                break;
            case 22:
                mItemOrderStatusView.setBackgroundResource(R.drawable.shape_bg_red_change_circle);
                mItemStautsTv.setText(getString(R.string.str_food_done));
                break;
            case 23:
                mItemOrderStatusView.setBackgroundResource(R.drawable.shape_bg_red_change_circle);
                mItemStautsTv.setText(getString(R.string.str_food_done));
                break;
            case 24:
                mItemOrderStatusView.setBackgroundResource(R.drawable.shape_bg_red_change_circle);
                mItemStautsTv.setText(getString(R.string.str_food_done));
                break;
            case 25:
                mItemOrderStatusView.setBackgroundResource(R.drawable.shape_bg_red_change_circle);
                mItemStautsTv.setText(getString(R.string.str_food_done));
                break;
            case 26:
                mItemOrderStatusView.setBackgroundResource(R.drawable.shape_bg_red_change_circle);
                mItemStautsTv.setText(getString(R.string.str_food_done));
                break;

            case 17:
                mItemOrderStatusView.setBackgroundResource(R.drawable.shape_bg_red_change_circle);
                mItemStautsTv.setText(getString(R.string.str_food_done));
                break;
            case 18:
                mItemOrderStatusView.setBackgroundResource(R.drawable.shape_bg_red_change_circle);
                mItemStautsTv.setText(getString(R.string.str_food_done));
                break;
            default:
                break;
        }


        // Example: status 23 gets the food-done label, shows the pick-meal-finish view and hides
        // the action button; status 6 changes no label but still shows that view; status 26 hides
        // it and shows the button.
        if (status == 6 || status == 23 || status == 7) {
            mPickMealFinishView.setVisibility(View.VISIBLE);
        } else {
            mPickMealFinishView.setVisibility(View.GONE);
        }

        // The action button, which opens the action-type-3 dialog, appears only for status 26.
        if (status == 26) {
            mItemOrderStatusButtonView.setVisibility(View.VISIBLE);
        } else {
            mItemOrderStatusButtonView.setVisibility(View.GONE);
        }


    }

    private void requestOrderDetail(String orderSn) {
        // The indicator shown here is dismissed in showOrderDetail.
        progressHud.show();
        ((ScanResultContract.IPresenter) getPresenter()).getOrderDetail(orderSn);
    }

    public void submitOrderAction(int actionType, String orderSn) {
        // Public, and called from the confirmation dialog; the progress indicator is shown before
        // the presenter is asked to change the order's status.
        progressHud.show();
        ((ScanResultContract.IPresenter) getPresenter()).updateOrderStatus(actionType, orderSn);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_result;
    }

}
