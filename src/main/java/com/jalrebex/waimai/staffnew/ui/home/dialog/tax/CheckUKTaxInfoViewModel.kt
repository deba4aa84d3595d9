/*
 * Holds CheckUKTaxInfoViewParams for the tax dialog and adds nothing to its base view model.
 */
package com.jalrebex.waimai.staffnew.ui.home.dialog.tax

import com.jalrebex.waimai.staffnew.ui.home.dialog.tax.entity.CheckUKTaxInfoViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel

class CheckUKTaxInfoViewModel : BaseFragmentViewModel<CheckUKTaxInfoViewParams>()
