/*
 * ViewModel for the period date dialog, typed by its view params and adding nothing to the base
 * class.
 */
package com.jalrebex.waimai.staffnew.ui.account.bill.apply.dialog

import com.jalrebex.waimai.staffnew.ui.account.bill.apply.entity.SelectPeriodDateAccountViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel

class SelectPeriodDateAccountViewModel : BaseFragmentViewModel<SelectPeriodDateAccountViewParams>() {
}
