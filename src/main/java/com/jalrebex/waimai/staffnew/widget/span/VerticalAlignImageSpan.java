/*
 * An image span that draws its drawable centred vertically on the text's ascent-to-descent box
 * instead of resting on the baseline.
 */
package com.jalrebex.waimai.staffnew.widget.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class VerticalAlignImageSpan extends ImageSpan {

    public VerticalAlignImageSpan(@NonNull Drawable b) {
        super(b);
    }

    public VerticalAlignImageSpan(@NonNull Drawable b, int verticalAlignment) {
        super(b, verticalAlignment);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text,
        int start, int end, float x,
        int top, int y, int bottom,
        @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        //图片居中
        Paint.FontMetrics fm = paint.getFontMetrics();
        // FontMetrics ascent is negative. Example: with baseline y=100, ascent −28 and descent 8,
        // the text centre is (108+72)/2=90. For drawable bounds 0..20 the centre is 10, so
        // transY=80 and the image spans 80..100, centred at 90.
        int transY = (int) ((y + fm.descent + y + fm.ascent) / 2 - (drawable.getBounds().bottom
            + drawable.getBounds().top) / 2);

        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
