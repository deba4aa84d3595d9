/*
 * Passes calls through to one lazily created Processor: c hands a value and callback to its
 * process method, and s hands a parameter map, access token and sign key to processMap, returning
 * each result unchanged.
 */
package com.ixrotix.panda.android.lib.s;

import processing.Callback2;
import processing.Processor;

import java.util.Map;

public class SBuilder {

    public Processor delegate;

    // Lazily creates the shared processor
    public final Processor getDelegate() {
        if (delegate == null) {
            delegate = new Processor();
        }
        return delegate;
    }

    public String c(String value, Callback2<String> callback) {
        return getDelegate().process(value, callback);
    }

    public synchronized Map<String, Object> s(Map<String, Object> params, String accessToken, String signKey) {
        return getDelegate().processMap(params, accessToken, signKey);
    }
}
