package com.jalrebex.waimai.staffnew.ui.other.advancepayment.daily

import androidx.lifecycle.SavedStateHandle
import com.jalrebex.waimai.staffnew.ui.other.advancepayment.daily.entity.PaymentDailyViewParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel

/**
 * @功能: 每日结算明细页
 */
class AdvancePaymentDailyViewModel(handle: SavedStateHandle) :
    BaseActivityViewModel<PaymentDailyViewParams>(handle)
