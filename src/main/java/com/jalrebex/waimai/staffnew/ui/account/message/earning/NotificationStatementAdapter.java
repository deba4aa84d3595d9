/*
 * Renders each earnings message into one row: the formatted creation time, the title and content
 * as the period and money texts, and an unread badge shown only while the status is 0. convert
 * casts each raw item to EarningMessageBean, so the data list must hold only that type.
 */
package com.jalrebex.waimai.staffnew.ui.account.message.earning;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.utils.DateUtils;
import com.jalrebex.waimai.staffnew.ui.account.message.earning.entity.EarningMessageBean;

import java.util.List;

public class NotificationStatementAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (EarningMessageBean) item);
    }

    public NotificationStatementAdapter(List<EarningMessageBean> data) {
        super(R.layout.item_rv_statement_notification, data);
    }

    protected void bindItem(BaseViewHolder helper, EarningMessageBean item) {
        // The creation time is passed straight to DateUtils.formatDate.
        helper.setText(R.id.tv_date, DateUtils.formatDate(item.getCreateTime()));
        helper.setText(R.id.tv_period, item.getMessageTitle());
        helper.setText(R.id.tv_money, item.getMessageContent());
        // Any status other than 0 hides the badge; markRead sets 1.
        helper.setVisible(R.id.iv_badge, item.getMessageStatus() == 0);
    }

}
