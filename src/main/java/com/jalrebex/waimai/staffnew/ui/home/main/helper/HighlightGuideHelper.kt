/*
 * Shows one-time spotlight guides, each over a target view behind a dark mask with a guide layout.
 * Every method follows the same order: it returns early if its own UserConfigPrefs flag is set,
 * returns if the activity is null, and measures the target with HighlightHelper.getViewRect. It
 * then builds a single HighlightTarget with states, margins and a layout, shows it through
 * HighlightController, and finally sets the flag. The flag is set right after show() rather than
 * on dismissal, so a guide counts as seen once displayed. A null activity leaves the flag unset,
 * so a later call can still show the guide.
 */
package com.jalrebex.waimai.staffnew.ui.home.main.helper

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.camera.AppHelper
import app.camera.StatusBarUtils
import app.highlight.HighlightHelper
import app.res.ColorRes2
import app.res.LayoutIds
import app.res.StringResources
import app.res.ViewIds
import app.state.HighlightTarget
import app.state.Margins
import app.state.UiState
import app.tracking.UserConfigPrefs
import app.util.display.dpToPx
import com.ixrotix.panda.android.lib.highlight.HighlightController
import com.ixrotix.panda.android.lib.highlight.shape.RoundRectShape
import com.ixrotix.panda.android.lib.tool.DensityUtils

/**
 * 高亮引导辅助类
 */
