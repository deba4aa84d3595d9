/*
 * Provides a date field filled from the system date picker and sent as an ISO yyyy-MM-dd string.
 * year, month and dayOfMonth hold the chosen date with a zero-based month, as the picker uses, and
 * a year of 0 means no date yet. The values are set either from the detail bean in
 * bindDetailModule or from the picker in onDateSet, and getFormData rebuilds the text from them.
 */
package com.jalrebex.waimai.staffnew.ui.account.certificationinfo.component.provider

import android.app.DatePickerDialog
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.ui.account.certificationinfo.entity.CertificationSubModuleDetailBean
import java.time.LocalDate
import java.util.Calendar
import app.certification.module.CertificationModule
import app.res.LayoutIds
import app.res.ViewIds
import com.valdavel.framework.base.BaseView
/**
 * 模块提供者：日期选择
 */
class TypeTwoModule(
    baseView: BaseView<*>,
    moduleId: Int,
    certificationDetailModule: CertificationSubModuleDetailBean
) : CertificationModule(baseView, moduleId, certificationDetailModule) {

    private lateinit var componentView: View
    private lateinit var tilChooseDate: TextInputLayout
    private lateinit var tietDate: TextInputEditText
    private lateinit var vClick: View

    /**
     * Zero means unset; getFormData and showDatePicker test year for this.
     */
    private var year = 0
    private var month = 0
    private var dayOfMonth = 0

    // 打开系统日期选择框
    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        // Without a stored date, the picker opens on today's date from Calendar. month is tested
        // through year because 0 is a valid month (January) and cannot serve as the unset marker.
        DatePickerDialog(baseView.activityCtx, { _, year, month, dayOfMonth ->
            onDateSet(year, month, dayOfMonth)
        }, year.takeIf { it != 0 } ?: calendar.get(Calendar.YEAR),
            month.takeIf { year != 0 } ?: calendar.get(Calendar.MONTH),
            dayOfMonth.takeIf { it != 0 } ?: calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    // 日期选择框结果回调
    private fun onDateSet(year: Int, month: Int, dayOfMonth: Int) {
        this.year = year
        this.month = month
        this.dayOfMonth = dayOfMonth
        // LocalDate 的 month 从 1 起计
        val text = LocalDate.of(this.year, this.month + 1, this.dayOfMonth).toString()
        tietDate.setText(text)
        showEarningTip()
        observer?.onContentChanged()
    }

    override fun getFormData(): MutableMap<String, Any> {
        // A year of 0 means nothing was picked or parsed, so an empty string is sent.
        val text = if (year != 0) LocalDate.of(year, month + 1, dayOfMonth).toString() else ""
        return hashMapOf(
            detailModule.moduleRequestKey to text
        )
    }

    override fun initContent() {
        tilChooseDate = componentView.findViewById(ViewIds.til_choose_date)
        tietDate = componentView.findViewById(ViewIds.tiet_date)
        vClick = componentView.findViewById(ViewIds.v_click)
    }

    override fun onEnabledChanged(enabled: Boolean) {
        // 点击选择日期，不可编辑时给出提示
        vClick.setOnClickListener {
            if (enabled) {
                showDatePicker()
            } else {
                showPassedClickTip()
            }
        }
    }

    override fun createContentView(): View {
        componentView = View.inflate(
            baseView.activityCtx, LayoutIds.layout_certification_component_choose_date, null
        )
        return componentView
    }

    override fun bindDetailModule(certificationDetailModule: CertificationSubModuleDetailBean) {
        tilChooseDate.hint = certificationDetailModule.moduleHint
        // 详情中已有日期值时，将其拆分并展示
        if (StringUtils.isNotEmpty(certificationDetailModule.moduleValue)) {
            try {
                // LocalDate.parse accepts only yyyy-MM-dd. Any other value lands in the catch,
                // which leaves the fields and text as they were.
                val localDate = LocalDate.parse(certificationDetailModule.moduleValue)
                year = localDate.year
                // Stored zero-based to match the picker and the +1 in getFormData and onDateSet;
                // for example, a parsed month 12 is kept as 11.
                month = localDate.monthValue - 1
                dayOfMonth = localDate.dayOfMonth
                tietDate.setText(certificationDetailModule.moduleValue)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
}
