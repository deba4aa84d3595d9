/*
 * An EditText that, when built with XML attributes, swaps its typeface for a font loaded from the
 * app's assets while keeping the current style.
 */
package com.valdavel.framework.widget.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class FontEditText extends AppCompatEditText {
    private static String CUSTOM_FONT_PATH = "fonts/webfont.ttf";

    public FontEditText(Context context) {
        super(context);
    }

    public FontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        replaceCustomFont();
    }

    public FontEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only the two- and three-argument constructors apply the custom font. The one-argument
        // constructor keeps the inherited typeface.
        replaceCustomFont();
    }

    /**
     * 替换成自定义字体
     */
    private void replaceCustomFont() {
        // Keeps the existing style flags so a textStyle such as bold still applies to the asset
        // font. A null typeface counts as NORMAL.
        Typeface tf = getTypeface();
        int typeStyle = tf == null? Typeface.NORMAL : tf.getStyle();
        // createFromAsset loads the asset again on each call, so each instance gets its own
        // Typeface object.
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), CUSTOM_FONT_PATH),typeStyle);
    }

}
