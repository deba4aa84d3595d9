/*
 * Compound row widget that inflates a title, a right-hand description, a right arrow and a badge
 * into itself, then applies values read from XML attributes. Both constructors call
 * parseAttributes, which sets color defaults, copies each attribute present in XML into a field,
 * recycles the TypedArray and hands off to setupViews. setupViews binds the child views and pushes
 * every field through the public setters, which return this so calls can be chained. The setters
 * need the views bound: onDetachedFromWindow unbinds them and onAttachedToWindow binds them again.
 */
package com.jalrebex.waimai.staffnew.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalrebex.waimai.staffnew.R;

public class CommonTitleDescLayout extends FrameLayout {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_desc)
    TextView tvRightDesc;
    @BindView(R.id.iv_right_arrow)
    ImageView ivRightArrow;
    @BindView(R.id.iv_badge)
    ImageView ivBadge;

    /**
     * Non-null while the child view fields are bound; the attach and detach callbacks test it so
     * they bind or unbind only once.
     */
    private Unbinder unbinder;

    public CommonTitleDescLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttributes(context, attrs);
    }

    public CommonTitleDescLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttributes(context, attrs);
    }

    private void parseAttributes(final Context context, AttributeSet attrs) {
        // Inflating with this as parent attaches the layout and returns this, so view is the
        // widget itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_common_title_desc, this);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleDescLayout);
        final int attributeCount = typedArray.getIndexCount();
        // Colors need defaults before the loop because it only visits attributes present in XML;
        // sizes are left at 0 and filled in later by setupViews.
        titleColor = getResources().getColor(R.color.color_3B3B4D);
        rightDescColor = getResources().getColor(R.color.color_93939D);
        // styleable indices of CommonTitleDescLayout
        for (int i = 0; i < attributeCount; i++) {
            // Only attributes actually set in XML are visited. Fields for absent attributes keep
            // the defaults set above, or Java defaults (null, 0, false) otherwise.
            int attrIndex = typedArray.getIndex(i);
            if (attrIndex == 7) {
                title = typedArray.getString(attrIndex);
            } else if (attrIndex == 8) {
                titleColor = typedArray.getColor(attrIndex, getResources().getColor(R.color.color_3B3B4D));
            } else if (attrIndex == 9) {
                // getDimension returns pixels, for example 16sp at a scale of 3 gives 48, which
                // matches the pixel unit that setTitleSize uses.
                titleSize = typedArray.getDimension(attrIndex, 14);
            } else if (attrIndex == 0) {
                rightDesc = typedArray.getString(attrIndex);
            } else if (attrIndex == 1) {
                rightDescColor = typedArray.getColor(attrIndex, getResources().getColor(R.color.color_93939D));
            } else if (attrIndex == 2) {
                rightDescSize = typedArray.getDimension(attrIndex, 12);
            } else if (attrIndex == 6) {
                rightArrowVisible = typedArray.getBoolean(attrIndex, false);
            } else if (attrIndex == 4) {
                // When the attribute is absent the id stays 0, which keeps the arrow hidden in
                // setupViews however rightArrowVisible is set.
                rightArrowResId = typedArray.getResourceId(attrIndex, R.mipmap.ic_arrow_right);
            } else if (attrIndex == 5) {
                badgeVisible = typedArray.getBoolean(attrIndex, false);
            } else if (attrIndex == 3) {
                badgeResId = typedArray.getResourceId(attrIndex, 0);
            }
        }
        // All values are already copied into fields, so setupViews no longer needs the TypedArray.
        typedArray.recycle();
        setupViews(view);
    }

    private void setupViews(View view) {
        // Since view is this widget, binding it fills these fields and keeps the Unbinder for the
        // detach callback.
        unbinder = ButterKnife.bind(view);
        setTitle(title);
        // A size of 0 means no size attribute was given; the child's current text size in pixels
        // is then reapplied so the field holds a real value.
        setTitleSize(titleSize != 0 ? titleSize : tvTitle.getTextSize());
        setTitleColor(titleColor);
        setRightDesc(rightDesc);
        setRightDescSize(rightDescSize != 0 ? rightDescSize : tvRightDesc.getTextSize());
        setRightDescColor(rightDescColor);

        setBadgeImage(badgeResId);
        // The badge shows only when both an image id and badgeVisible were given; the arrow below
        // follows the same rule.
        setBadgeVisible(badgeResId != 0 && badgeVisible);
        setRightArrowImage(rightArrowResId);
        setRightArrowVisible(rightArrowResId != 0 && rightArrowVisible);
    }

    private String title;
    private int titleColor;
    private float titleSize;

    private String rightDesc;
    private int rightDescColor;
    private float rightDescSize;

    private boolean badgeVisible;
    private int badgeResId;

    private boolean rightArrowVisible;
    private int rightArrowResId;

    public CommonTitleDescLayout setTitle(String title) {
        this.title = title;
        tvTitle.setText(title);
        return this;
    }

    public CommonTitleDescLayout setTitleSize(float titleSize) {
        this.titleSize = titleSize;
        // The size is taken in pixels.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        return this;
    }

    public CommonTitleDescLayout setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        tvTitle.setTextColor(titleColor);
        return this;
    }

    public CommonTitleDescLayout setRightDesc(String rightDesc) {
        this.rightDesc = rightDesc;
        tvRightDesc.setText(rightDesc);
        return this;
    }

    public CommonTitleDescLayout setRightDescSize(float rightDescSize) {
        this.rightDescSize = rightDescSize;
        tvRightDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightDescSize);
        return this;
    }

    public CommonTitleDescLayout setRightDescColor(int rightDescColor) {
        this.rightDescColor = rightDescColor;
        tvRightDesc.setTextColor(rightDescColor);
        return this;
    }

    /**
     * Does not update badgeResId, which only setupViews reads.
     */
    public CommonTitleDescLayout setBadgeImage(int badgeResId) {
        ivBadge.setImageResource(badgeResId);
        return this;
    }

    /**
     * GONE, unlike INVISIBLE, also takes the badge out of layout.
     */
    public CommonTitleDescLayout setBadgeVisible(boolean visible) {
        ivBadge.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public CommonTitleDescLayout setRightArrowImage(int rightArrowResId) {
        ivRightArrow.setImageResource(rightArrowResId);
        return this;
    }

    public CommonTitleDescLayout setRightArrowVisible(boolean visible) {
        ivRightArrow.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After a detach has cleared the bindings, binding this again restores the view fields so
        // setters work once the widget is back in a window; on first attach unbinder is already
        // set and nothing happens.
        if(null == unbinder){
            unbinder = ButterKnife.bind(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unbinding nulls the bound views, so no setter may run while the view is detached.
        if(null != unbinder){
            unbinder.unbind();
            unbinder = null;
        }
    }
}
