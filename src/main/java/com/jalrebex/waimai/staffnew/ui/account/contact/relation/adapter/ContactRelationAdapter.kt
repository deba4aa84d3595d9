/*
 * Each contact relationship row shows its name, and only the row whose relationship equals that of
 * checkedRelation shows the check mark.
 */
package com.jalrebex.waimai.staffnew.ui.account.contact.relation.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrebex.waimai.staffnew.ui.account.contact.relation.entity.ContactRelationBean
import app.res.LayoutIds
import app.res.ViewIds

class ContactRelationAdapter(
    private val checkedRelation: ContactRelationBean?,
    data: MutableList<ContactRelationBean>?
) :
    BaseQuickAdapter<ContactRelationBean, BaseViewHolder>(
        LayoutIds.item_recycler_contact_relation,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: ContactRelationBean) {
        holder.setText(ViewIds.tv_relation, item.name)
        // Hidden when nothing was chosen before (checkedRelation is null) or when the relationship
        // values differ; rows match by relationship, not by name.
        holder.setGone(
            ViewIds.iv_checked,
            !(checkedRelation != null && item.relationship == checkedRelation.relationship)
        )
    }
}
