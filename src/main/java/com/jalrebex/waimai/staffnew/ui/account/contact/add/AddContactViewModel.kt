/*
 * Holds the contact list that AddContactActivity observes and runs the two contact requests.
 * loadContacts posts its outcome from onLastCall rather than onSuccess, so observers hear every
 * finished load. submitContact shows loading when subscribed and, after a successful save, reloads
 * the list instead of posting anything itself.
 */
package com.jalrebex.waimai.staffnew.ui.account.contact.add

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.jalrebex.waimai.staffnew.ui.account.contact.add.entity.ContactListBean
import com.jalrebex.waimai.staffnew.ui.account.contact.edit.entity.EditContactRequestParams
import com.valdavel.framework.base.viewmodel.ActivityViewModel
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.BaseObserver
import com.valdavel.framework.net.observer.LoadingObserver
import action.ErrorMessageAction
import action.LoadingAction
import api.ContactApi

class AddContactViewModel(rawHandle: SavedStateHandle) : ActivityViewModel(rawHandle) {

    /**
     * The lazy delegate creates one LiveData per view model, and postValue lets results be set
     * from any thread.
     */
    val contactList by lazy { MutableLiveData<ContactListBean>() }

    fun loadContacts() {
        val request = ContactApi.getContactList()

        sendRequest(request).subscribe(object : LoadingObserver<ContactListBean>(this) {
            override fun onSuccess(t: ContactListBean) {

            }

            override fun onLastCall(success: Boolean, t: ContactListBean?, e: Throwable?) {
                super.onLastCall(success, t, e)
                // Posting here means the observer also runs after a failure, when t can be null
                // and the activity falls back to its form branch.
                contactList.postValue(t)
            }
        })
    }

    fun submitContact(requestParams: EditContactRequestParams) {
        val request = ContactApi.addContact(requestParams)

        sendRequest(request)
            .doOnSubscribe { callView(LoadingAction(true)) }
            .subscribe(object : BaseObserver<DefaultDataBean>(this) {
                override fun onSuccess(t: DefaultDataBean) {
                    // The reload refreshes contactList, which moves the activity from the form to
                    // the list.
                    loadContacts()
                }

                override fun onFailure(t: DefaultDataBean) {
                    // On failure the server's reasonMsg is shown and loading is switched off, and
                    // the list is not reloaded.
                    callView(ErrorMessageAction(t.reasonMsg))
                    callView(LoadingAction(false))
                }
            })
    }

}
