/*
 * Gives MapNoteMainActivity a binding property obtained from ViewBindingHelper, whose lambda
 * inflates ActivityMapNoteMainBinding without attaching it to the parent.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.main

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivityMapNoteMainBinding

val MapNoteMainActivity.binding: ActivityMapNoteMainBinding
    get() = ViewBindingHelper.instance.getBindingHolder(this) { inflater, parent ->
        ActivityMapNoteMainBinding.inflate(inflater, parent, false)
    }
