/*
 * Builds a reusable top bar by inflating a fixed layout into this FrameLayout, then applies
 * optional XML attributes for title, title color, back icon, background drawable and a right-hand
 * icon and text. The child views are looked up once in the constructor, and every setter and
 * getter works on them. Back clicks go to a registered TopbarOptListener, or else close the
 * Activity the back view belongs to.
 */
package com.valdavel.framework.widget.layout;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valdavel.framework.R;

public class TopbarLayout extends FrameLayout implements View.OnClickListener {
    public TextView titleView;
    public TextView rightTextView;
    public ImageView backImageView;
    public View rightContainer;
    public View topBarView;
    public ImageView rightImageView;
    /**
     * Null until setTopbarOptListener is called, and it can be reset to null to restore the
     * default back behavior.
     */
    private TopbarOptListener optListener;

    public TopbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.TRANSPARENT);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing true attaches the inflated children directly to this view, so v is this layout
        // and all later lookups search its subtree.
        View v = layoutInflater.inflate(R.layout.common_topbar_view, this, true);
        titleView = v.findViewById(R.id.common_tv_topbar_title);
        rightTextView = v.findViewById(R.id.common_tv_topbar_right);

        backImageView = v.findViewById(R.id.common_iv_topbar_back);
        topBarView = v.findViewById(R.id.common_rl_topbar);

        rightContainer = v.findViewById(R.id.common_rl_topbar_right);
        rightImageView = rightContainer.findViewById(R.id.common_iv_topbar_right);

        v.findViewById(R.id.common_iv_topbar_back).setOnClickListener(this);

        // Each attribute below defaults to 0 or null when absent, and every apply step treats
        // those values as unset.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TopbarLayout);
        String title = typedArray.getString(R.styleable.TopbarLayout_topbar_title_text);
        int backPicSrc = typedArray.getResourceId(R.styleable.TopbarLayout_topbar_back_pic_src, 0);
        int topBarBackgroundColor = typedArray.getResourceId(R.styleable.TopbarLayout_topbar_background, 0);
        int rightPicSrc = typedArray.getResourceId(R.styleable.TopbarLayout_topbar_right_pic_src, 0);

        String rightText = typedArray.getString(R.styleable.TopbarLayout_topbar_right_text);

        // A color whose int value is 0 (fully transparent black) cannot be told apart from an
        // absent attribute, so it is never applied.
        int titleColor = typedArray.getColor(R.styleable.TopbarLayout_topbar_title_color, 0);
        if (titleColor != 0) {
            titleView.setTextColor(titleColor);
        }
        // The right container is shown only when a right icon is given; right text alone does not
        // change its visibility.
        if (rightPicSrc > 0) {
            rightContainer.setVisibility(View.VISIBLE);
            rightImageView.setImageResource(rightPicSrc);
        }

        if (!TextUtils.isEmpty(rightText)) {
            rightTextView.setText(rightText);
        }

        // These setters run after the views are bound, and recycle comes last because the
        // TypedArray must not be read once it is returned.
        setTitle(title);
        setBackImage(backPicSrc);
        setTopBarBackgroundColor(topBarBackgroundColor);
        typedArray.recycle();
    }


    /**
     * An empty or null title leaves the existing text unchanged rather than clearing it.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title))
            titleView.setText(title);
    }

    public void setBackImage(int pic) {
        if (pic > 0) {
            backImageView.setImageResource(pic);
        }
    }


    /**
     * The argument is a drawable resource id, not a color value, because it is resolved with
     * ContextCompat.getDrawable; 0 means no change.
     */
    public void setTopBarBackgroundColor(int color) {
        if (color > 0) {
            topBarView.setBackground(ContextCompat.getDrawable(getContext(), color));
        }
    }


    /**
     * Returns an empty string if no title has been set.
     */
    public String getTitle() {
        return titleView.getText().toString();
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    // Back button: delegate to the listener if set, otherwise close the hosting activity.
    @Override
    public void onClick(View v) {
        // This check is needed because this class is registered only on the back view, yet onClick
        // receives the clicked view.
        if (R.id.common_iv_topbar_back == v.getId()) {
            if (optListener != null) {
                optListener.onBackClick();
            } else {
                Activity activity = ((Activity)v.getContext());
                if (activity != null){
                    activity.finish();
                }
            }
        }
    }

    /**
     * Overrides the visibility the constructor chose from topbar_right_pic_src.
     */
    public void showRightView() {
        rightContainer.setVisibility(View.VISIBLE);
    }

    public void hideRightView() {
        rightContainer.setVisibility(View.GONE);
    }

    public ImageView getTobarRightImg() {
        return rightImageView;
    }

    public View getTobarRightView() {
        return rightContainer;
    }

    public void setTopbarOptListener(TopbarOptListener optListener){
        this.optListener = optListener;
    }

    public interface TopbarOptListener{
        void onBackClick();
    }
}
