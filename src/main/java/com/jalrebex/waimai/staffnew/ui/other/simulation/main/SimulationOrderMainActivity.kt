/*
 * Runs a step-by-step simulation course, showing one module fragment at a time in a container and
 * listing all modules in a right-hand drawer menu. On start, bindData has SimulationOrderViewModel
 * load the module list and menu tree, then opens either the first module or, in forced-learn mode,
 * the module last stored in SimulationRecordStore. showModule swaps the fragment and writes the
 * shown id back into the view model and the store, so progress survives leaving. In forced-learn
 * mode, leaving asks for confirmation, and finishing the last module sends a completion request
 * before closing with result code 1021. The shared SoundPlayer follows the activity lifecycle: it
 * pauses, resumes and stops with it.
 */
package com.jalrebex.waimai.staffnew.ui.other.simulation.main

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.res.StringResources
import app.res.ViewIds
import app.simulation.SimulationModuleRegistry
import app.thread.MainThreadExecutor
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.ui.other.simulation.main.adapter.SimulationMenuAdapter
import com.jalrebex.waimai.staffnew.ui.other.simulation.main.entity.SimulationModuleItemModel
import com.jalrebex.waimai.staffnew.ui.other.simulation.main.entity.SimulationOrderMainViewParams
import com.jalrebex.waimai.staffnew.ui.other.simulation.manager.SimulationRecordStore
import com.jalrebex.waimai.staffnew.ui.other.simulation.manager.SoundPlayer
import com.jalrebex.waimai.staffnew.widget.decoration.LinearLayoutMarginDecoration
import com.jalrebex.waimai.staffnew.widget.dialog.NormalPromptDialogFragment
import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.common.manager.LanguageManager
import java.util.Locale

@Route(path = "/app/ui/other/simulation/main/SimulationOrderMainActivity")
class SimulationOrderMainActivity : BaseAnalyticsActivity<SimulationOrderMainViewParams, SimulationOrderViewModel>() {

    val menuAdapter by lazy { SimulationMenuAdapter(this) }

    fun isModuleUnlocked(moduleId: Int): Boolean = this.viewModel.isModuleUnlocked(moduleId)

    /**
     * Advances to the module after the given one. With five modules, index 2 opens index 3, while
     * index 4 (the last) ends the course. An unknown id gives index -1, which opens the first
     * module. An empty list gives -1 < -1, which also ends the course.
     */
    fun moveToNextModule(currentModuleId: Int) {
        val currentIndex = this.viewModel.indexOfModule(currentModuleId)
        if (currentIndex < this.viewModel.getModuleItems().size - 1) {
            val nextModuleItem = this.viewModel.getModuleItems()[currentIndex + 1]
            this.showModule(nextModuleItem.moduleId)
        } else {
            if (this.viewParams.isForcedLearn) {
                this.observeRelearnResult()
            } else {
                this.navi.finish()
            }
        }
    }

    /**
     * Expands the menu group that holds the current module. It then opens the drawer 200 ms later,
     * after the expand has been applied.
     */
    fun refreshMenuSelection() {
        val index = this.viewModel.findParentIndexOf(this.menuAdapter.data, this.viewModel.getCurrentIndex())
        this.menuAdapter.updateExpandedState(index)
        MainThreadExecutor.getInstance().postDelayed(200, Runnable { binding.drawer.openDrawer(Gravity.END) })
    }

    fun closeMenu() {
        binding.drawer.closeDrawer(Gravity.END)
    }

    fun getCurrentIndex(): Int = this.viewModel.getCurrentIndex()

    /**
     * Same check as isModuleUnlocked.
     */
    fun canAccessModule(moduleId: Int): Boolean = this.viewModel.isModuleUnlocked(moduleId)

    /**
     * Outside forced-learn mode this closes at once. In forced-learn mode it only closes once the
     * user confirms in the dialog.
     */
    fun handleExit() {
        if (this.viewParams.isForcedLearn) {
            val navi = this.navi
            val viewParams = NormalPromptDialogViewParams()
            viewParams.content = this.getString(StringResources.want_to_exit_hold_on_longer)
            viewParams.positiveBtnText = this.getString(StringResources.dialog_btn_go_on_learn)
            viewParams.negativeBtnText = this.getString(StringResources.dialog_btn_confirm_exit)
            // Only RESPONSE_NEGATIVE (confirm exit) leaves; any other result keeps the user in the
            // course.
            navi.showDialogForResult("/app/widget/dialog/NormalPromptDialogFragment", viewParams) { _, resultCode, _ ->
                if (resultCode == NormalPromptDialogFragment.RESPONSE_NEGATIVE) {
                    // The message is shown with a 300 ms delay, so it still appears after the
                    // activity has finished.
                    val msg = AppBusinessHelper.getString(StringResources.keep_your_current_learning_progress_for_you)
                    AppBusinessHelper.showMessageDelayed(msg, 300L)
                    this.navi.finish()
                }
            }
            return
        } else {
            this.navi.finish()
        }
    }

