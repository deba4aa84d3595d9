/*
 * Static helpers that build ARouter postcards, create routed fragments, launch routes on the main
 * thread and finish activities with result intents. Fragments and launches always carry view
 * params under key_view_params, with DefaultViewParams replacing null, and result intents get the
 * caller's params when they lack their own. Finishing sets the result, finishes after any
 * transition and removes the activity from ActivityStack.
 */
package navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.valdavel.framework.base.activity.trigger.AbsViewTrigger;
import com.valdavel.framework.base.entity.params.BaseViewParams;
import com.valdavel.framework.base.entity.params.DefaultViewParams;
import com.valdavel.framework.base.fragment.error.PathErrorFragment;

import app.thread.MainThreadExecutor;
import com.ixrotix.panda.android.lib.bi.tracker.Page;
import stack.ActivityStack;
import com.alibaba.android.arouter.launcher.ARouter;
import callback.Callback;
import com.valdavel.framework.base.BaseView;
public class NavigationHelper {

    @NonNull
    static Fragment createFragment(@NonNull String viewPath, @Nullable BaseViewParams viewParams,
            @Nullable Callback<Fragment> fragmentParamsCallback) {
        //加载URL对应的Fragment
        Object fragmentObj = buildPostcard(viewPath).navigation();
        // A route result that is not a Fragment, including null, becomes a PathErrorFragment that
        // records the requested path.
        Fragment fragment = fragmentObj instanceof Fragment ? (Fragment) fragmentObj : new PathErrorFragment();
        //判断参数是否存在，否则创建一个Bundle
        if (fragment.getArguments() == null) {
            // Guarantees an arguments Bundle so the puts below have a target.
            fragment.setArguments(new Bundle());
        }
        //装载错误参数
        if (fragment instanceof PathErrorFragment) {
            fragment.getArguments().putString("KEY_ACTIVITY_INTERCEPTOR_VIEW_PATH", viewPath);
        }
        //装载参数
        putParams(viewParams, fragment.getArguments());
        if (fragmentParamsCallback != null) {
            // Runs after params are stored, so the callback can read or replace them.
            fragmentParamsCallback.accept(fragment);
        }
        return fragment;
    }

    @NonNull
    public static Postcard buildPostcard(@NonNull String viewPath) {
        if (TextUtils.isEmpty(viewPath)) {
            // A null or empty path falls back to a fixed placeholder route rather than being
            // passed to build.
            viewPath = "/xxx/xxx";
        }
        return ARouter.getInstance().build(viewPath);
    }

    private static void finishWithTransition(@NonNull Activity activity) {
        activity.finishAfterTransition();
    }

    @NonNull
    private static Intent ensureExtras(@Nullable Intent intent) {
        if (intent == null) {
            intent = new Intent();
        }
        if (intent.getExtras() == null) {
            intent.putExtras(new Bundle());
        }
        return intent;
    }

    private static void postNavigation(@NonNull BaseView<? extends BaseViewParams> view, @NonNull Postcard postcard) {
        // Defers the launch to the main thread; doNavigate checks again that the view is active
        // when it runs.
        MainThreadExecutor.Companion.getInstance().runOnMain(() -> doNavigate(view, postcard));
    }

    static void navigateTo(@NonNull BaseView<? extends BaseViewParams> view, @NonNull Page page, @NonNull String viewPath,
            @Nullable BaseViewParams viewParams, @Nullable Callback<Postcard> callback) {
        Postcard postcard = buildPostcard(viewPath);
        attachParams(postcard, viewParams);
        attachLaunchInfo(view, page, postcard);
        if (callback != null) {
            // Runs after params and launch info are attached, so it sees them and can change them
            // before launch.
            callback.accept(postcard);
        }
        postNavigation(view, postcard);
    }

    static void finishWithResult(@NonNull BaseView<? extends BaseViewParams> view, int code, @Nullable Intent intent) {
        if (view instanceof Activity) {
            Intent finalIntent = buildResultIntent(view, intent);
            Activity activity = (Activity) view;
            // The result intent is completed before setResult so the caller receives the view
            // params.
            activity.setResult(code, finalIntent);
            NavigationHelper.finishWithTransition(activity);
            // Removed right after finishing so later ActivityStack size checks no longer count it.
            ActivityStack.getInstance().remove(activity);
        }
    }

    static void finishWithTrigger(@NonNull AbsViewTrigger<?> trigger, @NonNull BaseView<? extends BaseViewParams> view,
            int viewCode, @Nullable Intent parentIntent) {
        if (view instanceof Activity) {
            // A caller's intent is reused, so the trigger is added beside its extras.
            Intent intent = parentIntent == null ? new Intent() : parentIntent;
            intent.putExtra("KEY_VIEW_ACTION_TRIGGER", trigger);
            finishWithResult(view, viewCode, intent);
        }
    }

    private static void doNavigate(BaseView view, Postcard postcard) {
        if (view.isActive()) {
            // Starts for result with the view code as request code; the cast requires the view to
            // be an Activity.
            postcard.navigation((Activity) view, view.getViewCode());
        }
    }

    private static void putParams(@Nullable BaseViewParams viewParams, @NonNull Bundle arguments) {
        arguments.putParcelable("key_view_params", viewParams == null ? new DefaultViewParams()
                : viewParams);
    }

    private static void attachParams(@NonNull Postcard postcard, @Nullable BaseViewParams viewParams) {
        postcard.withParcelable("key_view_params", viewParams == null ? new DefaultViewParams()
                : viewParams);
    }

    @NonNull
    static Intent buildResultIntent(@NonNull BaseView<? extends BaseViewParams> view, @Nullable Intent intent) {
        Intent finalIntent = ensureExtras(intent);
        // Keeps params the caller already put; only adds the view's own params when none are
        // present.
        if (finalIntent.getParcelableExtra("key_view_params") == null) {
            finalIntent.putExtra("key_view_params", view.getViewParams());
        }
        return finalIntent;
    }

    private static void attachLaunchInfo(@NonNull BaseView<? extends BaseViewParams> view, @NonNull Page pageInfo,
            @NonNull Postcard postcard) {
        postcard.withInt("launcher_view_code", view.getViewCode());
        // The launcher's view code is always attached; the screen name only when a page exists.
        if (pageInfo != null) {
            postcard.withString("key_launch_page", pageInfo.getScreenName());
        }
    }
}
