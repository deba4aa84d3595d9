package com.jalrebex.waimai.staffnew.widget.dialog.sendsms

import com.jalrebex.waimai.staffnew.widget.dialog.entity.SendSmsToUserViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel

/**
 * @desc 发送短信的ViewModel
 **/
class SendSmsToUserViewModel : BaseFragmentViewModel<SendSmsToUserViewParams>()
