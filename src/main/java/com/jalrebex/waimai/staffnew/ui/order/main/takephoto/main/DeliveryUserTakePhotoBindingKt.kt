/*
 * Extension property that gives DeliveryUserTakePhotoActivity its layout binding by asking the
 * shared ViewBindingHelper holder for the binding tied to this activity, inflating it when needed.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.takephoto.main

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivityDeliveryUserTakePhotoBinding

/**
 * 布局文件绑定
 */
val DeliveryUserTakePhotoActivity.binding: ActivityDeliveryUserTakePhotoBinding
    get() {
    return ViewBindingHelper.getInstanceHolder().getBindingHolder(this) { inflater, container ->
        ActivityDeliveryUserTakePhotoBinding.inflate(inflater, container, false)
    }
}
