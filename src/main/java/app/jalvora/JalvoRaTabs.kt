/*
 * Builds the three pickup-guide tabs for a store address and returns them in a SparseArray keyed
 * 0, 1 and 2. Each tab pairs a localized title with a fragment that the view's navigator creates
 * from one shared route path. Only the PickupZoneViewParams differ between tabs, each filled from
 * a different image-list and text pair of the StoreAddressInfoBean. The tabs are added in a fixed
 * order, so key 0 is the merchant photos, key 1 the parking area and key 2 the pickup spot.
 */
package app.jalvora

import android.util.SparseArray
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.jalvora.entity.PickupGuideTabModel
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.jalvora.pickzone.entity.PickupZoneViewParams
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.StoreAddressInfoBean
import com.valdavel.framework.base.fragment.base.BaseMvvmFragment
import app.res.StringResources
import com.valdavel.framework.base.BaseView
class JalvoRaTabs {
    /**
     * Params for tab 0: the merchant image URLs, with the address remark as the description text.
     */
    private fun buildMerchantPhotoParams(bean: StoreAddressInfoBean): PickupZoneViewParams {
        val tabViewParams = PickupZoneViewParams()
        tabViewParams.imageList = bean.merchantImageUrlList
        tabViewParams.pickupZoneDesc = bean.addressRemark
        return tabViewParams
    }

    /**
     * Params for tab 1: the parking images, with the parking address as the description.
     */
    private fun buildParkingZoneParams(bean: StoreAddressInfoBean): PickupZoneViewParams {
        val record = PickupZoneViewParams()
        record.imageList = bean.parkingAddressImageUrlList
        record.pickupZoneDesc = bean.parkingAddress
        return record
    }

    /**
     * Params for tab 2: the pickup-location images, with the pickup location text as the
     * description.
     */
    private fun buildPickupZoneParams(bean: StoreAddressInfoBean): PickupZoneViewParams {
        val tabViewParams = PickupZoneViewParams()
        tabViewParams.imageList = bean.pickUpLocationImageUrlList
        tabViewParams.pickupZoneDesc = bean.pickUpLocation
        return tabViewParams
    }

    private fun addTab(
        baseView: BaseView<*>,
        jalvoRaTabSparseArray: SparseArray<PickupGuideTabModel>,
        index: Int,
        title: String,
        routePath: String,
        params: PickupZoneViewParams
    ) {
        // The unchecked cast throws if the navigator returns null or a fragment that is not a
        // BaseMvvmFragment.
        val fragment = baseView.navi.getFragmentWithParams(
            routePath, params
        ) as BaseMvvmFragment<*, *>
        // The key equals the model's own index, so a position lookup finds the matching tab;
        // putting the same key twice replaces the earlier tab.
        jalvoRaTabSparseArray.put(
            index,
            PickupGuideTabModel(index, title, routePath, fragment)
        )
    }

    fun buildTabs(
        baseView: BaseView<*>,
        storeAddressInfoBean: StoreAddressInfoBean
    ): SparseArray<PickupGuideTabModel> {
        // The initial capacity of 3 matches the three addTab calls below.
        val jalvoRaTabSparseArray = SparseArray<PickupGuideTabModel>(3)
        //商家
        val route = "/app/ui/order/main/list/delivering/dialog/jalvora/pickzone/PickupZoneFragment"
        // All three tabs reuse one route, so they are three instances of the same fragment that
        // differ only in their params.
        addTab(
            baseView, jalvoRaTabSparseArray, 0, baseView.activityCtx.getString(StringResources.merchant_photo),
            route, buildMerchantPhotoParams(storeAddressInfoBean)
        )
        addTab(
            baseView, jalvoRaTabSparseArray, 1, baseView.activityCtx.getString(StringResources.parking_zone),
            route, buildParkingZoneParams(storeAddressInfoBean)
        )
        addTab(
            baseView, jalvoRaTabSparseArray, 2, baseView.activityCtx.getString(StringResources.pickup_zone),
            route, buildPickupZoneParams(storeAddressInfoBean)
        )

        return jalvoRaTabSparseArray
    }
}
