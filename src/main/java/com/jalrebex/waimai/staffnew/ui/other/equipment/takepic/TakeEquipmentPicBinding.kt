package com.jalrebex.waimai.staffnew.ui.other.equipment.takepic

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivityTakeEquipmentPicDialogBinding

/**
 * 拍摄设备照片弹窗界面的 ViewBinding
 */
val TakeEquipmentPicDialogActivity.binding: ActivityTakeEquipmentPicDialogBinding
    get() = ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, group ->
        ActivityTakeEquipmentPicDialogBinding.inflate(inflater, group, false)
    } as ActivityTakeEquipmentPicDialogBinding
