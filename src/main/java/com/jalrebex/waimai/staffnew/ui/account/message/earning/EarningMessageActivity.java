/*
 * Builds the earnings-notification list screen on BaseNotificationActivity. It supplies the base
 * class with a row adapter, the view model class, a title and enabled refresh, and it maps list
 * positions to message ids for read requests. After reads, reloadAfterRead and onMessageRead pass
 * the adapter's own data list to the view model. The view model then changes the read flags in
 * place in that list.
 */
package com.jalrebex.waimai.staffnew.ui.account.message.earning;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.account.message.base.BaseNotificationActivity;
import com.jalrebex.waimai.staffnew.ui.account.message.earning.entity.EarningMessageBean;
import com.valdavel.framework.base.entity.params.BaseViewParams;

public class EarningMessageActivity extends BaseNotificationActivity<BaseViewParams,
        EarningMessageBean, EarningMessageViewModel> {
    @Override
    protected BaseQuickAdapter createAdapter() {
        return createStatementAdapter();
    }

    @Override
    protected Class<EarningMessageViewModel> getViewModelClass() {
        return EarningMessageViewModel.class;
    }

    @Override
    protected long getItemId(int position) {
        // position must be a valid index into the adapter's current data. The bean's int id widens
        // to long here.
        return ((EarningMessageBean) ((NotificationStatementAdapter) getListAdapter()).getData().get(position)).getMessageId();
    }

    /**
     * Earnings messages carry no type; the read request sends the id alone.
     */
    @Override
    protected int getItemType(int position) {
        return 0;
    }

    protected NotificationStatementAdapter createStatementAdapter() {
        // Created with null data, so the adapter starts with no rows.
        return new NotificationStatementAdapter(null);
    }

    @Override
    protected void reloadAfterRead() {
        // 0L is the view model's read-all marker, so every loaded item gets status 1.
        getViewModel().markRead(0L, getListAdapter()
                .getData());
    }

    @Override
    public void onMessageRead(long messageId) {
        getViewModel().markRead(messageId, getListAdapter().getData());
        // Redrawing hides the unread badge of the row just marked, since the adapter shows it only
        // while status is 0.
        getListAdapter().notifyDataSetChanged();
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.string_earning_notification);
    }

    @Override
    protected boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public int getViewCode() {
        return 20031;
    }
}
