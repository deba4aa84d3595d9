/*
 * Binds one completed order per row of a nested list: the user picture, consignee name, order
 * serial, rider wage and shop name, plus a status label. The status label is the same done text on
 * every row. Items arrive as a raw list and convert casts each one, so the list must hold only
 * OrderDetailFixDeliveryModelsBean objects. The copy button, the phone button and the row itself
 * each report the tap to the analytics helper after doing their own work.
 */
package com.jalrebex.waimai.staffnew.adapter.fixcomplete;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.bean.FixpointOrderEndModel;
import com.ixrotix.panda.android.lib.tool.IntentUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.image.ImageLoadRequest;
import app.toast.ToastUtil;

import java.util.List;

public class FixPointCompleteDetailAdapter extends BaseQuickAdapter {

    protected void bindView(BaseViewHolder helper, FixpointOrderEndModel.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean detailBean) {

        ImageLoadRequest.getInstance().with(mContext).load(detailBean.getUserPic()).placeholder(R.mipmap.icon_shop_default).target((ImageView) helper.getView(R.id.item_client_logo)).build().show();

        helper.setText(R.id.item_client_name, detailBean.getConsigneeName());
        // Appending an empty string turns the serial into a String for setText, whatever type the
        // getter returns.
        helper.setText(R.id.item_order_number, detailBean.getOrderSn() + "");
        helper.setText(R.id.item_income, detailBean.getRiderWageStr());

        helper.setText(R.id.tv_shop_name, detailBean.getShopName());

        //点击复制按钮
        helper.getView(R.id.item_copy).setOnClickListener(view -> copyOrderSn(detailBean, view));


        //点击打电话按钮
        helper.getView(R.id.item_client_phone).setOnClickListener(view -> dialConsignee(detailBean, view));


        helper.itemView.setOnClickListener(view -> onItemClick(view));

        helper.setText(R.id.item_stauts_tv, mContext.getString(R.string.str_food_done));


    }

    /**
     * 复制
     *
     * @param detailBean
     * @param view
     */
    private void copyOrderSn(FixpointOrderEndModel.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean detailBean, View view) {
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip holds only the order serial as plain text; the fixed label is not what gets
        // pasted.
        ClipData clip = ClipData.newPlainText("Label", detailBean.getOrderSn());
        clipboard.setPrimaryClip(clip);
        ToastUtil.show(R.string.str_copy);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 打电话
     *
     * @param detailBean
     * @param view
     */
    private void dialConsignee(FixpointOrderEndModel.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean detailBean, View view) {
        // The cast needs mContext to be an Activity; a plain Context here would throw
        // ClassCastException on the tap.
        IntentUtils.dial((Activity) mContext, detailBean.getConsigneeTel());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public FixPointCompleteDetailAdapter(List data) {
        super(R.layout.item_fix_complete_detail, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindView(helper, (FixpointOrderEndModel.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean) item);
    }

    /**
     * Only records the row tap for analytics; tapping the row opens nothing.
     */
    private static void onItemClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
