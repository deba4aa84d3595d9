/*
 * Handles the H5 `native/openCalendar` call by opening either a single-day picker or a week picker
 * on the top activity. `buildResponse` always returns code 2 at once. The picked value reaches the
 * page later, through `sendResponse` in the dialog result callback. In that callback, result code
 * 1008 means a value was chosen and anything else sends code 2 again. Dates travel as `yyyy-MM-dd`
 * text both ways, except in the week picker, which passes its own formatted strings through.
 */
package com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.webview

import android.content.Intent
import android.webkit.WebView
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.entity.OpenCalendarResponseModel
import com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.entity.params.OpenCalendarParamsModel
import com.jalrebex.waimai.staffnew.widget.dialog.entity.ChooseSingleDateViewParams
import com.jalrebex.waimai.staffnew.widget.view.calendarview.entity.WeekPickDialogViewParams
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.valdavel.framework.common.webview.entity.BaseH5ResponseModel
import com.valdavel.framework.common.webview.entity.ProtocolModel
import action.ProtocolAction
import protocol.BaseProtocol
import protocol.ProtocolParser
import stack.ActivityStack
import com.valdavel.framework.base.BaseView
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * h5日历选择器
 */
class OpenCalendarProtocol(baseView: BaseView<*>,
                           webView: WebView,
                           protocolAction: ProtocolAction) : BaseProtocol(baseView, webView, protocolAction) {

    override fun getProtocolPath(): String {
        return "native/openCalendar"
    }

    override fun buildResponse(protocolModel: ProtocolModel, protocolServiceMap: MutableMap<String, ProtocolParser>): BaseH5ResponseModel {

        // If the params cannot be parsed, or the calendar type matches neither constant, no dialog
        // opens and only the immediate code 2 is returned.
        val paramsModel = AppBusinessHelper.parseObject(protocolModel.params, OpenCalendarParamsModel::class.java)

        if (paramsModel != null) {
            val calendarType = paramsModel.calendarType
            if (calendarType == OpenCalendarParamsModel.CALENDAR_TYPE_ROLLER_DAY) {
                //日选择器
                this.showSingleDatePicker(paramsModel.selectedDate, paramsModel.maxOptionalDate, paramsModel.minOptionalDate)
            } else if (calendarType == OpenCalendarParamsModel.CALENDAR_TYPE_WEEK) {
                //周选择器
                this.showWeekPicker(paramsModel.startDate, paramsModel.endDate)
            }
        }
        return BaseH5ResponseModel(2)
    }

    private fun showSingleDatePicker(selectedDate: String?, maxOptionalDate: String?, minOptionalDate: String?) {

        // With no top activity, the method returns without showing a dialog, so no later response
        // is sent. The cast assumes the top activity implements `BaseView`.
        val topActivity = ActivityStack.getInstance().topActivity ?: return

        val navi = (topActivity as BaseView<*>).navi

        // A blank or unparsable date becomes 0, so each bound and the preselected day are passed
        // as 0 whenever their text is missing.
        val dialogParams = ChooseSingleDateViewParams(this.parseDateToMillis(selectedDate))
        dialogParams.maxOptionalDate = this.parseDateToMillis(maxOptionalDate)
        dialogParams.minOptionalDate = this.parseDateToMillis(minOptionalDate)
        navi.showDialogForResult(
                "/app/widget/dialog/datefilter/ChooseSingleDateDialogFragment",
                dialogParams
        ) { requestCode: Int, resultCode: Int, data: Intent? ->

            if (resultCode == 1008) {

                // The extra defaults to 0 when the key is missing. The chosen time in milliseconds
                // is then formatted back to `yyyy-MM-dd` in the default time zone.
                val chooseResult = data?.getLongExtra(
                    "key_choose_single_date_time", 0L)

                val responseModel = OpenCalendarResponseModel()
                responseModel.selectedDate = this.dateFormat.format(chooseResult)
                this.sendResponse(responseModel)
            } else {
                this.sendResponse(BaseH5ResponseModel(2))
            }
        }

    }

    /**
     * 展示周选择器dialog
     */
    private fun showWeekPicker(startDate:String?, endDate: String?) {

        val topActivity = ActivityStack.getInstance().topActivity ?: return

        val navi = (topActivity as BaseView<*>).navi

        val params = WeekPickDialogViewParams()
        // Null dates are sent to the dialog as empty strings.
        params.startDate = startDate ?: ""
        params.endDate = endDate ?: ""
        params.validTimeRange = 365

        navi.showDialogForResult("/app/widget/view/calendarview/dialog/WeekPickDialogFragment", params) { requestCode, resultCode, data ->

            if (resultCode == 1008) {

                val startFormatDate = data?.getStringExtra(
                        "key_calendar_week_start_format_date")
                val endFormatDate = data?.getStringExtra(
                        "key_calendar_week_end_format_date")

                val responseModel = OpenCalendarResponseModel()
                responseModel.startDate = startFormatDate
                responseModel.endDate = endFormatDate
                sendResponse(responseModel)
            } else {
                sendResponse(BaseH5ResponseModel(2))
            }
        }
    }

    /**
     * The method returns epoch milliseconds for the start of that day in the default time zone.
     * Both "" and "abc" yield 0: the first by the blank check, the second by the caught parse
     * exception.
     */
    private fun parseDateToMillis(dateText: String?): Long {
        if (StringUtils.isBlank(dateText)) {
            return 0L
        }
        try {
            return this.dateFormat.parse(dateText!!)!!.time
        } catch (e: Exception) {
            return 0L
        }
    }

    /**
     * The formatter is created once per protocol instance and shared by parsing and formatting.
     * `Locale.US` keeps digits and separators independent of the device language.
     */
    private val dateFormat: SimpleDateFormat by lazy {

        SimpleDateFormat("yyyy-MM-dd", Locale.US)
    }

    companion object
}
