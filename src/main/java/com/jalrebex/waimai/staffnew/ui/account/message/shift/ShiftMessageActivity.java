/*
 * Lists shift notifications on top of BaseNotificationActivity by supplying the view model class,
 * a NotificationShiftAdapter, and the id and type of a row for read requests. After a single read
 * succeeds, onMessageRead flips that row's status in the adapter's own list and redraws. After a
 * read-all, reloadAfterRead flips every row in place instead of fetching the list again.
 */
package com.jalrebex.waimai.staffnew.ui.account.message.shift;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.account.message.base.BaseNotificationActivity;
import com.jalrebex.waimai.staffnew.ui.account.message.shift.entity.ShiftMessageBean;
import com.valdavel.framework.base.entity.params.BaseViewParams;

/**
 * @description:排班通知
 */
public class ShiftMessageActivity extends BaseNotificationActivity<BaseViewParams, ShiftMessageBean, ShiftMessageViewModel> {


    @Override
    protected Class<ShiftMessageViewModel> getViewModelClass() {
        return ShiftMessageViewModel.class;
    }

    @Override
    protected long getItemId(int position) {
        // The cast holds only while createAdapter returns a NotificationShiftAdapter; changing the
        // adapter type breaks this lookup.
        return ((NotificationShiftAdapter) getListAdapter()).getData().get(position).getId();
    }

    /**
     * Shift messages carry no type; the read request sends the id alone.
     */
    @Override
    protected int getItemType(int position) {
        return 0;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new NotificationShiftAdapter(null);
    }

    @Override
    protected void reloadAfterRead() {
        getViewModel().markAllLocalRead(getListAdapter().getData());
    }

    @Override
    public void onMessageRead(long recordId) {
        getViewModel().markLocalRead(recordId, getListAdapter().getData());
        // Needed because markLocalRead only changes the bean, and the badge is drawn from its
        // status during binding.
        getListAdapter().notifyDataSetChanged();
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.string_shift_notification);
    }

    @Override
    protected boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public int getViewCode() {
        return 20032;
    }
}
