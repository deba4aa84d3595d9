/*
 * Acts as a pull-to-refresh header that plays a frame animation. While the user drags, onMoving
 * picks the frame that matches the drag percentage; when refreshing starts, the whole animation
 * loops; when refreshing finishes, the image is hidden. onStateChanged makes the image visible on
 * pull-down and hides it when the pull is cancelled. The constructor loads the animation once and
 * keeps its last frame as the image shown once the drag reaches full height.
 */
package com.valdavel.framework.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.ixrotix.panda.android.lib.tool.DensityUtils;

import app.ui.resources.Drawable2;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class CommonRefreshHeader extends RelativeLayout implements RefreshHeader {

    protected ImageView imageView;
    private AnimationDrawable pullDrawable;
    private Drawable stayDrawable;

    public CommonRefreshHeader(@NonNull Context context) {
        super(context);
        pullDrawable = (AnimationDrawable) getContext().getResources().getDrawable(Drawable2.animation_loading);
        // The last frame is kept apart because percent can reach 1 or more, where the computed
        // index would fall past the final frame.
        stayDrawable = pullDrawable.getFrame(pullDrawable.getNumberOfFrames() - 1);
        int intrinsicWidth = pullDrawable.getIntrinsicWidth();
        int intrinsicHeight = pullDrawable.getIntrinsicHeight();
        int height = DensityUtils.dpToPx(60.0F);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The width keeps the drawable's aspect ratio at a 60dp height; for example, a 100x50
        // drawable gives 100/50*height, twice the height in pixels.
        LayoutParams params = new LayoutParams((int) (intrinsicWidth * 1.0 / intrinsicHeight * height), height);
        params.addRule(CENTER_IN_PARENT);
        addView(imageView, params);
        // Stays hidden until onStateChanged sees PullDownToRefresh.
        imageView.setVisibility(GONE);
    }

    /**
     * Lets a layout place the header inside its SmartRefreshLayout.
     */
    public CommonRefreshHeader(@NonNull Context context, AttributeSet attrs) {
        this(context);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // The Translate style moves the header along with the content as it is pulled.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (stayDrawable != null && pullDrawable != null) {
            // With 10 frames and percent 0.35 the index is 3; at percent 1.0 it would be 10, one
            // past the last frame, which is why the branch below uses stayDrawable instead.
            int frameIndex = (int) (pullDrawable.getNumberOfFrames() * percent);
            if (percent >= 1) {
                imageView.setImageDrawable(stayDrawable);
            } else {
                imageView.setImageDrawable(pullDrawable.getFrame(frameIndex));
            }
        }
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (pullDrawable != null) {
            imageView.setImageDrawable(pullDrawable);
            // One-shot is turned off so the animation keeps looping until onFinish hides the view.
            pullDrawable.setOneShot(false);
            pullDrawable.start();
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        imageView.setVisibility(GONE);
        return 0;
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
                imageView.setVisibility(VISIBLE);
                break;
            case PullDownCanceled:
                imageView.setVisibility(GONE);
                break;
            default:
                break;
        }
    }
}
