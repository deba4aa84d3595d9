/*
 * Handles a successful popup-list response by showing each system push item as an in-app
 * notification on the current top activity; a null list shows nothing.
 */
package com.jalrebex.waimai.staffnew.ui.home.main

import com.jalrebex.waimai.staffnew.ui.home.main.entity.CustomTouchPopupList
import com.jalrebex.waimai.staffnew.widget.notification.AppNotification
import com.valdavel.framework.net.observer.SilentObserver
import stack.ActivityStack
class CustomTouchPopupSubscriber : SilentObserver<CustomTouchPopupList>() {
    override fun onSuccess(info: CustomTouchPopupList) {
        val customTouchSystemPushList = info.customTouchSystemPushList
        if (customTouchSystemPushList != null) {
            for (systemPush in customTouchSystemPushList) {
                // Every item gets its own notification, in list order, all attached to the same
                // top activity.
                AppNotification(ActivityStack.getInstance().getTopActivity(), systemPush).show(5000)
            }
        }
    }
}
