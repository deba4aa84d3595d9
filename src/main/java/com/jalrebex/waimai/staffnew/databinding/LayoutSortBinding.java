/*
 * Binds six child views of a sort layout into final fields so callers reach them without repeated
 * lookups: two icons, two rows and two labels, one of each for distance and for time. inflate adds
 * the layout to a required parent and then binds against that parent. bind looks each id up under
 * a given root and builds the binding only when all six are found. A lookup that returns null ends
 * binding with an exception that names the missing resource.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class LayoutSortBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView sortDistanceIcon;

    @NonNull
    public final ImageView sortTimeIcon;

    @NonNull
    public final LinearLayout sortDistanceLayout;

    @NonNull
    public final LinearLayout sortTimeLayout;

    @NonNull
    public final TextView sortDistanceText;

    @NonNull
    public final TextView sortTimeText;

    private LayoutSortBinding(@NonNull View rootView, @NonNull ImageView sortDistanceIcon,
            @NonNull ImageView sortTimeIcon, @NonNull LinearLayout sortDistanceLayout,
            @NonNull LinearLayout sortTimeLayout, @NonNull TextView sortDistanceText,
            @NonNull TextView sortTimeText) {
        this.rootView = rootView;
        this.sortDistanceIcon = sortDistanceIcon;
        this.sortTimeIcon = sortTimeIcon;
        this.sortDistanceLayout = sortDistanceLayout;
        this.sortTimeLayout = sortTimeLayout;
        this.sortDistanceText = sortDistanceText;
        this.sortTimeText = sortTimeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSortBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails at once with a named message if no parent is given, because the inflated views are
        // attached to the parent and then looked up under it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, this two-argument form attaches the new views to the parent,
        // which is why bind searches the parent rather than the returned view.
        inflater.inflate(LayoutIds.layout_sort, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutSortBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump past the constructor to the shared error
        // path, with id still holding the id that failed.
        missingId: {
            // Lookups run in field order and the first null stops the chain. For example, if the
            // third lookup fails, id holds ll_sort_distance and the last three are never tried.
            id = ViewIds.iv_sort_distance;
            ImageView sortDistanceIcon = ViewBindings.findChildViewById(rootView, id);
            if (sortDistanceIcon == null) {
                break missingId;
            }

            id = ViewIds.iv_sort_time;
            ImageView sortTimeIcon = ViewBindings.findChildViewById(rootView, id);
            if (sortTimeIcon == null) {
                break missingId;
            }

            id = ViewIds.ll_sort_distance;
            LinearLayout sortDistanceLayout = ViewBindings.findChildViewById(rootView, id);
            if (sortDistanceLayout == null) {
                break missingId;
            }

            id = ViewIds.ll_sort_time;
            LinearLayout sortTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (sortTimeLayout == null) {
                break missingId;
            }

            id = ViewIds.tv_sort_distance;
            TextView sortDistanceText = ViewBindings.findChildViewById(rootView, id);
            if (sortDistanceText == null) {
                break missingId;
            }

            id = ViewIds.tv_sort_time;
            TextView sortTimeText = ViewBindings.findChildViewById(rootView, id);
            if (sortTimeText == null) {
                break missingId;
            }

            return new LayoutSortBinding(rootView, sortDistanceIcon, sortTimeIcon,
                    sortDistanceLayout, sortTimeLayout, sortDistanceText, sortTimeText);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name so the message says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
