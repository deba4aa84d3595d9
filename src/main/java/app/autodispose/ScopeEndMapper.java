package app.autodispose;

import function.o_2;

import com.uber.autodispose.OutsideScopeException;

/**
 * apply maps the last lifecycle event to the event that ends the scope. It may throw
 * OutsideScopeException.
 */
public interface ScopeEndMapper<E> extends o_2<E, E> {

    @Override
    E apply(E lastEvent) throws OutsideScopeException;

}
