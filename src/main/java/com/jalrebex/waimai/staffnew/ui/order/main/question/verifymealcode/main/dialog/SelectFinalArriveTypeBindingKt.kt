/*
 * Gives SelectFinalArriveTypeDialog a binding() accessor that asks ViewBindingHelper's shared
 * holder for its binding, supplying a lambda that inflates DialogSelectFinalArriveTypeBinding
 * unattached, then casts the result.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.main.dialog

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.DialogSelectFinalArriveTypeBinding
import android.view.LayoutInflater
import android.view.ViewGroup

fun SelectFinalArriveTypeDialog.binding(): DialogSelectFinalArriveTypeBinding = ViewBindingHelper.getInstanceHolder().getBindingHolder(this){ layoutInflater: LayoutInflater, viewGroup: ViewGroup? ->
    DialogSelectFinalArriveTypeBinding.inflate(layoutInflater, viewGroup,false)
} as DialogSelectFinalArriveTypeBinding
