package com.valdavel.framework.common.config.city

import com.valdavel.framework.common.config.country.CountryConfig

/**
 * 城市配置
 */
object CityConfig {

    /**
     * 当前站点的编号。城市只在当前国家内选择，本地不另存城市，所以取当前国家代码
     */
    @JvmStatic
    fun getCityId(): String = CountryConfig.countryCode.toString()
}
