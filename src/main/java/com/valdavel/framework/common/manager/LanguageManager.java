/*
 * Holds the app's language settings: a fixed list of supported locales, a lazily built singleton
 * whose superclass is given the store name language_setting, and helpers that apply, resolve and
 * read locales. getCurrentLocale takes the locales set through AppCompatDelegate, falls back to
 * the system list when none are set, and narrows the result to the supported list, with English as
 * the final fallback. A saved choice is read from the language_select key in the form
 * language$country, checked by hasSingleSeparator and then parsed by parseLocale.
 */
package com.valdavel.framework.common.manager;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.LocaleManagerCompat;
import androidx.core.os.LocaleListCompat;

import com.ixrotix.panda.android.lib.tool.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.camera.AppHelper;
import app.prefs.PrefsEditor;

public class LanguageManager extends PrefsEditor {
    private static final Locale defaultLocale = Locale.ENGLISH;

    /**
     * volatile so the double-checked locking in getInstance never hands out a half-built instance.
     */
    private static volatile LanguageManager instance;
    private List<Locale> supportedLocales;


    private LanguageManager() {
        super(AppHelper.getAppContext(), "language_setting", 0);

        this.initSupportedLocales();
    }

    public static LanguageManager getInstance() {
        if (instance == null) {
            synchronized (LanguageManager.class) {
                if (instance == null) {
                    instance = new LanguageManager();
                }
            }
        }

        return instance;
    }

    /**
     * Swaps the argument order of localesMatch, which gives the same result either way.
     */
    private boolean matchesLocale(Locale locale, Locale target) {
        return this.localesMatch(target, locale);
    }

    @RequiresApi(Build.VERSION_CODES.N)
    public void applyLocale(@NonNull Locale locale) {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(locale));
    }

    public Locale getCurrentLocale() {
        LocaleListCompat locales = AppCompatDelegate.getApplicationLocales();

        if (locales.isEmpty()) {
            locales = LocaleManagerCompat.getSystemLocales(AppHelper.getAppContext());
        }

        // Supported locales become language tags such as zh-CN, and the first locale in the list
        // that matches one of them is taken.
        final Locale current = locales.getFirstMatch(
                this.supportedLocales.stream()
                                     .map(Locale::toLanguageTag)
                                     .toArray(LanguageManager::newStringArray)
        );

        // Comparison is by language only through localesMatch, so a country variant of a supported
        // language passes; no match, or a language outside the list, gives English.
        return current == null || !this.supportedLocales.stream()
                                                        .anyMatch(locale -> this.matchesLocale(current, locale))
                ? defaultLocale
                : current;
    }

    @Nullable
    public Locale getSelectedLocale() {
        // null means nothing is stored; a stored value that fails to parse yields English instead.
        if (!this.contains("language_select")) {
            return null;
        }

        final Locale selectedLocale = this.parseLocale(this.getString("language_select", ""));

        return selectedLocale == null ? defaultLocale : selectedLocale;
    }

    public void clearSelectedLocale() {
        this.removeKeys("language_select");
    }


    private void initSupportedLocales() {
        this.supportedLocales = new ArrayList<>();

        this.supportedLocales.add(Locale.CHINESE);
        this.supportedLocales.add(Locale.SIMPLIFIED_CHINESE);
        this.supportedLocales.add(Locale.ENGLISH);
        this.supportedLocales.add(Locale.FRENCH);
        this.supportedLocales.add(Locale.ITALIAN);
        this.supportedLocales.add(Locale.KOREAN);
        this.supportedLocales.add(Locale.JAPANESE);
    }

    private static String[] newStringArray(int size) {
        return new String[size];
    }

    /**
     * Stops at a second '$', so true means exactly one, e.g. zh$CN true, zh false, a$b$c false.
     */
    private boolean hasSingleSeparator(String input) {
        final char separator = '$';

        int count = 0;

        for (char ch : input.toCharArray()) {
            if (ch == separator) {
                if (count >= 1) {
                    return false;
                }
                else {
                    ++count;
                }
            }
        }

        return count == 1;
    }

    private Locale parseLocale(String input) {
        if (!this.hasSingleSeparator(input)) {
            return null;
        }

        try {
            int separatorIndex = input.indexOf("$");
            // A trailing separator means no country: fr$ gives language fr with an empty country,
            // zh$CN gives zh and CN.
            if (input.endsWith("$")) {
                return new Locale(input.substring(0, separatorIndex), "");
            }
            else {
                return new Locale(input.substring(0, separatorIndex), input.substring(separatorIndex + 1));
            }
        }
        catch (Exception ex) {
            return null;
        }
    }

    public boolean localesMatch(Locale currentLocale, Locale providedLocale) {
        // Two nulls match and one null does not; otherwise equal locales, or the same language
        // ignoring case, match, e.g. zh_CN and zh.
        if (currentLocale == null || providedLocale == null) {
            return currentLocale == null && providedLocale == null;
        }

        if (currentLocale.equals(providedLocale)) {
            return true;
        }

        return StringUtils.equalsIgnoreCase(currentLocale.getLanguage(), providedLocale.getLanguage());
    }
}
