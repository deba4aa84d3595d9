/*
 * Extension that gives the feedback dialog its view binding through ViewBindingHelper. It supplies
 * an inflate lambda that does not attach the view to the parent.
 */
package com.jalrebex.waimai.staffnew.ui.other.simulation.main.dialog

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.DialogAppSimulationFeedbackBinding

/**
 * 获取 反馈弹框 持有的 ViewBinding
 */
fun AppSimulationFeedbackDialogFragment.binding(): DialogAppSimulationFeedbackBinding {
  return ViewBindingHelper.instanceHolder.createBinding(this) {
    inflater, parent -> DialogAppSimulationFeedbackBinding.inflate(inflater, parent, false)
  }
}
