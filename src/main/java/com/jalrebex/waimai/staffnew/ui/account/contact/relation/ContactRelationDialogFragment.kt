/*
 * Lets the user pick their relationship to a contact from a list shown in a bottom-pinned,
 * full-width dialog. The list comes from the view params, and tapping an item closes the dialog
 * with 1008 and an Intent that carries the chosen item. The close icon and cancellation both
 * return 1009 without data, so a caller can tell a choice from an abort by the code alone.
 */
package com.jalrebex.waimai.staffnew.ui.account.contact.relation

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalrebex.waimai.staffnew.ui.account.contact.relation.adapter.ContactRelationAdapter
import com.jalrebex.waimai.staffnew.ui.account.contact.relation.entity.ContactRelationViewParams
import com.valdavel.framework.base.dialog.BaseAnalyticsDialogFragment
import app.res.ColorRes2
import app.res.StyleRes
import app.res.ViewIds

/**
 *
 *选择与联系人关系
 */

@Route(path = "/app/ui/account/contact/relation/ContactRelationDialogFragment")
internal class ContactRelationDialogFragment : BaseAnalyticsDialogFragment<ContactRelationViewParams, ContactRelationViewModel>() {
    companion object {}

    override fun getViewModelClass() = ContactRelationViewModel::class.java

    override fun createContentView(): View {
        return getContactRelationBinding().root
    }

    override fun initAdapter(argsBundle: Bundle) {
        // The adapter receives both the previously checked relationship and the full relationship
        // list from the view params passed in when the dialog opens.
        val relationAdapter =
            ContactRelationAdapter(viewParams.checkedRelationship, viewParams.relationshipList)
        getContactRelationBinding().rvRelation.adapter = relationAdapter
        relationAdapter.setOnItemClickListener { _, _, position ->
            Intent().apply {
                // The caller reads the selected item under this extra key, so the key must match
                // on the receiving side; position indexes the adapter's own list.
                putExtra("key_contact_relation", relationAdapter.getItem(position))
                dismissForResult(1008, this)
            }
        }
    }

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(getContactRelationBinding().ivClose)
    }

    override fun initVariable(argsBundle: Bundle) {
        dialog?.window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setBackgroundDrawableResource(ColorRes2.color_white)
            it.setWindowAnimations(StyleRes.dialogStyle)
            it.setGravity(Gravity.BOTTOM)
        }
    }

    /**
     * Cancelling by back press or an outside touch reports 1009 like the close icon, but through
     * callback because the dialog is already being dismissed.
     */
    override fun onCancel(dialog: DialogInterface) {
        callback(1009, null)
    }

    // result codes: 1008 = relation chosen, 1009 = cancelled
    override fun onViewClick(v: View?) {
        when (v?.id) {
            ViewIds.iv_close -> dismissForResult(1009, null)
        }
    }
}
