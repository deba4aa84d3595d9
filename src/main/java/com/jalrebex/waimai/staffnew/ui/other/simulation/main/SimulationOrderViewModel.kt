/*
 * Holds the course data for SimulationOrderMainActivity: the flat module list from
 * SimulationModuleRegistry, a two-level menu tree grouped by parent module, and the current module
 * id. loadModules fills both lists and must be called before anything reads them. In forced-learn
 * mode, unlocking and progress go through SimulationRecordStore: saveLastModule records the
 * current module and raises the stored maximum, and isModuleUnlocked compares requests against
 * that maximum. fetchRelearnResult reports course completion to the server.
 */
package com.jalrebex.waimai.staffnew.ui.other.simulation.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.simulation.SimulationModuleRegistry
import app.simulation2.SimulationApi
import com.jalrebex.waimai.staffnew.ui.other.simulation.main.entity.ChildSimModuleNode
import com.jalrebex.waimai.staffnew.ui.other.simulation.main.entity.ParentSimModuleNode
import com.jalrebex.waimai.staffnew.ui.other.simulation.main.entity.SimulationModuleItemModel
import com.jalrebex.waimai.staffnew.ui.other.simulation.main.entity.SimulationOrderMainViewParams
import com.jalrebex.waimai.staffnew.ui.other.simulation.manager.SimulationRecordStore
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.LoadingObserver
import com.valdavel.framework.base.BaseView
class SimulationOrderViewModel(savedStateHandle: SavedStateHandle) : BaseActivityViewModel<SimulationOrderMainViewParams>(savedStateHandle) {

    /**
     * Holds whatever setCurrentIndex receives. The activity passes a module id, and
     * findParentIndexOf treats it as one.
     */
    private var currentIndex = 0
    private var moduleItems: MutableList<SimulationModuleItemModel> = mutableListOf()
    private var parentNodes: MutableList<ParentSimModuleNode> = mutableListOf()

    /**
     * Groups items by parentModuleId in order of first appearance, and the first item of a group
     * seeds its child list. For example, items (parent 1, id 11), (1, 12) and (2, 21) give two
     * groups: one with children 11 and 12, one with 21. Group 100 is the only one marked as not
     * expandable.
     */
    private fun buildMenuTree(moduleItems: List<SimulationModuleItemModel>) {
        this.parentNodes = mutableListOf()
        for (moduleItem in moduleItems) {
            var parentNode = this.parentNodes.firstOrNull { it.moduleId == moduleItem.parentModuleId }
            if (parentNode == null) {
                parentNode = ParentSimModuleNode(
                    moduleItem.parentModuleId,
                    moduleItem.parentModuleNameRes,
                    mutableListOf(
                        ChildSimModuleNode(
                            moduleItem.moduleId, moduleItem.moduleNameRes
                        )
                    )
                )
                parentNode.canExpand = moduleItem.parentModuleId != 100
                parentNode.isExpanded = false
                this.parentNodes.add(parentNode)
            } else {
                var childNode = parentNode.childNode
                // A group whose child list is null gets no further children.
                if (childNode != null) {
                    childNode.add(
                        ChildSimModuleNode(
                            moduleItem.moduleId, moduleItem.moduleNameRes
                        )
                    )
                }
            }
        }
    }

    /**
     * Outside forced-learn mode, every module is open. Inside it, a stored maximum of 0 means no
     * progress yet, so everything is open. Otherwise, with a maximum of 203, id 203 is open and
     * 204 is locked.
     */
    fun isModuleUnlocked(requestModuleId: Int): Boolean {
        if (this.viewParams.isForcedLearn) {
            val maximumModuleId = SimulationRecordStore.instance.maximumModuleId
            return (maximumModuleId == 0 || requestModuleId <= maximumModuleId)
        }
        return true
    }

    /**
     * Each call creates a new LiveData. Only onSuccess is overridden, so a value is posted only
     * when the request succeeds, and postValue allows this from a background thread.
     */
    fun fetchRelearnResult(): MutableLiveData<DefaultDataBean> {
        val liveData = MutableLiveData<DefaultDataBean>()
        this.sendRequest(SimulationApi.testOrderComplete()).subscribe(object : LoadingObserver<DefaultDataBean>(this) {
                override fun onSuccess(rawData: DefaultDataBean) {
                    liveData.postValue(rawData)
                }
            })
        return liveData
    }

    /**
     * Returns the position of the first group whose children include the id, or -1 if none does.
     */
    fun findParentIndexOf(menuNodeList: MutableList<ParentSimModuleNode>, childModuleId: Int): Int {
        for ((index, parentNode) in menuNodeList.withIndex()) {
            val childNode = parentNode?.childNode
            if (childNode != null && childNode.firstOrNull { it.moduleId == childModuleId } != null) return index
        }
        return -1
    }

    fun findModuleItem(moduleId: Int): SimulationModuleItemModel? = this.moduleItems.firstOrNull { val model = it as? SimulationModuleItemModel; model?.moduleId == moduleId }

    /**
     * Returns -1 when the id is absent, which moveToNextModule treats as "before the first
     * module".
     */
    fun indexOfModule(moduleId: Int): Int = this.moduleItems.indexOfFirst { val model = it as? SimulationModuleItemModel; model?.moduleId == moduleId }

    fun getCurrentIndex(): Int = this.currentIndex

    fun getMenuNodes(): MutableList<ParentSimModuleNode> = this.parentNodes

    fun getModuleItems(): MutableList<SimulationModuleItemModel> = this.moduleItems

    fun loadModules(baseView: BaseView<*>) {
        this.moduleItems = SimulationModuleRegistry.buildModuleList(baseView).toMutableList()
        this.buildMenuTree(this.moduleItems)
    }

    /**
     * The current module is always overwritten, but the maximum only grows. With a maximum of 203,
     * saving 201 keeps 203, while saving 205 raises it to 205.
     */
    fun saveLastModule(moduleId: Int) {
        val simulationRecordStore = SimulationRecordStore.instance
        simulationRecordStore.currentModuleId = moduleId
        val maximumModuleId = simulationRecordStore.maximumModuleId
        if (moduleId > maximumModuleId) {
            simulationRecordStore.maximumModuleId = moduleId
        }
    }

    fun setCurrentIndex(index: Int) {
        this.currentIndex = index
    }
}
