/*
 * Converts the cached country area-code models into items for the country picker.
 */
package com.jalrebex.waimai.staffnew.common.util;

import android.content.Context;

import com.jalrebex.waimai.staffnew.common.manager.area.entity.CountryAreaCodeModel;
import com.jalrebex.waimai.staffnew.ui.account.login.country.entity.CountrySelectItem;

import java.util.ArrayList;
import java.util.List;

import areacode.CountryAreaCodes;

/**
 * 国家/地区区号列表：取自区号缓存（countryAreaCode.json），转成选择列表的条目
 */
public class CountryDataLoader {

    /**
     * An asset that cannot be read gives an empty list.
     */
    public static List<CountrySelectItem> loadCountryList(Context context) {
        // A new list is built on each call, in the order the area-code cache returns its models,
        // copying each one's Chinese name, English name and phone code; an empty cache gives an
        // empty list.
        List<CountrySelectItem> countryList = new ArrayList<>();
        for (CountryAreaCodeModel model : CountryAreaCodes.Companion.getInstance().getCountryAreaCodes()) {
            CountrySelectItem item = new CountrySelectItem();
            item.setName_chinese(model.getNameCn());
            item.setName_english(model.getNameEn());
            item.setCode_phone(model.getAreaCode());
            countryList.add(item);
        }
        return countryList;
    }
}
