/*
 * Reports the app going to the background to the web views.
 */
package com.jalrebex.waimai.staffnew.common.base.app.lifecycle.observer

class AppBackgroundObserver : AppLifecycleObserver() {

    override fun run() {
        dispatchAppState(false)
    }

}
