/*
 * Runs app startup through one entry point, initialize, which registers each message channel group
 * with ChannelRegistrar in a fixed order.
 */
package app.startup

import app.push.channel.ChannelRegistrar

/**
 * APP初始化类
 */
object AppInitializer {

    @JvmStatic
    fun initialize(){
        initAll()
    }

    @JvmStatic
    private fun initAll() {
        // 各种消息通道注册
        ChannelRegistrar.registerNewOrderChannel()
        // These calls run on every initialize call, so calling it twice repeats every
        // registration.
        ChannelRegistrar.registerDispatchOrderChannel()
        ChannelRegistrar.registerActivityChannel()
        ChannelRegistrar.registerMerchantMealChannels()
        ChannelRegistrar.registerOrderCancelChannels()
        ChannelRegistrar.registerCustomerServiceChannels()
        ChannelRegistrar.registerAutoAcceptChannels()
        ChannelRegistrar.registerRevokeOrderChannels()
        ChannelRegistrar.registerChatChannel()
    }

}
