/*
 * Binds the payment detail params type to the base activity view model, adding no state or
 * behavior.
 */
package com.jalrebex.waimai.staffnew.ui.earning.pay.detail;

import androidx.lifecycle.SavedStateHandle;

import com.jalrebex.waimai.staffnew.ui.earning.pay.detail.entity.PaymentsDetailViewParams;
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel;

public class PaymentDetailViewModel extends BaseActivityViewModel<PaymentsDetailViewParams> {

    /**
     * Hands the saved state handle to the base class unchanged.
     */
    public PaymentDetailViewModel(SavedStateHandle handle) {
        super(handle);
    }

}
