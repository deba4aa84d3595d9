/*
 * Shift notification list on CommonNotificationActivity with load-more enabled. Read-all passes
 * the adapter's data list to the presenter's markAllMessagesRead, and rows are identified by the
 * model's getId. A successful single read sends the id and list to markMessageRead and redraws;
 * failures are shown as toasts.
 */
package com.jalrebex.waimai.staffnew.activity.message;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.contract.message.ShiftMessageContract;
import com.jalrebex.waimai.staffnew.activity.message.base.CommonNotificationActivity;
import com.jalrebex.waimai.staffnew.adapter.message.NotificationShiftAdapter;
import com.jalrebex.waimai.staffnew.bean.ShiftMessageModel;
import com.jalrebex.waimai.staffnew.presenter.message.ShiftMessagePresenter;
import app.toast.ToastUtil;

public class ShiftMessageActivity extends CommonNotificationActivity<ShiftMessageContract.IView, ShiftMessagePresenter, ShiftMessageModel> implements ShiftMessageContract.IView<ShiftMessageModel> {

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }
    @Override
    protected void initData() {

    }
    @Override
    protected String getDelegate() {
        return getString(R.string.string_shift_notification);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new NotificationShiftAdapter(null);
    }

    @Override
    protected long getMessageIdAt(int position) {
        // The position indexes the adapter's current list, whose items must be ShiftMessageModel.
        return ((ShiftMessageModel) ((NotificationShiftAdapter) getAdapter()).getData().get(position)).getId();
    }

    /**
     * Called from the base readAllMessageSuccess before it redraws, so changes made here appear in
     * that redraw.
     */
    @Override
    protected void readAllMessages() {
        ((ShiftMessagePresenter) getPresenter()).markAllMessagesRead(getAdapter().getData());
    }

    @Override
    public void onReadMessageByIdSuccess(long id) {
        ((ShiftMessagePresenter) getPresenter()).markMessageRead(id, getAdapter().getData());
        // Full redraw, since only the id is known and not its row.
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onReadMessageByIdFailure(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onFetchMessageFailure(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public ShiftMessagePresenter createPresenter() {
        return new ShiftMessagePresenter();
    }

}
