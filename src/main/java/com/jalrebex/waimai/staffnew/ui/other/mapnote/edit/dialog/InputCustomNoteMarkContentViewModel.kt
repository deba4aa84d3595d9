/*
 * Fragment view model for the custom content dialog. It adds nothing to BaseFragmentViewModel
 * typed with the dialog's view params.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.dialog

import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.dialog.entity.InputCustomNoteMarkContentViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel

class InputCustomNoteMarkContentViewModel : BaseFragmentViewModel<InputCustomNoteMarkContentViewParams>() {
}
