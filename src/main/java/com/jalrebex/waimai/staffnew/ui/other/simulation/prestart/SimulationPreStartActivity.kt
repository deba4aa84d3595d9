/*
 * Shows the preparation checklist before the order simulation starts. bindData fills a
 * three-column grid with the view model's list. The back button finishes the screen, and start
 * opens SimulationOrderMainActivity, passing on this screen's forced-learn flag. When a result
 * comes back, result code 1021 is handed up through finishWithCode and any other result simply
 * finishes, so the screen never stays open after the simulation returns.
 */
package com.jalrebex.waimai.staffnew.ui.other.simulation.prestart

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.other.simulation.main.entity.SimulationOrderMainViewParams
import com.jalrebex.waimai.staffnew.ui.other.simulation.prestart.adapter.SimulationPreparationAdapter
import com.jalrebex.waimai.staffnew.ui.other.simulation.prestart.entity.SimulationPreStartViewParams
import com.valdavel.framework.base.activity.base.BaseMvvmActivity
import com.valdavel.framework.base.interceptor.result.entity.ActivityResultModel

@Route(path = "/app/ui/other/simulation/prestart/SimulationPreStartActivity")
class SimulationPreStartActivity :
    BaseMvvmActivity<SimulationPreStartViewParams, SimulationPreStartViewModel>() {

    /**
     * Lazy, so initAdapter and bindData share the same adapter instance.
     */
    val preparationAdapter: SimulationPreparationAdapter by lazy {
        SimulationPreparationAdapter()
    }

    /**
     * The root comes from the binding extension property.
     */
    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    override fun initAdapter(argsBundle: Bundle) {
        binding.rvPrepare.run {
            // Three columns: the seven preparations lay out as rows of 3, 3 and 1.
            layoutManager = GridLayoutManager(context, 3)
            adapter = preparationAdapter
        }
    }

    override fun initListener(argsBundle: Bundle) {
        // Both ids are dispatched to onViewClick below.
        setClickListenersById(R.id.iv_back, R.id.tv_start)
    }

    override fun bindData(argsBundle: Bundle) {
        preparationAdapter.setList(viewModel.getPreparations())
    }

    override fun getViewCode(): Int = 20063

    override fun getViewModelClass(): Class<SimulationPreStartViewModel> =
        SimulationPreStartViewModel::class.java

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> {
                navi.finish()
            }

            R.id.tv_start -> {
                // The forced-learn flag is copied from this activity's own view params into the
                // main screen's params.
                navi.navigateWithParams(
                    "/app/ui/other/simulation/main/SimulationOrderMainActivity",
                    SimulationOrderMainViewParams(viewParams.isForcedLearn())
                )
            }

            else -> {}
        }
    }

    /**
     * Every returned result ends this screen, including a cancel; only code 1021 is passed back to
     * the caller.
     */
    override fun onResultReceived(resultModel: ActivityResultModel) {
        if (resultModel.isResultCode(1021)) {
            navi.finishWithCode(1021)
        } else {
            navi.finish()
        }
    }

    companion object
}
