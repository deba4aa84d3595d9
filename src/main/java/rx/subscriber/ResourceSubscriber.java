/*
 * Subscriber that is also a Disposable. It stores its upstream Subscription once in an atomic
 * reference, requests everything in onStart, and cancels that subscription when disposed, so
 * another thread can stop the stream.
 */
package rx.subscriber;

import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.EndConsumerHelper;

import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Subscription;

public abstract class ResourceSubscriber<T> implements FlowableSubscriber<T>, Disposable {

  final AtomicReference<Subscription> subscriptionRef;

  @Override public final void onSubscribe(Subscription s) {
    // Only the first subscription is stored, so onStart runs only for that one.
    if (EndConsumerHelper.setOnce(subscriptionRef, s, getClass())) {
      onStart();
    }
  }

  protected void onStart() {
    subscriptionRef.get().request(Long.MAX_VALUE);
  }

  @Override
  public final void dispose() {
    SubscriptionHelper.cancel(subscriptionRef);
  }

  @Override
  public final boolean isDisposed() {
    // Disposal swaps in the CANCELLED marker, so this tells disposal apart from a live or absent
    // subscription.
    return subscriptionRef.get() == SubscriptionHelper.CANCELLED;
  }

  protected final void disposeSelf() {
    dispose();
  }

  public ResourceSubscriber() {
    this.subscriptionRef = new AtomicReference<>();
  }
}
