/*
 * A TextView that replaces its typeface with an asset font, keeping the current style, whenever it
 * is constructed with attributes. The two-argument constructor delegates to the three-argument one
 * with defStyleAttr 0, while the one-argument constructor keeps the inherited typeface.
 */
package com.valdavel.framework.widget.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class FontTextView extends AppCompatTextView {
    private static String CUSTOM_FONT_PATH = "fonts/webfont.ttf";

    public FontTextView(Context context) {
        super(context);
    }

    public FontTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        replaceCustomFont();
    }

    /**
     * 替换成自定义字体
     */
    private void replaceCustomFont() {
        // A null typeface falls back to NORMAL style, so the asset font is applied as regular
        // weight.
        Typeface tf = getTypeface();
        int typeStyle = tf == null? Typeface.NORMAL : tf.getStyle();
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), CUSTOM_FONT_PATH),typeStyle);
    }
}
