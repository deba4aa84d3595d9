/*
 * Runs the checks a rider must pass before going online. It requests the pre-online verification
 * data, then feeds the response through a fixed sequence of interceptors that may show dialogs or
 * open pages. The caller's final action runs only once every interceptor has let the chain
 * continue. One shared instance starts each run, but every successful response builds its own
 * InterceptorChain around the data, so separate runs share no chain state.
 */
package com.jalrebex.waimai.staffnew.ui.home.common.business.manager.onlinecheck

import androidx.lifecycle.LifecycleOwner
import com.jalrebex.waimai.staffnew.ui.home.common.business.manager.onlinecheck.entity.CheckPreOnlineModel
import com.jalrebex.waimai.staffnew.ui.home.common.business.manager.onlinecheck.interceptor.InterceptorChain
import com.jalrebex.waimai.staffnew.ui.home.common.business.manager.onlinecheck.interceptor.impl.BirthdayInterceptor
import com.jalrebex.waimai.staffnew.ui.home.common.business.manager.onlinecheck.interceptor.impl.CertificationInterceptor
import com.jalrebex.waimai.staffnew.ui.home.common.business.manager.onlinecheck.interceptor.impl.EquipmentCheckInterceptor
import com.jalrebex.waimai.staffnew.ui.home.common.business.manager.onlinecheck.interceptor.impl.PopInfoInterceptor
import com.jalrebex.waimai.staffnew.ui.home.common.business.manager.onlinecheck.interceptor.impl.RemindBindBankInterceptor
import com.jalrebex.waimai.staffnew.ui.home.common.business.manager.onlinecheck.interceptor.impl.UkTaxInterceptor
import com.jalrebex.waimai.staffnew.ui.home.common.business.manager.onlinecheck.interceptor.impl.W9TaxCheckInterceptor
import com.jalrebex.waimai.staffnew.ui.home.main.entity.bean.OnlinePreVerificationBean
import com.valdavel.framework.net.observer.SilentObserver
import request.RequestExecutor
import api.ContactApi
import scheduler.SchedulerProvider

class OnlineCheckManager private constructor() {
    companion object {
        /**
         * Created on first access. Kotlin's default lazy is synchronized, so concurrent first
         * calls still get one instance.
         */
        val instance by lazy {
            OnlineCheckManager()
        }
    }

    fun checkOnline(owner: LifecycleOwner, doFinalAction: () -> Unit) {
        val silentErrorObservable = RequestExecutor.execute(
            ContactApi.onlineCheck()
        )
        // Results move to the main thread because InterceptorChain.start is marked MainThread and
        // the interceptors show dialogs. Only onSuccess is overridden, so doFinalAction is reached
        // only after a successful response.
        silentErrorObservable
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : SilentObserver<OnlinePreVerificationBean>() {
                override fun onSuccess(onlinePreVerificationBean: OnlinePreVerificationBean) {
                    runInterceptors(owner, onlinePreVerificationBean, doFinalAction)
                }
            })
    }

    private fun checkPreOnlineModel(onlinePreVerificationBean: OnlinePreVerificationBean): CheckPreOnlineModel {
        return CheckPreOnlineModel().apply {
            onlinePreVerification = onlinePreVerificationBean
        }
    }

    private fun runInterceptors(owner: LifecycleOwner, onlinePreVerificationBean: OnlinePreVerificationBean, doFinalAction: () -> Unit) {
        val interceptorChain = InterceptorChain(owner, checkPreOnlineModel(onlinePreVerificationBean), doFinalAction)
        interceptorChain.apply {
            // This order sets the sequence in which prompts appear. An interceptor that stops the
            // chain keeps every later one, and doFinalAction, from running.
            addInterceptor(UkTaxInterceptor())
            addInterceptor(PopInfoInterceptor())
            addInterceptor(RemindBindBankInterceptor())
            addInterceptor(W9TaxCheckInterceptor())
            addInterceptor(CertificationInterceptor())
            addInterceptor(BirthdayInterceptor())
            addInterceptor(EquipmentCheckInterceptor())
        }.start()
    }
}
