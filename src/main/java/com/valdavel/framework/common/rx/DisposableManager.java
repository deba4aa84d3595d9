/*
 * Groups RxJava disposables by a class token in one static map, so everything registered for a
 * class is disposed in one call; disposeAll also drops the group, and the next add starts a new
 * one.
 */
package com.valdavel.framework.common.rx;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class DisposableManager {
    public static void addDisposable(Class classToken, Disposable disposable) {
        // A null token or disposable is ignored.
        if (classToken == null || disposable == null) {
            return;
        }

        CompositeDisposable compositeDisposable = DisposableMapHolder.disposables.get(classToken);

        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }
        else {
            compositeDisposable = new CompositeDisposable();

            compositeDisposable.add(disposable);

            DisposableMapHolder.disposables.put(classToken, compositeDisposable);
        }
    }

    public static void disposeAll(Class classToken) {
        CompositeDisposable compositeDisposable = DisposableMapHolder.disposables.get(classToken);

        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            // Removal matters: a disposed CompositeDisposable disposes anything added later, so
            // reusing it would end new subscriptions at once.
            DisposableMapHolder.disposables.remove(classToken);
        }
    }

    private static final class DisposableMapHolder {
        private static HashMap<Class, CompositeDisposable> disposables = new HashMap<>();
    }
}
