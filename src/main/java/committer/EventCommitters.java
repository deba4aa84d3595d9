/*
 * Holds one process-wide list of default event committers and hands out copies of it. The holder
 * class creates the list on the first getInstance call.
 */
package committer;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面默认使用的事件提交器
 */
public class EventCommitters {

    private final List<EventCommitter> defaultCommitters = new ArrayList<>();

    public static EventCommitters getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private EventCommitters() {
    }

    // 单例模式，使用静态内部类实现
    private static class InstanceHolder {
        private static final EventCommitters INSTANCE = new EventCommitters();
    }

    /**
     * 返回副本，页面对列表的修改不影响默认配置
     */
    @NonNull
    public List<EventCommitter> getDefaultCommitters() {
        // A new list on each call; the committer objects in it are shared, not copied.
        return new ArrayList<>(defaultCommitters);
    }
}
