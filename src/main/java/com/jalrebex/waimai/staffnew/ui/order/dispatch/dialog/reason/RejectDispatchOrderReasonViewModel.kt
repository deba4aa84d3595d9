/*
 * Supplies the reject dialog's reason choices. getReasonList resolves eight string resources
 * through the app context in a fixed display order and wraps each one in a new, unselected model.
 * Each call builds fresh models, so selection flags set in one dialog never carry into another
 * list.
 */
package com.jalrebex.waimai.staffnew.ui.order.dispatch.dialog.reason

import app.res.StringResources
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.ui.order.dispatch.dialog.reason.entity.RejectOrderReasonModel
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel

class RejectDispatchOrderReasonViewModel(
) : BaseFragmentViewModel<BaseViewParams>() {

    fun getReasonList(): List<RejectOrderReasonModel> {
        // Uses the app-wide context from AppBusinessHelper, so the strings resolve without a view
        // or fragment.
        val context = AppBusinessHelper.getContext()
        val reasonList = arrayOf(
            context.getString(StringResources.string_refuse_reason_6),
            context.getString(StringResources.string_refuse_reason_4),
            context.getString(StringResources.string_refuse_reason_2),
            context.getString(StringResources.string_refuse_reason_3),
            context.getString(StringResources.string_refuse_reason_7),
            context.getString(StringResources.string_refuse_reason_8),
            context.getString(StringResources.string_refuse_reason_1),
            context.getString(StringResources.string_refuse_reason_9),
        )
        val dataList = arrayListOf<RejectOrderReasonModel>()
        reasonList.forEach {
            dataList.add(RejectOrderReasonModel(it, false))
        }
        return dataList
    }
}
