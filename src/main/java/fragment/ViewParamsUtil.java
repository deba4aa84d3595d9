/*
 * Helpers for fragment view parameters. getOrCreateArgs supplies an argument Bundle even when none
 * was set, and validateViewParams reports a missing params object or page through the log without
 * stopping the caller.
 */
package fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ixrotix.panda.android.lib.tool.LogUtils;
import com.valdavel.framework.base.BaseApplication;
import com.valdavel.framework.base.entity.params.BaseViewParams;
import com.valdavel.framework.base.entity.params.DefaultViewParams;

import com.valdavel.framework.base.BaseView;
public interface ViewParamsUtil {

    @NonNull
    static Bundle getOrCreateArgs(@NonNull Fragment fragment){
        if (null != fragment.getArguments()) {
            return fragment.getArguments();
        } else if (BaseApplication.getInstance().getAppConfig().allowDefaultViewParams()){
            // The fallback Bundle is never attached to the fragment, so every call on a fragment
            // without arguments builds a fresh one under the "key_view_params" key.
            Bundle bundle = new Bundle();
            bundle.putParcelable("key_view_params", new DefaultViewParams());
            return bundle;
        } else {
            LogUtils.warn("getFinalBundleArgs()", "fragment中没有Bundle Args参数，请在实例它的时候设置bundle。");
            return new Bundle();
        }
    }

    static void validateViewParams(@NonNull BaseView<?> baseView, BaseViewParams viewParams){
        // This only logs, and a null viewParams is reported ahead of a null page when both are
        // missing.
        if (viewParams == null || baseView.getPage() == null)
            LogUtils.error("checkParams", new Exception("页面：" + baseView.getTagClassName() + 
                    ", " + (viewParams == null ? "viewParams为空!" : "page为空！"))
            );
    }
}
