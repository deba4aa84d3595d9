/*
 * Holds the dialog's view model, typed on BookMultipleTimeViewParams and adding nothing to
 * BaseFragmentViewModel.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.book.dialog

import com.jalrebex.waimai.staffnew.ui.other.planning.book.entity.BookMultipleTimeViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel

class BookMultipleTimeViewModel : BaseFragmentViewModel<BookMultipleTimeViewParams>(){

}
