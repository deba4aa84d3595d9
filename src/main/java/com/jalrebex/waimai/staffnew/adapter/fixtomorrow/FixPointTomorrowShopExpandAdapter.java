/*
 * Binds each order row inside one shop's list of tomorrow's fixed-point deliveries. Each row shows
 * the consignee avatar, name, order serial and rider wage, plus a status badge picked from the
 * order status. Copy, dial and status-button clicks are handled directly; the status button posts
 * the bean on Rx2Bus for other code to act on. Item and order-view clicks go through
 * AntiShakeAspect using join-point statics that the static initializer builds before any click can
 * run.
 */
package com.jalrebex.waimai.staffnew.adapter.fixtomorrow;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.bean.FixPointPendModel2;
import com.jalrebex.waimai.staffnew.event.FixPointOrderEvent;
import com.ixrotix.panda.android.lib.tool.IntentUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.aop.clickAntiShake.core.AntiShakeAspect;
import com.valdavel.framework.image.ImageLoadRequest;
import com.valdavel.framework.eventbus.Rx2Bus;
import app.toast.ToastUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

/**
 * Every row uses the item_fix_point_expand_order layout, and all binding lives in bindItem.
 */
public class FixPointTomorrowShopExpandAdapter extends BaseQuickAdapter<FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean, BaseViewHolder> {

