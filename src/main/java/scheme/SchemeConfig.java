/*
 * Holds the app's deep-link scheme and tests whether a URL uses it.
 */
package scheme;

import android.text.TextUtils;

import androidx.annotation.Nullable;

/**
 * 应用内跳转链接（deep link）的scheme，例如 staffnew://orderdetail?orderSn=1
 */
public class SchemeConfig {

    private static final String SCHEME = "staffnew";

    public static String getScheme() {
        return SCHEME;
    }

    public static String getSchemePrefix() {
        return SCHEME + "://";
    }

    /**
     * 是否为应用内跳转链接
     */
    public static boolean isAppScheme(@Nullable String url) {
        return url != null && url.startsWith(getSchemePrefix());
    }

    public static boolean isNotEmpty(@Nullable String url) {
        // True for any non-null string with at least one character, including one of only spaces.
        return !TextUtils.isEmpty(url);
    }
}
