/*
 * Serves locally cached HTML pages to a WebView in place of network loads. shouldInterceptRequest
 * checks, in order, the offline flag, an Accept header starting with text/html, a host key taken
 * from the URL (by regex in release builds, by prefix in debug builds), a file named key_*.html in
 * the external resource directory, and a file age under 48 hours. Any failed step returns null,
 * which lets the WebView load the page normally. No state is kept between calls.
 */
package web.leaflet;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.ixrotix.panda.android.lib.tool.LogUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.valdavel.framework.common.config.country.CountryConfig;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.camera.AppHelper;
import app.camera.AppDirUtils;
import app.tracking.UserConfigPrefs;

/**
 * 本地缓存页面 拦截器
 */
public class LeafletInterceptor {
    // 通过主机名来区分不同的国家站

    @Nullable
    @WorkerThread
    private String matchLeafletHost(@NonNull String url) {
        try {
            Matcher matcher = Pattern
                    .compile("^(?:http|https)://pkg-leaflet-([a-z]+?)\\.delivery\\.example")
                    .matcher(url);
            if (matcher.find()) {
                return matcher.group(1);
            }
        } catch (Exception ex) {
            LogUtils.printException(LeafletInterceptor.class, ex);
        }
        return null;
    }

    @Nullable
    @WorkerThread
    private String resolveHost(@NonNull String url) {
        if (AppHelper.getAppComponent().isDebug()) {
            return resolveDebugHost(url);
        } else {
            return matchLeafletHost(url);
        }
    }

    @Nullable
    @WorkerThread
    private String resolveDebugHost(@NonNull String url) {
        String prefix = CountryConfig.getH5PackagePrefix();
        // An empty or unset prefix turns the debug mapping off; every URL under the prefix maps to
        // the one debug host, whatever its path.
        if (StringUtils.isNotEmpty(prefix) && url.startsWith(prefix)) {
            return AppHelper.getAppComponent().getDebugHost();
        }
        return null;
    }

    @Nullable
    @WorkerThread
    private String findCachedFile(@NonNull String host) {
        File file = new File(getResourceDir());
        if (file.exists() && file.isDirectory()) {
            String[] files = file.list(
                (dir, name) -> name != null && name.startsWith(host + "_") && name.endsWith(".html")
            );
            if (files != null && files.length > 0) {
                // File.list gives no order guarantee, so when several files match the key, which
                // one is served is not fixed.
                return files[0];
            }
        }
        return null;
    }

    @Nullable
    @WorkerThread
    private String getAcceptHeader(@Nullable WebResourceRequest request) {
        if (request == null || request.getRequestHeaders() == null) {
            return null;
        }
        Map<String, String> headers = new HashMap<>();
        request.getRequestHeaders().forEach((key, value) -> {
            if (key != null && value != null) {
                // Keys and values are lowercased so the lookup below finds Accept in any case;
                // entries with a null key or value are dropped.
                headers.put(key.toLowerCase(Locale.US), value.toLowerCase(Locale.US));
            }
        });
        return headers.get("accept");
    }

    @NonNull
    @WorkerThread
    private String getResourceDir() {
        return AppDirUtils.getExternalDirPath("resource");
    }

    @WorkerThread
    private boolean isHtmlRequest(@Nullable WebResourceRequest request) {
        String accept = getAcceptHeader(request);
        return (accept != null && accept.indexOf("text/html") == 0);
    }

    private boolean isOfflineDisabled() {
        return !UserConfigPrefs.getInstance().isShowFlag();
    }

    @Nullable
    @WorkerThread
    private WebResourceResponse openCachedResponse(@NonNull String cachedFileName) {
        File file = new File(getResourceDir() + File.separator + cachedFileName);
        // 172800 * 1000 = 172,800,000 ms, which is 48 hours; the product still fits in an int
        // before it is widened to long.
        long expire = 172800 * 1000; // 48小时过期
        // A file exactly 48 hours old fails the strict comparison, while one with a future
        // modification time has a negative age and passes.
        if (file.exists() && file.canRead() && expire > System.currentTimeMillis() - file.lastModified()) {
            try {
                // The open stream is handed to the response and not closed here; whoever reads the
                // response owns it.
                return new WebResourceResponse("text/html", "utf-8", new FileInputStream(file));
            } catch (Exception ex) {
                LogUtils.printException(LeafletInterceptor.class, ex);
            }
        }
        return null;
    }

    @Nullable
    @WorkerThread
    public WebResourceResponse shouldInterceptRequest(@Nullable WebResourceRequest request) {
        if (isOfflineDisabled()) return null; // 在线模式
        if (request == null || request.getUrl() == null || !isHtmlRequest(request)) {
            return null; // 不符合要求的请求
        }
        String host = resolveHost(request.getUrl().toString());
        if (host == null) return null; // 不可重写主机名
        String cachedFileName = findCachedFile(host);
        if (cachedFileName == null) return null; // 未找到本地文件
        return openCachedResponse(cachedFileName);
    }
}
