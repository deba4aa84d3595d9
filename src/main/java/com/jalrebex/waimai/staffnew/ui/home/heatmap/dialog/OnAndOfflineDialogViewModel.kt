package com.jalrebex.waimai.staffnew.ui.home.heatmap.dialog

import com.jalrebex.waimai.staffnew.ui.home.heatmap.dialog.entity.OnAndOfflineDialogViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel

/**
 * 上下站提示弹窗
 */
class OnAndOfflineDialogViewModel : BaseFragmentViewModel<OnAndOfflineDialogViewParams>() {}
