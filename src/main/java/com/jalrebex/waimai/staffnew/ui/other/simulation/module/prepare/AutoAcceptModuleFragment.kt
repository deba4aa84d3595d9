/*
 * Builds the auto-accept-order step of the simulation: its name and explanation come from string
 * resources, its screen content is inflated from a layout whose shadow view is kept in vShadow,
 * and it supplies no interactive view. getScreenContentView has to run before onPrepareContent,
 * because onPrepareContent reads the lateinit vShadow. onPrepareContent then sets the shadow's
 * bottom margin from a per-language table. attachInteractiveContent reports the second step's raw
 * resource, makes the shadow visible and starts the know-button animation.
 */
package com.jalrebex.waimai.staffnew.ui.other.simulation.module.prepare

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.other.simulation.base.BaseSimulationModuleFragment
import com.jalrebex.waimai.staffnew.ui.other.simulation.base.DefaultSimulationModuleViewModel
import com.jalrebex.waimai.staffnew.ui.other.simulation.base.entity.SimulationModuleFragmentViewParam
import com.valdavel.framework.common.manager.LanguageManager
import java.util.Locale

@Route(path = "/app/ui/other/simulation/module/prepare/AutoAcceptModuleFragment")
class AutoAcceptModuleFragment :
    BaseSimulationModuleFragment<SimulationModuleFragmentViewParam, DefaultSimulationModuleViewModel>() {

    /**
     * Assigned only in getScreenContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var vShadow: View

    override fun getExplanationText(): String =
        getString(R.string.simulation_module_explanation_auto_accept_order)

    override fun getModuleNameText(): String =
        getString(R.string.simulation_module_name_auto_accept_order)

    override fun getScreenContentView(): View? {
        val rootView =
            View.inflate(context, R.layout.fragment_simulation_auto_accept_module, null)
        vShadow = rootView.findViewById(R.id.v_shadow)
        return rootView
    }

    override fun getViewModelClass(): Class<DefaultSimulationModuleViewModel> =
        DefaultSimulationModuleViewModel::class.java

    override fun getInteractiveView(): View? = null

    override fun onPrepareContent() {
        // Keys are bare language codes, so any Chinese locale, simplified or traditional, gets 65,
        // and any French locale gets 88. A language missing from the map, such as German, gets a
        // margin of 0.
        setBottomMarginByLanguage(
            vShadow, mapOf(
                Locale.SIMPLIFIED_CHINESE.language to 65,
                Locale.ENGLISH.language to 80,
                Locale.FRANCE.language to 88,
                Locale.ITALIAN.language to 80,
                Locale.KOREAN.language to 65,
                Locale.JAPANESE.language to 70
            )
        )
    }

    override fun attachInteractiveContent(
        flInteractiveArea: FrameLayout,
        view: View?
    ) {
        notifyStepChanged(R.raw.sim_auto_accept_order_2)
        // Looks the shadow up again by id through findView rather than through the vShadow field.
        ViewUtils.setVisible(findView(R.id.v_shadow))
        startKnowButtonAnimation()
    }

    /**
     * For an English locale the lookup gives 80, which viewModel.scaleDp converts before it is
     * applied. The margin is set only when the view's params are ConstraintLayout.LayoutParams;
     * otherwise nothing happens. Left, top and right margins are also reset to 0.
     */
    fun setBottomMarginByLanguage(view: View, mapLanguageBottom: Map<String, Int>) {
        val bottomPx =
            mapLanguageBottom[LanguageManager.getInstance().currentLocale.language] ?: 0
        (view.layoutParams as? ConstraintLayout.LayoutParams)?.setMargins(0, 0, 0, viewModel.scaleDp(bottomPx))
    }

    companion object

}
