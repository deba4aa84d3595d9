package app.autodispose;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import com.uber.autodispose.AutoDisposePlugins;
import com.uber.autodispose.OutsideScopeException;
import com.uber.autodispose.lifecycle.LifecycleEndedException;
import com.uber.autodispose.lifecycle.LifecycleNotStartedException;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;

import java.util.Comparator;

public final class AutoDisposeHelper {

    /**
     * Treats every Comparable as Comparable<Object>. Events of a type that does not match value
     * throw ClassCastException at compare time.
     */
    private final static Comparator<Comparable<Object>> NATURAL_ORDER = Comparable::compareTo;

    private static <E> boolean isAtLeastOrdered(Comparator<E> comparator, E expectedValue, E item) throws Exception {
        // True once item orders at or after the expected value. For events A < B < C with expected
        // B, both B and C match.
        return comparator.compare(item, expectedValue) >= 0;
    }

    private static <E> boolean isEqualValue(E expectedValue, E item) throws Exception {
        return item.equals(expectedValue);
    }

    /**
     * Completes when the given value is reached by the source, skipping the first emission.
     * Comparable values are compared by order, others by equality.
     *
     * @param source the lifecycle stream
     * @param value  the value lifecycle events should be compared to
     * @param <E>    the type of the value
     * @return a completable signaling when the target value is reached.
     */
    public static <E> CompletableSource completeOnChange(
            Observable<E> source, E value) {
        // Comparable values use "at least" ordering and others use equals. A null value is not
        // Comparable, and item.equals(null) never matches, so that stream only ends with the
        // source.
        Comparator<E> comparator = null;
        if (value instanceof Comparable) {
            // noinspection unchecked
            comparator = (Comparator<E>) (Comparator) NATURAL_ORDER;
        }
        return completeOnChangeWith(source, value, comparator);
    }

    /**
     * Completes when the given value is reached by the source, skipping the first emission.
     * Uses the given comparator for an "at least" ordering, or equality if it is null.
     *
     * @param source     the lifecycle stream
     * @param value      the value lifecycle events should be compared to
     * @param comparator a Comparator to determine an "at least" ordering or null to use equality
     * @param <E>        the type of the value
     * @return a completable completing when the value is reached.
     */
    public static <E> CompletableSource completeOnChangeWith(
            Observable<E> source, final E value, final Comparator<E> comparator) {
        Predicate<E> predicate;
        if (comparator != null) {
            predicate = item -> isAtLeastOrdered(comparator, value, item);
        } else {
            predicate = item -> isEqualValue(value, item);
        }
        // skip(1) drops the first emission so it cannot end the scope even if it already matches.
        // takeUntil stops at the first match, and ignoreElements leaves only completion or error.
        return source
                .skip(1)
                .takeUntil(predicate)
                .ignoreElements();
    }

    /**
     * Same as {@link #requestCompletableOrEnd(LifecycleScopeProvider, boolean)} with errors on an
     * ended lifecycle handled.
     */
    public static <E> CompletableSource requestCompletableOrEnd(
            LifecycleScopeProvider<E> scopeProvider) throws OutsideScopeException {
        return requestCompletableOrEnd(scopeProvider, true);
    }

    /**
     * Resolves a completable from the current lifecycle state of the provider that completes
     * when the mapped end event is reached.
     *
     * @param scopeProvider the scope provider to get the lifecycle
     * @param errorIfEnded  true to pass a {@link LifecycleEndedException} to the outside scope
     *                      handler if one is set
     * @param <E>           the event type
     * @return a completable that will complete when the desired event is hit.
     * @throws LifecycleNotStartedException if the scope never started.
     * @throws OutsideScopeException        if the scope is outside the scope boundaries.
     */
    public static <E> CompletableSource requestCompletableOrEnd(
            LifecycleScopeProvider<E> scopeProvider, boolean errorIfEnded) throws OutsideScopeException {
        // The mapper is fetched before the null check, but the check must come before apply, which
        // is never called with null.
        E lifecycleEvent = scopeProvider.peekLifecycle();
        ScopeEndMapper<E> scopeEndMapper = scopeProvider.scopeEndMapper();

        if (lifecycleEvent == null) {
            throw new LifecycleNotStartedException();
        }
        E boundEvent;
        try {
            boundEvent = scopeEndMapper.apply(lifecycleEvent);
        } catch (Exception e) {
            // Only LifecycleEndedException with errorIfEnded set is handed to the handler from
            // AutoDisposePlugins.getOutsideScopeHandler(). If that returns null, the exception is
            // rethrown to the caller. Otherwise the handler's outcome decides whether the scope
            // completes at once or errors. All other failures become an error Completable.
            if (errorIfEnded && e instanceof LifecycleEndedException) {
                Consumer<? super OutsideScopeException> handler = AutoDisposePlugins.getOutsideScopeHandler();
                if (handler == null) {
                    throw e;
                }
                try {
                    handler.accept((LifecycleEndedException) e);
                    return Completable.complete();
                } catch (Exception th) {
                    return Completable.error(th);
                }
            }
            return Completable.error(e);
        }

        // Completes when the lifecycle stream reaches boundEvent after its first emission.
        return completeOnChange(scopeProvider.lifecycleObservable(), boundEvent);
    }

}
