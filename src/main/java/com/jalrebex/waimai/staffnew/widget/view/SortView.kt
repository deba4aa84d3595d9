/*
 * Provides a sort bar with two buttons, distance and time, where at most one is lit and tapping
 * the lit one turns both off. Clicks on either layout go to onViewClick. It derives the new sort
 * code from the tapped view's selected flag, repaints both buttons through refreshViewState and
 * refreshView, then reports the code to the listener. The selected flags written during the
 * repaint are the only stored selection, and the next click reads them back.
 */
package com.jalrebex.waimai.staffnew.widget.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.databinding.LayoutSortBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.res.ColorRes2
import app.res.DrawableIds
import app.res.ViewIds

/**
 * Describe:排序view
 */
class SortView @JvmOverloads constructor(context: Context,
                                         attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    companion object {
        /**
         * 默认
         */
        const val SORT_DEFAULT = 0

        /**
         * 按时间
         */
        const val SORT_TIME = 1

        /**
         * 按距离
         */
        const val SORT_DISTANCE = 2
    }

    /**
     * This is lazy, but init reads it first, so the layout is inflated into this view during
     * construction.
     */
    private val viewBinding by lazy {
        LayoutSortBinding.inflate(LayoutInflater.from(context), this)
    }
    /**
     * Receives SORT_DEFAULT, SORT_TIME or SORT_DISTANCE after each handled tap. While it is null,
     * taps still repaint the buttons but report nothing.
     */
    private var onSortListener: ((sort: Int) -> Unit)? = null

    init {
        ViewUtils.setOnClickListeners({ onViewClick(it) }, viewBinding.sortDistanceLayout, viewBinding.sortTimeLayout)
    }

    @SensorsDataInstrumented
    private fun onViewClick(view: View?) {
        when (view?.id) {
            // 距离
            ViewIds.ll_sort_distance -> {
                // Example: with distance lit, tapping distance gives SORT_DEFAULT and both buttons
                // go plain. With time lit, tapping distance gives SORT_DISTANCE and time is
                // switched off.
                val sort = if (view.isSelected) SORT_DEFAULT else SORT_DISTANCE
                refreshViewState(sort)
                // The repaint happens before this call, so the listener sees buttons that already
                // match the code.
                onSortListener?.invoke(sort)
            }
            // 时间
            ViewIds.ll_sort_time -> {
                val sort = if (view.isSelected) SORT_DEFAULT else SORT_TIME
                refreshViewState(sort)
                onSortListener?.invoke(sort)
            }
        }
        // Runs for every click, including clicks on views that neither branch matches.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * A selected button gets white icon and text on the dark background; an unselected one gets
     * dark on white. It also writes isSelected, which onViewClick reads on the next tap to decide
     * the toggle.
     */
    private fun refreshView(isSelected: Boolean, icon: ImageView, text: TextView, layout: View) {
        val selectedColor = ContextCompat.getColor(context, if (isSelected) ColorRes2.color_white else ColorRes2.c_1a1a1a)
        icon.imageTintList = ColorStateList.valueOf(selectedColor)
        text.setTextColor(selectedColor)
        layout.setBackgroundResource(if (isSelected) {
            DrawableIds.bg_rect_1a1a1a_radius_20
        } else {
            DrawableIds.bg_rect_ffffff_radius_20
        })
        layout.isSelected = isSelected
    }

    /**
     * Always repaints both buttons, so choosing one clears the other. A code outside the three
     * constants leaves both untouched.
     */
    private fun refreshViewState(sort: Int) {
        viewBinding.apply {
            when (sort) {
                SORT_DEFAULT -> {
                    refreshView(false, sortDistanceIcon, sortDistanceText, sortDistanceLayout)
                    refreshView(false, sortTimeIcon, sortTimeText, sortTimeLayout)
                }
                SORT_TIME -> {
                    refreshView(false, sortDistanceIcon, sortDistanceText, sortDistanceLayout)
                    refreshView(true, sortTimeIcon, sortTimeText, sortTimeLayout)
                }
                SORT_DISTANCE -> {
                    refreshView(true, sortDistanceIcon, sortDistanceText, sortDistanceLayout)
                    refreshView(false, sortTimeIcon, sortTimeText, sortTimeLayout)
                }
            }
        }
    }

    fun setOnSortListener(sortListener: (sort: Int) -> Unit) {
        this.onSortListener = sortListener
    }
}
