/*
 * Maps a lifecycle event to its end event, or throws OutsideScopeException.
 */
package app.autodispose;

import io.reactivex.functions.Function;

import com.uber.autodispose.OutsideScopeException;

public interface ScopeEndMapper<E> extends Function<E, E> {

    @Override
    E apply(E lastEvent) throws OutsideScopeException;

}
