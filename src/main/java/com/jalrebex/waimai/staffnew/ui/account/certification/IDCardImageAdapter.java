/*
 * Draws a grid of ID card image slots. Each item holds a local image uri, an uploaded path, or
 * neither, and convert chooses what to show from that. The first two positions and any item marked
 * not deletable hide their delete button. Deleting a slot keeps at least two items by appending an
 * empty one. After the base binding, onBindViewHolder sizes each cell's root to half the screen
 * width at a 9:16 height ratio.
 */
package com.jalrebex.waimai.staffnew.ui.account.certification;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrotix.panda.android.lib.tool.ScreenUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import app.image.DefaultManagerProvider;

import app.res.DrawableIds;
import app.res.ViewIds;

import app.camera.AppHelper;

public class IDCardImageAdapter extends BaseQuickAdapter<IDCardImageAdapter.IdCardImageItem, BaseViewHolder> {
    /**
     * One grid slot: an empty path together with a null uri is an empty slot whose image view is
     * hidden.
     */
    public static class IdCardImageItem {
        public String path;
        public Uri imageUri;
        /**
         * Defaults to true; when false the delete button stays hidden even past the first two
         * positions.
         */
        public boolean deletable = true;

        public IdCardImageItem(String path, Uri imageUri) {
            this.path = path;
            this.imageUri = imageUri;
        }
    }

    public IDCardImageAdapter(int layoutResId, @Nullable List<IdCardImageItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, IdCardImageItem item) {
        ImageView ivIdCard = holder.getView(ViewIds.iv_id_card);
        View ivDelete = holder.getView(ViewIds.iv_delete);
        // Reset to visible first because a recycled holder may still carry GONE from the item it
        // showed before.
        ivDelete.setVisibility(View.VISIBLE);
        if (holder.getAdapterPosition() == 0 || holder.getAdapterPosition() == 1 || !item.deletable) {
            ivDelete.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(item.path) && item.imageUri == null) {
            ivIdCard.setVisibility(View.GONE);
        } else if (item.imageUri != null) {
            DefaultManagerProvider.getInstance().forContext(getContext())
                    .load(item.imageUri)
                    .resize(480, 270)
                    .into(ivIdCard);
            ivIdCard.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(item.path)) {
            // An already uploaded image is shown as a privacy placeholder
            DefaultManagerProvider.getInstance().forContext(getContext())
                    .load(DrawableIds.ic_hidden_privacy_info)
                    .resize(480, 270)
                    .into(ivIdCard);
            ivIdCard.setVisibility(View.VISIBLE);
        }

        ivDelete.setOnClickListener(view -> {
            // The position is read at click time, not captured at bind, so it reflects shifts
            // caused by earlier removals.
            remove(holder.getAdapterPosition());
            // Keeps at least two slots: if removal leaves one item, an empty ("", null) slot is
            // appended.
            if (getData().size() < 2) {
                IdCardImageItem idCardImageItem = new IdCardImageItem("", null);
                addData(idCardImageItem);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        View view = holder.getView(ViewIds.cl_root);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int screenWidth = ScreenUtils.getScreenWidth(AppHelper.getAppContext());
        layoutParams.width = screenWidth / 2;
        // Example: on a 1080-pixel-wide screen the cell becomes 540 wide and 540 * 9 / 16 = 303
        // high, since integer division drops the 0.75.
        layoutParams.height = layoutParams.width * 9 / 16;
    }
}
