/*
 * Reads deliverable fields from a possibly null DeliverableInfoBean and its nested child, and
 * replaces missing values with fixed defaults so callers never handle null.
 */
package com.jalrebex.waimai.staffnew.ui.order.common.business

import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.DeliverableInfoBean

class DeliverableUtils {
    companion object {
        @JvmStatic
        fun childDeliverableType(info: DeliverableInfoBean?): Int {
            // Falls back to 2 when the bean, its child or the child's type is null.
            return (info?.deliverableChild)?.deliverableType ?: 2
        }

        @JvmStatic
        fun childDeliverableRemark(info: DeliverableInfoBean?): String =
            (info?.deliverableChild)?.deliverableRemark.orEmpty()

        @JvmStatic
        fun childDeliverableTypeStr(info: DeliverableInfoBean?): String =
            (info?.deliverableChild)?.deliverableTypeStr.orEmpty()

        @JvmStatic
        fun deliverableTypeOrDefault(bean: DeliverableInfoBean?): Int {
            // Falls back to 5 when the bean or its own type is null.
            return bean?.deliverableType ?: 5
        }

        /**
         * A null bean gives false; only a non-null bean whose deliverableNeedCall is exactly 0
         * gives true.
         */
        fun isNoCallRequired(bean: DeliverableInfoBean?): Boolean =
            bean != null && bean.deliverableNeedCall == 0
    }
}
