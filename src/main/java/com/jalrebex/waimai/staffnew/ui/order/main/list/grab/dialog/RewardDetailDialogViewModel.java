package com.jalrebex.waimai.staffnew.ui.order.main.list.grab.dialog;

import com.jalrebex.waimai.staffnew.ui.order.main.list.grab.entity.RewardDetailDialogViewParams;
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel;

/** 奖励明细弹框ViewModel。 */
public class RewardDetailDialogViewModel extends BaseFragmentViewModel<RewardDetailDialogViewParams> {

}
