/*
 * Binds the base fragment view model to BookSingleTimeViewParams for the booking dialog.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.book.dialog

import com.jalrebex.waimai.staffnew.ui.other.planning.book.entity.BookSingleTimeViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel

class BookSingleTimeViewModel : BaseFragmentViewModel<BookSingleTimeViewParams>()
