package com.valdavel.framework.common.config

import app.tracking.UserSession
import com.valdavel.framework.common.entity.PersonCenterNewBean

/**
 * 基础设置
 */
object BasicSettingConfig {

    /**
     * 当前登录骑手的个人中心信息（本地保存的一份），未保存时为空对象
     */
    @JvmStatic
    fun getUserModel(): PersonCenterNewBean = UserSession.getPersonCenterInfo()
}
