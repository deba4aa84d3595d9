/*
 * Extension accessors that give NormalPromptDialogFragment typed access to the views of
 * DialogNormalPromptBinding. Every property goes through getHolder, which asks ViewBindingHelper
 * for the binding holder of this fragment.
 */
package com.jalrebex.waimai.staffnew.widget.dialog

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.DialogNormalPromptBinding

fun NormalPromptDialogFragment.getHolder(): DialogNormalPromptBinding =
    ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, group ->
        DialogNormalPromptBinding.inflate(inflater, group, false)
    }
/**
 * Maps to the binding's contentLayout.
 */
val NormalPromptDialogFragment.clRoot: ConstraintLayout get() = getHolder().contentLayout
val NormalPromptDialogFragment.ivClose: ImageView get() = getHolder().ivClose
val NormalPromptDialogFragment.tvContent: TextView get() = getHolder().tvContent
val NormalPromptDialogFragment.tvNegativeText: TextView get() = getHolder().tvNegativeText
val NormalPromptDialogFragment.tvPositiveText: TextView get() = getHolder().tvPositiveText
val NormalPromptDialogFragment.tvTitle: TextView get() = getHolder().tvTitle
