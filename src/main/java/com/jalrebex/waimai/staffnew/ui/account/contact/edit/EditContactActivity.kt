/*
 * 紧急联系人 add/edit screen. When the view params hold no contact, the screen adds a new one: it
 * starts with the current country's area code and hides the delete button. Otherwise the form is
 * filled from the stored contact. The chosen relation lives as a ContactRelationBean in the
 * relation view's tag, and the area code lives in a field. saveContact reads both back, and the
 * relation dialog and the area-code picker overwrite them. Saving needs the form to pass
 * validation. Deleting needs a confirmation dialog. Both then hand the work to the view model.
 */
package com.jalrebex.waimai.staffnew.ui.account.contact.edit

import android.os.Bundle
import android.view.View
import app.res.StringResources
import app.res.ViewIds
import app.tracking.UserConfigPrefs
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.account.contact.edit.entity.EditContactRequestParams
import com.jalrebex.waimai.staffnew.ui.account.contact.edit.entity.EditContactViewParams
import com.jalrebex.waimai.staffnew.ui.account.contact.relation.entity.ContactRelationBean
import com.jalrebex.waimai.staffnew.ui.account.contact.relation.entity.ContactRelationViewParams
import com.jalrebex.waimai.staffnew.widget.dialog.NormalPromptDialogFragment
import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.interceptor.result.entity.ActivityResultModel
import com.valdavel.framework.common.config.country.CountryConfig

/**
 * 紧急联系人-编辑界面
 */
@Route(path = "/app/ui/account/contact/edit/EditContactActivity")
class EditContactActivity : BaseAnalyticsActivity<EditContactViewParams, EditContactViewModel>() {
    override fun getViewCode(): Int = 20081

    /**
     * Holds the bare code that saveContact sends. The label shows it as "+ code", with a space, so
     * the label text is never read back.
     */
    private var areaCode: String = ""//国家区号

    override fun initListener(argsBundle: Bundle) {
        binding.run {
            setClickListeners(tvSave, tvDelete, llContactInfo.tvCountryCode, llContactInfo.tvRelation)
        }
    }

