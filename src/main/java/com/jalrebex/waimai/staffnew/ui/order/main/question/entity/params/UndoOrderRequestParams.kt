/*
 * Holds the fields of an undo-order request, all nullable except continueCancellation, which
 * defaults to NOT_CHECK_COMBINED (1); optType starts at 0.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.entity.params

class UndoOrderRequestParams {
    var orderSn: String? = null
    var cancellationReasonId: Long? = null
    var otherReasonDesc: String? = null
    var cancellationConfigId: Long? = null
    var picUrl: String? = null
    var optType: Int? = 0

    /**
     * 0 检查是否合单
     * 1 不检查
     */
    var continueCancellation: Int = NOT_CHECK_COMBINED

    companion object {
        const val CHECK_COMBINED_ORDER: Int = 0
        const val NOT_CHECK_COMBINED: Int = 1

    }
}
