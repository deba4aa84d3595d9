/*
 * A row of numeric boxes, one digit per box, for entering a meal code. setMealCodePrefix must be
 * called before anything shows, because init only sets the layout's gravity. Typing a digit keeps
 * just the latest character. Focus then moves to the first empty box, and the text of every
 * TextView child is joined and sent to the listener once none is empty. The delete key moves focus
 * back to the last filled box. clearVerifyCode resets the row and autoFocusEdit opens the keyboard
 * on it.
 */
package com.jalrebex.waimai.staffnew.widget.view

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.setMargins
import com.jalrebex.waimai.staffnew.R
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.KeyboardUtils
import app.thread.MainThreadExecutor

class MealCodeInputView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

  /**
   * 输入框完成的回调
   */
  interface OnCompleteListener {
    fun onComplete(code: String)
  }

  /**
   * Set by setMealCodePrefix and null until then, so commits made before that call are dropped.
   */
  private var completeListener: OnCompleteListener? = null

  init {
    initView()
  }

  private fun initView() {
    setHorizontalGravity(HORIZONTAL)
    gravity = Gravity.CENTER_VERTICAL
  }

  /**
   * Stores the listener and appends FILL_CODE_COUNT boxes. A second call appends another set after
   * the existing ones.
   */
  fun setMealCodePrefix(completeListener: OnCompleteListener) {
    this.completeListener = completeListener
    addInputCodeView()
  }

  /**
   * 创建 FILL_CODE_COUNT 个输入框
   */
  private fun addInputCodeView() {
    (0 until FILL_CODE_COUNT).forEach { i ->
      addView(createInputCodeView())
    }
  }

  /**
   * Adds one TextView per character. Because these are TextViews, checkAndCommit would include
   * them in the joined code.
   */
  private fun addPrefixCodeTextViews(mealPrefix: String) {
    (0 until mealPrefix.length).forEach { i ->
      addView(createPrefixCodeView(mealPrefix[i].toString()))
    }
  }

  private fun createInputCodeView(): EditText {
    return EditText(context).also { t ->

      setTextAttributes(t)

      t.setPadding(0, DensityUtils.dpToPx(6F), 0, DensityUtils.dpToPx(6F))

      // 单行显示
      t.maxLines = 1
      t.setTextAlignment(TEXT_ALIGNMENT_CENTER)
      t.setInputType(InputType.TYPE_CLASS_NUMBER)

      t.addTextChangedListener(object : TextWatcher {

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }


        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun afterTextChanged(s: Editable?) {

          // If a box already holds "3" and the user types "7", the text becomes "37" and is
          // replaced with "7". That setText triggers this watcher again with one character.
          s?.let { e ->
            // 只保留最后输入的一个字符
            if (e.length >= 2) {
              t.setText(e.last().toString())
            }

            // Only a box holding exactly one digit moves focus and tries to commit. A box emptied
            // by delete does neither.
            if (e.isNotEmpty() && e.length == 1) {
              focusNextEdit()
              checkAndCommit()
            }
          }

        }

      })

      t.setOnKeyListener(onKeyListener)
    }
  }

  /**
   * Returns false so the EditText still performs its own delete after the focus moves.
   */
  private val onKeyListener = OnKeyListener { _, keyCode, _ ->
    when (keyCode) {
      KeyEvent.KEYCODE_DEL -> {
        backFocus()
      }
    }

    false
  }

  private fun createPrefixCodeView(prefix: String): TextView {
    return TextView(context).also { textView ->

      setTextAttributes(textView)

      textView.text = prefix
    }
  }

  /**
   * 聚焦输入框 聚焦到接下来没填写数字的view
   * 就是用户正在写那一个就聚焦那一个
   */
  internal fun focusNextEdit(): EditText? {
    // Scans left to right, so focus goes to the first empty box even if a later one is filled.
    // Returns null when every box is filled.
    for (i in 0 until childCount) {
      val v = getChildAt(i)
      if (v is EditText && v.text.isEmpty()) {
        v.requestFocus()
        return v
      }
    }
    return null
  }

  private fun backFocus() {
    // Example: boxes "1","2","","" with focus in the third box. Delete moves focus to the second
    // box with the cursor after "2", so the next delete clears it.
    for (i in childCount - 1 downTo 0) {
      val child = getChildAt(i)
      if (child is EditText && child.text.isNotEmpty()) {
        child.requestFocus()
        child.setSelection(child.text.length)
        break
      }
    }
  }

  private fun setTextAttributes(view: TextView) {
    // Width 0 with weight 1 splits the row evenly among the children. Each box is 60dp tall with
    // an 8dp margin on all sides.
    view.layoutParams = LayoutParams(
            0,
            DensityUtils.dpToPx(60F)
    )
            .also { params ->
              params.setMargins(DensityUtils.dpToPx(8F))
              params.weight = 1F
            }
    view.setTextColor(ContextCompat.getColor(view.context, R.color.c_1a1a1a))
    view.background = ContextCompat.getDrawable(view.context, R.color.c_f1f1f1)
    view.textSize = 24F
    view.gravity = Gravity.CENTER
  }

  /**
   * Example: "1","2","3","" returns at the fourth box without a callback, while "1","2","3","4"
   * sends "1234". Any later edit that leaves every box filled sends again.
   */
  internal fun checkAndCommit() {
    val builder = StringBuilder()
    for (i in 0 until childCount) {
      val child = getChildAt(i)

      if (child is TextView) {
        if (child.text.isNullOrEmpty()) {
          return
        } else {
          builder.append(child.text)
        }
      }
    }

    completeListener?.onComplete(builder.toString())
  }

  /**
   * The empty setText calls trigger afterTextChanged with empty text, which neither moves focus
   * nor commits.
   */
  fun clearVerifyCode() {
    var isFirst = true
    for (i in 0 until childCount) {
      val child = getChildAt(i)

      if (child is EditText) {
        if (isFirst) {
          //第一次 focus一次即可
          child.requestFocus()
          isFirst = false
        }
        child.setText("")
      }
    }
  }

  fun autoFocusEdit(activity: Context) {
    // After 350 ms, focuses the first empty box and shows the keyboard on it. If every box is
    // filled, the keyboard is not shown.
    MainThreadExecutor.getInstance().postDelayed(350L) {
      focusNextEdit()?.let {
        KeyboardUtils.showKeyboard(activity, it)
      }
    }
  }

  companion object {
    const val FILL_CODE_COUNT = 4 // 输入框个数
  }
}
