/*
 * Adds no state or behaviour; it only ties the dishes dialog to the base fragment view model typed
 * on DishesInfoViewParams.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog;

import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.DishesInfoViewParams;
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel;

public class DishesInfoDialogViewModel extends BaseFragmentViewModel<DishesInfoViewParams> {
}
