/*
 * Builds the multi-type list for the question feedback page by registering one item binder per
 * model class. Each list item is drawn by the provider registered for its class, and an item of
 * any other class has no binder here.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.main.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.jalrebex.waimai.staffnew.ui.order.main.question.main.adapter.provider.InputRevokeProvider
import com.jalrebex.waimai.staffnew.ui.order.main.question.main.adapter.provider.NormalRevokeProvider
import com.jalrebex.waimai.staffnew.ui.order.main.question.main.adapter.provider.OutMealLateReportProvider
import com.jalrebex.waimai.staffnew.ui.order.main.question.main.adapter.provider.OutMealNotYetRevokeProvider
import com.jalrebex.waimai.staffnew.ui.order.main.question.main.entity.model.InputRevokeBinderModel
import com.jalrebex.waimai.staffnew.ui.order.main.question.main.entity.model.NormalRevokeBinderModel
import com.jalrebex.waimai.staffnew.ui.order.main.question.main.entity.model.OutMealLateReportBinderModel
import com.jalrebex.waimai.staffnew.ui.order.main.question.main.entity.model.OutMealNotYetRevokeBinderModel

/**
 * *描述:问题反馈首页的多类型列表适配器
 */
class QuestionBinderAdapter : BaseBinderAdapter() {

    /**
     * Dispatch is keyed by the model class, not by registration order. A new item type needs both
     * a model class and a provider registered in this block.
     */
    init {
        addItemBinder(OutMealLateReportBinderModel::class.java, OutMealLateReportProvider())
        addItemBinder(OutMealNotYetRevokeBinderModel::class.java, OutMealNotYetRevokeProvider())
        addItemBinder(NormalRevokeBinderModel::class.java, NormalRevokeProvider())
        addItemBinder(
            InputRevokeBinderModel::class.java,
            InputRevokeProvider(),
        )
    }
}
