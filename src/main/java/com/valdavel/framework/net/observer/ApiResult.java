/*
 * Lets a response report business success, with optional reason and error texts that default to
 * null.
 */
package com.valdavel.framework.net.observer;

import androidx.annotation.Nullable;

/**
 * <p>api 返回 数据 的通用处理 </p>
 */
public interface ApiResult {
    boolean isLogicOk();

    @Nullable
    default String getReasonMsg() {
        return null;
    }

    @Nullable
    default String getErrorMsg() {
        return null;
    }
}
