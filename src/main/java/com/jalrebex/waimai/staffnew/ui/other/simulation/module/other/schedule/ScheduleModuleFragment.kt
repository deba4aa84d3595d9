/*
 * Runs a two-step guided walkthrough for the schedule feature. The screen first shows a list
 * image, and the schedule tab is highlighted and revealed. A finger animation then waits for a
 * tap, which swaps in a detail image, replaces the module texts, highlights the new-schedule area
 * and starts the know-button animation. The view fields are lateinit and are set only in the
 * view-factory overrides, so the base class must call those before the prepare and attach steps.
 */
package com.jalrebex.waimai.staffnew.ui.other.simulation.module.other.schedule

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.other.simulation.base.BaseSimulationModuleFragment
import com.jalrebex.waimai.staffnew.ui.other.simulation.base.entity.SimulationModuleFragmentViewParam
import app.state.UiState

@Route(path = "/app/ui/other/simulation/module/other/schedule/ScheduleModuleFragment")
class ScheduleModuleFragment : BaseSimulationModuleFragment<SimulationModuleFragmentViewParam, ScheduleModuleViewModel>() {

    private lateinit var ivFingerSchedule: ImageView
    private lateinit var ivScreen: ImageView
    private lateinit var clScheduleTab: View // 日程tab

    override fun getViewModelClass(): Class<ScheduleModuleViewModel> = ScheduleModuleViewModel::class.java

    override fun getScreenContentView(): View {
        return createRoundImageView(R.drawable.bg_simulation_other_schedule_list).apply {
            // Kept so that the finger tap can later replace this image in place with the detail
            // picture.
            ivScreen = this
        }
    }

    override fun getInteractiveView(): View {
        return View.inflate(context, R.layout.layout_other_schedule_interactive_area, null).apply {
            clScheduleTab = findViewById(R.id.cl_schedule_tab)
            ivFingerSchedule = findViewById(R.id.iv_finger_click_schedule)
        }
    }

    override fun onPrepareContent() {
        // Reads clScheduleTab, so this throws UninitializedPropertyAccessException if
        // getInteractiveView has not run yet.
        getViewModel().setViewMargins(clScheduleTab, 110, 450)
    }

    override fun attachInteractiveContent(flInteractiveArea: FrameLayout, interactiveView: View?) {
        ViewUtils.setVisible(flInteractiveArea)
        notifyStepChanged(R.raw.sim_schedule_tab_22)
        // The tab highlight starts 200 ms after the area becomes visible and the step is
        // announced.
        delayThenRun(200L) {
            highlightScheduleTab()
        }
    }

    // 高亮
    private fun highlightScheduleTab() {
        val highlight = createHighlight(
            getViewModel().getScheduleTabHighlights(),
            inflateHighlightTips(1, R.string.enter_schedule_tab),
            listOf(UiState.Loading, UiState.Cancelled)
        )
        highlight.show()
        // The tab is visible only while its highlight is up; the delayed block hides both
        // together.
        ViewUtils.setVisible(clScheduleTab)
        delayThenRun {
            highlight.dismiss()
            ViewUtils.setGone(clScheduleTab)
            setupFingerClick()
        }
    }

    // 手指引导
    private fun setupFingerClick() {
        loadImage(ivFingerSchedule, R.drawable.gif_simulation_finger_click)
        // The listener stays set, but hiding the finger view stops a second tap from running
        // showMakeSchedulePage again.
        ivFingerSchedule.setOnClickListener {
            ViewUtils.setGone(ivFingerSchedule)
            showMakeSchedulePage()
        }
    }

    //点击后之後再出现高亮
    private fun showMakeSchedulePage() {
        ivScreen.setImageResource(R.drawable.bg_simulation_other_schedule_detail)
        setModuleTexts(
            getString(R.string.simulation_module_name_make_schedule),
            getString(R.string.simulation_module_card_explanation_make_schedule)
        )
        notifyStepChanged(R.raw.sim_make_schedule_23)

        // Unlike the tab step, this highlight has no tips view and no target view to reveal.
        showMakeScheduleHighlight()
    }

    // 新建日程高亮
    private fun showMakeScheduleHighlight() {
        val highlight = createHighlight(
            getViewModel().getMakeScheduleHighlights(),
            null,
            listOf(UiState.Loading, UiState.Cancelled)
        )
        highlight.show()
        delayThenRun {
            highlight.dismiss()
            // This is the last step of the flow, and nothing here restores the list image or the
            // tab.
            startKnowButtonAnimation()
        }
    }

    override fun getModuleNameText(): String {
        return getString(R.string.simulation_module_name_make_schedule)
    }

    override fun getExplanationText(): String {
        // The starting explanation belongs to the tab step, while the name already reads
        // make-schedule; showMakeSchedulePage later replaces both texts.
        return getString(R.string.simulation_module_card_explanation_schedule_tab)
    }

    companion object
}
