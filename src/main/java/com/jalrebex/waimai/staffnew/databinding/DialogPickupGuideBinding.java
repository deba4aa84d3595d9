/*
 * Gives typed access to a dialog layout with a TabLayout, a ViewPager2, shop name, address and
 * phone rows, a close image, a divider and an included loading layout. inflate builds the tree
 * from the layout resource and hands the root to bind. bind resolves eleven views by id in a fixed
 * order and wraps the loading view in its own LayoutLoadingBinding. It builds an instance only
 * after every lookup succeeds; the first absent id aborts with a NullPointerException that names
 * it. The tab strip and the pager are only stored here, and nothing in this class links them
 * together.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valdavel.framework.databinding.LayoutLoadingBinding;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Binding wrapper for {@code dialog_pickup_guide}.
 */
public final class DialogPickupGuideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * A nested binding rather than a View; it is built by LayoutLoadingBinding.bind from the view
     * found under include_loading, and its views are reached through that binding.
     */
    @NonNull
    public final LayoutLoadingBinding loadingLayout;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivShopAddress;

    @NonNull
    public final ImageView ivShopPhone;

    @NonNull
    public final TabLayout tlPickupGuide;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final TextView tvShopAddress;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvShopPhone;

    /**
     * Declared as plain View, so a view of any class under v_divide binds here without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ViewPager2 vpPickGuide;

    /**
     * Private, so instances come only from bind, and every argument has already been found under
     * the root.
     */
    private DialogPickupGuideBinding(@NonNull ConstraintLayout root, @NonNull LayoutLoadingBinding loadingLayout,
            @NonNull ImageView ivClose, @NonNull ImageView ivShopAddress, @NonNull ImageView ivShopPhone,
            @NonNull TabLayout tlPickupGuide, @NonNull TextView dialogTitle, @NonNull TextView tvShopAddress,
            @NonNull TextView tvShopName, @NonNull TextView tvShopPhone, @NonNull View divider,
            @NonNull ViewPager2 vpPickGuide) {
        this.root = root;
        this.loadingLayout = loadingLayout;
        this.ivClose = ivClose;
        this.ivShopAddress = ivShopAddress;
        this.ivShopPhone = ivShopPhone;
        this.tlPickupGuide = tlPickupGuide;
        this.dialogTitle = dialogTitle;
        this.tvShopAddress = tvShopAddress;
        this.tvShopName = tvShopName;
        this.tvShopPhone = tvShopPhone;
        this.divider = divider;
        this.vpPickGuide = vpPickGuide;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogPickupGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false, then adds the root by hand. parent, if given, still
        // supplies the layout parameters. Passing attachToParent true with a null parent throws a
        // NullPointerException from addView.
        View root = inflater.inflate(LayoutIds.dialog_pickup_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPickupGuideBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is assigned before each lookup, so a break leaves it holding the id that was missing
        // when control reaches the throw below. Only full success returns from inside the block.
        missingId: {
            id = ViewIds.include_loading;
            // The found view goes to LayoutLoadingBinding.bind; any exception that call throws
            // propagates unchanged instead of as this method's missing-view message.
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            LayoutLoadingBinding loadingLayout = LayoutLoadingBinding.bind(loadingView);

            id = ViewIds.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = ViewIds.iv_shop_address;
            ImageView ivShopAddress = ViewBindings.findChildViewById(rootView, id);
            if (ivShopAddress == null) {
                break missingId;
            }

            id = ViewIds.iv_shop_phone;
            ImageView ivShopPhone = ViewBindings.findChildViewById(rootView, id);
            if (ivShopPhone == null) {
                break missingId;
            }

            id = ViewIds.tl_pickup_guide;
            // findChildViewById is generic and the result is cast to the declared type, so a view
            // of another class under this id throws a ClassCastException, not the missing-view
            // error.
            TabLayout tlPickupGuide = ViewBindings.findChildViewById(rootView, id);
            if (tlPickupGuide == null) {
                break missingId;
            }

            id = ViewIds.tv_dialog_title;
            TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_shop_address;
            TextView tvShopAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvShopAddress == null) {
                break missingId;
            }

            id = ViewIds.tv_shop_name;
            TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
            if (tvShopName == null) {
                break missingId;
            }

            id = ViewIds.tv_shop_phone;
            TextView tvShopPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvShopPhone == null) {
                break missingId;
            }

            id = ViewIds.v_divide;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.vp_pick_guide;
            ViewPager2 vpPickGuide = ViewBindings.findChildViewById(rootView, id);
            if (vpPickGuide == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout, or this cast throws a ClassCastException
            // after all eleven lookups have passed.
            return new DialogPickupGuideBinding((ConstraintLayout) rootView, loadingLayout, ivClose, ivShopAddress,
                    ivShopPhone, tlPickupGuide, dialogTitle, tvShopAddress, tvShopName, tvShopPhone, divider,
                    vpPickGuide);
        }
        // getResourceName converts the int id to its package:type/entry name so the message shows
        // which view is absent.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
