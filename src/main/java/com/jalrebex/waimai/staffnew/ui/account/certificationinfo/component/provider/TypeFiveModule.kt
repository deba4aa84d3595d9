/*
 * Shows an area selection field in a certification form. Tapping it opens the area picker screen
 * with the module id as the result code. The picked area ids come back through onActivityResult
 * and are sent as a comma-joined string under the module's request key. createContentView must run
 * before initContent, which reads componentView, and initContent must run before bindDetailModule
 * and onEnabledChanged, which use the views it finds. selectedAreaIds and singleChoice are seeded
 * from the detail bean, passed to the picker, and the ids are replaced by each non-empty result.
 */
package com.jalrebex.waimai.staffnew.ui.account.certificationinfo.component.provider

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.CoordinateConverter
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.ui.account.certification.area.entity.SelectAreaModel
import com.jalrebex.waimai.staffnew.ui.account.certification.area.entity.SelectAreaViewParams
import com.jalrebex.waimai.staffnew.ui.account.certificationinfo.entity.CertificationSubModuleDetailBean
import com.valdavel.framework.base.interceptor.result.entity.ActivityResultModel
import com.valdavel.framework.common.entity.AreaVOBean
import app.certification.module.CertificationModule
import app.res.LayoutIds
import app.res.StringResources
import app.res.ViewIds
import com.valdavel.framework.base.BaseView
/**
 * 模块提供者：选择区域
 */
class TypeFiveModule(
    baseView: BaseView<*>,
    moduleId: Int,
    certificationDetailModule: CertificationSubModuleDetailBean
) : CertificationModule(baseView, moduleId, certificationDetailModule) {

    private lateinit var componentView: View
    private lateinit var clChooseArea: ConstraintLayout
    private lateinit var tilChooseArea: TextInputLayout
    private lateinit var tietArea: TextInputEditText
    private lateinit var vClick: View

    /**
     * Null until bound; getFormData treats null as an empty list and sends an empty string.
     */
    private var selectedAreaIds: List<Int>? = null
    private var singleChoice = 0

    // 将逗号分隔的 id 字符串解析为 Int 列表
    private fun parseAreaIds(ids: String): List<Int> = if (StringUtils.isEmpty(ids)) {
        ArrayList()
    } else {
        // Each comma-separated piece goes through CoordinateConverter.toInt, so "3,7" becomes a
        // two-element list; pieces are not trimmed first.
        ids.split(",").map { CoordinateConverter.toInt(it) }
    }

    // 将已选区域的名字按 / 拼接为展示文本
    private fun joinAreaNames(list: List<AreaVOBean>): String {
        return list.joinToString("/") { it.areaName }
    }

    fun getResultCode() : Int{
        // The module id doubles as the request code sent to the picker, which lets a result be
        // matched back to this module.
        return moduleId
    }

    override fun getFormData(): MutableMap<String, Any> {
        val ids = selectedAreaIds ?: ArrayList()
        // Ids [3, 7] become "3,7".
        val value = ids.joinToString(",")
        return hashMapOf(
            detailModule.moduleRequestKey to value
        )
    }

    override fun initContent() {
        clChooseArea = componentView.findViewById(ViewIds.cl_choose_area)
        tilChooseArea = componentView.findViewById(ViewIds.til_choose_area)
        tietArea = componentView.findViewById(ViewIds.tiet_area)
        vClick = componentView.findViewById(ViewIds.v_click)
    }

    override fun onActivityResult(resultModel: ActivityResultModel) {
        // Results that carry another code, or no intent, are ignored except for the change
        // notification below, which runs for every result.
        if (resultModel.resultCode == getResultCode() && resultModel.resultIntent != null) {
            val selectAreaModel =
                resultModel.resultIntent?.getParcelableExtra<SelectAreaModel>("key_area_list")
            // An empty or missing list leaves the previous ids and text untouched, though the
            // earning tip still shows.
            if (selectAreaModel != null && ListUtils.isNotEmpty(selectAreaModel.selectAreaList)) {
                val selectAreaList = selectAreaModel.selectAreaList
                selectedAreaIds = selectAreaList.map { it.areaId }
                // When the picker reports that everything is selected, a fixed label replaces the
                // joined names.
                if (selectAreaModel.isAllSelected) {
                    // 全选了所有区域
                    tietArea.setText(baseView.activityCtx.getString(StringResources.certification_module_all_select))
                } else {
                    tietArea.setText(joinAreaNames(selectAreaModel.selectAreaList))
                }
            }
            showEarningTip()
        }
        observer?.onContentChanged()
    }

    override fun onEnabledChanged(enabled: Boolean) {
        // 点击选择区域，不可编辑时给出提示
        vClick.setOnClickListener {
            if (enabled) {
                baseView.navi.navigateWithParams(
                    "/app/ui/account/certification/area/SelectAreaActivity",
                    SelectAreaViewParams().apply {
                        resultCode = this@TypeFiveModule.moduleId
                        selectedAreaIdList = this@TypeFiveModule.selectedAreaIds
                        // The qualified receiver keeps the module's own singleChoice from being
                        // read as the params field of the same name inside apply.
                        singleChoice = this@TypeFiveModule.singleChoice
                    })
            } else {
                showPassedClickTip()
            }
        }
    }

    override fun createContentView(): View {
        componentView = View.inflate(
            baseView.activityCtx, LayoutIds.layout_certification_component_choose_area, null
        )
        return componentView
    }

    override fun bindDetailModule(certificationDetailModule: CertificationSubModuleDetailBean) {
        selectedAreaIds = parseAreaIds(certificationDetailModule.moduleValue)
        singleChoice = certificationDetailModule.singleChoice
        tilChooseArea.hint = certificationDetailModule.moduleHint
        // The display text comes from moduleShowValue rather than from the ids, so the shown text
        // and the sent ids come from separate fields of the bean.
        tietArea.setText(certificationDetailModule.moduleShowValue)
    }
}
