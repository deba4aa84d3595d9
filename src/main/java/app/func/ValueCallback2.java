/*
 * A generic one-method callback that is handed a single value annotated NonNull.
 */
package app.func;

import androidx.annotation.NonNull;

public interface ValueCallback2<T> {
    void deliver(@NonNull T val);
}
