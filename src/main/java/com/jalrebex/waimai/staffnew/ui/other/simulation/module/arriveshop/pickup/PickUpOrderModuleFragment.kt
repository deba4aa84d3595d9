/*
 * Runs the pick-up-order simulation step as a chain of timed highlights and tap prompts over a
 * static screenshot. attachInteractiveContent starts it, and after 200 ms the pick-code highlight
 * and example image appear. When they time out, a finger prompt waits for a tap on the order. That
 * tap swaps the screenshot to the order detail, reports step 13 and shows the feedback highlight
 * with the question panel. When that highlight ends, a second finger prompt appears, and tapping
 * it calls goToNextStep. The view fields are filled by getInteractiveView and getScreenContentView
 * and are read by every later stage.
 */
package com.jalrebex.waimai.staffnew.ui.other.simulation.module.arriveshop.pickup

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.highlight.shape.RoundRectShape
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.other.simulation.base.BaseSimulationModuleFragment
import com.jalrebex.waimai.staffnew.ui.other.simulation.base.entity.SimulationModuleFragmentViewParam
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.RawRes
import app.res.StringResources
import app.res.ViewIds
import app.state.UiState
import app.util.display.dpToPx

@Route(
  path = "/app/ui/other/simulation/module/arriveshop/pickup/PickUpOrderModuleFragment",
)
class PickUpOrderModuleFragment : BaseSimulationModuleFragment<SimulationModuleFragmentViewParam, PickUpOrderModuleViewModel>() {
  /**
   * This field is assigned only in getScreenContentView, so reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var ivScreen: ImageView

  /**
   * These four fields are bound in getInteractiveView from the inflated layout and stay
   * uninitialized until that method runs.
   */
  private lateinit var ivFinger: ImageView
  private lateinit var ivFingerPickUp: ImageView
  private lateinit var ivExample: ImageView
  private lateinit var clHaveQuestion: View

  /**
   * The click listener is attached only here, so the finger becomes tappable once this stage
   * begins.
   */
  private fun showOrderFingerGuide() {
    loadImage(ivFinger, DrawableIds.gif_simulation_finger_click)
    ivFinger.setOnClickListener { onOrderFingerClick() }
  }

  private fun showPickUpFingerGuide() {
    loadImage(ivFingerPickUp, DrawableIds.gif_simulation_finger_click)
    ivFingerPickUp.setOnClickListener { onPickUpFingerClick() }
  }

  /**
   * Hiding the finger first removes it from view before the order-detail step replaces the
   * screenshot.
   */
  private fun onOrderFingerClick() {
    ViewUtils.setGone(ivFinger)
    showOrderDetailStep()
  }

  private fun onPickUpFingerClick() {
    ViewUtils.setGone(ivFingerPickUp)
    goToNextStep()
  }

  /**
   * The highlight and the question panel are shown together and removed together in the delayed
   * block, and only then does the pick-up finger appear.
   */
  private fun showFeedbackHighlight() {
    val firstStepHighlight = createHighlight(
      viewModel.getAlternateHighlights(),
      highlightView = inflateHighlightTips(tipsType = 1, textRes = StringResources.feedback_scheduling),
      constraints = listOf(
        UiState.Loading,
        UiState.Cancelled,
      ),
    )
    firstStepHighlight.show()
    ViewUtils.setVisible(clHaveQuestion)
    delayThenRun {
      firstStepHighlight.dismiss()
      ViewUtils.setGone(clHaveQuestion)
      showPickUpFingerGuide()
    }
  }

  /**
   * Order matters here: the screenshot and texts change and step 13 is reported before the
   * highlight is drawn over the new image.
   */
  private fun showOrderDetailStep() {
    ivScreen.setImageResource(DrawableIds.bg_simulation_arrive_shop_pick_up_order_detail)
    setModuleTexts(
      moduleName = getString(StringResources.simulation_module_name_pick_up_meal),
      moduleExplanation = getString(StringResources.simulation_module_card_explanation_click_pick_btn),
    )
    notifyStepChanged(step = RawRes.sim_click_pick_btn_13)
    showFeedbackHighlight()
  }

  /**
   * Uses the default highlight areas with a rounded shape of 20 dp radius, whereas the feedback
   * highlight uses the alternate areas and passes no shape.
   */
  private fun showPickCodeHighlight() {
    val firstStepHighlight = createHighlight(
      viewModel.getDefaultHighlights(),
      highlightView = inflateHighlightTips(tipsType = 4, textRes = StringResources.check_pick_code),
      constraints = listOf(
        UiState.Failure,
        UiState.Pending,
      ),
      shape = RoundRectShape(
        roundRadius = dpToPx(20f),
      ),
    )
    firstStepHighlight.show()
    ViewUtils.setVisible(ivExample)
    delayThenRun {
      ViewUtils.setGone(ivExample)
      firstStepHighlight.dismiss()
      showOrderFingerGuide()
    }
  }

  override fun getExplanationText(): String =
    getString(StringResources.simulation_module_card_explanation_pick_up_code)

  override fun getModuleNameText(): String =
    getString(StringResources.simulation_module_name_pick_up_meal)

  /**
   * Positions the overlay views inside the interactive layout; for the question panel the sums
   * resolve to a start of 4 dp and a top of 442 dp.
   */
  override fun onPrepareContent() {
    viewModel.setViewMargins(
      view = clHaveQuestion,
      paramsStartDp = 3 + 1,
      paramsTopDp = 440 + 2,
    )
    viewModel.setViewMargins(
      view = ivFingerPickUp,
      paramsStartDp = 150,
      paramsTopDp = 433,
    )
    viewModel.setViewMargins(
      view = ivExample,
      paramsStartDp = 130,
      paramsTopDp = 220,
    )
  }

  /**
   * 在交互区域显示内容
   */
  override fun attachInteractiveContent(flInteractiveArea: FrameLayout, interactiveView: View?) {
    // 处理交互区域内容
    flInteractiveArea.setPadding(0, 0, 0, 0)
    ViewUtils.setVisible(flInteractiveArea)
    notifyStepChanged(step = RawRes.sim_pick_up_code_12)
    // The first highlight waits 200 ms after step 12 is reported and the area is made visible.
    delayThenRun(200L) {
      showPickCodeHighlight()
    }
  }

  override fun getViewModelClass(): Class<PickUpOrderModuleViewModel> =
    PickUpOrderModuleViewModel::class.java

  override fun getInteractiveView(): View {
      val view = View.inflate(context, LayoutIds.layout_pick_up_order_list_interactive_area, null)
      ivFinger = view.findViewById(ViewIds.iv_finger_click_order)
      ivFingerPickUp = view.findViewById(ViewIds.iv_finger_click_pick_up)
      ivExample = view.findViewById(ViewIds.iv_example)
      clHaveQuestion = view.findViewById(ViewIds.cl_have_question)
      return view
    }

  override fun getScreenContentView(): View? {
    return createRoundImageView(DrawableIds.bg_simulation_arrive_shop_pick_up_order_list).apply {
      ivScreen = this
    }
  }

  companion object
}
