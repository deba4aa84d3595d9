/*
 * Gives typed access to the four TextViews of one dialog layout. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind looks the children up by id in a fixed
 * order and only then calls the private constructor. If any id finds no view, bind stops at that
 * first id and throws a NullPointerException naming it, so a binding either holds every view or is
 * never created.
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
 * Binding wrapper for {@code dialog_open_location_permission}.
 */
public final class DialogOpenLocationPermissionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final TextView negativeText;

    @NonNull
    public final TextView permissionContent;

    @NonNull
    public final TextView positiveText;

    /**
     * Private, so every instance comes from bind and holds only views that were actually found.
     */
    private DialogOpenLocationPermissionBinding(@NonNull ConstraintLayout root, @NonNull TextView dialogTitle,
            @NonNull TextView negativeText, @NonNull TextView permissionContent, @NonNull TextView positiveText) {
        this.root = root;
        this.dialogTitle = dialogTitle;
        this.negativeText = negativeText;
        this.permissionContent = permissionContent;
        this.positiveText = positiveText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogOpenLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and adds the view afterwards. parent still
        // supplies the root's layout parameters. With attachToParent true, a null parent makes
        // addView throw a NullPointerException despite the @Nullable mark.
        View root = inflater.inflate(LayoutIds.dialog_open_location_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOpenLocationPermissionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step stores its id before searching, so a break leaves id holding the id of the
        // missing view. Success returns inside the block and never reaches the throw.
        missingId: {
            id = ViewIds.tv_dialog_title;
            TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_negative_text;
            TextView negativeText = ViewBindings.findChildViewById(rootView, id);
            if (negativeText == null) {
                break missingId;
            }

            id = ViewIds.tv_permission_content;
            TextView permissionContent = ViewBindings.findChildViewById(rootView, id);
            if (permissionContent == null) {
                break missingId;
            }

            id = ViewIds.tv_positive_text;
            TextView positiveText = ViewBindings.findChildViewById(rootView, id);
            if (positiveText == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails here with a ClassCastException rather
            // than the missing-view error.
            return new DialogOpenLocationPermissionBinding((ConstraintLayout) rootView, dialogTitle, negativeText,
                    permissionContent, positiveText);
        }
        // getResourceName turns the int id into its package:type/entry name for the exception
        // message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
