/*
 * Fills statement notification rows: convert casts each item to EarningMessageModel, and
 * bindStatementNotification shows the creation time formatted by DateUtils.formatDate, the title
 * in the period view and the content in the money view.
 */
package com.jalrebex.waimai.staffnew.adapter.message;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.bean.earning.EarningMessageModel;
import com.jalrebex.waimai.staffnew.utils.DateUtils;

import java.util.List;

public class NotificationStatementAdapter extends BaseQuickAdapter {


    public NotificationStatementAdapter(List data) {
        super(R.layout.item_rv_statement_notification, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindStatementNotification(helper, (EarningMessageModel) item);
    }

    protected void bindStatementNotification(BaseViewHolder holder, EarningMessageModel item) {
        holder.setText(R.id.tv_date, DateUtils.formatDate(item.getCreateTime()));
        holder.setText(R.id.tv_period, item.getMessageTitle());
        holder.setText(R.id.tv_money, item.getMessageContent());
        // The unread badge shows only for message status 0 and otherwise turns invisible, keeping
        // its space.
        holder.setVisible(R.id.iv_badge, item.getMessageStatus() == 0);
    }


}
