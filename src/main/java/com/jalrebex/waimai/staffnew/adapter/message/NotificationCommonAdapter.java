/*
 * Fills message notification rows: convert casts each item to MessageModel, and
 * bindCommonNotification writes a fixed order-notification label, the title, body and creation
 * time into the shared notification layout.
 */
package com.jalrebex.waimai.staffnew.adapter.message;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.bean.MessageModel;

import java.util.List;

public class NotificationCommonAdapter extends BaseQuickAdapter {


    public NotificationCommonAdapter(List data) {
        super(R.layout.item_rv_message_notification, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindCommonNotification(helper, (MessageModel) item);
    }

    protected void bindCommonNotification(BaseViewHolder holder, MessageModel item) {
        holder.setText(R.id.tv_notification_type, mContext.getString(R.string.string_order_notification));
        holder.setText(R.id.tv_notification_title, item.getMessageTitle());
        holder.setText(R.id.tv_notification_content, item.getMessageValue());
        holder.setText(R.id.tv_date, item.getCreateTimeStr());
        // The unread badge shows only for status 0 and otherwise turns invisible, keeping its
        // space. The type icon is never set here, so the layout's default image shows.
        holder.setVisible(R.id.iv_badge, item.getStatus() == 0);
    }


    @Override
    public void setOnItemClick(View v, int position) {
        super.setOnItemClick(v, position);
    }

}
