/*
 * Fragment ViewModel typed to PickupZoneViewParams; it declares no behaviour of its own beyond
 * BaseFragmentViewModel.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.jalvora.pickzone

import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.jalvora.pickzone.entity.PickupZoneViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel

class PickupZoneViewModel : BaseFragmentViewModel<PickupZoneViewParams>()
