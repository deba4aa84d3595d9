/*
 * Shows each string item as the text of tv_log_content in an item_recycler_mqtt_test_log row.
 */
package com.jalrebex.waimai.staffnew.common.mqtt

import app.res.LayoutIds
import app.res.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MqttTestLogAdapter : BaseQuickAdapter<String, BaseViewHolder>(LayoutIds.item_recycler_mqtt_test_log) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(ViewIds.tv_log_content, item)
    }
}
