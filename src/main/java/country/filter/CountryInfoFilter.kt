/*
 * Declares a predicate that accepts or rejects a country info model.
 */
package country.filter

import com.valdavel.framework.common.config.country.entity.CountryInfoModel

interface CountryInfoFilter {
    fun accept(countryInfoModel: CountryInfoModel): Boolean
}
