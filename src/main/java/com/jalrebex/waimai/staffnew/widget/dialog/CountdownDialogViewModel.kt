/*
 * Fragment view model for the countdown dialog, typed by CountdownDialogViewParams and adding
 * nothing.
 */
package com.jalrebex.waimai.staffnew.widget.dialog

import com.jalrebex.waimai.staffnew.widget.dialog.entity.CountdownDialogViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel

class CountdownDialogViewModel : BaseFragmentViewModel<CountdownDialogViewParams>()
