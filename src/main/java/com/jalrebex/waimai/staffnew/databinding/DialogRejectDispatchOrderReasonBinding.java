/*
 * Gives typed access to a reason-choosing dialog layout: an EditText and selection ImageView for
 * an other-reason entry, a MaxHeightNestedScrollView, a RecyclerView, a title, and positive and
 * negative TextViews. inflate builds the tree from the layout resource and calls bind. bind
 * resolves eight views by id in a fixed order and constructs the instance only when all are
 * present. The first absent id ends binding with a NullPointerException naming it. The
 * RecyclerView is only stored; nothing here sets its adapter or items.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrebex.waimai.staffnew.widget.view.MaxHeightNestedScrollView;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Binding wrapper for {@code dialog_reject_dispatch_order_reason}.
 */
public final class DialogRejectDispatchOrderReasonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final EditText etOtherReason;

    @NonNull
    public final ImageView ivOtherSelected;

    /**
     * A project widget class; bind casts whatever sits under nsv_reason to it, so the layout must
     * use this class for that id.
     */
    @NonNull
    public final MaxHeightNestedScrollView reasonScrollView;

    @NonNull
    public final RecyclerView rvReason;

    @NonNull
    public final TextView negativeText;

    @NonNull
    public final TextView tvOtherReason;

    @NonNull
    public final TextView positiveText;

    @NonNull
    public final TextView title;

    /**
     * Private, so callers obtain instances only through inflate or bind with every view already
     * resolved.
     */
    private DialogRejectDispatchOrderReasonBinding(@NonNull ConstraintLayout root, @NonNull EditText etOtherReason,
            @NonNull ImageView ivOtherSelected, @NonNull MaxHeightNestedScrollView reasonScrollView,
            @NonNull RecyclerView rvReason, @NonNull TextView negativeText, @NonNull TextView tvOtherReason,
            @NonNull TextView positiveText, @NonNull TextView title) {
        this.root = root;
        this.etOtherReason = etOtherReason;
        this.ivOtherSelected = ivOtherSelected;
        this.reasonScrollView = reasonScrollView;
        this.rvReason = rvReason;
        this.negativeText = negativeText;
        this.tvOtherReason = tvOtherReason;
        this.positiveText = positiveText;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogRejectDispatchOrderReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then calls addView itself, so parent may be null only
        // when attachToParent is false; parent still supplies the root's layout parameters.
        View root = inflater.inflate(LayoutIds.dialog_reject_dispatch_order_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRejectDispatchOrderReasonBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup writes id first, so breaking out leaves id naming the missing view for the
        // message below; a full match returns inside the block.
        missingId: {
            id = ViewIds.et_other_reason;
            EditText etOtherReason = ViewBindings.findChildViewById(rootView, id);
            if (etOtherReason == null) {
                break missingId;
            }

            id = ViewIds.iv_other_selected;
            ImageView ivOtherSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivOtherSelected == null) {
                break missingId;
            }

            id = ViewIds.nsv_reason;
            MaxHeightNestedScrollView reasonScrollView = ViewBindings.findChildViewById(rootView, id);
            if (reasonScrollView == null) {
                break missingId;
            }

            id = ViewIds.rv_reason;
            RecyclerView rvReason = ViewBindings.findChildViewById(rootView, id);
            if (rvReason == null) {
                break missingId;
            }

            // The search covers only rootView's subtree, so ids such as tv_negative_text need to
            // be unique only within this one layout, not across dialogs.
            id = ViewIds.tv_negative_text;
            TextView negativeText = ViewBindings.findChildViewById(rootView, id);
            if (negativeText == null) {
                break missingId;
            }

            id = ViewIds.tv_other_reason;
            TextView tvOtherReason = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherReason == null) {
                break missingId;
            }

            id = ViewIds.tv_positive_text;
            TextView positiveText = ViewBindings.findChildViewById(rootView, id);
            if (positiveText == null) {
                break missingId;
            }

            // The field is called title while the id is tv_title; this assignment is the only link
            // between the two names.
            id = ViewIds.tv_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; a root that is not a ConstraintLayout
            // throws a ClassCastException here.
            return new DialogRejectDispatchOrderReasonBinding((ConstraintLayout) rootView, etOtherReason,
                    ivOtherSelected, reasonScrollView, rvReason, negativeText, tvOtherReason, positiveText,
                    title);
        }
        // getResourceName maps the int id to its package:type/entry name for the exception text.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
