/*
 * Runs the contact-customer simulation as a timed chain of highlight steps.
 * attachInteractiveContent reveals the interactive area and, after 200 ms, starts the
 * delivery-method highlight. Each step dismisses its own highlight after delayThenRun's wait and
 * then starts the next, ending with the know-button animation. A know-button click opens the
 * check-info step, which finally loads the finger animation; clicking the finger calls
 * goToNextStep. ivFinger is shared across steps and is assigned only in getInteractiveView.
 */
package com.jalrebex.waimai.staffnew.ui.other.simulation.module.deliveryorder.contact

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.RawRes
import app.res.StringResources
import app.res.ViewIds
import app.state.UiState
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.other.simulation.base.BaseSimulationModuleFragment
import com.jalrebex.waimai.staffnew.ui.other.simulation.base.entity.SimulationModuleFragmentViewParam

@Route(path = "/app/ui/other/simulation/module/deliveryorder/contact/ContactCustomerModuleFragment")
class ContactCustomerModuleFragment :
        BaseSimulationModuleFragment<SimulationModuleFragmentViewParam, ContactCustomerModuleViewModel>() {
    /**
     * This is lateinit, so reading it before getInteractiveView has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ivFinger: ImageView

    override fun getExplanationText(): String =
            getString(StringResources.simulation_module_card_explanation_contact)

    override fun getModuleNameText(): String =
            getString(StringResources.simulation_module_name_contact_customer)

    override fun onPrepareContent() {
        // Applies per-language margins from the view model to the finger view, so ivFinger must
        // already be inflated when this runs.
        viewModel.setViewMarginsByLanguage(ivFinger, viewModel.getLanguageBoundsMap())
    }

    override fun attachInteractiveContent(flInteractiveArea: FrameLayout, view: View?) {
        ViewUtils.setVisible(flInteractiveArea)
        notifyStepChanged(RawRes.sim_contact_customer_14)
        delayThenRun(200L) {
            showDeliveryMethodStep()
        }
    }

    override fun getViewModelClass(): Class<ContactCustomerModuleViewModel> =
            ContactCustomerModuleViewModel::class.java

    override fun onKnowButtonClick() {
        // Stops the animation started at the end of the first chain. It then swaps the card title
        // and explanation to the check-info texts before reporting the new step.
        stopKnowButtonAnimation()
        showCheckInfoStep()
        setModuleTexts(
                getString(StringResources.simulation_module_card_name_check_info),
                getString(StringResources.simulation_module_card_explanation_check_info)
        )
        notifyStepChanged(RawRes.sim_check_customer_info_15)
    }

    private fun showDeliveryMethodStep() {
        val highlight = createHighlight(
                viewModel.getSummaryBounds(),
                inflateHighlightTips(1, StringResources.pay_attention_to_the_delivery_method_and_notes),
                listOf(UiState.Loading, UiState.Cancelled)
        )
        highlight.show()
        // No delay is passed here, so the base class default wait applies; the 200 ms in
        // attachInteractiveContent is the only explicit delay.
        delayThenRun {
            highlight.dismiss()
            showContactStep()
        }
    }

    private fun showContactStep() {
        val highlight = createHighlight(
                viewModel.getHighlightBounds(),
                inflateHighlightTips(3, StringResources.contact_the_user_by_phone_or_text_message),
                listOf(UiState.Failure, UiState.Cancelled)
        )
        highlight.show()
        delayThenRun {
            highlight.dismiss()
            showCannotContactStep()
        }
    }

    private fun showCannotContactStep() {
        val highlight = createHighlight(
                viewModel.getFingerOffsets(),
                inflateHighlightTips(4, StringResources.click_here_if_can_not_contact_customer),
                listOf(UiState.Failure, UiState.Pending)
        )
        highlight.show()
        delayThenRun {
            highlight.dismiss()
            // Ends the first chain. The flow resumes only when the user presses the know button.
            startKnowButtonAnimation()
        }
    }

    private fun showCheckInfoStep() {
        val highlight = createHighlight(
                viewModel.getBadgePositions(),
                inflateHighlightTips(3, StringResources.check_customer_info),
                listOf(UiState.Failure, UiState.Cancelled)
        )
        highlight.show()
        delayThenRun {
            highlight.dismiss()
            setupFingerHint()
        }
    }

    private fun setupFingerHint() {
        loadImage(ivFinger, DrawableIds.gif_simulation_finger_click)
        // The listener is attached only after the check-info highlight has been dismissed, which
        // makes this the finger's route to goToNextStep.
        ivFinger.setOnClickListener {
            goToNextStep()
        }
    }

    override fun getInteractiveView(): View {
        // Inflated without a parent, so the caller has to attach the returned view; ivFinger is
        // captured from it before returning.
        val interactiveView = View.inflate(context, LayoutIds.layout_contact_customer_interactive_area, null)
        ivFinger = interactiveView.findViewById(ViewIds.iv_finger_click)
        return interactiveView
    }

    override fun getScreenContentView(): View {
        return createRoundImageView(DrawableIds.bg_simulation_delivery_order_contact_customer)
    }
}
