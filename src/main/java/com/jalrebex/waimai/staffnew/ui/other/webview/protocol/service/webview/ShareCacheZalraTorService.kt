/*
 * Handles the webview/shareCache protocol by parsing the request params with fastjson and
 * dispatching on type to get, put, has, remove or removeAll against a DataShareBridge. The bridge
 * is looked up on each call from the first activity in ActivityStack that implements
 * DataShareBridgeProvider. If there is no such activity, the request fails with a
 * ZalraTorException. Each operation at once returns a response whose isCallH5 is false. The real
 * result reaches the page later, when the bridge invokes its callback, which sendCallbackResult
 * wraps and sends under the callbackName captured at dispatch.
 */
package com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.webview

import android.app.Activity
import android.webkit.WebView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.webview.entity.ShareCacheParamsModel
import com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.webview.entity.ShareCacheResponseModel
import com.jalrebex.waimai.staffnew.ui.other.webview.share.DataShareBridge
import com.jalrebex.waimai.staffnew.ui.other.webview.share.DataShareBridgeProvider
import com.valdavel.framework.common.webview.entity.BaseH5ResponseModel
import com.valdavel.framework.common.webview.entity.ProtocolModel
import com.valdavel.framework.common.webview.protocol.error.ZalraTorException
import action.ProtocolAction
import protocol.BaseProtocol
import protocol.ProtocolParser
import zalrator.ZalraTorError
import stack.ActivityStack
import com.valdavel.framework.base.BaseView
/**
 * 读写客户端缓存的H5页面数据
 */
