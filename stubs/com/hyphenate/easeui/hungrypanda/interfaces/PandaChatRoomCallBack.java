package com.hyphenate.easeui.hungrypanda.interfaces;

import android.view.View;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.hungrypanda.ExtraMenuBean;
import com.hyphenate.easeui.hungrypanda.config.PandaConfig;
import com.hyphenate.easeui.hungrypanda.ui.room.PandaChatRoomHelper;
import com.hyphenate.easeui.hungrypanda.ui.room.entity.MessageChangeModel;

import java.util.ArrayList;

/**
 * Stand-in for the chat kit fork's PandaChatRoomCallBack: how the app shapes the chat screen.
 */
public interface PandaChatRoomCallBack {
    void onViewCreated(PandaChatRoomHelper helper);

    void appendExtraMenu(ArrayList<ExtraMenuBean> menuList);

    /**
     * 0 is the new style, with the quick-reply view; 1 the old one, without.
     */
    int getMenuViewStyleType();

    void setPandaConfig(PandaConfig pandaConfig);

    View onCreateQuickReplyView();

    void onReportMessage(EMMessage message);

    void onMessageChange(MessageChangeModel messageChangeModel);
}
