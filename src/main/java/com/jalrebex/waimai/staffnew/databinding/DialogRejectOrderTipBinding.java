/*
 * Gives typed access to the title, content and two action TextViews of one dialog layout. inflate
 * builds the view tree from the layout resource and passes its root to bind. bind looks up four
 * ids in order and throws a NullPointerException naming the first one with no view. Only when all
 * four are found does it return a new instance.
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
 * Binding wrapper for {@code dialog_reject_order_tip}.
 */
public final class DialogRejectOrderTipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvNegativeText;

    /**
     * Named positiveText while its sibling is tvNegativeText; match fields to views by the ids in
     * bind, not by the field prefixes.
     */
    @NonNull
    public final TextView positiveText;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so every instance comes from bind with all four views already found.
     */
    private DialogRejectOrderTipBinding(@NonNull ConstraintLayout root, @NonNull TextView tvContent,
            @NonNull TextView tvNegativeText, @NonNull TextView positiveText, @NonNull TextView tvTitle) {
        this.root = root;
        this.tvContent = tvContent;
        this.tvNegativeText = tvNegativeText;
        this.positiveText = positiveText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogRejectOrderTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached, then adds the root to parent only on request; a null parent with
        // attachToParent true throws a NullPointerException from addView.
        View root = inflater.inflate(LayoutIds.dialog_reject_order_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRejectOrderTipBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is set before each search, so after a break it names the view that was missing; the
        // success path returns inside the block.
        missingId: {
            id = ViewIds.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = ViewIds.tv_negative_text;
            TextView tvNegativeText = ViewBindings.findChildViewById(rootView, id);
            if (tvNegativeText == null) {
                break missingId;
            }

            id = ViewIds.tv_positive_text;
            TextView positiveText = ViewBindings.findChildViewById(rootView, id);
            if (positiveText == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casts the root, so a layout whose root is not a ConstraintLayout fails here with a
            // ClassCastException.
            return new DialogRejectOrderTipBinding((ConstraintLayout) rootView, tvContent, tvNegativeText, positiveText,
                    tvTitle);
        }
        // Turns the int id into its package:type/entry resource name for the exception message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
