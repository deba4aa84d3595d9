/*
 * Turns each OrderListModel into an order card in a BaseQuickAdapter list, and reacts to taps and
 * slides on that card. bindItem fills the card in a fixed order: stores, order data, times,
 * buttons, tips, address, distance and income. applyPageTypeVisibility then hides or shows areas
 * for the current pageType, and the click and slide handlers are bound last. The slide action maps
 * the order status, then posts a FromInProgressEvent on the bus or opens confirmation dialogs;
 * some of those dialogs first check the rider's location. Per-row countdown timers live in a
 * SparseArray keyed by the row's countdown TextView, so a recycled row can find and cancel its old
 * timer. cancelAllTimers stops every timer still in that array.
 */
package com.jalrebex.waimai.staffnew.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrotix.panda.android.lib.tool.LogUtils;
import com.ixrotix.panda.android.lib.tool.CoordinateConverter;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.event.CallPhoneEvent;
import com.jalrebex.waimai.staffnew.event.FromInProgressEvent;
import com.jalrebex.waimai.staffnew.bean.OrderListModel;
import com.jalrebex.waimai.staffnew.bean.StallStoreAddressModel;
import com.jalrebex.waimai.staffnew.bean.StallStoreAddressModelHelper;
import com.jalrebex.waimai.staffnew.bean.StallStoreInfoBean;
import com.jalrebex.waimai.staffnew.helper.ArrivalConfirmHelper;
import com.jalrebex.waimai.staffnew.helper.OrderStateHelper;
import com.jalrebex.waimai.staffnew.helper.OrderStatusMapper;
import com.jalrebex.waimai.staffnew.helper.StallStoreManager;
import com.jalrebex.waimai.staffnew.dialog.TowButtonDailog;
import com.jalrebex.waimai.staffnew.utils.MapUtils;
import com.ixrotix.panda.android.lib.tool.IntentUtils;
import com.jalrebex.waimai.staffnew.widget.StatusLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.arouter.routerproxy.ArouterProxy;
import com.valdavel.framework.arouter.routerproxy.service.MapRouteProxy;
import com.valdavel.framework.manager.LocationManager2;
import com.valdavel.framework.image.ImageLoadRequest;
import com.valdavel.framework.eventbus.Rx2Bus;
import com.valdavel.framework.model.location.LocationInfo;
import app.toast.ToastUtil;
import com.valdavel.framework.widget.SlideRightView;

import java.util.List;

/**
 * Order card adapter shared by the order list pages.
 * The <code>pageType</code> field decides how the card is shown on each page.
 */
public class CommTakeoutOrderAdapter extends BaseQuickAdapter<OrderListModel, BaseViewHolder> {

    /**
     * Chosen once in the constructor. Later switches match it against 1 to 4 to decide which areas
     * are shown, which texts are set and which branches run. Any other value skips every
     * page-specific branch.
     */
    private int pageType;
    /**
     * Optional callback. notifyDelivered checks it for null, so leaving it unset makes alcohol or
     * tobacco deliveries do nothing beyond resetting the slide.
     */
    private VerifyListener verifyListener;
    /**
     * Maps the hashCode of a row's tv_count_down view to the timer now running for that row.
     * RecyclerView reuses views, so a later bind on the same holder looks up the same key.
     */
    private SparseArray<CountDownTimer> countDownTimers;
    /**
     * Each field holds only the timer created last by startCountDown or startOvertimeCountDown.
     * Timers for each row are tracked through countDownTimers.
     */
    private CountDownTimer batchCountDownTimer, overtimeCountDownTimer;
    /**
     * Decides whether the top tips, the countdown and the tobacco and wine tip are visible. It
     * also decides which mapped statuses run a countdown.
     */
    private final OrderStateHelper stateHelper;

    /**
     * Called by notifyDelivered, in place of posting the delivered event, when the order contains
     * alcohol or tobacco. It receives that order's number.
     */
    public interface VerifyListener {
        void onVerify(String orderSn);
    }

    /**
     * Every row inflates R.layout.item_order. The timer array and state helper are created here,
     * so they exist before the first bind.
     */
    public CommTakeoutOrderAdapter(List<OrderListModel> data, int pageType) {
        super(R.layout.item_order, data);
        this.pageType = pageType;
        this.countDownTimers = new SparseArray<>();
        this.stateHelper = new OrderStateHelper();
    }

    /**
     * BaseQuickAdapter calls this for every row it binds, including recycled rows. All work is
     * passed on to bindItem.
     */
    @Override
    protected void convert(BaseViewHolder helper, OrderListModel item) {
        bindItem(helper, item);
    }

    /**
     * Every bind sets visibility again, in both directions, for most views, because the holder may
     * still show the previous order's state. The numbered steps must keep this order.
     * applyPageTypeVisibility has to run after the address, button and tip steps so its hiding
     * wins. The slide callback is set last, on the already reset view.
     */
    protected void bindItem(BaseViewHolder holder, OrderListModel model) {
        // A null model returns at once, leaving the row's views as they were from the last bind.
        if (null == model) return;

        SlideRightView slideView = holder.getView(R.id.slide_view);
        // Stores the bound order as the slide view's tag, where it can be read back with getTag.
        slideView.setTag(model);

        StatusLayout status_layout = holder.getView(R.id.status_layout);
        // The status layout gets the raw status string converted with CoordinateConverter.toInt,
        // not the mapped status the other steps use.
        status_layout.setStatusVisibile(CoordinateConverter.toInt(model.getOrderStatusNew()));

        // 1. 门店信息
        bindStallStores(holder, model);
        // 2. 基础订单信息
        bindOrderInfo(holder, model);
        // 3. 时间 / 配送模式
        bindTimeInfo(holder, model);
        // 4. 配送按钮（打电话）
        bindCallButtons(holder, model);
        // 5. 小费
        bindTipVisibility(holder, model);
        // 6. 地址展示
        bindAddress(holder, model);
        // 7. 距离
        bindDistance(holder, model);
        // 8. 距离区域与收入可见性
        bindDistanceVisibility(holder, model);
        // 9. 统一提示区域（倒计时 / 烟酒）
        bindTips(holder, model);
        // 10. 页面类型差异化展示
        applyPageTypeVisibility(holder);
        // 11. 点击事件
        bindClickListeners(holder, model, slideView);
        // 12. 滑动按钮
        bindSlideView(model, slideView);
    }

