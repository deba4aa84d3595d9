/*
 * Builds the multi-type adapter for the screen's main list by mapping each model class to a
 * binder. The registered models cover a top title, several step models, a publicity block, a
 * common-problem block and a newcomer-welfare block. The list passed to the adapter is a mix of
 * these models, and each item is drawn by the binder registered for its runtime class.
 */
package com.jalrebex.waimai.staffnew.ui.home.elnevex.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model.CommonProblemBinderModel
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model.NewComerWelfareBinderModel
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model.StepBackgroundCheckModel
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model.StepCertificationModel
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model.StepContractModel
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model.StepSimulateOrderModel
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model.StepTrainInfoModel
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model.ElneVexPublicityModel
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model.ElneVexTopTitleModel
import approvebinder.CommonProblemBinder
import approvebinder.NewComerWelfareBinder
import approvebinder.StepBackgroundCheckBinder
import approvebinder.StepCertificationBinder
import approvebinder.StepContractBinder
import approvebinder.StepSimulateOrderBinder
import elnevex.binder.ElneVexPublicityBinder
import elnevex.binder.ElneVexStepBinder
import elnevex.binder.ElneVexTopTitleBinder

class ElneVexAdapter :
    BaseBinderAdapter() {
    init {
        // Every model put into this adapter's list must be one of the classes registered here,
        // since the view type is chosen from the item's class.
        addItemBinder(ElneVexTopTitleModel::class.java, ElneVexTopTitleBinder())
        addItemBinder(StepCertificationModel::class.java, StepCertificationBinder())
        addItemBinder(StepContractModel::class.java, StepContractBinder())
        addItemBinder(StepBackgroundCheckModel::class.java, StepBackgroundCheckBinder())
        // StepTrainInfoModel uses the shared ElneVexStepBinder, unlike the other step models,
        // which each have their own binder.
        addItemBinder(StepTrainInfoModel::class.java, ElneVexStepBinder())
        addItemBinder(ElneVexPublicityModel::class.java, ElneVexPublicityBinder())
        addItemBinder(CommonProblemBinderModel::class.java, CommonProblemBinder())
        addItemBinder(NewComerWelfareBinderModel::class.java, NewComerWelfareBinder())
        // StepSimulateOrderModel is registered last, but on-screen order comes from the data list,
        // not from the order of registration.
        addItemBinder(StepSimulateOrderModel::class.java, StepSimulateOrderBinder())
    }
}
