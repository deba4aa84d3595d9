/*
 * Base subscriber that keeps a single upstream Subscription and, once it arrives, asks for an
 * unbounded number of items.
 */
package rx.subscriber;

import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.util.EndConsumerHelper;

import org.reactivestreams.Subscription;

public abstract class DefaultSubscriber<T> implements FlowableSubscriber<T> {
  Subscription subscription;

  @Override
  public final void onSubscribe(Subscription s) {
    if (EndConsumerHelper.validate(subscription, s, getClass())) {
      subscription = s;
      requestUnbounded();
    }
  }

  protected void requestUnbounded() {
    requestMore(Long.MAX_VALUE);
  }

  protected final void requestMore(long n) {
    Subscription s = subscription;
    // A request made before onSubscribe is dropped, since no subscription is held yet.
    if (s != null) s.request(n);
  }
}
