/*
 * Shows one list screen that picks either a country or a city, chosen by the isSelectCountry flag
 * in the view params. In country mode it filters the locally configured country list through
 * CountryCodeFilter and fills the adapter at once. In city mode it asks the view model for the
 * cities of viewParams.countryName and fills the adapter when the returned LiveData emits. Both
 * item types share one binder adapter, so a tap returns whichever item was shown, together with
 * the mode flag, as result 1005.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.select

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseBinderAdapter
import com.jalrebex.waimai.staffnew.ui.account.register.select.entity.CityBean
import com.jalrebex.waimai.staffnew.ui.account.register.select.entity.SelectCountryOrCityViewParams
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.common.config.country.CountryConfig
import com.valdavel.framework.common.config.country.entity.CountryInfoModel
import app.res.LayoutIds
import app.res.StringResources
import app.res.ViewIds
import country.rule.CountryCodeFilter
import app.region.select.CityItemBinder
import app.region.select.CountryItemBinder

@Route(path = "/app/ui/account/register/select/SelectCountryOrCityActivity")
class SelectCountryOrCityActivity :
    BaseAnalyticsActivity<SelectCountryOrCityViewParams, SelectCountryOrCityViewModel>() {

    /**
     * One binder is registered per item class, so the same adapter can show CountryInfoModel rows
     * or CityBean rows; an item of any other class has no binder here.
     */
    private val adapter by lazy {
        BaseBinderAdapter().apply {
            /** 城市 or 地区 */
            addItemBinder(CityBean::class.java, CityItemBinder())

            /** 国家 */
            addItemBinder(CountryInfoModel::class.java, CountryItemBinder())
        }
    }

    override fun getContentViewResId(): Int =
        LayoutIds.activity_select_country_or_city

    override fun initAdapter(argsBundle: Bundle) {
        bindItemClick()
    }

    override fun initView(argsBundle: Bundle) {
        recyclerView.apply {
            adapter = this@SelectCountryOrCityActivity.adapter
            layoutManager = LinearLayoutManager(this@SelectCountryOrCityActivity)
        }
    }

    override fun getViewModelClass(): Class<SelectCountryOrCityViewModel> {
        return SelectCountryOrCityViewModel::class.java
    }

    override fun getScreenName() = "注册选择国家/地区页"

    override fun getViewCode() = 20091

    override fun bindData(argsBundle: Bundle) {
        // The same flag also picks the title in showTitleBar and is echoed in the click result, so
        // all three stay in step.
        if (viewParams.isSelectCountry) {
            val filter = CountryCodeFilter()
            // Keeps only the configured countries the filter accepts; with five configured and one
            // rejected, the list shows four rows.
            mutableListOf<CountryInfoModel>().apply {
                CountryConfig.getCountryList().forEach {
                    if (filter.accept(it)) {
                        this.add(it)
                    }
                }
            }.also {
                // setNewInstance gets a fresh copy made by toMutableList rather than the list
                // built above.
                adapter.setNewInstance(it.toMutableList())
            }
        } else {
            // Each call creates a new LiveData observed with this activity as lifecycle owner; a
            // null cityRespList is passed through as null.
            viewModel.fetchCityList(viewParams.countryName).observe(this) {
                adapter.setNewInstance(it.cityRespList?.toMutableList())
            }
        }
    }

    /** 绑定回调 */
    private fun bindItemClick() {
        // The tapped item goes into "key_bundle_data" only if it is Parcelable; otherwise the safe
        // cast puts null there.
        adapter.setOnItemClickListener { _, _, position ->
            Intent().apply {
                putExtra(
                    "key_bundle_data",
                    adapter.getItem(position) as? Parcelable
                )
            }.also {
                // The caller reads this flag to know whether the returned item is a country or a
                // city.
                it.putExtra("key_country_or_city", viewParams.isSelectCountry)
                navi.setResult(1005, it)
            }
        }
    }

    private val recyclerView by lazy { findViewById<RecyclerView>(ViewIds.rv_content) }

    override fun showTitleBar(argsBundle: Bundle) {
        (toolbarExt?.centerView as TextView?)?.apply {
            text = if (viewParams.isSelectCountry) {
                getString(StringResources.register_select_country)
            } else {
                getString(StringResources.register_select_city)
            }
        }
    }

    companion object
}
