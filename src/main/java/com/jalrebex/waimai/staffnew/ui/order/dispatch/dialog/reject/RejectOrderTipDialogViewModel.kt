/*
 * Adds no logic of its own and only ties the base view model to the reject-order tip params.
 */
package com.jalrebex.waimai.staffnew.ui.order.dispatch.dialog.reject

import com.jalrebex.waimai.staffnew.ui.order.dispatch.dialog.reject.entity.RejectOrderTipViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel

class RejectOrderTipDialogViewModel : BaseFragmentViewModel<RejectOrderTipViewParams>()
