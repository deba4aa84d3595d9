/*
 * Asks MapApi for an address at a coordinate, stamps each request with the current time, and
 * handles the response on the main thread. The stamp is kept in lastRequestTime, so each newer
 * call supersedes the older ones: a logically-ok response whose request flag no longer matches it
 * is dropped and reaches neither callback. Responses that fail isLogicOk go to failureCallback
 * without this check.
 */
package app.geo.address

import androidx.core.util.Consumer
import com.ixrotix.panda.android.lib.tool.CoordinateConverter
import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity.MapAddressRespBean
import com.valdavel.framework.net.observer.SilentObserver
import request.RequestExecutor
import app.remote.MapApi
import scheduler.SchedulerProvider
class NetworkAddressLocator : AddressLookupService {
    /**
     * Holds -1 until the first locate call.
     */
    private var lastRequestTime: Long = -1

    override fun locate(
        lat: Double,
        lng: Double,
        successCallback: Consumer<MapAddressRespBean>,
        failureCallback: Consumer<MapAddressRespBean>
    ) {
        lastRequestTime = System.currentTimeMillis()
        // Longitude comes first and latitude second here, the reverse of this method's parameter
        // order.
        val request = MapApi.getMapNoteAddress(
            lng.toString(), lat.toString(), lastRequestTime.toString()
        )
        RequestExecutor
            .execute(request)
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : SilentObserver<MapAddressRespBean>() {
                override fun onLastCall(
                    isLastCall: Boolean,
                    bean: MapAddressRespBean?,
                    error: Throwable?
                ) {
                    if (bean != null) {
                        if (bean.isLogicOk) {
                            // only the response to the latest request is delivered
                            if (lastRequestTime == CoordinateConverter.toLong(request.getFlagAs(String::class.java).get())) {
                                successCallback.accept(bean)
                            }
                        } else {
                            failureCallback.accept(bean)
                        }
                    } else {
                        // A missing response reaches failureCallback with null.
                        failureCallback.accept(null)
                    }
                }

                // Left empty; every result is routed from onLastCall.
                override fun onSuccess(bean: MapAddressRespBean) {}
            })
    }
}
