/*
 * Keeps the server's global config bean in memory and as JSON in the "global_config" preferences
 * file, and exposes each setting as a read-only property with a fallback when no config is held.
 * The lazy singleton restores the cached JSON on first access. saveGlobalConfig replaces the bean
 * in memory and persists it. Most flags are ints where only 1 means on. saveSettings writes to
 * UserSession rather than to this store.
 */
package com.jalrebex.waimai.staffnew.common.config

import com.alibaba.fastjson.JSON
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.jalrebex.waimai.staffnew.ui.other.splash.entity.GlobalConfigBean
import com.jalrebex.waimai.staffnew.ui.other.splash.entity.MqttConfigBean
import com.valdavel.framework.common.entity.SettingInfoBean
import app.camera.AppHelper
import app.tracking.UserSession
import prefs.SharedPrefsBase

class GlobalConfigStore private constructor() :
    SharedPrefsBase(AppHelper.getAppContext(), "global_config", 0) {
    /**
     * Null until a restore or a save succeeds, and every getter falls back to its default while it
     * is null.
     */
    private var globalConfig: GlobalConfigBean? = null

    /**
     * 本次会话是否已加载过全局配置，退出登录时置为 false
     */
    var isLoaded: Boolean = false

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first accesses share one instance
         * and one restore.
         */
        val instance: GlobalConfigStore by lazy {
            GlobalConfigStore().apply {
                // Restore the config cached by saveGlobalConfig
                runCatching {
                    val json: String = getString("key_global_config_json", "{}")
                    globalConfig = JsonUtils.parseObject(json, GlobalConfigBean::class.java)
                }
            }
        }
    }

    fun saveGlobalConfig(globalConfigBean: GlobalConfigBean) = apply {
        // Memory is updated before the write, so getters see the new bean at once. The apply scope
        // function returns this store for chaining.
        globalConfig = globalConfigBean
        putString("key_global_config_json", JSON.toJSONString(globalConfigBean)).apply()
    }

    val noviceActivityUrl: String
        get() = globalConfig?.htmlAddressMap?.noviceActivityUrl ?: ""

    val noviceRewardQueryTime: Long
        get() = globalConfig?.noviceRewardQueryTime ?: 0

    val onlineRewardQueryTime: Long
        get() = globalConfig?.onlineRewardQueryTime ?: 0

    val orderPackageQueryType: Int
        get() = globalConfig?.orderPackageQueryType ?: 0

    val isCanTakeOrder: Boolean
        get() = globalConfig == null || globalConfig != null && globalConfig!!.isCanTakeOrder == 1

    /**
     * serviceShopUrl and serviceShopStatus read the residenceCard fields.
     */
    val serviceShopUrl: String
        get() = globalConfig?.residenceCardStr ?: ""

    val serviceShopStatus: Int
        get() = globalConfig?.residenceCardIsOpen ?: 0

    fun getApplicationUrl(): String {
        return globalConfig?.residenceCardUrl ?: ""
    }

    val isNewOrderRefresh: Boolean
        get() = globalConfig != null && globalConfig!!.newOrderRefresh == 1

    val servicePhone: String
        get() = globalConfig?.servicePhone ?: ""

    val isForceCheckTobaccoAlcohol: Boolean
        get() = globalConfig?.isForceCheckTobaccoAlcohol ?: false

    /**
     * 购买烟酒的法定最低年龄，未加载配置时为 0
     */
    val minAgePurchase: Int
        get() = globalConfig?.minAgePurchase ?: 0

    val emergencyContact: Int
        get() = globalConfig?.emergencyContact ?: 0

    val isMeetDeliverSpecialSwitch: Boolean
        get() = globalConfig != null && globalConfig!!.meetDeliverSpecialSwitch == 1

    val deliveryDistanceLimit: Int
        get() = globalConfig?.deliveryDistanceLimit ?: 0

    val isOpenPerformance: Boolean
        get() = globalConfig != null && globalConfig!!.isOpenPerformance == 1

    val showEquipment: Int
        get() = globalConfig?.showEquipment ?: 0

    val isShowHeatMap: Boolean
        get() = globalConfig != null && globalConfig!!.isShowHeatMap == 1

    /**
     * Safe-call equality gives false when the config is null, the same result as the explicit
     * null-check form.
     */
    val isShowOrderDistance: Boolean
        get() = globalConfig?.showOrderDistance == 1

    val isRoutePlanSwitch: Boolean
        get() = globalConfig != null && globalConfig!!.routePlanSwitch == 1

    val isUdOpen: Boolean
        get() = globalConfig != null && globalConfig!!.udIsOpen == 1

    val studyInformationUrl: String
        get() = globalConfig?.studyInformationUrl ?: ""

    val vancouverIncomeStatementUrl: String
        get() = globalConfig?.vancouverIncomeStatementUrlConfig ?: ""

    val isVancouverIncomeStatementConfig: Boolean
        get() = globalConfig?.vancouverIncomeStatementConfig == 1

    fun saveSettings(orderRemind: Int, shake: Int) = apply {
        // Builds a fresh SettingInfoBean from only these two values and hands it to UserSession.
        // Neither globalConfig nor the preferences file is touched.
        val settingInfoBean = SettingInfoBean().apply {
            this.orderRemind = orderRemind
            this.shake = shake
        }
        UserSession.setSettingInfo(settingInfoBean)
    }

    val isOnShopReport: Boolean
        get() = globalConfig != null && globalConfig!!.isOnShopReport == 1

    val isDeliveryReport: Boolean
        get() = globalConfig != null && globalConfig!!.isDeliveryReport == 1

    val activityUrl: String
        get() = globalConfig?.htmlAddressMap?.activityUrl ?: ""

    val capacityWeekIndex: Int
        get() = globalConfig?.capacityWeekIndex ?: 2

    val distanceToDelivery: Int
        get() = globalConfig?.distanceToDelivery ?: 0

    val driverCertificateUrl: String
        get() = globalConfig?.driverCertificateUrl ?: ""

    val driverStationSetting: Int
        get() = globalConfig?.stationPopResp?.driverStationSetting ?: 0

    val driverStationUrl: String
        get() = globalConfig?.stationPopResp?.driverStationUrl ?: ""

    val feedbackUrl: String
        get() = globalConfig?.htmlAddressMap?.feedbackUrl ?: ""

    val helpCenterUrl: String
        get() = globalConfig?.helpCenterUrl ?: ""

    val heatMapIsOpen: Int
        get() = globalConfig?.heatMapIsOpen ?: 0

    val incomeStatementConfig: Int
        get() = globalConfig?.incomeStatementConfig ?: 0

    val socketToken: MqttConfigBean?
        get() = globalConfig?.socketToken

    val applicationPushQueryTime: Long
        get() = globalConfig?.applicationPushQueryTime ?: 0
}
