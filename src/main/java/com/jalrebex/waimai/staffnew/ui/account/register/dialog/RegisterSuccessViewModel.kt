/*
 * Fragment view model for the registration success dialog, adding nothing to its base class.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.dialog

import com.jalrebex.waimai.staffnew.ui.account.register.dialog.entity.RegisterSuccessViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel

class RegisterSuccessViewModel : BaseFragmentViewModel<RegisterSuccessViewParams>()
