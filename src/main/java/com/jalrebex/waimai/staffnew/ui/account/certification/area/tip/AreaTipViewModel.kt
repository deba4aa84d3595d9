/*
 * Supplies the view model class for the area tip dialog and adds nothing to its base class.
 */
package com.jalrebex.waimai.staffnew.ui.account.certification.area.tip

import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel

class AreaTipViewModel : BaseFragmentViewModel<BaseViewParams>() {
}
