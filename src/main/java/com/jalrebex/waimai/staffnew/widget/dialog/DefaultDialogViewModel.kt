/*
 * Fragment view model for NormalPromptDialogFragment, typed by NormalPromptDialogViewParams and
 * adding nothing.
 */
package com.jalrebex.waimai.staffnew.widget.dialog

import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel

class DefaultDialogViewModel : BaseFragmentViewModel<NormalPromptDialogViewParams>()
