/*
 * Adds an equipment-photo step to the online pre-check. When equipmentCheckInfo has needCheck
 * equal to 1, it opens the picture activity. Once ActivityStack reports that activity started, it
 * hands the activity the chain, so the activity decides when the check resumes; in every other
 * case the chain continues at once.
 */
package com.jalrebex.waimai.staffnew.ui.home.common.business.manager.onlinecheck.interceptor.impl

import com.jalrebex.waimai.staffnew.ui.home.common.business.manager.onlinecheck.interceptor.Interceptor2
import com.jalrebex.waimai.staffnew.ui.home.common.business.manager.onlinecheck.interceptor.InterceptorChain
import com.jalrebex.waimai.staffnew.ui.other.equipment.takepic.TakeEquipmentPicDialogActivity
import com.jalrebex.waimai.staffnew.ui.other.equipment.takepic.entity.TakeEquipmentPicViewParams
import stack.ActivityStack
import com.valdavel.framework.base.BaseView
class EquipmentCheckInterceptor : Interceptor2 {

    override fun shouldIntercept(chain: InterceptorChain): Boolean {
        // Uses Interceptor2's default decision unchanged.
        return super.shouldIntercept(chain)
    }

    override fun intercept(chain: InterceptorChain) {
        val activity = ActivityStack.getInstance().topMvvmActivity
        if (activity != null) {
            checkEquipment(activity, chain)
        } else {
            chain.intercept(chain)
        }
    }

    private fun checkEquipment(baseView: BaseView<*>, chain: InterceptorChain) {
        val equipInfo = chain
            .checkPreOnlineModel
            .onlinePreVerification
            ?.equipmentCheckInfo
        // A missing equipmentCheckInfo, or any needCheck other than 1 (for example 0 or 2), skips
        // the photo and continues the chain.
        if (equipInfo != null && equipInfo.needCheck == 1) {
            baseView.navi.navigateWithParams(
                "/app/ui/other/equipment/takepic/TakeEquipmentPicDialogActivity",
                TakeEquipmentPicViewParams(equipInfo)
            )
            // The chain is not continued here; it is passed on to the picture activity, which owns
            // the next step.
            scheduleEquipmentPicker(chain)
        } else {
            chain.intercept(chain)
        }
    }

    private fun scheduleEquipmentPicker(chain: InterceptorChain) {
        // The chain is bound when the picture activity starts, however long its creation takes, by
        // looking the activity up in ActivityStack.
        ActivityStack.getInstance().whenStarted(TakeEquipmentPicDialogActivity::class.java) { showEquipmentPicker(chain) }
    }

    // Hands the chain to the opened picture activity so it can continue the check
    private fun showEquipmentPicker(chain: InterceptorChain) {
        ActivityStack.getInstance()
            .findActivity { activity -> activity is TakeEquipmentPicDialogActivity }
            .ifPresent { activity -> (activity as? TakeEquipmentPicDialogActivity)?.setClockInCallback(chain) }
    }
}
