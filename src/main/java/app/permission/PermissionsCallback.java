package app.permission;

import java.util.List;

/**
 * 权限回调监听
 */
public interface PermissionsCallback {

    /**
     * 是否需要解释
     */
    void onExplanationNeeded(List<String> permissionsToExplain);

    /**
     * 权限请求结果回调
     */
    void onPermissionResult(boolean granted);

}
