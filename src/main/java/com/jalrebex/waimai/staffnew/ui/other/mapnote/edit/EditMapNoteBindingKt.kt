/*
 * Extension property that gives an EditMapNoteActivity its ActivityEditMapNoteBinding, obtained
 * through ViewBindingHelper's holder for that activity.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.edit

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivityEditMapNoteBinding

/**
 * The lambda only tells the holder how to inflate the layout, with the parent passed in and
 * without attaching to it.
 */
val EditMapNoteActivity.binding: ActivityEditMapNoteBinding
    get() = ViewBindingHelper.getInstanceHolder().getBindingHolder(this) { layoutInflater, parent ->
        ActivityEditMapNoteBinding.inflate(layoutInflater, parent, false)
    }
