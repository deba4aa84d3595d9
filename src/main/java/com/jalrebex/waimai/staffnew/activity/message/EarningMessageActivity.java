/*
 * Paged list of earning notifications on CommonNotificationActivity: it supplies the title, a
 * statement adapter and load-more, and maps a tapped row to its message id. After a successful
 * single read, the id and the adapter's data list go to the presenter's markMessageRead and the
 * list is redrawn; fetch and read failures are shown as toasts.
 */
package com.jalrebex.waimai.staffnew.activity.message;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.contract.message.EarningMessageContract;
import com.jalrebex.waimai.staffnew.activity.message.base.CommonNotificationActivity;
import com.jalrebex.waimai.staffnew.adapter.message.NotificationStatementAdapter;
import com.jalrebex.waimai.staffnew.bean.earning.EarningMessageModel;
import com.jalrebex.waimai.staffnew.presenter.message.EarningMessagePresenter;
import app.toast.ToastUtil;

/**
 * 收入消息
 */
public class EarningMessageActivity extends CommonNotificationActivity<EarningMessageContract.IView, EarningMessagePresenter, EarningMessageModel> implements EarningMessageContract.IView<EarningMessageModel> {

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    protected String getDelegate() {
        return getString(R.string.string_earning_notification);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return createStatementAdapter();
    }

    /**
     * Kept as its own factory so a subclass can return another NotificationStatementAdapter;
     * getMessageIdAt casts the adapter to that type.
     */
    protected NotificationStatementAdapter createStatementAdapter() {
        return new NotificationStatementAdapter(null);
    }
    @Override
    protected void initData() {

    }

    @Override
    protected long getMessageIdAt(int position) {
        // The position comes from the adapter's click callback, so it indexes the adapter's
        // current data list, whose items must be EarningMessageModel.
        return ((EarningMessageModel) ((NotificationStatementAdapter) getAdapter()).getData().get(position)).getMessageId();
    }

    @Override
    protected void readAllMessages() {
        ((EarningMessagePresenter) getPresenter()).markMessageRead(0L, getAdapter().getData());
    }
    @Override
    public void onReadMessageByIdSuccess(long id) {
        ((EarningMessagePresenter) getPresenter()).markMessageRead(id, getAdapter().getData());
        // The whole list is redrawn because only the message id, not its row, is known here.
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
    public EarningMessagePresenter createPresenter() {
        return new EarningMessagePresenter();
    }
}
