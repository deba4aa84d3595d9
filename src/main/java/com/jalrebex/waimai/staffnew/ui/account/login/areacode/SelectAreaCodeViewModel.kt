/*
 * Loads the country area codes, gives each one the pinyin first letter of its name, sorts the list
 * and publishes it through countryLiveData. The comparator orders entries by that letter and puts
 * "#" entries last. buildLetterIndex turns the same letters into the distinct, sorted list shown
 * in the side index.
 */
package com.jalrebex.waimai.staffnew.ui.account.login.areacode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import areacode.CountryAreaCodes
import com.jalrebex.waimai.staffnew.common.manager.area.entity.CountryAreaCodeModel
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import java.util.Collections
import com.valdavel.framework.util.PinyinUtils

class SelectAreaCodeViewModel(handle: SavedStateHandle) : BaseActivityViewModel<BaseViewParams>(handle) {
    val countryLiveData by lazy { MutableLiveData<List<CountryAreaCodeModel>>() }

    //按拼音首字母排序，“#”在最后
    private val comparator = Comparator<CountryAreaCodeModel> { lhs, rhs ->
        compareByFirstPy(lhs, rhs)
    }

    private fun compareByFirstPy(lhs: CountryAreaCodeModel, rhs: CountryAreaCodeModel): Int {
        val firstPyLeft = lhs.firstPy
        val firstPyRight = rhs.firstPy
        if (lhs.name == rhs.name && "#" != firstPyLeft && "#" != firstPyRight) {
            return firstPyLeft.compareTo(firstPyRight)
        } else if ("#" == firstPyLeft || "#" == firstPyRight) {
            // Booleans order false before true, so an entry with "#" sorts after any letter, and
            // two "#" entries compare as equal.
            return ("#" == firstPyLeft).compareTo("#" == firstPyRight)
        } else {
            return firstPyLeft.compareTo(firstPyRight)
        }

    }

    fun buildLetterIndex(countryAreaCodeList: List<CountryAreaCodeModel>): ArrayList<String> {
        // 提取索引
        val indexDescriptors = ArrayList<String>()
        for (countryAreaCode in countryAreaCodeList) {
            // contains is a linear check, so each letter is kept once, in order of first
            // appearance, before the sort.
            if (!indexDescriptors.contains(countryAreaCode.firstPy)) {
                indexDescriptors.add(countryAreaCode.firstPy)
            }
        }
        // This uses plain string order, so "#" comes before letters here, while the comparator
        // places it last in the list.
        indexDescriptors.sort()
        return indexDescriptors
    }

    fun loadCountryAreaCodes() {
        val initTempList = CountryAreaCodes.instance.getCountryAreaCodes()

        for (country in initTempList) {
            val nameFirstPy = PinyinUtils.getFirstPy(country.name)
            country.firstPy = nameFirstPy
        }
        // Collections.sort is stable and sorts in place, so entries with the same letter keep the
        // order that CountryAreaCodes gave them.
        Collections.sort(initTempList, comparator)
        // Setting value directly means this method has to be called on the main thread, as
        // LiveData requires.
        countryLiveData.value = initTempList
    }
}
