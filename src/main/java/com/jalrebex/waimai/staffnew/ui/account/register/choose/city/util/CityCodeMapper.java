/*
 * Turns a localized country name, or a chosen city, into a country abbreviation, and returns an
 * empty string when none is found. Both static methods read the country list or the current
 * country from CountryConfig. The private constructor keeps the class from being instantiated.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.choose.city.util;

import android.text.TextUtils;

import com.valdavel.framework.common.config.country.CountryConfig;
import com.valdavel.framework.common.config.country.entity.CountryInfoModel;

import app.camera.AppHelper;

/**
 * 国家、城市转换为接口和协议链接使用的国家缩写
 */
public class CityCodeMapper {

    private CityCodeMapper() {
    }

    /**
     * 按本地化的国家名称查国家缩写，例如 "United Kingdom" 得到 "GB"。
     * 名称与国家配置中的显示名逐个比较，找不到时返回空串。
     */
    public static String getCountryCode(String countryName) {
        if (TextUtils.isEmpty(countryName)) {
            return "";
        }
        for (CountryInfoModel countryInfo : CountryConfig.getCountryList()) {
            // A name resource id of 0 is skipped, since getString cannot resolve it. Other names
            // are read through the app context in the current locale, so a name given in another
            // language finds no match.
            if (countryInfo.getCountryName() != 0
                    && TextUtils.equals(AppHelper.getAppContext().getString(countryInfo.getCountryName()), countryName)) {
                return countryInfo.getAbbreviation();
            }
        }
        return "";
    }

    /**
     * 城市所在国家的缩写。城市只在当前国家内选择，所以取当前国家的缩写；
     * 还没有城市时返回空串。
     */
    public static String getCityCode(String cityId) {
        if (TextUtils.isEmpty(cityId)) {
            return "";
        }
        // The value of cityId only decides between an empty result and the current country's
        // abbreviation; the id itself is never looked up.
        return CountryConfig.getAbbreviation(CountryConfig.getCountryCode());
    }
}
