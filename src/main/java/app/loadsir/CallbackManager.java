/*
 * Keeps one process-wide CallbackManager whose Builder holds a list of Callback objects plus extra
 * matchers. A Builder is filled with addCallback and then installed with apply, which swaps it
 * into the shared instance.
 */
package app.loadsir;

import androidx.annotation.NonNull;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import matcher.ActivityMatcher;
import matcher.ViewMatcher;

public class CallbackManager {
    /**
     * Marked volatile so the double-checked lock in getInstance never hands another thread a
     * reference before construction has finished.
     */
    private static volatile CallbackManager instance;

    private Builder builder;

    private CallbackManager() {
        // Until some Builder's apply runs, the instance carries this default builder, which has
        // both matchers and no callbacks.
        this.builder = new Builder();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static CallbackManager getInstance() {
        if (instance == null) {
            synchronized (CallbackManager.class) {
                if (instance == null) {
                    instance = new CallbackManager();
                }
            }
        }
        return instance;
    }

    private void setBuilder(@NonNull Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
        private List<Callback> callbacks = new ArrayList<>();
        private List<Object> extras = new ArrayList<>();

        public Builder() {
            // Every builder, including ones from newBuilder and the default one, starts with these
            // two matchers in extras.
            extras.add(new ActivityMatcher());
            extras.add(new ViewMatcher());
        }

        public Builder addCallback(@NonNull Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public void apply() {
            getInstance().setBuilder(this);
        }

    }
}
