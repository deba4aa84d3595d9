/*
 * View model for the distance-exceeded dialog that adds nothing of its own; it only fixes the
 * params type for BaseFragmentViewModel.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.distanceexceed

import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.distanceexceed.entity.DeliveringDistanceExceedViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel

class DeliveringDistanceExceedViewModel : BaseFragmentViewModel<DeliveringDistanceExceedViewParams>() {

}
