/*
 * Builds this screen's view binding through ViewBindingHelper, inflating ActivityLoginBinding
 * without attaching it to the parent.
 */
package com.jalrebex.waimai.staffnew.ui.account.login.main

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivityLoginBinding

internal val LoginActivity.loginBinding: ActivityLoginBinding
	get() = ViewBindingHelper.instance.createBinding(this) { inflater, parent ->
		ActivityLoginBinding.inflate(inflater, parent, false)
	}
