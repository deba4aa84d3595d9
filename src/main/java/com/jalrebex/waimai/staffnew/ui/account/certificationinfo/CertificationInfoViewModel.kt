/*
 * Loads the certification info, turns its top-level modules into tab models, and saves the form
 * either as a draft or as a submission. loadCertificationInfo sets tabModels before it publishes
 * responseLiveData, so observers of the response can read the tabs at once. Each tab's status
 * comes from reject reasons found in its sub-modules and in correlated child tables, meaning those
 * whose moduleRequestValue equals the sub-module's moduleValue. resolveModuleStatus walks nested
 * tables recursively. Draft and submit send the same request with certificationInfoStatus 1 or 2.
 * The draft outcome goes to successLiveData, and a successful submit body goes to
 * defaultDataLiveData.
 */
package com.jalrebex.waimai.staffnew.ui.account.certificationinfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.ui.account.certificationinfo.entity.CertificationInfoRespBean
import com.jalrebex.waimai.staffnew.ui.account.certificationinfo.entity.CertificationModuleBean
import com.jalrebex.waimai.staffnew.ui.account.certificationinfo.entity.CertificationTabModel
import com.jalrebex.waimai.staffnew.ui.account.certificationinfo.entity.CertificationTableModuleBean
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.LoadingObserver

import app.driver.DriverRequests

class CertificationInfoViewModel(handle: SavedStateHandle) : BaseActivityViewModel<BaseViewParams>(handle) {

    val responseLiveData: MutableLiveData<CertificationInfoRespBean> by lazy {
        MutableLiveData<CertificationInfoRespBean>()
    }

    val successLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val defaultDataLiveData: MutableLiveData<DefaultDataBean> by lazy {
        MutableLiveData<DefaultDataBean>()
    }
    /**
     * Null until a load returns a non-empty module list. A later load with an empty list leaves
     * the previous tabs in place.
     */
    var tabModels: List<CertificationTabModel>? = null

    // 递归检查，任一层有拒绝理由即返回 4，否则返回 3
    private fun resolveModuleStatus(itemData: CertificationTableModuleBean?): Int {
        // A null table, or a table with no modules, gives 3. Grandchild tables are checked before
        // each module's own reason, but either one returns 4 at once. Example: module A has no
        // reason, but one module in A's nested table has a reason, so the call returns 4.
        if (itemData != null) {
            // 判断上一层
            val modules = itemData.modules
            if (modules != null) {
                for (subItemData in modules) {
                    // 判断下一层
                    val subModules = subItemData.modules
                    if (subModules != null) {
                        for (subSubData in subModules) {
                            if (resolveModuleStatus(subSubData) == 4) {
                                return 4 // 下一层只要有一个有拒绝理由，上一层也返回 4
                            }
                        }
                    }
                    if (StringUtils.isNotEmpty(subItemData.informationRejectReason)) {
                        return 4
                    }
                }
            }
        }
        return 3
    }


    fun saveCertificationInfoDraft(paramsMap: MutableMap<String, Any>) {
        // Writes into the caller's map, replacing any existing certificationInfoStatus entry.
        paramsMap.put("certificationInfoStatus", 1)
        sendRequest(DriverRequests.saveCertificationInfo(paramsMap))
                .subscribe(object : LoadingObserver<DefaultDataBean>(this) {
                    // Observers get true on success and false on a failure body or an error, so
                    // they can react to both.
                    override fun onSuccess(t: DefaultDataBean) {
                        successLiveData.value = true
                    }

                    override fun onFailure(t: DefaultDataBean) {
                        successLiveData.value = false
                    }

                    override fun onErrors(e: Throwable?) {
                        successLiveData.value = false
                    }
                })
    }

    fun submitCertificationInfo(paramsMap: MutableMap<String, Any>) {
        paramsMap.put("certificationInfoStatus", 2)
        sendRequest(DriverRequests.saveCertificationInfo(paramsMap))
                .subscribe(object : LoadingObserver<DefaultDataBean>(this) {
                    // No failure or error override exists here, so a failed submit changes no
                    // LiveData.
                    override fun onSuccess(t: DefaultDataBean) {
                        defaultDataLiveData.value = t
                    }
                })
    }

