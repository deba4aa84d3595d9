/*
 * Builds detached views from layout resources and fills them with caller data: an icon with an
 * order number, an icon with a sort number, or an address tip. Each method inflates its own
 * layout, finds child views by id and sets text, images, backgrounds or colors. Nothing is kept
 * between calls, so each call returns a new view that belongs to the caller. The two order-number
 * builders share one layout. They differ only in where the icon comes from and in the selected
 * styling of the bitmap overload.
 */
package com.jalrebex.waimai.staffnew.widget.mapview.helper

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.res.ColorRes2
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.ViewIds

class MarkViewHelper {

    /**
     * Resource-icon overload: the order text is shown as given, with no selected or unselected
     * styling.
     */
    fun createMarkViewWithOrderId(context: Context, iconRes: Int, orderSn: String): View =
        LayoutInflater.from(context).inflate(LayoutIds.item_dispatch_map_marker_view, null).apply {
            // Inflating with a null root leaves the view without layout params, so they are set
            // here.
            layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }.apply {
            val ivMarkBg = findViewById<ImageView>(ViewIds.iv_mark_bg)
            val tvOrderSn = findViewById<TextView>(ViewIds.tv_order_sn)
            tvOrderSn.text = orderSn
            ivMarkBg.setImageResource(iconRes)
        }

    fun createMarkViewWithSort(context: Context, iconRes: Int, sort: Int): View {
        // The returned view has no layout params set, unlike the order-number builders.
        val view: View = View.inflate(context, LayoutIds.layout_mission_planning_map_mark_view, null)
        view.findViewById<TextView>(ViewIds.tv_mark_sort).also {
            view.findViewById<ImageView>(ViewIds.iv_mark_type).setImageResource(iconRes)
            it.text = sort.toString()
        }
        return view
    }

    fun createNavigationTipsView(context: Context, address: String): View =
        FrameLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }.apply {
            // Inflating with attachToRoot true adds the tip layout as a child of the FrameLayout.
            // The returned view is therefore the wrapper, and tv_address is found beneath it.
            LayoutInflater.from(context).inflate(LayoutIds.layout_map_address_tips, this, true)
        }.also {
            it.findViewById<TextView>(ViewIds.tv_address).text = address
        }

    fun createMarkViewWithOrderId(
        context: Context, bgBitmap: Bitmap, orderSn: String, selected: Boolean = true
    ): View =
        LayoutInflater.from(context).inflate(LayoutIds.item_dispatch_map_marker_view, null).apply {
            layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }.apply {
            val ivMarkBg = findViewById<ImageView>(ViewIds.iv_mark_bg)
            val tvOrderSn = findViewById<TextView>(ViewIds.tv_order_sn)
            tvOrderSn.text = orderSn
            // selected defaults to true. Passing selected = false gives the not_selected
            // background and c_202030 text instead of white.
            tvOrderSn.setBackgroundResource(
                if (selected) DrawableIds.bg_dispatch_order_mark else DrawableIds.bg_dispatch_order_mark_not_selected
            )
            tvOrderSn.setTextColor(
                ContextCompat.getColor(context, if (selected) ColorRes2.color_white else ColorRes2.c_202030)
            )
            ivMarkBg.setImageBitmap(bgBitmap)
        }
}
