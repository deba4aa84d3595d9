/*
 * Rate-limits actions per string key through one shared instance, granting a key again only after
 * its interval has passed.
 */
package com.valdavel.framework.common.manager;

import androidx.annotation.Nullable;

import com.ixrotix.panda.android.lib.tool.StringUtils;

import java.util.HashMap;

/**
 * 操作油门
 *
 */
public class ActionThrottle {
    /**
     * Last granted time per key; the shown code never removes entries.
     */
    private HashMap<String, Long> lastTimestamps = new HashMap<>();


    private ActionThrottle() {
    }

    public static ActionThrottle getInstance() {
        return InstanceHolder.instance;
    }


    public boolean tryAcquire(@Nullable String key, long timeoutMillis) {
        // An empty or null key is never throttled.
        if (StringUtils.isEmpty(key)) {
            return true;
        }

        boolean isAcquired = false;

        synchronized (this) {
            Long timestamp = this.lastTimestamps.get(key);

            long now = System.currentTimeMillis();

            // Grants when no time is stored or at least timeoutMillis minus 100 ms passed, e.g.
            // timeout 500, last 1000, now 1400 gives 400 >= 400, granted.
            isAcquired = timestamp != null ? now - timestamp >= timeoutMillis - 100 : true;

            if (isAcquired) {
                this.lastTimestamps.put(key, now);
            }
        }

        return isAcquired;
    }


    private static class InstanceHolder {
        private static final ActionThrottle instance = new ActionThrottle();
    }
}
