/*
 * Reads the default Locale on every call, so results follow its changes.
 */
package app.camera;

import java.util.Locale;

/**
 * 当前语言，取自默认 Locale（切换语言时 LocaleHelper 会更新它）
 */
public class LocaleUtils {

    /**
     * 语言-地区，如 zh-CN、en-US；没有地区时只有语言
     */
    public static String getLanguageTag() {
        Locale locale = Locale.getDefault();
        String country = locale.getCountry();
        // A locale with only a language, such as en, yields en; en_US yields en-US.
        return country.isEmpty() ? locale.getLanguage() : locale.getLanguage() + "-" + country;
    }

    /**
     * 请求头使用的格式，如 zh_CN
     */
    public static String getLocale() {
        return Locale.getDefault().toString();
    }

    public static boolean isSimplifiedChinese() {
        Locale locale = Locale.getDefault();
        // zh_TW is rejected, while a Hans script accepts regions other than CN.
        return "zh".equals(locale.getLanguage())
                && ("CN".equals(locale.getCountry()) || "Hans".equals(locale.getScript()));
    }
}
