/*
 * Order notification list on CommonNotificationActivity that returns false for isLoadMoreEnabled
 * and hides the top bar's read-all text. A tapped row's message id goes to the presenter; on a
 * successful read, the id and the adapter's data list go to markMessageRead and the list is
 * redrawn.
 */
package com.jalrebex.waimai.staffnew.activity.message;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.contract.message.OrderMessageContract;
import com.jalrebex.waimai.staffnew.activity.message.base.CommonNotificationActivity;
import com.jalrebex.waimai.staffnew.adapter.message.NotificationCommonAdapter;
import com.jalrebex.waimai.staffnew.bean.MessageModel;
import com.jalrebex.waimai.staffnew.presenter.message.OrderMessagePresenter;

public class OrderMessageActivity extends CommonNotificationActivity<OrderMessageContract.IView, OrderMessagePresenter, MessageModel> implements OrderMessageContract.IView<MessageModel> {

    /**
     * Read-all is started only by clicking the top bar's right text, so hiding it leaves no way to
     * start read-all from this screen.
     */
    @Override
    protected boolean isRightTextVisible() {
        return false;
    }

    @Override
    protected String getDelegate() {
        return getString(R.string.string_order_notification);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new NotificationCommonAdapter(null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    protected long getMessageIdAt(int position) {
        // The cast requires createAdapter to return a NotificationCommonAdapter whose items are
        // MessageModel.
        return ((MessageModel) ((NotificationCommonAdapter) getAdapter()).getData().get(position)).getMessageId();
    }

    @Override
    protected void readAllMessages() {

    }

    @Override
    public void onReadMessageByIdSuccess(long id) {
        ((OrderMessagePresenter) getPresenter()).markMessageRead(id, getAdapter().getData());
        // Full redraw, since only the message id is known and not its row.
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onReadMessageByIdFailure(String msg) {

    }

    @Override
    public void onFetchMessageFailure(String msg) {

    }

    @Override
    public OrderMessagePresenter createPresenter() {
        return new OrderMessagePresenter();
    }

}
