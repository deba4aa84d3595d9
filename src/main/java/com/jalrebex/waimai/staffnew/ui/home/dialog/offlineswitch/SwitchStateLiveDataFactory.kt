/*
 * Creates the empty Boolean LiveData behind switchState's lazy delegate; it holds no value until a
 * successful update.
 */
package com.jalrebex.waimai.staffnew.ui.home.dialog.offlineswitch

import androidx.lifecycle.MutableLiveData

internal object SwitchStateLiveDataFactory: () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData<Boolean>()
    }
}
