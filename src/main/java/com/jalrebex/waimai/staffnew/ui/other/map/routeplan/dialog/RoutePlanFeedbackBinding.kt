package com.jalrebex.waimai.staffnew.ui.other.map.routeplan.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.DialogRoutePlanFeedbackBinding

/**
 * @description 路线计划反馈弹窗的 ViewBinding 快捷方式。
 */
fun RoutePlanFeedbackDialogFragment.getBinding(): DialogRoutePlanFeedbackBinding =
    ViewBindingHelper.Companion.getInstance().getBindingHolder(this) { inflater: LayoutInflater, container: ViewGroup? ->
        DialogRoutePlanFeedbackBinding.inflate(inflater, container, false)
    }
