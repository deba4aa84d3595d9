/*
 * Process-wide event bus on two RxJava subjects: post and toObservable deliver only to current
 * subscribers, while sticky events also replay the latest one to new subscribers.
 */
package com.valdavel.framework.common.rx;

import androidx.annotation.Keep;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

@Keep
public final class Rx2Bus {
    private final Subject<Object> mPublishSubject;
    private final Subject<Object> mStickySubject;


    private Rx2Bus() {
        // Serialized so onNext may be called from several threads.
        this.mPublishSubject = PublishSubject.create()
                                .toSerialized();

        // One sticky event is kept across all types and ofType filters after replay, so an A
        // subscriber gets nothing replayed if the last sticky event was a B.
        this.mStickySubject = BehaviorSubject.create()
                                .toSerialized();
    }

    public static Rx2Bus getInstance() {
        return InstanceHolder.instance;
    }


    public <T> Observable<T> obtainStickyEvent(Class<T> eventType) {
        return this.mStickySubject.ofType(eventType);
    }

    public void post(Object event) {
        this.mPublishSubject.onNext(event);
    }

    public void postStickyEvent(Object event) {
        this.mStickySubject.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return this.mPublishSubject.ofType(eventType);
    }


    private static class InstanceHolder {
        private static final Rx2Bus instance = new Rx2Bus();
    }
}
