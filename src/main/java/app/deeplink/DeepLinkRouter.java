/*
 * Dispatches deep-link URL strings to NavigationHandler instances, keyed by the URI authority. The
 * handler map is built lazily. The first lookup or registration creates it and then asks the
 * loader to fill it. Because the map is assigned before that callback, registerParser can be
 * called from inside loadParsers without recursing. Both public methods are synchronized on the
 * router, so lookups and registrations run one at a time. Every failure is reported as a toast
 * with a numeric code instead of an exception.
 */
package app.deeplink;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrotix.panda.android.lib.tool.LogUtils;
import com.valdavel.framework.widget.CustomToast;

import java.util.HashMap;
import java.util.Map;

import app.navigation.NavigationHandler;
import scheme.SchemeConfig;

public class DeepLinkRouter {
    @NonNull
    private DeepLinkLoader loader;
    private Map<String, NavigationHandler> parsers;

    public DeepLinkRouter(@NonNull DeepLinkLoader loader) {
        this.loader = loader;
    }

    private Map<String, NavigationHandler> getParsers() {
        // A null map means the loader has not run yet; after this block it is never null again.
        if (parsers == null) {
            parsers = new HashMap<>();
            loader.loadParsers(this);
        }
        return parsers;
    }

    private boolean isDeepLink(@Nullable String url) {
        return url != null && url.startsWith(SchemeConfig.getSchemePrefix());
    }

    private void showError(String content) {
        CustomToast.showToast(content);
    }

    public synchronized void handleUrl(@Nullable String urlStr) {
        if (!isDeepLink(urlStr)) {
            showError("DeepLink Content Error![Code=151]");
            return;
        }
        Uri uri = Uri.parse(urlStr);
        final String key = uri.getAuthority();
        NavigationHandler parser = getParsers().get(key);
        if (parser == null) {
            showError("No DeepLink Parser![Code=152]");
            return;
        }
        // A handler that throws shows code 153 with the key and is logged, so the caller never
        // sees the exception.
        try {
            parser.handleUri(uri);
        } catch (Exception e) {
            showError("DeepLink Parser Error![Code=153][" + key + "]");
            LogUtils.error(DeepLinkRouter.class, e);
        }
    }

    public synchronized void registerParser(@NonNull NavigationHandler handler) {
        final String key = handler.getPageName();
        if (TextUtils.isEmpty(key)) {
            showError("DeepLink Name Error![Code=150]");
            return;
        }
        // A second handler with the same page name replaces the earlier one.
        getParsers().put(key, handler);
    }
}
