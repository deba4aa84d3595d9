/*
 * Ties the base fragment view model to the delivery-success view params; getViewModelClass returns
 * this type.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog;

import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.OrderDeliverySuccessViewParams;
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel;

public class OrderDeliverySuccessDialogFragmentViewModel extends BaseFragmentViewModel<OrderDeliverySuccessViewParams> {
}
