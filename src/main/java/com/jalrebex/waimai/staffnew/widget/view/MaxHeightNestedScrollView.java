/*
 * A NestedScrollView whose height is capped by a maxHeight attribute or setter. At 0 or below, it
 * measures like a plain NestedScrollView.
 */
package com.jalrebex.waimai.staffnew.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import app.res.StyleableIds;

public class MaxHeightNestedScrollView extends NestedScrollView {

    /**
     * The -1 start value is always overwritten in init, either by the attribute in pixels or by 0
     * when the attribute is absent.
     */
    private int maxHeight = -1;

    public MaxHeightNestedScrollView(@NonNull Context context) {
        this(context, null, 0);
    }

    public MaxHeightNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                StyleableIds.MaxHeightNestedScrollView, defStyleAttr, 0);
        maxHeight = typedArray.getDimensionPixelSize(StyleableIds.MaxHeightNestedScrollView_maxHeight, 0);
        typedArray.recycle();
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            // The parent's height spec is replaced, not narrowed. With maxHeight 500 and an exact
            // 300 from the parent, the view is measured with at most 500.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * No layout is requested here, so the new cap applies only at the next measure pass.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }
}
