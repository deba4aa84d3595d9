/*
 * Binds each DriverAgreementBean to one item_recycler_driver_agreement row, showing only its
 * agreement name; click handling is left to whoever sets the item click listener.
 */
package com.jalrebex.waimai.staffnew.ui.account.privacy.agreementlist.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrebex.waimai.staffnew.ui.account.register.welcome.entity.DriverAgreementBean
import app.res.LayoutIds
import app.res.ViewIds

/**
 * 骑手协议列表适配器
 */
class DriverAgreementAdapter : BaseQuickAdapter<DriverAgreementBean, BaseViewHolder>(
    LayoutIds.item_recycler_driver_agreement
) {

    override fun convert(holder: BaseViewHolder, item: DriverAgreementBean) {
        with(holder) {
            setText(ViewIds.tv_agreement_name, item.agreementName)
        }
    }

}
