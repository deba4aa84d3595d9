/*
 * Turns a country code into its display name using the framework's country table.
 */
package com.jalrebex.waimai.staffnew.manager;

import com.valdavel.framework.common.config.country.entity.CountryInfoModel;
import com.valdavel.framework.common.config.country.factory.CountryInfoFactory;

import app.camera.AppHelper;

/**
 * 国家名称
 */
public class CountryManager {

    /**
     * @return 本地化的国家名称，未知国家返回null
     */
    public static String getCountryName(int country) {
        CountryInfoModel countryInfo = new CountryInfoFactory().findCountryInfo(country);
        // The name is a string resource, resolved against the app context so it follows the app's
        // current language.
        return countryInfo == null ? null : AppHelper.getAppContext().getString(countryInfo.getCountryName());
    }
}
