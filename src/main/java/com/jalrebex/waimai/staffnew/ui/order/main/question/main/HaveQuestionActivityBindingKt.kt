/*
 * Gets the ActivityHaveQuestionBinding for a HaveQuestionActivity from ViewBindingHelper,
 * inflating it without attaching it when the helper asks for a new one.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.main

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivityHaveQuestionBinding

internal val HaveQuestionActivity.binding: ActivityHaveQuestionBinding
    get() =
        ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, group ->
            ActivityHaveQuestionBinding.inflate(inflater, group, false)
        }
