/*
 * Null-tolerant collection helpers: a null collection counts as empty and has size 0, so callers
 * need no separate null check.
 */
package com.valdavel.framework.util;

import java.util.Collection;

/**
 * 集合判空工具，null 视为空集合
 */
public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static int getSize(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }
}
