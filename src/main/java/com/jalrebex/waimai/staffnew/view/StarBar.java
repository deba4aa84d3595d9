/*
 * Draws a row of star icons whose filled part shows curProgress out of maxProgress, and can
 * optionally let touch set that value. Sizes, count, images and starting progress are read from
 * the RatingBar styleable. The filled image is turned into a bitmap shader, so onDraw paints full
 * or partial stars as plain rectangles over the empty drawables. Progress changes made after
 * construction go through setCurProgress, which caps the value, notifies the listener and redraws.
 */
package com.jalrebex.waimai.staffnew.view;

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

import com.jalrebex.waimai.staffnew.R;

/**
 * 自定义ratingbar,可以精确显示评星等级
 */

public class StarBar extends View {
    private int starSpacing = 0;
    /**
     * Width and height in pixels of every star, and also the size of the rasterized fill bitmap.
     */
    private int starSize;
    private int starCount = 5;
    private Drawable starDrawable;
    /**
     * The filled star rasterized at starSize. It is only used through the paint's shader.
     */
    private Bitmap starBitmap;
    private Paint paint;
    /**
     * 当前进度
     */
    private int curProgress = 0;
    /**
     * 最大进度
     */
    private int maxProgress = 100;
    /**
     * 是否允许触控评分
     */
    private boolean touchEnabled;

    private OnStarChangeListener onStarChangeListener;

    public StarBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public StarBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    /**
     * The order matters: initPaint needs starBitmap, which loadAttributes creates.
     */
    private void init(Context context, AttributeSet attrs) {
        setClickable(true);
        loadAttributes(context, attrs);
        initPaint();
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);
        starSpacing = (int) typedArray.getDimension(R.styleable.RatingBar_starDistance, 0f);
        starSize = (int) typedArray.getDimension(R.styleable.RatingBar_starSize, 20f);
        starCount = typedArray.getInteger(R.styleable.RatingBar_starCount, 5);
        starDrawable = typedArray.getDrawable(R.styleable.RatingBar_starEmpty);
        // starSize must already be read, because drawableToBitmap sizes the bitmap with it.
        starBitmap = drawableToBitmap(typedArray.getDrawable(R.styleable.RatingBar_starFill));
        curProgress = typedArray.getInt(R.styleable.RatingBar_curProgress, 0);
        maxProgress = typedArray.getInt(R.styleable.RatingBar_maxProgress, 100);
        touchEnabled = typedArray.getBoolean(R.styleable.RatingBar_isAllowOnTouch, false);
        typedArray.recycle();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        if (starBitmap != null) {
            // Shader coordinates follow the canvas transform, so after each translate, a rectangle
            // drawn from the origin reveals the star bitmap again.
            BitmapShader bitmapShader = new BitmapShader(starBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint.setShader(bitmapShader);
        }
    }

    /**
     * 设置当前进度
     *
     * @param curProgress 当前进度
     */
    public void setCurProgress(int curProgress) {
        // Only the upper bound is capped; for example, 130 with a max of 100 becomes 100. Values
        // below zero are kept. The listener receives the capped value.
        this.curProgress = curProgress;
        if (curProgress > maxProgress) {
            this.curProgress = maxProgress;
        }
        if (onStarChangeListener != null) {
            onStarChangeListener.onProgressChanged(this.curProgress);
        }
        invalidate();
    }

    public void setCurStarCount(int starCount) {
        if (starCount > this.starCount) {
            starCount = this.starCount;
        }
        // The star count is converted to progress. For example, with 3 stars out of 5 and a max of
        // 100: 3 * 100 / 5 = 60.
        int curProgress = (int) (starCount * maxProgress * 1f / this.starCount);
        setCurProgress(curProgress);
    }

    /**
     * 获取当前进度
     *
     * @return 当前进度
     */
    public int getCurProgress() {
        return curProgress;
    }

    public int getStarCount() {
        // Each star covers maxProgress / starCount units, using integer division, and a partial
        // star counts as a whole one. For example, progress 50 with 20 per star gives 2 with a
        // remainder of 10, so 3 is returned, capped at starCount.
        int mod = curProgress % (maxProgress / starCount);
        int starCount = curProgress / (maxProgress / this.starCount);
        if (mod != 0) {
            starCount++;
        }
        starCount = starCount > this.starCount ? this.starCount : starCount;
        return starCount;
    }

