/*
 * setQuickReplyView puts the view first, above the input row, hidden. showQuickRelyStatus only
 * shows it, and does nothing before one is set.
 */
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Stand-in for EaseIMKit's EaseChatPrimaryMenu: the text input and its send button, under the
 * app's quick-reply view (hidden until showQuickRelyStatus).
 */
public class EaseChatPrimaryMenu extends LinearLayout {
    final EditText editText;
    final Button sendButton;
    private View quickReplyView;

    public EaseChatPrimaryMenu(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LinearLayout inputRow = new LinearLayout(context);
        editText = new EditText(context);
        sendButton = new Button(context);
        inputRow.addView(editText, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        inputRow.addView(sendButton);
        addView(inputRow);
    }

    void setQuickReplyView(View view) {
        quickReplyView = view;
        view.setVisibility(GONE);
        addView(view, 0);
    }

    public void showQuickRelyStatus() {
        if (quickReplyView != null) {
            quickReplyView.setVisibility(VISIBLE);
        }
    }
}
