/*
 * Shows the order found by a scan. init reads the order number from the "orderSn" intent extra and
 * asks the presenter for its details; onSuccess parses the returned JSON into order and redraws
 * the card through bindOrder. Clicks reach onViewClicked, which finishes, rescans, dials the
 * customer after a confirm dialog, sends a status change, or copies the order number. The top
 * bar's right text and the copy area also get listeners that go through the anti-shake aspect,
 * using join point descriptions built once in the static initializer. Each presenter request is
 * preceded by svProgressHUD.d(), and onSuccess and onError both call svProgressHUD.f().
 */
package com.jalrebex.waimai.staffnew.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import com.jalrebex.waimai.staffnew.contract.OrderDetailContract2;
import com.jalrebex.waimai.staffnew.bean.ScanOrderModel;
import com.jalrebex.waimai.staffnew.dialog.NormalDialogBuilder;
import com.jalrebex.waimai.staffnew.dialog.NormalDialogTwoBtn;
import com.jalrebex.waimai.staffnew.dialog.TowButtonNoTitleDailog;
import com.jalrebex.waimai.staffnew.presenter.OrderDetailPresenterImpl;
import com.ixrotix.panda.android.lib.tool.IntentUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.aop.clickAntiShake.core.AntiShakeAspect;
import com.valdavel.framework.base.FrameworkBaseActivity;
import com.ixrotix.panda.android.lib.tool.DensityUtils;
import app.toast.ToastUtil;
import com.valdavel.framework.widget.layout.TopbarLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 扫描完成
 */
public class ScanResultActivity extends FrameworkBaseActivity<OrderDetailContract2.OrderDetailView, OrderDetailContract2.OrderDetailPresenter> implements OrderDetailContract2.OrderDetailView {


  /**
   * Starts as an empty model, not null, so the null checks in initEvent and the click handlers
   * pass before details arrive. onSuccess replaces it with the parsed order.
   */
  private ScanOrderModel order=new ScanOrderModel();
  /**
   * Taken from the launching intent; it is null if the extra is absent and is passed on as is to
   * the presenter.
   */
  private String orderSn;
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

  /**
   * Static descriptions of the two lambda click methods, built once in initJoinPoints and reused
   * for every click's join point.
   */
  private static JoinPoint.StaticPart copyClickPointcut=null;
  private static JoinPoint.StaticPart topbarClickPointcut=null;

  static {
    // Runs at class load, before any instance can register the click handlers that read these
    // fields.
    initJoinPoints();
  }

  private static void initJoinPoints() {
    // The factory records the source file and class that the method signatures below refer to.
    Factory factory = new Factory("ScanResultActivity.java", ScanResultActivity.class);
    copyClickPointcut=factory.makeSJP("method-execution",
      factory.makeMethodSig("1002", "lambda$initEvent$1", "com.jalrebex.waimai.staffnew.activity.ScanResultActivity", "android.view.View", "v", "", "void"), 112);
    topbarClickPointcut = factory.makeSJP(
        "method-execution",
        factory.makeMethodSig(
            "100a",
            "lambda$initEvent$0",
            "com.jalrebex.waimai.staffnew.activity.ScanResultActivity",
            "android.view.View",
            "v",
            "",
            "void"), 109);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_scan_result;
  }

  @Override
  protected void init(Bundle savedInstanceState) {
    orderSn=getIntent().getStringExtra("orderSn");
    // Loading starts before the top bar is filled and the listeners are attached; its result
    // arrives later through onSuccess or onError.
    loadOrder(orderSn);
    bindTopbar();
    initEvent();
  }

  private void initEvent() {
    // The check passes while order still holds its initial empty model.
    if (order!=null){
      // setOnClickListener keeps only one listener per view, so whichever of this and the layout
      // binding's listener is set last handles clicks on the copy area.
      mTopbar.rightTextView.setOnClickListener(ScanResultActivity::onTopbarClick);
      mItemCopy.setOnClickListener(this::onCopyClick);
    }
  }

