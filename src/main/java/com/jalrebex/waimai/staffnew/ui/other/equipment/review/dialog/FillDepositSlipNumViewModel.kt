/*
 * Holds no state or requests; it only gives the dialog a view model typed by its params.
 */
package com.jalrebex.waimai.staffnew.ui.other.equipment.review.dialog

import com.jalrebex.waimai.staffnew.ui.other.equipment.review.entity.FillDepositSlipNumViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel

class FillDepositSlipNumViewModel: BaseFragmentViewModel<FillDepositSlipNumViewParams>() {
}
