/*
 * A LayoutInflater.Factory2 that substitutes FontTextView for plain TextView tags while the
 * current locale equals Locale.ENGLISH. In every other case it returns null, so the inflater
 * creates the view its usual way.
 */
package com.valdavel.framework.widget.font;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdavel.framework.common.manager.LanguageManager;

import java.util.Locale;

public class FontLayoutInflaterFactory implements LayoutInflater.Factory2 {
    @Nullable
    @Override
    public View onCreateView(@NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        // This parentless variant always returns null, so substitution happens only through the
        // four-argument variant.
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@Nullable View parent, @NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        // Only the exact tag "TextView" matches. Other tags, such as Button or a fully qualified
        // class name, fall through to null.
        if (useCustomFontView(context) && "TextView".equals(name)) {
            return new FontTextView(context, attrs);
        }
        return null;
    }


    /**
     * 是否使用自定义View字体
     *
     * @param context 上下文对象
     * @return {@code true} 使用自定义字体 {@code false} 使用系统默认字体
     */
    private boolean useCustomFontView(Context context) {
        // Locale.equals also compares the country, so a locale with a country such as en_US does
        // not equal Locale.ENGLISH and keeps the system font.
        Locale locale = LanguageManager.getInstance().getCurrentLocale();
        if (Locale.ENGLISH.equals(locale)) {
            return true;
        }
        return false;
    }
}
