/*
 * A pop-up card showing an incoming chat message's sender name, avatar and text. Creating it
 * starts a HIDDEN_TIME auto-close timer. Closing plays a slide-out animation and, once it ends,
 * removes the card. Removal cancels both pending runnables, runs removeAction and detaches the
 * view from its parent. The card closes on a tap (after clickAction runs), on an upward swipe, or
 * on ON_STOP of any lifecycle it has been registered to observe.
 */
package com.jalrebex.waimai.staffnew.widget.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.jalrebex.waimai.staffnew.R
import app.camera.AppHelper
import app.chat.badge.UnreadBadge
import com.jalrebex.waimai.staffnew.common.tool.loadRoundedImage
import com.jalrebex.waimai.staffnew.ui.other.message.chat.entity.IMUserInfoParamsModel
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.utils.EaseSmileUtils
import io.reactivex.functions.Action
import kotlin.math.abs
import app.thread.MainThreadExecutor
import com.jalrebex.waimai.staffnew.R as UiR

/**
 * 收到消息的推送弹窗
 */
class MessageNotifyTipView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        ConstraintLayout(context, attrs, defStyleAttr),
        View.OnClickListener,
        LifecycleEventObserver {

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  constructor(context: Context) : this(context, null)

  /**
   * Upward travel in pixels counted since the last ACTION_DOWN. It closes the card once it reaches
   * 200.
   */
  private var moveDis = 0

  /**
   * Written by both onInterceptTouchEvent and onTouchEvent, so a down seen by either sets the
   * swipe's starting point.
   */
  private var downY = 0
  /**
   * Stops the slide-out and delayed removal from starting twice. Nothing sets it back to false.
   */
  private var isClosing = false

  private lateinit var tvName: TextView
  private lateinit var tvContent: TextView
  private lateinit var ivIcon: ImageView

  private val hiddenRunnable = Runnable {
    closeTipView()
  }

  private val removeRunnable = Runnable {
    removeView2Parent()
  }

  init {
    initView()
  }

  private fun closeTipView() {
    if (isClosing) return

    isClosing = true

    val outAnim: Animation = AnimationUtils.loadAnimation(context, UiR.anim.top_out_translate)

    startAnimation(outAnim)

    // Delaying by the animation's duration lets the slide-out finish before the view leaves its
    // parent.
    MainThreadExecutor.getInstance().postDelayed(outAnim.duration, removeRunnable)
  }

  private fun initView() {
    inflate(context, UiR.layout.layout_message_notify_tip, this)

    setBackgroundResource(UiR.drawable.bg_pop_with_shadow)
    setOnClickListener(this)

    // The five-second countdown starts when the view is constructed, not when it is attached or
    // filled.
    MainThreadExecutor.getInstance().postDelayed(HIDDEN_TIME, hiddenRunnable)

    tvName = findViewById(R.id.tv_name)
    tvContent = findViewById(R.id.tv_content)
    ivIcon = findViewById(R.id.iv_icon)
  }

  private fun removeView2Parent() {
    // Cancels a pending auto-hide and delayed removal so neither can fire after the view is gone.
    MainThreadExecutor.getInstance().removeCallbacks(hiddenRunnable)
    MainThreadExecutor.getInstance().removeCallbacks(removeRunnable)

    // Runs on every path that reaches removeView2Parent, including ON_STOP without any animation.
    removeAction?.run()

    (parent as? ViewGroup)?.removeView(this)
  }

  var clickAction: Action? = null
  var removeAction: Action? = null

  override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
    when (ev.action) {
      MotionEvent.ACTION_DOWN -> {
        downY = ev.y.toInt()
      }

      // Takes upward moves away from child views so the swipe reaches onTouchEvent. Downward moves
      // and taps still go to the children.
      MotionEvent.ACTION_MOVE -> if (ev.y.toInt() < downY) {
        return true
      }
    }
    return super.onInterceptTouchEvent(ev)
  }

  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

    when (event) {
      Lifecycle.Event.ON_STOP -> {
        removeView2Parent()
      }
      else -> {}
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(ev: MotionEvent): Boolean {

    when (ev.action) {
      MotionEvent.ACTION_DOWN -> {
        moveDis = 0
        downY = ev.y.toInt()
      }
      MotionEvent.ACTION_MOVE -> {

        // Each move adds the whole distance from the down point, not the step since the last move.
        // Example: down at y=300, then moves at 250, 200 and 150 add 50, 100 and 150, giving 300.
        // The next move closes the card.
        if (moveDis >= 200) {
          closeTipView()
        } else {
          if (ev.y.toInt() < downY) {
            moveDis += abs(downY - ev.y.toInt())
          }
        }
      }
    }

    return super.onTouchEvent(ev)
  }

  override fun onClick(v: View?) {

    clickAction?.run()
    closeTipView()
  }

  /**
   * The message body goes through UnreadBadge.formatBody and then smiley conversion. Name and
   * avatar change only when model is non-null; otherwise the previous or layout values stay.
   */
  fun showContentView(message: EMMessage, model: IMUserInfoParamsModel?) {
    val content = message.body
    tvContent.text = EaseSmileUtils.getSmiledText(
            AppHelper.getAppContext(),
            UnreadBadge.formatBody(content)
    )

    model?.let {

      tvName.text = it.nickName

      loadRoundedImage(
              context,
              ivIcon,

              it.iconUrl,

              R.drawable.ic_chat_customer_avatar,
              2
      )

    }
  }

  companion object {
    private const val HIDDEN_TIME = 5000L
  }
}
