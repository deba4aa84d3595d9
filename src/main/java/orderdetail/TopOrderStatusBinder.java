/*
 * Binds the top status card of an order detail list: convert sets the revoke icon, fills the left
 * and right status texts, then rebuilds the delivery content area from scratch for the current
 * order. The content layout is chosen in two steps. Shop type 2 takes the city layouts, which add
 * one row per stall, and any other type takes the standard ones. Then delivery status 3 picks the
 * completed layout, and otherwise the StateListener callback that OrderStatusHelper.dispatch
 * invokes for the current operation code picks the pending, delivering or meal-waiting layout. The
 * same branching drives the status texts, so texts and content follow one state, and every click
 * ends at the single actionListener before being reported to the Sensors Data tracker.
 */
package orderdetail;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrotix.panda.android.lib.tool.ListUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore;
import com.jalrebex.waimai.staffnew.common.tool.ClipboardUtils;
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliverableUtils;
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryOrderActions;
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryStatusTextBinder;
import com.jalrebex.waimai.staffnew.ui.order.common.business.OrderDistanceUtils;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.DeliveryArriveExtraInfoBean;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.StallInfoBean;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model.NewOrderDetailTopOrderStatusBinderModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.listener.OrderStatusHelper;
import app.listener.StateListener;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;

/**
 * Set as the click listener on navigation, phone and shop-name views, so one onClick handles them
 * all; stall buttons carry their StallInfoBean as a view tag for whoever handles the click.
 */
public class TopOrderStatusBinder extends QuickItemBinder<NewOrderDetailTopOrderStatusBinderModel> implements View.OnClickListener {

    /**
     * Receives every click the binder forwards; it is final and required non-null, so onClick does
     * no null check.
     */
    private final OnItemChildClickListener actionListener;

