/*
 * When the observed lifecycle reaches ON_DESTROY, asks the dialog queue to show its next dialog.
 */
package com.jalrebex.waimai.staffnew.ui.order.dispatch.helper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class PutDialogObserver : LifecycleEventObserver {

    /**
     * Must be assigned before ON_DESTROY arrives; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var helper: DispatchDialogQueue

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            helper.showNextDialog()
        }
    }

}
