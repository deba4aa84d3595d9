/*
 * Loads the bank card list from the server, turns each card bean into a display model with a type
 * name, a delete flag and an optional tip, and publishes the result through configLiveData.
 * Deleting a card sends a delete request and, on success, reloads the whole list, so observers get
 * a fresh model rather than a locally edited one. Both requests go through sendRequest with a
 * LoadingObserver bound to this view model, and only success results are handled.
 */
package com.jalrebex.waimai.staffnew.ui.account.bank.card

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.ui.account.bank.card.entity.BankCardItemBean
import com.jalrebex.waimai.staffnew.ui.account.bank.card.entity.BankCardItemModel
import com.jalrebex.waimai.staffnew.ui.account.bank.card.entity.BankCardListConfigModel
import com.jalrebex.waimai.staffnew.ui.account.bank.card.entity.BankCardListRespBean
import app.res.StringResources
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.LoadingObserver
import api.ContactApi

class BankCardListViewModel(handle: SavedStateHandle) : BaseActivityViewModel<BaseViewParams>(handle) {

    /**
     * Holds the latest card list together with the insteadOnOff flag; it is only set when a load
     * returns a bankConfig that passes ListUtils.hasElements.
     */
    val configLiveData by lazy {
        MutableLiveData<BankCardListConfigModel>()
    }

    fun deleteBankCard(id: Int) {
        sendRequest(ContactApi.deleteBankCard(id)).subscribe(object : LoadingObserver<DefaultDataBean>(this) {
            override fun onSuccess(t: DefaultDataBean) {
                loadBankCardList()
            }
        })
    }

    fun loadBankCardList() {
        sendRequest(ContactApi.bankCardList()).subscribe(object : LoadingObserver<BankCardListRespBean>(this) {
            override fun onSuccess(bankCardListRespBean: BankCardListRespBean) {
                // When this check fails nothing is posted, so observers keep the last value they
                // received.
                if (ListUtils.hasElements(bankCardListRespBean.bankConfig)) {
                    BankCardListConfigModel().apply {
                        this.insteadOnOff = bankCardListRespBean.insteadOnOff
                        bankCardList = convertToItemModels(bankCardListRespBean.bankConfig)
                        configLiveData.value = this
                    }
                }

            }
        })
    }

    /**
     * Maps beans one to one and in order; a type other than 0 or 1 yields a model with only
     * bankCard set and the model's default flag and texts.
     */
    fun convertToItemModels(bankCardList: List<BankCardItemBean>): List<BankCardItemModel> {
        val result = ArrayList<BankCardItemModel>(bankCardList.size)
        bankCardList.forEach {
            BankCardItemModel().apply {
                bankCard = it
                when (it.type) {
                    // 服务支付账户
                    0 -> {
                        // Type 0 cards cannot be deleted and carry a tip text, while type 1 cards
                        // are deletable and get no tip.
                        isCanDelete = false
                        tipContent = AppBusinessHelper.getString(StringResources.dialog_service_payment_account_tip)
                        bankTypeName =
                                AppBusinessHelper.getString(StringResources.bank_card_type_service_payment_account)
                    }
                    // 预付款账户
                    1 -> {
                        isCanDelete = true
                        bankTypeName =
                                AppBusinessHelper.getString(StringResources.bank_card_type_advance_payment_account)
                    }
                    else -> {
                    }
                }
                result.add(this)
            }
        }
        return result
    }
}
