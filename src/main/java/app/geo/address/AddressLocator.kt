/*
 * Forwards coordinates unchanged to an AddressLookupService, here a NetworkAddressLocator, and
 * relays each outcome to the caller's success or failure Consumer.
 */
package app.geo.address

import androidx.core.util.Consumer
import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity.MapAddressRespBean

class AddressLocator {

    private var locator: AddressLookupService? = NetworkAddressLocator()

    fun locate(
        lat: Double,
        lng: Double,
        successCallback: Consumer<MapAddressRespBean>,
        failureCallback: Consumer<MapAddressRespBean>
    ) {
        // While locator is null, neither callback fires.
        locator?.locate(lat, lng, { bean ->
            notifySuccess(successCallback, bean)
        }, {
            notifyFailure(failureCallback, it)
        })
    }

    private fun notifySuccess(
        successCallback: Consumer<MapAddressRespBean>,
        bean: MapAddressRespBean?
    ) {
        successCallback.accept(bean)
    }

    private fun notifyFailure(
        failureCallback: Consumer<MapAddressRespBean>,
        bean: MapAddressRespBean?
    ) {
        // Can receive null, which NetworkAddressLocator passes when no response bean arrived.
        failureCallback.accept(bean)
    }
}
