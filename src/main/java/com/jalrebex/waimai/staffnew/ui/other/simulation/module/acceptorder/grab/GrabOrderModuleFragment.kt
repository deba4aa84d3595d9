/*
 * Runs the grab-order step of the simulation. It shows a static screen image, overlays an
 * interactive area, highlights a region for a while and then asks the user to swipe before
 * advancing. The interactive view is inflated first, which binds the finger image and the swipe
 * area. onPrepareContent then positions both using language-keyed tables from
 * GrabOrderModuleViewModel. attachInteractiveContent starts a timed chain: the highlight appears
 * after 100 ms and is dismissed after a further delay, then the swipe prompt appears, and its
 * touch handler moves to the next step.
 */
package com.jalrebex.waimai.staffnew.ui.other.simulation.module.acceptorder.grab

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.other.simulation.base.BaseSimulationModuleFragment
import com.jalrebex.waimai.staffnew.ui.other.simulation.base.entity.SimulationModuleFragmentViewParam

import app.state.Margins
import app.state.UiState

import app.res.DrawableIds
import app.res.ViewIds
import app.res.LayoutIds
import app.res.RawRes
import app.res.StringResources

@Route(path = "/app/ui/other/simulation/module/acceptorder/grab/GrabOrderModuleFragment")
class GrabOrderModuleFragment : BaseSimulationModuleFragment<SimulationModuleFragmentViewParam, GrabOrderModuleViewModel>() {

    /**
     * Bound in getInteractiveView. Because it is lateinit, reading it before that method has run
     * throws.
     */
    private lateinit var ivFingerSwipe: ImageView
    private lateinit var vSwipeArea: View

    override fun getExplanationText(): String =
        getString(StringResources.simulation_module_card_explanation_grab_order)

    override fun getModuleNameText(): String =
        getString(StringResources.simulation_module_card_name_grab_order)

    override fun onPrepareContent() {
        viewModel.run {
            setViewMarginsByLanguage(ivFingerSwipe, getFingerSwipeLayouts())
            setViewMarginsByLanguage(vSwipeArea, getSwipeAreaLayouts())
        }
    }

    override fun attachInteractiveContent(flInteractiveArea: FrameLayout, view: View?) {
        ViewUtils.setVisible(flInteractiveArea)
        notifyStepChanged(RawRes.sim_grab_order_5)
        // The highlight is shown 100 ms after the interactive area is made visible.
        delayThenRun(100) {
            showHighlight()
        }
    }

    override fun getViewModelClass() = GrabOrderModuleViewModel::class.java

    override fun getInteractiveView(): View {
        val interactiveView = View.inflate(context, LayoutIds.layout_grab_order_interactive_area, null)
        ivFingerSwipe = interactiveView.findViewById(ViewIds.iv_finger_swipe)
        vSwipeArea = interactiveView.findViewById(ViewIds.v_swipe_area)
        return interactiveView
    }

    override fun getScreenContentView(): View = createRoundImageView(DrawableIds.bg_simulation_grab_order)

    private fun playSwipeGesture() {
        loadImage(ivFingerSwipe, DrawableIds.gif_simulation_finger_swipe_right)
        ViewUtils.setVisible(vSwipeArea)
        // Hiding the area before advancing stops it from receiving further touches on this step.
        setOnTouchRunnable(vSwipeArea) {
            ViewUtils.setGone(vSwipeArea)
            goToNextStep()
        }
    }

    private fun showHighlight() {
        val stepsHighlightHelper = createHighlight(
            viewModel.getGrabBounds(),
            inflateHighlightTips(2, StringResources.delivery_fee),
            arrayListOf(
                UiState.Loading,
                UiState.Cancelled
            ),
            Margins()
        )
        stepsHighlightHelper.show()
        // No delay is passed, so the base class's default delay decides how long the highlight
        // stays up.
        delayThenRun {
            stepsHighlightHelper.dismiss()
            playSwipeGesture()
        }
    }

    companion object {
    }
}
