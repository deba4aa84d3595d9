/*
 * Lets the user add emergency contacts, showing either an entry form for the first contact or the
 * list of existing contacts. bindData asks AddContactViewModel to load the list, and the
 * contactList observer picks form or list depending on whether respList has elements. The action
 * button reuses that choice: it saves the form through submitContact while the form is visible,
 * and otherwise opens the edit screen. The area-code picker, the relation dialog and the edit
 * screen report back through onResultReceived or the dialog callback. Those results update the
 * areaCode field, the relation held in tvRelation's tag, or trigger a reload of the list.
 */
package com.jalrebex.waimai.staffnew.ui.account.contact.add

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore
import com.jalrebex.waimai.staffnew.ui.account.contact.add.adapter.ContactAdapter
import com.jalrebex.waimai.staffnew.ui.account.contact.edit.entity.EditContactRequestParams
import com.jalrebex.waimai.staffnew.ui.account.contact.edit.entity.EditContactViewParams
import com.jalrebex.waimai.staffnew.ui.account.contact.relation.entity.ContactRelationBean
import com.jalrebex.waimai.staffnew.ui.account.contact.relation.entity.ContactRelationViewParams
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.interceptor.result.entity.ActivityResultModel
import com.valdavel.framework.common.config.country.CountryConfig
import ui.contact.ContactHintSpanner
import app.res.StringResources
import app.res.ViewIds

@Route(path = "/app/ui/account/contact/add/AddContactActivity")
class AddContactActivity : BaseAnalyticsActivity<BaseViewParams, AddContactViewModel>() {

    companion object {}
    /**
     * One adapter instance serves every reload, and setNewInstance swaps in each new list.
     */
    private val adapterOfAddContact by lazy { ContactAdapter() }

    override fun getScreenName() = "添加紧急联系人页"

    override fun getViewCode() = 20082

    override fun getViewModelClass() = AddContactViewModel::class.java

    override fun createContentView(): View = binding.root

    override fun showTitleBar(argsBundle: Bundle) {
        toolbarExt?.setOnLeftViewClick {
            onBackPressed()
        }
    }

    override fun initListener(argsBundle: Bundle) {
        setClickListeners(binding.llContactInfo.tvCountryCode, binding.tvAction, binding.llContactInfo.tvRelation)
    }

    override fun initView(argsBundle: Bundle) {
        binding.tvContent.text = ContactHintSpanner.instance.buildContactHint(this)
        // The default area code comes from the configured country and is stored by showAreaCode,
        // so saveContact has a value even if the user never opens the picker.
        var code = CountryConfig.countryCode
        val areaCode = CountryConfig.getAreaCode(code)
        showAreaCode(areaCode)
    }

    override fun initAdapter(argsBundle: Bundle) {
        binding.rvContact.adapter = adapterOfAddContact

        adapterOfAddContact.setOnItemClickListener { _, _, position ->
            val params = EditContactViewParams()
            params.contactBean = adapterOfAddContact.getItem(position)
            // This is true only when the adapter holds exactly one contact, so itemCount 1 gives
            // true and 2 gives false.
            params.isLastContact = adapterOfAddContact.itemCount == 1
            // This is the relationship list from the latest loaded value, and it is null until a
            // load has posted one.
            params.relationshipList = viewModel.contactList.value?.relationshipList

            navi.navigateWithParams("/app/ui/account/contact/edit/EditContactActivity", params)
        }
    }

    override fun bindData(argsBundle: Bundle) {
        viewModel.loadContacts()

        viewModel.contactList.observe(this) {
            // The root becomes visible on the first posted value, which arrives after both
            // successful and failed loads.
            ViewUtils.setVisible(binding.root)

            if (ListUtils.hasElements(it?.respList)) {
                ViewUtils.setGone(binding.llContactInfo.root)
                ViewUtils.setVisible(binding.rvContact)
                // The add button stays only while fewer than five contacts exist, so 4 contacts
                // keep it visible and 5 hide it.
                ViewUtils.setVisibleOrGone((it?.respList?.size ?: 0) < 5, binding.tvAction)
                binding.tvAction.setText(StringResources.add_emergency_contact)
                adapterOfAddContact.setNewInstance(it?.respList)
            } else {
                ViewUtils.setVisible(binding.llContactInfo.root)
                ViewUtils.setGone(binding.rvContact)
                // In the form branch the same button becomes the confirm button, and onViewClick
                // tells the two roles apart by the form's visibility.
                binding.tvAction.setText(StringResources.confirm_to_add)
            }
        }
    }

