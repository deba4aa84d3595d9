package com.jalrebex.waimai.staffnew.ui.other.message.main

import com.jalrebex.waimai.staffnew.ui.other.message.chat.entity.model.MessageContentModel

// Orders messages newest first.
class MsgTimeComparator : Comparator<MessageContentModel> {

  override fun compare(o1: MessageContentModel, o2: MessageContentModel): Int {
    // Swapping the arguments makes the order descending: times 200 and 100 compare as (100, 200),
    // which is negative, so 200 goes first.
    return compareValues(o2.msgTime, o1.msgTime)
  }

}
