/*
 * A RecyclerView that ignores its parent's height limit and measures tall enough for all of its
 * content, as needed when it sits inside another scrolling container.
 */
package com.jalrebex.waimai.staffnew.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

@Deprecated
public class MaxRecycleVeiw extends RecyclerView {

    public MaxRecycleVeiw(@NonNull Context context) {
        super(context);
    }

    public MaxRecycleVeiw(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // MeasureSpec keeps the mode in the top two bits, so the size is shifted right to fit the
        // remaining bits while staying very large.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
