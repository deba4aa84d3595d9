/*
 * Runs a scripted walkthrough of asking for help inside the simulation screen. The two inflate
 * overrides store the screen and interactive views in lateinit fields, so both must run before
 * onPrepareContent and attachInteractiveContent, or reading those fields throws. Attaching the
 * interactive area reports the first step, briefly shows the message tab with the mask, and then
 * arms the help center finger. Each armed finger, once tapped, hides itself, swaps the screen
 * image and explanation, reports the next step and arms the next finger; the contact dispatcher
 * finger ends the chain with goToNextStep.
 */
package com.jalrebex.waimai.staffnew.ui.other.simulation.module.other.help

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.other.simulation.base.BaseSimulationModuleFragment
import com.jalrebex.waimai.staffnew.ui.other.simulation.base.entity.SimulationModuleFragmentViewParam
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.RawRes
import app.res.StringResources
import app.res.ViewIds

@Route(path = "/app/ui/other/simulation/module/other/help/NeedHelpModuleFragment")
class NeedHelpModuleFragment :
    BaseSimulationModuleFragment<SimulationModuleFragmentViewParam, NeedHelpModuleViewModel>() {

    // interaction views
    private lateinit var messageTabLayout: View
    private lateinit var messageTabGroup: Group
    /**
     * None of the three fingers has a click listener or animated image until the step before it
     * binds them, so they are armed strictly in the order help center, other question, contact
     * dispatcher.
     */
    private lateinit var helpCenterFinger: ImageView
    private lateinit var otherQuestionFinger: ImageView
    private lateinit var contactDispatcherFinger: ImageView

    // screen views
    private lateinit var screenImage: ImageView
    /**
     * Made visible and gone together with messageTabGroup, only during the opening reveal.
     */
    private lateinit var maskView: View

    override fun getModuleNameText(): String {
        return getString(StringResources.simulation_module_name_need_help)
    }

    override fun getExplanationText(): String {
        return getString(StringResources.simulation_module_card_explanation_need_help)
    }

    /**
     * screenImage is kept because every later step replaces its drawable in place instead of
     * inflating a new screen.
     */
    override fun getScreenContentView(): View {
        val view = View.inflate(context, LayoutIds.layout_simulation_need_help_module_screen, null)
        screenImage = view.findViewById(ViewIds.iv_screen)
        maskView = view.findViewById(ViewIds.v_mask)
        return view
    }

    /**
     * Each call inflates a new layout and reassigns all five interaction fields, so later steps
     * act on the views from the most recent call.
     */
    override fun getInteractiveView(): View {
        val view = View.inflate(
            context,
            LayoutIds.layout_other_need_help_interactive_area,
            null
        )

        messageTabLayout = view.findViewById(ViewIds.cl_message_tab)
        messageTabGroup = view.findViewById(ViewIds.grp_message_tab)
        helpCenterFinger = view.findViewById(ViewIds.iv_finger_click_help_center)
        otherQuestionFinger = view.findViewById(ViewIds.iv_finger_click_other_question)
        contactDispatcherFinger = view.findViewById(ViewIds.iv_finger_click_contact_dispatcher)
        return view
    }

    override fun onPrepareContent() {
        // The message tab gets fixed margins, while each finger's margins are looked up in a
        // per-language map from the view model.
        viewModel.setViewMargins(messageTabLayout, 50, 450)
        viewModel.setViewMarginsByLanguage(
            helpCenterFinger,
            viewModel.helpCenterFingerPositions
        )
        viewModel.setViewMarginsByLanguage(
            otherQuestionFinger,
            viewModel.otherQuestionFingerPositions
        )
        viewModel.setViewMarginsByLanguage(
            contactDispatcherFinger,
            viewModel.contactDispatcherFingerPositions
        )
    }

    /**
     * The supplied view is not used; this makes the area visible, reports the first step and then
     * starts the reveal.
     */
    override fun attachInteractiveContent(flInteractiveArea: FrameLayout, view: View?) {
        ViewUtils.setVisible(flInteractiveArea)
        notifyStepChanged(RawRes.sim_need_help_19)
        revealMessageTab()
    }

    override fun getViewModelClass(): Class<NeedHelpModuleViewModel> {
        return NeedHelpModuleViewModel::class.java
    }

    private fun revealMessageTab() {
        ViewUtils.setVisible(messageTabGroup, maskView)
        // show the message tab for a moment, then hide it and prompt the help center tap
        delayThenRun {
            ViewUtils.setGone(messageTabGroup, maskView)
            bindHelpCenterFinger()
        }
    }

    private fun bindHelpCenterFinger() {
        loadImage(helpCenterFinger, DrawableIds.gif_simulation_finger_click)
        // Setting the finger GONE first stops it receiving further touches, so repeated taps
        // cannot run showHelpCenterStep again.
        helpCenterFinger.setOnClickListener {
            ViewUtils.setGone(helpCenterFinger)
            showHelpCenterStep()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun showHelpCenterStep() {
        // The module name is passed again unchanged; only the explanation text moves on to the
        // other question step.
        screenImage.setImageResource(DrawableIds.bg_simulation_other_help_center)
        setModuleTexts(
            getString(StringResources.simulation_module_name_need_help),
            getString(StringResources.simulation_module_card_explanation_other_question)
        )
        notifyStepChanged(RawRes.sim_other_question_20)
        bindOtherQuestionFinger()
    }

    private fun bindOtherQuestionFinger() {
        loadImage(otherQuestionFinger, DrawableIds.gif_simulation_finger_click)
        otherQuestionFinger.setOnClickListener {
            ViewUtils.setGone(otherQuestionFinger)
            showContactDispatcherStep()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun showContactDispatcherStep() {
        screenImage.setImageResource(DrawableIds.bg_simulation_other_contact_dispatcher)
        setModuleTexts(
            getString(StringResources.simulation_module_name_need_help),
            getString(StringResources.simulation_module_card_explanation_contact_dispatcher)
        )
        // Reports the third step before arming the final finger, in the same order as
        // showHelpCenterStep.
        notifyStepChanged(RawRes.sim_contact_dispatcher_21)
        bindContactDispatcherFinger()
    }

    private fun bindContactDispatcherFinger() {
        loadImage(contactDispatcherFinger, DrawableIds.gif_simulation_finger_click)
        contactDispatcherFinger.setOnClickListener {
            ViewUtils.setGone(contactDispatcherFinger)
            // Last finger of the chain: instead of arming another view, it hands control back
            // through goToNextStep.
            goToNextStep()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    companion object
}
