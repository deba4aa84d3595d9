/*
 * A RecyclerView that caps its measured height at maxHeight pixels whenever that value is
 * positive.
 */
package com.jalrebex.waimai.staffnew.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import app.res.StyleableIds;

public class MaxHeightRecyclerView extends RecyclerView {

    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        // This constructor reads no attributes, so maxHeight stays 0 and the height isn't capped.
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray attributeArray = context.obtainStyledAttributes(attrs, StyleableIds.MaxHeightRecyclerView);
        // getLayoutDimension yields pixels, or the negative match_parent and wrap_content
        // constants. Those fail the positive check and leave the height uncapped. The current 0 is
        // the default when the attribute is absent.
        this.maxHeight = attributeArray.getLayoutDimension(StyleableIds.MaxHeightRecyclerView_maxRvHeight, maxHeight);
        attributeArray.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (maxHeight > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        // Requests a layout so the new cap takes effect right away.
        requestLayout();
    }
}
