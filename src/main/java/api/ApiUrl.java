/*
 * Joins the configured base URL with a request path.
 */
package api;

import androidx.annotation.NonNull;

import com.valdavel.framework.base.BaseApplication;

/**
 * <p>接口地址：应用配置里的 baseUrl 加上接口路径</p>
 */
public final class ApiUrl {

    private ApiUrl() {
    }

    /**
     * 拼接完整的接口地址，如 /api/delivery/app/order/orderPlan
     *
     * @param path 以 / 开头的接口路径
     * @return 完整地址
     */
    @NonNull
    public static String build(@NonNull String path) {
        String baseUrl = BaseApplication.getInstance().getAppConfig().getBaseUrl();
        // Drops one slash when both sides have it, so base/ plus /api/a gives base/api/a rather
        // than base//api/a.
        if (baseUrl.endsWith("/") && path.startsWith("/")) {
            return baseUrl + path.substring(1);
        }
        return baseUrl + path;
    }
}
