/*
 * An eagerly built singleton. Its getAppService asks ARouter to resolve a fixed route on every
 * call and returns the result untyped, leaving the cast to callers.
 */
package com.valdavel.framework.arouter.service;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 按路由取应用注册的服务
 */
public class ServiceLocator {

    private static final ServiceLocator instance = new ServiceLocator();

    public static ServiceLocator getInstance() {
        return instance;
    }

    /**
     * 应用级服务（AppService），路由表中唯一的PROVIDER；未注册时为null
     */
    public Object getAppService() {
        return ARouter.getInstance().build("/app/com/jalrebex/waimai/staffnew/activity/login").navigation();
    }
}
