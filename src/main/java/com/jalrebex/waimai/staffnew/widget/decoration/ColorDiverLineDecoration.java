/*
 * Draws a horizontal divider under each child currently attached to a RecyclerView, either as a
 * thin line or as a filled band, in a color read from a resource on every draw. Height and both
 * insets are kept in dp and converted to pixels through DensityUtils inside onDraw, so values
 * passed to the chained setters show on the next redraw.
 */
package com.jalrebex.waimai.staffnew.widget.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotix.panda.android.lib.tool.DensityUtils;

public class ColorDiverLineDecoration extends RecyclerView.ItemDecoration {
    /**
     * Does two jobs: it chooses between a line (1 or less) and a band, and it gives the band's
     * thickness in dp.
     */
    private float lineHeightDp;
    @ColorRes
    private int lineColorRes;
    private float paddingStart = 0;
    private float paddingEnd = 0;

    private final Paint paint = new Paint();

    public ColorDiverLineDecoration(float lineHeightDp, int lineColorRes) {
        this.lineHeightDp = lineHeightDp;
        this.lineColorRes = lineColorRes;
    }

    public static ColorDiverLineDecoration getSimpleDiverDecoration(float height, @ColorRes int color) {
        ColorDiverLineDecoration decoration = new ColorDiverLineDecoration(height, color);
        decoration
                .setLineHeight(height)
                .setLineColorRes(color);
        return decoration;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);

        int childCount = parent.getChildCount();
        // The color is looked up from the resource on every pass, so a color set after the
        // decoration is attached shows on the next draw.
        paint.setColor(ContextCompat.getColor(parent.getContext(), lineColorRes));
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            float x0 = DensityUtils.dpToPxWithContext(parent.getContext(), paddingStart);
            float y0 = child.getBottom();
            // The span runs from the start inset, measured from the parent's left edge, to the
            // child's measured width minus the end inset; both insets are given in dp.
            float x1 = child.getMeasuredWidth() - DensityUtils.dpToPxWithContext(parent.getContext(), paddingEnd);
            float y1 = child.getBottom();
            // Example: 0.5 or 1 draws a line along the child's bottom edge with the default Paint
            // stroke, while 2 fills a rectangle from that edge down by 2dp converted to pixels.
            if (lineHeightDp <= 1) {
                // draw line
                c.drawLine(x0, y0, x1, y1, paint);
            } else {
                c.drawRect(
                        x0,
                        y0,
                        x1,
                        y1 + DensityUtils.dpToPxWithContext(parent.getContext(), lineHeightDp),
                        paint);
            }
        }
    }

    public ColorDiverLineDecoration setLineColorRes(@ColorRes int lineColorRes) {
        this.lineColorRes = lineColorRes;
        return this;
    }

    public ColorDiverLineDecoration setLineHeight(float lineHeightDp) {
        this.lineHeightDp = lineHeightDp;
        return this;
    }

    public ColorDiverLineDecoration setPadding(float paddingStart, float paddingEnd) {
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        return this;
    }
}
