/*
 * Carries one lifecycle event: a Type fixed at construction, an optional Exception that stays null
 * with the one-argument constructor, and string extras in a TreeMap that starts empty.
 */
package com.example.lib.dto;

import java.util.TreeMap;

public class LifecycleEvent {

    public enum Type {
        OPENED,
        CLOSED,
        ERROR,
        FAILED_SERVER_HEARTBEAT
    }

    private final Type type;
    private Exception exception;

    private TreeMap<String, String> extras = new TreeMap<>();

    public LifecycleEvent(Type type) {
        this.type = type;
    }

    public LifecycleEvent(Type type, Exception exception) {
        this.type = type;
        this.exception = exception;
    }

    public Type getType() {
        return type;
    }

    /**
     * Replaces the map reference itself rather than merging entries into the current one.
     */
    public void setExtras(TreeMap<String, String> extras) {
        this.extras = extras;
    }
}
