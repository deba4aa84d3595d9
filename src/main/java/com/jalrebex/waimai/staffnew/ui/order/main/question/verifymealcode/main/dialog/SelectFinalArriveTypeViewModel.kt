/*
 * Stateless view model for the arrive-type dialog, adding nothing to BaseFragmentViewModel.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.main.dialog

import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel

class SelectFinalArriveTypeViewModel: BaseFragmentViewModel<BaseViewParams>()
