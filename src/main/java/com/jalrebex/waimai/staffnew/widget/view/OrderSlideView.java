/*
 * A slide-to-confirm control: dragging the knob rightwards moves both the knob and the status text
 * by changing their left margins. On release, a drag past threshold times the track width snaps
 * the knob to the right end, hides the text, locks the control and calls the listener. A shorter
 * drag snaps back. While locked, new drags are refused until reset is called.
 */
package com.jalrebex.waimai.staffnew.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixrotix.panda.android.lib.tool.CoordinateConverter;
import com.ixrotix.panda.android.lib.tool.DensityUtils;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * 滑动视图，滑块滑到右侧后通知监听器
 */
public class OrderSlideView extends ConstraintLayout {

    TextView tvOrderStatus;
    ConstraintLayout clSlideView;
    View vSlide;

    /**
     * 文本内容距离边框的距离
     */
    private int margin;

    /**
     * 按下时的水平坐标
     */
    private int actionDownX;
    /**
     * 滑动距离
     */
    private int slidedDistance;

    /**
     * 滑块的宽度
     */
    private int slideImageViewWidth;

    /**
     * 滑动到右边的阀值
     */
    private float threshold;

    private boolean isLocked;

    /**
     * Only one listener is held, and adding another replaces it.
     */
    private OnSlideToRightListener listener;

    public OrderSlideView(Context context) {
        this(context, null);
    }

    public OrderSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
        initView();
    }

    private boolean disposeSlide(View view, MotionEvent event) {
        // With a 500px track and the default 0.4 threshold this is 200, so releasing after a 250px
        // drag locks the control.
        int rightThreshold = CoordinateConverter.toInt(clSlideView.getWidth() * threshold);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (isLocked) {
                    // Returning false on DOWN means the rest of this gesture isn't delivered, so a
                    // locked control can't be dragged.
                    return false;
                }
                actionDownX = (int) event.getRawX();
                // The knob width is read once per gesture and reused by scrollToRight.
                slideImageViewWidth = vSlide.getWidth();
                break;
            case MotionEvent.ACTION_MOVE:
                // Measured from the down point in screen coordinates, so the value doesn't shift
                // as the knob itself moves.
                slidedDistance = (int) event.getRawX() - actionDownX;
                // Past the right end of the track the knob stops moving, but slidedDistance keeps
                // the larger value for the release check.
                if (slidedDistance > clSlideView.getWidth() - slideImageViewWidth - margin) {
                    return true;
                }
                if (slidedDistance > 0) {
                    setViewLeftMargin(tvOrderStatus, slidedDistance + margin);
                    setViewLeftMargin(vSlide, slidedDistance);
                } else {
                    // A drag to the left of the start point moves nothing.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (slidedDistance > rightThreshold) {
                    scrollToRight();
                } else {
                    scrollToLeft();
                }
                break;
            // Other actions, including ACTION_CANCEL, leave the knob wherever it was dragged.
            default:
                break;
        }
        return true;
    }

    private void initData() {
        threshold = 0.4f;
        margin = DensityUtils.dpToPxWithContext(getContext(), 0.0f);
    }

    @SuppressLint("ClickableViewAccessibility")
    protected void initView() {
        View view = LayoutInflater.from(getContext()).inflate(LayoutIds.order_slide_view, this, true);
        vSlide = view.findViewById(ViewIds.v_slide);
        tvOrderStatus = view.findViewById(ViewIds.tv_order_status);
        clSlideView = view.findViewById(ViewIds.cl_slide_view);
        // Only the knob receives drag touches.
        vSlide.setOnTouchListener((v, event) -> disposeSlide(tvOrderStatus, event));
    }

    private void scrollToLeft() {
        setViewLeftMargin(vSlide, 0);
        setViewLeftMargin(tvOrderStatus, margin);
        slidedDistance = 0;
        tvOrderStatus.setAlpha(1.0f);
        isLocked = false;
    }

    private void scrollToRight() {
        // The knob's margin becomes the full track width, while the text stops short of it by the
        // knob width plus margin.
        setViewLeftMargin(vSlide, clSlideView.getWidth());
        setViewLeftMargin(tvOrderStatus, clSlideView.getWidth() - slideImageViewWidth - margin);
        slidedDistance = 0;
        tvOrderStatus.setAlpha(0.0f);
        isLocked = true;
        if (listener != null) {
            listener.onRight();
        }
    }

    public void reset() {
        // scrollToLeft also clears the lock, so both paths end unlocked at the left position.
        isLocked = false;
        scrollToLeft();
    }

    /**
     * 设置边距函数
     *
     * @param view      The view to set Left Margin
     * @param leftValue The left margin value to set
     *
     */
    private void setViewLeftMargin(View view, int leftValue) {
        ConstraintLayout.LayoutParams params = (LayoutParams) view.getLayoutParams();
        // Negative values are applied as positive ones. The cast expects the view's params to be
        // ConstraintLayout.LayoutParams.
        params.leftMargin = Math.abs(leftValue);
        view.setLayoutParams(params);
    }

    /**
     * 设置status
     */
    public void setContent(String status) {
        tvOrderStatus.setText(status);
    }

    public void setThreshold(float threshold) {
        this.threshold = threshold;
    }

    public View getSlideView() {
        return vSlide;
    }

    public void addOnSlideToRightListener(OnSlideToRightListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This is requested on every event, so scrolling parents can't take over the horizontal
        // drag.
        this.getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    public interface OnSlideToRightListener {
        void onRight();
    }
}
