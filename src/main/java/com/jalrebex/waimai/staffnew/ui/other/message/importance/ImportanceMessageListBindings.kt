/*
 * Supplies the activity's view binding by inflating the layout through ViewBindingHelper's holder,
 * keyed on the activity instance, and casting the result to the generated binding type.
 */
package com.jalrebex.waimai.staffnew.ui.other.message.importance

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivityImportanceMessageListBinding

val ImportanceMessageListActivity.binding: ActivityImportanceMessageListBinding
    get() = ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, parent ->
        ActivityImportanceMessageListBinding.inflate(inflater, parent, false)
    } as ActivityImportanceMessageListBinding
