/*
 * getDefault makes one shared instance on first use. commit replaces its list with the builder's,
 * and register hands that list to each new LoadService. An Activity target means the first child
 * of its content frame.
 */
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for LoadSir's LoadSir: holds the callbacks committed at start and wraps each
 * registered target (an Activity's content or a View) in a LoadService.
 */
public class LoadSir {
    private static volatile LoadSir loadSir;
    private List<Callback> callbacks = new ArrayList<>();

    public static LoadSir getDefault() {
        if (loadSir == null) {
            synchronized (LoadSir.class) {
                if (loadSir == null) {
                    loadSir = new LoadSir();
                }
            }
        }
        return loadSir;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        View targetView;
        if (target instanceof Activity) {
            ViewGroup content = ((Activity) target).findViewById(android.R.id.content);
            targetView = content.getChildAt(0);
        } else {
            targetView = (View) target;
        }
        return new LoadService(targetView, callbacks, onReloadListener);
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public void commit() {
            getDefault().callbacks = callbacks;
        }
    }
}
