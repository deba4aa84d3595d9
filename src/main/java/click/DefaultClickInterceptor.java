/*
 * Filters repeated clicks per interceptor instance by remembering the id and time of the last
 * click it let through.
 */
package click;

import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;

import com.valdavel.framework.base.BaseView;

/**
 * 默认拦截器：同一个 View 在 500ms 内的重复点击只处理第一次，与 AntiShakeAspect 的间隔一致
 */
public class DefaultClickInterceptor implements ClickInterceptor {

    private static final long MIN_CLICK_INTERVAL = 500;

    /**
     * Views without an id all carry NO_ID, so they count as one view here.
     */
    private int lastClickViewId = View.NO_ID;
    private long lastClickTime;

    @Override
    public boolean beforeClick(@NonNull BaseView<?> view, @NonNull View v) {
        // elapsedRealtime 不受系统时间修改影响。被丢弃的点击不刷新时间，窗口从上一次处理的点击算起
        long now = SystemClock.elapsedRealtime();
        // Example: A handled at 1000 ms, A at 1300 dropped, A at 1600 handled; a click on B at
        // 1100 would make A at 1200 pass too.
        if (v.getId() == lastClickViewId && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return false;
        }
        lastClickViewId = v.getId();
        lastClickTime = now;
        return true;
    }

    @Override
    public void afterClick(@NonNull BaseView<?> view, @NonNull View v) {
    }
}
