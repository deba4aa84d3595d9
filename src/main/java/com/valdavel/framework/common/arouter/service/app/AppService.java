package com.valdavel.framework.common.arouter.service.app;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 应用级服务
 */
public interface AppService extends IProvider {

    /**
     * 调用目标方法
     */
    public void execute();
}
