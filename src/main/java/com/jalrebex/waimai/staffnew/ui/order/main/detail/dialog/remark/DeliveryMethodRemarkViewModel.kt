/*
 * Holds the dialog's view params through BaseFragmentViewModel and adds no behavior of its own.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.remark

import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.DeliveryMethodRemarkDialogViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel

class DeliveryMethodRemarkViewModel :
    BaseFragmentViewModel<DeliveryMethodRemarkDialogViewParams>() {
}
