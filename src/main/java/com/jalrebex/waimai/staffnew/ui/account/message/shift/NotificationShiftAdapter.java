/*
 * Binds each ShiftMessageBean to one row of the notification item layout. convert hands every row
 * to convertShiftMessage, which fills the row's text fields and sets whether its unread badge
 * shows.
 */
package com.jalrebex.waimai.staffnew.ui.account.message.shift;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.account.message.shift.entity.ShiftMessageBean;

import java.util.List;

public class NotificationShiftAdapter extends BaseQuickAdapter<ShiftMessageBean, BaseViewHolder> {

    public NotificationShiftAdapter(@Nullable List<ShiftMessageBean> data) {
        super(R.layout.item_rv_message_notification, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShiftMessageBean bean) {
        convertShiftMessage(holder, bean);
    }

    /**
     * Only forwards to the parent, so clicks behave exactly as in BaseQuickAdapter.
     */
    @Override
    public void setOnItemClick(View v, int position) {
        super.setOnItemClick(v, position);
    }

    protected void convertShiftMessage(BaseViewHolder holder, ShiftMessageBean bean) {
        // The type label and icon are the same on every row; only the text and the badge come from
        // the bean. Example: status 0 shows the badge, status 1 hides it.
        holder.setText(R.id.tv_notification_type, getContext().getString(R.string.string_shift_notification))
                .setText(R.id.tv_notification_title, bean.getTitle())
                .setText(R.id.tv_notification_content, bean.getContent())
                .setText(R.id.tv_date, bean.getTime())
                .setImageResource(R.id.iv_notification_type, R.mipmap.icon_notification_shifts)
                //0未读 1已读
                .setVisible(R.id.iv_badge, bean.getStatus() == 0);
    }

}
