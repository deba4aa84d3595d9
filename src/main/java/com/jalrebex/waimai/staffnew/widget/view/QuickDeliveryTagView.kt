/*
 * Shows a single tag label. The constructor inflates a fixed layout into this frame and keeps its
 * text view, and afterwards callers change only that text.
 */
package com.jalrebex.waimai.staffnew.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.res.LayoutIds
import app.res.ViewIds

/**
 * Describe:快递标签控件
 */
class QuickDeliveryTagView @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private lateinit var tvTagDesc: TextView

    init {
        initView()
    }

    private fun initView() {
        val contentView = View.inflate(context, LayoutIds.layout_quick_delivery_tag, this)
        tvTagDesc = contentView.findViewById(ViewIds.tv_tag_desc)
    }

    /**
     * Callable at any time after construction, because init always fills tvTagDesc. A null
     * argument leaves the label empty.
     */
    fun setTagDesc(tagDesc: String?) {
        tvTagDesc.text = tagDesc
    }
}
