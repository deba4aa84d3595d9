/*
 * Shows, in one spot, either a distance with its unit or a status icon in place of the distance.
 * setDistance converts meters to kilometers or miles, formats the result to at most one decimal,
 * shows the number group and hides the icon. showStatusIcon hides the group and shows the icon
 * instead.
 */
package com.jalrebex.waimai.staffnew.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.jalrebex.waimai.staffnew.R
import com.ixrotix.panda.android.lib.tool.ViewUtils
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 描述到达距离
 */
class OrderDistanceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
  private lateinit var grpDistance: Group
  private lateinit var tvDistance: TextView
  private lateinit var tvDistanceUnit: TextView
  private lateinit var ivDistanceStatus: ImageView

  init {
    initView()
  }

  private fun initView() {
    inflate(context, R.layout.layout_order_distance, this).also { v ->
      tvDistance = v.findViewById(R.id.tv_distance)
      tvDistanceUnit = v.findViewById(R.id.tv_distance_unit)
      grpDistance = v.findViewById(R.id.grp_distance)
      ivDistanceStatus = v.findViewById(R.id.iv_distance_status)
    }
  }

  /**
   * The input is in meters. A unit type other than the two constants leaves the view unchanged.
   */
  fun setDistance(distance: Double, distanceUnit: Int) {
    when (distanceUnit) {
      UNIT_KM_TYPE -> {
        setDistance(distance, METER_TO_KM)
        setUnit(UNIT_KM_VALUE)
      }
      UNIT_MILE_TYPE -> {
        setDistance(distance, METER_TO_MILE)
        setUnit(UNIT_MILE_VALUE)
      }
    }
  }

  fun setUnit(unit: String) {
    tvDistanceUnit.text = unit
  }

  fun showStatusIcon() {
    // INVISIBLE hides the distance group but keeps its space in the layout.
    ViewUtils.setVisibility(View.INVISIBLE, grpDistance)
    ivDistanceStatus.setImageResource(R.drawable.ic_order_distance_tick)
    ViewUtils.setVisible(ivDistanceStatus)
  }

  /**
   * A drawableId of 0 keeps whatever image the icon already has.
   */
  fun showStatusIcon(drawableId: Int) {
    ViewUtils.setVisibility(View.INVISIBLE, grpDistance)
    if (drawableId != 0) {
      ivDistanceStatus.setImageResource(drawableId)
    }
    ViewUtils.setVisible(ivDistanceStatus)
  }

  private fun setDistance(distance: Double, unit: Double) {
    // Distances below a tenth of a unit show "0.1" rather than rounding down to 0. Example in km:
    // 40 m is less than 100, so it shows "0.1". Zero falls through to the formatter and shows "0".
    if (distance < unit / 10 && distance > 0) {
      setDistance("0.1")
    } else {
      // "#.#" drops a trailing zero. Example: 1234 m gives 1.234, shown as "1.2"; 2960 m gives
      // 2.96, which rounds to "3".
      val decimalFormat = DecimalFormat("#.#")
      decimalFormat.roundingMode = RoundingMode.HALF_UP // 设置四舍五入模式
      val meterToKm = decimalFormat.format(distance / unit)
      setDistance(meterToKm)
    }
  }

  private fun setDistance(dis: String) {
    tvDistance.text = dis
    ViewUtils.setVisible(grpDistance)
    ViewUtils.setGone(ivDistanceStatus)
  }


  companion object {
    const val UNIT_KM_TYPE = 0
    const val UNIT_MILE_TYPE = 1

    const val UNIT_KM_VALUE = "km"
    const val UNIT_MILE_VALUE = "mile"

    const val METER_TO_KM = 1000.0
    const val METER_TO_MILE = 1609.3
  }
}
