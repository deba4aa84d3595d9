/*
 * A sorted map whose put rejects a key already present, throwing a RuntimeException built by
 * formatting messageFormat with that key, instead of replacing its value.
 */
package com.alibaba.android.arouter.base;

import java.util.TreeMap;

public class UniqueKeyTreeMap<K, V> extends TreeMap<K, V> {

    private String messageFormat;

    public UniqueKeyTreeMap(String tip) {
        this.messageFormat = tip;
    }

    @Override
    public V put(K key, V value) {
        if (containsKey(key))
            throw new RuntimeException(String.format(messageFormat, key));
        else
            return super.put(key, value);
    }

}
