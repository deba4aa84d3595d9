/*
 * Draws a row of rating stars and keeps a progress value out of a maximum, mapped onto a set
 * number of stars. Empty stars are drawn from a drawable, and the filled part is painted with a
 * shader built from the filled-star bitmap, with any fraction of a star shown as half a star.
 * Layout attributes supply sizes, counts, both images and the start progress. When touch is
 * enabled, the touch x position is mapped to progress rounded up to a whole star. Touch and
 * setCurStarCount both go through setCurProgress, which caps the value, notifies the listener and
 * redraws.
 */
package com.jalrebex.waimai.staffnew.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import app.res.StyleableIds;

public class StarBar extends View {

    private Paint paint;
    private Drawable starEmptyDrawable;
    private Bitmap starFillBitmap;
    private OnStarChangeListener onStarChangeListener;
    private int starSize;
    /**
     * Gap in pixels between neighbouring stars; each star starts (starDistance + starSize) after
     * the previous one.
     */
    private int starDistance = 0;
    private int mMaxStarCount = 5;
    private int mCurProgress = 0;
    /**
     * Progress is kept on this scale, not in stars; each star covers mMaxProgress / mMaxStarCount
     * of it by integer division, which is 20 with the defaults.
     */
    private int mMaxProgress = 100;
    /**
     * When false, touches go to the default View handling, and the rating cannot be changed by
     * hand.
     */
    private boolean isAllowOnTouch;

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, @Nullable AttributeSet attrs) {
        // The three-argument constructor already calls init, and this one calls it again,
        // re-reading the attributes and rebuilding the paint.
        this(context, attrs, 0);
        init(context, attrs);
    }

    public StarBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // Renders the drawable into a square of starSize pixels, so starSize must be read before
        // this is called.
        int width = starSize;
        int height = starSize;
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    private void init(Context context, AttributeSet attrs) {
        setClickable(true);
        initParam(context, attrs);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        if (starFillBitmap != null) {
            // The shader works in the canvas's local coordinates, so after each canvas translate
            // in onDraw the filled bitmap lines up with the next star's square.
            Shader shader = new BitmapShader(starFillBitmap, Shader.TileMode.CLAMP,
                    Shader.TileMode.CLAMP);
            paint.setShader(shader);
        }
    }

    private void initParam(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.RatingBar);
        starDistance = ((int) typedArray.getDimension(StyleableIds.RatingBar_starDistance, 0));
        // The star size is read before the fill drawable because drawableToBitmap sizes its bitmap
        // from it.
        starSize = ((int) typedArray.getDimension(StyleableIds.RatingBar_starSize, 20));
        mMaxStarCount = (typedArray.getInteger(StyleableIds.RatingBar_starCount, 5));
        starEmptyDrawable = typedArray.getDrawable(StyleableIds.RatingBar_starEmpty);
        starFillBitmap = drawableToBitmap(typedArray.getDrawable(StyleableIds.RatingBar_starFill));
        mCurProgress = (typedArray.getInt(StyleableIds.RatingBar_curProgress, 0));
        mMaxProgress = (typedArray.getInt(StyleableIds.RatingBar_maxProgress, 100));
        isAllowOnTouch = (typedArray.getBoolean(StyleableIds.RatingBar_isAllowOnTouch, false));

        typedArray.recycle();
    }

    private boolean onTouchStar(MotionEvent event) {
        int touchX;
        // X is clamped to the measured width, so a drag past either end gives 0 or full progress.
        if ((touchX = (int) event.getX()) < 0) {
            touchX = 0;
        }
        if (touchX > this.getMeasuredWidth()) {
            touchX = this.getMeasuredWidth();
        }
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The touch fraction is scaled to progress and rounded up to a whole star: a width
                // of 200, a max of 100 and 5 stars give a step of 20, and x = 90 becomes 45, then
                // 3 stars, then 60.
                float curStarCount = touchX * 1.0f / (this.getMeasuredWidth() * 1.0f);
                int curProgress = (int) (curStarCount * mMaxProgress);
                int divText = mMaxProgress / mMaxStarCount;
                // 向上取整到整颗星
                int starCount = curProgress / divText;
                if (curProgress % divText != 0) {
                    starCount = starCount + 1;
                }
                setCurProgress(starCount * divText);
                break;
            case MotionEvent.ACTION_UP:
            default:
                break;
        }
        // Redraws on every touch event, including up, which changes nothing.
        invalidate();
        return true;
    }

    public int getCurProgress() {
        return mCurProgress;
    }

    /**
     * Rounds progress up to whole stars and caps at the star count; 45 of 100 with 5 stars gives
     * 3.
     */
    public int getStarCount() {
        int curProgress = mCurProgress;
        int curStarCount;
        int maxProgress = mMaxProgress;
        int maxStarCount = mMaxStarCount;
        int divText = maxProgress / maxStarCount;
        curStarCount = curProgress / divText;
        if (curProgress % divText != 0) {
            curStarCount++;
        }
        return curStarCount <= maxStarCount ? curStarCount : maxStarCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn, not even the empty stars, unless both images were supplied.
        if (starFillBitmap == null || starEmptyDrawable == null)
            return;

        for (int i = 0; i < mMaxStarCount; i++) {
            starEmptyDrawable.setBounds((starDistance + starSize) * i, 0, (starDistance + starSize) * i + starSize, starSize);
            starEmptyDrawable.draw(canvas);
        }
        float curProgress = mCurProgress > mMaxProgress ? mMaxProgress : mCurProgress;
        // Star count from progress: 50 of 100 over 5 stars gives 2.5, and any fraction, such as
        // 2.25 from 45, becomes a half star.
        float starCount = curProgress / (mMaxProgress / mMaxStarCount);
        // 非整数星数按半颗星处理
        if (starCount % 1 != 0) {
            starCount = (int) starCount + 0.5f;
        }

        // The first star is drawn at the origin, then the canvas moves one step per further star;
        // for 2.5 the loop draws the second star and the last rect draws half of the third.
        if (starCount > 1) {
            canvas.drawRect(0f, 0f, starSize, starSize, paint);
            if (starCount - (int) starCount == 0) {
                for (int i = 1; i < starCount; i++) {
                    canvas.translate(starDistance + starSize, 0);
                    canvas.drawRect(0f, 0f, starSize, starSize, paint);
                }
            } else {
                for (int i = 1; i < starCount - 1; i++) {
                    canvas.translate(starDistance + starSize, 0);
                    canvas.drawRect(0f, 0f, starSize, starSize, paint);
                }
                canvas.translate(starDistance + starSize, 0);
                // Rounds the fraction to one decimal, which is 0.5 after the step above, so the
                // last rect is half a star wide.
                canvas.drawRect(0, 0, starSize * (Math.round(((starCount - (int) starCount) * 10)) * 1.0f / 10), starSize, paint);
            }
        } else {
            // At one star or less a single rect is scaled: 1 draws a full star, 0.5 draws half the
            // first star and 0 draws nothing.
            canvas.drawRect(0f, 0f, starSize * starCount, starSize, paint);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the parent's constraints: 5 stars of 20 px with a 4 px gap measure 116 by 20.
        setMeasuredDimension(starSize * mMaxStarCount + starDistance * (mMaxStarCount - 1), starSize);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isAllowOnTouch)
            return super.onTouchEvent(event);
        else
            return onTouchStar(event);
    }

    public void setCurProgress(int curProgress) {
        // Caps only at the maximum; the listener is called every time, even when the value is
        // unchanged.
        mCurProgress = curProgress;
        if (mCurProgress > mMaxProgress)
            mCurProgress = mMaxProgress;
        if (onStarChangeListener != null)
            onStarChangeListener.onStarChange(mCurProgress);
        invalidate();
    }

    public void setCurStarCount(int starCount) {
        float curProgress;
        if (starCount > mMaxStarCount) {
            starCount = mMaxStarCount;
        }
        // Converts stars to progress and truncates: 3 of 5 stars on a 100 scale gives 60.
        curProgress = starCount * mMaxProgress * 1.0f / mMaxStarCount;
        setCurProgress((int) curProgress);
    }

    public void setOnStarChangeListener(OnStarChangeListener onStarChangeListener) {
        this.onStarChangeListener = onStarChangeListener;
    }

    public interface OnStarChangeListener {
        /**
         * Receives the progress value, not a star count.
         */
        void onStarChange(float progress);
    }
}
