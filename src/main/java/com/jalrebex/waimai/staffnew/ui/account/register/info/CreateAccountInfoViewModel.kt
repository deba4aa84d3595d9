/*
 * Backs the account-creation info screen: it loads global config, fetches the driver's base info
 * and saves the filled-in registration form. Each request method sends one call through
 * sendRequest and returns a new MutableLiveData that is given a value only in the observer's
 * onSuccess, so callers must observe the returned object. loadGlobalConfig also pushes the token
 * from the screen's view params into UserSession before the request is sent. The to*Models helpers
 * turn server option lists into adapter row models and give an empty list for null input.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import api.ContactApi
import app.api.delivery.DeliveryApi
import app.remote.SettingApi
import app.tracking.UserSession
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore
import com.jalrebex.waimai.staffnew.ui.account.register.info.entity.CreateAccountInfoViewParams
import com.jalrebex.waimai.staffnew.ui.account.register.info.entity.DriverBasicInfoRequestParams
import com.jalrebex.waimai.staffnew.ui.account.register.info.entity.bean.AccountOptionBean
import com.jalrebex.waimai.staffnew.ui.account.register.info.entity.bean.CreateAccountDataBean
import com.jalrebex.waimai.staffnew.ui.account.register.info.entity.bean.DeliveryToolBean
import com.jalrebex.waimai.staffnew.ui.account.register.info.entity.bean.SaveRegisterInfoBean
import com.jalrebex.waimai.staffnew.ui.account.register.info.entity.model.DeliveryToolModel
import com.jalrebex.waimai.staffnew.ui.account.register.info.entity.model.RegisterCommonOptionModel
import com.jalrebex.waimai.staffnew.ui.account.register.info.entity.model.RegisterNormalInfoModel
import com.jalrebex.waimai.staffnew.ui.other.splash.entity.GlobalConfigBean
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.common.entity.TokenInfoBean
import com.valdavel.framework.net.observer.BaseObserver
import com.valdavel.framework.net.observer.LoadingObserver

class CreateAccountInfoViewModel(handle: SavedStateHandle) :
    BaseActivityViewModel<CreateAccountInfoViewParams>(handle) {

    /**
     * Read from viewParams on first use, so the view params must already be set when
     * loadGlobalConfig runs.
     */
    private val tokenInfo by lazy {
        viewParams.tokenInfoBean
    }

    fun loadGlobalConfig(): MutableLiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        // The session token is updated, with nowTime copied from superNowTime, before the config
        // request goes out.
        tokenInfo.nowTime = tokenInfo.superNowTime
        UserSession.updateToken(tokenInfo)
        // Only an auditStatus of exactly 1 marks the session as passed; any other value stores
        // false.
        UserSession.setPassed(tokenInfo.auditStatus == 1)
        sendRequest(SettingApi.getGlobalConfig())
            .subscribe(object : BaseObserver<GlobalConfigBean>(this) {
                override fun onSuccess(globalConfigBean: GlobalConfigBean) {
                    // The whole config is stored first, then the order-remind and shake settings
                    // are saved on the same store instance.
                    GlobalConfigStore.instance
                        .saveGlobalConfig(globalConfigBean)
                        .saveSettings(
                            globalConfigBean.orderRemind,
                            globalConfigBean.shake
                        )
                    liveData.value = true
                }
            })

        return liveData
    }

    fun fetchCreateAccountData(token: String): MutableLiveData<CreateAccountDataBean> {
        val liveData = MutableLiveData<CreateAccountDataBean>()

        // The token is passed straight through to the API; this method does no checking of its
        // own.
        sendRequest(DeliveryApi.getDriverBaseInfo(token))
            .subscribe(object : BaseObserver<CreateAccountDataBean>(this) {
                override fun onSuccess(createAccountDataBean: CreateAccountDataBean) {
                    liveData.value = createAccountDataBean
                }

            })

        return liveData
    }

    fun saveRegisterInfo(
        token: String,
        requestParams: DriverBasicInfoRequestParams
    ): MutableLiveData<SaveRegisterInfoBean> {
        val liveData = MutableLiveData<SaveRegisterInfoBean>()

        sendRequest(ContactApi.saveRegisterInfo(token, requestParams))
            .subscribe(object : LoadingObserver<SaveRegisterInfoBean>(this) {
                override fun onSuccess(saveRegisterInfoBean: SaveRegisterInfoBean) {
                    liveData.value = saveRegisterInfoBean
                }
            })

        return liveData
    }

    fun toNormalInfoModels(models: List<AccountOptionBean>?): List<RegisterNormalInfoModel> {
        // Keeps the source order; desc becomes the display text and requestValue is converted to
        // Int.
        return models?.map { RegisterNormalInfoModel(it.desc, it.requestValue.toInt()) }?.toList()
            ?: ArrayList()
    }

    fun toDeliveryToolModels(models: List<DeliveryToolBean>?): List<DeliveryToolModel> {
        // Each bean is wrapped as-is, and the new model's selection flag is left at its default.
        return models?.map { DeliveryToolModel().apply { deliveryTool = it } }?.toList()
            ?: ArrayList()
    }

    fun toCommonOptionModels(models: List<AccountOptionBean>?): List<RegisterCommonOptionModel> {
        return models?.map {
            // Note the argument order: the value comes first and the description second, which is
            // the reverse of toNormalInfoModels.
            RegisterCommonOptionModel(it.requestValue, it.desc)
        }?.toList()
            ?: ArrayList()
    }
}
