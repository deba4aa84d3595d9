/*
 * Empty view model that only binds ZoomInOrderSnViewParams to BaseViewModel.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.zoomin

import com.valdavel.framework.base.viewmodel.base.BaseViewModel

class ZoomInOrderSnViewModel : BaseViewModel<ZoomInOrderSnViewParams>() {
}
