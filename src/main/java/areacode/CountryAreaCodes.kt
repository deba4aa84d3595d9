/*
 * Loads the country area code list from the bundled countryAreaCode.json asset and caches it in a
 * lazily created singleton reached through instance. getCountryAreaCodes returns the cached list
 * when ListUtils.hasElements accepts it. Otherwise it resets the cache to a new empty list, reads
 * the whole file and parses it as a JSON array. If reading or parsing throws, the exception is
 * printed and whatever the list holds is returned.
 */
package areacode

import app.camera.AppHelper
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.jalrebex.waimai.staffnew.common.manager.area.entity.CountryAreaCodeModel
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * =======================================
 * 国家区号列表缓存类
 * =======================================
 */
class CountryAreaCodes private constructor() {

    private var countryAreaCodes: MutableList<CountryAreaCodeModel>? = null

    fun getCountryAreaCodes(): List<CountryAreaCodeModel> {
        if (ListUtils.hasElements(countryAreaCodes)) return countryAreaCodes!!
        countryAreaCodes = mutableListOf()
        val buffer = StringBuilder()
        try {
            val inputReader = InputStreamReader(AppHelper.getAppContext().assets.open("countryAreaCode.json"))
            val bufReader = BufferedReader(inputReader)
            var line: String? = ""
            // readLine strips line breaks, so the lines are joined into one string before parsing.
            bufReader.use { _ ->
                while (bufReader.readLine().also { line = it } != null) {
                    buffer.append(line)
                }
            }
            val list = JsonUtils.parseArray(buffer.toString(), CountryAreaCodeModel::class.java)
            list?.let { countryAreaCodes?.addAll(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return countryAreaCodes!!
    }

    private object InstanceHolder {
        var instance = CountryAreaCodes()
            private set
    }

    companion object {
        val instance: CountryAreaCodes
            get() = InstanceHolder.instance
    }

}
