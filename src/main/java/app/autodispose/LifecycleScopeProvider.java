package app.autodispose;

import com.uber.autodispose.q_2;

import io.reactivex.z_2;

public interface LifecycleScopeProvider<E> extends q_2 {

    z_2<E> lifecycleObservable();

    /**
     * Returns null before the lifecycle starts. requestCompletableOrEnd treats that as not
     * started.
     */
    E peekLifecycle();

    ScopeEndMapper<E> scopeEndMapper();

}
