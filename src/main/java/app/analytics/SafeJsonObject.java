/*
 * Extends JSONObject so that every put overload catches and logs any exception instead of throwing
 * JSONException, and returns this typed as SafeJsonObject. Callers such as the analytics property
 * consumers can therefore chain puts without try/catch blocks.
 */
package app.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrotix.panda.android.lib.tool.LogUtils;

import org.json.JSONObject;

public class SafeJsonObject extends JSONObject {

    @NonNull
    @Override
    public SafeJsonObject put(@NonNull String name, double value) {
        // Doubles that JSONObject rejects, such as NaN or infinities, are logged here instead of
        // thrown.
        try {
            super.put(name, value);
        } catch (Exception e) {
            LogUtils.e(this.getClass(),e);
        }
        return this;
    }

    @NonNull
    @Override
    public SafeJsonObject put(@NonNull String name, int value) {
        try {
            super.put(name, value);
        } catch (Exception e) {
            LogUtils.e(this.getClass(),e);
        }
        return  this;
    }

    @NonNull
    @Override
    public SafeJsonObject put(@NonNull String name, long value) {
        try {
            super.put(name, value);
        } catch (Exception e) {
            LogUtils.e(this.getClass(),e);
        }
        return  this;
    }

    @NonNull
    @Override
    public SafeJsonObject put(@NonNull String name, @Nullable Object value) {
        try {
            super.put(name, value);
        } catch (Exception e) {
            LogUtils.e(this.getClass(),e);
        }
        return  this;
    }

    @NonNull
    @Override
    public SafeJsonObject put(@NonNull  String name, boolean value) {
        try {
            super.put(name, value);
        } catch (Exception e) {
            LogUtils.e(this.getClass(),e);
        }
        return  this;
    }
}