    override fun bindData4NoNet(argsBundle: Bundle) {
        // Without a network, the screen still runs the same load and observer setup.
        bindData(argsBundle)
    }


    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.tv_country_code -> {
                navi.navigate("/app/ui/account/login/areacode/SelectAreaCodeActivity")
            }
            ViewIds.tv_relation -> {
                showRelation()
            }

            ViewIds.tv_action -> {
                // The form is visible only when the last load had no contacts, so here the button
                // saves the first contact rather than navigating.
                if (binding.llContactInfo.root.visibility == View.VISIBLE) {
                    // 保存
                    saveContact()
                } else {
                    val params = EditContactViewParams()

                    // A new contact has no contactBean or isLastContact set; only the relationship
                    // choices are passed.
                    params.relationshipList = viewModel.contactList.value?.relationshipList

                    navi.navigateWithParams("/app/ui/account/contact/edit/EditContactActivity", params)
                }
            }
        }
    }

    private fun saveContact() {
        val name = binding.llContactInfo.etName.text.toString()
        val phone = binding.llContactInfo.etPhone.text.toString()
        // The relation is read from the tag that the relation dialog's result sets, so it stays
        // null until a choice is made there.
        val relation = binding.llContactInfo.tvRelation.tag as? ContactRelationBean

        // Name, phone and relation are all required, and any one missing only shows the hint
        // without sending a request.
        if (StringUtils.isEmpty(name) || StringUtils.isEmpty(phone) || relation == null) {
            msgBox.showMsg(StringResources.edit_contact_hint)
            return
        }

        val params = EditContactRequestParams()
        params.contactName = name
        // areaCode is the stored digits without the "+ " shown on screen, and it is not checked
        // for emptiness.
        params.areaCode = areaCode
        params.telephone = phone
        params.relationshipType = relation.relationship

        // On success the view model reloads the list, and the observer then switches the screen
        // from the form to the list.
        viewModel.submitContact(params)
    }

    /**
     * This is written only by showAreaCode, from the country default at start or from a picker
     * result.
     */
    private var areaCode = ""
    private fun showAreaCode(areaCode: String) {
        this.areaCode = areaCode
        binding.llContactInfo.tvCountryCode.text = "+ $areaCode"
    }

    private fun showRelation() {
        val params = ContactRelationViewParams()
        // The current choice, if any, is passed so the dialog gets the previous selection.
        params.checkedRelationship = binding.llContactInfo.tvRelation.tag as? ContactRelationBean
        params.relationshipList = viewModel.contactList.value?.relationshipList

        navi.showDialogForResult("/app/ui/account/contact/relation/ContactRelationDialogFragment", params) { _, resultCode, data ->
            if (resultCode == 1008 && data != null) {
                val res = data.getParcelableExtra<ContactRelationBean>("key_contact_relation")

                if (res != null) {
                    binding.llContactInfo.tvRelation.text = res.name
                    // The text shows the name, while the tag keeps the whole bean for saveContact
                    // and for the next dialog.
                    binding.llContactInfo.tvRelation.tag = res
                }
            }
        }
    }

    override fun onBackPressed() {
        // While no list value is held, including after a failed load has posted null, back leaves
        // the screen.
        val list = viewModel.contactList.value

        // Back is blocked only when the emergencyContact setting is 1 and a loaded list has no
        // contacts.
        if (GlobalConfigStore.instance.emergencyContact == 1 && list != null && ListUtils.isEmpty(list.respList)) {
            msgBox.showMsg(StringResources.contact_back_hint)
            return
        }

        super.onBackPressed()
    }

    override fun onResultReceived(resultModel: ActivityResultModel) {
        when (resultModel.resultCode) {
            // Result 1012 only reloads the list.
            1012 -> {
                viewModel.loadContacts()
            }

            1013 -> {
                resultModel.resultIntent?.let {
                    val isLastContact = it.getBooleanExtra("key_is_last_contact", false)
                    // When the result's key_is_last_contact flag is set the screen closes instead
                    // of reloading, and the flag defaults to false when it is absent.
                    if (isLastContact) {
                        // 已经是最后一个联系人时直接关闭页面
                        navi.finish()
                    } else {
                        viewModel.loadContacts()
                    }

                }
            }

            1001 -> {
                resultModel.resultIntent?.let {
                    val countryCode = it.getStringExtra("key_country_code")
                    // Only a non-empty code replaces the area code, and the hasContent check comes
                    // before the !!.
                    if (StringUtils.hasContent(countryCode)) {
                        showAreaCode(countryCode!!)
                    }
                }
            }

            else -> {}
        }
    }


}
