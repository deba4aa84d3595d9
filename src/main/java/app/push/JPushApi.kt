/*
 * Builds data requests for the push backend, one that binds a device registration ID and alias and
 * one that sends a push log text. Each only sets its form fields and the DefaultDataBean response
 * type; nothing here sends the request.
 */
package app.push

import com.valdavel.framework.net.entity.data.DefaultDataBean
import api.ApiUrl
import app.request.DataRequest

object JPushApi {

    fun bindAliasRequest(type: Int, registrationId: String, alias: String): DataRequest<DefaultDataBean> {
        val request = DataRequest(ApiUrl.build("/api/delivery/app/jPush/bindAlias"), DefaultDataBean::class.java)
        request.withField("type", type)
        request.withField("registrationId", registrationId)
        request.withField("alias", alias)
        return request
    }

    fun pushLogRequest(logDesc: String): DataRequest<DefaultDataBean> {
        val request = DataRequest(ApiUrl.build("/api/delivery/app/jPush/pushLog"), DefaultDataBean::class.java)
        request.withField("logDesc", logDesc)
        return request
    }

}
