/*
 * Binds a layout with a ConstraintLayout root holding three text views for calling, online and
 * question order number text. The static bind method finds each child by resource id in a fixed
 * order. It builds the binding through the private constructor only after all three were found.
 * Otherwise it throws, naming the first id that could not be found.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

/**
 * 在线联系文案
 */
public final class LayoutOnlineContactBinding implements ViewBinding {

    /**
     * Private root returned by getRoot. It is the same object as the public rootLayout, since bind
     * passes the given view to both parameters.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView callingText;

    @NonNull
    public final TextView onlineText;

    @NonNull
    public final TextView questionOrderSnText;

    private LayoutOnlineContactBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rootLayout, @NonNull TextView callingText,
            @NonNull TextView onlineText, @NonNull TextView questionOrderSnText) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.callingText = callingText;
        this.onlineText = onlineText;
        this.questionOrderSnText = questionOrderSnText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOnlineContactBinding bind(@NonNull View rootView) {
        // 逐个查找必需的子视图，缺失时按其 ID 抛出异常
        int id;
        // A failed lookup breaks out of this labelled block with id still set to the id just
        // searched, so the code after it reports that exact view. The order is calling, online,
        // question order number, so a layout missing both of the last two reports the online id.
        missingId: {
            // This cast throws ClassCastException before any lookup when the given root is not a
            // ConstraintLayout.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = ViewIds.tv_calling;
            TextView callingText = ViewBindings.findChildViewById(rootView, id);
            if (callingText == null) {
                break missingId;
            }

            id = ViewIds.tv_online;
            TextView onlineText = ViewBindings.findChildViewById(rootView, id);
            if (onlineText == null) {
                break missingId;
            }

            id = ViewIds.tv_question_order_sn;
            TextView questionOrderSnText = ViewBindings.findChildViewById(rootView, id);
            if (questionOrderSnText == null) {
                break missingId;
            }

            return new LayoutOnlineContactBinding((ConstraintLayout) rootView, rootLayout,
                    callingText, onlineText, questionOrderSnText);
        }
        // getResourceName converts the numeric id to its package:type/entry name so the exception
        // message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
