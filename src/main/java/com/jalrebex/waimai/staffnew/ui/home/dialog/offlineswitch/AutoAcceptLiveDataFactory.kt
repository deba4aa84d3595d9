/*
 * Supplies a fresh, empty MutableLiveData for a lazy delegate, so each view model instance gets
 * its own holder with no value until set.
 */
package com.jalrebex.waimai.staffnew.ui.home.dialog.offlineswitch

import androidx.lifecycle.MutableLiveData
import com.jalrebex.waimai.staffnew.ui.account.main.entity.DriverAutoAcceptBean

internal object AutoAcceptLiveDataFactory: () -> MutableLiveData<DriverAutoAcceptBean> {
    override fun invoke(): MutableLiveData<DriverAutoAcceptBean> {
        return MutableLiveData<DriverAutoAcceptBean>()
    }

}
