/*
 * Sets an activity's soft-input mode so the keyboard stays hidden on entry and the window pans
 * rather than resizes when it opens.
 */
package com.valdavel.framework.util;

import android.app.Activity;
import android.view.WindowManager;

public class ActivityUtils {

    /**
     * 页面初始化：进入时不弹出软键盘，弹出时平移窗口
     */
    public static void init(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
