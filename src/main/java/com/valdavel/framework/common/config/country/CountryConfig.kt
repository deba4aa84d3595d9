/*
 * Answers questions about the current country and its URLs. The chosen country code is kept in
 * shared preferences under "country"; until it is saved, the code falls back to a channel-based
 * default. Country records come from a CountryInfoFactory that is built on first use. URL getters
 * look up the current country again on each read, so a saveCountry call shows up on the next
 * access. When domain switching is enabled, resolveUrl picks a non-empty backup address over the
 * primary one.
 */
package com.valdavel.framework.common.config.country

import app.camera.AppHelper
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.valdavel.framework.common.config.country.entity.CountryInfoModel
import com.valdavel.framework.common.config.country.factory.CountryInfoFactory
import com.valdavel.framework.common.manager.domain.DomainSwitchManager
import config.hosts.AuthHosts
import prefs.SharedPrefsBase

/**
 * 国家配置管理类
 * 
 * 提供国家配置管理功能，包括：
 * 1. 国家信息获取和管理
 * 2. URL配置管理
 * 3. 多域名支持以及备用域名切换
 * 4. 国家列表管理
 */
object CountryConfig : SharedPrefsBase(
    AppHelper.getAppContext(),
    AppHelper.getAppContext().packageName,
    0
) {

    /**
     * 国家信息工厂（懒加载）
     */
    private val factoryLazy = lazy { CountryInfoFactory() }
    /**
     * Delegating to factoryLazy means the asset is not parsed until the first country lookup.
     */
    private val factory by factoryLazy

    /**
     * 域名切换开启且备用地址非空时返回备用地址，否则返回主地址
     */
    @JvmStatic
    private fun resolveUrl(
        selector: (CountryInfoModel) -> String?,
        backupSelector: (CountryInfoModel) -> String?
    ): String {
        // An unknown or unsaved code with no matching record gives "" for every URL getter that
        // uses this helper.
        getCurrentCountry()?.let {
            // Example: with switching on and a backup of "", hasContent fails and the primary is
            // returned. With switching off, the backup is never chosen, even when it is set.
            if (DomainSwitchManager.instance.isEnabled && StringUtils.hasContent(backupSelector(it))) {
                return backupSelector(it)!!
            }
            // A null primary address becomes "" instead of null.
            return selector(it) ?: ""
        }
        return ""
    }

    /**
     * 当前国家的App基础URL
     *
     * 优先级：
     * 1. 域名切换关闭或备用地址为空 → 主地址
     * 2. 域名切换开启且备用地址非空 → 备用地址
     *
     * 结果为空时会再读取一次当前国家代码
     */
    private var cachedAppUrl: String? = null

    @JvmStatic
    val appUrl: String get() {
        // The value is computed again on every access, so cachedAppUrl only holds the last result.
        // Clearing it has no effect on the next read.
        cachedAppUrl = resolveUrl({ it.appUrl }, { it.appUrlBackup })
        if (!StringUtils.hasContent(cachedAppUrl)) {
            countryCode
        }
        return cachedAppUrl ?: ""
    }

    @JvmStatic
    fun clearCachedAppUrl() {
        cachedAppUrl = null
    }

    /**
     * 当前国家的H5相关URL映射（主地址 → 备用地址）
     */
    @JvmStatic
    val h5Urls: Map<String, String> get() = getCurrentCountry()?.let {
        // Keys are primary addresses and values are backups. If two primaries are equal, the later
        // pair replaces the earlier one.
        mapOf(it.h5PackageUrlPrefix to it.h5PackageUrlPrefixBackup,
        it.dataShareUrl to it.dataShareUrlBackup,
        it.h5Url to it.h5UrlBackup)
    } ?: emptyMap()

    @JvmStatic
    val urlMap: Map<String, String> get() {
        // This map does not depend on the selected country.
        return AuthHosts.allowedHosts
    }

    /**
     * 频道对应的国家ID
     * 根据应用商店来源定义国家ID
     * - easiGoogle商店：返回9（新加坡）
     * - 其他商店：返回1（英国）
     */
    @JvmStatic
    private val channelCountryId get() = if (AppHelper.getAppComponent().getChannel() == "easiGoogle") 9 else 1

    /**
     * 当前国家代码
     */
    @JvmStatic
    val countryCode get() = getInt("country", channelCountryId)

    /**
     * 是否为特殊国家（澳洲）
     */
    @JvmStatic
    val isSpecialCountry get() = countryCode == 4

    /**
     * 保存当前国家代码
     * 
     * @param serialCode 国家序列号
     */
    @JvmStatic
    fun saveCountry(serialCode: Int) {
        // No range check is done here. A code with no record makes getCurrentCountry return null,
        // and the URL getters then return "".
        putInt("country", serialCode).apply()
    }

    /**
     * 获取国家对应的区号
     * 
     * @param serialCode 国家序列号
     * @return 区号，默认为英国区号"44"
     */
    @JvmStatic
    fun getAreaCode(serialCode: Int): String {
        // In overseas builds the ids 1000, 2000 and 3000 are removed from the list, so they return
        // the fallback.
        val countryInfo = factory.findCountryInfo(serialCode)
        return countryInfo?.areaCode ?: "44" // 默认英国区号
    }

    /**
     * 国家信息对应的区号，为null时为英国区号"44"
     */
    @JvmStatic
    fun getPhoneCode(countryInfo: CountryInfoModel?): String {
        // No lookup is done here. Only a null model falls back.
        return countryInfo?.areaCode ?: "44"
    }

    /**
     * 获取国家信息
     * 
     * @param serialCode 国家序列号
     * @return 国家信息模型，可能为null
     */
    @JvmStatic
    fun getCountryInfo(serialCode: Int): CountryInfoModel? {
        return factory.findCountryInfo(serialCode)
    }

    /**
     * 获取当前国家信息
     * 
     * @param serialCode 国家序列号，默认为当前国家
     * @return 国家信息模型，可能为null
     */
    @JvmStatic
    fun getCurrentCountry(serialCode: Int = countryCode): CountryInfoModel? {
        // The default argument is evaluated on each call, so the stored preference is read again
        // every time.
        return getCountryInfo(serialCode)
    }

    /**
     * 获取完整国家列表
     * 
     * @return 国家信息列表
     */
    @JvmStatic
    fun getCountryList(): List<CountryInfoModel> {
        // Every call returns the same list instance, which is loaded on the first call.
        return factory.getCountryList()
    }

    /**
     * 获取国家代码缩写
     * 
     * @param serialCode 国家序列号
     * @return 国家代码缩写，默认为英国"GB"
     */
    @JvmStatic
    fun getAbbreviation(serialCode: Int): String {
        val countryInfo = factory.findCountryInfo(serialCode)
        // An unknown code falls back to "GB" rather than null.
        return countryInfo?.abbreviation ?: "GB" // 默认英国缩写
    }

    /**
     * 获取国家名称
     * 
     * @param serialCode 国家序列号
     * @return 本地化的国家名称，可能为null
     */
    @JvmStatic
    fun getCountryName(serialCode: Int): String? {
        val countryInfo = factory.findCountryInfo(serialCode)
        // A code with no record returns null without touching resources.
        return countryInfo?.let {
            AppHelper.getAppContext().getString(it.countryName)
        }
    }

    /**
     * 当前国家的数据共享URL
     *
     * 优先级：
     * 1. 域名切换关闭或备用地址为空 → 主地址
     * 2. 域名切换开启且备用地址非空 → 备用地址
     */
    @JvmStatic
    val dataShareUrl: String get() = resolveUrl({ it.dataShareUrl }, { it.dataShareUrlBackup })

    /**
     * 当前国家的域名切换URL
     */
    @JvmStatic
    val domainSwitchUrl: String get() = getCurrentCountry()?.let { it.domainSwitchUrl!! } ?: ""

    /**
     * H5资源包URL前缀
     *
     * 优先级：
     * 1. 域名切换关闭或备用地址为空 → 主地址
     * 2. 域名切换开启且备用地址非空 → 备用地址
     */
    @JvmStatic
    val h5PackagePrefix: String get() = resolveUrl({ it.h5PackageUrlPrefix }, { it.h5PackageUrlPrefixBackup })

    /**
     * 当前国家的自身发送埋点URL
     */
    @JvmStatic
    val selfSendExposureUrl: String get() = getCurrentCountry()?.selfSendExposureUrl ?: ""
}
