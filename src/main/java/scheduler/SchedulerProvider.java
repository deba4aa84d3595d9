/*
 * Supplies the Rx schedulers for main-thread and IO work. The main-thread scheduler is created
 * once through SchedulerHooks.initScheduler from a supplier. It is then passed through
 * SchedulerHooks.onScheduler on every mainThread call, so what callers get depends on those hooks.
 * io returns RxJava's shared IO scheduler.
 */
package scheduler;

import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 常用的Rx调度器；主线程调度器经 SchedulerHooks 创建，可被替换
 */
public final class SchedulerProvider {

    /**
     * Holder class: the Android scheduler on the main Looper is built only when the supplier first
     * reads DEFAULT.
     */
    private static final class MainHolder {
        static final Scheduler DEFAULT = AndroidSchedulers.from(Looper.getMainLooper());
    }

    private static final Scheduler MAIN_THREAD = SchedulerHooks.initScheduler(() -> MainHolder.DEFAULT);

    private SchedulerProvider() {
    }

    /**
     * 主线程
     */
    public static Scheduler mainThread() {
        return SchedulerHooks.onScheduler(MAIN_THREAD);
    }

    /**
     * IO线程
     */
    public static Scheduler io() {
        return Schedulers.io();
    }
}