    public void setOnStarChangeListener(OnStarChangeListener onStarChangeListener) {
        this.onStarChangeListener = onStarChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width is the stars plus the gaps between them, and the parent's specs are ignored. For
        // example, 5 stars of 20 with spacing 4 give 5 * 20 + 4 * 4 = 116.
        setMeasuredDimension(starSize * starCount + starSpacing * (starCount - 1), starSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without both images nothing is drawn, not even the empty stars.
        if (starBitmap == null || starDrawable == null) {
            return;
        }
        for (int i = 0; i < starCount; i++) {
            // Star i sits at x = i * (starSpacing + starSize).
            starDrawable.setBounds(i * (starSpacing + starSize), 0, i * (starSpacing + starSize) + starSize, starSize);
            starDrawable.draw(canvas);
        }
        float curProgress = this.curProgress > maxProgress ? maxProgress : this.curProgress;
        int eachScoreProgress = maxProgress / starCount;//每一个星对应的提升幅度；
        float starCount = curProgress / (float) eachScoreProgress;
        // Any fraction is shown as a half star. For example, 47 / 20 = 2.35 becomes 2.5, so the
        // partial width computed below is always half a star.
        if (starCount % 1 != 0f) {
            starCount = (float) ((int) starCount + 0.5);
        }
        // The first star is painted full at the origin, and each later star shifts the canvas by
        // one slot. For 2.5, the loop runs once for star two, then half of star three is painted.
        if (starCount > 1) {
            float progressOutStar = 0f;
            canvas.drawRect(0, 0, starSize, starSize, paint);
            float curStarCount = starCount;
            int wholeStar = (int) curStarCount;
            curStarCount = curStarCount - wholeStar;
            if (curStarCount != 0) {
                for (int i = 1; i < starCount - 1; i++) {
                    canvas.translate(starSpacing + starSize, 0);
                    canvas.drawRect(0, 0, starSize, starSize, paint);
                }
                progressOutStar = starSize * (Math.round(curStarCount * 10) * 1f / 10);//小数，精确到一位；
                canvas.translate(starSpacing + starSize, 0);
                canvas.drawRect(0, 0, progressOutStar, starSize, paint);
            } else {
                // For a whole count such as 3, the loop paints stars two and three.
                for (int i = 1; i < starCount; i++) {
                    canvas.translate(starSpacing + starSize, 0);
                    canvas.drawRect(0, 0, starSize, starSize, paint);
                }
            }
        } else {
            // A count of 1 or less covers that fraction of the first star; for example, 0.5 gives
            // half a star and 0 paints nothing.
            canvas.drawRect(0, 0, starSize * starCount, starSize, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When touch rating is off, the default View handling applies, since the view is
        // clickable.
        if (!touchEnabled) {
            return super.onTouchEvent(event);
        } else {
            return handleTouch(event);
        }
    }

    private boolean handleTouch(MotionEvent event) {
        int curX = (int) event.getX();
        // x is clamped into [0, measured width], so drags outside the view map to the ends.
        curX = curX < 0 ? 0 : curX;
        curX = curX > getMeasuredWidth() ? getMeasuredWidth() : curX;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The touch position is scaled to progress, then rounded up to a whole star. For
                // example, width 116, x 58 and max 100 give 50, which becomes 3 stars of 20, so
                // progress is 60.
                float curSize = (curX * 1f / (getMeasuredWidth() * 1f)) * maxProgress;
                int curProgress = (int) curSize;
                int curEachProgress = maxProgress / starCount;
                int curStarCount = curProgress / curEachProgress;
                if (curProgress % curEachProgress != 0) {
                    curStarCount++;
                }
                curProgress = curStarCount * curEachProgress;
                setCurProgress(curProgress);
                break;
            default:
                break;
        }
        invalidate();
        // Every event is consumed, so the following MOVE events keep arriving.
        return true;
    }

    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // The drawable is stretched onto a starSize square bitmap.
        Bitmap bitmap = Bitmap.createBitmap(starSize, starSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, starSize, starSize);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Called with the capped progress each time setCurProgress runs.
     */
    public interface OnStarChangeListener {
        void onProgressChanged(float progress);
    }
}
