/*
 * Gives DriverAgreementListActivity its view binding: the helper's holder is asked for this
 * activity's binding, with a factory that inflates the layout against the given parent without
 * attaching it.
 */
package com.jalrebex.waimai.staffnew.ui.account.privacy.agreementlist

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivityDriverAgreementListBinding

fun com.jalrebex.waimai.staffnew.ui.account.privacy.agreementlist.DriverAgreementListActivity.getBinding(): ActivityDriverAgreementListBinding {
    return ViewBindingHelper.getInstanceHolder().getBindingHolder(this) { layoutInflater, parent ->
        ActivityDriverAgreementListBinding.inflate(layoutInflater, parent, false)
    }
}
