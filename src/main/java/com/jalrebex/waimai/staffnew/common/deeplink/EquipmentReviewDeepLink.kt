/*
 * Handles "equipmentreview" links. It reads the equipmentType query parameter, URL-decodes it,
 * converts it with CoordinateConverter.toInt and opens the equipment review status screen with the
 * result in EquipmentReviewStatusViewParams.
 */
package com.jalrebex.waimai.staffnew.common.deeplink

import android.net.Uri
import app.navigation.NavigationHandler
import com.ixrotix.panda.android.lib.tool.CodecUtils
import com.ixrotix.panda.android.lib.tool.CoordinateConverter
import com.ixrotix.panda.android.lib.tool.UrlParamUtils
import com.jalrebex.waimai.staffnew.ui.other.equipment.review.entity.EquipmentReviewStatusViewParams

class EquipmentReviewDeepLink : NavigationHandler() {
    override fun getPageName(): String = "equipmentreview"

    override fun handleUri(uri: Uri) {
        // equipmentType is URL-decoded and passed straight to CoordinateConverter.toInt, with no
        // isNumeric guard like the one HistoryOrderDeepLink uses.
        val equipmentType = CoordinateConverter.toInt(
            CodecUtils.urlDecode(
                UrlParamUtils.getQueryParam(
                    uri.toString(),
                    "equipmentType"
                )
            )
        )
        // Only equipmentType is taken from the link, and any other query parameters are dropped.
        navigateWithParams(
            "/app/ui/other/equipment/review/EquipmentReviewStatusActivity",
            EquipmentReviewStatusViewParams(equipmentType)
        )
    }
}
