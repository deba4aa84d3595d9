/*
 * Reads the parcelable page parameter from an activity's start intent and casts it to whatever
 * type the caller expects.
 */
package com.valdavel.framework.base.activity.base;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 从启动Intent中读取页面参数（key_view_params）
 */
public class ViewParamsParser {

    @Nullable
    public static Object parse(@NonNull Activity activity, boolean shouldParse) {
        if (!shouldParse || activity.getIntent() == null) {
            return null;
        }
        return activity.getIntent().getParcelableExtra("key_view_params");
    }

    @SuppressWarnings("unchecked")
    public static <T> T cast(@Nullable Object params) {
        // Unchecked cast: a wrong type fails with ClassCastException where the result is used, not
        // here.
        return (T) params;
    }
}
