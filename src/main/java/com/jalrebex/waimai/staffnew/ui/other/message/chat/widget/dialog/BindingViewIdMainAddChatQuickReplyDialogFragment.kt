/*
 * Extension properties give the dialog typed access to its inflated layout. holder gets the
 * binding from ViewBindingHelper, keyed to the fragment, and each view accessor reads a field
 * through holder.
 */
package com.jalrebex.waimai.staffnew.ui.other.message.chat.widget.dialog

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.DialogAddChatQuickReplyBinding

val AddChatQuickReplyDialogFragment.holder: DialogAddChatQuickReplyBinding
    get() = ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, group ->
        DialogAddChatQuickReplyBinding.inflate(inflater, group, false)
    }

val AddChatQuickReplyDialogFragment.etReply: EditText
    get() = holder.etReply

val AddChatQuickReplyDialogFragment.tvTitle: TextView
    get() = holder.tvTitle

val AddChatQuickReplyDialogFragment.tvSaveQuickReply: TextView
    get() = holder.tvSaveQuickReply

val AddChatQuickReplyDialogFragment.ivClose: ImageView
    get() = holder.ivClose
