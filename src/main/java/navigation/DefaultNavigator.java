/*
 * Implements Navigator for one host view: it starts routed pages and dialogs by path through
 * ARouter and NavigationHelper, builds routed fragments, and finishes or unwinds activities with a
 * result. The host BaseView is the activity passed to a constructor when it implements BaseView,
 * and the analytics Page defaults to that view's page. Dialogs attach to a FragmentManager picked
 * from the parent fragment or the host and are skipped when none exists or its state is saved.
 * Unwinding collects the activities above a target route, sets the result on the one nearest the
 * target, then pops them from ActivityStack.
 */
package navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.core.util.Supplier;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.ixrotix.panda.android.lib.tool.ListUtils;
import com.ixrotix.panda.android.lib.tool.LogUtils;
import com.valdavel.framework.base.activity.trigger.AbsViewTrigger;
import com.valdavel.framework.base.dialog.BaseAnalyticsDialogFragment;
import com.valdavel.framework.base.dialog.BaseDialogFragment;
import com.valdavel.framework.base.dialog.BaseMvvmDialogFragment;
import com.valdavel.framework.base.entity.params.BaseViewParams;
import com.valdavel.framework.base.entity.params.DefaultViewParams;

import java.util.List;
import java.util.Stack;

import activityresult.ActivityResultCallback;
import com.ixrotix.panda.android.lib.bi.tracker.Page;
import stack.ActivityStack;
import com.alibaba.android.arouter.launcher.ARouter;
import callback.Callback;
import com.valdavel.framework.base.BaseView;
public class DefaultNavigator implements Navigator {

    /**
     * Set only when the constructing activity implements BaseView; the navigation methods read it
     * without checking, so they need such an activity.
     */
    @NonNull
    private BaseView<? extends BaseViewParams> view;
    /**
     * Analytics page given to dialogs and written into launch extras; may be null when neither the
     * caller nor the view supplies one.
     */
    private Page page;
    /**
     * Set only by the three-argument constructor; while it is added, its child manager hosts
     * dialogs from presentDialogForResult.
     */
    private Fragment parentFragment;

    public DefaultNavigator(@NonNull Activity activity, @NonNull Fragment parentFragment, @Nullable Page page) {
        this(activity, page);
        this.parentFragment = parentFragment;
    }

    public DefaultNavigator(@NonNull Activity activity) {
        this(activity, null);
    }

    private DefaultNavigator(@NonNull Activity activity, @Nullable Page page) {
        if (activity instanceof BaseView) {
            this.view = (BaseView) activity;
        } else {
            LogUtils.logMessage("DefaultNavigator", "构造函数-> 参数activity未实现IBaseView。");
        }
        // An explicit page wins; a null page falls back to the view's page only when a view
        // exists.
        if (page == null && view != null) {
            this.page = view.getPage();
        } else {
            this.page = page;
        }
    }

    /**
     * 回退去构造的页面栈结果
     */
    private Stack buildStack(List<Activity> startActivities, String targetActivityCls) {
        return createPopStack(startActivities, targetActivityCls);
    }

    /**
     * 弹窗，设置开始打开页面page
     */
    private void applyPage(BaseMvvmDialogFragment<?, ?> dialogFragment, Page page) {
        if (dialogFragment instanceof BaseAnalyticsDialogFragment) {
            ((BaseAnalyticsDialogFragment) dialogFragment).setPage(page);
        }
    }

    private void warnStackMismatch(@NonNull List<Activity> activities, @NonNull String message) {
        LogUtils.logMessage("Navigator", message);
        // Finishes the current view only when more than one activity is tracked; with one or none
        // it only logs.
        if (activities.size() > 1) {
            finish();
        }
    }

    /**
     * 页面创建的堆栈（页面最后退出的一个）
     */
    @NonNull
    private Stack<Activity> createPopStack(@NonNull List<Activity> startActivities, @NonNull String targetActivityCls) {
        Stack<Activity> popActivities = new Stack<>();
        Postcard targetPostcard = null;
        try {
            // Resolves the route to its destination class; errors from building or completing the
            // postcard are logged, and when build itself fails the returned stack is empty.
            targetPostcard = ARouter.getInstance().build(targetActivityCls);
            LogisticsCenter.completion(targetPostcard);
        } catch (Exception e) {
            LogUtils.logError("Navigation", e);
        }
        if (targetPostcard != null) {
            // Walks from the newest activity down, pushing each until one whose exact class is the
            // destination; for [Home, List, Edit, Detail] targeting List it pushes Detail then
            // Edit, so peek() gives Edit, and with no match every activity is pushed.
            for (int i = startActivities.size() - 1; i >= 0; i--) {
                Activity activity = startActivities.get(i);
                if (activity.getClass() == targetPostcard.getDestination()) {
                    break;
                }
                popActivities.add(activity);
            }
        }
        return popActivities;
    }

