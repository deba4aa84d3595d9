/*
 * Gives every RecyclerView item the same four insets, so each child is laid out with fixed gaps
 * around it. The values are stored in pixels. The five-argument constructor can convert them from
 * dp once, when the object is built, using the application context from AppHelper.
 */
package com.jalrebex.waimai.staffnew.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotix.panda.android.lib.tool.DensityUtils;

import app.camera.AppHelper;

/**
 * Description: 线性布局 设置各个item之间的间隔
 */
public class LinearLayoutMarginDecoration extends RecyclerView.ItemDecoration {
    private int leftMargin, rightMargin, topMargin, bottomMargin;

    /**
     * The values are used as pixels, exactly as given.
     */
    public LinearLayoutMarginDecoration(int leftMargin, int rightMargin, int topMargin, int bottomMargin) {
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
    }

    public LinearLayoutMarginDecoration(int leftMargin, int rightMargin, int topMargin, int bottomMargin, boolean isDp) {
        if (isDp) {
            this.leftMargin = DensityUtils.dpToPxWithContext(AppHelper.getAppContext(), leftMargin);
            this.rightMargin = DensityUtils.dpToPxWithContext(AppHelper.getAppContext(), rightMargin);
            this.topMargin = DensityUtils.dpToPxWithContext(AppHelper.getAppContext(), topMargin);
            this.bottomMargin = DensityUtils.dpToPxWithContext(AppHelper.getAppContext(), bottomMargin);
        } else {
            this.leftMargin = leftMargin;
            this.rightMargin = rightMargin;
            this.topMargin = topMargin;
            this.bottomMargin = bottomMargin;
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = leftMargin;
        outRect.top = topMargin;
        outRect.right = rightMargin;
        outRect.bottom = bottomMargin;
    }
}
