package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Stand-in for BubbleSeekBar (com.xw.repo:bubbleseekbar): a platform SeekBar (no bubble) over the
 * range the layout gives in app:bsb_min / app:bsb_max, reporting progress to its listener while
 * dragged and when released.
 */
public class BubbleSeekBar extends SeekBar {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final int min;
    private OnProgressChangedListener onProgressChangedListener;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only a plain number written on the view's own tag is read, with any fraction dropped,
        // unlike BubbleSeekBar, whose styleable reading also takes values from styles.
        min = attrs == null ? 0 : (int) attrs.getAttributeFloatValue(APP_NS, "bsb_min", 0);
        int max = attrs == null ? 100 : (int) attrs.getAttributeFloatValue(APP_NS, "bsb_max", 100);
        setMax(max - min);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (onProgressChangedListener != null) {
                    // progressFloat is just the whole-number progress here, unlike BubbleSeekBar,
                    // which passes its exact float value.
                    onProgressChangedListener.onProgressChanged(BubbleSeekBar.this, min + progress, min + progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (onProgressChangedListener != null) {
                    int progress = min + getProgress();
                    onProgressChangedListener.getProgressOnActionUp(BubbleSeekBar.this, progress, progress);
                    onProgressChangedListener.getProgressOnFinally(BubbleSeekBar.this, progress, progress, true);
                }
            }
        });
    }

    /**
     * Progress in the bar's own range (bsb_min to bsb_max).
     */
    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress - min);
    }

    public void setOnProgressChangedListener(OnProgressChangedListener onProgressChangedListener) {
        this.onProgressChangedListener = onProgressChangedListener;
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }
}
