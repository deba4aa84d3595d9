/*
 * Binds a layout whose root is a ConstraintLayout and which holds an icon, a message-count text
 * and a title text. The static bind method looks up each child by resource id in a fixed order. It
 * passes the results to the private constructor, so an instance exists only when every child was
 * found. Otherwise it throws, naming the first absent id.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

/**
 * 聊天消息入口
 */
public final class LayoutMessageUdeskEnterBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot. It is the same object as rootLayout, because bind
     * passes the given view for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView udeskIcon;

    @NonNull
    public final TextView udeskMsgCount;

    @NonNull
    public final TextView udeskMsgTitle;

    private LayoutMessageUdeskEnterBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ConstraintLayout rootLayout, @NonNull ImageView udeskIcon,
                                           @NonNull TextView udeskMsgCount, @NonNull TextView udeskMsgTitle) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.udeskIcon = udeskIcon;
        this.udeskMsgCount = udeskMsgCount;
        this.udeskMsgTitle = udeskMsgTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMessageUdeskEnterBinding bind(@NonNull View rootView) {
        // 逐个查找必需的子视图，缺失时按其 ID 抛出异常
        int id;
        // A failed lookup breaks out of this labelled block while id still holds the id just
        // searched, so the code below reports that view. Lookups run icon, count, title, so a
        // layout missing both count and title reports the count id.
        missingId:
        {
            // This cast runs before any lookup and throws ClassCastException if the given root is
            // not a ConstraintLayout.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = ViewIds.iv_udesk_icon;
            ImageView udeskIcon = ViewBindings.findChildViewById(rootView, id);
            if (udeskIcon == null) {
                break missingId;
            }

            id = ViewIds.tv_udesk_msg_count;
            TextView udeskMsgCount = ViewBindings.findChildViewById(rootView, id);
            if (udeskMsgCount == null) {
                break missingId;
            }

            id = ViewIds.tv_udesk_msg_title;
            TextView udeskMsgTitle = ViewBindings.findChildViewById(rootView, id);
            if (udeskMsgTitle == null) {
                break missingId;
            }

            return new LayoutMessageUdeskEnterBinding((ConstraintLayout) rootView, rootLayout, udeskIcon,
                    udeskMsgCount, udeskMsgTitle);
        }
        // getResourceName turns the int id into its package:type/entry name so the message names
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
