/*
 * Shows one takeout delivery order to a courier and moves it through its delivery statuses from
 * this screen. init reads the order number and list type from the launching Intent, asks the
 * presenter for the detail and subscribes to FromInProgressEvent on the Rx bus. getOrderDetail
 * parses the JSON reply, and bindOrderDetail shows, hides, masks and colours views according to
 * orderStatus and then orderType. A completed swipe on the slide control either posts a
 * FromInProgressEvent at once or opens confirmation dialogs that post one, and the subscription
 * hands every such event to the presenter's updateOrderStatus. The update view method then posts
 * tab-switch and refresh events and closes the screen unless finishOnUpdate was cleared, while two
 * CountDownTimers show time left or time overdue until onDestroy cancels them.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ixrotix.panda.android.lib.tool.CoordinateConverter;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.bean.StallStoreAddressModel;
import com.jalrebex.waimai.staffnew.bean.StallStoreAddressModelHelper;
import com.jalrebex.waimai.staffnew.bean.StallStoreInfoBean;
import com.jalrebex.waimai.staffnew.bean.TakeoutOrderDetailModel;
import com.jalrebex.waimai.staffnew.contract.OrderDetailContract;
import com.jalrebex.waimai.staffnew.dialog.TowButtonDailog;
import com.jalrebex.waimai.staffnew.dialog.TowButtonNoTitleDailog;
import com.jalrebex.waimai.staffnew.dialog.ViewDishesDialogFragment;
import com.jalrebex.waimai.staffnew.event.FromInProgressEvent;
import com.jalrebex.waimai.staffnew.event.OrderRefreshEvent;
import com.jalrebex.waimai.staffnew.event.SwitchTabEvent;
import com.jalrebex.waimai.staffnew.manager.OrderFlagManager;
import com.jalrebex.waimai.staffnew.manager.StallStoreManager;
import com.jalrebex.waimai.staffnew.presenter.OrderDetailPresenterImpl;
import com.jalrebex.waimai.staffnew.utils.DistanceUtils;
import com.ixrotix.panda.android.lib.tool.IntentUtils;
import com.jalrebex.waimai.staffnew.view.StarBar;
import com.jalrebex.waimai.staffnew.widget.StatusLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.valdavel.framework.arouter.routerproxy.RouterProxy;
import com.valdavel.framework.arouter.routerproxy.api.AppRouter;
import com.valdavel.framework.base.FrameworkBaseActivity;
import com.valdavel.framework.core.LocationStore;
import com.valdavel.framework.eventbus.Rx2Bus;
import com.valdavel.framework.image.ImageLoader;
import com.valdavel.framework.location.model.BLocationInfo;
import com.valdavel.framework.rx.DisposableManager;
import com.valdavel.framework.util.CollectionUtils;
import app.toast.ToastUtil;
import com.valdavel.framework.widget.SlideRightView;
import com.valdavel.framework.widget.layout.TopbarLayout;

import java.util.ArrayList;
import java.util.List;

public class TakeoutOrderDetailActivity extends FrameworkBaseActivity<OrderDetailContract.OrderDetailView, OrderDetailContract.OrderDetailPresenter> implements OrderDetailContract.OrderDetailView {

    /**
     * Placeholder view that getOrderDetail hides as soon as a detail response arrives.
     */
    @BindView(R.id.empty)
    View empty;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    /**
     * Swipe control whose success callback, set in init, performs the next status step for
     * orderStatus; most flows reset it afterwards so it can be swiped again.
     */
    @BindView(R.id.slide_view)
    SlideRightView mSlideView;
    @BindView(R.id.tv_order_num)
    TextView mTvOrderNum;
    @BindView(R.id.tv_time_chucan)
    TextView mTvTimeChucan;
    @BindView(R.id.tv_time_xiadan)
    TextView mTvTimeXiadan;
    @BindView(R.id.delivey)
    TextView mDelivey;
    @BindView(R.id.tv_time_songda)
    TextView mTvTimeSongda;
    @BindView(R.id.topbar)
    TopbarLayout mTopbar;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.iv_call_customer)
    ImageView mIvCallCustomer;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.iv_guide_shop)
    ImageView mIvGuideShop;
    @BindView(R.id.iv_guide_user)
    ImageView mIvGuideUser;
    @BindView(R.id.tv_custom_addre_num)
    TextView mTvCustomAddreNum;
    @BindView(R.id.tv_postcode_num)
    TextView mTvPostcodeNum;
    @BindView(R.id.tv_instruction)
    TextView mTvInstruction;
    @BindView(R.id.tv_merchant_name)
    TextView mTvMerchantName;
    @BindView(R.id.tv_merchant_address)
    TextView mTvMerchantAddress;
    @BindView(R.id.iv_call_merchant)
    ImageView mIvCallMerchant;
    @BindView(R.id.tv_fee_pakeage)
    TextView mTvFeePakeage;
    @BindView(R.id.tv_fee_delivery)
    TextView mTvFeeDelivery;
    @BindView(R.id.tv_fee_tableware)
    TextView mTvFeeTableware;
    @BindView(R.id.tv_copy)
    TextView mTvCopy;
    @BindView(R.id.tv_cook_time)
    TextView mTvCookTime;
    @BindView(R.id.tv_label_addre)
    TextView mTvLabelAddre;
    @BindView(R.id.tv_label_custom_addre)
    TextView mTvLabelCustomAddre;
    @BindView(R.id.tv_label_custom_addre_num)
    TextView mTvLabelCustomAddreNum;
    @BindView(R.id.tv_label_youbian)
    TextView mTvLabelYoubian;
    @BindView(R.id.tv_label_instruction)
    TextView mTvLabelInstruction;
    @BindView(R.id.tv_label_merchant)
    TextView mTvLabelMerchant;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.tv_order_income)
    TextView mTvOrderIncome;
    @BindView(R.id.ll_income)
    LinearLayout llIncome;
    @BindView(R.id.view)
    View view;
    /**
     * Short order label that bindOrderDetail fills with "#" plus the last eight characters of the
     * order number.
     */
    @BindView(R.id.tv_order_sn)
    TextView mTvOrderSn;
    @BindView(R.id.ll_count_down)
    LinearLayout mLlCountDown;
    @BindView(R.id.tv_count_down)
    TextView mTvCountDown;
    @BindView(R.id.tv_count_down_str)
    TextView mTvCountDownStr;
    @BindView(R.id.tv_tobacco_wine_label)
    TextView tvTobaccoWineLabel;
    @BindView(R.id.ll_title_more)
    LinearLayout mLlTitleMore;
    @BindView(R.id.iv_title_more)
    ImageView ivTitleMore;
    @BindView(R.id.ll_store)
    LinearLayout llStore;
    @BindView(R.id.ll_more_store)
    LinearLayout llMoreStore;

    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.star_bar)
    StarBar starBar;
    @BindView(R.id.ll_more_info)
    LinearLayout llMoreInfo;
    /**
     * Header row that bindOrderDetail hides when both the income row and the countdown row end up
     * GONE.
     */
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.rl_post_code)
    RelativeLayout mRlPostCode;
    @BindView(R.id.rl_house_num)
    RelativeLayout mRlHouseNum;
    @BindView(R.id.rl_instruction)
    RelativeLayout mRlInstruction;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.rl_customer)
    RelativeLayout rlCustomer;
    @BindView(R.id.rl_tip)
    RelativeLayout rlTip;
    @BindView(R.id.tv_fee_pay)
    TextView mTvFeePay;
    @BindView(R.id.money_cash_from_user)
    TextView mMoneyCashFromUser;
    @BindView(R.id.rl_cash_from_user)
    RelativeLayout mRLCashFromUser;
    @BindView(R.id.money_cash_to_merchent)
    TextView mMoneyCashToMerchent;
    @BindView(R.id.rl_cash_to_merchent)
    RelativeLayout mRLCashToMerchent;
    @BindView(R.id.tv_cash)
    TextView tvCash;
    @BindView(R.id.tv_dishes_total)
    TextView tvDishesTotal;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    /**
     * Order number from the "orderSn" Intent extra; used for the first load and for every reload
     * from the contact dialog.
     */
    private String orderSn;
    /**
     * Timer for the time left before the estimated delivery end; startDeliveryCountDown cancels
     * any earlier one before replacing it, and onDestroy cancels it.
     */
    private CountDownTimer deliveryCountDownTimer;
    /**
     * Timer for time past the estimate; started directly for late orders or from the delivery
     * timer's onFinish.
     */
    private CountDownTimer overdueCountDownTimer;
    /**
     * List type from the "type" Intent extra, 1 when absent; bindOrderDetail uses it to hide whole
     * groups of views and, together with shopType 2, to switch to the multi-stall layout.
     */
    private int orderType;
    /**
     * Read by update to decide whether to close the screen; each swipe branch sets it before
     * posting, and only status 18 sets it to false so the screen stays open behind the contact
     * dialog.
     */
    private boolean finishOnUpdate = true;
    /**
     * Copy of getOrderStatusNew from the last bound detail; read by the swipe callback and
     * onCallCustomerClick, so both act on the most recently loaded status.
     */
    private int orderStatus;
    /**
     * Starts as an empty model so the swipe callback never sees null before the first response;
     * bindOrderDetail replaces it on each load.
     */
    private TakeoutOrderDetailModel currentOrder = new TakeoutOrderDetailModel();
    /**
     * Toggled by the title arrow in onViewClicked; false means the extra title section is
     * collapsed.
     */
    private boolean isTopMoreExpanded = false;
    /**
     * Toggled by the more-info arrow; starts false to match init, which hides llMoreInfo.
     */
    private boolean isMoreInfoExpanded = false;
    /**
     * Last parsed detail response, null until a parse succeeds; the view-dishes click checks it
     * before opening the dishes dialog.
     */
    private TakeoutOrderDetailModel orderDetailResponse;
    @BindView(R.id.tv_view_dishes)
    TextView tvViewDishes;

    /**
     * Static, so one list is shared by all instances of this activity; it is assigned inside the
     * view-dishes condition in onViewClicked.
     */
    private static List<TakeoutOrderDetailModel.OrderDetailBean> orderDetailList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_takeout_order_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mTopbar.tvTitle.setText(getString(R.string.str_order_detail));
        // The order number is required for loading; the type defaults to 1, which is the case
        // where bindOrderDetail hides the status layout, countdown, divider and instruction row.
        orderSn = getIntent().getStringExtra("orderSn");
        orderType = getIntent().getIntExtra("type", 1);
        // Starts the more-info panel collapsed with its toggle arrow shown, matching
        // isMoreInfoExpanded being false.
        llMoreInfo.setVisibility(View.GONE);
        ivMore.setVisibility(View.VISIBLE);
        tvViewDishes.getPaint().setColor(getResources().getColor(R.color.color_299AF6));
        tvViewDishes.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);  //下划线
        tvViewDishes.getPaint().setAntiAlias(true);//抗锯齿
        svProgressHUD.d();
        // The reply comes back through getOrderDetail on success or onError on failure.
        getPresenter().loadOrderDetail(orderSn);
        // The status codes below follow the inline labels; each branch sets finishOnUpdate before
        // posting, because update reads it when the status change completes.
        mSlideView.setSlideCallBack(new SlideRightView.SlideCallBack() {
            @Override
            public void onSuccess() {
                switch (orderStatus) {
                    //抢单
                    case 4:
                    case 15:
                    case 22:
                        finishOnUpdate = true;
                        Rx2Bus.getInstance().post(new FromInProgressEvent(currentOrder.getOrderSn(), 1,
                                "FROM_DETAIL"));
                        break;
                    //到店
                    case 17:
                        finishOnUpdate = true;
                        // Arrival does not post straight away; it first checks the distance to the
                        // shop and asks whether the meal is ready.
                        setArriveStoreStatus(currentOrder, mSlideView);
                        break;
                    //取餐
                    case 25:
                    case 29:
                        finishOnUpdate = true;
                        Rx2Bus.getInstance().post(new FromInProgressEvent(currentOrder.getOrderSn(), 4,
                                "FROM_DETAIL"));
                        break;
                    //到达送餐点
                    case 18:
                        // Keeps the screen open after this status change so the courier can still
                        // call or text the customer from the dialog shown next.
                        finishOnUpdate = false;
                        Rx2Bus.getInstance().post(new FromInProgressEvent(currentOrder.getOrderSn(), 9,
                                "FROM_DETAIL"));
                        showContactShoperDialog(currentOrder, 2, mSlideView);
                        break;
                    //开始配送
                    case 26:
                        finishOnUpdate = true;
                        Rx2Bus.getInstance().post(new FromInProgressEvent(currentOrder.getOrderSn(), 8,
                                "FROM_DETAIL"));
                        break;
                    //已送达
                    case 27:
                        finishOnUpdate = true;
                        // Delivery is confirmed through a payment or distance check, and alcohol
                        // or tobacco orders also go through the verification page.
                        handleDeliveryConfirm(currentOrder, mSlideView);
                        break;
                    // Statuses without a step, such as 6 and 7 where bindOrderDetail hides the
                    // slide control, do nothing on a swipe.
                    default:
                        break;
                }
            }
        });
        TakeoutOrderDetailActivity activity = this;
        // Every FromInProgressEvent posted on the bus, including those posted by this class,
        // reaches handleOrderEvent; the subscription is registered with DisposableManager under
        // this class and ends with the activity's ON_DESTROY event.
        DisposableManager.add(TakeoutOrderDetailActivity.class,
                Rx2Bus.getInstance().toObservable(FromInProgressEvent.class)
                        .a(io.reactivex.a.b.a_2.a())
                        .b(io.reactivex.f.a_2.b())
                        .a(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider
                                .from(this, Lifecycle.Event.ON_DESTROY)))
                        .a(event -> activity.handleOrderEvent(event))
        );
    }

    private void handleOrderEvent(FromInProgressEvent event) throws Exception {
        // Passes the event's order number and step code to the presenter, which then calls back
        // update or onError.
        getPresenter().updateOrderStatus(event.orderSn, event.type);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 is the one openAlcoholVerifyPage uses, so only a successful return from
        // the alcohol check with data reaches update.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK && data != null) {
            String alcoholCmd = data.getStringExtra("bundle_params_commit_result");
            update(alcoholCmd);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling both timers stops their ticks from writing to the countdown views after the
        // activity is gone.
        if (deliveryCountDownTimer != null) {
            deliveryCountDownTimer.cancel();
        }
        if (overdueCountDownTimer != null) {
            overdueCountDownTimer.cancel();
        }
    }

    @Override
    public OrderDetailContract.OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenterImpl();
    }

    @Override
    public void getOrderDetail(String orderDetail) {
        svProgressHUD.f();
        empty.setVisibility(View.GONE);
        // When parsing yields null nothing is bound, so the views keep whatever they last showed.
        orderDetailResponse = JSON.parseObject(orderDetail, TakeoutOrderDetailModel.class);
        if (orderDetailResponse != null) {
            bindOrderDetail(orderDetailResponse);
        }


    }

    private void bindOrderDetail(TakeoutOrderDetailModel detailModel) {
        // Resets the swipe control first, so a reload after a swipe shows it ready again with the
        // new status hint.
        mSlideView.reset();
        currentOrder = detailModel;
        orderStatus = detailModel.getOrderStatusNew();
        mSlideView.setTextContent(getStatusHint(orderStatus));
        mStatusLayout.setStatusVisibile(orderStatus);
        mTvOrderIncome.setText(detailModel.getOrderFeeStr());
        mTvOrderNum.setText(detailModel.getOrderSn());
        // Needs an order number of at least eight characters, or substring throws; for example
        // "AB1234567890" has length 12, so substring(4) gives "#34567890".
        mTvOrderSn.setText("#" + detailModel.getOrderSn().substring(detailModel.getOrderSn().length() - 8));
        mTvTimeXiadan.setText(detailModel.getOrderTimeStr());
        mTvTimeChucan.setText(detailModel.getOutMealTime());
        tvTip.setText(detailModel.getTipPriceStr());
        tvDishesTotal.setText(detailModel.getTotalPriceStr());
        // Multi-stall orders copy the customer's coordinates into each non-null stall, hide the
        // single-store block and let StallStoreManager fill llMoreStore; this needs a non-null
        // stall list and address.
        if (detailModel.getShopType() == 2 && orderType == 2) {
            List<StallStoreInfoBean> stallList = detailModel.getSubStallList();
            for (StallStoreInfoBean subStall : stallList) {
                if (subStall != null) {
                    subStall.setCustomerLng(detailModel.getAddress().getAddLongitude());
                    subStall.setCustomerLat(detailModel.getAddress().getAddLatitude());
                }
            }
            llStore.setVisibility(View.GONE);
            llMoreStore.setVisibility(View.VISIBLE);
            StallStoreAddressModel storeAddressModel = StallStoreAddressModelHelper.getInstance().setData(detailModel.getShopName(), detailModel.getOrderStatusNew(), orderType, stallList);
            StallStoreManager.getInstance().showStallStores(this, storeAddressModel, llMoreStore);
        }
        // Cash orders show the amount to collect from the customer and the amount to pay the
        // merchant; online-paid orders hide both rows and the cash label.
        if (!detailModel.isOnlinePay()) {
            tvCash.setVisibility(View.VISIBLE);
            tvCash.setText("Cash" + detailModel.getFixedPriceStr());
            mRLCashFromUser.setVisibility(View.VISIBLE);
            mRLCashToMerchent.setVisibility(View.VISIBLE);
            mMoneyCashFromUser.setText(detailModel.getFixedPriceStr());
            mMoneyCashToMerchent.setText(detailModel.getMerchantMoneyStr());
        } else {
            tvCash.setVisibility(View.GONE);
            mRLCashFromUser.setVisibility(View.GONE);
            mRLCashToMerchent.setVisibility(View.GONE);
        }
        ViewUtils.setVisible(detailModel.getIsContainAlcoholOrTobacco(), tvTobaccoWineLabel);

        // The else branch restores text and colours because the same views are reused on every
        // rebind and would otherwise keep the highlight from a previous status.
        if (detailModel.getOrderStatusNewForMerchant() == 22) {
            mTvTimeChucan.setText(getResources().getString(R.string.string_cook_time));
            mTvTimeChucan.setTextColor(getResources().getColor(R.color.color_FF4A28));
            mTvCookTime.setTextColor(getResources().getColor(R.color.color_FF4A28));
        } else {
            mTvTimeChucan.setText(detailModel.getOutMealTime());
            mTvTimeChucan.setTextColor(getResources().getColor(R.color.color_3B3B4D));
            mTvCookTime.setTextColor(getResources().getColor(R.color.color_93939D));
        }

        // The delivery time is compared with the model's literal as-soon-as-possible marker; that
        // case shows the localized fast-delivery text in normal colours, and any real time is
        // shown highlighted.
        if (TextUtils.equals("尽快送达", detailModel.getDeliveryTime())) {
            mTvTimeSongda.setText(getResources().getString(R.string.string_fast_delivery));
            mDelivey.setTextColor(getResources().getColor(R.color.color_93939D));
            mTvTimeSongda.setTextColor(getResources().getColor(R.color.color_3B3B4D));
        } else {
            mDelivey.setTextColor(getResources().getColor(R.color.color_FF4A28));
            mTvTimeSongda.setTextColor(getResources().getColor(R.color.color_FF4A28));
            mTvTimeSongda.setText(detailModel.getDeliveryTime());
        }

        mTvMerchantName.setText(detailModel.getShopName());
        mTvMerchantAddress.setText(detailModel.getShopAddress());
        // Each fee falls back to the not-available text when its string is null or empty; the pay
        // amount falls back to "0" instead.
        if (TextUtils.isEmpty(detailModel.getPackingChargesStr())) {
            mTvFeePakeage.setText(getResources().getString(R.string.not_available));
        } else {
            mTvFeePakeage.setText(detailModel.getPackingChargesStr());
        }
        if (TextUtils.isEmpty(detailModel.getDeliveryStr())) {
            mTvFeeDelivery.setText(getResources().getString(R.string.not_available));

        } else {
            mTvFeeDelivery.setText(detailModel.getDeliveryStr());
        }

        if (TextUtils.isEmpty(detailModel.getTablewarePriceStr())) {
            mTvFeeTableware.setText(getResources().getString(R.string.not_available));
        } else {
            mTvFeeTableware.setText(detailModel.getTablewarePriceStr());
        }
        if (TextUtils.isEmpty(detailModel.getFixedPriceStr())) {
            mTvFeePay.setText("0");
        } else {
            mTvFeePay.setText(detailModel.getFixedPriceStr());
        }

        if (!detailModel.isTipShow()) {
            rlTip.setVisibility(View.GONE);
            tvTip.setVisibility(View.GONE);
        }

        // Address fields are filled only when the model has an address; statuses not listed in the
        // switch leave the address texts as they were.
        TakeoutOrderDetailModel.AddressBean addressBean = detailModel.getAddress();
        if (addressBean != null) {
            mTvUserName.setText(addressBean.getAddConnName());
            mTvPostcodeNum.setText(addressBean.getAddPostCode());
            mTvInstruction.setText(detailModel.getRemark());
            // Before pickup the address is partly masked: "ABCDEFG" becomes "****EFG", a value of
            // four characters or fewer becomes just "****", and the house number is always hidden;
            // only the shop navigation icon is shown.
            switch (orderStatus) {
                case 4:
                case 15:
                case 22:
                case 17:
                case 29:
                case 25:
                    if (addressBean.getAddLocation().length() > 4) {
                        mTvAddress.setText("****" + addressBean.getAddLocation().substring(4));
                    } else {
                        mTvAddress.setText("****");
                    }
                    mTvCustomAddreNum.setText("****");
                    mIvGuideShop.setVisibility(View.VISIBLE);
                    mIvGuideUser.setVisibility(View.GONE);
                    break;
                // From start of delivery onward the full address and house number are shown, and
                // navigation switches to the customer icon.
                case 26:
                case 18:
                case 27:
                    mTvAddress.setText(addressBean.getAddLocation());
                    mTvCustomAddreNum.setText(addressBean.getAddHouseNum());
                    mIvGuideShop.setVisibility(View.GONE);
                    mIvGuideUser.setVisibility(View.VISIBLE);
                    break;
                // Statuses 6 and 7 show the full address again but offer navigation to the shop.
                case 6:
                case 7:
                    mTvAddress.setText(addressBean.getAddLocation());
                    mTvCustomAddreNum.setText(addressBean.getAddHouseNum());
                    mIvGuideShop.setVisibility(View.VISIBLE);
                    mIvGuideUser.setVisibility(View.GONE);
                    break;
            }
        }
        // Statuses 6 and 7 have no further step, so the status bar and swipe control are removed.
        if (orderStatus == 6 || orderStatus == 7) {
            mStatusLayout.setVisibility(View.GONE);
            mSlideView.setVisibility(View.GONE);
        }
        // Swaps the emphasis colour between the merchant address and the customer fields: merchant
        // first for orderType 1 or statuses 17 and 25, customer first for 26, 18 and 27.
        if (orderType == 1 || orderStatus == 17 || orderStatus == 25) {
            mTvMerchantAddress.setTextColor(getResources().getColor(R.color.color_3B3B4D));
            mTvAddress.setTextColor(getResources().getColor(R.color.color_93939D));
            mTvUserName.setTextColor(getResources().getColor(R.color.color_93939D));

        } else if (orderStatus == 26
                || orderStatus == 18
                || orderStatus == 27) {
            mTvMerchantAddress.setTextColor(getResources().getColor(R.color.color_93939D));
            mTvAddress.setTextColor(getResources().getColor(R.color.color_3B3B4D));
            mTvUserName.setTextColor(getResources().getColor(R.color.color_3B3B4D));
        }

        if (orderStatus == 17 || orderStatus == 29
                || orderStatus == 25 || orderStatus == 26) {
            if (detailModel.getDeliveryTakeTime() - System.currentTimeMillis() >= 0) {
                mTvCountDownStr.setText(getString(R.string.count_down));
            } else {
                mTvCountDownStr.setText(getString(R.string.count_down));
            }

        } else if (orderStatus == 18
                || orderStatus == 27) {
            mTvCountDownStr.setText(getString(R.string.count_down));
        } else if (orderStatus == 6 || orderStatus == 7) {
            // For statuses 6 and 7 the countdown row shows the used delivery time instead, for
            // example 25 becomes "25min".
            mTvCountDownStr.setText(getString(R.string.str_order_arrive));
            mTvCountDown.setText(detailModel.getDeliveryUsedTime() + "min");
        }
        // Only as-soon-as-possible orders in these statuses get a live timer: a positive interval
        // counts down, and zero or less counts overdue time for 24 * 60 * 60 * 1000 = 86,400,000
        // ms.
        if ("尽快送达".equals(detailModel.getDeliveryTime())) {
            if (orderStatus == 17
                    || orderStatus == 25
                    || orderStatus == 26
                    || orderStatus == 18
                    || orderStatus == 27
            ) {
                long timeInterval = detailModel.getEstimatedNeedTimeEndInterval();
                if (timeInterval <= 0) {
                    startOverdueCountDown(detailModel, 24 * 60 * 60 * 1000);
                } else {
                    startDeliveryCountDown(detailModel, timeInterval);
                }
            }

        }


        // The call-customer icon is shown only once the courier has arrived at the delivery point
        // or delivered, that is statuses 18 and 27.
        if (orderStatus == 4 ||
                orderStatus == 15 ||
                orderStatus == 22 ||
                orderStatus == 17 ||
                orderStatus == 29 ||
                orderStatus == 25 ||
                orderStatus == 26
        ) {
            mIvCallCustomer.setVisibility(View.GONE);
        } else if (orderStatus == 18 ||
                orderStatus == 27) {
            mIvCallCustomer.setVisibility(View.VISIBLE);
        } else if (orderStatus == 6
                || orderStatus == 7) {
            mIvCallCustomer.setVisibility(View.GONE);
        }
        // The call-merchant icon is shown around pickup (17, 29, 25) and for statuses 6 and 7, and
        // hidden otherwise.
        if (orderStatus == 4 || orderStatus == 15 || orderStatus == 22) {
            mIvCallMerchant.setVisibility(View.GONE);
        } else if (orderStatus == 17 || orderStatus == 29 || orderStatus == 25) {
            mIvCallMerchant.setVisibility(View.VISIBLE);
        } else if (orderStatus == 26
                || orderStatus == 18
                || orderStatus == 27) {
            mIvCallMerchant.setVisibility(View.GONE);
        } else if (orderStatus == 6
                || orderStatus == 7) {
            mIvCallMerchant.setVisibility(View.VISIBLE);
        }


        // Runs after the status-based settings above, so the hides for each list type override
        // them; type 3 also replaces the address with the explanation text.
        switch (orderType) {
            case 1:
                mStatusLayout.setVisibility(View.GONE);
                mLlCountDown.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
                mRlInstruction.setVisibility(View.GONE);
                break;
            case 2:
                mStatusLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                mSlideView.setVisibility(View.GONE);
                mStatusLayout.setVisibility(View.GONE);
                mIvCallCustomer.setVisibility(View.GONE);
                mIvGuideShop.setVisibility(View.GONE);
                mIvGuideUser.setVisibility(View.GONE);
                mRlHouseNum.setVisibility(View.GONE);
                mRlPostCode.setVisibility(View.GONE);
                mRlInstruction.setVisibility(View.GONE);
                ivMore.setVisibility(View.GONE);
                mTvAddress.setText(getResources().getString(R.string.invisible_explain));
                mTvCountDownStr.setText(getString(R.string.str_order_arrive));
                break;
            case 4:
                mStatusLayout.setVisibility(View.GONE);
                mSlideView.setVisibility(View.GONE);
                rlCustomer.setVisibility(View.GONE);
                rlAddress.setVisibility(View.GONE);
                ivMore.setVisibility(View.GONE);
                llMoreInfo.setVisibility(View.GONE);
                mRlInstruction.setVisibility(View.GONE);
                break;
            default:
                break;

        }
        // The income row is hidden when the distance definition is 2; otherwise it shows only when
        // CoordinateConverter.isPositive accepts the fee string.
        if (detailModel.getOrderDistanceDefinition() == 2) {
            llIncome.setVisibility(View.GONE);
        } else {
            llIncome.setVisibility(CoordinateConverter.isPositive(detailModel.getOrderFeeStr()) ? View.VISIBLE : View.GONE);
        }

        // Must run after the orderType switch and the income decision, because both can hide the
        // two rows it checks.
        if (llIncome.getVisibility() == View.GONE && mLlCountDown.getVisibility() == View.GONE) {
            llTitle.setVisibility(View.GONE);
        }

        TakeoutOrderDetailActivity activity = this;

        // Listeners are rebound on every bind and capture this detailModel, so clicks always act
        // on the latest loaded order.
        mIvCallCustomer.setOnClickListener(view -> activity.onCallCustomerClick(detailModel, view));
        mTvCopy.setOnClickListener(view -> activity.onCopyOrderSnClick(detailModel, view));
        mIvCallMerchant.setOnClickListener(view -> activity.onCallMerchantClick(detailModel, view));
        mIvGuideShop.setOnClickListener(view -> navigateToShop(detailModel, view));
        mIvGuideUser.setOnClickListener(view -> navigateToCustomer(detailModel, view));
    }

    private void onCallCustomerClick(TakeoutOrderDetailModel order, View view) {
        // OrderFlagManager turns the status into a flag: two flag values open the call-or-text
        // chooser, one dials the customer directly, and any other does nothing apart from tracking
        // the click.
        int flagStatus = OrderFlagManager.getFlag(orderStatus);
        switch (flagStatus) {
            case 65536:
            case 1048576:
                showContactShoperDialog(order, 2, mSlideView);
                break;
            case 1048577:
                IntentUtils.dial(TakeoutOrderDetailActivity.this, order.getAddress().getAddConnTel());
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onCopyOrderSnClick(TakeoutOrderDetailModel order, View view) {
        // The toast is shown even when no clipboard service is returned and nothing was copied.
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", order.getOrderSn());
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
        ToastUtil.show(getString(R.string.str_copy));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onCallMerchantClick(TakeoutOrderDetailModel order, View view) {
        // Dials the shop's service phone from the current model.
        IntentUtils.dial(TakeoutOrderDetailActivity.this, order.getShopServicePhone());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private static void navigateToShop(TakeoutOrderDetailModel order, View view) {
        // Passes 0 as the first argument and both shop and customer coordinates;
        // navigateToCustomer sends the same coordinates with 1, and both need a non-null address.
        RouterProxy.create(AppRouter.class)
                .openMapNavigation(0,
                        order.getShopLatitude(),
                        order.getShopLongitude(),
                        order.getAddress().getAddLatitude(),
                        order.getAddress().getAddLongitude());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private static void navigateToCustomer(TakeoutOrderDetailModel order, View view) {
        RouterProxy.create(AppRouter.class)
                .openMapNavigation(1,
                        order.getShopLatitude(),
                        order.getShopLongitude(),
                        order.getAddress().getAddLatitude(),
                        order.getAddress().getAddLongitude());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onError(String errorMsg) {
        // Any reported error closes the screen; errorMsg is not shown here.
        svProgressHUD.f();
        finish();
    }

    @Override
    public void update(String orderSn) {
        // Tells other screens to switch to tab 1 and refresh their order lists before this screen
        // decides whether to close.
        Rx2Bus.getInstance().post(new SwitchTabEvent(1));
        Rx2Bus.getInstance().post(new OrderRefreshEvent());
        if (finishOnUpdate) {
            finish();
        }
    }


    @OnClick({R.id.iv_more, R.id.iv_title_more, R.id.tv_view_dishes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_more:
                if (isTopMoreExpanded) {
                    ImageLoader.getInstance()
                            .with(this)
                            .load(R.mipmap.icon_down1)
                            .into(ivTitleMore)
                            .build()
                            .show();
                    mLlTitleMore.setVisibility(View.GONE);
                    isTopMoreExpanded = false;
                } else {
                    ImageLoader.getInstance()
                            .with(this)
                            .load(R.mipmap.icon_up1)
                            .into(ivTitleMore)
                            .build()
                            .show();
                    mLlTitleMore.setVisibility(View.VISIBLE);

                    isTopMoreExpanded = true;
                }
                break;
            case R.id.iv_more:
                if (isMoreInfoExpanded) {
                    ImageLoader.getInstance()
                            .with(this)
                            .load(R.mipmap.icon_down1)
                            .into(ivMore)
                            .build()
                            .show();
                    llMoreInfo.setVisibility(View.GONE);

                    isMoreInfoExpanded = false;
                } else {
                    ImageLoader.getInstance()
                            .with(this)
                            .load(R.mipmap.icon_up1)
                            .into(ivMore)
                            .build()
                            .show();
                    llMoreInfo.setVisibility(View.VISIBLE);
                    isMoreInfoExpanded = true;
                }
                break;
            case R.id.tv_view_dishes:
                // The dishes dialog opens only after a response has loaded and its dish list is
                // non-empty; the assignment inside the condition also stores that list in the
                // static field.
                if (orderDetailResponse != null && CollectionUtils.isNotEmpty(orderDetailList = orderDetailResponse.getOrderDetail())) {
                    ViewDishesDialogFragment.showDishes(this, orderDetailResponse);
                }
                break;
            default:
                break;
        }

    }

    private void showContactShoperDialog(TakeoutOrderDetailModel order, final int type, SlideRightView mSlideView) {
        // Bottom sheet offering phone, SMS or cancel; it cannot be dismissed from outside, so the
        // courier has to pick one of the three.
        AlertDialog.Builder builder = new AlertDialog.Builder(TakeoutOrderDetailActivity.this, R.style.dialog_bottom_full);
        View dialog_view = LayoutInflater.from(TakeoutOrderDetailActivity.this).inflate(R.layout.dialog_contact_shoper_way, null);

        TextView dialog_phone = (TextView) dialog_view.findViewById(R.id.dialog_phone);
        TextView dialog_sms = (TextView) dialog_view.findViewById(R.id.dialog_sms);
        TextView dialog_cancle = (TextView) dialog_view.findViewById(R.id.dialog_cancle);

        builder.b(dialog_view);
        AlertDialog alertDialog = builder.b();
        alertDialog.show();
        alertDialog.setCancelable(false);

        TakeoutOrderDetailActivity activity = this;

        dialog_phone.setOnClickListener(v -> activity.onCallCustomerConfirmed(alertDialog, order, mSlideView, v));
        dialog_sms.setOnClickListener(v -> activity.onSmsCustomerConfirmed(alertDialog, order, mSlideView, v));
        // Cancel reloads the detail so the screen rebinds with the status the server now reports.
        dialog_cancle.setOnClickListener(v -> activity.reloadOrderDetail(alertDialog, mSlideView, v));
    }

    private void onCallCustomerConfirmed(AlertDialog alertDialog, TakeoutOrderDetailModel order, SlideRightView mSlideView, View v) {
        // Closes the chooser first, then asks for confirmation with the customer's phone number
        // shown; both buttons reset the swipe control.
        alertDialog.dismiss();
        TowButtonDailog manager = new TowButtonDailog(TakeoutOrderDetailActivity.this, R.style.dialog_theme);
        manager.setCancelable(false);
        manager.setTitleTv(getResources().getString(R.string.是否拨打顾客电话));
        manager.setContentTv(order.getAddress().getAddConnTel());
        manager.setOnClickListener(new TowButtonDailog.ButtonClickListener() {
            @Override
            public void onRightClick() {
                IntentUtils.dial(TakeoutOrderDetailActivity.this, order.getAddress().getAddConnTel());
                manager.dismiss();
                mSlideView.reset();
            }

            @Override
            public void onLeftClick() {
                manager.dismiss();
                mSlideView.reset();
            }
        });
        manager.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onSmsCustomerConfirmed(AlertDialog alertDialog, TakeoutOrderDetailModel order, SlideRightView mSlideView, View v) {
        // Offers a preset SMS built from the string_sms_edit template and the customer's name;
        // right sends it, the other button opens an empty message and left cancels, and each
        // choice resets the swipe control.
        alertDialog.dismiss();
        TowButtonDailog mSMSDialog = new TowButtonDailog(TakeoutOrderDetailActivity.this, R.style.dialog_theme);
        mSMSDialog.setCancelable(false);
        mSMSDialog.setTitleTv(getResources().getString(R.string.default_sms));
        mSMSDialog.setContentTv(String.format(getResources().getString(R.string.string_sms_edit), order.getAddress().getAddConnName()));
        mSMSDialog.setOtherTv(getResources().getString(R.string.manual_editing));
        mSMSDialog.setOnOtherClickListener(() -> sendDefaultSms(order, mSMSDialog, mSlideView));
        mSMSDialog.setOnClickListener(new TowButtonDailog.ButtonClickListener() {
            @Override
            public void onRightClick() {
                IntentUtils.sendSms(TakeoutOrderDetailActivity.this, order.getAddress().getAddConnTel(), String.format(getResources().getString(R.string.string_sms_edit), order.getAddress().getAddConnName()));
                mSMSDialog.dismiss();
                mSlideView.reset();
            }

            @Override
            public void onLeftClick() {
                mSMSDialog.dismiss();
                mSlideView.reset();
            }
        });
        mSMSDialog.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void sendDefaultSms(TakeoutOrderDetailModel mOrder, TowButtonDailog mSMSDialog, SlideRightView mSlideView) {
        // Opens the SMS app for the customer's number with an empty body, so the courier writes
        // the text by hand.
        IntentUtils.sendSms(TakeoutOrderDetailActivity.this, mOrder.getAddress().getAddConnTel(), "");
        mSMSDialog.dismiss();
        mSlideView.reset();
    }

    private void reloadOrderDetail(AlertDialog alertDialog, SlideRightView mSlideView, View v) {
        // Requests the detail again before closing the chooser; the new result arrives in
        // getOrderDetail and rebinds every view.
        svProgressHUD.d();
        getPresenter().loadOrderDetail(orderSn);
        alertDialog.dismiss();
        mSlideView.reset();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 处理点击到店按钮的时候。
     *
     * @param order
     * @param mSlideView
     */
    public void setArriveStoreStatus(TakeoutOrderDetailModel order, SlideRightView mSlideView) {
        // A missing location counts as latitude and longitude 0, and an empty shop coordinate
        // counts as "0", so the distance is still computed instead of failing.
        BLocationInfo info = LocationStore.getLocation();
        double driverLatitude = info != null ? info.getLatitude() : 0;
        double driverLongtitude = info != null ? info.getLongitude() : 0;

        String shopLongtitudeStr = TextUtils.isEmpty(order.getShopLongitude()) ? "0" : order.getShopLongitude();
        String shopLatitudeStr = TextUtils.isEmpty(order.getShopLatitude()) ? "0" : order.getShopLatitude();

        int distance = (int) DistanceUtils.getDistance(driverLatitude, driverLongtitude,
                CoordinateConverter.toDouble(shopLatitudeStr),
                CoordinateConverter.toDouble(shopLongtitudeStr));
        // The distance is truncated to an int first, so 199.9 becomes 199 and counts as near; near
        // couriers get the meal-ready question at once, where right posts step 4 and left posts
        // step 7.
        if (distance < 200) {
            final TowButtonDailog manager = new TowButtonDailog(TakeoutOrderDetailActivity.this, R.style.dialog_theme);
            manager.setCancelable(false);
            manager.setTitleTv(getResources().getString(R.string.商家是否出餐));
            manager.setRightButtonTv(getResources().getString(R.string.已出餐正在取餐));
            manager.setLeftButtonTv(getResources().getString(R.string.商家未出餐));
            manager.setOnClickListener(new TowButtonDailog.ButtonClickListener() {
                @Override
                public void onRightClick() {
                    Rx2Bus.getInstance().post(new FromInProgressEvent(order.getOrderSn(), 4, "FROM_DETAIL"));
                    manager.dismiss();
                }

                @Override
                public void onLeftClick() {
                    Rx2Bus.getInstance().post(new FromInProgressEvent(order.getOrderSn(), 7, "FROM_DETAIL"));
                    manager.dismiss();
                }
            });
            manager.show();
        } else {
            // Far couriers first see the distance and must confirm arrival; confirming asks the
            // same meal-ready question in a dialog without a title, and declining resets the swipe
            // control.
            final TowButtonDailog manager = TowButtonDailog.getIntence(TakeoutOrderDetailActivity.this);
            manager.setCancelable(false);
            manager.setTitleTv(getResources().getString(R.string.确认到店));
            manager.setContentTv(String.format(getResources().getString(R.string.检测到您距离店铺还有), distance + ""));
            manager.setOnClickListener(new TowButtonDailog.ButtonClickListener() {
                @Override
                public void onRightClick() {
                    final TowButtonNoTitleDailog noTitleDialog = new TowButtonNoTitleDailog(TakeoutOrderDetailActivity.this, R.style.dialog_theme);
                    noTitleDialog.setCancelable(false);
                    noTitleDialog.setContentTv(getResources().getString(R.string.商家是否出餐));
                    noTitleDialog.setRightButtonTv(getResources().getString(R.string.已出餐正在取餐));
                    noTitleDialog.setLeftButtonTv(getResources().getString(R.string.商家未出餐));
                    noTitleDialog.setOnClickListener(new TowButtonNoTitleDailog.ButtonClickListener() {
                        @Override
                        public void onRightClick() {
                            Rx2Bus.getInstance().post(new FromInProgressEvent(order.getOrderSn(), 4, "FROM_DETAIL"));
                            noTitleDialog.dismiss();
                        }

                        @Override
                        public void onLeftClick() {
                            Rx2Bus.getInstance().post(new FromInProgressEvent(order.getOrderSn(), 7, "FROM_DETAIL"));
                            noTitleDialog.dismiss();
                        }
                    });
                    noTitleDialog.show();
                    manager.dismiss();
                }

                @Override
                public void onLeftClick() {
                    manager.dismiss();
                    mSlideView.reset();
                }
            });
            manager.show();
        }
    }

    /**
     * 处理点击送达滑动按钮的时候的时候。
     *
     * @param order
     * @param mSlideView
     */
    private void handleDeliveryConfirm(TakeoutOrderDetailModel order, SlideRightView mSlideView) {
        // Only online-paid orders check the distance; the coordinates compared here are the
        // customer address coordinates, not the shop's.
        if (order.isOnlinePay()) {
            BLocationInfo info = LocationStore.getLocation();
            double driverLatitude = info != null ? info.getLatitude() : 0;
            double driverLongtitude = info != null ? info.getLongitude() : 0;

            String shopLongtitudeStr = TextUtils.isEmpty(order.getAddress().getAddLongitude()) ? "0" : order.getAddress().getAddLongitude();
            String shopLatitudeStr = TextUtils.isEmpty(order.getAddress().getAddLatitude()) ? "0" : order.getAddress().getAddLatitude();

            int distance = (int) DistanceUtils.getDistance(driverLatitude, driverLongtitude,
                    CoordinateConverter.toDouble(shopLatitudeStr),
                    CoordinateConverter.toDouble(shopLongtitudeStr));
            // Within 200 the delivery completes straight away; otherwise the courier sees the
            // distance and a warning and must confirm before it completes.
            if (distance < 200) {
                completeDelivery(order, mSlideView);
            } else {
                final TowButtonDailog manager = TowButtonDailog.getIntence(TakeoutOrderDetailActivity.this);
                manager.setCancelable(false);
                manager.setTitleTv(getResources().getString(R.string.确认用户已收到餐));
                manager.setRightButtonTv(getResources().getString(R.string.已送达));
                manager.setContentTv(String.format(getResources().getString(R.string.检测到您距离用户还有), distance + "") + "," + getResources().getString(R.string.若未送达点击已送达会影响接单哦));
                manager.setOnClickListener(new TowButtonDailog.ButtonClickListener() {
                    @Override
                    public void onRightClick() {
                        completeDelivery(order, mSlideView);
                        manager.dismiss();
                    }

                    @Override
                    public void onLeftClick() {
                        manager.dismiss();
                        mSlideView.reset();
                    }
                });
                manager.show();
            }
        } else {
            // Cash orders skip the distance check and instead ask the courier to confirm that
            // payment was received.
            final TowButtonDailog manager = TowButtonDailog.getIntence(TakeoutOrderDetailActivity.this);
            manager.setCancelable(false);
            manager.setTitleTv(getResources().getString(R.string.确认已收款));
            manager.setOnClickListener(new TowButtonDailog.ButtonClickListener() {
                @Override
                public void onRightClick() {
                    completeDelivery(order, mSlideView);
                    manager.dismiss();
                }

                @Override
                public void onLeftClick() {
                    manager.dismiss();
                    mSlideView.reset();
                }
            });
            manager.show();
        }
    }

    /**
     * 修改到达状态
     */
    private void completeDelivery(TakeoutOrderDetailModel order, SlideRightView mSlideView) {
        // Alcohol or tobacco orders go to the verification page, whose result comes back through
        // onActivityResult to update; all others post step 3 directly.
        mSlideView.reset();
        if (order.getIsContainAlcoholOrTobacco()) {
            openAlcoholVerifyPage(order.getOrderSn());
        } else {
            Rx2Bus.getInstance().post(new FromInProgressEvent(order.getOrderSn(),
                    3,
                    "FROM_DETAIL"));
        }
    }

    private void openAlcoholVerifyPage(String orderSn) {
        // Request code 10 must match the check in onActivityResult, or the verification result is
        // ignored.
        RouterProxy.create(AppRouter.class).startAlcoholVerifyForResult(this, 10, orderSn);
    }

    private String getStatusHint(int statue) {
        // Each known status gets its localized step name followed by ">>"; any other status gets
        // an empty hint.
        switch (statue) {
            case 4:
            case 15:
            case 22:
                return getResources().getString(R.string.grab_single) + ">>";
            case 17:
                return getResources().getString(R.string.arrive_store_1) + ">>";
            case 25:
            case 29:
                return getResources().getString(R.string.take_food_1) + ">>";
            case 26:
                return getResources().getString(R.string.began_send_1) + ">>";
            case 18:
                return getResources().getString(R.string.arrive_point_1) + ">>";
            case 27:
                return getResources().getString(R.string.already_delivered_1) + ">>";
            default:
                return "";
        }
    }

    private void startDeliveryCountDown(TakeoutOrderDetailModel order, long totalTime) {
        // Cancelling first ensures only one countdown writes to mTvCountDown when the detail is
        // bound again.
        if (deliveryCountDownTimer != null) {
            deliveryCountDownTimer.cancel();
        }
        deliveryCountDownTimer = new CountDownTimer(totalTime, 1000) {
            @Override
            public void onTick(long l) {
                // Formats the time left: l = 3,725,000 gives 3725 s, 62 min and 1 h, so "01:" +
                // "02" + ":" + "05" = "01:02:05"; l = 45,000 gives "00:45" because the hour part
                // is left out when it is zero.
                long totalSecond = l / 1000;
                long totalMinute = totalSecond / 60;
                long totalHour = totalMinute / 60;


                long currentHour = totalHour;
                long currentMinute = totalMinute % 60;
                long currentSecond = totalSecond % 60 % 60;
                String hourStr = currentHour == 0 ? "" : "0" + currentHour + ":";
                String secondStr = currentSecond > 9 ? currentSecond + "" :
                        ("0" + (currentSecond == 0 ? "0" : currentSecond));
                String minuteStr = currentMinute > 9 ? currentMinute + "" : (currentMinute == 0 ? "00" : "0" + currentMinute);
                String timeStr = hourStr + minuteStr + ":" + secondStr;
                if (mTvCountDown != null) {
                    mTvCountDown.setText(timeStr);
                }
            }

            @Override
            public void onFinish() {
                // When the estimate runs out the screen switches to counting overdue time; the
                // model's interval here is positive, so the overdue timer counts only its own
                // progress.
                deliveryCountDownTimer.cancel();
                startOverdueCountDown(order, 24 * 60 * 60 * 1000);
            }
        };
        deliveryCountDownTimer.start();
    }

    private void startOverdueCountDown(TakeoutOrderDetailModel detailModel, long totalTime) {
        // The label switches to the overdue text as soon as overdue counting starts, both for late
        // orders and when the delivery countdown ends.
        if (mTvCountDownStr != null) {
            mTvCountDownStr.setText(getResources().getString(R.string.已超时));

        }

        // Cancelling any earlier overdue timer keeps a single timer updating the label across
        // rebinds.
        if (overdueCountDownTimer != null) {
            overdueCountDownTimer.cancel();
        }
        overdueCountDownTimer = new CountDownTimer(totalTime, 1000) {
            @Override
            public void onTick(long l) {
                // Elapsed overdue time is computed from the timer's progress plus any overdue part
                // of the model's remaining-time interval. When the interval is zero or negative, -interval is how
                // far past the estimate the order already was when the timer started. For example,
                // an interval of -300000 ms and 60 s of ticking (l = totalTime - 60000) give
                // 300000 + 60000 = 360000 ms, shown as 6 min.
                long timeUsed = totalTime + 0 - Math.min(0, detailModel.getEstimatedNeedTimeEndInterval()) - l;
                // Whole minutes are floored by integer division, so 359,999 ms shows 5 minutes.
                long minuteUsed = timeUsed / 1000 / 60;
                if (mTvCountDown != null) {
                    mTvCountDown.setText(minuteUsed + getResources().getString(R.string.string_min));
                }
            }

            @Override
            public void onFinish() {
                // After 24 hours of ticking the display stops changing and shows the last minute
                // count.
                overdueCountDownTimer.cancel();
            }
        };
        overdueCountDownTimer.start();
    }
}
