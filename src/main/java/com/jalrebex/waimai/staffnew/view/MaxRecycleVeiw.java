/*
 * A RecyclerView that measures its height with an effectively unbounded limit, so it reports the
 * full height of its content.
 */
package com.jalrebex.waimai.staffnew.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MaxRecycleVeiw extends RecyclerView {
    public MaxRecycleVeiw(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, because the top two
        // bits carry the mode. Any caller-supplied height limit is discarded.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE>>2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