    @Nullable
    private FragmentManager resolveChildFragmentManager() {
        // Prefers the parent fragment's child manager while it is attached, else the host
        // activity's support manager, else null.
        if (parentFragment != null && parentFragment.isAdded()) {
            return parentFragment.getChildFragmentManager();
        } else if (view instanceof FragmentActivity) {
            return ((FragmentActivity) view).getSupportFragmentManager();
        }
        return null;
    }

    @Nullable
    private FragmentManager resolveActivityFragmentManager() {
        // Ignores parentFragment, so dialogs shown through this manager attach at activity level
        // even when a parent fragment was given.
        if (view instanceof FragmentActivity) {
            return ((FragmentActivity) view).getSupportFragmentManager();
        } else if (view instanceof Fragment) {
            Fragment fragment = (Fragment) view;
            if (fragment.getActivity() != null && !fragment.getActivity().isDestroyed()) {
                return fragment.getActivity().getSupportFragmentManager();
            }
        }
        return null;
    }

    public void popWithTriggerAndCode(@NonNull AbsViewTrigger<? extends Parcelable> trigger, int resultCode) {
        popWithTriggerAndIntent(trigger, resultCode, null);
    }

    public void popWithTriggerAndIntent(@NonNull AbsViewTrigger<? extends Parcelable> trigger, int resultCode,
            @Nullable Intent intent) {
        // Has effect only when the host is an Activity; the trigger is added to the result intent
        // under KEY_VIEW_ACTION_TRIGGER.
        NavigationHelper.finishWithTrigger(trigger, view, resultCode, intent);
    }

    public void presentDialogForResult(@NonNull String viewPath, @NonNull BaseViewParams viewParams,
            @Nullable Consumer<BaseDialogFragment> builder, @IntRange(from = 0L) int requestCode, @Nullable ActivityResultCallback resultCallback) {
        FragmentManager fm = resolveChildFragmentManager();
        // Skips without a message when no manager exists or its state is already saved, so no
        // dialog transaction is attempted after state save.
        if (fm != null && !fm.isStateSaved()) {
            // Creates the dialog from its route with the params under key_view_params; the cast
            // requires the route to resolve to a BaseMvvmDialogFragment.
            BaseMvvmDialogFragment<?, ?> fragment = (BaseMvvmDialogFragment<?, ?>) buildPostcard(viewPath)
                    .withParcelable("key_view_params", viewParams).navigation();
            applyPage(fragment, page);
            fragment.setViewCode(view.getViewCode());
            if (builder != null) {
                builder.accept(fragment);
            }
            // Request code 1 with no callback means a plain show; a callback or any other code
            // goes through showForResult, e.g. showDialogWithParams passes (1, null) and shows
            // plainly while showDialogForResult passes 1 with a callback.
            if (resultCallback == null && requestCode == 1) {
                fragment.show(fm);
            } else {
                fragment.showForResult(fm, requestCode, resultCallback);
            }
        }
    }

    @Override
    public void openDialogWithParams(@NonNull String path, @NonNull BaseViewParams viewParams) {
        showDialog(path, viewParams, null);
    }

    @Override
    public void navigate(@NonNull String path) {
        navigateWithCallback(path, null, null);
    }

    @Override
    public void navigateForResult(@NonNull String viewPath, int requestCode) {
        navigateForResultWithIntent(viewPath, requestCode, null);
    }

    @Override
    public void navigateForResultWithCode(@NonNull String viewPath) {
        // The view's own code serves as the request code, which popToStack sets as the result
        // code.
        navigateForResultWithIntent(viewPath, view.getViewCode(), null);
    }

    @Override
    public void navigateForResultWithIntent(@NonNull String viewPath, int requestCode, @Nullable Intent intent) {
        // Does not open viewPath: it snapshots the tracked activities and unwinds back to the
        // activity registered for viewPath, with requestCode set as the result code.
        final List<Activity> startActivities = ActivityStack.getInstance().getActivities();
        popToStack(() -> buildStack(startActivities, viewPath), requestCode, intent);
    }

    @Override
    public void open(@NonNull String path, @NonNull ActivityResultCallback activityResultCallback) {
        showDialogForResult(path, new DefaultViewParams(), activityResultCallback);
    }

    @Override
    public void navigateWithParams(@NonNull String path, @NonNull BaseViewParams viewParams) {
        navigateWithCallback(path, viewParams, null);
    }

    @Override
    public void openDialog(@NonNull String path) {
        // Goes through presentDialogForResult, so a parent fragment's child manager is preferred,
        // unlike openDialogWithParams, which uses the activity-level manager.
        showDialogWithParams(path, new DefaultViewParams());
    }

