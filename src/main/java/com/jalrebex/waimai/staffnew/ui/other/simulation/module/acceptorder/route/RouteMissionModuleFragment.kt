/*
 * Runs a scripted walkthrough of taking route orders on a simulated screen, moved along by taps, a
 * swipe and timed delays. The two inflate overrides fill the lateinit view fields.
 * onPrepareContent and attachInteractiveContent then use those fields, so the inflates must run
 * first. Each private step shows its views, then on a tap, a touch or delayThenRun hides them and
 * calls the next. This gives one fixed chain: entrance tap, merchant icon, customer icon,
 * multi-order highlight, left swipe, operate-order highlight, combined-pickup highlight, then
 * startKnowButtonAnimation. The view model supplies each highlight region per language.
 */
package com.jalrebex.waimai.staffnew.ui.other.simulation.module.acceptorder.route

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.highlight.shape.RoundRectShape
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.other.simulation.base.BaseSimulationModuleFragment
import com.jalrebex.waimai.staffnew.ui.other.simulation.base.entity.SimulationModuleFragmentViewParam
import app.util.display.dpToPx
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.RawRes
import app.res.StringResources
import app.res.ViewIds
import app.state.Margins
import app.state.UiState

/**
 * 路线任务
 */
@Route(path = "/app/ui/other/simulation/module/acceptorder/route/RouteMissionModuleFragment")
class RouteMissionModuleFragment :
    BaseSimulationModuleFragment<SimulationModuleFragmentViewParam, RouteMissionModuleViewModel>() {

    companion object

    /**
     * Screen image, assigned in getScreenContentView and swapped to the route-mission picture once
     * the entrance is tapped.
     */
    private lateinit var ivScreen: ImageView
    private lateinit var grpMerchantIcon: Group
    private lateinit var grpCustomerIcon: Group
    private lateinit var ivRouteEntranceFinger: ImageView
    private lateinit var ivFingerSwipeLeft: ImageView
    /**
     * Mask shown with the merchant icons and kept through the customer icon step; only the end of
     * that step hides it.
     */
    private lateinit var vMask: View
    /**
     * Touch target for the left-swipe step, visible only while that step waits for a touch.
     */
    private lateinit var vTouchSwipe: View

    override fun getViewModelClass(): Class<RouteMissionModuleViewModel> =
        RouteMissionModuleViewModel::class.java

    override fun getModuleNameText(): String = getString(StringResources.simulation_module_name_route_mission)

    override fun getExplanationText(): String =
        getString(StringResources.simulation_module_card_explanation_route_entrance)

    /**
     * Reads fields set in getInteractiveView, so running this before that inflate throws
     * UninitializedPropertyAccessException; each call hands one view and two offsets to the view
     * model.
     */
    override fun onPrepareContent() {
        viewModel.setViewMargins(ivRouteEntranceFinger, 170, -10)
        viewModel.setViewMargins(ivFingerSwipeLeft, 36, 290)
        viewModel.setViewMargins(vTouchSwipe, 0, 260)
    }

    /**
     * Starts the chain: shows the area, reports the first route step and arms the entrance tap;
     * interactiveView is not read.
     */
    override fun attachInteractiveContent(flInteractiveArea: FrameLayout, interactiveView: View?) {
        ViewUtils.setVisible(flInteractiveArea)
        notifyStepChanged(RawRes.sim_route_entrance_6)
        bindRouteEntranceClick()
    }

    override fun getInteractiveView(): View {
        val interactiveView = View.inflate(
            context,
            LayoutIds.layout_simulation_route_interactive_area,
            null
        )
        ivRouteEntranceFinger = interactiveView.findViewById(ViewIds.iv_route_entrance_finger_up)
        ivFingerSwipeLeft = interactiveView.findViewById(ViewIds.iv_finger_swipe_left)
        vTouchSwipe = interactiveView.findViewById(ViewIds.v_touch_swipe)
        grpMerchantIcon = interactiveView.findViewById(ViewIds.grp_merchant_icon)
        grpCustomerIcon = interactiveView.findViewById(ViewIds.grp_customer_icon)
        return interactiveView
    }

    override fun getScreenContentView(): View {
        val screenContentView =
            View.inflate(context, LayoutIds.layout_simulation_route_module_screen, null)
        ivScreen = screenContentView.findViewById(ViewIds.iv_screen)
        vMask = screenContentView.findViewById(ViewIds.v_mask)
        return screenContentView
    }

    /**
     * 接单页路线入口手点击交互
     * 作用：绑定接单页路线入口手点击交互
     */
    private fun bindRouteEntranceClick() {
        loadImage(ivRouteEntranceFinger, DrawableIds.gif_simulation_finger_click)
        // The listener stays attached, but the finger is hidden first and a GONE view gets no
        // clicks, so the chain cannot restart.
        ivRouteEntranceFinger.setOnClickListener {
            ViewUtils.setGone(ivRouteEntranceFinger)
            showRouteOrderRecommend()
        }
    }

    /**
     * 路线订单推荐
     * 作用：路线入口点击后，展示路线订单推荐
     */
    private fun showRouteOrderRecommend() {
        // Updates the existing screen image and texts in place instead of inflating a new screen.
        ivScreen.setImageResource(DrawableIds.bg_simulation_route_mission)
        setModuleTexts(
            getString(StringResources.simulation_module_name_route_mission),
            getString(StringResources.simulation_module_card_explanation_route_order_recommoned)
        )
        notifyStepChanged(RawRes.sim_route_order_recommoned_7)
        showMerchantIconStep()
    }

    /**
     * 显示商家图标引导
     * 作用：点亮商家图标并展示遮罩
     */
    private fun showMerchantIconStep() {
        ViewUtils.setVisible(grpMerchantIcon, vMask)
        delayThenRun {
            // Hides only the icon group; vMask stays visible for the customer step.
            ViewUtils.setGone(grpMerchantIcon)
            showCustomerIconStep()
        }
    }

    /**
     * 显示用户图标引导
     * 作用：点亮用户图标并展示遮罩
     */
    private fun showCustomerIconStep() {
        ViewUtils.setVisible(grpCustomerIcon, vMask)
        delayThenRun {
            // Both icon steps end here together with the mask, before any highlight is shown.
            ViewUtils.setGone(grpCustomerIcon, vMask)
            showMultiOrderHighlight()
        }
    }

    /**
     * 多订单高亮
     * 作用：展示多订单高亮并在延时后继续后续步骤
     */
    private fun showMultiOrderHighlight() {
        val layout = inflateHighlightTips(
            1,
            StringResources.current_point_has_multi_order
        )

        // Region comes from the view model for the current language; this is the only highlight
        // given a negative -2 dp margin and a 10 dp rounded shape.
        val highlightHelper = createHighlight(
            viewModel.buildMultiOrderHighlights(),
            layout,
            listOf(UiState.Loading, UiState.Cancelled),
            Margins(DensityUtils.dpToPx(-2.0f)),
            RoundRectShape(dpToPx(10.0f)),
        )

        highlightHelper.show()
        // The highlight is dismissed before the next step starts, so two highlights never show at
        // once.
        delayThenRun {
            highlightHelper.dismiss()
            showSwipeLeftStep()
        }
    }

    /**
     * 左滑操作步骤
     * 作用：展示左滑手势并监听左滑触摸完成事件
     */
    private fun showSwipeLeftStep() {
        loadImage(ivFingerSwipeLeft, DrawableIds.gif_simulation_finger_swipe_left)
        ViewUtils.setVisible(vTouchSwipe)
        // Unlike the timed steps, this waits for a touch on vTouchSwipe, and the chain stalls here
        // until one arrives.
        setOnTouchRunnable(vTouchSwipe) {
            ViewUtils.setGone(ivFingerSwipeLeft, vTouchSwipe)
            showSwipeOrderTip()
        }
    }

    /**
     * 展示滑动接单提示
     * 作用：更新说明文案，提示用户滑动接单
     */
    private fun showSwipeOrderTip() {
        setModuleTexts(
            getString(StringResources.simulation_module_name_route_mission),
            getString(StringResources.simulation_module_card_explanation_route_swipe_order)
        )
        // Reports the second text stage to notifyStepChanged before the operate-order highlight
        // opens.
        notifyStepChanged(RawRes.sim_route_swipe_order_8)
        showOperateOrderHighlight()
    }

    /**
     * 当前订单高亮
     * 作用：展示当前订单可操作区域并在延时后继续后续步骤
     */
    private fun showOperateOrderHighlight() {
        val layout = inflateHighlightTips(
            1,
            StringResources.operate_current_order
        )

        // Passes an empty Margins and no shape, unlike the other two highlights.
        val highlightHelper = createHighlight(
            viewModel.buildOperateOrderHighlights(),
            layout,
            listOf(UiState.Loading, UiState.Cancelled),
            Margins(),
        )

        highlightHelper.show()
        delayThenRun {
            highlightHelper.dismiss()
            showCombinedPickupHighlight()
        }
    }

    /**
     * 多订单合并取餐提示
     * 作用：展示合并取餐高亮并在延时后进入下一步
     */
    private fun showCombinedPickupHighlight() {
        val layout = inflateHighlightTips(
            1,
            StringResources.multiple_order_combined_pickup
        )

        // Omits margins and names the shape argument, so margins fall back to createHighlight's
        // default.
        val highlightHelper = createHighlight(
            viewModel.buildCombinedPickupHighlights(),
            layout,
            listOf(UiState.Loading, UiState.Cancelled),
            shape = RoundRectShape(dpToPx(12.0f)),
        )

        highlightHelper.show()
        delayThenRun {
            highlightHelper.dismiss()
            // Last step of the chain; nothing in this class runs after it.
            startKnowButtonAnimation()
        }
    }
}
