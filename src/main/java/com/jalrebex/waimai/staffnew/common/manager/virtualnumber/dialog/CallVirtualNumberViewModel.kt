/*
 * Supplies the dialog's two strings: the session user's masked phone for display and the raw
 * telephone from the view params for dialing.
 */
package com.jalrebex.waimai.staffnew.common.manager.virtualnumber.dialog

import app.tracking.UserSession
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.common.business.MaskHelper
import com.jalrebex.waimai.staffnew.common.manager.virtualnumber.dialog.entity.CallVirtualNumberViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel

class CallVirtualNumberViewModel : BaseFragmentViewModel<CallVirtualNumberViewParams>() {

    fun getMaskedPhoneNumber(): String {
        val personCenterInfo = UserSession.getPersonCenterInfo()
        // An empty or missing phoneNum returns an empty string instead of calling MaskHelper.
        if(StringUtils.hasContent(personCenterInfo.phoneNum)){
            return MaskHelper.mask(4, personCenterInfo.phoneNum)
        }else{
            return ""
        }
    }

    fun getCustomerTelephone(): String {
        return viewParams.customerVirtualNumber?.telephone ?: ""
    }
}
