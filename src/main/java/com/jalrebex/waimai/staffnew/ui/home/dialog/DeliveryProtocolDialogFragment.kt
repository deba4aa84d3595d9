/*
 * Shows a dialog that the user cannot dismiss until they accept the delivery protocol. The
 * agreement text carries two coloured, clickable links, terms of use and privacy policy, and each
 * opens PrivacyPolicyHtmlActivity with the current city's code. Tapping agree makes the view model
 * send the agreement request. When agreedLiveData emits true, the dialog dismisses itself.
 * setupProtocolText uses tvContent, so initView must have run before bindData.
 */
package com.jalrebex.waimai.staffnew.ui.home.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.account.privacy.entity.PrivacyPolicyViewParams
import com.jalrebex.waimai.staffnew.ui.account.register.choose.city.util.CityCodeMapper
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.valdavel.framework.base.dialog.BaseAnalyticsDialogFragment
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.common.config.city.CityConfig
import app.camera.AppHelper
class DeliveryProtocolDialogFragment :
    BaseAnalyticsDialogFragment<BaseViewParams, DeliveryProtocolDialogViewModel>() {

    lateinit var tvContent: TextView
    lateinit var tvAgree: TextView

    override fun initView(argsBundle: Bundle) {
        tvContent = findView(R.id.tv_content)
        tvAgree = findView(R.id.tv_agree)
        // Disabling cancel and outside-touch means the back key and taps outside do nothing, so
        // dismissIfAgreed is the only way the dialog closes.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.shape_bg_white_radius_14)
    }

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(tvAgree)
    }

    override fun bindData(argsBundle: Bundle) {
        viewModel.agreedLiveData.observe(this) {
            dismissIfAgreed(it)
        }
        setupProtocolText()
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.tv_agree -> {
                viewModel.agreeProtocol()
            }
        }
    }

    override fun getViewModelClass(): Class<DeliveryProtocolDialogViewModel> =
        DeliveryProtocolDialogViewModel::class.java

    override fun getContentViewResId(): Int = R.layout.dialog_delivery_protocal

    fun setupProtocolText() {
        // 控制点击事件
        val content = getString(R.string.dialog_protocol_content)
        val termsOfUse = getString(R.string.string_terms_of_use)
        val privacyPolicy = getString(R.string.string_privacy_policy)
        val spannableString = SpannableString(content)
        linkProtocolText(spannableString, termsOfUse)
        linkProtocolText(spannableString, privacyPolicy)
        tvContent.text = spannableString
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod; without this
        // line the links would look coloured but do nothing.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun linkProtocolText(spannableString: SpannableString, linkText: String) {
        // 设置颜色
        val span = ForegroundColorSpan(
            ContextCompat.getColor(
                AppHelper.getAppContext(),
                R.color.c_299AF6
            )
        )
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The city id is read when the link is tapped, not when the text is built, so the
                // page reflects the city configured at that moment.
                val cityCode = CityConfig.getCityId()
                val ci: String = CityCodeMapper.getCityCode(cityCode)
                // The tapped link is identified by comparing its text with the two string
                // resources; text matching neither still gets tracked but opens nothing.
                if (linkText == getString(R.string.string_terms_of_use)) {
                    val privacyPolicyViewParams = PrivacyPolicyViewParams(
                        ci,
                        "https://docs.example/readme/registration_agreement?appTypeId=2&countryCode="
                    )
                    navi.open("/app/ui/account/privacy/PrivacyPolicyHtmlActivity", privacyPolicyViewParams)
                } else if (linkText == getString(R.string.string_privacy_policy)) {
                    val privacyPolicyViewParams = PrivacyPolicyViewParams(
                        ci,
                        "https://docs.example/readme/privacy_agreement?appTypeId=2&countryCode="
                    )
                    navi.open("/app/ui/account/privacy/PrivacyPolicyHtmlActivity", privacyPolicyViewParams)
                }
                // The click is reported to Sensors Data analytics after any navigation.
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }
        }
        val content = getString(R.string.dialog_protocol_content)
        // Only the first occurrence is linked. For example, with content "Read Terms of Use" and
        // linkText "Terms of Use" (12 chars), startIndex is 5 and endIndex is 17. If the text is
        // absent, startIndex is -1, so setSpan throws and the catch leaves the text unlinked.
        val startIndex = content.indexOf(linkText)
        val endIndex = startIndex + linkText.length
        // 设置点击事件
        try {
            spannableString.setSpan(
                clickableSpan, startIndex, endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // endIndex - linkText.length equals startIndex, so the colour covers exactly the
            // clickable range.
            spannableString.setSpan(
                span, endIndex - linkText.length, endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            // If the first setSpan throws, the colour span is skipped as well, and the dialog
            // still shows the plain text.
            e.printStackTrace()
        }
    }

    private fun dismissIfAgreed(agreed: Boolean) {
        if (agreed) {
            // False values are ignored, so the dialog stays open.
            dismiss()
        }
    }

    companion object
}
