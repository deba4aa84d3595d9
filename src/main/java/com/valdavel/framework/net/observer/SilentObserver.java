/*
 * Observer with no view holder, so callView dispatches with null.
 */
package com.valdavel.framework.net.observer;

/**
 * <p> SilentObserver </p>
 */
public abstract class SilentObserver<T extends ApiResult> extends BaseObserver<T> {

    public SilentObserver() {
        super(null);
    }
}
