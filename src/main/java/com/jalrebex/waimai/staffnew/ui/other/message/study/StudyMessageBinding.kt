/*
 * Gives StudyMessageListActivity a binding property that asks ViewBindingHelper for this
 * activity's holder and inflates ActivityStudyMessageListBinding without attaching it to a parent.
 */
package com.jalrebex.waimai.staffnew.ui.other.message.study

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivityStudyMessageListBinding

val StudyMessageListActivity.binding: ActivityStudyMessageListBinding
    get() {
        return ViewBindingHelper.getInstanceHolder()
            .getBindingHolder(this) { inflater, group ->
                ActivityStudyMessageListBinding.inflate(inflater, group, false)
            } as ActivityStudyMessageListBinding
    }
