/*
 * Rewrites each outgoing OkHttp request with location, device and app headers, a cookie carrying
 * the session id remembered from earlier responses, and signing headers computed from the JSON
 * body or query parameters, then sends it. intercept fixes the order: headers are put on one
 * builder first, signRequest builds from that same builder so they reach the signed request, and
 * only after the response arrives is its cfruid cookie stored for the next call. The sessionId and
 * lazily created paramBuilder fields are shared by every request passing through one interceptor
 * instance.
 */
package app.network.interceptor;

import android.os.Build;

import androidx.annotation.Nullable;

import com.ixrotix.panda.android.lib.s.SBuilder;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.valdavel.framework.common.config.country.CountryConfig;
import com.valdavel.framework.common.entity.TokenInfoBean;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.network.HttpRequestUtils;

import app.camera.AppHelper;
import app.camera.LocaleUtils;

import app.tracking.UserConfigPrefs;
import app.tracking.UserSession;

import com.valdavel.framework.location.model.LocationInfo;

/**
 * HTTP请求头拦截器，用于在网络请求中添加公共请求头及签名参数
 */
public class HeaderInterceptor implements Interceptor {

    // 会话ID，用于维持会话状态
    private String sessionId;

    // 参数签名构造器，用于生成签名参数
    private SBuilder paramBuilder;

    /**
     * 拦截器核心方法，在请求发出前添加必要请求头，并对请求进行签名处理
     *
     * @param chain OkHttp拦截器链，通过它获取和处理请求
     * @return Response 返回处理后的响应对象
     * @throws IOException 可能抛出的IO异常
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        // 获取原始请求
        Request originalRequest = chain.request();
        // 创建新的请求构建器
        Request.Builder builder = originalRequest.newBuilder();
        // 保持原请求方法与请求体
        builder.method(originalRequest.method(), originalRequest.body());

        // 添加定位相关请求头
        addLocationHeaders(originalRequest, builder);
        // 添加通用请求头（如版本号、平台等）
        addCommonHeaders(originalRequest, builder);
        // 若存在会话ID（cfruid），则将其加入Cookie请求头
        HttpRequestUtils.addCookieHeader(originalRequest, builder, sessionId);

        // 对请求进行签名处理
        Request signedRequest = signRequest(originalRequest, builder);
        // 执行网络请求
        Response response = chain.proceed(signedRequest);

        // 从响应中提取并保存cfruid会话ID（用于后续请求维持session）
        String fetchedCfruid = HttpRequestUtils.extractCfruidCookie(response);
        // An empty or missing cookie in this response leaves the previous id in place, so one
        // response without it does not drop the session for later requests.
        setSessionId(fetchedCfruid);

        return response;
    }

    /**
     * 添加位置信息相关请求头
     *
     * @param request 原始请求
     * @param builder 请求构建器
     */
    private void addLocationHeaders(Request request, Request.Builder builder) {
        // 从原始请求头获取经度、纬度
        String lng = request.header("longitude");
        String lat = request.header("latitude");

        // 若请求头中无经纬度，则尝试从当前用户会话状态中获取本地位置信息
        if (StringUtils.isEmpty(lng) || StringUtils.isEmpty(lat)) {
            // Both coordinates are replaced together when either is missing: a request with
            // longitude "10.5" but no latitude gets both values from the session state, or keeps
            // "10.5" and an empty latitude if that state is null.
            LocationInfo locationInfo = UserSession.getState();
            if (locationInfo != null) {
                lng = String.valueOf(locationInfo.getLongitude());
                lat = String.valueOf(locationInfo.getLatitude());
            }
        }

        // 将经纬度设置到请求头（若为空，设置为空字符串）
        builder.header("longitude", lng != null ? lng : "");
        builder.header("latitude", lat != null ? lat : "");
    }

    /**
     * 添加通用请求头（如版本号、平台、国家码等）
     *
     * @param request 原始请求
     * @param builder 请求构建器
     */
    private void addCommonHeaders(Request request, Request.Builder builder) {
        // 添加版本号、平台、类型
        HttpRequestUtils.addHeaderIfAbsent(request, builder, "version", AppHelper.getInstance().getVersion());
        // Like the version call above, this and the type header pass the original request to the
        // helper, whereas the calls from User-Agent on pass only the builder.
        HttpRequestUtils.addHeaderIfAbsent(request, builder, "platform", AppHelper.getInstance().getPlatform());
        HttpRequestUtils.addHeaderIfAbsent(request, builder, "type", String.valueOf(3));

        // 设置必要请求头
        HttpRequestUtils.setHeaderIfValid(builder, "User-Agent", AppHelper.getInstance().getVersion());
        HttpRequestUtils.setHeaderIfValid(builder, "locale", LocaleUtils.getLocale());
        HttpRequestUtils.setHeaderIfValid(builder, "operatingSystem", 1);
        HttpRequestUtils.setHeaderIfValid(builder, "brand", Build.MANUFACTURER);
        HttpRequestUtils.setHeaderIfValid(builder, "uniqueToken", UserConfigPrefs.getInstance().getRemoteValue());
        HttpRequestUtils.setHeaderIfValid(builder, "appTypeId", AppHelper.getInstance().getAppTypeId());
        HttpRequestUtils.setHeaderIfValid(builder, "countryCode", CountryConfig.getAbbreviation(CountryConfig.getCountryCode()));
        HttpRequestUtils.setHeaderIfValid(builder, "deviceSafeToken", UserConfigPrefs.getInstance().getOrderTag());
    }

