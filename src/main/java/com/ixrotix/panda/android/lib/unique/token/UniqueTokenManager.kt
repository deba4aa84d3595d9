package com.ixrotix.panda.android.lib.unique.token

import androidx.core.util.Consumer
import app.camera.AppHelper
import com.ixrotix.panda.android.lib.unique.token.helper.UniqueIdCache
import java.util.UUID

/**
 * 设备唯一标识：首次获取时生成并保存，之后一直使用保存的值
 */
class UniqueTokenManager private constructor() {

    companion object {
        private const val KEY_UNIQUE_TOKEN = "unique_token"

        private val holder by lazy { UniqueTokenManager() }

        fun getInstance(): UniqueTokenManager = holder
    }

    private val cache by lazy { UniqueIdCache() }

    fun fetchToken(callback: Consumer<String>) {
        val context = AppHelper.getAppContext()
        var token = cache.getId(context, KEY_UNIQUE_TOKEN)
        if (token.isNullOrEmpty()) {
            token = UUID.randomUUID().toString()
            cache.saveId(context, KEY_UNIQUE_TOKEN, token)
        }
        callback.accept(token)
    }
}
