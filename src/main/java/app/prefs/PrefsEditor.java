/*
 * Wraps one named SharedPreferences file and a single Editor, opened in the constructor and reused
 * for every write. putString only stages a value and returns this for chaining. Nothing is saved
 * until applyEdits runs, or until removeKeys applies the same editor, which also flushes any
 * staged puts.
 */
package app.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings({"unused"})
public class PrefsEditor {
    @NonNull
    private SharedPreferences.Editor editor;
    @NonNull
    private SharedPreferences preferences;

    @SuppressLint("CommitPrefEdits")
    public PrefsEditor(@NonNull Context context, @NonNull String name, int mode) {
        preferences = context.getSharedPreferences(name, mode);
        editor = preferences.edit();
    }

    public void applyEdits() {
        editor.apply();
    }

    @NonNull
    public String getString(@NonNull String key, @NonNull String dValue) {
        return preferences.getString(key, dValue);
    }

    public boolean contains(@Nullable String key) {
        return preferences.contains(key);
    }

    // A null or empty array does nothing, empty keys are skipped, and apply runs once after all
    // removals.
    public void removeKeys(@Nullable String... keys) {
        if (null != keys && keys.length > 0) {
            for (String key : keys) {
                if (!TextUtils.isEmpty(key)) {
                    editor.remove(key);
                }
            }
            editor.apply();
        }
    }

    @NonNull
    public PrefsEditor putString(@NonNull String key, @NonNull String value) {
        editor.putString(key, value);
        return this;
    }
}
