/*
 * Wraps one SharedPreferences file, opened once in the constructor. Its typed getters fall back to
 * the given default, and its put methods leave saving to the caller.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences的基类：子类按文件名创建，put*返回Editor，由调用方apply()
 */
public abstract class SharedPrefsBase {
    private final SharedPreferences preferences;

    public SharedPrefsBase(Context context, String name, int mode) {
        preferences = context.getSharedPreferences(name, mode);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    /**
     * edit() makes a new Editor on each call, so two put calls give two separate editors. Each one
     * needs its own apply() or commit(), and nothing is saved until then.
     */
    public SharedPreferences.Editor putString(String key, String value) {
        return preferences.edit().putString(key, value);
    }

    public SharedPreferences.Editor putInt(String key, int value) {
        return preferences.edit().putInt(key, value);
    }

    public SharedPreferences.Editor putLong(String key, long value) {
        return preferences.edit().putLong(key, value);
    }

    public SharedPreferences.Editor putBoolean(String key, boolean value) {
        return preferences.edit().putBoolean(key, value);
    }
}
