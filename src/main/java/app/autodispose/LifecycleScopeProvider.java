/*
 * Supplies the lifecycle event stream, current event and end-event mapper for scope binding.
 */
package app.autodispose;

import com.uber.autodispose.ScopeProvider;

import io.reactivex.Observable;

public interface LifecycleScopeProvider<E> extends ScopeProvider {

    Observable<E> lifecycleObservable();

    E peekLifecycle();

    ScopeEndMapper<E> scopeEndMapper();

}
