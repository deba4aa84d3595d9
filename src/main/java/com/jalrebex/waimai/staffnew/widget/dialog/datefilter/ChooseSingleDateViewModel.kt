/*
 * View model for the single-date dialog, typed to its view params and adding nothing beyond its
 * base class.
 */
package com.jalrebex.waimai.staffnew.widget.dialog.datefilter

import com.jalrebex.waimai.staffnew.widget.dialog.entity.ChooseSingleDateViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel

class ChooseSingleDateViewModel: BaseFragmentViewModel<ChooseSingleDateViewParams>() {
}
