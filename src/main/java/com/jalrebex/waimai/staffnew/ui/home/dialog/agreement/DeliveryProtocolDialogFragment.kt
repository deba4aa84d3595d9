/*
 * Presents the driver agreements in viewParams one at a time in a bottom dialog that back or an
 * outside touch cannot cancel. Tapping agree sends the shown agreement's number to
 * DeliveryProtocolDialogViewModel. Its LiveData answer drives processAgreeResult, which drops the
 * agreed head of the list and shows the next one after a brief loading view, or closes with result
 * 1009 on failure. An empty or exhausted list closes with result 1008, and the reject view also
 * closes with 1009.
 */
package com.jalrebex.waimai.staffnew.ui.home.dialog.agreement

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.camera.AppHelper
import app.res.ColorRes2
import app.res.StringResources
import app.res.ViewIds
import app.thread.MainThreadExecutor
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.ui.home.dialog.agreement.entity.DriverAgreementViewParams
import com.jalrebex.waimai.staffnew.ui.home.main.entity.DriverAgreementStatusBean
import com.jalrebex.waimai.staffnew.widget.dialog.BaseBottomDialogFragment

@Route(path = "/app/ui/home/dialog/agreement/DeliveryProtocolDialogFragment")
class DeliveryProtocolDialogFragment :
    BaseBottomDialogFragment<DriverAgreementViewParams, DeliveryProtocolDialogViewModel>() {

    override fun getViewModelClass(): Class<DeliveryProtocolDialogViewModel> {
        return DeliveryProtocolDialogViewModel::class.java
    }

    override fun createContentView(): View {
        return getBinding().root
    }

    override fun initView(argsBundle: Bundle) {
        dialog?.let { dialog ->
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
        }
    }

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(getBinding().tvNegativeText)
    }

    override fun bindData(argsBundle: Bundle) {
        // The fragment is the lifecycle owner, so each submit result reaches processAgreeResult
        // while the fragment is active.
        viewModel.getAgreeResult().observe(this) { agree: Boolean ->
            processAgreeResult(agree)
        }
        showAgreements(viewParams.driverAgreementStatusList)
    }

    override fun onViewClick(v: View?) {
        when (v?.id) {
            ViewIds.tv_negative_text -> {
                dismissForResult(1009, null)
            }
        }
    }

    private fun dismissForRejection() {
        dismissForResult(1008, null)
    }

    /**
     * Only the head of the list is shown; later entries wait until processAgreeResult removes the
     * ones before them.
     */
    private fun showAgreements(agreementList: List<DriverAgreementStatusBean>) {
        if (ListUtils.isEmpty(agreementList)) {
            dismissForRejection()
            return
        }
        showAgreement(agreementList.getOrNull(0))
    }

    private fun showAgreement(agreement: DriverAgreementStatusBean?) {
        if (agreement == null) {
            dismissForRejection()
            return
        }
        val name = agreement.agreementName ?: ""
        val content = agreement.content ?: ""

        val spannableString: SpannableString = SpannableString(content)
        applyAgreementLink(spannableString, name, agreement)
        val binding = getBinding()
        binding.tvContent.text = spannableString
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()

        // The listener is replaced each time an agreement is shown, so a tap always submits the
        // number of the agreement currently on screen.
        binding.tvAgree.setOnClickListener {
            viewModel.submitAgreement(agreement.agreementNo)
        }

        // The reject view appears only when reject equals 1; any other value, null included, hides
        // it.
        val showReject = agreement.reject == 1
        ViewUtils.setVisibleOrGone(showReject, binding.tvNegativeText)
    }

    private fun applyAgreementLink(
        string: SpannableString,
        name: String,
        agreement: DriverAgreementStatusBean,
    ) {
        val color = ContextCompat.getColor(AppHelper.getAppContext(), ColorRes2.c_F0840A)
        val startColor = ForegroundColorSpan(color)
        val clickSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                AppBusinessHelper.openWebPage(
                    this@DeliveryProtocolDialogFragment,
                    agreement.agreementUrl,
                    getString(StringResources.agreement_content),
                    "协议内容页"
                )
            }
        }
        // Links the first occurrence of the name in the content. For example, content "Read Terms
        // now" and name "Terms" give index 5 and end 10. If the name is absent, indexOf returns
        // -1, setSpan rejects the range, and the catch leaves the text with no link or colour.
        val index = string.indexOf(name)
        val end = index + name.length
        try {
            string.setSpan(clickSpan, index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            string.setSpan(startColor, index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun processAgreeResult(agree: Boolean) {
        if (agree) {
            // 移除了当前协议，最新协议还是协议列表中的第一个
            viewParams.driverAgreementStatusList.removeFirstOrNull()
            // If that was the last agreement, the dialog closes with 1008 rather than showing
            // anything.
            if (ListUtils.isEmpty(viewParams.driverAgreementStatusList)) {
                dismissForRejection()
                return
            }
            val loading = getBinding().vLoading
            ViewUtils.setVisible(loading.root)
            // After 500 ms the loading view is hidden and the new head of the list is shown, with
            // the list read again when the delay ends.
            MainThreadExecutor.getInstance().postDelayed(500L) {
                val loading = getBinding().vLoading
                ViewUtils.setGone(loading.root)
                val agreementList = viewParams.driverAgreementStatusList
                showAgreement(agreementList.getOrNull(0))
            }
        } else {
            dismissForResult(1009, null)
        }
    }

    companion object
}
