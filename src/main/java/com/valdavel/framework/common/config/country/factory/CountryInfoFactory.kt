/*
 * Reads country_config.json from assets once per factory instance and parses it into country
 * models. Each model gets a string resource id for its name, looked up by serial code. In overseas
 * builds the China entries (1000, 2000, 3000) are dropped. findCountryInfo and getCountryList both
 * read this single lazily built list.
 */
package com.valdavel.framework.common.config.country.factory

import android.content.Context
import app.camera.AppHelper
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.StreamUtils
import com.valdavel.framework.common.config.country.entity.CountryInfoModel
import app.ui.resources.Str

/**
 * 国家信息工厂类
 * 负责从资源加载国家信息并进行本地化处理
 */
class CountryInfoFactory {

    companion object {
        private const val FILE_NAME = "country_config.json"
    }

    /**
     * 国家名称资源ID映射表
     */
    private val countryNameMap by lazy {
        mapOf(
            1 to Str.uk,  // UK
            2 to Str.nzl, // New Zealand
            3 to Str.fr,  // France
            4 to Str.aus, // Australia
            5 to Str.usa, // United States
            6 to Str.it,  // Italy
            7 to Str.ca,  // Canada
            8 to Str.kr,   // Korea
            10 to Str.jp,   // Japan
            9 to Str.sg,   // Singapore
            11 to Str.ie,   // Ireland
            1000 to Str.cn,      // China - PROD
            2000 to Str.cn_beta, // China - BETA
            3000 to Str.cn_dev   // China - DEV
        )
    }

    /**
     * 预加载的国家列表
     * 初始化时读取JSON并完成本地化处理，后续访问直接返回
     */
    private val cachedCountryList: List<CountryInfoModel> by lazy {
        val jsonStr = readAssetText(AppHelper.getAppContext(), FILE_NAME)
        // A null parse result falls through to an empty mutable list.
        val list = JsonUtils.parseArray(jsonStr, CountryInfoModel::class.java)
            ?.map { model ->
                model.countryName = countryNameMap[model.serialCode] ?: 0
                model
            }
            ?.toMutableList()
            ?: mutableListOf()
        // For example, in an overseas build a list with codes 1, 4 and 1000 becomes 1 and 4.
        if (AppHelper.getAppComponent().isOverseasBuild()) {
            list.removeIf { it.serialCode == 1000 }
            list.removeIf { it.serialCode == 2000 }
            list.removeIf { it.serialCode == 3000 }
        }
        list
    }

    /**
     * 从缓存列表中查找指定国家序列号对应的国家信息
     * 
     * @param serialCode 国家序列号
     * @return 国家信息模型，若未找到则返回null
     */
    fun findCountryInfo(serialCode: Int): CountryInfoModel? {
        // If the JSON repeats a serial code, the first matching entry wins.
        return cachedCountryList.find {
            it.serialCode == serialCode
        }
    }

    /**
     * 获取缓存的国家列表
     * 
     * @return 预先加载并本地化的国家信息列表
     */
    fun getCountryList() = cachedCountryList

    /**
     * 安全读取asset文件为文本，失败或无上下文时返回"[]"
     */
    private fun readAssetText(context: Context?, path: String): String {
        // Any exception while opening or reading the asset gives "[]", which leaves the country
        // list empty.
        return runCatching {
            if (context != null) StreamUtils.readText(context.assets.open(path)) else "[]"
        }.getOrDefault("[]")
    }
}
