/*
 * Handles "earninglist" links by opening the total earnings screen, without reading any link
 * parameters.
 */
package com.jalrebex.waimai.staffnew.common.deeplink

import android.net.Uri
import app.navigation.NavigationHandler

class EarningListDeepLink : NavigationHandler() {
    override fun getPageName(): String = "earninglist"

    override fun handleUri(uri: Uri) {
        navigate("/app/ui/earning/total/TotalEarningActivity")
    }
}
