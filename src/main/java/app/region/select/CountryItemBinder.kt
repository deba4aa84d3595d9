/*
 * Binds one country row of the selection list by writing countryName into tv_content, with no
 * fallback for an empty name.
 */
package app.region.select

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valdavel.framework.common.config.country.entity.CountryInfoModel
import com.jalrebex.waimai.staffnew.R

/**

 * 国家/地区选择列表项绑定器
 *
 * 本类是选择列表中国家/地区项的适配器，展示国家/地区的名称。
 *
 * 核心功能：
 * 1. 绑定国家名称数据
 */
class CountryItemBinder : QuickItemBinder<CountryInfoModel>() {

    /**
     * This layout is also used by CityItemBinder, so both lists rely on the same tv_content id.
     */
    override fun getLayoutId(): Int = R.layout.item_recycler_select_country_or_city

    override fun convert(holder: BaseViewHolder, data: CountryInfoModel) {
        holder.setText(R.id.tv_content, data.countryName)
    }
}