    // ========== 各功能区绑定方法 ==========

    /** 统一提示区域：顶部提示、倒计时与烟酒提示 */
    private void bindTips(BaseViewHolder helper, OrderListModel model) {
        // Each flag is worked out by stateHelper from the model. ViewUtils.setVisible is given the
        // flag and the view to show or hide.
        ViewUtils.setVisible(stateHelper.isTopTipsVisible(model), helper.getView(R.id.rl_order_top_tips_container));
        ViewUtils.setVisible(stateHelper.isCountDownVisible(model), helper.getView(R.id.tv_count_down));
        ViewUtils.setVisible(stateHelper.isTobaccoTipsVisible(model), helper.getView(R.id.tv_tobacco_wine_top_tips_content));
        // A recycled row stops the countdown it ran for its previous order.
        CountDownTimer oldTime = countDownTimers.get(helper.getView(R.id.tv_count_down).hashCode());
        if (oldTime != null) {
            // The cancelled timer stays in the array here. startCountDown and
            // startOvertimeCountDown remove it and put in a new timer under the same key.
            oldTime.cancel();
        }
        // When the countdown is hidden, no new timer is started, so a recycled row whose old timer
        // was cancelled above keeps its last text.
        if (stateHelper.isCountDownVisible(model)) {
            bindCountDown(helper, model);
        }
    }

