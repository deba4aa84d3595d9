package app.navigation;

import android.app.Activity;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

import app.thread.MainThreadExecutor;

import app.tracking.UserConfigPrefs;

import stack.ActivityStack;
import com.valdavel.framework.base.BaseView;
/**
 * 抽象导航处理器类的基类
 *
 * <p>该抽象类定义了导航业务处理的通用结构，
 * 子类需要实现具体的导航URI处理逻辑</p>
 */
public abstract class NavigationHandler {

    /**
     * 获取导航页面名称
     *
     * <p>返回当前导航处理器对应的页面标识名称</p>
     *
     * @return 当前页面标识名称
     */
    @NonNull
    public abstract String getPageName();

    /**
     * 处理导航URI由子类实现的实际路由逻辑
     *
     * @param uri 要处理的导航URI
     */
    public abstract void handleUri(@NonNull Uri uri);

    /**
     * 在主线程执行导航操作
     *
     * @param pageName 页面名称
     * @param params   导航参数
     * @param view     执行导航的视图对象
     */
    private void scheduleNavigation(@NonNull String pageName, @Nullable BaseViewParams params, BaseView<?> view) {
        // Navigation runs later on the main thread, so doNavigate checks again that the view is
        // still active.
        MainThreadExecutor.Companion.getInstance().runOnMain(() -> doNavigate(view, params, pageName));
    }

    /**
     * 判断是否为可用导航对象
     *
     * @param activity Activity对象
     * @return 是否可用
     */
    private static boolean isNavigable(Activity activity) {
        return activity instanceof BaseView;
    }

    /**
     * 如果视图处于活跃状态，则执行导航操作
     *
     * @param pageName 页面名称
     * @param params   导航参数
     * @param activity Activity对象
     */
    private void navigateIfActive(String pageName, BaseViewParams params, Activity activity) {
        if (!(activity instanceof BaseView)) {
            return;
        }
        BaseView<?> baseView = (BaseView<?>) activity;
        // An inactive activity drops the navigation. No other activity is tried and nothing is
        // retried.
        if (!baseView.isActive()) {
            return;
        }
        scheduleNavigation(pageName, params, baseView);
    }

    /**
     * 执行实际跳转
     *
     * @param view     执行跳转的Activity视图
     * @param params   跳转携带参数
     * @param pageName 跳转的目标页面名称
     */
    private static void doNavigate(BaseView view, @Nullable BaseViewParams params, String pageName) {
        // The route flag is read when the posted task runs, not when it is scheduled. If it is
        // off, every navigation is silently ignored.
        if (!UserConfigPrefs.getInstance().isRouteFlag() || !view.isActive()) {
            return;
        }
        // navigate passes null here, which uses open without params.
        if (params == null) {
            view.getNavi().open(pageName);
        } else {
            view.getNavi().navigateWithParams(pageName, params);
        }
    }

    /**
     * 跳转到指定页面
     *
     * @param pageName 目标页面名称
     */
    protected void navigate(@NonNull String pageName) {
        navigateWithParams(pageName, null);
    }

    /**
     * 跳转到指定页面，并携带参数
     *
     * @param pageName 目标页面名称
     * @param params   跳转携带参数
     */
    protected void navigateWithParams(@NonNull String pageName, @Nullable BaseViewParams params) {
        // If no BaseView activity is found, nothing happens and the caller is not told.
        ActivityStack.getInstance()
                .findActivity(NavigationHandler::isNavigable)
                .ifPresent(activity -> navigateIfActive(pageName, params, activity));
    }

}