    /**
     * 对请求进行签名处理，根据请求类型（POST/GET等）处理参数
     *
     * @param originalRequest 原始请求
     * @param builder         请求构建器
     * @return Request 签名后的请求
     */
    private Request signRequest(Request originalRequest, Request.Builder builder) {
        // 优先使用原始请求头中的authorization字段作为accessToken，否则从用户会话中获取
        String accessToken = StringUtils.isNotEmpty(originalRequest.header("authorization"))
                ? originalRequest.header("authorization")
                : getAccessToken();

        // The token feeds signing in the first two branches; only the fallback paths set an
        // authorization header here, and any authorization header already on the original request
        // stays on the builder either way because newBuilder copies the headers.
        if (HttpRequestUtils.hasRawBody(originalRequest)) {
            // POST等带请求体的请求：提取JSON参数并添加签名
            Map<String, Object> params;
            try {
                // A body that cannot be read as a JSON object throws here; the request is then
                // sent with its original body and no signing headers.
                params = HttpRequestUtils.getJsonBodyMap(originalRequest);
            } catch (RuntimeException e) {
                // 请求体不是JSON对象：按其他类型请求处理，直接设置authorization头
                HttpRequestUtils.setHeaderIfValid(builder, "authorization", accessToken);
                return builder.build();
            }
            addSignedParams(builder, params, accessToken);
            // The body is rebuilt from the parsed map, after the signing step has already read
            // that map.
            return HttpRequestUtils.buildJsonPost(builder, params);
        } else if (HttpRequestUtils.isGetRequest(originalRequest)) {
            // GET请求：提取URL查询参数并添加签名
            Map<String, Object> params = HttpRequestUtils.getQueryParams(originalRequest);
            // Query parameters are signed but stay in the URL; only headers are added.
            addSignedParams(builder, params, accessToken);
            return builder.build();
        } else {
            // 其他类型请求：直接设置authorization头
            HttpRequestUtils.setHeaderIfValid(builder, "authorization", accessToken);
            return builder.build();
        }
    }

    /**
     * 获取当前用户的accessToken
     *
     * @return String accessToken，若无token则返回空字符串
     */
    @Nullable
    private String getAccessToken() {
        TokenInfoBean token = UserSession.getCurrentToken();
        // Without a current token the empty string is what reaches signing or the authorization
        // helper.
        return token != null ? token.getAccessToken() : "";
    }

    /**
     * 获取参数签名构造器（懒加载，线程安全）
     *
     * @return SBuilder 参数签名构造器实例
     */
    private synchronized SBuilder getParamBuilder() {
        // Synchronized on the interceptor, so concurrent requests through one instance create and
        // share a single builder.
        if (paramBuilder == null) {
            paramBuilder = new SBuilder();
        }
        return paramBuilder;
    }

    /**
     * 对请求参数进行签名处理，并将生成的签名头添加到请求构建器中
     *
     * @param builder     请求构建器
     * @param params      请求参数Map
     * @param accessToken 用户accessToken
     */
    private void addSignedParams(Request.Builder builder, Map<String, Object> params, String accessToken) {
        // 调用SBuilder生成签名参数
        Map<String, Object> signedParams = getParamBuilder().s(params, accessToken, AppHelper.getInstance().getSignKey());
        // A null result adds no signing headers; the request is still built and sent.
        if (signedParams != null) {
            // 将签名参数添加到请求头
            for (String key : signedParams.keySet()) {
                // Each returned key becomes a header name, with its value passed to the helper
                // unchanged.
                HttpRequestUtils.setHeaderIfValid(builder, key, signedParams.get(key));
            }
        }
    }

    /**
     * 设置会话ID（仅在非空时更新）
     *
     * @param sessionId cfruid值
     */
    private void setSessionId(@Nullable String sessionId) {
        if (StringUtils.isNotEmpty(sessionId)) {
            this.sessionId = sessionId;
        }
    }
}
