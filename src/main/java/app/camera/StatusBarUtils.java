/*
 * Static helpers that change the status bar through window flags and the decor view's system UI
 * visibility bits. The methods that touch visibility read the current bits and add or remove only
 * their own, so earlier settings survive later calls.
 */
package app.camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具：透明沉浸、图标深浅、颜色与高度
 */
public class StatusBarUtils {

    /**
     * 透明状态栏，内容延伸到状态栏下方
     */
    public static void setTransparent(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag would make the system draw its own tint over the bar, and
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // LAYOUT_FULLSCREEN lets content draw under the bar; LAYOUT_STABLE keeps insets steady as
        // bars change.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 默认状态栏：浅色背景上的深色图标
     */
    public static void setDefaultStatusBar(Activity activity) {
        setLightMode(activity.getWindow(), true);
    }

    /**
     * 状态栏图标是否为深色，需 API 23
     */
    public static void setLightMode(Window window, boolean light) {
        View decorView = window.getDecorView();
        int visibility = decorView.getSystemUiVisibility();
        if (light) {
            visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            visibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(visibility);
    }

    /**
     * API 23 以下无法使用深色图标，给状态栏加半透明黑色以看清白色图标
     */
    public static void setLightModeCompat(Activity activity) {
        // Alpha 0x33 is 51 of 255, about 20% black, leaving white icons readable over light
        // content.
        activity.getWindow().setStatusBarColor(0x33000000);
    }

    /**
     * 不透明的状态栏颜色，内容不再延伸到状态栏下方
     */
    public static void setOpaqueStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // Only LAYOUT_FULLSCREEN is cleared; LAYOUT_STABLE set by setTransparent stays.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(color);
    }

    /**
     * 状态栏高度（px），取不到时为 0
     */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Looked up by name in the android package because no public constant exists for it.
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
