/*
 * Runs the go-online step: the screen content is a rounded image, and the interactive view is
 * inflated from a layout holding a finger image and a click hot zone, both kept in lateinit
 * fields. getInteractiveView has to run before onPrepareContent and attachInteractiveContent,
 * which place those views and load the finger animation into them. attachInteractiveContent shows
 * the interactive area, plays the finger GIF and reports the first step's raw resource. A tap on
 * the hot zone is the only way this fragment itself calls goToNextStep.
 */
package com.jalrebex.waimai.staffnew.ui.other.simulation.module.prepare

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.other.simulation.base.BaseSimulationModuleFragment
import com.jalrebex.waimai.staffnew.ui.other.simulation.base.DefaultSimulationModuleViewModel
import com.jalrebex.waimai.staffnew.ui.other.simulation.base.entity.SimulationModuleFragmentViewParam

@Route(path = "/app/ui/other/simulation/module/prepare/PrepareOnlineModuleFragment")
class PrepareOnlineModuleFragment :
    BaseSimulationModuleFragment<SimulationModuleFragmentViewParam, DefaultSimulationModuleViewModel>() {

    /**
     * Both fields are set only in getInteractiveView.
     */
    private lateinit var ivFingerClick: ImageView
    private lateinit var vClickHotZone: View

    /**
     * Loads the GIF drawable into ivFingerClick through loadImage, so it needs getInteractiveView
     * to have run first.
     */
    private fun playFingerAnimation() {
        loadImage(ivFingerClick, R.drawable.gif_simulation_finger_click)
    }

    override fun getExplanationText(): String =
        getString(R.string.simulation_module_explanation_prepare_online)

    override fun getModuleNameText(): String =
        getString(R.string.simulation_module_name_prepare_online)

    override fun getScreenContentView(): View? =
        createRoundImageView(R.drawable.bg_simulation_go_to_online)


    override fun getViewModelClass(): Class<DefaultSimulationModuleViewModel> =
        DefaultSimulationModuleViewModel::class.java

    /**
     * Inflated with no parent, so the XML root's layout_ attributes are not applied at this point.
     */
    override fun getInteractiveView(): View? {
        val interactiveView =
            View.inflate(activityCtx, R.layout.layout_prepare_online_interactive_area, null)
        ivFingerClick = interactiveView.findViewById<ImageView>(R.id.iv_finger_click)
        vClickHotZone = interactiveView.findViewById<View>(R.id.v_go_online_click_hot_zone)
        return interactiveView
    }

    override fun onPrepareContent() {
        // Both margin calls go through the view model with fixed values and depend on the fields
        // set in getInteractiveView.
        viewModel.setViewMargins(ivFingerClick, 70, 400)
        viewModel.setViewMargins(vClickHotZone, 0, 420)
    }

    override fun attachInteractiveContent(flInteractiveArea: FrameLayout, view: View?) {
        ViewUtils.setVisible(flInteractiveArea)
        playFingerAnimation()
        notifyStepChanged(R.raw.sim_prepare_online_1)
    }

    override fun initListener(argsBundle: Bundle) {
        super.initListener(argsBundle)
        // Registering the hot zone by id routes its taps to onViewClick; the super call keeps the
        // base class's listeners.
        setOnClickListener(R.id.v_go_online_click_hot_zone)
    }

    override fun onViewClick(view: View?) {
        super.onViewClick(view)
        // A null view gives a null id through the safe call, so it never matches and only the
        // super handling runs.
        if (view?.id == R.id.v_go_online_click_hot_zone) {
            goToNextStep()
        }
    }

    companion object

}
