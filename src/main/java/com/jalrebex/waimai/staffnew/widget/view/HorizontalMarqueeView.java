/*
 * Scrolls one line of text across this frame, entering at the right edge and leaving past the left
 * edge, again and again at a fixed on-screen speed. The text child is measured at its full width,
 * so it can be wider than the frame, and a ValueAnimator moves it through translationX. The caller
 * sets the text, then starts the scroll once widths are known. stopAnim, pauseAnim and resumeAnim
 * all act on the one animator, and detaching from the window stops it.
 */
package com.jalrebex.waimai.staffnew.widget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * 单行横向跑马灯：文字从右边进入、向左移出，循环滚动，速度固定为每秒 SPEED_DP_PER_SECOND dp
 */
public class HorizontalMarqueeView extends FrameLayout {
    /**
     * Multiplied by the screen density to get pixels per second, so the speed looks the same at
     * any density.
     */
    private static final int SPEED_DP_PER_SECOND = 40;

    private final TextView marqueeTv;
    private String marqueeText = "";
    @Nullable
    private ValueAnimator animator;

    public HorizontalMarqueeView(Context context) {
        this(context, null);
    }

    public HorizontalMarqueeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        marqueeTv = new TextView(context);
        marqueeTv.setSingleLine();
        marqueeTv.setEllipsize(null);
        addView(marqueeTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The text keeps its full width however narrow this view is, so it can scroll through.
        marqueeTv.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
    }

    public void setMarqueeTv(String text) {
        // A null text is stored as an empty string, so a later hasChangeMarqueeText(null) returns
        // true because TextUtils.equals treats "" and null as different.
        marqueeText = text == null ? "" : text;
        marqueeTv.setText(marqueeText);
        requestLayout();
    }

    public boolean hasChangeMarqueeText(String text) {
        return !TextUtils.equals(marqueeText, text);
    }

    public void setClickListener(OnClickListener listener) {
        setOnClickListener(listener);
    }

    /**
     * Starts scrolling the current text from the right edge. Call it after layout, so the widths
     * are known.
     */
    public void startAndTextAnim() {
        stopAnim();
        int viewWidth = getWidth();
        int textWidth = marqueeTv.getMeasuredWidth();
        // The text starts with its left edge at the frame's right edge and ends with its right
        // edge at the frame's left edge. Example: a 300 px frame, 500 px of text and density 2
        // give 800 px at 80 px per second, which is a 10000 ms cycle.
        float distance = viewWidth + textWidth;
        float speed = SPEED_DP_PER_SECOND * getResources().getDisplayMetrics().density;
        animator = ValueAnimator.ofFloat(viewWidth, -textWidth);
        animator.setDuration((long) (distance / speed * 1000));
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> marqueeTv.setTranslationX((float) animation.getAnimatedValue()));
        animator.start();
    }

    public void stopAnim() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Puts the text back at its laid-out position, so a stopped marquee does not stay frozen
        // mid-scroll.
        marqueeTv.setTranslationX(0);
    }

    public void pauseAnim() {
        if (animator != null) {
            animator.pause();
        }
    }

    public void resumeAnim() {
        if (animator != null) {
            animator.resume();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnim();
    }
}
