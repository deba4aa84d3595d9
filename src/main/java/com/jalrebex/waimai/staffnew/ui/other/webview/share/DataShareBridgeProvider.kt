/*
 * Lets a holder expose its DataShareBridge.
 */
package com.jalrebex.waimai.staffnew.ui.other.webview.share

interface DataShareBridgeProvider {

    val bridge: DataShareBridge
}
