/*
 * Runs the dispatch-order step of the simulation as a timed chain of guided highlights over a
 * static order screenshot. The screen and interactive views are inflated first, and their children
 * are kept in lateinit fields that the margin setup, countdown start and later steps rely on.
 * Attaching the interactive area starts the chain: route tips, two-orders notice, delivery price
 * and the cannot-accept note. Each one shows, waits via delayThenRun, dismisses itself and calls
 * the next. The last one reveals a tap target, which stops the looping countdown and swaps in the
 * order details, whose swipe target moves on to the next step.
 */
package com.jalrebex.waimai.staffnew.ui.other.simulation.module.acceptorder.dispatch

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.highlight.shape.RoundRectShape
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.other.simulation.base.BaseSimulationModuleFragment
import com.jalrebex.waimai.staffnew.ui.other.simulation.base.entity.SimulationModuleFragmentViewParam
import com.jalrebex.waimai.staffnew.widget.view.CountDownCircleProgressView
import app.state.Margins
import app.state.UiState
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.RawRes
import app.res.StringResources
import app.res.ViewIds
import app.util.display.dpToPx

@Route(path = "/app/ui/other/simulation/module/acceptorder/dispatch/DispatchOrderModuleFragment")
class DispatchOrderModuleFragment : BaseSimulationModuleFragment<SimulationModuleFragmentViewParam, DispatchOrderModuleViewModel>(), CountDownCircleProgressView.CountDownCallBack {

    companion object {
        /**
         * Length of one countdown lap in seconds; a lap that reaches zero starts again at this
         * value.
         */
        private const val COUNTDOWN_SECONDS = 30
    }

    /**
     * Screen image that shows the route picture first and the order details after the tap;
     * assigned in getScreenContentView.
     */
    private lateinit var ivScreen: ImageView
    private lateinit var countdownView: CountDownCircleProgressView
    /**
     * The finger guides and touch targets come from the interactive layout in getInteractiveView;
     * touch handlers are attached only when the matching guide step runs.
     */
    private lateinit var ivFingerUp: ImageView
    private lateinit var ivFingerSwipeRight: ImageView
    private lateinit var vTouchUp: View
    private lateinit var vTouchSwipe: View
    
    override fun getModuleNameText(): String =
        getString(StringResources.simulation_module_card_name_dispatch_order)

    override fun getExplanationText(): String =
        getString(StringResources.simulation_module_card_explanation_dispatch_order1)

    override fun getViewModelClass(): Class<DispatchOrderModuleViewModel> =
        DispatchOrderModuleViewModel::class.java

    /**
     * Places the countdown, finger guides and touch targets through the view model. Both touch
     * targets get 0 as their first value, and the swipe target shares 410 with its finger guide.
     * It reads lateinit fields, so both inflating methods must have run first, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    override fun onPrepareContent() {
        viewModel.setViewMargins(countdownView, 176, 305)
        viewModel.setViewMargins(ivFingerUp, 160, 170)
        viewModel.setViewMargins(vTouchUp, 0, 200)
        viewModel.setViewMargins(ivFingerSwipeRight, 26, 410)
        viewModel.setViewMargins(vTouchSwipe, 0, 410)
    }

    /**
     * After super.initView, starts the first countdown lap with this fragment as callback and
     * registers the view as a lifecycle observer.
     */
    override fun initView(argsBundle: Bundle) {
        super.initView(argsBundle)
        countdownView.startCountDown(COUNTDOWN_SECONDS, this)
        lifecycle.addObserver(countdownView)
    }

    /**
     * Inflates the interactive layout without a parent and keeps its finger guides and touch
     * targets for the guide steps.
     */
    override fun getInteractiveView(): View {
        val interactiveView =
            View.inflate(context, LayoutIds.fragment_simulation_dispatch_interactive_area, null)
        ivFingerUp = interactiveView.findViewById(ViewIds.iv_finger_up)
        ivFingerSwipeRight = interactiveView.findViewById(ViewIds.iv_finger_swipe_right)
        vTouchUp = interactiveView.findViewById(ViewIds.v_touch_up)
        vTouchSwipe = interactiveView.findViewById(ViewIds.v_touch_swipe)
        return interactiveView
    }

    /**
     * Ignores the passed view, shows the area, reports this step's raw resource, and waits 200 ms
     * before the first highlight.
     */
    override fun attachInteractiveContent(flInteractiveArea: FrameLayout, view: View?) {
        ViewUtils.setVisible(flInteractiveArea)
        notifyStepChanged(RawRes.sim_dispatch_order_after_online_3)

        delayThenRun(200L) {
            showRouteTipsHighlight()
        }
    }

    override fun onCountDownTimeUpdate(remainingSeconds: Int) {
        // Restart the countdown once it has run out so it keeps looping
        if (remainingSeconds <= 0) {
            // Stops the finished lap before starting a new one, so the timer cycles from 30 down
            // to 0 and back to 30 for as long as the user has not tapped.
            countdownView.onDestroy()
            countdownView.startCountDown(COUNTDOWN_SECONDS, this)
        }
    }

