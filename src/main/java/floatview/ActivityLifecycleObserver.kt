/*
 * Ties float-view visibility to the foreground activity. Each resume asks FloatViewManager to
 * attach its views to that activity, and each pause detaches them; the other callbacks do nothing.
 */
package floatview

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 监听Activity的生命周期，并控制不同页面上的悬浮窗显隐
 *
 */
class ActivityLifecycleObserver : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        FloatViewManager.getInstance().showOnActivity(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // Android pauses the outgoing activity before the next one resumes, so the views leave the
        // old window before they are attached to the new one.
        FloatViewManager.getInstance().hideOnActivity(activity)
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
