/*
 * A country filter that rejects only models whose serialCode equals 9. All others pass.
 */
package country.rule

import com.valdavel.framework.common.config.country.entity.CountryInfoModel
import country.filter.CountryInfoFilter

class CountryCodeFilter : CountryInfoFilter{
    override fun accept(countryInfoModel: CountryInfoModel): Boolean {
        return countryInfoModel.serialCode != 9
    }
}
