/*
 * View model for the arrive-type dialog, typed with its view params; it adds nothing to the base
 * fragment view model.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.arrivetype

import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.arrivetype.entity.SelectDeliveringArriveTypeViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel

class SelectDeliveringArriveTypeViewModel :
    BaseFragmentViewModel<SelectDeliveringArriveTypeViewParams>()
