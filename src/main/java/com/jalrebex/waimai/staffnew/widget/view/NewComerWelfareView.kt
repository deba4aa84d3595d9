/*
 * A FrameLayout that only inflates the newcomer welfare float layout into itself and adds no
 * behaviour.
 */
package com.jalrebex.waimai.staffnew.widget.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.jalrebex.waimai.staffnew.R

class NewComerWelfareView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

  init {
    initView()
  }

  private fun initView() {
    inflate(context, R.layout.layout_newcomer_welfare_float_view, this)

  }

}