  /**
   * 顶栏右侧点击，经防抖切面处理
   */
  private static void onTopbarClick(View view) {
    try {
      // The handler is static, so the join point has no this or target. The anti-shake aspect then
      // decides whether the wrapped closure runs, and click tracking is recorded after the aspect
      // call returns.
      JoinPoint joinPoint = Factory.makeJP(topbarClickPointcut, null, null, view);
      AntiShakeAspect aspect = AntiShakeAspect.aspectOf();
      Object[] args = {view, joinPoint};
      aspect.aroundJoinPoint(new TopbarClickClosure(args).linkClosureAndJoinPoint(65536));
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * 复制订单号点击，经防抖切面处理
   */
  private void onCopyClick(View view) {
    try {
      // Unlike the top bar handler, this activity is both this and target here, and it is passed
      // first in the closure arguments.
      JoinPoint joinPoint = Factory.makeJP(copyClickPointcut, this, this, view);
      AntiShakeAspect aspect = AntiShakeAspect.aspectOf();
      Object[] args = {this, view, joinPoint};
      aspect.aroundJoinPoint(new CopyClickClosure(args).linkClosureAndJoinPoint(69648));
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Copies the current order's number to the clipboard as plain text and shows a toast. It takes
   * the activity as a parameter because the method is static.
   */
  static final void copyOrderSn(ScanResultActivity onCopyClick, View v, JoinPoint joinPoint2){
    ClipboardManager cmb = (ClipboardManager) onCopyClick.getSystemService(Context.CLIPBOARD_SERVICE);
    // Reads order at click time, so it copies whatever onSuccess last stored.
    ClipData clip = ClipData.newPlainText("Label", onCopyClick.order.getOrderSn());
    cmb.setPrimaryClip(clip);
    ToastUtil.show(onCopyClick.getString(R.string.str_copy));
  }

  static final void onClickAdvice(View shareClick, JoinPoint joinPoint2){
  }

  public void onError(String errorMsg) {
    // Pairs with the svProgressHUD.d() call made before each presenter request, then shows the
    // presenter's message as a toast.
    svProgressHUD.f();
    ToastUtil.show(errorMsg);
  }

  private void bindTopbar() {
    mTopbar.titleView.setText(getString(R.string.str_scan_result));
    mTopbar.rightTextView.setText(getString(R.string.str_order_detail));
    mTopbar.rightTextView.setTextSize(DensityUtils.toTextSize(this, 4.0F));
  }

  @Override
  public OrderDetailContract2.OrderDetailPresenter createPresenter() {
    return new OrderDetailPresenterImpl();
  }


  @Override
  public void onSuccess(String data) {
    svProgressHUD.f();
    // A null payload leaves the previous order and screen unchanged. Otherwise order is replaced
    // and the whole card is redrawn.
    if (data != null) {
      order = JSON.parseObject(data, ScanOrderModel.class);
      bindOrder();
    }
  }


  @OnClick({R.id.item_cancel_view, R.id.item_copy, R.id.item_client_phone, R.id.item_order_status_button_view, R.id.item_continue_scan})
  public void onViewClicked(View view) {
    // Each case matches an id listed in @OnClick; any other id matches no case and does nothing.
    switch (view.getId()) {
      case R.id.item_cancel_view:
        finish();
        break;
      case R.id.item_continue_scan:
        startActivity(new Intent(this, ScanActivity.class));
        finish();
        break;
      case R.id.item_client_phone:
        if (order==null){
          return;
        }
          // The prompt joins a fixed string with the customer's phone number. Dialing happens only
          // from the right button.
          NormalDialogBuilder.create()
            .setContent(getString(R.string.str_is_call_customer)+ order.getAddress().getAddConnTel())
            .setCallback(new NormalDialogTwoBtn.TwoButtonCallback() {
              @Override
              public void onRightClicked() {
                // Re-reads the number when the button is pressed and skips dialing if it is null
                // or empty.
                if (!TextUtils.isEmpty(order.getAddress().getAddConnTel())) {
                  IntentUtils.dial(ScanResultActivity.this,order.getAddress().getAddConnTel());
                }
              }

              @Override
              public void onLeftClicked() {

              }

              @Override
              public void onDismissed() {

              }
            }).show(getSupportFragmentManager());
        break;
      case R.id.item_order_status_button_view:
        if (order==null){
          return;
        }
        // Confirming sends code 3 with the current order number through updateStates; cancelling
        // only dismisses the dialog.
        TowButtonNoTitleDailog dailog = new TowButtonNoTitleDailog(ScanResultActivity.this, R.style.super_dialog);
        dailog.setContentTv(getString(R.string.str_sure_customer_get_order));
        dailog.setRightButtonTv(getString(R.string.sure));
        dailog.setLeftButtonTv(getString(R.string.cancel));
        dailog.setOnClickListener(new TowButtonNoTitleDailog.ButtonClickListener() {
          @Override
          public void onRightClick() {
            updateStates(3, ScanResultActivity.this.order.getOrderSn());
          }

          @Override
          public void onLeftClick() {
            dailog.dismiss();
          }
        });
        dailog.show();
        break;
      case R.id.item_copy:
        // Does the same copy as copyOrderSn, but reached through the @OnClick binding instead of
        // the aspect path.
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", order.getOrderSn());
        cmb.setPrimaryClip(clip);
        ToastUtil.show(R.string.str_copy);
        break;
    }
  }

  private void bindOrder() {
    // A null order hides the whole card. Otherwise the text fields are filled and the status code
    // sets the badge, mPickMealFinishView and the status button.
    if (order == null) {
      mOrderView.setVisibility(View.GONE);
    } else {
      mOrderView.setVisibility(View.VISIBLE);
      mScanOrderNumber.setText(getString(R.string.str_ordersn)+ order.getOrderSn());
      mItemClientName.setText(order.getAddress().getAddConnName());
      mItemShopName.setText(order.getShopName());
      mOrderIncom.setText(order.getRiderWageStr());
      int status = order.getOrderStatus();
      // Statuses 17, 18 and 22 to 26 get the red badge with the food-done label, and 7 gets the
      // red badge with the customer-got-order label. Any other status leaves the badge and label
      // as they were.
      switch (status) {
        case 18:
          mItemOrderStatusView.setBackgroundResource(R.drawable.shape_bg_red_change_circle);
          mItemStautsTv.setText(getString(R.string.str_food_done));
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
        case 7:
          mItemOrderStatusView.setBackgroundResource(R.drawable.shape_bg_red_change_circle);
          mItemStautsTv.setText(getString(R.string.str_customer_get_order));
          break;
      }

      // Only 6, 7 and 23 show mPickMealFinishView. For example, status 23 shows it and hides the
      // status button, while 26 hides it and shows the button.
      switch (status) {
        case 23:
          mPickMealFinishView.setVisibility(View.VISIBLE);
          break;
        case 6:
          mPickMealFinishView.setVisibility(View.VISIBLE);
          break;
        case 7:
          mPickMealFinishView.setVisibility(View.VISIBLE);
          break;
          default:
            mPickMealFinishView.setVisibility(View.GONE);
            break;
      }
      // The status button, whose confirm dialog sends the update, appears only for status 26.
      if (status==26){
        mItemOrderStatusButtonView.setVisibility(View.VISIBLE);
      }else{
        mItemOrderStatusButtonView.setVisibility(View.GONE);
      }
    }
  }

  /**
   * 订单详情
   * @param orderSn
   */
  private void loadOrder(String orderSn) {
    // svProgressHUD.d() is called before the request; onSuccess or onError later calls
    // svProgressHUD.f().
    svProgressHUD.d();
    getPresenter().getOrderDetail(orderSn);
  }

  /**
   * 订单状态
   * @param payElemeWait
   * @param orderSn
   */
  public void updateStates(int payElemeWait, String orderSn) {
    svProgressHUD.d();
    // Passes the code and the order number to the presenter unchanged.
    getPresenter().updateOrderStatus(payElemeWait,orderSn);
  }

  /**
   * The cast to T is erased, so any Throwable, checked or not, is thrown unchanged. The declared
   * RuntimeException is never returned; it only lets callers write throw sneakyThrow(...) to
   * satisfy flow analysis.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
