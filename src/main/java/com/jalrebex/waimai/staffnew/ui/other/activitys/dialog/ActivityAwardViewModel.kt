/*
 * Maps the params' from value to the dialog's choices: from 0 selects the award right-button text
 * and shows the left button, otherwise string_i_know.
 */
package com.jalrebex.waimai.staffnew.ui.other.activitys.dialog

import app.res.StringResources
import com.jalrebex.waimai.staffnew.ui.other.activitys.dialog.entity.ActivityAwardViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel

class ActivityAwardViewModel : BaseFragmentViewModel<ActivityAwardViewParams>() {
    fun getConfirmTextRes() =
        if (getViewParams().from == 0) StringResources.dialog_activity_award_right_text
        else StringResources.string_i_know

    fun isFromZero() = getViewParams().from == 0
}
