/*
 * A certification form field for a single line of text. createContentView inflates the layout and
 * initContent looks up the input layout, the edit text and a click overlay, so the two must run in
 * that order and before the other methods touch those lateinit fields. bindDetailModule fills in
 * the hint and the saved value. From then on, each edit shows the earning tip and notifies the
 * observer. getFormData reports the current text under the module's request key.
 */
package com.jalrebex.waimai.staffnew.ui.account.certificationinfo.component.provider

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.valdavel.framework.base.BaseView
import app.certification.module.CertificationModule
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.account.certificationinfo.entity.CertificationSubModuleDetailBean
import app.res.LayoutIds
import app.res.ViewIds

class SingleTextInputComponent(baseView: BaseView<*>, index: Int, certificationDetailModule: CertificationSubModuleDetailBean) :
    CertificationModule(baseView, index, certificationDetailModule) {
    private lateinit var tilContent: TextInputLayout
    private lateinit var tietContent: TextInputEditText
    private lateinit var vClick: View
    private lateinit var componentView: View
    override fun getFormData(): Map<String, Any> {
        // Reads the live text at call time, so an untouched field reports its bound moduleValue
        // and a cleared field reports an empty string.
        return mapOf(detailModule.moduleRequestKey to tietContent.text.toString())
    }

    override fun initContent() {
        tilContent = componentView.findViewById(ViewIds.til_content) as TextInputLayout
        tietContent = componentView.findViewById(ViewIds.tiet_content) as TextInputEditText
        vClick = componentView.findViewById<View>(ViewIds.v_click)
    }

    override fun onEnabledChanged(enabled: Boolean) {
        tietContent.isEnabled = enabled
        if (!enabled) {
            // Overlay catches clicks on the disabled input
            ViewUtils.setVisible(vClick)
            // The listener is set again on each disable, which replaces the previous one rather
            // than adding to it.
            vClick.setOnClickListener {
                showPassedClickTip()
            }
        } else {
            // When the field is enabled, the overlay is hidden and its listener cleared so taps
            // reach the edit text again.
            ViewUtils.setGone(vClick)
            vClick.setOnClickListener(null)
        }
    }

    override fun createContentView(): View {
        componentView = View.inflate(baseView.activityCtx, LayoutIds.layout_certification_component_input_single_text, null)
        return componentView
    }

    override fun bindDetailModule(certificationDetailModule: CertificationSubModuleDetailBean) {
        tilContent.hint = certificationDetailModule.moduleHint
        // The saved value is set before the watcher is attached, so filling in the initial value
        // does not show the tip or notify the observer.
        tietContent.setText(certificationDetailModule.moduleValue)
        tietContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs after every change to the text, including deletions, so the observer hears
            // about each keystroke.
            override fun afterTextChanged(editable: Editable?) {
                showEarningTip()
                observer?.onContentChanged()
            }
        })
    }
}
