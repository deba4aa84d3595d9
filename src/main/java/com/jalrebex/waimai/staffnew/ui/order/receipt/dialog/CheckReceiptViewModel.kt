/*
 * Maps receipt image beans to their URL strings for the pager adapter, keeping their order.
 */
package com.jalrebex.waimai.staffnew.ui.order.receipt.dialog

import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.AdvanceReceiptImageBean
import com.jalrebex.waimai.staffnew.ui.order.receipt.dialog.entity.CheckReceiptDialogViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel

class CheckReceiptViewModel : BaseFragmentViewModel<CheckReceiptDialogViewParams>() {
    fun toUrlList(imageBeanList: List<AdvanceReceiptImageBean>): List<String> {
        // The capacity matches the input, so the loop never grows the list, and an empty input
        // gives an empty list.
        val list = ArrayList<String>(imageBeanList.size)
        for (advanceReceiptImageBean in imageBeanList) {
            list.add(advanceReceiptImageBean.url)
        }
        return list
    }
}
