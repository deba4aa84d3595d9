/*
 * Gets the activity's view binding from a shared helper keyed on the activity, supplying a way to
 * inflate it without attaching it to a parent.
 */
package com.jalrebex.waimai.staffnew.ui.order.bill.seattle.main

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivitySeattleOrderIncomeInfoBinding

private typealias Binding = ActivitySeattleOrderIncomeInfoBinding

fun SeattleOrderIncomeInfoActivity.bindingOf(): Binding {
    return ViewBindingHelper.getInstanceHolder().getBindingHolder<Binding>(this) { inflater, parent ->
        Binding.inflate(inflater, parent, false)
    }
}
