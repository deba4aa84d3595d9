/*
 * Shows ID card images, each loaded from a Uri or a file path, in rows sized to half the screen
 * width at a 16:9 ratio. Rows at positions 0 and 1, and any item marked not deletable, hide the
 * delete button. Tapping the button removes that row and appends an empty placeholder item when
 * fewer than two items remain. An item with neither a path nor a uri hides its image view.
 */
package com.jalrebex.waimai.staffnew.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.image.ImageLoadRequest;
import com.ixrotix.panda.android.lib.tool.ScreenUtils;

import java.util.List;

public class IDCardImageAdapter extends BaseQuickAdapter<IDCardImageAdapter.ImageItem, BaseViewHolder> {

    public IDCardImageAdapter(int layoutResId, List<ImageItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageItem item) {
        bindImage(helper, item);
    }

    protected void bindImage(BaseViewHolder helper, ImageItem item) {
        ImageView ivIdCare = helper.getView(R.id.iv_id_card);
        View ivDelete = helper.getView(R.id.iv_delete);
        // The button is made visible first so a recycled row that hid it does not stay hidden.
        ivDelete.setVisibility(View.VISIBLE);
        if (helper.getAdapterPosition() == 0 || helper.getAdapterPosition() == 1 || !item.deletable) {
            ivDelete.setVisibility(View.GONE);
        }

        // An empty path together with a null uri hides the image. Otherwise the uri takes
        // precedence over the path.
        if (TextUtils.isEmpty(item.path) && item.uri == null) {
            ivIdCare.setVisibility(View.GONE);
        } else {
            if (item.uri != null) {
                // 480 by 270 has the same 16:9 ratio as the row's laid-out size.
                ImageLoadRequest.getInstance().with(mContext)
                        .loadUri(item.uri)
                        .size(480, 270)
                        .into(ivIdCare)
                        .build()
                        .execute();
                ivIdCare.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(item.path)) {
                ImageLoadRequest.getInstance().with(mContext)
                        .loadPath(item.path)
                        .size(480, 270)
                        .into(ivIdCare)
                        .build()
                        .execute();
                ivIdCare.setVisibility(View.VISIBLE);
            }
        }

        ivDelete.setOnClickListener(v -> removeImage(helper, v));
    }

    private void removeImage(BaseViewHolder helper, View v) {
        // Uses the holder's adapter position at click time rather than at bind time, so earlier
        // removals do not shift which item is removed.
        remove(helper.getAdapterPosition());
        if (getData().size() < 2) {
            addData(new ImageItem("", null));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // 重新设置大小
        View layout = holder.getView(R.id.cl_root);
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        // Example: on a screen 1080 pixels wide, the root becomes 540 wide and 540 * 9 / 16 = 303
        // tall after integer division. This runs after super has bound the row.
        layoutParams.width = ScreenUtils.getScreenWidth() / 2;
        layoutParams.height = layoutParams.width * 9 / 16;
    }

    public static class ImageItem {
        /**
         * Defaults to true. Setting it to false keeps the delete button hidden for this item at
         * any position.
         */
        public boolean deletable = true;

        public String path;

        public Uri uri;

        public ImageItem(String path, Uri uri) {
            this.path = path;
            this.uri = uri;
        }
    }
}
