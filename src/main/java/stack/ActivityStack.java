/*
 * Keeps an ordered list of living Activities in a process-wide singleton, oldest first and newest
 * last. register adds a page and observes its lifecycle so that ON_DESTROY removes it. The lookups
 * walk the list from the top down, while popTo, finishAllActivities and exitApp close pages from
 * snapshot copies. Every read or change of the list holds the instance lock, and Activity.finish
 * calls run outside it. whenStarted works through the Application's lifecycle callbacks rather
 * than the list.
 */
package stack;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Process;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.valdavel.framework.base.BaseApplication;
import com.valdavel.framework.base.BaseView;
import com.valdavel.framework.base.activity.base.BaseMvvmActivity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

/**
 * 页面栈：记录已创建未销毁的Activity，列表末尾为栈顶（最后打开的页面）
 */
public class ActivityStack {
    private static final ActivityStack instance = new ActivityStack();

    private final LinkedList<Activity> activities = new LinkedList<>();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return instance;
    }

    public synchronized void add(Activity activity) {
        // Duplicates are skipped, so adding the same Activity twice keeps one entry at its first
        // position.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 加入栈中，页面销毁时自动移除
     */
    public void register(ComponentActivity activity) {
        add(activity);
        // The observer stays attached for the page's whole life and drops the entry once the page
        // is destroyed.
        activity.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                remove(activity);
            }
        });
    }

    /**
     * @return 从栈底到栈顶的副本
     */
    public synchronized List<Activity> getActivities() {
        // A copy lets callers iterate and call finish without holding the lock while entries are
        // removed.
        return new ArrayList<>(activities);
    }

    public synchronized int size() {
        return activities.size();
    }

    public synchronized Activity getTopActivity() {
        // Null when no page is recorded.
        return activities.isEmpty() ? null : activities.getLast();
    }

    /**
     * 从栈顶向下找第一个满足条件的页面
     */
    public synchronized Optional<Activity> findActivity(Predicate<Activity> predicate) {
        // Walks from the last index down and runs the predicate under the lock, so the first match
        // is the most recently added page.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (predicate.test(activity)) {
                return Optional.of(activity);
            }
        }
        return Optional.empty();
    }

    public boolean hasActivity(Class<? extends Activity> activityClass) {
        // isInstance also matches subclasses of activityClass.
        return findActivity(activityClass::isInstance).isPresent();
    }

    /**
     * 栈顶向下第一个BaseView页面
     */
    @SuppressWarnings("rawtypes")
    public Optional<BaseView> getCurrentBaseView() {
        return findActivity(activity -> activity instanceof BaseView).map(activity -> (BaseView) activity);
    }

    public BaseMvvmActivity getTopMvvmActivity() {
        // Null when no page in the stack is a BaseMvvmActivity.
        return (BaseMvvmActivity) findActivity(activity -> activity instanceof BaseMvvmActivity).orElse(null);
    }

    /**
     * 关闭栈顶的count个页面
     */
    public void popTo(int count) {
        // Works on a snapshot from the top: with [A, B, C], popTo(2) finishes and removes C, then
        // B, and leaves A. A count above the size stops at the bottom, and zero or a negative
        // count does nothing.
        List<Activity> list = getActivities();
        for (int i = 0; i < count && i < list.size(); i++) {
            Activity activity = list.get(list.size() - 1 - i);
            activity.finish();
            remove(activity);
        }
    }

    public void finishAllActivities() {
        // Each page in a snapshot is asked to finish, then the list is emptied at once without
        // waiting for each ON_DESTROY.
        for (Activity activity : getActivities()) {
            activity.finish();
        }
        synchronized (this) {
            activities.clear();
        }
    }

    /**
     * 关闭所有页面并结束进程
     */
    /**
     * 下一个该类型的页面启动时执行一次，不论它创建得多慢
     */
    public void whenStarted(Class<? extends Activity> activityClass, Runnable action) {
        Application application = BaseApplication.getInstance();
        // The callback unregisters itself on the first matching onActivityStarted and only then
        // runs action, so action runs once even if more matching pages start. Until a match
        // starts, the callback stays registered with the Application.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                if (activityClass.isInstance(activity)) {
                    application.unregisterActivityLifecycleCallbacks(this);
                    action.run();
                }
            }

            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
            @Override public void onActivityResumed(Activity activity) {}
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });
    }

    public void exitApp() {
        finishAllActivities();
        // Kills this process by its own pid right after asking every page to finish.
        Process.killProcess(Process.myPid());
    }
}
