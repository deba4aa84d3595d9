/*
 * ViewModel for the invoice screen that adds nothing to its base: it only forwards the
 * SavedStateHandle, typed to InvoiceDetailViewParams.
 */
package com.jalrebex.waimai.staffnew.ui.earning.detail;

import androidx.lifecycle.SavedStateHandle;

import com.jalrebex.waimai.staffnew.ui.earning.detail.entity.InvoiceDetailViewParams;
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel;

public class InvoiceDetailViewModel extends BaseActivityViewModel<InvoiceDetailViewParams> {

    public InvoiceDetailViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }
}
