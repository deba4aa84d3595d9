/*
 * Carries GroupOrderSnViewParams for the group order dialog and adds no behaviour beyond its base
 * class.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.grouporder

import com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.grouporder.entity.GroupOrderSnViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel

class GroupOrderSnViewModel: BaseFragmentViewModel<GroupOrderSnViewParams>() {

}