class HighlightGuideHelper {
    /**
     * All entry points are static and the class keeps no fields, so the UserConfigPrefs flags are
     * the only memory between calls.
     */
    companion object {

        /**
         * 显示路线规划指引
         * @param activity Activity实例
         * @param highlightView 需要高亮的视图
         * @param taskCount 任务数量
         */
        @JvmStatic
        fun showRoutePlanGuide(activity: Activity?, highlightView: View, taskCount: Int) {
            // This method uses isCompletedRouteGuideShown, separate from the
            // isMissionPlanGuideShown flag of showRoutePlanGuideWithCallback. Showing one of these
            // two route-plan guides therefore does not suppress the other, even though both use
            // the same layout.
            if (UserConfigPrefs.getInstance().isCompletedRouteGuideShown) return
            if (activity == null) return

            val rect = HighlightHelper.getViewRect(highlightView)
            // The layout is inflated here with no parent instead of being passed as layoutRes, so
            // tv_guide_text can be filled with taskCount before the guide is shown.
            val layout = View.inflate(activity, LayoutIds.layout_home_route_mission_plan_guide, null)

            // 设置任务数量文本
            layout.findViewById<TextView>(ViewIds.tv_guide_text).text = activity.getString(StringResources.you_can_enter_route_planning_for_delivery, taskCount.toString())

            HighlightController
                .with(activity).addTarget(
                    HighlightTarget.Builder()
                        .rect(rect)
                        .states(listOf(UiState.Empty, UiState.Pending))
                        .margins(Margins(top = DensityUtils.dpToPx(10f)))
                        .customView(layout)
                        .build()
                )
                .maskColor(ContextCompat.getColor(AppHelper.getAppContext(), ColorRes2.c_cc000000))
                .show()

            UserConfigPrefs.getInstance().isCompletedRouteGuideShown = true
        }

        /**
         * 显示路线规划指引（带回调）
         * @param activity Activity实例
         * @param highlightView 需要高亮的视图
         * @param onMaskViewClickCallback 点击遮罩时的回调；指引已显示过时直接回调
         */
        @JvmStatic
        fun showRoutePlanGuideWithCallback(activity: Activity?, highlightView: View, onMaskViewClickCallback: () -> Unit) {
            // When the guide was already shown, the callback runs at once so the caller's
            // follow-up still happens. If the flag is unset but the activity is null, the method
            // returns without calling back.
            if (UserConfigPrefs.getInstance().isMissionPlanGuideShown) {
                onMaskViewClickCallback()
                return
            }

            if (activity == null) return

            val rect = HighlightHelper.getViewRect(highlightView)
            HighlightController
                .with(activity).addTarget(
                    HighlightTarget.Builder()
                        .rect(rect)
                        .states(listOf(UiState.Empty, UiState.Pending))
                        .margins(Margins(top = DensityUtils.dpToPx(10f)))
                        .layoutRes(LayoutIds.layout_home_route_mission_plan_guide) // 布局
                        .build()
                )
                .maskColor(ContextCompat.getColor(AppHelper.getAppContext(), ColorRes2.c_cc000000))
                .onMaskClick {
                    // Runs only from the mask tap handler, so the caller's next step waits for the
                    // user rather than for show().
                    onMaskViewClickCallback()
                }
                .show()

            UserConfigPrefs.getInstance().isMissionPlanGuideShown = true
        }

        /**
         * 显示任务反馈指引
         * @param activity Activity实例
         * @param highlightView 需要高亮的视图
         */
        fun showRouteMissionFeedbackGuide(activity: Activity?, highlightView: View) {
            if (UserConfigPrefs.getInstance().isRouteFeedbackGuideShown) return
            if (activity == null) return

            val rect = HighlightHelper.getViewRect(highlightView)
            // Unlike the route-plan guides, this spotlight uses a rounded-rectangle shape with 8dp
            // corners, a 2dp top margin, and the Failure and Pending states.
            HighlightController
                .with(activity).addTarget(
                    HighlightTarget.Builder()
                        .rect(rect)
                        .shape(RoundRectShape(dpToPx(8f)))
                        .states(listOf(UiState.Failure, UiState.Pending))
                        .margins(Margins(top =DensityUtils.dpToPx(2f)))
                        .layoutRes(LayoutIds.layout_route_mission_map_feedback_guide)
                        .build()
                )
                .maskColor(ContextCompat.getColor(AppHelper.getAppContext(), ColorRes2.c_cc000000))
                .show()

            UserConfigPrefs.getInstance().isRouteFeedbackGuideShown = true
        }

        /**
         * 显示热力图入口指引
         * @param activity Activity实例
         * @param highlightView 需要高亮的视图
         * @param onMaskViewClickCallback 点击遮罩时的回调；指引已显示过时直接回调
         */
        @JvmStatic
        fun showHeatmapEntranceGuide(activity: Activity?, highlightView: View, onMaskViewClickCallback: (() -> Unit)?) {

            // Same already-shown shortcut as the route-plan callback guide. Because the callback
            // is nullable, a null callback simply returns.
            if (UserConfigPrefs.getInstance().isHeatmapGuideShown) {
                onMaskViewClickCallback?.invoke()
                return
            }

            if (activity == null) return

            val statusBarHeight = StatusBarUtils.getStatusBarHeight(activity.applicationContext)
            // The top margin is the midpoint between the status bar height and 68dp, since (68dp -
            // bar) / 2 + bar equals (68dp + bar) / 2. For example, 68dp = 204px with a 72px status
            // bar gives (204 - 72) / 2 + 72 = 138.
            val deltaHeight = (DensityUtils.dpToPx(68f) - statusBarHeight) / 2 + statusBarHeight
            val rect = HighlightHelper.getViewRect(highlightView)
            HighlightController
                .with(activity).addTarget(
                    HighlightTarget.Builder()
                        .rect(rect)
                        .states(listOf(UiState.Pending))
                        .margins(Margins(
                            top = deltaHeight,
                            right = -DensityUtils.dpToPx(22f)
                        ))
                        .layoutRes(LayoutIds.layout_home_heatmap_entrance_guide)
                        .build()
                )
                .maskColor(ContextCompat.getColor(AppHelper.getAppContext(), ColorRes2.c_cc000000))
                .onMaskClick {
                    // A negative 22dp right margin is set on the target above. The tap handler
                    // forwards to the optional callback only if one was given.
                    onMaskViewClickCallback?.invoke()
                }
                .show()

            UserConfigPrefs.getInstance().isHeatmapGuideShown = true
        }

        /**
         * 显示首页奖励清单指引
         * @param activity Activity实例
         * @param highlightView 需要高亮的视图
         * @param onMaskViewClickCallback 点击遮罩时的回调
         */
        fun showRewardListGuide(activity: Activity?, highlightView: View, onMaskViewClickCallback: () -> Unit) {
            // Unlike the other callback guides, an already-shown flag makes this method return
            // without invoking onMaskViewClickCallback. The callback fires only after a mask tap
            // on a guide shown by this call.
            if (UserConfigPrefs.getInstance().isHomeRewardGuideShown) {
                return
            }
            if (activity == null) return
            // 获取目标View的位置和尺寸
            val rect = HighlightHelper.getViewRect(highlightView)
            // 调整高亮区域大小，使其超出View的边界
            rect.left -= DensityUtils.dpToPx(12f)
            // The spotlight is widened by 12dp on the left and right and extended 12dp downward,
            // with the top unchanged. At 3px per dp, a 100px-wide view becomes a 172px-wide
            // spotlight.
            rect.right += DensityUtils.dpToPx(12f)
            rect.bottom += DensityUtils.dpToPx(12f)
            // 显示奖励清单指引
            HighlightController
                .with(activity).addTarget(
                    HighlightTarget.Builder()
                        .rect(rect)
                        .shape(RoundRectShape(horizontalRadius = 20f))
                        .states(listOf(UiState.Empty))
                        .margins(Margins(
                            top = -DensityUtils.dpToPx(82f),
                        ))
                        .layoutRes(LayoutIds.layout_home_reward_list_guide) // 布局
                        .build()
                )
                .maskColor(ContextCompat.getColor(AppHelper.getAppContext(), ColorRes2.c_cc000000))
                .onMaskClick {
                    // The target above pairs a negative 82dp top margin with a rounded shape of
                    // horizontal radius 20f and only the Empty state. Tapping the mask hands
                    // control back to the caller.
                    onMaskViewClickCallback()
                }
                .show()

            UserConfigPrefs.getInstance().isHomeRewardGuideShown = true
        }
    }
}
