/*
 * Gives typed access to a dialog layout with title and content text and two TextViews used as
 * buttons. inflate builds the tree from the layout resource and hands the root to bind. bind finds
 * the four views by id in a fixed order and stops at the first missing one with a
 * NullPointerException naming its id. Only when every view is found does it construct an instance.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Binding wrapper for {@code dialog_remind_bind_bank}.
 */
public final class DialogRemindBindBankBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * Bound from tv_bind, and cancelButton from tv_cancel; both are TextViews, so the field names,
     * not the types, mark them as buttons.
     */
    @NonNull
    public final TextView bindButton;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so every instance comes from bind and holds only views that were actually found.
     */
    private DialogRemindBindBankBinding(@NonNull ConstraintLayout root, @NonNull TextView bindButton,
            @NonNull TextView cancelButton, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.root = root;
        this.bindButton = bindButton;
        this.cancelButton = cancelButton;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogRemindBindBankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never lets the inflater attach; it calls addView itself when asked, which needs a
        // non-null parent even though parent is marked @Nullable.
        View root = inflater.inflate(LayoutIds.dialog_remind_bind_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRemindBindBankBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup records its id first, so a break leaves the missing view's id for the
        // message; success returns from inside the block.
        missingId: {
            id = ViewIds.tv_bind;
            TextView bindButton = ViewBindings.findChildViewById(rootView, id);
            if (bindButton == null) {
                break missingId;
            }

            id = ViewIds.tv_cancel;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = ViewIds.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws a ClassCastException here, after all
            // four lookups have passed.
            return new DialogRemindBindBankBinding((ConstraintLayout) rootView, bindButton, cancelButton, tvContent,
                    tvTitle);
        }
        // getResourceName gives the id's package:type/entry name so the message identifies the
        // absent view.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
