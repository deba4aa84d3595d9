/*
 * Sends the save and delete requests for one 紧急联系人 and closes the screen when they succeed. Each
 * request goes through sendRequest with a LoadingObserver tied to this view model. On failure, the
 * server's reasonMsg is shown as an error message and the screen stays open. On success, the
 * activity finishes with result code 1012 after a save, or 1013 after a delete. The delete result
 * carries an extra saying whether the removed contact was the last one.
 */
package com.jalrebex.waimai.staffnew.ui.account.contact.edit

import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import com.jalrebex.waimai.staffnew.ui.account.contact.edit.entity.EditContactRequestParams
import com.jalrebex.waimai.staffnew.ui.account.contact.edit.entity.EditContactViewParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.LoadingObserver
import action.ErrorMessageAction
import api.ContactApi

/**
 * 紧急联系人-编辑界面
 */
class EditContactViewModel(handle: SavedStateHandle) : BaseActivityViewModel<EditContactViewParams>(handle) {

    /**
     * 保存联系人
     */
    fun saveContact(requestParams: EditContactRequestParams) {
        sendRequest(ContactApi.saveContact(requestParams))
                .subscribe(object : LoadingObserver<DefaultDataBean>(this@EditContactViewModel) {
                    override fun onFailure(response: DefaultDataBean) {
                        // The screen stays open, so the user can retry with the same form.
                        callView(ErrorMessageAction(response.reasonMsg))
                    }

                    override fun onSuccess(response: DefaultDataBean) {
                        // The finish runs through callView, so it acts on the activity attached at
                        // the time the response arrives.
                        callView { view ->
                            view.navi.finishWithResultCode(1012)
                        }
                    }
                })
    }

    /**
     * 删除联系人
     */
    fun deleteContact() {
        // The id comes from the view params, not the form. The activity hides the delete button
        // when adding, so this call is made only when a contact exists.
        sendRequest(ContactApi.deleteContact(viewParams.contactBean?.contactId))
            .subscribe(object : LoadingObserver<DefaultDataBean>(this@EditContactViewModel) {
                override fun onFailure(response: DefaultDataBean) {
                    callView(ErrorMessageAction(response.reasonMsg))
                }

                override fun onSuccess(response: DefaultDataBean) {
                    callView { view ->
                        val result = Intent().apply {
                            // isLastContact reads the view params as they were when the screen
                            // opened. It tells the caller whether the contact just deleted was the
                            // last one.
                            putExtra("key_is_last_contact", viewParams.isLastContact())
                        }
                        view.navi.finishWithResult(1013, result)
                    }
                }
            })
    }
}
