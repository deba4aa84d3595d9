/*
 * Click listener that closes the given CommonDialog, whichever view it is attached to.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.book

import android.view.View
import com.valdavel.framework.dialog.CommonDialog

internal class CancelClickListener(private val dialog: CommonDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }

}
