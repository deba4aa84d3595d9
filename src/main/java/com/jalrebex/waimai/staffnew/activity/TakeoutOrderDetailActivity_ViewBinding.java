/*
 * Connects an inflated order-detail layout to the fields of a TakeoutOrderDetailActivity and wires
 * three of its views to the activity's click handler. The constructor looks up each view in source
 * by resource id, casts it to the field's declared type and assigns it directly on the target, so
 * the activity's fields are ready once construction returns. The three clickable views are also
 * kept in this object so unbind can remove their listeners later. unbind is the only teardown
 * path: it clears every field the constructor set and may run once per instance.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.view.StarBar;
import com.jalrebex.waimai.staffnew.widget.StatusLayout;
import com.valdavel.framework.widget.SlideRightView;
import com.valdavel.framework.widget.layout.TopbarLayout;

public class TakeoutOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets it back to null, and that null is also the
     * marker that bindings have already been cleared.
     */
    private TakeoutOrderDetailActivity target;

    /**
     * Kept only so unbind can detach the click listener on this view after the activity's
     * ivTitleMore field, which points at the same object, has been nulled.
     */
    private View viewIvTitleMore;
    /**
     * Same role as viewIvTitleMore, for the view also stored in the activity's ivMore field.
     */
    private View viewIvMore;
    /**
     * Same role again, for the view also stored in the activity's tvViewDishes field.
     */
    private View viewTvViewDishes;

    /**
     * Each required lookup throws if the id is absent from source or the view is not of the
     * requested class, so a layout missing any of these ids fails here rather than later with a
     * null field. The quoted string passed to each call only names the field or method in that
     * error message.
     */
    public TakeoutOrderDetailActivity_ViewBinding(final TakeoutOrderDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", TopbarLayout.class);
        target.mTvOrderIncome = Utils.findRequiredViewAsType(source, R.id.tv_order_income, "field 'mTvOrderIncome'", TextView.class);
        target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'mTvCountDown'", TextView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
        target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
        target.mTvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'mTvCopy'", TextView.class);
        target.mTvTimeXiadan = Utils.findRequiredViewAsType(source, R.id.tv_time_xiadan, "field 'mTvTimeXiadan'", TextView.class);
        target.mTvTimeChucan = Utils.findRequiredViewAsType(source, R.id.tv_time_chucan, "field 'mTvTimeChucan'", TextView.class);
        target.mTvTimeSongda = Utils.findRequiredViewAsType(source, R.id.tv_time_songda, "field 'mTvTimeSongda'", TextView.class);
        target.mTvLabelMerchant = Utils.findRequiredViewAsType(source, R.id.tv_label_merchant, "field 'mTvLabelMerchant'", TextView.class);
        target.mTvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'mTvMerchantName'", TextView.class);
        target.mTvLabelAddre = Utils.findRequiredViewAsType(source, R.id.tv_label_addre, "field 'mTvLabelAddre'", TextView.class);
        target.mTvMerchantAddress = Utils.findRequiredViewAsType(source, R.id.tv_merchant_address, "field 'mTvMerchantAddress'", TextView.class);
        target.mIvGuideShop = Utils.findRequiredViewAsType(source, R.id.iv_guide_shop, "field 'mIvGuideShop'", ImageView.class);
        target.mIvGuideUser = Utils.findRequiredViewAsType(source, R.id.iv_guide_user, "field 'mIvGuideUser'", ImageView.class);
        target.mTvLabelCustomAddre = Utils.findRequiredViewAsType(source, R.id.tv_label_custom_addre, "field 'mTvLabelCustomAddre'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mTvLabelCustomAddreNum = Utils.findRequiredViewAsType(source, R.id.tv_label_custom_addre_num, "field 'mTvLabelCustomAddreNum'", TextView.class);
        target.mTvCustomAddreNum = Utils.findRequiredViewAsType(source, R.id.tv_custom_addre_num, "field 'mTvCustomAddreNum'", TextView.class);
        target.mTvLabelYoubian = Utils.findRequiredViewAsType(source, R.id.tv_label_youbian, "field 'mTvLabelYoubian'", TextView.class);
        target.mTvPostcodeNum = Utils.findRequiredViewAsType(source, R.id.tv_postcode_num, "field 'mTvPostcodeNum'", TextView.class);
        target.mTvLabelInstruction = Utils.findRequiredViewAsType(source, R.id.tv_label_instruction, "field 'mTvLabelInstruction'", TextView.class);
        target.mTvInstruction = Utils.findRequiredViewAsType(source, R.id.tv_instruction, "field 'mTvInstruction'", TextView.class);
        target.mTvFeePakeage = Utils.findRequiredViewAsType(source, R.id.tv_fee_pakeage, "field 'mTvFeePakeage'", TextView.class);
        target.mTvFeeDelivery = Utils.findRequiredViewAsType(source, R.id.tv_fee_delivery, "field 'mTvFeeDelivery'", TextView.class);
        target.mTvFeeTableware = Utils.findRequiredViewAsType(source, R.id.tv_fee_tableware, "field 'mTvFeeTableware'", TextView.class);
        target.mTvFeePay = Utils.findRequiredViewAsType(source, R.id.tv_fee_pay, "field 'mTvFeePay'", TextView.class);
        target.mIvCallMerchant = Utils.findRequiredViewAsType(source, R.id.iv_call_merchant, "field 'mIvCallMerchant'", ImageView.class);
        target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
        target.mSlideView = Utils.findRequiredViewAsType(source, R.id.slide_view, "field 'mSlideView'", SlideRightView.class);
        target.mTvCountDownStr = Utils.findRequiredViewAsType(source, R.id.tv_count_down_str, "field 'mTvCountDownStr'", TextView.class);
        // Bound as a plain View with no cast, so any widget type with this id is accepted.
        target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
        target.mRlInstruction = Utils.findRequiredViewAsType(source, R.id.rl_instruction, "field 'mRlInstruction'", RelativeLayout.class);
        target.mRlHouseNum = Utils.findRequiredViewAsType(source, R.id.rl_house_num, "field 'mRlHouseNum'", RelativeLayout.class);
        target.mRlPostCode = Utils.findRequiredViewAsType(source, R.id.rl_post_code, "field 'mRlPostCode'", RelativeLayout.class);
        // Also bound without a cast; this activity field named view is separate from the local
        // variable view used below for the click targets.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.mLlCountDown = Utils.findRequiredViewAsType(source, R.id.ll_count_down, "field 'mLlCountDown'", LinearLayout.class);
        target.mTvCookTime = Utils.findRequiredViewAsType(source, R.id.tv_cook_time, "field 'mTvCookTime'", TextView.class);
        target.mDelivey = Utils.findRequiredViewAsType(source, R.id.delivey, "field 'mDelivey'", TextView.class);
        target.mRLCashFromUser = Utils.findRequiredViewAsType(source, R.id.rl_cash_from_user, "field 'mRLCashFromUser'", RelativeLayout.class);
        target.mMoneyCashFromUser = Utils.findRequiredViewAsType(source, R.id.money_cash_from_user, "field 'mMoneyCashFromUser'", TextView.class);
        target.mRLCashToMerchent = Utils.findRequiredViewAsType(source, R.id.rl_cash_to_merchent, "field 'mRLCashToMerchent'", RelativeLayout.class);
        target.mMoneyCashToMerchent = Utils.findRequiredViewAsType(source, R.id.money_cash_to_merchent, "field 'mMoneyCashToMerchent'", TextView.class);
        target.mIvCallCustomer = Utils.findRequiredViewAsType(source, R.id.iv_call_customer, "field 'mIvCallCustomer'", ImageView.class);
        target.mTvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'mTvOrderSn'", TextView.class);
        target.mLlTitleMore = Utils.findRequiredViewAsType(source, R.id.ll_title_more, "field 'mLlTitleMore'", LinearLayout.class);
        target.starBar = Utils.findRequiredViewAsType(source, R.id.star_bar, "field 'starBar'", StarBar.class);
        // Views that carry a click handler are fetched untyped first so the same reference can be
        // cast into the field, saved for unbind and given a listener; the description names both
        // the field and onViewClicked so a missing id reports both.
        view = Utils.findRequiredView(source, R.id.iv_title_more, "field 'ivTitleMore' and method 'onViewClicked'");
        target.ivTitleMore = Utils.castView(view, R.id.iv_title_more, "field 'ivTitleMore'", ImageView.class);
        viewIvTitleMore = view;
        // The debouncing listener drops repeat clicks that arrive before the previous one has been
        // dispatched. It passes the clicked view to the shared onViewClicked, which receives
        // clicks from all three bound views this way.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llMoreInfo is bound next to ivMore, but only ivMore gets a listener.
        target.llMoreInfo = Utils.findRequiredViewAsType(source, R.id.ll_more_info, "field 'llMoreInfo'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
        target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        viewIvMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
        target.tvLabelCustomer = Utils.findRequiredViewAsType(source, R.id.tv_label_customer, "field 'tvLabelCustomer'", TextView.class);
        // Third and last click target, routed to the same onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_view_dishes, "field 'tvViewDishes' and method 'onViewClicked'");
        target.tvViewDishes = Utils.castView(view, R.id.tv_view_dishes, "field 'tvViewDishes'", TextView.class);
        viewTvViewDishes = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDishesTotal = Utils.findRequiredViewAsType(source, R.id.tv_dishes_total, "field 'tvDishesTotal'", TextView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.rlTip = Utils.findRequiredViewAsType(source, R.id.rl_tip, "field 'rlTip'", RelativeLayout.class);
        target.tvCash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tvCash'", TextView.class);
        target.tvTobaccoWineLabel = Utils.findRequiredViewAsType(source, R.id.tv_tobacco_wine_label, "field 'tvTobaccoWineLabel'", TextView.class);
        target.rlCustomer = Utils.findRequiredViewAsType(source, R.id.rl_customer, "field 'rlCustomer'", RelativeLayout.class);
        target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
        target.llStore = Utils.findRequiredViewAsType(source, R.id.ll_store, "field 'llStore'", LinearLayout.class);
        target.llMoreStore = Utils.findRequiredViewAsType(source, R.id.ll_more_store, "field 'llMoreStore'", LinearLayout.class);
        target.llIncome = Utils.findRequiredViewAsType(source, R.id.ll_income, "field 'llIncome'", LinearLayout.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    }

    /**
     * Reverses the constructor: it clears the target reference, nulls every field that was
     * assigned, then removes the three click listeners. A second call throws instead of silently
     * doing nothing.
     */
    @Override
    public void unbind() {
        TakeoutOrderDetailActivity target = this.target;
        // A null target means unbind already ran; the IllegalStateException makes a double unbind
        // visible to the caller.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so this binder no longer holds the activity, and any retry hits the guard
        // above.
        this.target = null;

        // The view fields are released so the activity no longer keeps the old view hierarchy
        // reachable. The list matches, one for one, the 64 fields assigned in the constructor.
        target.mTopbar = null;
        target.mTvOrderIncome = null;
        target.mTvCountDown = null;
        target.mTvUserName = null;
        target.mTvOrderNum = null;
        target.mTvCopy = null;
        target.mTvTimeXiadan = null;
        target.mTvTimeChucan = null;
        target.mTvTimeSongda = null;
        target.mTvLabelMerchant = null;
        target.mTvMerchantName = null;
        target.mTvLabelAddre = null;
        target.mTvMerchantAddress = null;
        target.mIvGuideShop = null;
        target.mIvGuideUser = null;
        target.mTvLabelCustomAddre = null;
        target.mTvAddress = null;
        target.mTvLabelCustomAddreNum = null;
        target.mTvCustomAddreNum = null;
        target.mTvLabelYoubian = null;
        target.mTvPostcodeNum = null;
        target.mTvLabelInstruction = null;
        target.mTvInstruction = null;
        target.mTvFeePakeage = null;
        target.mTvFeeDelivery = null;
        target.mTvFeeTableware = null;
        target.mTvFeePay = null;
        target.mIvCallMerchant = null;
        target.mStatusLayout = null;
        target.mSlideView = null;
        target.mTvCountDownStr = null;
        target.empty = null;
        target.mRlInstruction = null;
        target.mRlHouseNum = null;
        target.mRlPostCode = null;
        target.view = null;
        target.mLlCountDown = null;
        target.mTvCookTime = null;
        target.mDelivey = null;
        target.mRLCashFromUser = null;
        target.mMoneyCashFromUser = null;
        target.mRLCashToMerchent = null;
        target.mMoneyCashToMerchent = null;
        target.mIvCallCustomer = null;
        target.mTvOrderSn = null;
        target.mLlTitleMore = null;
        target.starBar = null;
        target.ivTitleMore = null;
        target.llMoreInfo = null;
        target.ivMore = null;
        target.llDetail = null;
        target.tvLabelCustomer = null;
        target.tvViewDishes = null;
        target.tvDishesTotal = null;
        target.tvTip = null;
        target.rlTip = null;
        target.tvCash = null;
        target.tvTobaccoWineLabel = null;
        target.rlCustomer = null;
        target.rlAddress = null;
        target.llStore = null;
        target.llMoreStore = null;
        target.llIncome = null;
        target.llTitle = null;

        // Listeners are removed through the saved references because the matching activity fields
        // were nulled above; this drops the anonymous listeners that capture target.
        viewIvTitleMore.setOnClickListener(null);
        viewIvTitleMore = null;
        viewIvMore.setOnClickListener(null);
        viewIvMore = null;
        viewTvViewDishes.setOnClickListener(null);
        viewTvViewDishes = null;
    }
}
