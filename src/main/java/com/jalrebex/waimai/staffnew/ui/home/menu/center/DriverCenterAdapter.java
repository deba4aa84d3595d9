/*
 * Shows driver-center entries in a RecyclerView list. BaseQuickAdapter inflates one row layout per
 * item and calls convert to bind it, and convert loads the item's image into the banner view
 * through the app's image loader.
 */
package com.jalrebex.waimai.staffnew.ui.home.menu.center;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrotix.panda.android.lib.tool.DensityUtils;
import com.jalrebex.waimai.staffnew.ui.home.menu.center.entity.DriverCenterBean;

import app.image.DefaultManagerProvider;

import app.res.DrawableIds;
import app.res.ViewIds;
import app.res.LayoutIds;

public class DriverCenterAdapter extends BaseQuickAdapter<DriverCenterBean, BaseViewHolder> {

    public DriverCenterAdapter() {
        // Every row is inflated from this single layout, so the adapter has no per-item view
        // types.
        super(LayoutIds.item_recycler_driver_center);
    }

    /**
     * Reads only getImg from the bean; getLinked is not used during binding.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, DriverCenterBean driverCenterBean) {
        // Banner image with a white rounded placeholder and 8dp corners
        DefaultManagerProvider.getInstance().forView(helper.itemView)
                .load(driverCenterBean.getImg())
                .centerCrop()
                .placeholder(DrawableIds.shape_bg_white_radius_8)
                .roundedCorners(DensityUtils.dpToPx(8.0F))
                .into((ImageView) helper.getView(ViewIds.iv_banner));
    }
}