    private void bindClickListeners(BaseViewHolder holder, OrderListModel model, SlideRightView slideView) {
        // Read once at bind time. The customer-contact lambda below uses this raw value, not the
        // mapped status.
        int orderStatusInt = CoordinateConverter.toInt(model.getOrderStatusNew());
        // 引导商家
        holder.getView(R.id.iv_guide_shop).setOnClickListener(v -> {
            // The shop and user guide buttons pass the same shop and consignee coordinates to the
            // map route proxy. They differ only in the first argument, 0 here and 1 for the user
            // guide.
            ArouterProxy.create(MapRouteProxy.class).openNavigation(0, model.getShopLa(), model.getShopLong(), model.getConsigneeAddLa(), model.getConsigneeAddLong());
            // Every listener in this method calls the click tracker after doing its own work, so
            // tracking also runs when that work did nothing.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // 引导用户
        holder.getView(R.id.iv_guide_user).setOnClickListener(v -> {
            ArouterProxy.create(MapRouteProxy.class).openNavigation(1, model.getShopLa(), model.getShopLong(), model.getConsigneeAddLa(), model.getConsigneeAddLong());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // 打电话
        holder.getView(R.id.tv_no_contact_user).setOnClickListener(v -> {
            // Posts a CallPhoneEvent carrying 2, the city and the backup phone number. Whatever
            // subscribes on Rx2Bus makes the call; this adapter does not dial.
            Rx2Bus.getInstance().post(new CallPhoneEvent(2, model.getCity(), model.getBackupPhoneNum()));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // 跳转详情
        holder.itemView.setOnClickListener(v -> {
            // The whole card opens order detail with the order number and this adapter's pageType,
            // so the detail page knows which list it came from.
            ArouterProxy.create(MapRouteProxy.class).openOrderDetail(model.getOrderSn(), pageType);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // 复制订单号
        holder.getView(R.id.tv_copy).setOnClickListener(v -> {
            ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Label", model.getOrderSn());
            // If the clipboard service is null, nothing is copied and no toast is shown.
            if (cmb != null) {
                cmb.setPrimaryClip(clipData);
                ToastUtil.show(mContext.getResources().getString(R.string.str_copy));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // 联系顾客
        holder.getView(R.id.iv_call_customer).setOnClickListener(v -> {
            // Only raw statuses 18, 27, 6 and 7 open the contact dialog. For any other status, the
            // tap only records the click.
            switch (orderStatusInt) {
                case 18:
                case 27:
                case 6:
                case 7:
                    showContactDialog(model, slideView);
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // 打电话给商家
        holder.getView(R.id.iv_call_merchant).setOnClickListener(v -> {
            // Casting mContext to Activity needs the adapter to have been created with an Activity
            // context; any other context throws ClassCastException here.
            IntentUtils.dial((Activity) mContext, model.getServicePhone());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // 到店
        holder.getView(R.id.ll_distance).setOnClickListener(v -> {
            // Passes this adapter with the page type and model, so the helper can work with the
            // adapter when the distance area is tapped.
            ArrivalConfirmHelper.handleDistanceClick(mContext, pageType, this, model);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void bindStallStores(BaseViewHolder holder, OrderListModel model) {
        // The stall list is used only when both shopType and pageType are 2. Every other
        // combination shows the single store block.
        if (model.getShopType() == 2 && pageType == 2) {
            // The list must be non-null on this path, because a for-each over null throws
            // NullPointerException.
            List<StallStoreInfoBean> subStallList = model.getSubStallList();
            for (StallStoreInfoBean storeInfoBean : subStallList) {
                if (storeInfoBean != null) {
                    // Writes the consignee coordinates onto each stall bean itself, so they are
                    // still set on those objects after binding. Null entries are skipped.
                    storeInfoBean.setCustomerLng(model.getConsigneeAddLong());
                    storeInfoBean.setCustomerLat(model.getConsigneeAddLa());
                }
            }
            holder.getView(R.id.ll_store).setVisibility(View.GONE);
            LinearLayout ll_storeView = holder.getView(R.id.ll_more_store);
            ll_storeView.setVisibility(View.VISIBLE);
            // The helper builds the address model from shop name, raw status, page type and
            // stalls. StallStoreManager then fills ll_more_store from it.
            StallStoreAddressModel addressModel = StallStoreAddressModelHelper.getInstance().setData(
                    model.getShopName(), model.getOrderStatusNew(), pageType, subStallList);
            StallStoreManager.getInstance().showStallStores(mContext, addressModel, ll_storeView);
        } else {
            holder.getView(R.id.ll_store).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_more_store).setVisibility(View.GONE);
        }
    }

    private void bindOrderInfo(BaseViewHolder holder, OrderListModel model) {
        holder.setText(R.id.tv_user_name, model.getConsigneeName());
        holder.setText(R.id.tv_order_num, model.getOrderSn());
        holder.setText(R.id.tv_time_xiadan, model.getOrderTimeStr());
        holder.setText(R.id.tv_time_chucan, model.getOutMealTime());
        // Shows only the last eight characters of the order number, for example "ABCD12345678"
        // becomes "#12345678". An order number shorter than eight characters makes substring
        // throw.
        String orderSnText = "#" + model.getOrderSn().substring(model.getOrderSn().length() - 8);
        holder.setText(R.id.tv_order_sn, orderSnText);
        holder.setText(R.id.tv_merchant_name, model.getShopName());
        holder.setText(R.id.tv_merchant_address, model.getShopAddress());
        holder.setText(R.id.tv_postcode_num, model.getPostCode());
        holder.setText(R.id.tv_instruction, model.getRemark());
        holder.setText(R.id.tv_tips, model.getTipPriceStr());
        // Orders not paid online show the cash label plus the two cash rows: amount taken from the
        // user and amount owed to the merchant. Online orders hide all three so a recycled row
        // loses them.
        if (!model.isOnlinePay()) {
            holder.getView(R.id.tv_cash).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_cash, "Cash" + model.getOrderFixedPriceStr());
            holder.getView(R.id.rl_cash_from_user).setVisibility(View.VISIBLE);
            holder.getView(R.id.rl_cash_to_merchent).setVisibility(View.VISIBLE);
            holder.setText(R.id.money_cash_from_user, model.getOrderFixedPriceStr());
            holder.setText(R.id.money_cash_to_merchent, model.getMerchantMoneyStr());
        } else {
            holder.getView(R.id.tv_cash).setVisibility(View.GONE);
            holder.getView(R.id.rl_cash_from_user).setVisibility(View.GONE);
            holder.getView(R.id.rl_cash_to_merchent).setVisibility(View.GONE);
        }
        // Visibility of the tobacco and wine label follows the model flag, through
        // BaseViewHolder.setGone.
        holder.setGone(R.id.tv_tobacco_wine_label, model.getIsContainAlcoholOrTobacco());
    }

    private void bindTimeInfo(BaseViewHolder holder, OrderListModel model) {
        // Visibility of the delivery-mode row follows isFarawayOrderInMode, which needs orderType
        // 5 and pageType 1 or 2.
        holder.setGone(R.id.rl_order_list_delivery, !isFarawayOrderInMode(model));
        // Merchant status 22 is checked first and overrides the meal time set in bindOrderInfo
        // with the cook-time label. Next comes orderType 5 with its faraway make time; all other
        // orders get the plain meal time in neutral colours.
        if (model.getOrderStatusNewForMerchant() == 22) {
            holder.setText(R.id.tv_time_chucan, mContext.getResources().getString(R.string.string_cook_time));
            holder.setTextColor(R.id.tv_time_chucan, ContextCompat.getColor(mContext, R.color.color_FF4A28));
            holder.setTextColor(R.id.tv_cook_time, ContextCompat.getColor(mContext, R.color.color_FF4A28));
        } else {
            if (model.getOrderType() == 5) {
                holder.setText(R.id.tv_time_chucan, model.getFarawayMakeTime());
                holder.setTextColor(R.id.tv_time_chucan, ContextCompat.getColor(mContext, R.color.color_FF4A28));
                holder.setTextColor(R.id.tv_cook_time, ContextCompat.getColor(mContext, R.color.color_FF4A28));
            } else {
                holder.setText(R.id.tv_time_chucan, model.getOutMealTime());
                holder.setTextColor(R.id.tv_time_chucan, ContextCompat.getColor(mContext, R.color.color_93939D));
                holder.setTextColor(R.id.tv_cook_time, ContextCompat.getColor(mContext, R.color.color_3B3B4D));
            }
        }
        // TextUtils.equals is null-safe. Only an exact empty string shows the fast-delivery label;
        // any other value, null included, is shown as the delivery time in the color_FF4A28
        // colour.
        if (TextUtils.equals("", model.getDeliveryTime())) {
            holder.setText(R.id.tv_time_songda, mContext.getResources().getString(R.string.string_fast_delivery));
            holder.setTextColor(R.id.delivey, ContextCompat.getColor(mContext, R.color.color_93939D));
            holder.setTextColor(R.id.tv_time_songda, ContextCompat.getColor(mContext, R.color.color_3B3B4D));
        } else {
            holder.setTextColor(R.id.delivey, ContextCompat.getColor(mContext, R.color.color_FF4A28));
            holder.setTextColor(R.id.tv_time_songda, ContextCompat.getColor(mContext, R.color.color_FF4A28));
            holder.setText(R.id.tv_time_songda, model.getDeliveryTime());
        }
    }

    private void bindSlideView(OrderListModel model, SlideRightView slideView) {
        // The slide text comes from OrderStatusMapper for the raw status.
        slideView.setTextContent(OrderStatusMapper.getSlideText(mContext, model.getOrderStatusNew()));
        // Resetting here clears any slide position left from the previous order on a recycled row.
        slideView.reset();
        // The callback is replaced on every bind, so the lambda always holds the model bound now,
        // not an earlier one.
        slideView.setSlideCallBack(() -> handleSlideAction(model, slideView));
    }

    private void handleSlideAction(OrderListModel model, SlideRightView slideView) {
        // Dispatch uses the mapped status, so each case is one value from
        // OrderStatusMapper.mapStatus. Unmapped values do nothing, and the slide stays where the
        // user left it.
        int status = OrderStatusMapper.mapStatus(model.getOrderStatusNew());
        switch (status) {
            case 1:
                // The int passed with each FromInProgressEvent and its tag string are read by the
                // bus subscriber, not by this adapter. Mapped status 1 is the only case tagged
                // FROM_NEW_ORDER.
                Rx2Bus.getInstance().post(new FromInProgressEvent(model.getOrderSn(), 1, "FROM_NEW_ORDER"));
                break;
            case 16:
                confirmArrival(model, slideView);
                break;
            case 256:
                Rx2Bus.getInstance().post(new FromInProgressEvent(model.getOrderSn(), 4, "FROM_IN_PROGRESS"));
                break;
            case 4096:
                Rx2Bus.getInstance().post(new FromInProgressEvent(model.getOrderSn(), 8, "FROM_IN_PROGRESS"));
                break;
            case 65536:
                Rx2Bus.getInstance().post(new FromInProgressEvent(model.getOrderSn(), 9, "FROM_IN_PROGRESS"));
                // The event for 9 is posted before the contact dialog opens, so it goes out even
                // if the user then cancels the dialog.
                showContactDialog(model, slideView);
                break;
            case 1048576:
                confirmDelivery(model, slideView);
                break;
            default:
        }
    }

    private void bindTipVisibility(BaseViewHolder holder, OrderListModel model) {
        // Both tip views need the show flag and a price above zero. A zero or negative price hides
        // them even when the flag is set.
        holder.getView(R.id.tv_tips).setVisibility(model.isTipShow() && model.getTipPrice() > 0 ? View.VISIBLE : View.GONE);
        holder.getView(R.id.tv_tips_name).setVisibility(model.isTipShow() && model.getTipPrice() > 0 ? View.VISIBLE : View.GONE);
    }

    private void bindCallButtons(BaseViewHolder holder, OrderListModel model) {
        int orderStatusInt = CoordinateConverter.toInt(model.getOrderStatusNew());
        // The raw status goes through toInt first and is then mapped. Mapped statuses not listed
        // here leave the three contact views with the visibility they had before.
        int innerStatus = OrderStatusMapper.mapStatus(orderStatusInt);
        switch (innerStatus) {
            case 1:
            case 4096:
                holder.getView(R.id.iv_call_customer).setVisibility(View.GONE);
                holder.getView(R.id.iv_call_merchant).setVisibility(View.GONE);
                holder.getView(R.id.tv_no_contact_user).setVisibility(View.GONE);
                break;
            case 65536:
            case 1048576:
                holder.getView(R.id.iv_call_customer).setVisibility(View.VISIBLE);
                holder.getView(R.id.iv_call_merchant).setVisibility(View.GONE);
                holder.getView(R.id.tv_no_contact_user).setVisibility(View.VISIBLE);
                break;
            case 16:
            case 256:
            case 1048577:
                holder.getView(R.id.iv_call_customer).setVisibility(View.GONE);
                holder.getView(R.id.iv_call_merchant).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_no_contact_user).setVisibility(View.GONE);
                break;
            default:
        }
    }

    private void bindAddress(BaseViewHolder holder, OrderListModel model) {
        int orderStatusInt = CoordinateConverter.toInt(model.getOrderStatusNew());
        int innerStatus = OrderStatusMapper.mapStatus(orderStatusInt);
        switch (innerStatus) {
            case 1:
            case 16:
            case 256:
                // Mapped statuses 1, 16 and 256 mask the house number with "****" and show the
                // shop guide. 4096, 65536 and 1048576 show the real house number with the user
                // guide, and 1048577 shows the real number with the shop guide.
                bindAddressText(holder, model, "****", true, R.color.color_3B3B4D, R.color.color_93939D);
                break;
            case 4096:
            case 65536:
            case 1048576:
                bindAddressText(holder, model, model.getHouseNum(), false, R.color.color_93939D, R.color.color_3B3B4D);
                break;
            case 1048577:
                bindAddressText(holder, model, model.getHouseNum(), true, R.color.color_3B3B4D, R.color.color_93939D);
                break;
            default:
        }
        // The second part colours the titles by raw status. pageType 1 and raw statuses 17 and 25
        // always get the fixed colour set in the else branch. Other raw statuses not in the inner
        // switch keep their earlier colours.
        if (pageType != 1
                && orderStatusInt != 17
                && orderStatusInt != 25) {
            switch (orderStatusInt) {
                case 26:
                case 18:
                case 27:
                    setTitleColors(holder, R.color.color_93939D, R.color.color_3B3B4D, R.color.color_3B3B4D);
                    break;
                case 6:
                case 7:
                    setTitleColors(holder, R.color.color_93939D, R.color.color_93939D, R.color.color_3B3B4D);
                    break;
            }
        } else {
            setTitleColors(holder, R.color.color_3B3B4D, R.color.color_93939D, R.color.color_93939D);
        }
    }

    /**
     * Whatever the parameter names say, the three arguments are applied in order to the merchant
     * address, the consignee address and the user name.
     */
    private void setTitleColors(BaseViewHolder holder, int color_93939D, int color_93939D1, int color_3B3B4D) {
        holder.setTextColor(R.id.tv_merchant_address, ContextCompat.getColor(mContext, color_93939D));
        holder.setTextColor(R.id.tv_address, ContextCompat.getColor(mContext, color_93939D1));
        holder.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext, color_3B3B4D));
    }

    /**
     * isMerchant picks which of the two guide icons is visible; exactly one is shown. The first
     * colour goes to the merchant name, the second to the address and the house number.
     */
    private void bindAddressText(BaseViewHolder holder, OrderListModel model, String houseNum, boolean isMerchant, int color_3B3B4D, int color_93939D) {
        holder.setText(R.id.tv_address, model.getConsigneeAddress());
        holder.setText(R.id.tv_custom_addre_num, houseNum);
        holder.getView(R.id.iv_guide_shop).setVisibility(isMerchant ? View.VISIBLE : View.GONE);
        holder.getView(R.id.iv_guide_user).setVisibility(isMerchant ? View.GONE : View.VISIBLE);
        holder.setTextColor(R.id.tv_merchant_name, ContextCompat.getColor(mContext, color_3B3B4D));
        holder.setTextColor(R.id.tv_address, ContextCompat.getColor(mContext, color_93939D));
        holder.setTextColor(R.id.tv_custom_addre_num, ContextCompat.getColor(mContext, color_93939D));
    }

    private void bindDistance(BaseViewHolder holder, OrderListModel model) {
        String unit = 0 == model.getDistanceUnit() ? "" : "";
        // Only pageType 1 shows the approximate-distance view. Other pages hide it and show either
        // the distance, or the loading text with the refresh icon while isCalculating is true.
        if (pageType == 1) {
            setDistanceView(holder, View.VISIBLE, model.getDistance() + unit, R.mipmap.ic_order_notice);
        } else if (!model.isCalculating()) {
            setDistanceView(holder, View.GONE, model.getDistance() + unit, R.mipmap.ic_order_notice);
        } else {
            setDistanceView(holder, View.GONE, this.mContext.getString(R.string.order_loading), R.mipmap.ic_distance_refresh);
        }
    }

    private void setDistanceView(BaseViewHolder holder, int visibility, String distanceText, int imageResId) {
        holder.getView(R.id.tv_approximately_mile).setVisibility(visibility);
        holder.setText(R.id.tv_distance, distanceText);
        holder.setImageResource(R.id.iv_distance, imageResId);
    }

    private void bindDistanceVisibility(BaseViewHolder holder, OrderListModel model) {
        // Hidden first so a recycled row never keeps an earlier order's distance area. The
        // branches below only show it again.
        holder.getView(R.id.ll_distance).setVisibility(View.GONE);
        // On pageType 1, a distance definition of 2 shows the distance and hides income, so only
        // one of them appears. Other pages show the distance for definition 2 and still bind
        // income.
        if (pageType == 1) {
            if (model.getOrderDistanceDefinition() == 2) {
                holder.getView(R.id.ll_distance).setVisibility(View.VISIBLE);
                holder.getView(R.id.ll_income).setVisibility(View.GONE);
            } else {
                bindIncome(holder, model);
            }
        } else {
            if (model.getOrderDistanceDefinition() == 2) {
                holder.getView(R.id.ll_distance).setVisibility(View.VISIBLE);
            }
            bindIncome(holder, model);
        }
    }

    private void bindIncome(BaseViewHolder holder, OrderListModel model) {
        // The first matching rule wins. A fixed amount shows only as extra income. A multiple or
        // an increase shows next to the order fee, an increase without a fee shows alone, and a
        // fee alone shows as projected income. With none of these, the whole income area is
        // hidden.
        if (!TextUtils.isEmpty(model.getFixedAmountStr())) {
            setIncomeVisibility(holder, View.GONE, View.VISIBLE);
            holder.setText(R.id.tv_extra_income, model.getFixedAmountStr());
        } else if (!TextUtils.isEmpty(model.getSalaryMultipleStr()) && !TextUtils.isEmpty(model.getOrderFeeStr())) {
            setIncomeVisibility(holder, View.VISIBLE, View.VISIBLE);
            holder.setText(R.id.tv_projected_income, model.getOrderFeeStr());
            // Tests the string form of the multiple but shows getSalaryMultiple() with "*" in
            // front. The increase case below shows the string with "+" in front.
            holder.setText(R.id.tv_extra_income, "*" + model.getSalaryMultiple());
        } else if (!TextUtils.isEmpty(model.getSalaryIncreaseStr()) && !TextUtils.isEmpty(model.getOrderFeeStr())) {
            setIncomeVisibility(holder, View.VISIBLE, View.VISIBLE);
            holder.setText(R.id.tv_projected_income, model.getOrderFeeStr());
            holder.setText(R.id.tv_extra_income, "+" + model.getSalaryIncreaseStr());
        } else if (!TextUtils.isEmpty(model.getSalaryIncreaseStr()) && TextUtils.isEmpty(model.getOrderFeeStr())) {
            setIncomeVisibility(holder, View.GONE, View.VISIBLE);
            holder.setText(R.id.tv_extra_income, model.getSalaryIncreaseStr());
        } else if (!TextUtils.isEmpty(model.getOrderFeeStr())) {
            setIncomeVisibility(holder, View.VISIBLE, View.GONE);
            holder.setText(R.id.tv_projected_income, model.getOrderFeeStr());
        } else {
            holder.getView(R.id.ll_income).setVisibility(View.GONE);
        }
    }

    private void setIncomeVisibility(BaseViewHolder holder, int visibility, int visibility1) {
        // Any call to this makes the income container visible. The two arguments then set
        // projected and extra income separately.
        holder.getView(R.id.ll_income).setVisibility(View.VISIBLE);
        holder.getView(R.id.tv_projected_income).setVisibility(visibility);
        holder.getView(R.id.tv_extra_income).setVisibility(visibility1);
    }

    /** 倒计时 / 预约送达时间提示 */
    private void bindCountDown(BaseViewHolder helper, OrderListModel model) {
        // Takes the first branch that fits. orderType 5 shows the requested faraway time, whatever
        // the status. An empty delivery time runs a live timer when the status allows it. A
        // non-empty delivery time shows the reservation text, again only for countdown statuses.
        int orderStatusInt = OrderStatusMapper.mapStatus(model.getOrderStatusNew());
        if (model.getOrderType() == 5) {
            ImageLoadRequest.create().context(mContext)
                    .resId(R.mipmap.icon_map_order_tip)
                    .target((ImageView) helper.getView(R.id.iv_notice))
                    .build().load();
            helper.setText(R.id.tv_count_down, mContext.getResources().getString(R.string.order_request_time) + " " + model.getFarawayDeliveryTime());
        } else if ("".equals(model.getDeliveryTime())) {
            if (stateHelper.isCountDownStatus(orderStatusInt)) {
                // The interval is passed to CountDownTimer as milliseconds. A value of zero or
                // less means the deadline has already passed, so the overtime counter starts at
                // once.
                long useTime = model.getEstimatedNeedTimeEndInterval();
                if (useTime <= 0) {
                    // 24 * 60 * 60 * 1000 = 86,400,000 ms gives the overtime counter a 24-hour
                    // window. The adapter position is used only in the countdown's log line.
                    startOvertimeCountDown(helper, helper.getAdapterPosition(), model, 24 * 60 * 60 * 1000L);
                } else {
                    startCountDown(helper, helper.getAdapterPosition(), model, useTime);
                }
            }
        } else if (stateHelper.isCountDownStatus(orderStatusInt)) {
            ImageLoadRequest.create().context(mContext)
                    .resId(R.mipmap.icon_map_order_tip)
                    .target((ImageView) helper.getView(R.id.iv_notice))
                    .build().load();
            helper.setText(R.id.tv_count_down, mContext.getResources().getString(R.string.string_reservation) + model.getDeliveryTime());
        }
    }

    /**
     * 按页面类型调整各区域的可见性。
     */
    private void applyPageTypeVisibility(BaseViewHolder helper) {
        // Runs after the content steps in bindItem, so the views it hides here stay hidden even if
        // an earlier step made them visible. pageType 3 also replaces the consignee address text
        // with the invisible_explain string.
        switch (pageType) {
            case 1:
                helper.getView(R.id.status_layout).setVisibility(View.GONE);
                helper.getView(R.id.tv_no_contact_user).setVisibility(View.GONE);
                helper.getView(R.id.rl_order_top_tips_container).setVisibility(View.GONE);
                helper.getView(R.id.rl_instruction).setVisibility(View.GONE);
                break;
            case 2:
                helper.getView(R.id.status_layout).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_contact_service).setVisibility(View.VISIBLE);
                break;
            case 3:
                helper.getView(R.id.status_layout).setVisibility(View.GONE);
                helper.getView(R.id.slide_view).setVisibility(View.GONE);
                helper.getView(R.id.rl_order_top_tips_container).setVisibility(View.GONE);
                helper.getView(R.id.iv_call_customer).setVisibility(View.GONE);
                helper.getView(R.id.iv_guide_shop).setVisibility(View.GONE);
                helper.getView(R.id.iv_guide_user).setVisibility(View.GONE);
                helper.getView(R.id.rl_house_num).setVisibility(View.GONE);
                helper.getView(R.id.rl_post_code).setVisibility(View.GONE);
                helper.getView(R.id.rl_instruction).setVisibility(View.GONE);
                helper.setText(R.id.tv_address, mContext.getResources().getString(R.string.invisible_explain));
                break;
            case 4:
                helper.getView(R.id.status_layout).setVisibility(View.GONE);
                helper.getView(R.id.slide_view).setVisibility(View.GONE);
                helper.getView(R.id.rl_order_top_tips_container).setVisibility(View.GONE);
                helper.getView(R.id.rl_customer).setVisibility(View.GONE);
                helper.getView(R.id.rl_address).setVisibility(View.GONE);
                helper.getView(R.id.ll_more_info).setVisibility(View.GONE);
                helper.getView(R.id.rl_instruction).setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The first dialog cannot be cancelled, so the user has to pick phone, SMS or cancel. Each
     * choice dismisses it first and opens a confirmation dialog. Every exit, except leaving
     * through the other button of the SMS dialog, resets the slide view once the user is done.
     */
    private void showContactDialog(OrderListModel model, SlideRightView slideView) {
        //弹出提示框，先选择给顾客打电话还是发短信
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.dialog_bottom_full);
        // Inflated with a null parent, so the layout's root layout parameters are not applied. The
        // builder's view then decides the sizing.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_contact_shoper_way, null);
        TextView callPhone = (TextView) view.findViewById(R.id.dialog_phone);
        TextView toSMS = (TextView) view.findViewById(R.id.dialog_sms);
        TextView cancel = (TextView) view.findViewById(R.id.dialog_cancle);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.show();
        // Set after show(), but the dialog is only shown on screen afterwards, so back presses and
        // outside taps do not close it.
        dialog.setCancelable(false);
        //点击打电话
        callPhone.setOnClickListener(v -> {
            dialog.dismiss();
            TowButtonDailog towButtonDailog = new TowButtonDailog(mContext, R.style.dialog_theme);
            towButtonDailog.setCancelable(false);
            towButtonDailog.setTitleTv(mContext.getResources().getString(R.string.是否拨打顾客电话));
            // The customer's phone number is shown as the dialog content, so the rider sees which
            // number will be dialled.
            towButtonDailog.setContentTv(model.getConsigneeTel());
            towButtonDailog.setOnClickListener(new TowButtonDailog.ButtonClickListener() {
                @Override
                public void onRightClick() {
                    IntentUtils.dial((Activity) mContext, model.getConsigneeTel());
                    towButtonDailog.dismiss();
                    slideView.reset();
                }

                @Override
                public void onLeftClick() {
                    towButtonDailog.dismiss();
                    slideView.reset();
                }
            });
            towButtonDailog.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //给顾客发短信
        toSMS.setOnClickListener(v -> {
            dialog.dismiss();
            TowButtonDailog towButtonDailog = new TowButtonDailog(mContext, R.style.dialog_theme);
            towButtonDailog.setCancelable(false);
            towButtonDailog.setTitleTv(mContext.getResources().getString(R.string.default_sms));
            // The SMS text is the string_sms_edit template formatted with the consignee name. The
            // right button sends that same formatted text.
            towButtonDailog.setContentTv(String.format(mContext.getResources().getString(R.string.string_sms_edit), model.getConsigneeName()));
            towButtonDailog.setOtherTv(mContext.getResources().getString(R.string.manual_editing));
            // The other button sends an SMS with empty text through callCustomerDirect, which
            // leaves the rider to type the message.
            towButtonDailog.setOnOtherClickListener(() -> callCustomerDirect(model, towButtonDailog, slideView));
            towButtonDailog.setOnClickListener(new TowButtonDailog.ButtonClickListener() {
                @Override
                public void onRightClick() {
                    IntentUtils.sendSms((Activity) mContext, model.getConsigneeTel(), String.format(mContext.getResources().getString(R.string.string_sms_edit), model.getConsigneeName()));
                    towButtonDailog.dismiss();
                    slideView.reset();

                }

                @Override
                public void onLeftClick() {
                    towButtonDailog.dismiss();
                    slideView.reset();
                }
            });
            towButtonDailog.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            slideView.reset();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Closes the SMS confirmation and resets the slide after handing the phone number to the SMS
     * intent.
     */
    private void callCustomerDirect(OrderListModel model, TowButtonDailog towButtonDailog, SlideRightView slideView) {
        IntentUtils.sendSms((Activity) mContext, model.getConsigneeTel(), "");
        towButtonDailog.dismiss();
        slideView.reset();
    }

    private void confirmDelivery(OrderListModel model, SlideRightView slideView) {
        // Online orders check the rider's location against the consignee. Orders not paid online
        // always show the confirm-payment dialog, without any distance check.
        if (model.isOnlinePay()) {
            LocationInfo coordinate = LocationManager2.getLocation();
            // With no known location, both coordinates fall back to 0.0. Empty consignee
            // coordinates are turned into "0" before parsing, so parsing always receives a string.
            double lot = coordinate != null ? coordinate.getLongitude() : 0.0;
            double lan = coordinate != null ? coordinate.getLatitude() : 0.0;
            int distance = (int) MapUtils.getDistance(lot,
                    lan,
                    CoordinateConverter.toDouble(TextUtils.isEmpty(model.getConsigneeAddLong()) ? "0" : model.getConsigneeAddLong()),
                    CoordinateConverter.toDouble(TextUtils.isEmpty(model.getConsigneeAddLa()) ? "0" : model.getConsigneeAddLa()));
            // The threshold of 200 is in whatever unit MapUtils.getDistance returns, cut to an
            // int. Below it the delivery is reported at once; at 200 or more the rider has to
            // confirm first.
            if (distance < 200) {
                notifyDelivered(model, slideView);
            } else {
                TowButtonDailog towButtonDailog = TowButtonDailog.getIntence((Activity) mContext);
                towButtonDailog.setCancelable(false);
                towButtonDailog.setTitleTv(mContext.getResources().getString(R.string.确认用户已收到餐));
                towButtonDailog.setRightButtonTv(mContext.getResources().getString(R.string.已送达));
                // The formatted distance goes into the first message and is joined with a comma to
                // the warning text.
                String detail = String.format(mContext.getResources().getString(R.string.检测到您距离用户还有), distance + "") + "," + mContext.getResources().getString(R.string.若未送达点击已送达会影响接单哦);
                towButtonDailog.setContentTv(detail);
                towButtonDailog.setOnClickListener(new TowButtonDailog.ButtonClickListener() {
                    @Override
                    public void onRightClick() {
                        // notifyDelivered resets the slide itself, so this branch only dismisses
                        // the dialog.
                        notifyDelivered(model, slideView);
                        towButtonDailog.dismiss();
                    }

                    @Override
                    public void onLeftClick() {
                        towButtonDailog.dismiss();
                        slideView.reset();
                    }
                });
                towButtonDailog.show();
            }
        } else {
            TowButtonDailog towButtonDailog = TowButtonDailog.getIntence((Activity) mContext);
            towButtonDailog.setCancelable(false);
            towButtonDailog.setTitleTv(mContext.getResources().getString(R.string.确认已收款));
            towButtonDailog.setOnClickListener(new TowButtonDailog.ButtonClickListener() {
                @Override
                public void onRightClick() {
                    notifyDelivered(model, slideView);
                    towButtonDailog.dismiss();
                }

                @Override
                public void onLeftClick() {
                    towButtonDailog.dismiss();
                    slideView.reset();
                }
            });
            towButtonDailog.show();
        }
    }

    /**
     * The slide is reset first, whatever the outcome. An order containing alcohol or tobacco goes
     * to verifyListener for checking and posts nothing. Every other order posts a
     * FromInProgressEvent with 3.
     */
    private void notifyDelivered(OrderListModel model, SlideRightView slideView) {
        slideView.reset();
        if (model.getIsContainAlcoholOrTobacco()) { //包含酒或烟的订单需要先核验
            if (null != verifyListener) {
                verifyListener.onVerify(model.getOrderSn());
            }
        } else {
            Rx2Bus.getInstance().post(new FromInProgressEvent(model.getOrderSn(), 3, "FROM_IN_PROGRESS"));
        }
    }

    /**
     * Uses the same location fallback and threshold as confirmDelivery, but measures against the
     * shop's coordinates. Both paths end in showMerchantMealDialog; the far path first asks the
     * rider to confirm arrival.
     */
    public void confirmArrival(OrderListModel model, SlideRightView slideView) {
        //确认到店：距离店铺较远时先二次确认，再询问商家是否出餐
        LocationInfo coordinate = LocationManager2.getLocation();
        double lot = coordinate != null ? coordinate.getLongitude() : 0.0;
        double lan = coordinate != null ? coordinate.getLatitude() : 0.0;
        int distance = (int) MapUtils.getDistance(lot,
                lan,
                CoordinateConverter.toDouble(TextUtils.isEmpty(model.getShopLong()) ? "0" : model.getShopLong()),
                CoordinateConverter.toDouble(TextUtils.isEmpty(model.getShopLa()) ? "0" : model.getShopLa()));

        if (distance < 200) {
            showMerchantMealDialog(model);
        } else {
            TowButtonDailog towButtonDailog = TowButtonDailog.getIntence((Activity) mContext);
            towButtonDailog.setCancelable(false);
            towButtonDailog.setTitleTv(mContext.getResources().getString(R.string.确认到店));
            // The detail text is the string template with the distance in place, as a decimal
            // string.
            String detail = String.format(mContext.getResources().getString(R.string.检测到您距离店铺还有), distance + "");
            towButtonDailog.setContentTv(detail);
            towButtonDailog.setOnClickListener(new TowButtonDailog.ButtonClickListener() {
                @Override
                public void onRightClick() {
                    showMerchantMealDialog(model);
                    towButtonDailog.dismiss();
                }

                @Override
                public void onLeftClick() {
                    towButtonDailog.dismiss();
                    slideView.reset();
                }
            });
            towButtonDailog.show();
        }
    }

    /**
     * Asks whether the merchant has handed over the meal. The right button posts a
     * FromInProgressEvent with 4 and the left button one with 7. Neither resets the slide view.
     */
    private void showMerchantMealDialog(OrderListModel model) {
        TowButtonDailog towButtonDailog = new TowButtonDailog(mContext, R.style.dialog_theme);
        towButtonDailog.setCancelable(false);
        towButtonDailog.setTitleTv(mContext.getResources().getString(R.string.商家是否出餐));
        towButtonDailog.setRightButtonTv(mContext.getResources().getString(R.string.已出餐正在取餐));
        towButtonDailog.setLeftButtonTv(mContext.getResources().getString(R.string.商家未出餐));
        towButtonDailog.setOnClickListener(new TowButtonDailog.ButtonClickListener() {
            @Override
            public void onRightClick() {
                Rx2Bus.getInstance().post(new FromInProgressEvent(model.getOrderSn(), 4, "FROM_IN_PROGRESS"));
                towButtonDailog.dismiss();
            }

            @Override
            public void onLeftClick() {
                Rx2Bus.getInstance().post(new FromInProgressEvent(model.getOrderSn(), 7, "FROM_IN_PROGRESS"));
                towButtonDailog.dismiss();
            }
        });
        towButtonDailog.show();
    }

    private void startCountDown(BaseViewHolder holder, int adapterPosition, OrderListModel model, long useTime) {
        ImageLoadRequest.create().context(mContext)
                .resId(R.mipmap.icon_time)
                .target((ImageView) holder.getView(R.id.iv_notice))
                .build().load();

        // The status is mapped once when the timer starts. Every tick uses this value, so a status
        // change on the model shows up only after the row is bound again.
        int status = OrderStatusMapper.mapStatus(model.getOrderStatusNew());
        //逐一做个容错，初始化前都把之前的倒计时取消掉
        CountDownTimer oldTime = countDownTimers.get(holder.getView(R.id.tv_count_down).hashCode());//拿到从前的倒计时
        if (oldTime != null) {
            oldTime.cancel();
        }
        countDownTimers.remove(holder.getView(R.id.tv_count_down).hashCode());
        // Ticks once a second for useTime milliseconds, then hands the row over to the overtime
        // counter in onFinish.
        batchCountDownTimer = new CountDownTimer(useTime, 1000) {

            @Override
            public void onTick(long millisUntilFinished1) {
                long diff = millisUntilFinished1 / 1000;//总秒数
                long minute1 = diff / 60;//总分钟数
                long hour = minute1 / 60;//小时数

                long left1 = minute1 % 60;//剩余分钟数
                long left2 = diff % 60 % 60;//剩余的秒数

                // Example: 125,000 ms left gives diff 125, minute1 2, hour 0, left1 2 and left2 5,
                // so the text is "02:05". With 3,725,000 ms, hour is 1 and the text is "01:02:05".
                String time1 = (hour == 0 ? "" : "0" + hour + ":") +//小时数为0时不显示
                        (left1 > 9 ? left1 : (left1 == 0 ? "00" : ("0" + left1))) + ":" +//当分钟个位数时，前面补零
                        (left2 > 9 ? left2 : ("0" + (left2 == 0 ? "0" : left2)));//当秒数个位数时，前面补零

                LogUtils.log("" + adapterPosition + "" + time1);
                // Mapped statuses 16 and 256 get the please-take suffix, 4096 the taken suffix,
                // and 65536 or 1048576 the delivering suffix. Any other status updates no text on
                // its ticks.
                if (!(status == 16 || status == 256)) {
                    switch (status) {
                        case 4096:
                            holder.setText(R.id.tv_count_down, time1 + mContext.getResources().getString(R.string.string_taked));
                            break;
                        case 65536:
                        case 1048576:
                            holder.setText(R.id.tv_count_down, time1 + mContext.getResources().getString(R.string.string_delivering));
                            break;
                    }
                } else {
                    holder.setText(R.id.tv_count_down, time1 + mContext.getResources().getString(R.string.string_please_take));
                }


            }

            @Override
            public void onFinish() {
                cancel();
                // This holder and position were captured when the timer started, so the overtime
                // timer writes to whatever row the holder shows at that moment.
                startOvertimeCountDown(holder, adapterPosition, model, 24 * 60 * 60 * 1000);

            }
        }.start();
        countDownTimers.put(holder.getView(R.id.tv_count_down).hashCode(), batchCountDownTimer);
    }

    private void startOvertimeCountDown(BaseViewHolder holder, int adapterPosition, OrderListModel model, long useTime) {
        ImageLoadRequest.create().context(mContext)
                .resId(R.mipmap.icon_order_notice)
                .target((ImageView) holder.getView(R.id.iv_notice))
                .build().load();
        //逐一做个容错，初始化前都把之前的倒计时取消掉
        CountDownTimer oldTime = countDownTimers.get(holder.getView(R.id.tv_count_down).hashCode());//拿到从前的倒计时
        if (oldTime != null) {
            oldTime.cancel();
        }
        countDownTimers.remove(holder.getView(R.id.tv_count_down).hashCode());
        overtimeCountDownTimer = new CountDownTimer(useTime, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Only a negative interval adds to the overtime, because min(0, x) turns a
                // positive value into 0. Example: interval -300,000, useTime 86,400,000 and
                // 86,340,000 ms left gives (300,000 + 60,000) / 1000 / 60 = 6 minutes.
                long useTimes = Math.min(0, model.getEstimatedNeedTimeEndInterval());
                //超时时间
                long overTime = (-useTimes + useTime - millisUntilFinished) / 1000 / 60;
                // The value is whole minutes, cut down by integer division, between the out_time
                // and string_min strings.
                holder.setText(R.id.tv_count_down, mContext.getResources().getString(R.string.out_time) + overTime + mContext.getResources().getString(R.string.string_min));
            }

            @Override
            public void onFinish() {
                cancel();
            }
        }.start();
        countDownTimers.put(holder.getView(R.id.tv_count_down).hashCode(), overtimeCountDownTimer);
    }

    /**
     * 取消所有倒计时
     */
    public void cancelAllTimers() {
        // Cancels every timer in the array, but the entries stay there. Cancelling a timer a
        // second time later, on rebind, does no harm.
        if (countDownTimers == null) {
            return;
        }
        int size = countDownTimers.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer target = countDownTimers.get(countDownTimers.keyAt(i));
            if (target != null) {
                target.cancel();
            }
        }
    }

    /**
     * 远途单（orderType 为 5）且页面类型为 1 或 2。
     */
    private boolean isFarawayOrderInMode(OrderListModel model) {
        return model.getOrderType() == 5
                && (pageType == 1
                || pageType == 2);
    }

    /**
     * Passing null is allowed; notifyDelivered then just resets the slide for alcohol or tobacco
     * orders.
     */
    public void setVerifyListener(VerifyListener verifyListener) {
        this.verifyListener = verifyListener;
    }
}
