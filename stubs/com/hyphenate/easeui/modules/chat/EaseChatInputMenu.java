package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Stand-in for EaseIMKit's EaseChatInputMenu: a slot for the app's view above the input, the
 * primary menu (text and send) and the extend menu (one button per item).
 */
public class EaseChatInputMenu extends LinearLayout {
    final FrameLayout topContainer;
    final EaseChatPrimaryMenu primaryMenu;
    final LinearLayout extendMenu;

    public EaseChatInputMenu(Context context) {
        super(context);
        setOrientation(VERTICAL);
        topContainer = new FrameLayout(context);
        primaryMenu = new EaseChatPrimaryMenu(context);
        extendMenu = new LinearLayout(context);
        addView(topContainer);
        addView(primaryMenu);
        addView(extendMenu);
    }

    public EaseChatPrimaryMenu getPrimaryMenu() {
        return primaryMenu;
    }
}
