/*
 * Binds one row per delivery order inside a completed batch: customer picture, name, order number,
 * rider wage, shop name, and a status label set to the same string for every row. The copy control
 * puts the order number on the clipboard and shows a toast. The phone control dials the consignee.
 * Every click, including one on the row itself, is passed to SensorsData click tracking.
 */
package com.jalrebex.waimai.staffnew.ui.order.point.complete.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valdavel.framework.image.ImageLoadRequest;
import com.jalrebex.waimai.staffnew.R;
import com.ixrotix.panda.android.lib.tool.IntentUtils;
import com.jalrebex.waimai.staffnew.ui.order.history.point.entity.OrderDetailFixDeliveryModelsBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import app.toast.ToastUtil;

import java.util.List;

public class FixPointCompleteDetailAdapter extends BaseQuickAdapter<OrderDetailFixDeliveryModelsBean, BaseViewHolder> {
    public FixPointCompleteDetailAdapter(List<OrderDetailFixDeliveryModelsBean> data) {
        super(R.layout.item_fix_complete_detail,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailFixDeliveryModelsBean item) {
        bindDetail(helper,item);
    }

    /**
     * 详情内容绑定
     */
    protected void bindDetail(final BaseViewHolder baseViewHolder, final OrderDetailFixDeliveryModelsBean bean) {
        // The shop default icon shows while the customer picture loads.
        ImageLoadRequest.getInstance().with(getContext()).load(bean.getUserPic()).placeholder(R.mipmap.icon_shop_default).into((ImageView) baseViewHolder.getView(R.id.item_client_logo));
        baseViewHolder.setText(R.id.item_client_name, bean.getConsigneeName());
        // Appending "" turns the value into text; a null order number shows as "null".
        baseViewHolder.setText(R.id.item_order_number, bean.getOrderSn() + "");
        baseViewHolder.setText(R.id.item_income, bean.getRiderWageStr());
        baseViewHolder.setText(R.id.tv_shop_name, bean.getShopName());
        // Each bind replaces the listeners, so a recycled row acts on the bean it currently shows.
        baseViewHolder.getView(R.id.item_copy).setOnClickListener(v -> {
            ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("Label", bean.getOrderSn()));
            ToastUtil.show(R.string.str_copy);
            trackClick(v);
        });

        baseViewHolder.getView(R.id.item_client_phone).setOnClickListener(v -> {
            // The adapter's context must be an Activity, or this cast throws.
            IntentUtils.dial((Activity) getContext(), bean.getConsigneeTel());
            trackClick(v);
        });

        baseViewHolder.itemView.setOnClickListener(v -> trackClick(v));

        baseViewHolder.setText(R.id.item_stauts_tv,getContext().getString(R.string.str_food_done));
    }

    private static void trackClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
