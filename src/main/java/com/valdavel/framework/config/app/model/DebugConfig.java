/*
 * Holds a single debug-logging switch, off by default, set through a chainable setter that returns
 * this.
 */
package com.valdavel.framework.config.app.model;

/**
 * 调试开关，仅debug包读取
 */
public class DebugConfig {
    private boolean debugLogEnabled;

    /**
     * 是否追加调试日志拦截器
     */
    public boolean isDebugLogEnabled() {
        return debugLogEnabled;
    }

    public DebugConfig setDebugLogEnabled(boolean debugLogEnabled) {
        this.debugLogEnabled = debugLogEnabled;
        return this;
    }
}