    fun loadCertificationInfo() {
        sendRequest(DriverRequests.certificationInfo())
                .subscribe(object : LoadingObserver<CertificationInfoRespBean>(this) {
                    override fun onSuccess(respBean: CertificationInfoRespBean) {
                        // tabModels is rebuilt only when modules is non-empty. An empty list
                        // publishes the response with the old tabs kept.
                        if (ListUtils.isNotEmpty(respBean.modules)) {
                            tabModels = buildTabModels(respBean.certificationInfoStatus, respBean.modules)
                        }
                        responseLiveData.value = respBean
                    }
                })
    }

    // 将接口返回的数据集合转换为 Tab 模型集合
    fun buildTabModels(certificationInfoStatus: Int, certificationInfoList: List<CertificationModuleBean>): List<CertificationTabModel> {
        val list = ArrayList<CertificationTabModel>()
        certificationInfoList.forEachIndexed { index, bean ->
            val tabModel = CertificationTabModel()
            tabModel.tabName = bean.moduleName
            tabModel.tabPosition = index
            tabModel.certificationStatus = certificationInfoStatus
            tabModel.tabStatus = computeTabStatus(certificationInfoStatus, bean)
            // With one module, that tab is both first and last. With three, index 0 is first,
            // index 2 is last, and index 1 sets neither flag, so it keeps CertificationTabModel's
            // defaults.
            if (index == 0 && certificationInfoList.size == 1) {
                tabModel.isAtFirst = true
                tabModel.isAtLast = true
            } else if (index == certificationInfoList.lastIndex) { // 最后一个
                tabModel.isAtLast = true
                tabModel.isAtFirst = false
            } else if (index == 0) {  // 第一个
                tabModel.isAtFirst = true
            }
            list.add(tabModel)
        }
        return list
    }

    /**
     * Returns the index of the first top-level module that has a reject reason in a sub-module, or
     * in a direct module of a correlated child. If nothing is found it returns 0, the same as a
     * hit on the first module.
     */
    fun findFirstInvalidModuleIndex(certificationModuleList: List<CertificationModuleBean>): Int {
        var index = 0
        for ((itemIndex, itemData) in certificationModuleList.withIndex()) {
            for (subItemData in itemData.subModules) {
                if (StringUtils.isNotEmpty(subItemData.informationRejectReason)) {
                    // 自身有拒绝理由
                    return itemIndex
                }
                // 有子项找子项
                val childModules = subItemData.modules
                if (childModules != null) {
                    // Only children requesting this sub-module's value count. For example, a
                    // sub-module with value x selects only the children whose moduleRequestValue
                    // is x.
                    val corrModuleList = childModules.filter { item ->
                        item.moduleRequestValue == subItemData.moduleValue
                    }
                    for (correlationModuleItem in corrModuleList) {
                        val correlationSubModules = correlationModuleItem.modules
                        if (correlationSubModules != null) {
                            // Unlike computeTabStatus, this looks only one level into each
                            // correlated child and does not recurse.
                            for (correlationSubItem in correlationSubModules) {
                                if (StringUtils.isNotEmpty(correlationSubItem.informationRejectReason)) {
                                    // 子项有拒绝理由
                                    return itemIndex
                                }
                            }
                        }
                    }
                }
            }
        }
        return index
    }

    // 计算 Tab 状态；子项有拒绝理由即为 4，否则整体状态为 4 时返回 3，其余返回整体状态
    fun computeTabStatus(certificationInfoStatus: Int, certificationModule: CertificationModuleBean): Int {
        // Any reason gives 4, whatever the overall status. With no reasons, overall status 4 gives
        // 3, and overall status 2 gives 2.
        for (subItemData in certificationModule.subModules) {
            if (StringUtils.isNotEmpty(subItemData.informationRejectReason)) {
                return 4
            }
            // 有子项递归
            val childModules = subItemData.modules
            if (childModules != null) {
                val corrModuleList = childModules.filter { item ->
                    item.moduleRequestValue == subItemData.moduleValue
                }
                for (correlationModuleItem in corrModuleList) {
                    // The recursive check covers every nested level of each correlated child.
                    if (resolveModuleStatus(correlationModuleItem) == 4) {
                        return 4
                    }
                }
            }
        }
        // The overall status 4 becomes 3 only for tabs where no reject reason was found above.
        if (certificationInfoStatus == 4) {
            return 3
        }
        return certificationInfoStatus
    }

    companion object
}
