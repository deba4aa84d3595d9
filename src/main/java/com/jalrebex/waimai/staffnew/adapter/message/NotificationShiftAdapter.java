/*
 * Fills shift notification rows in the same layout the order notifications use: convert casts each
 * item to ShiftMessageModel, and bindShiftNotification writes a fixed shift label, title, content
 * and time.
 */
package com.jalrebex.waimai.staffnew.adapter.message;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.bean.ShiftMessageModel;

import java.util.List;

public class NotificationShiftAdapter extends BaseQuickAdapter {


    public NotificationShiftAdapter(List data) {
        super(R.layout.item_rv_message_notification, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindShiftNotification(helper, (ShiftMessageModel) item);
    }

    protected void bindShiftNotification(BaseViewHolder helper, ShiftMessageModel item) {
        helper.setText(R.id.tv_notification_type, mContext.getString(R.string.string_shift_notification));
        helper.setText(R.id.tv_notification_title, item.getTitle());
        helper.setText(R.id.tv_notification_content, item.getContent());
        helper.setText(R.id.tv_date, item.getTime());
        // The shift icon is set on every bind, replacing the layout's default image.
        helper.setImageResource(R.id.iv_notification_type, R.mipmap.icon_notification_shifts);
        // The badge shows only for status 0; any other status makes it invisible, not gone, so the
        // row keeps its shape.
        helper.setVisible(R.id.iv_badge, item.getStatus() == 0);
    }


    @Override
    public void setOnItemClick(View v, int position) {
        super.setOnItemClick(v, position);
    }

}
