package com.valdavel.framework.aop.permission.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 权限申请标签，标记的方法在权限全部授予后执行
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Permission {
    /**
     * 需要申请的权限组，例如 "permission_location"
     */
    String[] value();

    /**
     * 是否强制申请，拒绝后再次提示
     */
    boolean force() default false;

    /**
     * 是否使用默认的拒绝处理（弹窗引导去设置）
     */
    boolean defaultProcess() default true;
}