    override fun initView(argsBundle: Bundle) {
        binding.run {
            if (viewParams.contactBean == null) {//新增紧急联系人
                setAreaCode(CountryConfig.getAreaCode(CountryConfig.countryCode))
                ViewUtils.setGone(tvDelete)
            } else {//编辑紧急联系人
                viewParams.contactBean?.let {
                    llContactInfo.run {
                        etName.setText(it.contactName)
                        etPhone.setText(it.telephone)
                        tvRelation.text = it.relationship
                        // The relation is stored in the tag so that saveContact can send its type,
                        // and showRelationDialog can preselect it, without parsing the label text.
                        tvRelation.tag = ContactRelationBean().apply {
                            relationship = it.relationshipType
                            name = it.relationship
                        }
                    }
                    // A stored contact with no area code falls back to the current country's code,
                    // the same default a new contact gets.
                    val areaCode = it.areaCode ?: CountryConfig.getAreaCode(CountryConfig.countryCode)
                    setAreaCode(areaCode)
                }
            }
        }
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.tv_country_code -> { //选择手机区号
                // The picked code comes back later through onResultReceived, not here.
                navi.open("/app/ui/account/login/areacode/SelectAreaCodeActivity")
            }
            ViewIds.tv_relation -> { //联系人关系
                showRelationDialog()
            }
            ViewIds.tv_save -> { //保存
                saveContact()
            }
            ViewIds.tv_delete -> { //删除
                onDeleteClick()
            }
        }
    }

    /**
     * 点击删除按钮
     */
    private fun onDeleteClick() {
        // In this mode, deleting is refused with a hint, and no dialog is shown.
        if (UserConfigPrefs.getInstance().isModeOne()) {
            msgBox.showMsg(StringResources.delete_contact_need_offline_hint)
        } else {
            // The last contact gets its own confirmation dialog. On both paths, deleteContact runs
            // only after the user confirms.
            if (viewParams.isLastContact()) {//是最后一个紧急联系人
                showDeleteLastConfirmDialog()
            } else {
                showDeleteConfirmDialog()
            }
        }
    }

    /**
     * 保存联系人
     */
    private fun saveContact() {
        val name = binding.llContactInfo.etName.text.toString()
        val phone = binding.llContactInfo.etPhone.text.toString()
        val relation: ContactRelationBean? = binding.llContactInfo.tvRelation.tag as? ContactRelationBean
        // Name and phone must be non-blank and a relation must be chosen. The area code is not
        // checked, because initView always sets one.
        if (StringUtils.isBlank(name) || StringUtils.isBlank(phone) || relation == null) {
            msgBox.showMsg(StringResources.edit_contact_hint)
        } else {
            val requestParams = EditContactRequestParams().apply {
                // Null when adding a new contact, and passed on as is.
                contactId = viewParams.contactBean?.contactId
                contactName = name
                areaCode = this@EditContactActivity.areaCode
                telephone = phone
                // Sends the relationship type from the tagged bean, not the label text.
                relationshipType = relation.relationship
            }
            viewModel.saveContact(requestParams)
        }
    }

    /**
     * 设置国家区号
     */
    private fun setAreaCode(code: String) {
        areaCode = code
        // Display only. The raw code is already kept in the areaCode field.
        binding.llContactInfo.tvCountryCode.text = "+ $code"
    }

    /**
     * 显示删除确认对话框
     */
    private fun showDeleteConfirmDialog() {
        val params = NormalPromptDialogViewParams().apply {
            content = getString(StringResources.delete_contact_confirm_hint)
            positiveBtnText = getString(StringResources.sure)
            negativeBtnText = getString(StringResources.cancel)
        }
        navi.openWithParamsForResult("/app/widget/dialog/NormalPromptDialogFragment", params) { _, resultCode, _ ->
            if (resultCode == NormalPromptDialogFragment.RESPONSE_POSITIVE) {//点击确认
                viewModel.deleteContact()
            }
        }
    }

    /**
     * 显示删除最后一个紧急联系人的确认对话框
     */
    private fun showDeleteLastConfirmDialog() {
        navi.openForResult("/app/ui/account/contact/edit/dialog/DeleteLastConfirmDialogFragment") { _, resultCode, _ ->
            if (resultCode == 1008) {//点击确认
                viewModel.deleteContact()
            }
        }
    }

    /**
     * 显示关系对话框
     */
    private fun showRelationDialog() {
        val params = ContactRelationViewParams().apply {
            checkedRelationship = binding.llContactInfo.tvRelation.tag as? ContactRelationBean
            relationshipList = viewParams.relationshipList
        }
        navi.openWithParamsForResult("/app/ui/account/contact/relation/ContactRelationDialogFragment", params) { _, resultCode, intent ->
            if (resultCode == 1008 && intent != null) {
                val relationBean: ContactRelationBean? = intent.getParcelableExtra("key_contact_relation")
                relationBean?.let {
                    binding.llContactInfo.tvRelation.text = it.name
                    binding.llContactInfo.tvRelation.tag = it
                }
            }
        }
    }

    override fun onResultReceived(resultModel: ActivityResultModel) {
        // Only results with code 1001 are handled. A blank country code is ignored, so the
        // previous area code stays.
        if (resultModel.resultCode == 1001) {
            resultModel.resultIntent?.let {
                val targetCode = it.getStringExtra("key_country_code")
                if (StringUtils.hasContent(targetCode)) {
                    // hasContent has just been checked, so the value is taken as non-null here.
                    setAreaCode(targetCode!!)
                }
            }
        }
    }

    override fun getViewModelClass() = EditContactViewModel::class.java

    override fun createContentView(): View {
        return binding.root
    }

    companion object
}
