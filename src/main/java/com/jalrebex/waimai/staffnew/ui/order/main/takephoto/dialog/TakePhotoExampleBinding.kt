package com.jalrebex.waimai.staffnew.ui.order.main.takephoto.dialog

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.DialogTakephotoExampleBinding

/**
 * 快速绑定扩展类
 */
internal inline val TakePhotoExampleDialogFragment.binding: DialogTakephotoExampleBinding get() = ViewBindingHelper.getInstanceHolder().getBindingHolder(this){inflater, parent -> DialogTakephotoExampleBinding.inflate(inflater, parent, false)}
