/*
 * Binds MessageModel rows with a title, content and creation time string, and makes each row
 * clickable. A click hides the unread dot and asks the list to rebind that row. It then posts a
 * MessageReadEvent carrying the message id on the Rx2Bus, so listeners elsewhere can react.
 */
package com.jalrebex.waimai.staffnew.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.event.MessageReadEvent;
import com.jalrebex.waimai.staffnew.bean.MessageModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.eventbus.Rx2Bus;

/**
 * 消息
 */
public class MessageAdapter extends BaseQuickAdapter<MessageModel, BaseViewHolder> {

    protected MessageAdapter() {
        super(0);
    }

    /**
     * These annotated fields are filled only by MessageAdapter_ViewBinding. bindMessage writes
     * through the holder by view id instead.
     */
    @BindView(R.id.iv_mess)
    ImageView mIvMess;
    @BindView(R.id.iv_mess_pot)
    ImageView mIvMessPot;
    @BindView(R.id.ll_msg_left)
    RelativeLayout mLlMsgLeft;
    @BindView(R.id.tv_message_title)
    TextView mTvMessageTitle;
    @BindView(R.id.tv_message_date)
    TextView mTvMessageDate;
    @BindView(R.id.tv_mess_content)
    TextView mTvMessContent;
    @BindView(R.id.rl_message)
    RelativeLayout mRlMessage;

    @Override
    protected void convert(BaseViewHolder helper, MessageModel item) {
        bindMessage(helper, item);
    }

    protected void bindMessage(BaseViewHolder helper, MessageModel messageModel) {
        if (messageModel != null) {
            helper.setText(R.id.tv_message_title, messageModel.getMessageTitle());
            helper.setText(R.id.tv_mess_content, messageModel.getMessageValue());
            helper.setText(R.id.tv_message_date, messageModel.getCreateTimeStr());

        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // A new listener is set on every bind, replacing the one from the holder's earlier bind.
        // It captures the position passed to this particular call.
        holder.getView(R.id.rl_message).setOnClickListener(v -> {
            handleClick(holder, position, v);
        });
    }

    private void handleClick(BaseViewHolder holder, int position, View v) {
        // Passing false sets the dot to GONE. notifyItemChanged then rebinds the row, and
        // bindMessage does not touch the dot.
        holder.setGone(R.id.iv_mess_pot, false);
        notifyItemChanged(position);
        // The message id is read from mData at the position captured when the row was bound.
        Rx2Bus.getInstance().post(new MessageReadEvent(mData.get(position).getMessageId()));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
