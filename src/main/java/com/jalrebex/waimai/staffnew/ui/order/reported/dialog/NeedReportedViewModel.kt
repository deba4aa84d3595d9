/*
 * The class body is empty, so everything comes from BaseViewModel with NeedReportedViewParams.
 */
package com.jalrebex.waimai.staffnew.ui.order.reported.dialog

import com.valdavel.framework.base.viewmodel.base.BaseViewModel

class NeedReportedViewModel : BaseViewModel<NeedReportedViewParams>()
