/*
 * Keeps the inherited 500 ms duplicate-click filter and, once the page has handled a click, hands
 * it to ViewClickHandler for logging.
 */
package click;

import android.view.View;

import androidx.annotation.NonNull;

import com.valdavel.framework.base.BaseView;

/**
 * 埋点页面的拦截器：在默认的防重点击之外，记录每一次处理过的点击
 */
public class AnalyticsClickInterceptor extends DefaultClickInterceptor {

    @Override
    public void afterClick(@NonNull BaseView<?> view, @NonNull View v) {
        super.afterClick(view, v);
        ViewClickHandler.handle(view, v);
    }
}
