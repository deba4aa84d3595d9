/*
 * Empty view model that only types the dialog's view params.
 */
package com.jalrebex.waimai.staffnew.ui.order.statistics.dialog

import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel

class StatisticsQuestionViewModel: BaseFragmentViewModel<StatisticsQuestionViewParams>() {

}
