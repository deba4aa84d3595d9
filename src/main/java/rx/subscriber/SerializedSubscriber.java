/*
 * Wraps a downstream Subscriber and passes itself downstream as the Subscription, so request and
 * cancel go straight upstream. The done flag marks an emission in progress, and a caller that
 * finds it set appends a NotificationLite entry to the queue under the lock and leaves. The
 * emitting thread delivers its own signal outside the lock, then drainLoop replays queued batches
 * until none remain. The terminated flag, read first without the lock, keeps any signal after a
 * terminal one from being emitted or queued.
 */
package rx.subscriber;

import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.AppendOnlyLinkedArrayList;
import io.reactivex.internal.util.NotificationLite;

import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Serializes signals to the downstream subscriber; signals arriving while
 * another is being emitted are queued and replayed by the emitting thread.
 */
public final class SerializedSubscriber<T> implements FlowableSubscriber<T>, Subscription {

    final Subscriber<? super T> downstream;

    /**
     * Set by the two-argument constructor; the one-argument form passes false.
     */
    final boolean delayError;

    Subscription upstream;

    /**
     * True while some thread owns emission to downstream; guarded by this object's monitor and
     * cleared by drainLoop when it finds no queue.
     */
    boolean done;

    /**
     * Signals gathered during an emission, created lazily in chunks of 4 and taken whole by
     * drainLoop.
     */
    AppendOnlyLinkedArrayList<Object> queue;

    /**
     * Volatile so the checks made before the lock can see a terminal signal set by another thread.
     */
    volatile boolean terminated;

    public SerializedSubscriber(Subscriber<? super T> downstream) {
        this(downstream, false);
    }

    public SerializedSubscriber(Subscriber<? super T> downstream, boolean delayError) {
        this.downstream = downstream;
        this.delayError = delayError;
    }

    @Override
    public void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (terminated) {
            return;
        }
        // A null item cancels upstream and becomes an error, so downstream never sees null.
        if (t == null) {
            upstream.cancel();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed " +
                    "in 2.x operators and sources."));
            return;
        }
        // Re-check under the lock, since another thread may have terminated after the first check.
        synchronized (this) {
            if (terminated) {
                return;
            }
            if (done) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<>(4);
                    queue = q;
                }
                q.add(NotificationLite.next(t));
                return;
            }
            // Claim emission; the item is delivered outside the lock so other threads block only
            // briefly.
            done = true;
        }
        downstream.onNext(t);

        // Replay whatever other threads queued while this item was being delivered.
        drainLoop();
    }

    @Override
    public void onError(Throwable t) {
        // A second error has nowhere to go downstream, so it goes to the global plugin error
        // handler.
        if (terminated) {
            RxJavaPlugins.onError(t);
            return;
        }
        boolean report;
        synchronized (this) {
            if (terminated) {
                report = true;
            } else {
                // Another thread is emitting: mark terminated now so later signals stop, and leave
                // the error for that thread's drainLoop.
                if (done) {
                    terminated = true;
                    AppendOnlyLinkedArrayList<Object> q = queue;
                    if (q == null) {
                        q = new AppendOnlyLinkedArrayList<>(4);
                        queue = q;
                    }
                    Object err = NotificationLite.error(t);
                    // Without delayError the error jumps ahead of queued items
                    if (delayError) {
                        q.add(err);
                    } else {
                        q.setFirst(err);
                    }
                    return;
                }
                terminated = true;
                done = true;
                report = false;
            }
        }

        // Report is true only when another thread terminated between the two checks.
        if (report) {
            RxJavaPlugins.onError(t);
        } else {
            downstream.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (terminated) {
            return;
        }
        synchronized (this) {
            if (terminated) {
                return;
            }
            // Completion during another emission is appended after queued items, so they are
            // delivered first.
            if (done) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<>(4);
                    queue = q;
                }
                q.add(NotificationLite.complete());
                return;
            }
            terminated = true;
            done = true;
        }

        downstream.onComplete();
    }

    /**
     * Runs only on the thread holding done; each pass takes the whole queue under the lock and
     * delivers it outside.
     */
    void drainLoop() {
        while (true) {
            AppendOnlyLinkedArrayList<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    // Releasing done under the same lock that producers check keeps a signal from
                    // being queued with no thread left to drain it.
                    done = false;
                    return;
                }
                queue = null;
            }

            // Stops once a terminal signal has been delivered
            if (q.accept(downstream)) {
                return;
            }
        }
    }

    @Override
    public void request(long n) {
        // Requests and cancels pass straight through, so onSubscribe must already have set
        // upstream.
        upstream.request(n);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }
}