    /**
     * Inflates the phone screen layout, sizes the countdown to a scaleDp(35) square, and shows the
     * route image first.
     */
    override fun getScreenContentView(): View {
        val screenView = View.inflate(context, LayoutIds.fragment_simulation_dispatch_order_module, null)
        countdownView = screenView.findViewById(ViewIds.countdown_view)
        countdownView.layoutParams.width = viewModel.scaleDp(35)
        countdownView.layoutParams.height = viewModel.scaleDp(35)
        ivScreen = screenView.findViewById(ViewIds.iv_screen)
        ivScreen.setImageResource(DrawableIds.bg_simulation_dispatch_order_route)
        return screenView
    }

    /**
     * Runs on the tap: stops the countdown and hides it together with the finger-up guide and its
     * touch target, before the details screen appears.
     */
    private fun stopCountdownAndHideFingerUp() {
        countdownView.onDestroy()
        ViewUtils.setGone(countdownView, ivFingerUp, vTouchUp)
        ViewUtils.setGone(ivFingerUp)
    }

    /**
     * Final guide: a touch on the swipe target calls goToNextStep, leaving this module.
     */
    private fun showSwipeRightGuide() {
        loadImage(ivFingerSwipeRight, DrawableIds.gif_simulation_finger_swipe_right)
        ViewUtils.setVisible(vTouchSwipe)
        setOnTouchRunnable(vTouchSwipe) {
            goToNextStep()
        }
    }
    
    /**
     * Shows the animated finger-up hint; touching its target ends the countdown and switches to
     * the order details.
     */
    private fun showFingerUpGuide() {
        loadImage(ivFingerUp, DrawableIds.gif_simulation_finger_up)
        ViewUtils.setVisible(vTouchUp)
        setOnTouchCallback(vTouchUp) {
            stopCountdownAndHideFingerUp()
            showDispatchOrderDetails()
        }
    }

    /**
     * Third highlight: marks bounds D with tip number 1 about the delivery price, shifted up 40 dp
     * by a negative top margin, then hands over to the cannot-accept note after the default delay.
     */
    private fun showDeliveryPriceHighlight() {
        val highlight = createHighlight(
            posArray = viewModel.getDispatchBoundsD(),
            highlightView = inflateHighlightTips(1, StringResources.delivery_price),
            constraints = listOf(UiState.Empty, UiState.Cancelled),
            customMargin = Margins(top = -DensityUtils.dpToPx(40f)),
        )
        highlight.show()
        delayThenRun {
            highlight.dismiss()
            showCannotAcceptHighlight()
        }
    }

    /**
     * Fourth highlight, around bounds A in a 20 dp rounded rectangle; when its delay ends, the
     * finger-up guide appears, which is the first point where the user must act.
     */
    private fun showCannotAcceptHighlight() {
        val highlight = createHighlight(
            posArray = viewModel.getDispatchBoundsA(),
            highlightView = inflateHighlightTips(4, StringResources.note_cannot_accept_orders_after_countdown_end),
            constraints = listOf(UiState.Failure, UiState.Pending),
            shape = RoundRectShape(dpToPx(20f))
        )
        highlight.show()
        delayThenRun {
            highlight.dismiss()
            showFingerUpGuide()
        }
    }

    /**
     * Swaps the screenshot for the details image, switches the card to the second explanation
     * text, reports the new step and shows the swipe guide.
     */
    private fun showDispatchOrderDetails() {
        ivScreen.setImageResource(DrawableIds.bg_simulation_dispatch_order_info_details)
        setModuleTexts(
            moduleName = getString(StringResources.simulation_module_card_name_dispatch_order),
            moduleExplanation = getString(StringResources.simulation_module_card_explanation_dispatch_order2)
        )
        notifyStepChanged(RawRes.sim_dispatch_order_accept_all_4)
        showSwipeRightGuide()
    }
    
    /**
     * First highlight, around bounds B: the route tips layout with its image sized scaleDp(164) by
     * scaleDp(115), followed by the two-orders notice.
     */
    private fun showRouteTipsHighlight() {
        val highlight = createHighlight(
            posArray = viewModel.getDispatchBoundsB(),
            highlightView = View.inflate(context, LayoutIds.layout_dispatch_order_route_tips, null).apply {
                findViewById<ImageView>(ViewIds.iv_route).apply {
                    layoutParams.width = viewModel.scaleDp(164)
                    layoutParams.height = viewModel.scaleDp(115)
                }
            },
            constraints = listOf(UiState.Loading, UiState.Cancelled),
        )
        highlight.show()
        delayThenRun {
            highlight.dismiss()
            showTwoOrdersHighlight()
        }
    }

    /**
     * Second highlight, around bounds C with default Margins and tip number 3, followed by the
     * delivery price.
     */
    private fun showTwoOrdersHighlight() {
        val highlight = createHighlight(
            posArray = viewModel.getDispatchBoundsC(),
            highlightView = inflateHighlightTips(3, StringResources.current_system_sent_two_orders),
            constraints = listOf(UiState.Failure, UiState.Cancelled),
            customMargin = Margins(),
        )
        highlight.show()
        delayThenRun {
            highlight.dismiss()
            showDeliveryPriceHighlight()
        }
    }
}
