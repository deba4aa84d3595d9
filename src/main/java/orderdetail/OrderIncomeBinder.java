/*
 * Renders the order income card: the title, the total fee with its numeric part resized, and one
 * inflated row for each price entry. When the item carries a price description URL, the title gets
 * a question icon and a click handler. The handler opens that URL as a web page through the
 * current base view on the activity stack, then records the click for analytics. convert rebuilds
 * the price rows from scratch on every bind, because a recycled holder still holds the views of an
 * earlier item.
 */
package orderdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrotix.panda.android.lib.tool.ListUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper;
import com.jalrebex.waimai.staffnew.common.tool.SpannableTextUtils;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.PriceRespBean;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model.NewOrderDetailOrderIncomeBinderModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import stack.ActivityStack;
import com.valdavel.framework.base.BaseView;
import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.ViewIds;

public class OrderIncomeBinder extends QuickItemBinder<NewOrderDetailOrderIncomeBinderModel> {

    private void bindTitle(@NonNull BaseViewHolder helper, NewOrderDetailOrderIncomeBinderModel item) {
        TextView tvTitle = helper.getView(ViewIds.tv_order_income_title);
        // A blank URL clears both the icon and the listener, since a recycled holder may still
        // carry them from an earlier item.
        if (StringUtils.isBlank(item.getPriceDescriptionUrl())) {
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            tvTitle.setOnClickListener(null);
        } else {
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.ic_question_gray, 0);
            tvTitle.setOnClickListener(view -> onPriceDescriptionClick(item, view));
        }
    }

    private static void openPriceDescription(NewOrderDetailOrderIncomeBinderModel item, BaseView baseView) {
        AppBusinessHelper.openWebPageUrl(baseView, item.getPriceDescriptionUrl());
    }

    @SensorsDataInstrumented
    private static void onPriceDescriptionClick(NewOrderDetailOrderIncomeBinderModel item, View view) {
        // When the stack has no current base view, the page is not opened, but the click is still
        // tracked.
        ActivityStack.getInstance().getCurrentBaseView().ifPresent(baseView -> 
                openPriceDescription(item, baseView)
        );
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.item_new_order_detail_order_income;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NewOrderDetailOrderIncomeBinderModel item) {
        bindTitle(helper, item);
        LinearLayout llPriceList = helper.getView(ViewIds.ll_price_list);
        // 14 is the size passed for the numeric part of the fee text.
        helper.setText(ViewIds.tv_total_order_fee, SpannableTextUtils.setNumericPartSize(item.getOrderFee(), 14));
        // The old rows are cleared before the size check, so an item with no prices never shows
        // the rows of a previous item.
        llPriceList.removeAllViews();
        if (ListUtils.sizeOf(item.getPriceRespList()) > 0) {
            helper.setVisible(ViewIds.ll_price_list, true);
            for (PriceRespBean priceResp : item.getPriceRespList()) {
                // The row is inflated against the list without attaching it, so it receives
                // LinearLayout layout params, which the cast below relies on.
                View priceView = LayoutInflater.from(helper.itemView.getContext()).inflate(LayoutIds.item_order_detail_order_income, llPriceList, false);
                TextView tvPriceKey = (TextView) priceView.findViewById(ViewIds.tv_priceresp_key);
                ViewUtils.setTextOrRes(tvPriceKey, priceResp.getKey());

                TextView tvPriceValue = (TextView) priceView.findViewById(ViewIds.tv_priceresp_value);
                ViewUtils.setTextOrRes(tvPriceValue, priceResp.getValueCurrency());

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) priceView.getLayoutParams();
                // A weight of 1 on every row gives each price an equal share of the list's space
                // along its orientation.
                layoutParams.weight = 1.0f;

                priceView.setLayoutParams(layoutParams);
                llPriceList.addView(priceView);
            }
        }
    }
}