    public TopOrderStatusBinder(@NonNull OnItemChildClickListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Builds the standard in-delivery layout: distance views, order number, shop and customer
     * names, customer address with postcode, delivery method and building details. It takes the
     * holder because the order number and delivery remark clicks report the holder's adapter
     * position.
     */
    private void addDeliveringView(final FrameLayout contentList, final LayoutInflater inflater, final NewOrderDetailTopOrderStatusBinderModel model, BaseViewHolder holder) {
        // Inflated with attachToRoot false so the view gets layout params from contentList but is
        // added only at the end, after all fields are filled.
        final View itemView = inflater.inflate(R.layout.layout_new_order_detail_top_order_status_deliverying, contentList, false);
        // Passes both coordinate pairs, the unit, the operation code and the global show-distance
        // switch; every non-completed layout repeats this same call, so distance display depends
        // on the config flag as well as the model.
        OrderDistanceUtils.updateDistanceViews(
                itemView.findViewById(R.id.iv_distance_arrow),
                itemView.findViewById(R.id.odv_shop_distance),
                itemView.findViewById(R.id.odv_user_distance),
                model.getShopLon(), model.getShopLat(), model.getCustomerLon(), model.getCustomerLat(), model.getDistanceUnit(), model.getCurrentOperationCode(),
                GlobalConfigStore.Companion.getInstance().isShowOrderDistance(), model.getShopCustomerDistance());
        OrderDistanceUtils.updateShopToCustomerDistance(itemView.findViewById(R.id.stcdv_order_distance),
                model.getShopCustomerDistance(), model.getDistanceUnit());
        // Unlike the other non-completed layouts, this one gets no guide click binding; the guide
        // is only hidden. With a shop-to-customer distance it becomes INVISIBLE and keeps its
        // space, and without one it is GONE and collapses.
        if (StringUtils.hasContent(model.getShopCustomerDistance())) {
            ViewUtils.setVisibility(View.INVISIBLE, itemView.findViewById(R.id.tv_shop_address_pickup_guide));
        } else {
            ViewUtils.setGone(itemView.findViewById(R.id.tv_shop_address_pickup_guide));
        }
        bindOrderSn(model, holder, itemView);
        ViewUtils.setTextOrRes((TextView) itemView.findViewById(R.id.tv_business_name), model.getShopName());
        ViewUtils.setTextOrRes((TextView) itemView.findViewById(R.id.tv_harvester_name), model.getCustomerName());
        TextView receiverAddress = itemView.findViewById(R.id.tv_receiver_address);
        // Address and postcode are joined by one space, e.g. "12 High St" and "AB1 2CD" give "12
        // High St AB1 2CD".
        String customerAddressStr = model.getCustomerAddress() + " " + model.getCustomerPostcode();
        ViewUtils.setTextOrRes(receiverAddress, customerAddressStr);
        // Long-press copies only the address, without the postcode shown in the text.
        ClipboardUtils.setCopyOnLongClick(receiverAddress, "receiver_address", model.getCustomerAddress());
        // Goes to this binder's onClick, which forwards the view with position -1.
        itemView.findViewById(R.id.tv_navigation_customer).setOnClickListener(this);

        String childDeliverableTypeStr = DeliverableUtils.childDeliverableTypeStr(model.getDeliverableInfo());
        ViewUtils.setTextOrRes(itemView.findViewById(R.id.tv_order_delivery_method), childDeliverableTypeStr);

        // Runs on the still detached itemView; the building views are looked up there, not through
        // the holder.
        bindBuildingInfo(holder, itemView, model);
        contentList.addView(itemView);
    }

    /**
     * City variant of the delivering layout: the same top fields plus a guide binding for the
     * shop, and one row per stall in which only the stall name is shown.
     */
    private void addDeliveringCityView(
            final FrameLayout contentList,
            final LayoutInflater inflater,
            final NewOrderDetailTopOrderStatusBinderModel model,
            BaseViewHolder holder) {
        final View itemView = inflater.inflate(R.layout.layout_new_order_detail_top_order_status_deliverying_city, contentList, false);
        OrderDistanceUtils.updateDistanceViews(
                itemView.findViewById(R.id.iv_distance_arrow),
                itemView.findViewById(R.id.odv_shop_distance),
                itemView.findViewById(R.id.odv_user_distance),
                model.getShopLon(), model.getShopLat(), model.getCustomerLon(), model.getCustomerLat(), model.getDistanceUnit(), model.getCurrentOperationCode(),
                GlobalConfigStore.Companion.getInstance().isShowOrderDistance(), model.getShopCustomerDistance());
        OrderDistanceUtils.updateShopToCustomerDistance(itemView.findViewById(R.id.stcdv_order_distance),
                model.getShopCustomerDistance(), model.getDistanceUnit());
        bindOrderSn(model, holder, itemView);
        ViewUtils.setTextOrRes((TextView) itemView.findViewById(R.id.tv_business_name), model.getShopName());
        // The guide binding gets storeLocationInfoFlag, shop id and order number; the last
        // argument is the same literal 1 in every call in this file.
        DeliveryOrderActions.bindGuideClickView(itemView.findViewById(R.id.tv_shop_address_pickup_guide),
                model.getStoreLocationInfoFlag(), model.getShopId(), model.getOrderSn(), 1);
        ViewUtils.setTextOrRes((TextView) itemView.findViewById(R.id.tv_harvester_name), model.getCustomerName());
        TextView receiverAddress = itemView.findViewById(R.id.tv_receiver_address);
        String customerAddressStr = model.getCustomerAddress() + " " + model.getCustomerPostcode();
        ViewUtils.setTextOrRes(receiverAddress, customerAddressStr);
        String childDeliverableTypeStr = DeliverableUtils.childDeliverableTypeStr(model.getDeliverableInfo());
        ViewUtils.setTextOrRes(itemView.findViewById(R.id.tv_order_delivery_method), childDeliverableTypeStr);
        bindBuildingInfo(holder, itemView, model);
        ClipboardUtils.setCopyOnLongClick(receiverAddress, "receiver_address", model.getCustomerAddress());
        itemView.findViewById(R.id.tv_navigation_customer).setOnClickListener(this);
        final ViewGroup containerLayout = itemView.findViewById(R.id.ll_child_business_container);
        final ArrayList<StallInfoBean> stallList = model.getStallInfoList();
        // The loop runs only when sizeOf reports at least one stall; otherwise the container stays
        // empty.
        if (ListUtils.sizeOf(stallList) > 0) {
            for (StallInfoBean bean : stallList) {
                // Each row is inflated against containerLayout without attaching, then appended,
                // so stalls appear in list order.
                final View childView = inflater.inflate(R.layout.item_order_detail_city_order_status, containerLayout, false);
                TextView childShopName = childView.findViewById(R.id.tv_child_shop_name);
                // Only this layout restyles the stall name, to colour c_6E6E78 at 14sp, in code
                // rather than in the row layout.
                ViewUtils.setTextColors(childShopName.getContext(), R.color.c_6E6E78, childShopName);
                childShopName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                ViewUtils.setTextOrRes(childShopName, bean.getStallName());
                // Address, phone group and stall navigation are hidden, so a delivering city row
                // is a plain name.
                ViewUtils.setVisibility(View.GONE,
                        childView.findViewById(R.id.tv_child_shop_address),
                        childView.findViewById(R.id.group_order_hide_shop_phone),
                        childView.findViewById(R.id.tv_navigation_shop_city));
                containerLayout.addView(childView);
            }
        }
        // The card is attached last, once all stall rows are in it.
        contentList.addView(itemView);
    }

    /**
     * Pending layout for standard shops: distances, shop name, guide binding, shop and customer
     * addresses, and a shop navigation button. No holder is needed since no view here reports an
     * adapter position.
     */
    private void addPendingView(final FrameLayout contentList, final LayoutInflater inflater, final NewOrderDetailTopOrderStatusBinderModel model) {
        final View itemView = inflater.inflate(R.layout.layout_new_order_detail_top_order_status_pending, contentList, false);
        OrderDistanceUtils.updateDistanceViews(
                itemView.findViewById(R.id.iv_distance_arrow),
                itemView.findViewById(R.id.odv_shop_distance),
                itemView.findViewById(R.id.odv_user_distance),
                model.getShopLon(), model.getShopLat(), model.getCustomerLon(), model.getCustomerLat(), model.getDistanceUnit(), model.getCurrentOperationCode(),
                GlobalConfigStore.Companion.getInstance().isShowOrderDistance(), model.getShopCustomerDistance());
        OrderDistanceUtils.updateShopToCustomerDistance(itemView.findViewById(R.id.stcdv_order_distance),
                model.getShopCustomerDistance(), model.getDistanceUnit());
        ViewUtils.setTextOrRes((TextView) itemView.findViewById(R.id.tv_business_name), model.getShopName());
        DeliveryOrderActions.bindGuideClickView(itemView.findViewById(R.id.tv_shop_address_pickup_guide),
                model.getStoreLocationInfoFlag(), model.getShopId(), model.getOrderSn(), 1);
        ViewUtils.setTextOrRes((TextView) itemView.findViewById(R.id.tv_business_address), model.getShopAddress());
        ViewUtils.setTextOrRes((TextView) itemView.findViewById(R.id.tv_receiver_address), model.getCustomerAddress());
        itemView.findViewById(R.id.tv_navigation_shop).setOnClickListener(this);
        contentList.addView(itemView);
    }

    /**
     * City pending layout: each stall row shows name and address and keeps its navigation button,
     * while the phone group is hidden.
     */
    private void addPendingCityView(
            final FrameLayout contentList,
            final LayoutInflater inflater,
            final NewOrderDetailTopOrderStatusBinderModel model) {
        final View itemView = inflater.inflate(R.layout.layout_new_order_detail_top_order_status_pending_city, contentList, false);
        OrderDistanceUtils.updateDistanceViews(
                itemView.findViewById(R.id.iv_distance_arrow),
                itemView.findViewById(R.id.odv_shop_distance),
                itemView.findViewById(R.id.odv_user_distance),
                model.getShopLon(), model.getShopLat(), model.getCustomerLon(), model.getCustomerLat(), model.getDistanceUnit(), model.getCurrentOperationCode(),
                GlobalConfigStore.Companion.getInstance().isShowOrderDistance(), model.getShopCustomerDistance());
        OrderDistanceUtils.updateShopToCustomerDistance(itemView.findViewById(R.id.stcdv_order_distance),
                model.getShopCustomerDistance(), model.getDistanceUnit());
        ViewUtils.setTextOrRes((TextView) itemView.findViewById(R.id.tv_business_name), model.getShopName());
        DeliveryOrderActions.bindGuideClickView(itemView.findViewById(R.id.tv_shop_address_pickup_guide),
                model.getStoreLocationInfoFlag(), model.getShopId(), model.getOrderSn(), 1);
        ViewUtils.setTextOrRes((TextView) itemView.findViewById(R.id.tv_receiver_address), model.getCustomerAddress());
        final ViewGroup containerLayout = itemView.findViewById(R.id.ll_child_business_container);
        final ArrayList<StallInfoBean> stallList = model.getStallInfoList();
        if (ListUtils.sizeOf(stallList) > 0) {
            for (StallInfoBean bean : stallList) {
                final View childView = inflater.inflate(R.layout.item_order_detail_city_order_status, containerLayout, false);
                ViewUtils.setTextOrRes(
                        (TextView) childView.findViewById(R.id.tv_child_shop_name),
                        bean.getStallName());
                ViewUtils.setTextOrRes((TextView) childView.findViewById(R.id.tv_child_shop_address),
                        bean.getStallAddress());
                ViewUtils.setVisibility(View.GONE, childView.findViewById(R.id.group_order_hide_shop_phone));
                View mapView = childView.findViewById(R.id.tv_navigation_shop_city);
                // The stall bean is stored as the tag before the shared listener is set, so the
                // click handler can read which stall the button belongs to.
                ViewUtils.setTag(mapView, bean);
                mapView.setOnClickListener(this);
                containerLayout.addView(childView);
            }
        }
        contentList.addView(itemView);
    }

    /**
     * Completed layout for standard shops: only shop name and address, with no distances and no
     * customer data.
     */
    private void addCompleteView(final FrameLayout contentList, final LayoutInflater inflater, final NewOrderDetailTopOrderStatusBinderModel model) {
        final View itemView = inflater.inflate(R.layout.layout_new_order_detail_top_order_status_complete, contentList, false);
        ViewUtils.setTextOrRes((TextView) itemView.findViewById(R.id.tv_business_name), model.getShopName());
        // The shop name is clickable only when storeLocationInfoFlag is exactly 1; any other value
        // leaves it without a listener.
        if (model.getStoreLocationInfoFlag() == 1) {
            ViewUtils.setOnClickListeners(this, itemView.findViewById(R.id.tv_business_name));
        }
        ViewUtils.setTextOrRes((TextView) itemView.findViewById(R.id.tv_business_address), model.getShopAddress());
        contentList.addView(itemView);
    }

    /**
     * Completed city layout: stall rows keep name and address but lose phone and navigation, so
     * nothing in the card is clickable.
     */
    private void addCompleteCityView(final FrameLayout contentList, final LayoutInflater inflater, final NewOrderDetailTopOrderStatusBinderModel model) {
        final View itemView = inflater.inflate(R.layout.layout_new_order_detail_top_order_status_complete_city, contentList, false);
        ViewUtils.setTextOrRes((TextView) itemView.findViewById(R.id.tv_business_name), model.getShopName());
        final ViewGroup containerLayout = itemView.findViewById(R.id.ll_child_business_container);
        final ArrayList<StallInfoBean> stallList = model.getStallInfoList();
        if (ListUtils.sizeOf(stallList) > 0) {
            for (StallInfoBean bean : stallList) {
                final View childView = inflater.inflate(R.layout.item_order_detail_city_order_status, containerLayout, false);
                ViewUtils.setTextOrRes(
                        (TextView) childView.findViewById(R.id.tv_child_shop_name),
                        bean.getStallName());
                ViewUtils.setTextOrRes((TextView) childView.findViewById(R.id.tv_child_shop_address),
                        bean.getStallAddress());
                ViewUtils.setVisibility(View.GONE,
                        childView.findViewById(R.id.group_order_hide_shop_phone),
                        childView.findViewById(R.id.tv_navigation_shop_city));
                containerLayout.addView(childView);
            }
        }
        contentList.addView(itemView);
    }

    /**
     * Meal-waiting layout for standard shops, used by both the onError and onFinish callbacks; it
     * adds shop phone and shop navigation clicks and copy-on-long-press for both addresses.
     */
    private void addMealWaitingView(final FrameLayout contentList, final LayoutInflater inflater, final NewOrderDetailTopOrderStatusBinderModel model, BaseViewHolder holder) {
        final View itemView = inflater.inflate(R.layout.layout_new_order_detail_top_order_status_meal_waiting, contentList, false);
        OrderDistanceUtils.updateDistanceViews(
                itemView.findViewById(R.id.iv_distance_arrow),
                itemView.findViewById(R.id.odv_shop_distance),
                itemView.findViewById(R.id.odv_user_distance),
                model.getShopLon(), model.getShopLat(), model.getCustomerLon(), model.getCustomerLat(), model.getDistanceUnit(), model.getCurrentOperationCode(),
                GlobalConfigStore.Companion.getInstance().isShowOrderDistance(), model.getShopCustomerDistance());
        OrderDistanceUtils.updateShopToCustomerDistance(itemView.findViewById(R.id.stcdv_order_distance),
                model.getShopCustomerDistance(), model.getDistanceUnit());
        // Both address views are held in locals because each is used twice, once for its text and
        // once for the long-press copy.
        final TextView businessAddress = itemView.findViewById(R.id.tv_business_address);
        final TextView receiverAddress = itemView.findViewById(R.id.tv_receiver_address);
        ViewUtils.setTextOrRes((TextView) itemView.findViewById(R.id.tv_business_name), model.getShopName());
        DeliveryOrderActions.bindGuideClickView(itemView.findViewById(R.id.tv_shop_address_pickup_guide),
                model.getStoreLocationInfoFlag(), model.getShopId(), model.getOrderSn(), 1);
        ViewUtils.setTextOrRes(businessAddress, model.getShopAddress());
        ViewUtils.setTextOrRes(receiverAddress, model.getCustomerAddress());
        bindOrderSn(model, holder, itemView);
        // Phone and navigation both go to onClick with position -1; only the view passed on tells
        // them apart.
        itemView.findViewById(R.id.tv_business_phone).setOnClickListener(this);
        itemView.findViewById(R.id.tv_navigation_shop).setOnClickListener(this);
        ClipboardUtils.setCopyOnLongClick(businessAddress, "business_address", model.getShopAddress());
        ClipboardUtils.setCopyOnLongClick(receiverAddress, "receiver_address", model.getCustomerAddress());
        contentList.addView(itemView);
    }

    /**
     * City meal-waiting layout, the only city layout whose stall rows show the phone group and
     * bind both navigation and phone per stall.
     */
    private void addMealWaitingCityView(final FrameLayout contentList, final LayoutInflater inflater, final NewOrderDetailTopOrderStatusBinderModel model, BaseViewHolder holder) {
        final View itemView = inflater.inflate(R.layout.layout_new_order_detail_top_order_status_meal_waiting_city, contentList, false);
        OrderDistanceUtils.updateDistanceViews(
                itemView.findViewById(R.id.iv_distance_arrow),
                itemView.findViewById(R.id.odv_shop_distance),
                itemView.findViewById(R.id.odv_user_distance),
                model.getShopLon(), model.getShopLat(), model.getCustomerLon(), model.getCustomerLat(), model.getDistanceUnit(), model.getCurrentOperationCode(),
                GlobalConfigStore.Companion.getInstance().isShowOrderDistance(), model.getShopCustomerDistance());
        OrderDistanceUtils.updateShopToCustomerDistance(itemView.findViewById(R.id.stcdv_order_distance),
                model.getShopCustomerDistance(), model.getDistanceUnit());
        bindOrderSn(model, holder, itemView);
        ViewUtils.setTextOrRes((TextView) itemView.findViewById(R.id.tv_business_name), model.getShopName());
        DeliveryOrderActions.bindGuideClickView(itemView.findViewById(R.id.tv_shop_address_pickup_guide),
                model.getStoreLocationInfoFlag(), model.getShopId(), model.getOrderSn(), 1);
        TextView receiverAddress = itemView.findViewById(R.id.tv_receiver_address);
        ViewUtils.setTextOrRes(receiverAddress, model.getCustomerAddress());
        ClipboardUtils.setCopyOnLongClick(receiverAddress, "receiver_address", model.getCustomerAddress());
        final ViewGroup containerLayout = itemView.findViewById(R.id.ll_child_business_container);
        final ArrayList<StallInfoBean> stallList = model.getStallInfoList();
        if (ListUtils.sizeOf(stallList) > 0) {
            for (StallInfoBean bean : stallList) {
                final View childView = inflater.inflate(R.layout.item_order_detail_city_order_status, containerLayout, false);
                ViewUtils.setTextOrRes((TextView) childView.findViewById(R.id.tv_child_shop_name),
                        bean.getStallName());
                TextView shopAddress = childView.findViewById(R.id.tv_child_shop_address);
                ViewUtils.setTextOrRes(shopAddress, bean.getStallAddress());
                // Long-press copies the stall's own address under its own label, separate from the
                // customer address.
                ClipboardUtils.setCopyOnLongClick(shopAddress, "child_shop_address", bean.getStallAddress());
                // Set VISIBLE here, whereas the other city layouts set this group GONE.
                ViewUtils.setVisibility(View.VISIBLE, childView.findViewById(R.id.group_order_hide_shop_phone));
                View mapView = childView.findViewById(R.id.tv_navigation_shop_city);
                View phoneView = childView.findViewById(R.id.tv_business_phone_city);
                // Both buttons carry the same bean as tag, so the handler gets the stall whichever
                // one is tapped.
                ViewUtils.setTag(mapView, bean);
                ViewUtils.setTag(phoneView, bean);
                mapView.setOnClickListener(this);
                phoneView.setOnClickListener(this);
                containerLayout.addView(childView);
            }
        }
        contentList.addView(itemView);
    }

    /**
     * Rebuilds the content area with a city layout; contentList and inflater are final locals so
     * the anonymous StateListener can capture them.
     */
    private void bindCityDelivery(
            final BaseViewHolder holder,
            final NewOrderDetailTopOrderStatusBinderModel model) {
        final FrameLayout contentList = holder.getView(R.id.fl_order_delivery_content);
        final LayoutInflater inflater = LayoutInflater.from(holder.itemView.getContext());
        // A recycled holder still holds the previous order's views; clearing first keeps layouts
        // from piling up in the FrameLayout on rebind.
        contentList.removeAllViews();
        // Delivery status 3 shows the completed layout
        if (model.getDeliveryStatusDesk() == 3) {
            addCompleteCityView(contentList, inflater, model);
        } else {
            // onCreate gives the pending layout, onDestroy the delivering one, and both onError
            // and onFinish the meal-waiting one.
            OrderStatusHelper.dispatch(model.getCurrentOperationCode(), new StateListener() {
                @Override
                public void onCreate() {
                    addPendingCityView(contentList, inflater, model);
                }

                @Override
                public void onDestroy() {
                    addDeliveringCityView(contentList, inflater, model, holder);
                }

                @Override
                public void onError() {
                    addMealWaitingCityView(contentList, inflater, model, holder);
                }

                @Override
                public void onFinish() {
                    addMealWaitingCityView(contentList, inflater, model, holder);
                }
            });
        }
    }

    /**
     * Same flow as bindCityDelivery with the standard layouts; keep the two in step when adding a
     * state.
     */
    private void bindStandardDelivery(
            final BaseViewHolder holder,
            final NewOrderDetailTopOrderStatusBinderModel model) {
        final FrameLayout contentList = holder.getView(R.id.fl_order_delivery_content);
        final LayoutInflater inflater = LayoutInflater.from(holder.itemView.getContext());
        contentList.removeAllViews();
        // Status 3 wins over the operation code; dispatch is not consulted for a completed order.
        if (model.getDeliveryStatusDesk() == 3) {
            addCompleteView(contentList, inflater, model);
        } else {
            OrderStatusHelper.dispatch(model.getCurrentOperationCode(), new StateListener() {
                @Override
                public void onCreate() {
                    addPendingView(contentList, inflater, model);
                }

                @Override
                public void onDestroy() {
                    addDeliveringView(contentList, inflater, model, holder);
                }

                @Override
                public void onError() {
                    addMealWaitingView(contentList, inflater, model, holder);
                }

                @Override
                public void onFinish() {
                    addMealWaitingView(contentList, inflater, model, holder);
                }
            });
        }
    }

    /**
     * Called on each bind. Status texts and content both branch on delivery status 3 and the
     * operation code, so the card shows one state throughout.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, NewOrderDetailTopOrderStatusBinderModel model) {
        ImageView revokeView = holder.getView(R.id.iv_apply_revoking);
        // Revoke icon state comes from cancellationFlag.
        DeliveryOrderActions.setRevokeIcon(revokeView, model.getCancellationFlag());
        bindStatusTexts(holder, model);
        bindDelivery(holder, model);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Passes -1 instead of a holder position, since one binder instance serves every holder
        // and this listener has no holder; only the view and its tag identify the click.
        actionListener.onItemChildClick(getAdapter(), v, -1);
        // Tracking runs after the listener, so an exception thrown by the listener skips it.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Outer item layout holding the status texts, revoke icon, drag tip and the
     * fl_order_delivery_content frame that the add methods fill.
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_new_order_detail_top_order_status;
    }

    /**
     * Unlike onClick, passes the holder's adapter position; used for the delivery method remark,
     * where the clicked and tracked views are the same object.
     */
    @SensorsDataInstrumented
    private void onCustomerAddressClick(TextView clickView, BaseViewHolder holder, View v) {
        actionListener.onItemChildClick(getAdapter(), clickView, holder.getAdapterPosition());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Same forwarding with the holder position, for the order number view.
     */
    @SensorsDataInstrumented
    private void onOrderSnClick(TextView clickView, BaseViewHolder holder, View v) {
        actionListener.onItemChildClick(getAdapter(), clickView, holder.getAdapterPosition());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Fills building type, name, house number and access code, then the delivery remark. A null
     * extra info returns at once, leaving all five views at the freshly inflated layout's
     * defaults, house number included even though it comes from the model.
     */
    private void bindBuildingInfo(BaseViewHolder holder, View parent, NewOrderDetailTopOrderStatusBinderModel model) {
        DeliveryArriveExtraInfoBean extraInfo = model.getDeliveryArriveExtraInfo();
        if (extraInfo == null) return;

        TextView type = parent.findViewById(R.id.tv_building_type);
        TextView name = parent.findViewById(R.id.tv_building_name);
        TextView houseNumber = parent.findViewById(R.id.tv_building_house_num);
        TextView code = parent.findViewById(R.id.tv_building_access_code);

        bindInfoLine(type, extraInfo.getBuildingType(), com.jalrebex.waimai.staffnew.R.string.building_type_label);
        bindInfoLine(name, extraInfo.getBuildingNameExt(), com.jalrebex.waimai.staffnew.R.string.building_name_label);
        bindInfoLine(houseNumber, model.getCustomerHouseNumber(), com.jalrebex.waimai.staffnew.R.string.house_num_label);
        bindInfoLine(code, extraInfo.getAccessCode(), com.jalrebex.waimai.staffnew.R.string.access_code_label);

        TextView methodRemark = parent.findViewById(R.id.tv_delivery_method_remark);
        // The remark shows when either the guide image or the deliverable remark has content, and
        // is hidden only when both are empty.
        if (!StringUtils.hasContent(extraInfo.getGuideImage())
                && !StringUtils.hasContent(extraInfo.getDeliverableRemark())) {
            ViewUtils.setGone(methodRemark);
        } else {
            // The lambda captures the holder, so the adapter position is read at click time, not
            // at bind time.
            methodRemark.setOnClickListener(v -> onCustomerAddressClick(methodRemark, holder, v));
            ViewUtils.setVisible(methodRemark);
        }
    }

    /**
     * Hides the line for a blank value; otherwise formats the label resource with value as its
     * format argument, so each label resource needs one placeholder.
     */
    private void bindInfoLine(TextView view, String value, int resId) {
        if (StringUtils.isBlank(value)) {
            ViewUtils.setGone(view);
        } else {
            view.setText(view.getContext().getString(resId, value));
            ViewUtils.setVisible(view);
        }
    }

    /**
     * Shows the abbreviated order number and forwards its clicks with the holder position; used by
     * the delivering and meal-waiting layouts, not by the pending or completed ones.
     */
    private void bindOrderSn(NewOrderDetailTopOrderStatusBinderModel model, BaseViewHolder holder, View itemView) {
        TextView text = itemView.findViewById(R.id.tv_order_detail_sn);
        ViewUtils.setTextOrRes(text, model.getOrderSnAbbreviation());
        text.setOnClickListener(v -> onOrderSnClick(text, holder, v));
    }

    private void bindDelivery(BaseViewHolder holder, NewOrderDetailTopOrderStatusBinderModel model) {
        // Shop type 2 uses the city layouts with the stall list
        if (model.getShopType() == 2) {
            bindCityDelivery(holder, model);
        } else {
            // Any shop type other than 2 takes the standard layouts.
            bindStandardDelivery(holder, model);
        }
    }

    /**
     * Uses the same branching as bindDelivery: status 3 clears the left text and shows the timeout
     * difference on the right; otherwise each dispatch callback pairs one left binder with one
     * right binder. The second argument is null in every call here.
     */
    private void bindStatusTexts(BaseViewHolder holder, NewOrderDetailTopOrderStatusBinderModel model) {
        final TextView leftText = holder.getView(R.id.tv_order_detail_status_left_text);
        final TextView rightText = holder.getView(R.id.tv_order_detail_status_right_text);

        if (model.getDeliveryStatusDesk() == 3) {
            DeliveryStatusTextBinder.clearTextStatus(leftText);
            DeliveryStatusTextBinder.bindTimeoutDiff(rightText, null, model);
        } else {
            OrderStatusHelper.dispatch(model.getCurrentOperationCode(), new StateListener() {
                @Override
                public void onCreate() {
                    DeliveryStatusTextBinder.bindTimeoutTip(leftText, null, model);
                    DeliveryStatusTextBinder.bindOutMealTip(rightText, null, model);
                }

                @Override
                public void onDestroy() {
                    DeliveryStatusTextBinder.bindDeliveryStatus(leftText, null, model);
                    DeliveryStatusTextBinder.bindStatusOrClear(rightText, null, model);
                }

                @Override
                public void onError() {
                    DeliveryStatusTextBinder.bindShopArrivalTip(leftText, null, model);
                    DeliveryStatusTextBinder.bindOutMealTypeTip(rightText, null, model);
                }

                @Override
                public void onFinish() {
                    DeliveryStatusTextBinder.bindPickUpTip(leftText, null, model);
                    DeliveryStatusTextBinder.bindOutMealTimeTip(rightText, null, model);
                }
            });
        }
        // The drag tip is hidden only for completed orders, matching the status 3 branch above.
        ViewUtils.setVisibility(model.getDeliveryStatusDesk() == 3 ? View.GONE : View.VISIBLE, holder.getView(R.id.v_drag_tips));
    }
}
