/*
 * Sets a TLS socket factory and trust manager on an OkHttp builder, built from the driver model in
 * DriverConfigManager. Subclasses call applySsl while building their client. The model's ha value
 * is passed as-is, or empty if null, and hb and hc go through toStringSafe before all three reach
 * SSLBuilder.cc. The builder is changed only when cc returns a pair; otherwise it keeps its
 * defaults.
 */
package app.network

import com.ixrotix.panda.android.lib.s.SBuilder
import com.ixrotix.panda.android.lib.ssl.socket.factory.SSLBuilder
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.valdavel.framework.base.BaseApplication
import com.valdavel.framework.common.manager.DriverConfigManager
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

/**
 * SSL 配置器
 */
open class SslConfigurator {

    /**
     * Blank or null input gives an empty string. Otherwise the result is whatever SBuilder.c hands
     * to its callback, and it stays empty if the callback has not run by the time this returns.
     */
    private fun String?.toStringSafe(): String {
        var result = ""
        if (StringUtils.isBlank(this)) {
            result = ""
        } else {
            SBuilder().c(this@toStringSafe) { it: String -> result = it }
        }
        return result
    }

    protected fun applySsl(builder: OkHttpClient.Builder) {

        // 应用配置必须已初始化
        val appConfig: Any = BaseApplication.getInstance().appConfig

        val sslBuilder = SSLBuilder()
        val driverAbcModel = DriverConfigManager.driverModel

        val clientKey = driverAbcModel.ha ?: ""
        val caPem = driverAbcModel.hb.toStringSafe()
        val clientPem = driverAbcModel.hc.toStringSafe()

        val sslBuilderResult =
            sslBuilder.cc(clientKey, caPem, clientPem)

        if (sslBuilderResult != null) {
            val socketFactory = sslBuilderResult.first as SSLSocketFactory
            val trustManager = sslBuilderResult.second as X509TrustManager
            builder.sslSocketFactory(socketFactory, trustManager)
        }
    }

    companion object
}
