/*
 * Sends the entered code and the order's orderSn to DeliveryApi.checkFoodDeliveryCode. It posts
 * every response bean, from success or failure, on verifyResultLiveData for the dialog to observe.
 * On success it first marks the order's CompleteCheckManager step record as checked and then
 * posts, so the flag is saved before the dialog reacts.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.dialog

import androidx.lifecycle.MutableLiveData
import app.api.delivery2.DeliveryApi
import com.jalrebex.waimai.staffnew.ui.order.common.business.manager.completecheck.CompleteCheckManager
import com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.main.entity.viewparam.VerifyMealCodeViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.LoadingObserver

class VerifyMealCodeViewModel : BaseFragmentViewModel<VerifyMealCodeViewParams>() {

    // 校验结果
    public val verifyResultLiveData by lazy { MutableLiveData<DefaultDataBean>() }

    fun verifyMealCode(inputCode: String) {
        sendRequest(DeliveryApi.checkFoodDeliveryCode(viewParams.orderSn, inputCode))
                .subscribe(object : LoadingObserver<DefaultDataBean>(this) {
                    // Failure beans are posted as well, so the dialog's isLogicOk check on the
                    // bean decides the outcome in both paths.
                    override fun onFailure(t: DefaultDataBean) {
                        verifyResultLiveData.postValue(t)
                    }
                    override fun onSuccess(t: DefaultDataBean) {
                        checkedMealCode()
                        verifyResultLiveData.postValue(t)
                    }
                })
    }

    /**
     * Fetches the order's record at call time and changes only the success flag before saving it
     * back.
     */
    private fun checkedMealCode() {
        val completeOrderStep = CompleteCheckManager.getStepRecord(viewParams.orderSn)
        completeOrderStep.isCheckedMealCodeSuccess = true
        CompleteCheckManager.saveStepRecord(viewParams.orderSn, completeOrderStep)
    }
}