    @Override
    public void finishActivity(int resultCode, @Nullable Intent intent) {
        // Finishes only while the view is active, and keeps the last tracked activity open when
        // its view code is 101; e.g. one activity with code 101 stays, one with code 5 finishes.
        if (view.isActive() && (ListUtils.sizeOf(ActivityStack.getInstance().getActivities()) > 1
                || view.getViewCode() != 101)) {
            NavigationHelper.finishWithResult(view, resultCode, intent);
        }
    }

    @Override
    public void showDialog(@NonNull String path, @NonNull BaseViewParams viewParams,
            @Nullable Consumer<BaseDialogFragment> builder) {
        FragmentManager fm = resolveActivityFragmentManager();
        if (fm != null && !fm.isStateSaved()) {
            BaseMvvmDialogFragment<?, ?> fragment = (BaseMvvmDialogFragment<?, ?>) buildPostcard(path)
                    .withParcelable("key_view_params", viewParams).navigation();
            applyPage(fragment, page);
            fragment.setViewCode(view.getViewCode());
            // A non-null builder takes over: it receives the dialog, which is not shown here, so
            // the builder must show it itself.
            if (builder == null) {
                fragment.show(fm);
            } else {
                builder.accept(fragment);
            }
        }
    }

    @NonNull
    @Override
    public Fragment getFragment(@NonNull String viewPath) {
        return getFragmentWithParams(viewPath, null);
    }

    @Override
    public void showDialogForResult(@NonNull String viewPath, @NonNull BaseViewParams viewParams,
            @NonNull ActivityResultCallback resultCallback) {
        presentDialogForResult(viewPath, viewParams, null, 1,
                resultCallback);
    }

    @Override
    public void showDialogWithParams(@NonNull String viewPath, @NonNull BaseViewParams viewParams) {
        presentDialogForResult(viewPath, viewParams, null, 1, null);
    }

    @NonNull
    @Override
    public Fragment getFragmentWithParams(@NonNull String viewPath, @Nullable BaseViewParams viewParams) {
        return createFragment(viewPath, viewParams, null);
    }

    @Override
    public void finish() {
        finishWithCode(view.getViewCode());
    }

    @Override
    public void finishWithCode(int resultCode) {
        finishActivity(resultCode, null);
    }

    @Override
    public void popWithTrigger(@NonNull AbsViewTrigger<? extends Parcelable> fragmentViewTrigger) {
        popWithTriggerAndCode(fragmentViewTrigger, view.getViewCode());
    }

    @Override
    public void navigateWithCallback(@NonNull String viewPath, @Nullable BaseViewParams viewParams,
            @Nullable Callback<Postcard> callback) {
        // Ignored while the view is inactive; otherwise the postcard is built now and started
        // later on the main thread.
        if (view.isActive()) {
            NavigationHelper.navigateTo(view, page, viewPath, viewParams, callback);
        }
    }

    @NonNull
    public Fragment createFragment(@NonNull String viewPath, @Nullable BaseViewParams viewParams,
            @Nullable Callback<Fragment> fragmentParamsCallback) {
        return NavigationHelper.createFragment(viewPath, viewParams, fragmentParamsCallback);
    }

    public Postcard buildPostcard(String viewPath) {
        return NavigationHelper.buildPostcard(viewPath);
    }

    /**
     * 目标页面栈， 携带原页面的信息
     */
    public void popToStack(@NonNull Supplier<Stack<Activity>> targetActivitySupplier, int resultCode,
            @Nullable Intent intent) {
        Stack<Activity> popActivities = targetActivitySupplier.get();
        List<Activity> activities = ActivityStack.getInstance().getActivities();
        // Empty when the newest activity already is the target or building the route threw;
        // nothing is popped.
        if (ListUtils.isEmpty(popActivities)) {
            LogUtils.logMessage("Navigator", "回退路径不存在，所有Activity Size:" + ListUtils.sizeOf(activities));
        } else {
            if (ListUtils.isEmpty(activities)) {
                // activities is empty on this branch, so warnStackMismatch only logs.
                warnStackMismatch(activities, "回退路径丢失，popActivities："
                        + popActivities + "。如果你是通过指定targetActivityCls回退方式导致该异常，那可以直接使用该函数" +
                        "多级回退，即：自定义popActivitySupplier回退路径。");
            } else if (popActivities.size() < activities.size()) {
                // Fewer activities to pop than are tracked, so at least one stays below; e.g. 4
                // tracked and 2 to pop leaves 2.
                Intent nIntent = NavigationHelper.buildResultIntent(view, intent);
                // peek() is the activity just above the target, so the target receives this result
                // when that activity finishes.
                popActivities.peek().setResult(resultCode, nIntent);
                ActivityStack.getInstance().popTo(popActivities.size());
            } else {
                // Reached when the pop stack covers every tracked activity, as when no activity
                // matched the target; nothing is popped, and the current view finishes if more
                // than one activity exists.
                warnStackMismatch(activities, "回退路径超载！所有Activity Size：" + activities.size()
                        + ", Pop Activity Size：" + popActivities.size());
            }
        }
    }

}
