/*
 * Serves as the dialog's view model, adding nothing to the base fragment view model typed with its
 * params.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.main.dialog

import com.jalrebex.waimai.staffnew.ui.other.schedule.main.dialog.entity.InviteBookScheduleSelfViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel

class InviteBookScheduleSelfViewModel : BaseFragmentViewModel<InviteBookScheduleSelfViewParams>()