    /**
     * Shared by every instance and filled once by initJoinPoints; makeJP reuses them for every
     * click instead of rebuilding signatures.
     */
    private static JoinPoint.StaticPart statusButtonJoinPoint;
    private static JoinPoint.StaticPart itemClickJoinPoint;
    private static JoinPoint.StaticPart orderViewJoinPoint;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean orderDetailFixDeliveryModelsBean) {
        // Forwards unchanged, so any change to row binding belongs in bindItem.
        bindItem(baseViewHolder, orderDetailFixDeliveryModelsBean);
    }

    public FixPointTomorrowShopExpandAdapter(List<FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean> data) {
        // The given list becomes the base adapter's data; rows are bound from it by position.
        super(R.layout.item_fix_point_expand_order, data);
    }

    protected void bindItem(BaseViewHolder holder, final FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean bean) {
        // Shows the icon_client_default placeholder in item_client_logo until the user picture
        // loads.
        ImageLoadRequest.getInstance()
                .with(mContext)
                .load(bean.getUserPic())
                .placeholder(R.mipmap.icon_client_default)
                .into((ImageView) holder.getView(R.id.item_client_logo))
                .build()
                .show();
        holder.setText(R.id.item_client_name, bean.getConsigneeName());
        // Concatenating with "" turns the serial into a String whatever its type; a null serial
        // shows as the text "null".
        holder.setText(R.id.item_order_number, "" + bean.getOrderSn());
        holder.setText(R.id.item_income, bean.getRiderWageStr());
        // Listeners are replaced on every bind, so a recycled view always acts on the bean
        // captured for its current position.
        holder.getView(R.id.item_copy).setOnClickListener(v -> copyOrderSn(bean, v));
        holder.getView(R.id.item_client_phone).setOnClickListener(v -> callConsignee(bean, v));
        holder.getView(R.id.item_order_status_button_view).setOnClickListener(v -> postOrderEvent(bean, v));
        holder.getView(R.id.item_order_view).setOnClickListener(v -> onOrderViewClick(v));
        holder.itemView.setOnClickListener(v -> onItemClick(v));
        // Hidden first because only status 26 shows the button again, so a recycled row never
        // keeps a stale button.
        holder.setVisible(R.id.item_order_status_button_view, false);
        // Statuses not listed clear the badge and status text, so nothing from the recycled view's
        // previous order stays.
        switch (bean.getOrderStatus()) {
            // Statuses 17, 18 and 21 all share one result: a red badge with the food-done text and
            // no button.
            case 21:
            case 18:
            case 17:
                holder.setBackgroundRes(R.id.item_order_status_view, R.drawable.shape_bg_red_change_circle);
                holder.setText(R.id.item_stauts_tv, mContext.getString(R.string.str_food_done_1));
                break;
            // Status 26 shows the same badge and text as 17, and also shows the button with the
            // user-get text, whose click posts the order event.
            case 26:
                holder.setBackgroundRes(R.id.item_order_status_view, R.drawable.shape_bg_red_change_circle);
                holder.setText(R.id.item_stauts_tv, mContext.getString(R.string.str_food_done_1));
                holder.setVisible(R.id.item_order_status_button_view, true);
                holder.setText(R.id.item_order_status_button_tv, mContext.getString(R.string.str_user_get_1));
                break;
            // Status 24 gets a gray badge; the text is set from the resource id directly.
            case 24:
                holder.setBackgroundRes(R.id.item_order_status_view, R.drawable.shape_bg_circle_gray);
                holder.setText(R.id.item_stauts_tv, R.string.str_no_food);
                break;
            case 25:
                holder.setBackgroundRes(R.id.item_order_status_view, R.drawable.shape_bg_red_change_circle);
                holder.setText(R.id.item_stauts_tv, mContext.getString(R.string.str_food_done_1));
                break;
            default:
                // A background resource of 0 removes any drawable from the badge view.
                holder.setBackgroundRes(R.id.item_order_status_view, 0);
                holder.setText(R.id.item_stauts_tv, "");
                break;
        }
    }

    private void callConsignee(FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean bean, View v) {
        // The cast needs the adapter's context to be an Activity; any other context throws
        // ClassCastException here.
        IntentUtils.dial((Activity) mContext, bean.getConsigneeTel());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void copyOrderSn(FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean bean, View v) {
        // Replaces the current primary clip with the serial as plain text under the label "Label".
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData cd = ClipData.newPlainText("Label", bean.getOrderSn());
        cmb.setPrimaryClip(cd);
        // The toast confirms the copy; tracking runs after it.
        ToastUtil.show(R.string.str_copy);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private static void postOrderEvent(FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean bean, View v) {
        // Only posts the bean; the row is not changed here, so any status change must come from a
        // subscriber and a later rebind.
        Rx2Bus.getInstance().post(new FixPointOrderEvent(bean));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    static final void statusButtonAdvice(View v, JoinPoint joinPoint) {
    }

    // Runs the click through the anti-shake aspect before tracking it.
    private static void onStatusButtonClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(statusButtonJoinPoint, null, null, v);
            AntiShakeAspect aspect = AntiShakeAspect.aspectOf();
            aspect.aroundJoinPoint(new StatusButtonClickClosure(new Object[]{v, joinPoint}).linkClosureAndJoinPoint(65536));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void itemClickAdvice(View v, JoinPoint joinPoint) {
    }

    // Runs the click through the anti-shake aspect before tracking it.
    private static void onItemClick(View v) {
        try {
            // Wraps the view in a join point and hands a closure to aroundJoinPoint, which decides
            // whether the click goes on; tracking runs once that call returns.
            JoinPoint joinPoint = Factory.makeJP(itemClickJoinPoint, null, null, v);
            AntiShakeAspect aspect = AntiShakeAspect.aspectOf();
            aspect.aroundJoinPoint(new ItemClickClosure(new Object[]{v, joinPoint}).linkClosureAndJoinPoint(65536));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            // Any throwable, checked or not, is passed on unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    static final void orderViewAdvice(View v, JoinPoint joinPoint) {
    }

    // Runs the click through the anti-shake aspect before tracking it.
    private static void onOrderViewClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(orderViewJoinPoint, null, null, v);
            AntiShakeAspect aspect = AntiShakeAspect.aspectOf();
            aspect.aroundJoinPoint(new OrderViewClickClosure(new Object[]{v, joinPoint}).linkClosureAndJoinPoint(65536));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static void initJoinPoints() {
        // One Factory, keyed on this source name and class, builds all three static parts.
        Factory factory = new Factory("FixPointTomorrowShopExpandAdapter.java", FixPointTomorrowShopExpandAdapter.class);
        // Each static part is a method-execution signature for a static void method taking one
        // View named v.
        statusButtonJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$convert$5", "com.jalrebex.waimai.staffnew.adapter.fixtomorrow.FixPointTomorrowShopExpandAdapter", "android.view.View", "v", "", "void"), 78);
        itemClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$convert$4", "com.jalrebex.waimai.staffnew.adapter.fixtomorrow.FixPointTomorrowShopExpandAdapter", "android.view.View", "v", "", "void"), 74);
        orderViewJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$convert$3", "com.jalrebex.waimai.staffnew.adapter.fixtomorrow.FixPointTomorrowShopExpandAdapter", "android.view.View", "v", "", "void"), 70);
    }

    static {
        // Runs once when the class loads, so the static parts are set before any click handler
        // reads them.
        initJoinPoints();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type lets callers write throw rethrow(...) to end a branch.
        throw (T) thrown;
    }
}
