/*
 * Gives the router one new instance of each of eleven deep link handlers when it calls
 * loadParsers. The loader keeps no state, so each call registers a fresh set of handlers.
 */
package com.jalrebex.waimai.staffnew.common.deeplink

import app.deeplink.DeepLinkLoader
import app.deeplink.DeepLinkRouter

/**
 * 注册应用内的深度链接处理器，key 为各处理器的 pageName
 */
class AppDeepLinkLoader : DeepLinkLoader {

    override fun loadParsers(router: DeepLinkRouter) {
        // Every handler is built with no arguments, so the loader passes none of them any
        // settings.
        router.registerParser(OrderDetailDeepLink())
        router.registerParser(OrderCancellationDeepLink())
        router.registerParser(HistoryOrderDeepLink())
        router.registerParser(EarningListDeepLink())
        router.registerParser(HeatMapDeepLink())
        router.registerParser(ViewScheduleDeepLink())
        router.registerParser(EquipmentReviewDeepLink())
        router.registerParser(SimulationPreStartDeepLink())
        router.registerParser(DriverActivityDeepLink())
        router.registerParser(EaseChatDeepLink())
        router.registerParser(WebViewDeepLinkHandler())
    }
}
