/*
 * Adds no members to BaseFragmentViewModel; it only fixes the type parameter to
 * RemindBindBankViewParams.
 */
package com.jalrebex.waimai.staffnew.ui.home.dialog.bindbank

import com.jalrebex.waimai.staffnew.ui.home.dialog.bindbank.entity.RemindBindBankViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel

class RemindBindBankViewModel: BaseFragmentViewModel<RemindBindBankViewParams>() {
}
