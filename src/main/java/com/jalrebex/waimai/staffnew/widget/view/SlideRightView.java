/*
 * Implements a slide-to-unlock control: a thumb image is dragged rightward across a track inflated
 * from a layout into this RelativeLayout. Touch listeners on the slide region and on the thumb
 * share the same drag fields. Each move shifts the thumb by the change in its margins, while the
 * slide region's left margin follows the total distance and the hint text fades out. On release
 * the drag snaps to the right end if it passed 40% of the track width, which marks the view
 * unlocked and calls the SlideCallBack if one is set. Otherwise it snaps back to the left and
 * clears the drag state. resetView returns the view to its locked start.
 */
package com.jalrebex.waimai.staffnew.widget.view;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.ixrotix.panda.android.lib.tool.DensityUtils;

import app.image.DefaultManagerProvider;
import app.res.ColorRes2;
import app.res.LayoutIds;
import app.res.StyleableIds;
import app.res.ViewIds;

/**
 * 右滑解锁的View,需要写这个回调,解锁成功拖到右边的时候会执行这个回调
 */
public class SlideRightView extends RelativeLayout {

    private static final String TAG = "SlideRightView";
    /**
     * Milliseconds for the snap to the right end; the constant below times the snap back to the
     * left.
     */
    private static final long DEAFULT_DURATIN_LONG = 10;

    //动画时长
    private static final long DEAFULT_DURATIN_SHORT = 10;
    /**
     * Held per instance. It is overwritten with 40% of the root width once the view is laid
     * out, and again when a drag starts.
     */
    private int DISTANCE_LIMIT = 600;
    protected Context mContext;
    /**
     * Fraction of the root width that a drag must exceed on release to unlock; with a 1000 px root
     * the limit becomes 400 px.
     */
    private static float THRESHOLD = 0.40f;
    private RelativeLayout rlRoot;
    private RelativeLayout rlSlide;
    private ImageView ivSlide;
    private TextView tvHint;
    private TextView tvRight;
    /**
     * Raw screen X of the last applied move, or of the down event; each applied move shifts the
     * thumb margins by the change since this value.
     */
    private int mLastX;
    /**
     * 已经滑动的长度
     */
    private int mSlidedDistance;
    /**
     * Set only when the snap to the right finishes; while it is true, a down event on either
     * listener returns false, so no drag starts.
     */
    private boolean mIsUnLocked;

    private SlideCallBack mCallBack;

    /**
     * Thumb width measured after the first layout; it stays zero until the runnable posted in
     * initView has run.
     */
    private int slideImageViewWidth;

    /**
     * 按下的时候记录初始位置
     */
    private int mActionDownX;

    public SlideRightView(Context context) {
        this(context, null);
    }

