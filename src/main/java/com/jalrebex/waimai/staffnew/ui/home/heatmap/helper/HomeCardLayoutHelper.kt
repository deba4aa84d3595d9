/*
 * Builds ConstraintSet snapshots that switch a home card between a map-card layout, a status
 * layout with avatar and nickname, and a map-only layout. Each create method clones the layout's
 * current constraints and then changes only view visibility. For the online and status sets it
 * also applies the online toggle for the waiting-order and go-online views. The sets are only
 * built and returned, so the caller must apply one for it to take effect.
 */
package com.jalrebex.waimai.staffnew.ui.home.heatmap.helper

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.jalrebex.waimai.staffnew.R

class HomeCardLayoutHelper {
    // 在线状态：true 显示等待订单并隐藏立即上线；离线时反之
    fun applyOnlineLayout(constraintSet: ConstraintSet, isOnline: Boolean): HomeCardLayoutHelper {
        setVisibilityAll(
            constraintSet,
            visibility = if (isOnline) View.VISIBLE else View.GONE,
            R.id.fl_waiting_order
        )
        setVisibilityAll(
            constraintSet,
            visibility = if (isOnline) View.GONE else View.VISIBLE,
            R.id.fl_go_online
        )
        return this
    }

    // 隐藏地图卡片，显示头像和标题；今日计划仅在 hasGroupId 且离线时显示
    private fun applyStatusLayout(
        cs: ConstraintSet,
        isOnline: Boolean,
        hasGroupId: Boolean
    ): HomeCardLayoutHelper {
        // These lists are the exact inverse of applyDefaultLayout's, except v_map_info_card_bg,
        // which stays visible in both layouts.
        setVisibilityAll(
            cs, View.GONE,
            R.id.cl_map_card,
            R.id.fl_back_general_map
        )
        setVisibilityAll(
            cs, View.VISIBLE,
            R.id.iv_avatar,
            R.id.tv_nick_name,
            R.id.tv_soul_soup,
            R.id.v_divider,
            R.id.v_map_info_card_bg
        )
        // For example, hasGroupId true while offline shows the plan, but any online state hides it
        // whatever hasGroupId is.
        setVisibilityAll(
            cs, if (hasGroupId && !isOnline) View.VISIBLE else View.GONE,
            R.id.tv_today_plan
        )
        return this
    }

    private fun applyDefaultLayout(cs: ConstraintSet): HomeCardLayoutHelper {
        // The default layout always hides tv_today_plan and leaves the waiting-order and go-online
        // views untouched.
        setVisibilityAll(
            cs, View.VISIBLE,
            R.id.cl_map_card,
            R.id.fl_back_general_map,
            R.id.v_map_info_card_bg
        )
        setVisibilityAll(
            cs, View.GONE,
            R.id.iv_avatar,
            R.id.tv_nick_name,
            R.id.tv_soul_soup,
            R.id.v_divider,
            R.id.tv_today_plan
        )
        return this
    }

    // 对多个 id 统一设置可见性
    private fun setVisibilityAll(
        cs: ConstraintSet,
        visibility: Int,
        vararg ids: Int
    ) {
        // Each call overwrites the stored visibility for that id, so when the same id is set twice
        // the later value wins. An empty ids array changes nothing.
        ids.forEach { id -> cs.setVisibility(id, visibility) }
    }

    fun createOnlineSet(constraintLayout: ConstraintLayout, isOnline: Boolean): ConstraintSet {
        val constraintSet = ConstraintSet().apply {
            clone(constraintLayout)
            // The two steps set disjoint ids, so their order does not change the result.
            applyDefaultLayout(this)
            applyOnlineLayout(this, isOnline)
        }
        return constraintSet
    }

    fun createStatusSet(
        constraintLayout: ConstraintLayout,
        isOnline: Boolean,
        hasGroupId: Boolean
    ): ConstraintSet {
        val constraintSet = ConstraintSet().apply {
            clone(constraintLayout)
            // Again the id sets are disjoint. isOnline drives both tv_today_plan and the
            // waiting-order and go-online toggle.
            applyStatusLayout(this, isOnline, hasGroupId)
            applyOnlineLayout(this, isOnline)
        }
        return constraintSet
    }

    fun createDefaultSet(constraintLayout: ConstraintLayout): ConstraintSet {
        val constraintSet = ConstraintSet().apply {
            clone(constraintLayout)
            // fl_waiting_order and fl_go_online keep whatever visibility they had in the layout at
            // clone time.
            applyDefaultLayout(this)
        }
        return constraintSet
    }

    fun createMapOnlySet(constraintLayout: ConstraintLayout): ConstraintSet {
        val constraintSet = ConstraintSet().apply {
            clone(constraintLayout)
            // tv_waiting_order is hidden only by this set. No other method resets it or
            // iv_refresh_location, so once this set is applied, later clones keep their visibility
            // as left here.
            setVisibilityAll(
                this, View.GONE,
                R.id.iv_avatar,
                R.id.tv_nick_name,
                R.id.tv_soul_soup,
                R.id.v_divider,
                R.id.tv_today_plan,
                R.id.tv_waiting_order,
                R.id.fl_waiting_order,
                R.id.fl_go_online,
                R.id.cl_map_card,
                R.id.fl_back_general_map,
                R.id.v_map_info_card_bg
            )
            setVisibilityAll(
                this, View.VISIBLE,
                R.id.iv_refresh_location
            )
        }
        return constraintSet
    }

}
