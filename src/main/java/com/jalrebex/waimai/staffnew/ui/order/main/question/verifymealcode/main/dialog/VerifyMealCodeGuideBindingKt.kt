/*
 * Gives VerifyMealCodeGuideDialogFragment a binding() accessor that asks ViewBindingHelper's
 * shared holder for its binding, supplying a lambda that inflates DialogVerifyMealCodeGuideBinding
 * unattached, then casts the result.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.main.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.DialogVerifyMealCodeGuideBinding

fun VerifyMealCodeGuideDialogFragment.binding(): DialogVerifyMealCodeGuideBinding = ViewBindingHelper.getInstanceHolder().getBindingHolder(this){ layoutInflater: LayoutInflater, viewGroup: ViewGroup? ->
    DialogVerifyMealCodeGuideBinding.inflate(layoutInflater,viewGroup,false)
} as DialogVerifyMealCodeGuideBinding
