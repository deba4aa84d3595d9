/*
 * Contract for a lookup by latitude and longitude that reports its MapAddressRespBean result
 * through a success Consumer or a failure Consumer.
 */
package app.geo.address

import androidx.core.util.Consumer
import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity.MapAddressRespBean

interface AddressLookupService {

    fun locate(
        lat: Double,
        lng: Double,
        successCallback: Consumer<MapAddressRespBean>,
        failureCallback: Consumer<MapAddressRespBean>
    )
}
