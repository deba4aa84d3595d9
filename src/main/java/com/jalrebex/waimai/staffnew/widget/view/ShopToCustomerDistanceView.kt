/*
 * Shows a shop-to-customer distance as two texts: a number displayed exactly as given, and a unit
 * label chosen from an integer code. The constructor inflates the layout and caches both text
 * views, so setDistance can be called at any time after that.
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
 * Describe:商店到顾客的距离提示view
 */
class ShopToCustomerDistanceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private lateinit var tvDistance: TextView
    private lateinit var tvDistanceUnit: TextView

    companion object {
        const val UNIT_KM_VALUE = "km"
        const val UNIT_MILE_VALUE = "mile"

        const val UNIT_KM_TYPE = 0
        const val UNIT_MILE_TYPE = 1
    }

    init {
        initView()
    }

    /**
     * Maps a unit code to its label, for example UNIT_MILE_TYPE (1) gives "mile". Any other code
     * yields an empty string, so the unit text is blanked and no error is raised.
     */
    private fun getUnitText(unit: Int)= when(unit) {
        UNIT_KM_TYPE -> UNIT_KM_VALUE
        UNIT_MILE_TYPE -> UNIT_MILE_VALUE
        else -> ""
    }

    private fun initView() {
        val contentView = View.inflate(context, LayoutIds.layout_shop_to_customer_distance, this)
        tvDistance = contentView.findViewById(ViewIds.tv_distance)
        tvDistanceUnit = contentView.findViewById(ViewIds.tv_distance_unit)
    }

    fun setDistance(distance: String, unit: Int) {
        // The distance string is shown unchanged, with no rounding or conversion between units.
        tvDistance.text = distance
        val unitText = getUnitText(unit)
        tvDistanceUnit.text = unitText
    }
}
