/*
 * Declares one way to submit a string-to-string map together with an int type and a boolean flag
 * au.
 */
package com.ixrotix.panda.android.lib.bi.tracker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

/**
 * 数据上报统一接口
 */
public interface IDataCommit {
    /**
     * Source retention means this marker is gone after compilation.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface PV_TYPE{
    }

    /**
     * 上报数据至统一中心
     * @param dataToCommit data map
     */
    void commitData(HashMap<String,String> dataToCommit, @PV_TYPE int type, boolean au);
}
