/*
 * Extension property that gives MapNoteDetailActivity its ActivityMapNoteDetailBinding from the
 * shared ViewBindingHelper holder, inflating it with attachToParent set to false.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.detail

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivityMapNoteDetailBinding

val MapNoteDetailActivity.binding: ActivityMapNoteDetailBinding
    get() =
        ViewBindingHelper.getInstanceHolder()
            .getBindingHolder(this) { inflater, parent ->
                ActivityMapNoteDetailBinding.inflate(inflater, parent, false)
            } as ActivityMapNoteDetailBinding
