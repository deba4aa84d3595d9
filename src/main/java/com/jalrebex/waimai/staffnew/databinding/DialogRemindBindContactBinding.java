/*
 * Gives typed access to a dialog layout with a close image, a title, content text and an action
 * TextView. inflate builds the view tree from the layout resource and passes the root to bind.
 * bind resolves four ids in order and throws a NullPointerException naming the first id it cannot
 * find. It returns a new instance only after every view is present.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Binding wrapper for {@code dialog_remind_bind_contact}.
 */
public final class DialogRemindBindContactBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvContent;

    /**
     * Bound from tv_title; the field name differs from the id, so trace views through the ids in
     * bind.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Private, so instances exist only through bind and never with a missing view.
     */
    private DialogRemindBindContactBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivClose,
            @NonNull TextView tvAction, @NonNull TextView tvContent, @NonNull TextView titleText) {
        this.root = root;
        this.ivClose = ivClose;
        this.tvAction = tvAction;
        this.tvContent = tvContent;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogRemindBindContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the root to parent only when attachToParent is
        // true; in that case a null parent throws a NullPointerException from addView.
        View root = inflater.inflate(LayoutIds.dialog_remind_bind_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRemindBindContactBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is assigned before each search, so breaking out leaves it naming the missing view for
        // the exception below.
        missingId: {
            id = ViewIds.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = ViewIds.tv_action;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            id = ViewIds.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all four views exist; a root that is not a ConstraintLayout throws
            // a ClassCastException here.
            return new DialogRemindBindContactBinding((ConstraintLayout) rootView, ivClose, tvAction, tvContent,
                    titleText);
        }
        // Maps the int id to its package:type/entry resource name for the exception text.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
