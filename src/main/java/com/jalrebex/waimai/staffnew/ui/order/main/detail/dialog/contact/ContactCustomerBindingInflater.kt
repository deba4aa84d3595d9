/*
 * Inflates the contact-customer dialog's view binding. The object is itself a two-argument
 * function, so it can be passed wherever an inflater callback of that shape is expected.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.contact

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalrebex.waimai.staffnew.databinding.DialogContactCustomerOptionBinding

internal object ContactCustomerBindingInflater :Function2<LayoutInflater, ViewGroup?, DialogContactCustomerOptionBinding> {
    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup?, ): DialogContactCustomerOptionBinding {
        // Passing false leaves the inflated root unattached to viewGroup, so whoever receives the
        // binding decides where its root goes.
        return DialogContactCustomerOptionBinding.inflate(inflater, viewGroup, false)
    }
}
