/*
 * Reads a JSON asset once, on first access, and parses it into a DriverAbcModel, falling back to a
 * default model when parsing gives null.
 */
package com.valdavel.framework.common.manager

import android.content.Context
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.StreamUtils
import com.valdavel.framework.common.entity.DriverAbcModel
import app.camera.AppHelper

object DriverConfigManager {
    val driverModel: DriverAbcModel by lazy {
        // The application context comes from AppHelper, so the first access must happen after that
        // context exists, or the "{}" fallback is parsed.
        JsonUtils.parseObject(readAsset(AppHelper.getAppContext(), assetName), DriverAbcModel::class.java) ?: DriverAbcModel()
    }

    @JvmStatic
    val assetName: String = "a.json"

    /**
     * Returns "{}" when there is no context or opening or reading the asset throws, so the parser
     * always receives JSON object text.
     */
    private fun readAsset(context: Context?, path: String): String {
        return try {
            if (context != null) StreamUtils.readText(context.assets.open(path)) else "{}"
        } catch (e: Throwable) {
            "{}"
        }
    }

}
