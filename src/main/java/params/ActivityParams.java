/*
 * Reads an Activity's page parameters from its intent extras under one key and decides whether the
 * page can run. A caller prepares the saved state first, resolves the bundle, extracts the
 * parameters, and then calls needsRedirect with those and any retained copy.
 */
package params;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdavel.framework.base.entity.params.BaseViewParams;
import com.valdavel.framework.base.entity.params.DefaultViewParams;

/**
 * Activity 页面参数（key_view_params）的读取与校验
 */
public class ActivityParams {

    /**
     * 恢复状态前设置ClassLoader，使保存的页面参数能被读出
     */
    public static void prepare(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            savedInstanceState.setClassLoader(BaseViewParams.class.getClassLoader());
        }
    }

    /**
     * 取启动Intent的extras；不校验参数的页面缺少参数时补上默认参数
     */
    @NonNull
    public static Bundle resolveBundle(@NonNull Activity activity, boolean needsParamsCheck) {
        // A missing intent and missing extras both yield an empty Bundle, so callers always get a
        // non-null one.
        Bundle bundle = activity.getIntent() == null ? null : activity.getIntent().getExtras();
        if (bundle == null) {
            bundle = new Bundle();
        }
        if (!needsParamsCheck && !bundle.containsKey(DefaultViewParams.KEY_VIEW_PARAMS)) {
            bundle.putParcelable(DefaultViewParams.KEY_VIEW_PARAMS, new DefaultViewParams());
        }
        return bundle;
    }

    @Nullable
    public static BaseViewParams extractParams(@NonNull Bundle bundle) {
        return bundle.getParcelable(DefaultViewParams.KEY_VIEW_PARAMS);
    }

    /**
     * 需要校验时，启动参数与ViewModel中都没有参数（如进程被回收后恢复）则需重新启动应用
     */
    public static boolean needsRedirect(boolean needsParamsCheck, @Nullable BaseViewParams viewParams,
                                        @Nullable BaseViewParams retainedParams) {
        // For example, a checked page restored with neither intent params nor retained params
        // returns true. If either source is present, or the page needs no check, it returns false.
        return needsParamsCheck && viewParams == null && retainedParams == null;
    }
}
