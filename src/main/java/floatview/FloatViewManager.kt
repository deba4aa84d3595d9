/*
 * Singleton registry of float views. It attaches each view to the top activity when the view is
 * added, and re-attaches or detaches all views as activities resume and pause. Each view decides
 * through filterActToAdd whether it belongs on a given activity.
 */
package floatview

import android.app.Activity
import com.jalrebex.waimai.staffnew.widget.view.floatview.BaseFloatView
import stack.ActivityStack

/**
 * 应用悬浮窗管理器
 *
 */
class FloatViewManager private constructor() {


    /**
     * Set membership blocks duplicate registration, and LinkedHashSet keeps insertion order, which
     * is the order views are attached in.
     */
    private var floatViews: MutableSet<BaseFloatView> = LinkedHashSet()

    /**
     * The holder object is initialized on the first getInstance call, which creates the single
     * manager at that point.
     */
    private object SingletonHolder {
        private var manager: FloatViewManager = FloatViewManager()
        val instance: FloatViewManager
            get() {
                return manager
            }
    }


    //显示应用悬浮窗
    fun showOnActivity(topActivity: Activity) {
        val iterator = floatViews.iterator()
        while (iterator.hasNext()) {
            val floatView = iterator.next()
            if (floatView.filterActToAdd(topActivity)) {
                floatView.addToWindow(topActivity)
            }
        }
    }

    //添加悬浮窗
    fun <T : BaseFloatView> addFloatView(floatView: T) {
        val topActivity = ActivityStack.getInstance().getTopActivity()
        // With no top activity the view is not registered at all, so later resumes will not show
        // it either.
        if (topActivity != null && !floatViews.contains(floatView)) {
            floatViews.add(floatView)
            if (floatView.filterActToAdd(topActivity)) {
                floatView.addToWindow(topActivity)
            }
        }
    }

    //隐藏应用悬浮窗
    fun hideOnActivity(topActivity: Activity) {
        val iterator = floatViews.iterator()
        while (iterator.hasNext()) {
            val floatView = iterator.next()
            // Removal is attempted for every registered view without filtering, since any of them
            // may have been attached.
            floatView.removeFromWindow(topActivity)
        }
    }

    fun <T : BaseFloatView> removeFloatView(floatView: T) {
        val topActivity = ActivityStack.getInstance().getTopActivity()
        if (topActivity != null) {
            floatView.removeFromWindow(topActivity)
        }
        // The view is unregistered even when there is no top activity, so no future resume
        // re-attaches it.
        floatViews.remove(floatView)
    }

    companion object {
        fun getInstance(): FloatViewManager {
            return SingletonHolder.instance
        }
    }

}
