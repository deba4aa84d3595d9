/*
 * Each access asks the ViewBindingHelper provider for this activity's binding holder, giving it an
 * inflate lambda that does not attach to the parent.
 */
package com.jalrebex.waimai.staffnew.ui.other.message.chat

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivityChatRoomBinding

val ChatRoomActivity.binding: ActivityChatRoomBinding get() =
    ViewBindingHelper.Provider.getInstance().getBindingHolder(this) { inflater, group ->
        ActivityChatRoomBinding.inflate(inflater, group, false)
    }
