/*
 * Keeps the app language in a private preferences file and applies it to the application context's
 * resources. init() must run first, because every other method uses the stored application
 * context; it reapplies a saved language without writing it again. setLocale can save the code,
 * and then it sets both the JVM default locale and the resource configuration.
 */
package com.valdavel.framework.locale;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * 语言工具：保存所选语言，并把它设到Application的资源上
 */
public class LocaleHelper {
    private static final String PREFS_NAME = "locale_helper";
    private static final String KEY_LANGUAGE = "language";

    private static final LocaleHelper instance = new LocaleHelper();

    private Context context;

    private LocaleHelper() {
    }

    public static LocaleHelper getInstance() {
        return instance;
    }

    /**
     * 未选过语言时沿用系统语言
     */
    public void init(Context context) {
        this.context = context.getApplicationContext();
        String language = getPreferences().getString(KEY_LANGUAGE, null);
        if (language != null) {
            // persist is false because the value just read is already stored.
            setLocale(language, false);
        }
    }

    public Locale getLocale() {
        // Read from the current resource configuration, so it reflects the last setLocale call.
        return context.getResources().getConfiguration().locale;
    }

    /**
     * @param language 语言代码
     * @param persist  true时保存，下次启动init()时恢复
     */
    public void setLocale(String language, boolean persist) {
        if (persist) {
            getPreferences().edit().putString(KEY_LANGUAGE, language).apply();
        }
        // Built from a language code alone, e.g. "en" gives a locale with no country.
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // Applies the new configuration to the resources of the application context stored in
        // init.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    private SharedPreferences getPreferences() {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
