/*
 * Gives CreateAccountInfoActivity a typed view binding that is built through the shared
 * ViewBindingHelper holder.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.info

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivityCreateAccountInfoBinding

internal val CreateAccountInfoActivity.binding: ActivityCreateAccountInfoBinding get() {
    // The lambda inflates the layout without attaching it to root, and the helper's untyped result
    // is cast back to the generated binding class.
    return ViewBindingHelper.getInstanceHolder().createBinding(this) { inflater: LayoutInflater, root: ViewGroup? ->
        ActivityCreateAccountInfoBinding.inflate(inflater, root, false)
    } as ActivityCreateAccountInfoBinding
}
