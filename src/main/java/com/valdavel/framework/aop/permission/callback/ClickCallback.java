/*
 * A single no-argument method, so a lambda can stand in for it.
 */
package com.valdavel.framework.aop.permission.callback;

/**
 * 权限弹窗按钮点击回调
 */
public interface ClickCallback {
    void onClick();
}
