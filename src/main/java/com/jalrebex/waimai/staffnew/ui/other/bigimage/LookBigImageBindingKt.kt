/*
 * Supplies the big-image activity's view binding through ViewBindingHelper's holder, inflating
 * ActivityLookBigImageBinding with attachToParent false when needed.
 */
package com.jalrebex.waimai.staffnew.ui.other.bigimage

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivityLookBigImageBinding

internal fun LookBigImageActivity.getBinding(): ActivityLookBigImageBinding {
  return ViewBindingHelper
      .getInstanceHolder<ActivityLookBigImageBinding>()
      .getBindingHolder(this) { inflater, parent ->
        ActivityLookBigImageBinding.inflate(inflater, parent, false)
      }
}
