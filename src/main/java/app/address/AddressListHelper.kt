package app.address

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.res.LayoutIds
import app.res.ViewIds
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.other.map.routeplan.entity.model.RouteOrderAddressInfoModel

/**
 * Fills an address container with one row per address: the shop (or stall) name and its address.
 */
class AddressListHelper {

    /**
     * Earlier rows are removed first, so a recycled container shows only this list. An empty name
     * hides the name line.
     */
    fun showAddresses(context: Context, container: LinearLayout, addresses: List<RouteOrderAddressInfoModel>) {
        container.removeAllViews()
        val inflater = LayoutInflater.from(context)
        addresses.forEach { address ->
            val row = inflater.inflate(LayoutIds.layout_route_order_address_info, container, false)
            val tvName = row.findViewById<TextView>(ViewIds.tv_shop_name)
            tvName.text = address.shopName
            ViewUtils.setVisibleOrGone(StringUtils.isNotEmpty(address.shopName), tvName)
            row.findViewById<TextView>(ViewIds.tv_shop_address).text = address.shopAddress
            container.addView(row)
        }
    }
}
