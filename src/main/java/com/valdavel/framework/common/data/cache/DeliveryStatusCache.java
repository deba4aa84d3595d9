/*
 * A lazily created singleton over preferences named after the package. The constructor reads the
 * stored flag once, defaulting to false, and all later reads come from the field.
 */
package com.valdavel.framework.common.data.cache;

import app.camera.AppHelper;
import prefs.SharedPrefsBase;

/**
 * 骑手上工状态：是否处于交接班（最后一单）。设置只改内存中的值，save() 后写入本地
 */
public class DeliveryStatusCache extends SharedPrefsBase {
    private static final String KEY_LAST_JOB = "last_job";

    /**
     * volatile lets the double-checked locking in getInstance hand out a fully constructed
     * instance.
     */
    private static volatile DeliveryStatusCache instance;

    private boolean lastJob;

    private DeliveryStatusCache() {
        super(AppHelper.getAppContext(), AppHelper.getAppContext().getPackageName(), 0);
        lastJob = getBoolean(KEY_LAST_JOB, false);
    }

    public static DeliveryStatusCache getInstance() {
        if (instance == null) {
            synchronized (DeliveryStatusCache.class) {
                if (instance == null) {
                    instance = new DeliveryStatusCache();
                }
            }
        }
        return instance;
    }

    public boolean isLastJob() {
        return lastJob;
    }

    /**
     * Returns this so a call can chain straight into save().
     */
    public DeliveryStatusCache setLastJob(boolean lastJob) {
        this.lastJob = lastJob;
        return this;
    }

    public void save() {
        putBoolean(KEY_LAST_JOB, lastJob).apply();
    }
}