    /**
     * Resumes at the stored module. For stored ids above 200 it also shows the study-record banner
     * for two seconds.
     */
    fun startForcedLearnFlow() {
        val moduleId = SimulationRecordStore.instance.currentModuleId
        this.showModule(moduleId)
        if (moduleId > 200) {
            ViewUtils.setVisible(binding.clStudyRecord)
            MainThreadExecutor.getInstance().postDelayed(2000L, Runnable {
                // The delayed task can run after the activity is gone, so the banner is only
                // touched while it is still active.
                if (this@SimulationOrderMainActivity.isActive()) {
                    ViewUtils.setGone(binding.clStudyRecord)
                }
            })
            return
        }
    }

    /**
     * Unknown ids fall back to the first module. The module list must therefore be non-empty,
     * since first() throws otherwise.
     */
    fun showModule(moduleId: Int) {
        val itemModel =
            this.viewModel.findModuleItem(moduleId) ?: this.viewModel.getModuleItems().first()
        val fragment = SimulationModuleRegistry
            .createFragment(this, itemModel.moduleId, itemModel.moduleFragmentPath)
        supportFragmentManager.beginTransaction()
            .replace(ViewIds.fl_simulation_fragment_container, fragment)
            .commitAllowingStateLoss()
        // The module id, not a list position, is stored as the current index. refreshMenuSelection
        // relies on this when it looks up the module's group.
        this.viewModel.setCurrentIndex(itemModel.moduleId)
        this.viewModel.saveLastModule(itemModel.moduleId)
    }

    fun observeRelearnResult() {
        // Any emitted value finishes the activity. The LiveData only receives one when the
        // completion request succeeds.
        this.viewModel.fetchRelearnResult().observe(this) {
            navi.finishWithCode(1021)
        }
    }

    override fun bindData(argsBundle: Bundle) {
        // Must run first, since getMenuNodes and getModuleItems return what it builds.
        this.viewModel.loadModules(this)
        val menuNodes = this.viewModel.getMenuNodes()
        this.menuAdapter.setList(menuNodes)
        if (this.viewParams.isForcedLearn) {
            this.startForcedLearnFlow()
        } else {
            val firstModuleItem = this.viewModel.getModuleItems().firstOrNull()
            this.showModule(firstModuleItem?.moduleId ?: 0)
        }
    }

    override fun createContentView(): DrawerLayout {
        return binding.root
    }

    override fun getViewCode(): Int {
        return 20064
    }

    override fun initAdapter(argsBundle: Bundle) {
        this.binding.rvMenu.layoutManager = LinearLayoutManager(binding.rvMenu.context)
        this.binding.rvMenu.addItemDecoration(
            LinearLayoutMarginDecoration(
                0,
                0,
                0,
                20,
                true
            )
        )
        this.binding.rvMenu.adapter = this.menuAdapter
    }

    override fun initListener(argsBundle: Bundle) {
        this.setClickListenersById(ViewIds.iv_back, ViewIds.tv_relearn)
    }

    override fun initView(argsBundle: Bundle) {
        // Locking closed stops users from swiping the menu open. The drawer then only opens
        // through the openDrawer call in refreshMenuSelection.
        this.binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        this.updateMenuWidth()
    }

    override fun onBackPressed() {
        this.handleExit()
    }

    override fun onPause() {
        super.onPause()
        SoundPlayer.getInstance().pause()
    }

    override fun onResume() {
        super.onResume()
        SoundPlayer.getInstance().resume()
    }

    override fun onViewClick(v: View?) {
        val id = v?.id
        if (id == ViewIds.iv_back) {
            this.handleExit()
        } else if (id == ViewIds.tv_relearn) {
            // An empty list yields "", which fails the cast and falls back to module id 0.
            val item = this.viewModel.getModuleItems().getOrNull(0) ?: ""
            val value = (item as? SimulationModuleItemModel)?.moduleId ?: 0
            this.showModule(value)
            // Restarting hides the study-record banner that startForcedLearnFlow may have shown.
            ViewUtils.setGone(binding.clStudyRecord)
        }
    }

    override fun onPreDestroy() {
        super.onPreDestroy()
        SoundPlayer.getInstance().stopPlayer()
    }

    override fun getViewModelClass(): Class<SimulationOrderViewModel> {
        return SimulationOrderViewModel::class.java
    }

    /**
     * Only the language code is compared, so every zh locale gets 150 dp, and any language not
     * listed gets 240 dp.
     */
    private fun updateMenuWidth() {
        val currentLanguage = LanguageManager.getInstance().getCurrentLocale().language
        val width = if (currentLanguage == Locale.SIMPLIFIED_CHINESE.language) {
            DensityUtils.dpToPx(150f)
        } else if (currentLanguage == Locale.ENGLISH.language) {
            DensityUtils.dpToPx(240f)
        } else if (currentLanguage == Locale.FRENCH.language) {
            DensityUtils.dpToPx(260f)
        } else if (currentLanguage == Locale.ITALIAN.language) {
            DensityUtils.dpToPx(240f)
        } else if (currentLanguage == Locale.KOREAN.language) {
            DensityUtils.dpToPx(190f)
        } else if (currentLanguage == Locale.JAPANESE.language) {
            DensityUtils.dpToPx(190f)
        } else {
            DensityUtils.dpToPx(240f)
        }
        binding.flMenu.layoutParams.width = width
    }

    companion object
}
