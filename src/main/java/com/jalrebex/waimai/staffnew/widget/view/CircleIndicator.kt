/*
 * Builds one dot per page of a ViewPager2 and shows the current page's dot with the selected
 * drawable and every other dot with the unselected one. setViewPager reads the adapter's item
 * count and the current item, adds or removes child views until the counts match, styles each dot,
 * and registers a page-change callback that moves the highlight through changePageSelected.
 * lastPosition is shared by that callback, changePageSelected and adapterDataObserver, and records
 * which dot is highlighted. adapterDataObserver is public so the owner can register it on the
 * adapter; it rebuilds the dots only when the item count stops matching the child count.
 */
package com.jalrebex.waimai.staffnew.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.res.DrawableIds
import app.res.StyleableIds
import com.ixrotix.panda.android.lib.tool.DensityUtils

/** 圆的指针 */
class CircleIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /** 获取Viewpager2 */
    private var viewpager: ViewPager2? = null

    /** 上次的选中的位置 */
    private var lastPosition = -1

    /** 背景样式 */
    private var indicatorBackgroundResId = 0

    /** 宽度 */
    private var indicatorWidth = -1

    /** 高度 */
    private var indicatorHeight = -1

    /** margin */
    private var indicatorMargin = -1

    /** 未选中的背景 */
    private var indicatorUnselectedBackgroundResId = 0

    /** 接口回调 */
    var indicatorCreatedListener: IndicatorCreatedListener? = null


    init {
        init(context, attrs)
    }

    /** 初始化 */
    private fun init(context: Context, attrs: AttributeSet?) {
        handleTypedArray(context, attrs)
        // Create circle indicator views at anywhere you want if run on Android Studio to see the preview.
        if (isInEditMode) {
            // Index 1 highlights the middle dot of the three.
            createIndicators(3, 1)
        }
    }

    /**
     * Gets attribute values.
     */
    private fun handleTypedArray(context: Context, attrs: AttributeSet?) {
        // Any attribute missing from the layout falls back to the default given here: 8dp for
        // width, height and margin, plus two fixed drawables.
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.CircleIndicator)
        indicatorWidth = typedArray.getDimensionPixelSize(
            StyleableIds.CircleIndicator_ci_width, DensityUtils.dpToPx(8f)
        )
        indicatorHeight = typedArray.getDimensionPixelSize(
            StyleableIds.CircleIndicator_ci_height, DensityUtils.dpToPx(8f)
        )
        indicatorMargin = typedArray.getDimensionPixelSize(
            StyleableIds.CircleIndicator_ci_margin, DensityUtils.dpToPx(8f)
        )
        indicatorBackgroundResId = typedArray.getResourceId(
            StyleableIds.CircleIndicator_ci_drawable, DrawableIds.bg_ffd000_radius
        )
        indicatorUnselectedBackgroundResId = typedArray.getResourceId(
            StyleableIds.CircleIndicator_ci_drawable_unselected,
            DrawableIds.bg_b3008cff_radius
        )
        // Orientation and gravity are set on this LinearLayout itself, and addIndicator reads
        // orientation to decide which margins each new dot gets.
        orientation = typedArray.getInt(StyleableIds.CircleIndicator_ci_orientation, HORIZONTAL)
        gravity = typedArray.getInt(StyleableIds.CircleIndicator_ci_gravity, Gravity.CENTER)
        typedArray.recycle()
    }

    /**
     * 创建下面的cicle
     */
    private fun createIndicators(itemCount: Int, currentItem: Int) {
        // The child count must first equal the item count, because changeIndicatorStyle calls
        // getChildAt for each index below itemCount.
        showIndicator(itemCount, childCount)
        changeIndicatorStyle(itemCount, currentItem)
        // changePageSelected resets the dot at lastPosition, so it must hold the dot that was just
        // highlighted.
        lastPosition = currentItem
    }

    /**
     * 显示
     */
    private fun showIndicator(size: Int, configCount: Int) {
        // Example: with 5 children and size 3, two views are removed starting at index 3. With
        // size 0, every dot is removed.
        if (size < configCount) {
            removeViews(size, configCount - size)
        } else if (size > configCount) {
            val addCount = size - configCount
            for (i in 0 until addCount) {
                addIndicator(orientation)
            }
        }
    }

    /** 根据指定的方向添加指针 */
    private fun addIndicator(orientation: Int) {
        // A dot is a bare View whose whole look comes from the background set later in
        // changeIndicatorStyle.
        val indicator = View(context)
        val lp = generateDefaultLayoutParams()
        lp.width = indicatorWidth
        lp.height = indicatorHeight
        // Margins sit on both sides along the layout axis, and LinearLayout adds them together.
        // With an 8px margin, neighbouring dots are 16px apart and the end dots are 8px from the
        // edges.
        if (orientation == HORIZONTAL) {
            lp.leftMargin = indicatorMargin
            lp.rightMargin = indicatorMargin
        } else {
            lp.topMargin = indicatorMargin
            lp.bottomMargin = indicatorMargin
        }
        addView(indicator, lp)
    }


    /**
     * 改变样式
     */
    private fun changeIndicatorStyle(itemCount: Int, currentItem: Int) {
        for (i in 0 until itemCount) {
            val view = getChildAt(i)
            // Only the child at currentItem gets the selected drawable. If currentItem is outside
            // 0 until itemCount, every dot is unselected.
            if (currentItem == i) {
                view.setBackgroundResource(indicatorBackgroundResId)
            } else {
                view.setBackgroundResource(indicatorUnselectedBackgroundResId)
            }
            // The listener runs for every dot on every rebuild, after its background is set, so it
            // can replace that styling.
            indicatorCreatedListener?.onIndicatorCreated(view, i)
        }
    }

    /**
     * Create and configure Indicator
     */
    private fun createIndicators() {
        // viewpager must already be set. A missing adapter counts as zero items, which removes
        // every dot.
        val adapter = viewpager!!.adapter
        val itemCount = adapter?.itemCount ?: 0

        val currentItem = viewpager!!.currentItem
        createIndicators(itemCount, currentItem)
    }

    /**
     * On change selected item.
     */
    fun changePageSelected(selectedPosition: Int) {
        // Selecting the dot that is already highlighted does nothing.
        if (lastPosition == selectedPosition) {
            return
        }
        // -1 means no dot is highlighted yet, so nothing needs resetting.
        if (lastPosition >= 0) {
            val lastIndicatorView = getChildAt(lastPosition)
            // getChildAt returns null for an index past the last child, so the safe calls skip
            // positions that have no dot.
            lastIndicatorView?.setBackgroundResource(indicatorUnselectedBackgroundResId)
        }
        val selectedIndicatorView = getChildAt(selectedPosition)
        selectedIndicatorView?.setBackgroundResource(indicatorBackgroundResId)
        lastPosition = selectedPosition
    }

    /**
     * 设置ViewPager
     */
    fun setViewPager(viewpager: ViewPager2?) {
        // The pager is stored even when it or its adapter is null, but then no dots are built and
        // no callback is registered.
        this.viewpager = viewpager
        if (this.viewpager != null && this.viewpager?.adapter != null) {
            lastPosition = -1
            createIndicators()
            // Unregistering first keeps repeated setViewPager calls from registering the same
            // callback twice.
            this.viewpager?.unregisterOnPageChangeCallback(internalPageChangeCallback)
            this.viewpager?.registerOnPageChangeCallback(internalPageChangeCallback)
            internalPageChangeCallback.onPageSelected(this.viewpager?.currentItem ?: 0)
        }
    }

    private val internalPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Pages are ignored while the adapter is missing or empty, so no dot is looked up when
            // there are no dots.
            if (position != lastPosition && viewpager!!.adapter != null && viewpager!!.adapter!!.itemCount > 0) {
                changePageSelected(position)
            }
        }
    }

    /**
     * This class never registers the observer itself. The owner must add it to the adapter.
     */
    val adapterDataObserver: RecyclerView.AdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()
            if (viewpager == null) {
                return
            }
            val itemCount = viewpager!!.adapter?.itemCount ?: 0

            // A change that keeps the item count the same leaves the dots alone, because only the
            // number of dots depends on the data.
            if (itemCount == childCount) {
                return
            }
            // Example: lastPosition 4 with the count shrinking to 3 gives -1. lastPosition 1 with
            // a count of 3 takes the pager's current item.
            val currentIndex: Int = if (lastPosition < itemCount) {
                viewpager!!.currentItem
            } else {
                -1
            }
            lastPosition = currentIndex
            createIndicators()
        }

        // Every range event goes through onChanged, which compares the counts.
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            onChanged()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            onChanged()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            super.onItemRangeChanged(positionStart, itemCount)
            onChanged()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            super.onItemRangeChanged(positionStart, itemCount, payload)
            onChanged()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount)
            onChanged()
        }
    }


    /**
     * Called once per dot on each rebuild, with the dot's index.
     */
    interface IndicatorCreatedListener {
        fun onIndicatorCreated(view: View?, position: Int)
    }
}
