/*
 * A header row above the chat input: it inflates its layout into this FrameLayout, pads all sides
 * by 16dp converted to pixels, and exposes only the click listener of the send-order text.
 */
package com.jalrebex.waimai.staffnew.ui.other.message.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.ixrotix.panda.android.lib.tool.DensityUtils
import app.res.LayoutIds
import app.res.ViewIds

class CustomChatInputTopView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : FrameLayout(context, attributeSet) {

  private lateinit var tvSendOrder: TextView

  init {
    initView()
  }

  private fun initView() {
    tvSendOrder = View.inflate(context, LayoutIds.layout_custom_chat_input_top_view, this).findViewById(ViewIds.tv_send_order)
    // Padding set here replaces any padding this view received from XML attributes.
    setPadding(DensityUtils.dpToPx(16f), DensityUtils.dpToPx(16f), DensityUtils.dpToPx(16f), DensityUtils.dpToPx(16f))
  }

  fun setSendOrderListener(listener: OnClickListener) {
    tvSendOrder.setOnClickListener(listener)
  }

}