class ShareCacheZalraTorService(
    baseView: BaseView<*>,
    webView: WebView,
    protocolAction: ProtocolAction
) : BaseProtocol(baseView, webView, protocolAction) {

    /**
     * 页面Service
     */
    private val path: String = "webview/shareCache"

    override fun getProtocolPath(): String {
        return path
    }


    @Throws(ZalraTorException::class)
    override fun buildResponse(
        protocolModel: ProtocolModel,
        protocolServiceMap: Map<String, ProtocolParser?>
    ): BaseH5ResponseModel? {
        // Key and data from the parsed model are passed on unchecked, so a null key reaches the
        // bridge as it is.
        val paramsModel = JSON.parseObject<ShareCacheParamsModel>(
            protocolModel.params,
            ShareCacheParamsModel::class.java
        )

        // Matching is exact and case-sensitive; any other type, including null, raises
        // PROTOCOL_PARAMS_ERROR.
        when (paramsModel.type) {
            "get" -> {
                //获取缓存数据
                return getCache(paramsModel.key, callbackName)
            }

            "put" -> {
                //存储数据
                return putCache(paramsModel, callbackName)
            }

            "has" -> {
                //判断是否存在
                return hasCache(paramsModel.key, callbackName)
            }

            "remove" -> {
                //删除数据
                return removeCache(paramsModel.key, callbackName)
            }

            "removeAll" -> {
                // removeAll uses neither key nor data from the params.
                return removeAllCache(callbackName)
            }

            else -> {
                throw ZalraTorException(ZalraTorError.PROTOCOL_PARAMS_ERROR)
            }
        }
    }

    /**
     * 获取当前应用上活跃的二次开发h5容器
     */
    private val shareBridge: DataShareBridge?
        /**
         * 获取当前应用上活跃的二次开发h5容器
         */
        get() {
            // Takes the first DataShareBridgeProvider in ActivityStack.getInstance() order. Other
            // providers further along are ignored.
            val filter =
                ActivityStack.getInstance()
                    .findActivity { activity: Activity? ->
                        this.isShareBridgeActivity(
                            activity
                        )
                    }
            if (!filter.isPresent) {
                //未找到合适的容器
                return null
            }
            val topActivity = filter.get()
            // A null result, whether from the cast or from bridge itself, is treated by
            // invokeShareBridge as no bridge being available.
            return (topActivity as? DataShareBridgeProvider)?.bridge
        }

    /**
     * 是否为需要使用的二次开发容器
     */
    private fun isShareBridgeActivity(activity: Activity?): Boolean {
        return activity is DataShareBridgeProvider
    }

    @Throws(ZalraTorException::class)
    private fun invokeShareBridge(consumer: (DataShareBridge) -> Unit): ShareCacheResponseModel {
        // Read once into a local because the property searches the activity stack again on every
        // access.
        val shareBridge = this.shareBridge
        if (shareBridge == null) {
            throw ZalraTorException(ZalraTorError.EXECUTE_SERVICE_NO_SHARE_WEB_VIEW_BRIDGE_IMPL)
        }

        // The consumer only starts the bridge call; its callback may run after this method has
        // returned the placeholder response.
        consumer(shareBridge)
        return noCallH5Response
    }


    private val noCallH5Response: ShareCacheResponseModel
        get() {
            // A new instance is built on each access with isCallH5 false, so this immediate return
            // does not carry the cache result; that result comes later through sendCallbackResult.
            val cacheStoreResponseModel = ShareCacheResponseModel()
            cacheStoreResponseModel.isCallH5 = false
            return cacheStoreResponseModel
        }

    //region 执行不同操作

    /**
     * 读取缓存数据
     */
    @Throws(ZalraTorException::class)
    private fun getCache(key: String?, callbackName: String?): ShareCacheResponseModel {
        return this.invokeShareBridge { dataShareBridge: DataShareBridge ->
            dataShareBridge.getItem(
                key
            ) { value: String ->
                runCatching {
                    // The stored value is tried as a JSON object first, so text such as {"a":1} is
                    // sent as a JSONObject, while text that fails to parse falls to onFailure and
                    // is sent unchanged as a string.
                    JSON.parseObject(value)
                }.onSuccess { json: JSONObject? ->
                    sendCallbackResult(
                        json,
                        callbackName
                    )
                }.onFailure {
                    // 不是JSON对象时按原始字符串返回
                    sendCallbackResult(
                        value,
                        callbackName
                    )
                }
            }
        }
    }

    /**
     * 判断是否存在缓存数据
     */
    @Throws(ZalraTorException::class)
    private fun hasCache(key: String?, callbackName: String?): ShareCacheResponseModel {
        return this.invokeShareBridge { dataShareBridge: DataShareBridge ->
            dataShareBridge.hasItem(
                key
            ) { data: String ->
                sendCallbackResult(
                    data,
                    callbackName
                )
            }
        }
    }

    /**
     * 存储缓存数据
     */
    @Throws(ZalraTorException::class)
    private fun putCache(
        paramsModel: ShareCacheParamsModel,
        callbackName: String?
    ): ShareCacheResponseModel {
        // put forwards key and data unchanged and, like has and remove, sends the bridge's string
        // result straight back without JSON parsing.
        return this.invokeShareBridge { dataShareBridge: DataShareBridge ->
            dataShareBridge.putItem(
                paramsModel.key,
                paramsModel.data
            ) { data: String ->
                sendCallbackResult(
                    data,
                    callbackName
                )
            }
        }
    }

    /**
     * 删除数据
     */
    @Throws(ZalraTorException::class)
    private fun removeCache(key: String?, callbackName: String?): ShareCacheResponseModel {
        return this.invokeShareBridge { dataShareBridge: DataShareBridge ->
            dataShareBridge.removeItem(
                key
            ) { data: String ->
                sendCallbackResult(
                    data,
                    callbackName
                )
            }
        }
    }

    /**
     * 删除所有数据
     */
    @Throws(ZalraTorException::class)
    private fun removeAllCache(callbackName: String?): ShareCacheResponseModel {
        return this.invokeShareBridge { dataShareBridge: DataShareBridge ->
            dataShareBridge.removeAllItems(
                { data: String ->
                    sendCallbackResult(
                        data,
                        callbackName
                    )
                })
        }
    }


    //region 返回结果

    /**
     * 构建响应消息
     */
    private fun sendCallbackResult(data: Any?, callbackName: String?) {
        val cacheStoreResponseModel = ShareCacheResponseModel()
        cacheStoreResponseModel.callbackName = callbackName
        // Both a real null and the literal string "null" count as no data: success is 2 and data
        // stays unset. Anything else gets success 1 with data attached, so a bridge result of
        // "abc" is sent with success 1 and data "abc".
        if (data == null || "null" == data) {
            cacheStoreResponseModel.setSuccess(2)
        } else {
            cacheStoreResponseModel.setSuccess(1)
            cacheStoreResponseModel.data = data
        }
        // The reply uses the callbackName passed in rather than reading it again, so each reply
        // goes to the callback captured when its request was dispatched.
        this.sendResponse(cacheStoreResponseModel)
    }
}
