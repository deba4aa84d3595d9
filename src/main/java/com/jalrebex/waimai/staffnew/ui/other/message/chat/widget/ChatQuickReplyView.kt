/*
 * Shows quick replies in a height-capped list under an "add" row and lets the user tap an item to
 * use its text or long-press it to delete it. Init order matters: initView binds the views that
 * initAdapter then wires to the adapter. Hosts supply data with setQuickReply and receive add
 * clicks, item content and deleted ids through the setters. Deletion dismisses a popup, reports
 * msgQuickId to the delete listener, then removes the item from the adapter locally.
 */
package com.jalrebex.waimai.staffnew.ui.other.message.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.jalrebex.waimai.staffnew.ui.other.message.chat.entity.ChatQuickReplyBean
import com.jalrebex.waimai.staffnew.ui.other.message.chat.widget.adapter.ChatQuickReplayAdapter
import com.jalrebex.waimai.staffnew.widget.view.MaxHeightRecyclerView
import app.res.LayoutIds
import app.res.ViewIds

class ChatQuickReplyView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : LinearLayout(
  context,
  attrs,
), OnItemLongClickListener {

  private lateinit var flAddQuickReply: FrameLayout

  private lateinit var rvQuickReplay: MaxHeightRecyclerView

  private lateinit var quickReplayAdapter: ChatQuickReplayAdapter
  /**
   * Null until setOnDeleteListener is called. Deletion still removes the row when it is null.
   */
  private var deleteClickListener: ((Long) -> Unit)? = null

  /**
   * initAdapter reads rvQuickReplay, so running it before initView would throw for an
   * uninitialized lateinit.
   */
  init {
    initView()
    initListener()
    initAdapter()
  }

  private fun initAdapter() {
    quickReplayAdapter = ChatQuickReplayAdapter()
    rvQuickReplay.adapter = quickReplayAdapter
    quickReplayAdapter.setOnItemLongClickListener(this)
  }

  private fun initListener() {
  }

  private fun initView() {
    orientation = VERTICAL
    // Passing this as root attaches the layout to this view and returns this view, so the lookups
    // below search it.
    val rootView = View.inflate(context, LayoutIds.layout_chat_quick_reply_view, this)
    flAddQuickReply = rootView.findViewById(ViewIds.fl_add_quick_replay)
    rvQuickReplay = rootView.findViewById(ViewIds.rv_quick_reply)
  }

  private fun showDeletePopWindow(
    view: View,
    bean: ChatQuickReplyBean,
  ) {
    val contentView = LayoutInflater.from(context).inflate(LayoutIds.layout_chat_window_delete_pop_window, null, false)
    val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    contentView.findViewById<TextView>(ViewIds.tv_delete).setOnClickListener {
      popupWindow.dismiss()
      // The id is reported before the row is removed. Removal does not wait for any outcome from
      // the listener.
      deleteClickListener?.invoke(bean.msgQuickId)
      quickReplayAdapter.remove(bean)
    }
    // The x offset is screen width minus 108dp relative to the item's left edge, and y is raised
    // by 50dp. Example: a 1080px screen at density 3 gives 1080 − 324 = 756px.
    popupWindow.showAsDropDown(
      view,
      ScreenUtils.getScreenWidth(context) - DensityUtils.dpToPx(108f),
      -DensityUtils.dpToPx(50f),
    )
  }

  override fun onItemLongClick(
    adapter: BaseQuickAdapter<*, *>,
    view: View,
    position: Int,
  ): Boolean {

    val data = quickReplayAdapter.data[position]
    // Items of type 0 get no popup, but the long press is still consumed by returning true.
    if (data.type != 0) {//类型不为0时可以删除
      showDeletePopWindow(view, data)
    }

    return true
  }

  fun setAddQuickReplyListener(listener: OnClickListener) {
    flAddQuickReply.setOnClickListener(listener)
  }

  /**
   * Replaces any earlier item click listener and passes only the tapped item's content.
   */
  fun setItemClickListener(listener: (content: String) -> Unit) {
    quickReplayAdapter.setOnItemClickListener { _, _, position ->
      val data = quickReplayAdapter.data[position]
      listener(data.content)
    }
  }

  fun setOnDeleteListener(deleteClickListener: ((Long) -> Unit)?) {
    this.deleteClickListener = deleteClickListener
  }

  fun setQuickReply(list: List<ChatQuickReplyBean>?) {
    quickReplayAdapter.setList(list)
  }

}
