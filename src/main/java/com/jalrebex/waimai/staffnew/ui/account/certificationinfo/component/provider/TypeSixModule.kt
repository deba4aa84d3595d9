/*
 * Provides a multi-line text field whose current text is sent under the module's request key.
 * createContentView and then initContent must run before the other overrides, since those use the
 * views found there. When the module is disabled, the field is turned off and a clickable overlay
 * shows a tip instead. Each edit triggers the earning tip and a content-change notification.
 */
package com.jalrebex.waimai.staffnew.ui.account.certificationinfo.component.provider

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.account.certificationinfo.entity.CertificationSubModuleDetailBean
import app.certification.module.CertificationModule
import app.res.LayoutIds
import app.res.ViewIds
import com.valdavel.framework.base.BaseView
/**
 * 模块提供者：多行文本输入
 */
class TypeSixModule(
    baseView: BaseView<*>,
    moduleId: Int,
    certificationDetailModule: CertificationSubModuleDetailBean
) : CertificationModule(baseView, moduleId, certificationDetailModule) {

    private lateinit var componentView: View
    private lateinit var tilContent: TextInputLayout
    private lateinit var tietContent: TextInputEditText
    private lateinit var vClick: View

    override fun getFormData(): MutableMap<String, Any> {
        // Reads the live text, so whatever is typed is sent without a separate save step; an empty
        // field sends an empty string.
        return hashMapOf(
            detailModule.moduleRequestKey to tietContent.text.toString()
        )
    }

    override fun initContent() {
        tilContent = componentView.findViewById(ViewIds.til_content)
        tietContent = componentView.findViewById(ViewIds.tiet_content)
        vClick = componentView.findViewById(ViewIds.v_click)
    }

    override fun onEnabledChanged(enabled: Boolean) {
        tietContent.isEnabled = enabled
        if (enabled) {
            // Hiding the overlay and clearing its listener lets taps reach the enabled field.
            ViewUtils.setGone(vClick)
            vClick.setOnClickListener(null)
        } else {
            ViewUtils.setVisible(vClick)
            // 点击不可编辑的输入框时给出提示
            vClick.setOnClickListener { showPassedClickTip() }
        }
    }

    override fun createContentView(): View {
        componentView = View.inflate(
            baseView.activityCtx, LayoutIds.layout_certification_component_input_multi_text, null
        )
        return componentView
    }

    override fun bindDetailModule(certificationDetailModule: CertificationSubModuleDetailBean) {
        tilContent.hint = certificationDetailModule.moduleHint
        tietContent.setText(certificationDetailModule.moduleValue)
        // The listener is added after setText, so loading the saved value fires neither the
        // earning tip nor the change notification.
        tietContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                showEarningTip()
                observer?.onContentChanged()
            }

        })
    }
}
