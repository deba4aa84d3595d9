/*
 * Static logging helper that writes the page's screen name and the clicked view's id in hex to the
 * debug log.
 */
package click;

import android.view.View;

import androidx.annotation.NonNull;

import com.ixrotix.panda.android.lib.tool.LogUtils;
import com.valdavel.framework.base.BaseView;

/**
 * 点击记录：把点击的 View 和所在页面写入日志。页面没有需要处理的点击时，onViewClick 直接交给这里
 */
public class ViewClickHandler {

    private static final String TAG = "ViewClickHandler";

    private ViewClickHandler() {
    }

    public static void handle(@NonNull BaseView<?> view, @NonNull View v) {
        // 只写日志，出错也不影响点击本身
        try {
            // A view without an id logs as 0xffffffff, since NO_ID is -1.
            LogUtils.d(TAG, view.getScreenName() + " click view 0x" + Integer.toHexString(v.getId()));
        } catch (Exception e) {
            LogUtils.e(TAG, e);
        }
    }
}
