/*
 * Supplies the income description activity's view binding: getBinding asks the shared
 * ViewBindingHelper instance for a binding tied to the activity and passes an inflater object that
 * the helper can call to create it.
 */
package com.jalrebex.waimai.staffnew.ui.earning.income.description

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivityIncomeDescriptionBinding

fun com.jalrebex.waimai.staffnew.ui.earning.income.description.IncomeDescriptionActivity.getBinding(): ActivityIncomeDescriptionBinding {
	return ViewBindingHelper.getInstanceHolder()
		.getBindingHolder(this, IncomeDescriptionBindingInflater)
}

/**
 * Inflates with attachToParent false, so the root comes back detached and the activity's
 * createContentView returns it as the content view.
 */
private object IncomeDescriptionBindingInflater : Function2<LayoutInflater, ViewGroup?, ActivityIncomeDescriptionBinding> {
	override fun invoke(inflater: LayoutInflater, parent: ViewGroup?): ActivityIncomeDescriptionBinding {
		return ActivityIncomeDescriptionBinding.inflate(inflater, parent, false)
	}
}
