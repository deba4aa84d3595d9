/*
 * Binds order cards in a RecyclerView, each sized to the screen width minus 24dp, and drives the
 * actions a courier takes on each order from the card. Each binding goes through convert into
 * bindItem, which shows or hides views by the numeric status from getOrderStatusNew, wires click
 * listeners and starts per-row countdown timers. Timers are kept in the shared timers map, keyed
 * by the hash code of each row's tv_delivery_time view, so a rebound row can find and cancel its
 * old timer. A slide gesture runs onSlideConfirm, which either opens confirmation dialogs or posts
 * a FromInProgressEvent with a step code on Rx2Bus. Orders containing alcohol or tobacco go to
 * verifyCallback instead, and the host calls releaseTimers to stop all countdowns.
 */
package com.jalrebex.waimai.staffnew.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrotix.panda.android.lib.tool.LogUtils;
import com.ixrotix.panda.android.lib.tool.CoordinateConverter;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.event.FromInProgressEvent;
import com.jalrebex.waimai.staffnew.event.LocationUpdateEvent;
import com.jalrebex.waimai.staffnew.bean.map.MapOrderModel;
import com.jalrebex.waimai.staffnew.dialog.MapListBottomDialog;
import com.jalrebex.waimai.staffnew.dialog.TowButtonDailog;
import com.jalrebex.waimai.staffnew.dialog.TowButtonNoTitleDailog;
import com.jalrebex.waimai.staffnew.utils.MapUtils;
import com.ixrotix.panda.android.lib.tool.IntentUtils;
import com.jalrebex.waimai.staffnew.widget.StatusLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.arouter.routerproxy.ArouterProxy;
import com.valdavel.framework.arouter.routerproxy.proxy.MapRouteProxy;
import com.valdavel.framework.manager.LocationManager2;
import com.valdavel.framework.image.ImageLoadRequest;
import com.valdavel.framework.eventbus.Rx2Bus;
import com.valdavel.framework.bean.location.LocationInfo;
import com.valdavel.framework.rx.RxSubscriptionManager;
import com.ixrotix.panda.android.lib.tool.DensityUtils;
import com.valdavel.framework.widget.SlideRightView;

import java.util.ArrayList;
import java.util.List;

/**
 * The context is used for resources and dialogs, and it is cast to Activity or FragmentActivity in
 * the click paths, so it must be an activity for those paths to work.
 */
public class MapOrderAdapter extends BaseQuickAdapter<MapOrderModel,BaseViewHolder> {
    private Context context;
    /**
     * Mirrors the list last passed to setNewData; bindItem reads only its size, to tell whether a
     * row is the last one.
     */
    private List<MapOrderModel> orders = new ArrayList<>();
    /**
     * One CountDownTimer per key, where the key is the hash code of a row's tv_delivery_time view;
     * put replaces any earlier entry under the same key.
     */
    private SparseArray<CountDownTimer> timers;
    /**
     * Each of these two fields holds only the most recently created timer of its kind; per-row
     * cancelling goes through timers, not through these fields.
     */
    private CountDownTimer deliveryTimer;
    private CountDownTimer overdueTimer;

    public MapOrderAdapter(Context context) {
        super(R.layout.item_map_order);
        this.context = context;
        timers = new SparseArray<>();
    }

