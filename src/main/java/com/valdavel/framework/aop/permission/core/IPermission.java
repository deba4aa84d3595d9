package com.valdavel.framework.aop.permission.core;

import java.util.List;

/**
 * 权限申请结果回调
 */
public interface IPermission {
    /**
     * 权限全部授予
     */
    void permissionGranted();

    /**
     * 权限被拒绝且不再提示
     */
    void permissionDenied(int requestCode, List<String> denyList);

    /**
     * 权限被拒绝，下次仍可申请
     */
    void permissionCanceled(int requestCode, List<String> cancelList);
}
