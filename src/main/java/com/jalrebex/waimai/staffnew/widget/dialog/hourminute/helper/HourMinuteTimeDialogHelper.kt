/*
 * Builds the RecyclerView adapter for an hour or minute scroll picker. The picker's rows are
 * either the hours from startHour to endHour or the fixed minutes "00" and "30", all as two-digit
 * strings. The selected time is padded the same way and looked up to set the starting row. The
 * item provider writes each string into the row's text and tag, then recolors rows as they enter
 * or leave the center and reports the centered row's tag through the callback.
 */
package com.jalrebex.waimai.staffnew.widget.dialog.hourminute.helper

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.res.ColorRes2
import app.res.LayoutIds
import app.res.ViewIds

import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.widget.view.scrollpicker.IViewProvider
import com.jalrebex.waimai.staffnew.widget.view.scrollpicker.adapter.ScrollPickerAdapter

class HourMinuteTimeDialogHelper {

    /**
     * 创建时分的选择器adapter
     * @param context  上下文
     * @param type 类型，1：小时，其他：分钟
     * @param startHour 开始时间的小时
     * @param endHour 结束时间的小时
     */
    fun createTimeSelectAdapter(
        context: Context,
        type: Int,
        selectedTime: Int,
        startHour: Int,
        endHour: Int,
        onSelectCallBack: ((String) -> Unit)
    ): RecyclerView.Adapter<*> {
        //获取数据源
        val dataList = if (type == 1) {
            // The range is inclusive at both ends. If startHour is greater than endHour, the list
            // is empty.
            getHoursDataList(startHour, endHour)
        } else {
            getMinuteDataList()
        }
        //回显选中的时间
        val defaultIndex = filterTimePosition(dataList, transformTimeValue(selectedTime))
        // If the padded selected time is not in the list, defaultIndex is 0. For example,
        // selectedTime 15 against the minute list gives "15", which matches nothing, so the first
        // row is selected.
        return ScrollPickerAdapter.ScrollPickerAdapterBuilder<String>(context)
            .setDataList(dataList)
            .setDefaultSelectedIndex(defaultIndex)
            .setItemViewProvider(object : IViewProvider<String> {
                override fun resLayout(): Int {
                    return LayoutIds.item_hour_minute_time
                }

                override fun onBindView(view: View, data: String?) {
                    view.findViewById<TextView>(ViewIds.tv_time).text = StringUtils.nullToEmpty(data)
                    // The tag stores the shown string so updateView can read it back without
                    // looking at the TextView. Null data stores "00".
                    view.tag = data ?: "00"
                }

                //处理目标在正中间的逻辑
                override fun updateView(itemView: View, isCenter: Boolean) {
                    itemView.findViewById<TextView>(ViewIds.tv_time).setTextColor(
                        ContextCompat.getColor(
                            context,
                            if (isCenter) ColorRes2.c_1a1a1a else ColorRes2.c_999999
                        )
                    )
                    // The callback runs on every updateView call with isCenter true. It receives
                    // the tag set in onBindView.
                    if (isCenter) {
                        onSelectCallBack.invoke(itemView.tag.toString())
                    }
                }
            }).build()
    }

    /**
     * 获取时间的数据源
     */
    fun getHoursDataList(startHour: Int, endHour: Int): MutableList<String> {
        val dataList = mutableListOf<String>()
        // Values below 10 get a leading zero. For example, 8..11 yields "08", "09", "10", "11".
        for (i in startHour..endHour) {
            if (i < 10) {
                dataList.add("0$i")
            } else {
                dataList.add("$i")
            }
        }
        return dataList
    }

    /**
     * 获取分钟的数据源
     */
    fun getMinuteDataList() = mutableListOf(
        "00",
        "30"
    )

    private fun filterTimePosition(
        list: MutableList<String>,
        defaultValue: String?
    ): Int {
        // Returns the index of the first item equal to defaultValue.
        list.forEachIndexed { i, item ->
            if (defaultValue == item) {
                return i
            }
        }
        return 0
    }

    /**
     * 转化为两位数
     */
    private fun transformTimeValue(
        timeValue: Int
    ): String {
        // Pads single digits the same way the hour list does. For example, 5 becomes "05" and 30
        // stays "30".
        return if (timeValue < 10) {
            "0$timeValue"
        } else {
            "$timeValue"
        }
    }
}
