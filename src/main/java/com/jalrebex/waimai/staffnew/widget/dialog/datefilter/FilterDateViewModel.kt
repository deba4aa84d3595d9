/*
 * View model for the date-range dialog, typed to its view params, with no members of its own.
 */
package com.jalrebex.waimai.staffnew.widget.dialog.datefilter

import com.jalrebex.waimai.staffnew.widget.dialog.entity.FilterDateViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel

class FilterDateViewModel: BaseFragmentViewModel<FilterDateViewParams>() {
}
