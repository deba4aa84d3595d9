/*
 * Measures how long a page stays shown and writes it to the debug log. resume stores the current
 * elapsed time for a page whose Page model asks for view tracking. pause and destroy both call
 * leave, which removes that entry and logs the difference. The singleton is created lazily through
 * a holder class, and the map is its only state.
 */
package tracking;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.ixrotix.panda.android.lib.bi.tracker.Page;
import com.ixrotix.panda.android.lib.tool.LogUtils;
import com.valdavel.framework.base.BaseView;

import java.util.HashMap;
import java.util.Map;

/**
 * 页面停留追踪：页面显示时记下时间，离开或销毁时把停留时长写入日志。只处理需要采集的页面
 */
public class PageTracker {

    private static final String TAG = "PageTracker";

    /**
     * 正在显示的页面和它显示的时间，页面对象按引用区分
     */
    private final Map<Page, Long> shownPages = new HashMap<>();

    public static PageTracker getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private PageTracker() {
    }

    // 单例模式，使用静态内部类实现
    private static class InstanceHolder {
        private static final PageTracker INSTANCE = new PageTracker();
    }

    /**
     * 页面显示。再次显示时重新计时
     */
    public void resume(@NonNull BaseView<?> view) {
        Page page = view.getPage();
        if (page != null && page.isNeedTrackView()) {
            // elapsedRealtime is monotonic, so wall-clock changes do not skew the duration; a
            // later resume overwrites the start time.
            shownPages.put(page, SystemClock.elapsedRealtime());
        }
    }

    public void pause(@NonNull BaseView<?> view) {
        leave(view.getPage());
    }

    /**
     * 页面销毁。没有经过 pause 的页面（如 Fragment）在这里结束计时
     */
    public void destroy(@NonNull BaseView<?> view) {
        leave(view.getPage());
    }

    private void leave(Page page) {
        // remove makes leave log once per showing: after pause has logged, a following destroy
        // finds nothing. Example: a page shown at 1000 and paused at 4500 logs "stay:3500ms".
        Long showTime = page == null ? null : shownPages.remove(page);
        if (showTime != null) {
            LogUtils.d(TAG, page + ", stay:" + (SystemClock.elapsedRealtime() - showTime) + "ms");
        }
    }
}