    public SlideRightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView(context, attrs);
    }

    /**
     * 改变透明度
     */
    private void resetTextViewAlpha(int distance) {
        // Fades the hint linearly to transparent as the drag nears the unlock limit: with a limit
        // of 400, a distance of 100 gives alpha 0.75, and any distance of 400 or more gives 0.
        if (Math.abs(distance) >= Math.abs(DISTANCE_LIMIT)) {
            tvHint.setAlpha(0.0f);
        } else {
            tvHint.setAlpha(1.0f - Math.abs(distance) * 1.0f / Math.abs(DISTANCE_LIMIT));
        }
    }

    /**
     * 滚动到最左边
     *
     * @param view
     */
    private void scrollToLeft(final View view) {
        ViewGroup.MarginLayoutParams marginLayoutParams = ((MarginLayoutParams) view.getLayoutParams());
        // translationX is added to the layout position, which already includes the margin gained
        // by dragging, so subtracting leftMargin puts the thumb 6 dp from its container's left
        // edge however far it was dragged.
        this.ivSlide.animate().translationX(-marginLayoutParams.leftMargin + DensityUtils.dpToPx(3) * 2).setInterpolator(new AccelerateInterpolator()).setDuration(DEAFULT_DURATIN_SHORT).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Once the thumb arrives, the slide region, hint, distance and lock flag are
                // reset, so the next drag starts from zero and is accepted.
                setLeftMargin(0);
                rlSlide.setAlpha(1f);
                mSlidedDistance = 0;
                tvHint.setAlpha(1);
                mIsUnLocked = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * 滚动到最右边
     *
     * @param view
     */
    private void scrollToRight(final View view) {
        ViewGroup.MarginLayoutParams marginLayoutParams = ((MarginLayoutParams) view.getLayoutParams());
        // Targets the thumb's right edge 5 dp inside the root's right edge, the same end point at
        // which ACTION_MOVE stops following the finger.
        this.ivSlide.animate().translationX(-marginLayoutParams.leftMargin + rlRoot.getWidth() - this.slideImageViewWidth - DensityUtils.dpToPx(5)).setInterpolator(new AccelerateInterpolator()).setDuration(DEAFULT_DURATIN_LONG).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The slide region is pushed to the full root width, the hint is hidden and the
                // unlocked flag is set before the callback runs.
                setLeftMargin(rlRoot.getWidth());
                mSlidedDistance = 0;
                tvHint.setAlpha(0);
                mIsUnLocked = true;
                if (SlideRightView.this.mCallBack != null)
                    SlideRightView.this.mCallBack.onSuccess();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * 设置左距离
     *
     * @param leftMargin
     */
    private void setLeftMargin(int leftMargin) {
        LayoutParams rlp = (LayoutParams) rlSlide.getLayoutParams();
        // Takes the absolute value, so a negative argument still yields a rightward margin.
        rlp.leftMargin = Math.abs(leftMargin);
        rlSlide.setLayoutParams(rlp);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs for every event that reaches this view, so a scrolling parent cannot take over a
        // horizontal drag part-way through.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    protected void initView(Context context, AttributeSet attrs) {
        // Reads whether the hint should be inset past the thumb (default true) and the hint color,
        // which falls back to a color resource.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.SlideRightView);
        boolean contentCenterMargin = typedArray.getBoolean(StyleableIds.SlideRightView_content_center_margin, true);
        int slideTextColor = typedArray.getColor(StyleableIds.SlideRightView_slide_textColor, ContextCompat.getColor(context, ColorRes2.c_1a1a1a));
        typedArray.recycle();

        // With attachToRoot true the returned view is this layout, so the lookups below search the
        // inflated children.
        View view = LayoutInflater.from(mContext).inflate(LayoutIds.view_slide_right, this, true);
        rlRoot = view.findViewById(ViewIds.rl_root);
        rlSlide = view.findViewById(ViewIds.rl_slide);
        ivSlide = view.findViewById(ViewIds.iv_slide);
        tvHint = view.findViewById(ViewIds.tv_hint);
        tvRight = view.findViewById(ViewIds.tv_right);

        tvHint.setTextColor(slideTextColor);

        //设置左右的距离
        ivSlide.post(() -> {
            // Runs after the first layout pass, when the thumb and root have real widths: the
            // thumb width is pinned in its params, and the unlock limit is set to 40% of the root
            // width.
            LayoutParams layoutParams = (LayoutParams) ivSlide.getLayoutParams();
            layoutParams.width = slideImageViewWidth = ivSlide.getWidth();
            ivSlide.setLayoutParams(layoutParams);
            DISTANCE_LIMIT = (int) (rlRoot.getWidth() * THRESHOLD);
            if (contentCenterMargin) {
                // The hint's margins are changed in place so the hint starts 10 dp past the thumb
                // and ends 10 dp before the right edge.
                MarginLayoutParams marginLayoutParams = (MarginLayoutParams) tvHint.getLayoutParams();
                marginLayoutParams.setMargins(slideImageViewWidth + DensityUtils.dpToPx(10), 0, DensityUtils.dpToPx(10), 0);
            }
        });

        //滑动区域拦截父View的touch事件,处理自己的滑动事件,达到全区域都可以滑动的效果
        rlSlide.setOnTouchListener((v, event) -> {
            // Handles drags that start on the slide region; it moves the thumb's params, not its
            // own, and shares all drag fields with the thumb's listener below.
            int action = event.getAction();
            switch (action) {

                case MotionEvent.ACTION_DOWN:
                    // An unlocked view rejects the gesture, and returning false on the down event
                    // keeps the rest of this gesture from this listener.
                    if (mIsUnLocked) return false;
                    mLastX = (int) event.getRawX();
                    mActionDownX = (int) event.getRawX();
                    // The limit is recomputed at each down event, so a width change since the
                    // first layout is taken into account.
                    DISTANCE_LIMIT = (int) (rlRoot.getWidth() * THRESHOLD);
                    break;

                case MotionEvent.ACTION_MOVE:
                    // dis is the change since the last applied move, and mSlidedDistance is the
                    // total since the down event: a down at 100, a last applied move at 180 and a
                    // current x of 200 give dis 20 and a distance of 100.
                    int dis = (int) event.getRawX() - mLastX;
                    mSlidedDistance = (((int) event.getRawX()) - mActionDownX);

                    MarginLayoutParams layoutParams = (MarginLayoutParams) ivSlide.getLayoutParams();

                    int l = layoutParams.leftMargin;
                    int t = layoutParams.topMargin;
                    int r = layoutParams.rightMargin;
                    int b = layoutParams.bottomMargin;

                    // Past the right end the event is consumed without moving. mLastX is not
                    // updated on this or the next early return, so the next accepted move applies
                    // the whole change since the last applied one.
                    if (mSlidedDistance > rlRoot.getWidth() - slideImageViewWidth - DensityUtils.dpToPx(5))
                        return true;
                    l += dis;
                    r -= dis;
                    // A drag at or left of the start position is also consumed without moving the
                    // thumb.
                    if (mSlidedDistance <= 0) {
                        return true;
                    }
                    // Shifting the left margin by dis and the right margin by -dis moves the thumb
                    // without changing its width.
                    layoutParams.setMargins(l, t, r, b);
                    ivSlide.setLayoutParams(layoutParams);
                    resetTextViewAlpha(mSlidedDistance);
                    setLeftMargin(mSlidedDistance);
                    mLastX = (int) event.getRawX();
                    break;

                case MotionEvent.ACTION_UP:
                    // mSlidedDistance holds the total from the last move event, including moves
                    // rejected at either end; a tap with no move keeps its earlier value.
                    if (mSlidedDistance > DISTANCE_LIMIT) {
                        //最后滚动到最右边
                        scrollToRight(ivSlide);
                    } else {
                        //最后滚动到最左边
                        scrollToLeft(ivSlide);
                    }
                    break;
            }
            return true;
        });
        // Same handling as the slide region's listener, except the thumb moves its own params
        // through v.
        ivSlide.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {

                case MotionEvent.ACTION_DOWN:
                    if (mIsUnLocked) return false;
                    mLastX = (int) event.getRawX();
                    mActionDownX = (int) event.getRawX();
                    DISTANCE_LIMIT = (int) (rlRoot.getWidth() * THRESHOLD);
                    break;

                case MotionEvent.ACTION_MOVE:
                    int dis = (int) event.getRawX() - mLastX;
                    mSlidedDistance = (((int) event.getRawX()) - mActionDownX);

                    MarginLayoutParams layoutParams = (MarginLayoutParams) v.getLayoutParams();

                    int l = layoutParams.leftMargin;
                    int t = layoutParams.topMargin;
                    int r = layoutParams.rightMargin;
                    int b = layoutParams.bottomMargin;

                    if (mSlidedDistance > rlRoot.getWidth() - slideImageViewWidth - DensityUtils.dpToPx(5))
                        return true;
                    l += dis;
                    r -= dis;
                    if (mSlidedDistance <= 0) {
                        return true;
                    }
                    layoutParams.setMargins(l, t, r, b);
                    v.setLayoutParams(layoutParams);
                    resetTextViewAlpha(mSlidedDistance);
                    setLeftMargin(mSlidedDistance);
                    mLastX = (int) event.getRawX();
                    break;

                case MotionEvent.ACTION_UP:
                    if (mSlidedDistance > DISTANCE_LIMIT) {
                        //最后滚动到最右边
                        scrollToRight(v);
                    } else {
                        //最后滚动到最左边
                        scrollToLeft(v);
                    }
                    break;
            }
            return true;
        });
    }

    /**
     * 复位
     */
    public void resetView() {
        // The flag is cleared before animating, so a new drag is accepted even while the snap back
        // is running.
        mIsUnLocked = false;
        scrollToLeft(ivSlide);
    }

    /**
     * 设置图标背景
     *
     * @param resId
     */
    public void setSlideBackgroundResource(@DrawableRes int resId) {
        // Sets the background of the slide region, the part whose left margin follows the drag.
        rlSlide.setBackgroundResource(resId);
    }

    /**
     * 设置回调
     *
     * @param callBack
     */
    public void setSlideCallBack(SlideCallBack callBack) {
        // Only one callback is held; a later call replaces it, and null stops the unlock
        // notification.
        this.mCallBack = callBack;
    }

    /**
     * 设置文本内容
     *
     * @param text
     */
    public void setTextContent(String text) {
        tvHint.setText(text);
    }

    /**
     * 设置文本内容大小
     *
     * @param size
     */
    public void setTextContentSize(float size) {
        tvHint.setTextSize(size);
    }

    /**
     * 设置文本内容
     *
     * @param text
     */
    public void setTextRight(String text) {
        tvRight.setText(text);
    }

    /**
     * 设置回调图标
     *
     * @param resId
     */
    public void setThumbPic(@DrawableRes int resId) {
        // Loads the drawable into the thumb through the image loader bound to this view.
        DefaultManagerProvider.getInstance().forView(this).load(resId).into(ivSlide);
    }

    /**
     * 设置背景
     *
     * @param resId
     */
    public void setViewBackgroundResource(@DrawableRes int resId) {
        rlRoot.setBackgroundResource(resId);
    }

    /**
     * @描述: 接口回调
     * @包名字: com.jalrebex.waimai.staffnew.widget.view
     */
    public interface SlideCallBack {
        /**
         * 解锁成功
         */
        void onSuccess();
    }
}
