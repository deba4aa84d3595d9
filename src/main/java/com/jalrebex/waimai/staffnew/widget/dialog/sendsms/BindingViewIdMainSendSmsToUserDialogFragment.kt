/*
 * Extension properties that give SendSmsToUserDialogFragment its view binding and direct access to
 * each view in it. Each view property reads through holder, so they all come from the same binding
 * source.
 */
package com.jalrebex.waimai.staffnew.widget.dialog.sendsms

import android.view.View
import android.widget.TextView

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.DialogSendSmsToUserBinding

/**
 * ViewBindingHelper supplies the binding for this fragment. When asked to build one, it inflates
 * DialogSendSmsToUserBinding into the given container without attaching it.
 */
val SendSmsToUserDialogFragment.holder: DialogSendSmsToUserBinding
    get() = ViewBindingHelper.instanceHolder.getBindingHolder<DialogSendSmsToUserBinding>(this) { inflater, container ->
        DialogSendSmsToUserBinding.inflate(
            inflater,
            container,
            false
        )
    }
val SendSmsToUserDialogFragment.tvContent: TextView
    get() = holder.tvContent
val SendSmsToUserDialogFragment.vContentLine: View
    get() = holder.vContentLine
val SendSmsToUserDialogFragment.tvTitle: TextView
    get() = holder.tvTitle
val SendSmsToUserDialogFragment.tvEditSms: TextView
    get() = holder.tvEditSms
val SendSmsToUserDialogFragment.vBtnLine: View
    get() = holder.vBtnLine
val SendSmsToUserDialogFragment.tvCancel: TextView
    get() = holder.tvCancel
val SendSmsToUserDialogFragment.tvConfirm: TextView
    get() = holder.tvConfirm
