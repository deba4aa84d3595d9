/*
 * Detects whether an activity's theme makes its window floating or translucent. If so, a caller
 * can clear the activity's fixed screen orientation by writing SCREEN_ORIENTATION_UNSPECIFIED into
 * its private mActivityInfo field through reflection.
 */
package com.valdavel.framework.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;

import java.lang.reflect.Field;

/**
 * Android 8.0 上半透明或浮动的 Activity 设置固定屏幕方向会崩溃，这里判断并修正
 */
public class OrientationUtils {

    /**
     * 窗口主题是否半透明或浮动
     */
    public static boolean isTranslucentOrFloating(Activity activity) {
        // obtainStyledAttributes 要求属性按 id 升序
        TypedArray typedArray = activity.obtainStyledAttributes(
                new int[]{android.R.attr.windowIsFloating, android.R.attr.windowIsTranslucent});
        // Index 0 and 1 follow the order of the requested attribute array, and a missing attribute
        // reads as false.
        boolean result = typedArray.getBoolean(0, false) || typedArray.getBoolean(1, false);
        typedArray.recycle();
        return result;
    }

    /**
     * 把 Activity 的屏幕方向改为未指定，返回是否修正成功
     */
    public static boolean fixOrientation(Activity activity) {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo info = (ActivityInfo) field.get(activity);
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any reflection failure, such as a missing field or refused access, is printed and
        // reported as false.
        return false;
    }
}
