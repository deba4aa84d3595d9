/*
 * Gets the message-center binding for this fragment from ViewBindingHelper's shared holder, using
 * MessageCenterBindingInflater as the factory.
 */
package com.jalrebex.waimai.staffnew.ui.other.message.main

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.FragmentMessageCenterBinding

fun MessageCenterFragment.getBinding(): FragmentMessageCenterBinding {
    return ViewBindingHelper.getInstanceHolder().getBindingHolder(this, MessageCenterBindingInflater)
}
