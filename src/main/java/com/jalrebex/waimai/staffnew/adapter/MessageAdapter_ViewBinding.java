/*
 * Looks up the seven message row views in a given root and assigns them to MessageAdapter's
 * annotated fields: two images, two relative layouts and three texts. unbind sets them all back to
 * null. Each lookup requires the id to be present with the stated type and names the field in its
 * failure message.
 */
package com.jalrebex.waimai.staffnew.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;

public class MessageAdapter_ViewBinding implements Unbinder {
    private MessageAdapter target;

    public MessageAdapter_ViewBinding(MessageAdapter target, View source) {
        this.target = target;

        target.mIvMess = Utils.findRequiredViewAsType(source, R.id.iv_mess, "field 'mIvMess'", ImageView.class);
        target.mIvMessPot = Utils.findRequiredViewAsType(source, R.id.iv_mess_pot, "field 'mIvMessPot'", ImageView.class);
        target.mLlMsgLeft = Utils.findRequiredViewAsType(source, R.id.ll_msg_left, "field 'mLlMsgLeft'", RelativeLayout.class);
        target.mTvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'mTvMessageTitle'", TextView.class);
        target.mTvMessageDate = Utils.findRequiredViewAsType(source, R.id.tv_message_date, "field 'mTvMessageDate'", TextView.class);
        target.mTvMessContent = Utils.findRequiredViewAsType(source, R.id.tv_mess_content, "field 'mTvMessContent'", TextView.class);
        target.mRlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'mRlMessage'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field cleared before the views are nulled. A
        // second unbind therefore sees null and throws IllegalStateException instead of repeating
        // the work.
        MessageAdapter target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvMess = null;
        target.mIvMessPot = null;
        target.mLlMsgLeft = null;
        target.mTvMessageTitle = null;
        target.mTvMessageDate = null;
        target.mTvMessContent = null;
        target.mRlMessage = null;
    }
}
