package com.jalrebex.waimai.staffnew.ui.order.main.takephoto.contactcustomer

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivityCanNotContactCustomerBinding

/**
 * 快速绑定扩展类
 */
internal inline val CanNotContactCustomerActivity.binding: ActivityCanNotContactCustomerBinding get() = ViewBindingHelper.getInstanceHolder().getBindingHolder(this){inflater, parent -> ActivityCanNotContactCustomerBinding.inflate(inflater, parent, false)}
