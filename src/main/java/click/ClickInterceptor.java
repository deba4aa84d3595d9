package click;

import android.view.View;

import androidx.annotation.NonNull;

import com.valdavel.framework.base.BaseView;

/**
 * 页面点击拦截器，页面的 onClick 先问 beforeClick，处理完再调 afterClick
 */
public interface ClickInterceptor {
    /**
     * @return false 时本次点击不交给页面处理
     */
    boolean beforeClick(@NonNull BaseView<?> view, @NonNull View v);

    /**
     * 页面处理完点击后调用
     */
    void afterClick(@NonNull BaseView<?> view, @NonNull View v);
}
