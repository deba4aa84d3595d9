package app.region.select

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.ui.account.register.select.entity.CityBean
import com.jalrebex.waimai.staffnew.R

/**

 * 城市选择列表项绑定器
 *
 * 本类是选择列表中城市项的适配器，展示城市名称以及不同格式的名称展示。
 *
 * 核心功能：
 * 1. 根据城市名称、英文名和中文名的优先级进行展示
 */
class CityItemBinder : QuickItemBinder<CityBean>() {

    override fun getLayoutId(): Int = R.layout.item_recycler_select_country_or_city

    override fun convert(holder: BaseViewHolder, data: CityBean) {
        // Priority: cityName alone if set; otherwise the English name, with the Chinese name after "/" if set, e.g.
        // "Paris/巴黎"; otherwise the Chinese name; otherwise empty text.
        val content = when {
            StringUtils.isNotEmpty(data.cityName) -> {
                data.cityName
            }
            StringUtils.isNotEmpty(data.cityNameEN) -> if (StringUtils.isNotEmpty(data.cityNameCN)) data.cityNameEN + "/" + data.cityNameCN else data.cityNameEN
            StringUtils.isNotEmpty(data.cityNameCN) -> data.cityNameCN
            else -> ""
        }
        holder.setText(R.id.tv_content, content)
    }
}
