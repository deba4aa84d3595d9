/*
 * Puts the frame at the target's index with the target's layout params, and keeps the target as
 * the success view. Each registered callback is copied through its no-argument constructor, so one
 * without it throws IllegalStateException. showCallback adds a status view on first use and hides
 * every other view in the frame.
 */
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for LoadSir's LoadService: puts a frame where the target view was, with the target
 * inside, and shows one callback's view at a time in it.
 */
public class LoadService {
    private final Context context;
    private final FrameLayout loadLayout;
    private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
    // The views already put in the frame, the target's among them.
    private final Map<Class<? extends Callback>, View> views = new LinkedHashMap<>();

    LoadService(View targetView, List<Callback> registered, Callback.OnReloadListener onReloadListener) {
        context = targetView.getContext();
        loadLayout = new FrameLayout(context);
        ViewGroup parent = (ViewGroup) targetView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(targetView);
            ViewGroup.LayoutParams params = targetView.getLayoutParams();
            parent.removeView(targetView);
            parent.addView(loadLayout, index, params);
        }
        loadLayout.addView(targetView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        callbacks.put(SuccessCallback.class, new SuccessCallback(targetView, context, onReloadListener));
        views.put(SuccessCallback.class, targetView);
        // Each service gets its own copy of every registered callback, so each has its own view.
        for (Callback callback : registered) {
            try {
                Callback copy = callback.getClass().getDeclaredConstructor().newInstance();
                copy.setCallback(context, onReloadListener);
                callbacks.put(copy.getClass(), copy);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public FrameLayout getLoadLayout() {
        return loadLayout;
    }

    public void showCallback(Class<? extends Callback> callback) {
        if (!callbacks.containsKey(callback)) {
            throw new IllegalArgumentException("No LoadSir callback registered for " + callback.getName());
        }
        View shown = views.get(callback);
        if (shown == null) {
            shown = callbacks.get(callback).obtainRootView();
            loadLayout.addView(shown, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            views.put(callback, shown);
        }
        for (View view : views.values()) {
            view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
        }
    }

    public void setCallBack(Class<? extends Callback> callback, Transport transport) {
        transport.order(context, callbacks.get(callback).obtainRootView());
    }
}