    /**
     * Keeps orders in step with the adapter's own data before the base class refreshes the list.
     */
    @Override
    public void setNewData(@Nullable List<MapOrderModel> data) {
        orders = data;
        super.setNewData(data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MapOrderModel item) {
        bindItem(helper, item);
    }

    /**
     * Example of the card width: on a 1080px screen at density 3, 24dp is 72px, so the width is
     * 1008px.
     */
    protected void bindItem(BaseViewHolder helper, final MapOrderModel o) {
        int width = DensityUtils.getScreenWidth() - DensityUtils.dpToPx(24f);
        final LinearLayout ll_item = helper.getView(R.id.ll_item);
        StatusLayout status_layout = helper.getView(R.id.status_layout);
        final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) ll_item.getLayoutParams();
        layoutParams.width = width;
        // Position 0 gets an 8dp left margin, and the last position gets an 8dp right margin. With
        // a single item only the left margin is set, because the first branch wins.
        if (helper.getAdapterPosition() == 0) {
            layoutParams.leftMargin = DensityUtils.dpToPx(8f);
            ll_item.setLayoutParams(layoutParams);
        } else if (helper.getAdapterPosition() == orders.size() - 1) {
            layoutParams.rightMargin = DensityUtils.dpToPx(8f);
            ll_item.setLayoutParams(layoutParams);
        } else {
            ll_item.setLayoutParams(layoutParams);
        }
        SlideRightView slide_view = helper.getView(R.id.slide_view);
        // With a null model, only the width and margins above are applied and the rest of the row
        // is left as it was.
        if (null != o) {
            slide_view.setTextContent(getStatusText(o.getOrderStatusNew()));
            status_layout.setStatusVisibile(o.getOrderStatusNew());
            // Only the last 8 characters are shown, and the last 3 of them are coloured. For
            // example, 1234567890123 becomes "#67890123", with "123" in colour.
            String orderSn = String.valueOf(o.getOrderSn());
            if (!TextUtils.isEmpty(orderSn)) {
                orderSn = "#" + orderSn.substring(orderSn.length() - 8);
                SpannableStringBuilder builder = new SpannableStringBuilder(orderSn);
                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_FF4A28)), orderSn.length() - 3, orderSn.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                helper.setText(R.id.tv_order_id, builder);
            } else {
                // The fallback text "#0" colours its single digit, which is the span from index 1
                // to 2.
                SpannableStringBuilder builder = new SpannableStringBuilder("#0");
                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_FF4A28)), 1, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                helper.setText(R.id.tv_order_id, builder);
            }
            helper.setText(R.id.tv_money, o.getIncomeNewStr());
            // The income line is hidden when its string is empty, so no blank money label is
            // shown.
            helper.getView(R.id.tv_money).setVisibility((StringUtils.isNotEmpty(o.getIncomeNewStr()))?View.VISIBLE:View.GONE);
            helper.setText(R.id.tv_merchant_name, o.getShopName());
            helper.setText(R.id.tv_shop_address, o.getShopAddressInfo());
            helper.setText(R.id.tv_post_code, o.getPostCode());
            helper.setText(R.id.tv_house_num, o.getUserHouseNum());
            helper.setText(R.id.tv_instruction, o.getUserAddressRemark());
            // The 17/29/25 and 26/18/27 status groups are handled as pairs below. A status outside
            // both groups leaves these views as the recycled row last had them.
            if (o.getOrderStatusNew() == 17 || o.getOrderStatusNew() == 29
                    || o.getOrderStatusNew() == 25) {
                helper.getView(R.id.iv_delivery_navigation).setVisibility(View.GONE);
                helper.setTextColor(R.id.tv_shop, context.getResources().getColor(R.color.color_299AF6));
                helper.getView(R.id.ll_shop_address).setVisibility(View.VISIBLE);
            } else if (o.getOrderStatusNew() == 26 || o.getOrderStatusNew() == 18
                    || o.getOrderStatusNew() == 27) {
                helper.setVisible(R.id.iv_delivery_navigation, true);
                helper.setTextColor(R.id.tv_shop, context.getResources().getColor(R.color.color_93939D));
                helper.getView(R.id.ll_shop_address).setVisibility(View.GONE);
            }
            // 取餐前只显示部分配送地址
            if (o.getOrderStatusNew() == 17 || o.getOrderStatusNew() == 29
                    || o.getOrderStatusNew() == 25) {
                // The first four characters are replaced by "****", so "ABCDEFG" shows as
                // "****EFG". An address of four characters or fewer shows only "****".
                if (o.getDeliveryAddressInfo().length() > 4) {
                    helper.setText(R.id.tv_delivery_address, "****" + o.getDeliveryAddressInfo().substring(4));
                } else {
                    helper.setText(R.id.tv_delivery_address, "****");
                }
            } else if (o.getOrderStatusNew() == 26 || o.getOrderStatusNew() == 18
                    || o.getOrderStatusNew() == 27) {
                helper.setText(R.id.tv_delivery_address, o.getDeliveryAddressInfo());
            }
            if (o.getOrderStatusNew() == 17 || o.getOrderStatusNew() == 29
                    || o.getOrderStatusNew() == 25) {
                helper.getView(R.id.ll_house_num).setVisibility(View.GONE);
                helper.getView(R.id.ll_instruction).setVisibility(View.GONE);
            } else if (o.getOrderStatusNew() == 26 || o.getOrderStatusNew() == 18
                    || o.getOrderStatusNew() == 27) {
                helper.setVisible(R.id.ll_house_num, true);
                helper.setVisible(R.id.ll_instruction, true);
            }
            // The not-reached-user button and the enabled call row appear only for statuses 18 and
            // 27. The other four listed statuses get the gray icon and a disabled row.
            if (o.getOrderStatusNew() == 17 || o.getOrderStatusNew() == 29
                    || o.getOrderStatusNew() == 25 || o.getOrderStatusNew() == 26) {
                helper.setVisible(R.id.tv_not_reach_user, false);
            } else if (o.getOrderStatusNew() == 18 || o.getOrderStatusNew() == 27) {
                helper.setVisible(R.id.tv_not_reach_user, true);
            }
            if (o.getOrderStatusNew() == 17 || o.getOrderStatusNew() == 29
                    || o.getOrderStatusNew() == 25 || o.getOrderStatusNew() == 26) {
                helper.setTextColor(R.id.tv_no_contact_user, context.getResources().getColor(R.color.color_93939D));
                ((ImageView) helper.getView(R.id.iv_call)).setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_phone_gray));
                helper.getView(R.id.ll_call).setEnabled(false);
            } else if (o.getOrderStatusNew() == 18 || o.getOrderStatusNew() == 27) {
                helper.setTextColor(R.id.tv_no_contact_user, context.getResources().getColor(R.color.color_299AF6));
                ((ImageView) helper.getView(R.id.iv_call)).setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_phone_blue));
                helper.getView(R.id.ll_call).setEnabled(true);
            }
            // Listeners are set again on every bind, capturing the current model, so a recycled
            // row never acts on the order it showed before.
            helper.getView(R.id.ll_call).setOnClickListener(v -> onCallClick(o , slide_view, v));
            helper.getView(R.id.iv_shop_navigation).setOnClickListener(v -> onShopNavigationClick(o, v));
            helper.getView(R.id.iv_delivery_navigation).setOnClickListener(v -> onDeliveryNavigationClick(o, v));
            helper.getView(R.id.tv_not_reach_user).setOnClickListener(v -> onNotReachUserClick(o, v));
            helper.getView(R.id.tv_more_details).setOnClickListener(v -> onMoreDetailsClick(o, v));
            // Resetting here clears any slide progress left over from the order this row showed
            // earlier.
            slide_view.reset();
            slide_view.setSlideCallBack(() -> onSlideConfirm(o, slide_view));
            long ct = System.currentTimeMillis();
            // A recycled row stops the countdown it ran for its previous order.
            CountDownTimer oldTimer = timers.get(helper.getView(R.id.tv_delivery_time).hashCode());
            if (null != oldTimer) {
                oldTimer.cancel();
            }
            // An empty delivery time means a live countdown is shown. A non-empty one means a
            // fixed reservation label is shown instead. Status 29 is absent from both status
            // lists, so its time views are hidden.
            if ("".equals(o.getDeliveryTime())) {
                helper.setVisible(R.id.tv_delivery_time, true);
                helper.setVisible(R.id.iv_notice, true);
                if (o.getOrderStatusNew() == 17 || o.getOrderStatusNew() == 25 ||
                        o.getOrderStatusNew() == 26 || o.getOrderStatusNew() == 18
                        || o.getOrderStatusNew() == 27) {
                    // A remaining interval of zero or less goes straight to the overdue counter; a
                    // positive one counts down first.
                    long intervalTime = o.getEstimatedNeedTimeEndInterval();
                    if (intervalTime <= 0) {
                        // 24 * 60 * 60 * 1000 is 86,400,000 ms, a one-day window for counting
                        // overdue minutes.
                        startOverdueCountdown(helper, helper.getAdapterPosition(), o, 24 * 60 * 60 * 1000);
                    } else {
                        startDeliveryCountdown(helper, helper.getAdapterPosition(), o, intervalTime);
                    }
                } else {
                    helper.setVisible(R.id.tv_delivery_time, false);
                    helper.setVisible(R.id.iv_notice, false);
                }
            } else {
                if (o.getOrderStatusNew() == 17 || o.getOrderStatusNew() == 25 ||
                        o.getOrderStatusNew() == 26 || o.getOrderStatusNew() == 18
                        || o.getOrderStatusNew() == 27) {
                    helper.setVisible(R.id.tv_delivery_time, true);
                    helper.setVisible(R.id.iv_notice, true);
                    ImageLoadRequest.getInstance().with(context).load(R.mipmap.icon_map_order_tip).into((ImageView) helper.getView(R.id.iv_notice)).build().start();
                    helper.setText(R.id.tv_delivery_time, context.getResources().getString(R.string.string_reservation) + o.getDeliveryTime());
                } else {
                    helper.setVisible(R.id.tv_delivery_time, false);
                    helper.setVisible(R.id.iv_notice, false);
                }
            }
            // In BaseQuickAdapter, setGone(id, true) makes the view visible. Type-5 orders in
            // statuses 17/29/25 show the pickup-time line; in other statuses the delivery-time
            // text is replaced with the requested delivery time.
            if (o.getOrderType() == 5) {
                if (o.getOrderStatusNew() == 17 || o.getOrderStatusNew() == 29 ||
                        o.getOrderStatusNew() == 25) {
                    helper.setGone(R.id.tv_long_distance_pick_up_time, true);
                    helper.setText(R.id.tv_long_distance_pick_up_time, context.getResources()
                            .getString(R.string.order_pick_up_time) + o.getFarawayMakeTime());
                } else {
                    helper.setGone(R.id.tv_long_distance_pick_up_time, false);
                    helper.setVisible(R.id.iv_notice, true);
                    helper.setVisible(R.id.tv_delivery_time, true);
                    helper.setText(R.id.tv_delivery_time, context.getResources().getString(R.string.order_request_time) + o.getFarawayDeliveryTime());
                }
            }
        }
    }

    /**
     * The contact dialog opens only for statuses 18, 27, 6 and 7, but the click is recorded by the
     * analytics helper in every case.
     */
    private void onCallClick(MapOrderModel o, SlideRightView slide_view, View v) {
        if (o.getOrderStatusNew() == 18 ||
                o.getOrderStatusNew() == 27 ||
                o.getOrderStatusNew() == 6 ||
                o.getOrderStatusNew() == 7) {
            showContactDialog(o, slide_view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onShopNavigationClick(MapOrderModel o, View v) {
        // The cast requires the adapter's context to be a FragmentActivity.
        MapListBottomDialog.show((FragmentActivity) context, o.getShopLat(), o.getShopLong());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onDeliveryNavigationClick(MapOrderModel o, View v) {
        MapListBottomDialog.show((FragmentActivity) context, o.getUserLat(), o.getUserLong());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private static void onNotReachUserClick(MapOrderModel o, View v) {
        // Posts a LocationUpdateEvent with code 2, the order's city and its backup phone number on
        // Rx2Bus; the adapter does nothing more itself.
        Rx2Bus.getInstance().post(new LocationUpdateEvent(2, o.getCity(), o.getBackupPhoneNum()));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private static void onMoreDetailsClick(MapOrderModel o, View v) {
        //订单详情
        ArouterProxy.create(MapRouteProxy.class).openOrderDetail(o.getOrderSn(), 2);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Routes by status: 17 checks arrival at the shop, 29 and 25 post step 4, and 26 posts step 8.
     * Status 18 posts step 9 and then opens the contact dialog, and 27 runs the delivery check.
     * Any other status does nothing, and the slider is not reset here.
     */
    private void onSlideConfirm(MapOrderModel o, SlideRightView slide_view) {
        if (o.getOrderStatusNew() == 17) {
            confirmArrivalAtShop(o, slide_view);
        } else if (o.getOrderStatusNew() == 29 || o.getOrderStatusNew() == 25) {
            Rx2Bus.getInstance().post(new FromInProgressEvent(o.getOrderSn(), 4
                     , "FROM_MAP"));
        } else if (o.getOrderStatusNew() == 26) {
            Rx2Bus.getInstance().post(new FromInProgressEvent(o.getOrderSn(), 8
                    , "FROM_MAP"));
        } else if (o.getOrderStatusNew() == 18) {
            //派送中）已到达用户地址
            Rx2Bus.getInstance().post(new FromInProgressEvent(o.getOrderSn(), 9
                    , "FROM_MAP"));
            showContactDialog(o, slide_view);
        } else if (o.getOrderStatusNew() == 27) {//去送货
            confirmDelivery(o, slide_view);
        }
    }

    /**
     * A non-cancelable chooser with phone, SMS and cancel options. Each option dismisses it, and
     * each path ends by resetting the slider.
     */
    private void showContactDialog(MapOrderModel o, SlideRightView slide_view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.dialog_bottom_full);
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_contact_shoper_way, null);
        TextView dialog_phone = layout.findViewById(R.id.dialog_phone);
        TextView dialog_sms = layout.findViewById(R.id.dialog_sms);
        TextView dialog_cancle = layout.findViewById(R.id.dialog_cancle);
        builder.setView(layout);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
        dialog_phone.setOnClickListener(v -> callCustomer(dialog, o, slide_view, v));
        dialog_sms.setOnClickListener(v -> sendSmsToCustomer(dialog, o, slide_view, v));
        dialog_cancle.setOnClickListener(v -> cancelDialog(dialog, slide_view, v));
    }

    /**
     * The chooser is dismissed before the confirmation opens. Both buttons reset the slider, but
     * only the right button dials the customer's number.
     */
    private void callCustomer(AlertDialog dialog, MapOrderModel o, SlideRightView slide_view, View v) {
        dialog.dismiss();
        TowButtonDailog buttonDailog = new TowButtonDailog(context, R.style.dialog_theme);
        buttonDailog.setCancelable(false);
        buttonDailog.setTitleTv(context.getResources().getString(R.string.是否拨打顾客电话));
        buttonDailog.setContentTv(o.getUserPhoneNum());
        buttonDailog.setOnClickListener(new TowButtonDailog.ButtonClickListener() {
            @Override
            public void onRightClick() {
                IntentUtils.dial((Activity) context, o.getUserPhoneNum());
                buttonDailog.dismiss();
                slide_view.reset();//右滑按钮复位
            }

            @Override
            public void onLeftClick() {
                buttonDailog.dismiss();
                slide_view.reset();//右滑按钮复位
            }
        });
        buttonDailog.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The same formatted template, filled with the consignee name, is shown as the preview and
     * sent as the SMS body, so the customer gets exactly the previewed text.
     */
    private void sendSmsToCustomer(AlertDialog dialog, MapOrderModel o, SlideRightView slide_view, View v) {
        //发送短信标准文本
        dialog.dismiss();
        TowButtonDailog buttonDailog = new TowButtonDailog(context, R.style.dialog_theme);
        buttonDailog.setCancelable(false);
        buttonDailog.setTitleTv(context.getResources().getString(R.string.default_sms));
        buttonDailog.setContentTv(String.format(context.getResources().getString(R.string.string_sms_edit), o.getConsigneeName()));
        buttonDailog.setOtherTv(context.getResources().getString(R.string.manual_editing));
        buttonDailog.setOnOtherClickListener(() -> callStorePhone(o, buttonDailog, slide_view));
        buttonDailog.setOnClickListener(new TowButtonDailog.ButtonClickListener() {
            @Override
            public void onRightClick() {
                IntentUtils.sendSms((Activity) context, o.getUserPhoneNum(),
                        String.format(context.getResources().getString(R.string.string_sms_edit), o.getConsigneeName()));
                buttonDailog.dismiss();
                slide_view.reset();//右滑按钮复位
            }

            @Override
            public void onLeftClick() {
                buttonDailog.dismiss();
                slide_view.reset();//右滑按钮复位
            }
        });
        buttonDailog.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Opens the SMS composer to the customer's number with an empty body, so the courier writes
     * the text.
     */
    private void callStorePhone(MapOrderModel o, TowButtonDailog buttonDailog, SlideRightView slide_view) {
        //手工编辑短信
        IntentUtils.sendSms((Activity) context, o.getUserPhoneNum(),
                "");
        buttonDailog.dismiss();
        slide_view.reset();//右滑按钮复位
    }

    /**
     * Dismissing the chooser and resetting the slider together leaves the card ready for another
     * slide.
     */
    private static void cancelDialog(AlertDialog dialog, SlideRightView slide_view, View v) {
        dialog.dismiss();
        slide_view.reset();//右滑按钮复位
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Online-paid orders are checked by distance. Other orders always get a dialog confirming
     * payment was collected before delivery is marked.
     */
    private void confirmDelivery(MapOrderModel o, SlideRightView slide_view) {
        if (o.isOnlinePay()) {
            // When no location is available, 0,0 is used for the courier, and a missing user
            // coordinate becomes "0". The arguments go longitude then latitude for both points.
            LocationInfo info = LocationManager2.getLocation();
            //计算距离
            int distance = (int) MapUtils.getDistance(
                    (info != null) ? info.getLongitude() : 0,
                    (info != null) ? info.getLatitude() : 0,
                    CoordinateConverter.toDouble(TextUtils.isEmpty(o.getUserLong()) ?
                            "0" : o.getUserLong()),
                    CoordinateConverter.toDouble(!TextUtils.isEmpty(o.getUserLat()) ?
                            o.getUserLat() : "0"));
            // Below 200, in the units MapUtils.getDistance returns, delivery is marked at once. At
            // 350, the warning dialog's content is formatted with "350".
            if (distance < 200) {
                markDelivered(o, slide_view);
            } else {
                TowButtonDailog buttonDailog = TowButtonDailog.getIntence((Activity) context);
                buttonDailog.setCancelable(false);
                buttonDailog.setTitleTv(context.getResources().getString(R.string.确认用户已收到餐));
                buttonDailog.setRightButtonTv(context.getResources().getString(R.string.已送达));
                buttonDailog.setContentTv(
                        String.format(context.getResources().getString(R.string.检测到您距离用户还有), (distance + "")) + ","
                                + context.getResources().getString(R.string.若未送达点击已送达会影响接单哦)
                );
                buttonDailog.setOnClickListener(new TowButtonDailog.ButtonClickListener() {
                    @Override
                    public void onRightClick() {
                        // markDelivered resets the slider itself, so this button needs no separate
                        // reset.
                        markDelivered(o, slide_view);
                        buttonDailog.dismiss();
                    }

                    @Override
                    public void onLeftClick() {
                        buttonDailog.dismiss();
                        slide_view.reset();//右滑按钮复位
                    }
                });
                buttonDailog.show();
            }
        } else {
            TowButtonDailog buttonDailog = TowButtonDailog.getIntence((Activity) context);
            buttonDailog.setCancelable(false);
            buttonDailog.setTitleTv(context.getResources().getString(R.string.确认已收款));
            buttonDailog.setOnClickListener(new TowButtonDailog.ButtonClickListener() {
                @Override
                public void onRightClick() {
                    markDelivered(o, slide_view);
                    buttonDailog.dismiss();
                }

                @Override
                public void onLeftClick() {
                    buttonDailog.dismiss();
                    slide_view.reset();//右滑按钮复位
                }
            });
            buttonDailog.show();
        }
    }

    /**
     * The slider is reset first on every path. Alcohol or tobacco orders hand their number to
     * verifyCallback, and nothing happens if no callback is set. All other orders post step 3.
     */
    private void markDelivered(MapOrderModel o, SlideRightView slide_view) {

        slide_view.reset();//右滑按钮复位
        if (o.getIsContainAlcoholOrTobacco()) {
            if (verifyCallback != null) {
                verifyCallback.onVerify(o.getOrderSn());
            }
        } else {
            Rx2Bus.getInstance().post(new FromInProgressEvent(o.getOrderSn(), 3
                     , "FROM_MAP"));
        }
    }


    /**
     * Within 200 units of the shop, it asks directly whether the merchant has the food ready: the
     * right button posts step 4 and the left posts step 7. Farther away, it first asks the courier
     * to confirm arrival, showing the distance. Confirming opens the no-title form of the same
     * question and then dismisses the first dialog.
     */
    public void confirmArrivalAtShop(MapOrderModel o, SlideRightView slide_view) {
        LocationInfo info = LocationManager2.getLocation();
        //计算距离
        int distance = (int) MapUtils.getDistance(
                (info != null) ? info.getLongitude() : 0,
                (info != null) ? info.getLatitude() : 0,
                CoordinateConverter.toDouble(TextUtils.isEmpty(o.getShopLong()) ?
                        "0" : o.getShopLong()),
                CoordinateConverter.toDouble(!TextUtils.isEmpty(o.getShopLat()) ?
                        o.getShopLat() : "0"));
        // The shop's longitude and latitude use the same "0" fallback as the courier's missing
        // location, so absent data yields a distance from 0,0.
        if (distance < 200) {
            TowButtonDailog containAlcoholAndTobaccoDialog = new TowButtonDailog(context, R.style.dialog_theme);
            containAlcoholAndTobaccoDialog.setCancelable(false);
            containAlcoholAndTobaccoDialog.setTitleTv(context.getResources().getString(R.string.商家是否出餐));
            containAlcoholAndTobaccoDialog.setRightButtonTv(context.getResources().getString(R.string.已出餐正在取餐));
            containAlcoholAndTobaccoDialog.setLeftButtonTv(context.getResources().getString(R.string.商家未出餐));
            containAlcoholAndTobaccoDialog.setOnClickListener(new TowButtonDailog.ButtonClickListener() {
                @Override
                public void onRightClick() {
                    //去取货
                    Rx2Bus.getInstance().post(new FromInProgressEvent(o.getOrderSn(), 4
                             , "FROM_MAP"));
                    containAlcoholAndTobaccoDialog.dismiss();
                }

                @Override
                public void onLeftClick() {
                    //出餐延误待处理
                    Rx2Bus.getInstance().post(new FromInProgressEvent(o.getOrderSn(), 7
                             , "FROM_MAP"));
                    containAlcoholAndTobaccoDialog.dismiss();
                }
            });
            containAlcoholAndTobaccoDialog.show();
        } else {
            TowButtonDailog buttonDailog = TowButtonDailog.getIntence((Activity) context);
            buttonDailog.setCancelable(false);
            buttonDailog.setTitleTv(context.getResources().getString(R.string.确认到店));
            buttonDailog.setContentTv(String.format(context.getResources().getString(R.string.检测到您距离店铺还有), (distance + "")));
            buttonDailog.setOnClickListener(new TowButtonDailog.ButtonClickListener() {
                @Override
                public void onRightClick() {
                    // This dialog is created before the arrival dialog is dismissed, so the two do
                    // not leave a gap with no dialog on screen.
                    TowButtonNoTitleDailog containAlcoholAndTobaccoDialog = new TowButtonNoTitleDailog(context, R.style.dialog_theme);
                    containAlcoholAndTobaccoDialog.setCancelable(false);
                    containAlcoholAndTobaccoDialog.setContentTv(context.getResources().getString(R.string.商家是否出餐));
                    containAlcoholAndTobaccoDialog.setRightButtonTv(context.getResources().getString(R.string.已出餐正在取餐));
                    containAlcoholAndTobaccoDialog.setLeftButtonTv(context.getResources().getString(R.string.商家未出餐));
                    containAlcoholAndTobaccoDialog.setOnClickListener(new TowButtonNoTitleDailog.ButtonClickListener() {
                        @Override
                        public void onRightClick() {
                            //开始取货
                            Rx2Bus.getInstance().post(new FromInProgressEvent(o.getOrderSn(), 4
                                     , "FROM_MAP"));
                            containAlcoholAndTobaccoDialog.dismiss();
                        }

                        @Override
                        public void onLeftClick() {
                            //出餐延误待处理
                            Rx2Bus.getInstance().post(new FromInProgressEvent(o.getOrderSn(), 7
                                     , "FROM_MAP"));
                            containAlcoholAndTobaccoDialog.dismiss();
                        }
                    });
                    containAlcoholAndTobaccoDialog.show();
                    buttonDailog.dismiss();
                }

                @Override
                public void onLeftClick() {
                    buttonDailog.dismiss();
                    slide_view.reset();//右滑按钮复位
                }
            });
            buttonDailog.show();
        }
    }


    /**
     * 剩余时间倒计时，结束后转为超时计时
     */
    private void startDeliveryCountdown(BaseViewHolder helper, int position, MapOrderModel o, long intervalTime) {
        int status = o.getOrderStatusNew();
        CountDownTimer countDownTimer = timers.get(helper.getView(R.id.tv_delivery_time).hashCode());
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        timers.remove(helper.getView(R.id.tv_delivery_time).hashCode());
        deliveryTimer = new CountDownTimer(intervalTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // For 3,725,000 ms: sed is 3725, min is 62 and hour is 1, then min becomes 2 and
                // sed 5, giving "01:02:05". For 59,000 ms, hour is 0 and the text is "00:59".
                long sed = millisUntilFinished / 1000;
                long min = sed / 60;
                long hour = min / 60;
                min = min % 60;
                sed = sed % 60 % 60;
                // The clock icon is reloaded on every tick, once per second while the timer runs.
                ImageLoadRequest.getInstance().with(context).load(R.mipmap.icon_time).into((ImageView) helper.getView(R.id.iv_notice)).build().start();

                String time = ((((hour == 0) ? "" : ("0" + hour + ":"))
                        + (min > 9 ? min : (min == 0 ? "00" : "0" + min)) + ":"
                        + (sed > 9 ? sed : ("0" + (sed == 0 ? "0" : sed)))));
                LogUtils.log(position + "" + time);
                // Statuses 17 and 25 get the please-take suffix and return early. Status 26 gets a
                // different suffix, and 18 or 27 a third. Any other status leaves the text
                // unchanged.
                if (o.getOrderStatusNew() == 17 ||
                        status == 25) {
                    helper.setText(R.id.tv_delivery_time, time + context.getResources().getString(R.string.string_please_take));
                    return;
                }
                if (status == 26) {
                    helper.setText(R.id.tv_delivery_time, time + context.getResources().getString(R.string.string_taked));
                } else if (status == 18 ||
                        status == 27) {
                    helper.setText(R.id.tv_delivery_time, time + context.getResources().getString(R.string.string_delivering));
                }
            }

            @Override
            public void onFinish() {
                // When the countdown ends, this row switches to the overdue counter. That call
                // cancels and replaces this timer's entry in timers.
                cancel();
                startOverdueCountdown(helper, position, o, 24 * 60 * 60 * 1000);
            }
        };
        deliveryTimer.start();
        timers.put(helper.getView(R.id.tv_delivery_time).hashCode(), deliveryTimer);
    }

    /**
     * 已超时
     */
    private void startOverdueCountdown(BaseViewHolder helper, int position, MapOrderModel o, long intervalTime) {
        // The same cancel-and-remove step as the delivery countdown keeps one timer per row key.
        CountDownTimer countDownTimer = timers.get(helper.getView(R.id.tv_delivery_time).hashCode());
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        timers.remove(helper.getView(R.id.tv_delivery_time).hashCode());
        overdueTimer = new CountDownTimer(intervalTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                ImageLoadRequest.getInstance().with(context).load(R.mipmap.icon_map_order_tip).into((ImageView) helper.getView(R.id.iv_notice)).build().start();
                // Elapsed overdue time is how late the order already was plus the time this timer
                // has run. For an interval of -300,000 ms, the first tick gives 300,000 ms, shown
                // as 5 minutes. Entered from a finished countdown with a positive interval, the
                // count starts at 0.
                millisUntilFinished = (0 - Math.min(0, o.getEstimatedNeedTimeEndInterval())) + intervalTime - millisUntilFinished;
                // Integer division by 1000 and then by 60 drops partial minutes, so 359,999 ms
                // shows as 5.
                millisUntilFinished = millisUntilFinished / 1000;
                millisUntilFinished = millisUntilFinished / 60;
                helper.setText(R.id.tv_delivery_time, context.getResources().getString(R.string.out_time) + millisUntilFinished + context.getResources().getString(R.string.string_min));
            }

            @Override
            public void onFinish() {
                // After the one-day window ends, a fixed overdue message replaces the minute
                // count.
                helper.setText(R.id.tv_delivery_time, context.getResources().getString(R.string.out_time_delivery));
                cancel();
            }
        };
        overdueTimer.start();
        timers.put(helper.getView(R.id.tv_delivery_time).hashCode(), overdueTimer);
    }

    /**
     * Cancels every stored timer but leaves the entries in the map. It also unsubscribes whatever
     * RxSubscriptionManager holds under this class. Apart from rebinding a row, this is the only
     * way the adapter stops its timers.
     */
    public void releaseTimers() {
        if (null == timers) {
            return;
        }
        int length = timers.size();
        //结束全部计时任务
        for (int i = 0; i < length; i++) {
            CountDownTimer mView = timers.get(timers.keyAt(i));
            if (null != mView) {
                mView.cancel();
            }
        }
        RxSubscriptionManager.unsubscribe(getClass());
    }

    /**
     * Gives the slider label for the six known statuses, each with ">>" appended. Any other status
     * yields an empty string, so the slider shows no text.
     */
    private String getStatusText(int status) {
        String text = "";
        switch (status) {
            case 17:
                text = context.getResources().getString(R.string.arrive_store_1) + ">>";
                break;
            case 29:
            case 25:
                text = context.getResources().getString(R.string.take_food_1) + ">>";
                break;
            case 26:
                text = context.getResources().getString(R.string.began_send_1) + ">>";
                break;
            case 18:
                text = context.getResources().getString(R.string.arrive_point_1) + ">>";
                break;
            case 27:
                text = context.getResources().getString(R.string.already_delivered_1) + ">>";
                break;
            default:
                break;
        }
        return text;
    }

    /**
     * Null until setVerifyCallback is called; markDelivered skips the alcohol-or-tobacco hand-off
     * while it is null.
     */
    private VerifyCallback verifyCallback;

    public interface VerifyCallback {
        void onVerify(String orderSn);
    }

    public void setVerifyCallback(VerifyCallback verifyCallback) {
        this.verifyCallback = verifyCallback;
    }
}
