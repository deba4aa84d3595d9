package com.jalrebex.waimai.staffnew.ui.order.main.question.main.adapter.provider

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.jalrebex.waimai.staffnew.ui.order.main.question.main.entity.model.base.BaseQuestionBinderModel

/**
 * 问题反馈列表 Provider 的基类。
 */
abstract class BaseQuestionProvider<T : BaseQuestionBinderModel> : QuickItemBinder<T>()
