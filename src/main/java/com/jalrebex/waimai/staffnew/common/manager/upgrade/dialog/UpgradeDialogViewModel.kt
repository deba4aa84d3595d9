/*
 * An empty view model that only ties UpgradeDialogViewParams to the framework's fragment view
 * model base.
 */
package com.jalrebex.waimai.staffnew.common.manager.upgrade.dialog

import com.jalrebex.waimai.staffnew.common.manager.upgrade.dialog.entity.UpgradeDialogViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel

class UpgradeDialogViewModel : BaseFragmentViewModel<UpgradeDialogViewParams?>()
