/*
 * Fills in and submits a bill or invoice request. The screen shows the chosen date range, prefills
 * the name and email, asks the server for an email verification code, and then submits the name,
 * email and code through the view model. Text watchers on the three fields clear error backgrounds
 * and enable the next button only while all three have text. When a request fails, its result code
 * decides which field gets an error background. A successful code request starts a 60-second
 * countdown under a fixed key, which is cancelled on failure and before destruction, and a
 * successful submission shows a prompt whose callback leaves the screen.
 */
package com.jalrebex.waimai.staffnew.ui.account.bill.info.confirm

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.account.bill.apply.entity.BillDateOptionDataBean
import com.jalrebex.waimai.staffnew.ui.account.bill.info.confirm.entity.BillInfoConfirmViewParams
import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.net.entity.data.DefaultDataBean
import app.countdown.CountdownManager
import app.tracking.UserSession

@Route(path = "/app/ui/account/bill/info/confirm/BillInfoConfirmActivity")
class BillInfoConfirmActivity :
    BaseAnalyticsActivity<BillInfoConfirmViewParams, BillInfoConfirmViewModel>() {

    /**
     * Shared watcher for the input fields. The optional indicator is a view shown only while its
     * field has text; here that is the clear button of the code field.
     */
    private inner class InputWatcher(
        private val editText: EditText,
        private val indicator: ImageView? = null
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        /**
         * Resetting the background removes any error background set by handleRequestError as soon
         * as the user edits that field. The next button is then re-evaluated against all three
         * fields.
         */
        override fun afterTextChanged(s: Editable?) {
            editText.setBackgroundResource(R.drawable.bg_rect_f5f5f5_radius_2)
            ViewUtils.setVisibleOrGone(s.toString().isNotEmpty(), indicator)
            refreshNextButton()
        }
    }

    override fun getScreenName(): String {
        return "票据填写页"
    }

    override fun getViewCode(): Int {
        return 20085
    }

    override fun getViewModelClass(): Class<BillInfoConfirmViewModel> {
        return BillInfoConfirmViewModel::class.java
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun initView(argsBundle: Bundle) {
        // When both date beans are present, the email from dateOptionDataBean wins because it is
        // set afterwards.
        viewParams.driverBillDateBean?.let { beanV2 ->
            binding.tvBillInfoConfirmDate.text = getString(
                R.string.bill_checkout_date_hint,
                viewModel.joinDateRange(beanV2.startDate, beanV2.endDate)
            )
            binding.etReceiveEmail.setText(beanV2.email)
        }
        viewParams.dateOptionDataBean?.let { bean ->
            bindDateOption(bean)
            binding.etReceiveEmail.setText(bean.email)
        }
        // 姓名填充
        val billOwner = UserSession.getPersonCenterInfo()?.personName
        binding.etBillOwner.setText(billOwner)
        // The name field is editable only when the session gives no usable name, so a known name
        // cannot be changed here.
        binding.etBillOwner.isEnabled = StringUtils.isBlank(billOwner)
        // An invoiceButton value of 2 selects the bill wording. Any other value falls back to the
        // invoice wording, and the next button text below follows the same rule.
        binding.tilBillOwner.hint =
            getString(R.string.enter_your_bill_owner, getString(if (viewParams.invoiceButton == 2) R.string.bill else R.string.invoice))
        binding.tvNext.setText(
            if (viewParams.invoiceButton == 2) R.string.confirm_bill_info else R.string.apply_invoice_info
        )
    }

    /**
     * 绑定时间选择
     */
    private fun bindDateOption(dateOptionData: BillDateOptionDataBean) {
        // The option list takes precedence over the tag list, and with neither the date line is
        // left empty. For options "A~B" and "C~D" the line shows "A~D" through formatDateRange,
        // while for tags it shows the first tag's name.
        binding.tvBillInfoConfirmDate.text = when {
            ListUtils.hasElements(dateOptionData.optionInfoList) -> getString(
                R.string.bill_checkout_date_hint,
                viewModel.formatDateRange(dateOptionData.optionInfoList)
            )
            ListUtils.hasElements(dateOptionData.tagList) -> getString(
                R.string.bill_checkout_date_hint,
                dateOptionData.tagList?.firstOrNull()?.optionName ?: ""
            )
            else -> ""
        }
    }

    override fun initListener(argsBundle: Bundle) {
        setClickListeners(binding.tvGetCaptcha, binding.tvNext, binding.ivClearCaptcha)
        watchInput(binding.etBillOwner)
        watchInput(binding.etReceiveEmail)
        // The clear button doubles as the code field's indicator, so it appears only while a code
        // is entered.
        watchInput(binding.etCaptcha, binding.ivClearCaptcha)
    }

    /**
     * 监听输入框内容变化
     */
    private fun watchInput(
        editText: EditText,
        indicator: ImageView? = null
    ) = editText.addTextChangedListener(InputWatcher(editText, indicator))

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.tv_get_captcha -> {
                requestEmailCaptcha()
            }
            R.id.tv_next -> {
                submitInvoice()
            }
            R.id.iv_clear_captcha -> {
                binding.etCaptcha.setText("")
            }
        }
    }

    /**
     * Checks the name first and then the email before contacting the server, showing a message for
     * the first empty one. The code field is not needed at this step.
     */
    private fun requestEmailCaptcha() {
        if (StringUtils.isEmpty(binding.etBillOwner.text.toString())) {
            msgBox.showMsg(
                getString(R.string.please_enter_your_bill_owner, getString(if (viewParams.invoiceButton == 2) R.string.bill else R.string.invoice))
            )
            return
        }
        if (StringUtils.isEmpty(binding.etReceiveEmail.text.toString())) {
            msgBox.showMsg(R.string.register_input_email_hint)
            return
        }
        // Each tap creates a new LiveData and observer. Success shows a message and starts the
        // countdown, while a failure or null result marks the matching field and cancels any
        // running countdown.
        viewModel.sendEmailCaptcha(binding.etBillOwner.text.toString(), binding.etReceiveEmail.text.toString())
            .observe(this) { bean ->
                if (bean != null && bean.isLogicOk) {
                    msgBox.showMsg(R.string.register_pin_succecc)
                    onCaptchaCountdownRequested()
                } else {
                    handleRequestError(bean)
                    CountdownManager.getInstance().cancel("email_captcha_count_down")
                }
            }
    }

    /**
     * Only the three known result codes mark a field. A null bean or any other code leaves the
     * fields unchanged, and no message is shown here.
     */
    private fun handleRequestError(bean: DefaultDataBean?) {
        when (bean?.superResultCode) {
            EXCEPTION_BILL_EXISTED_ERROR -> {
                binding.etBillOwner.setBackgroundResource(R.drawable.bg_edit_text_content_error)
            }
            EXCEPTION_EMAIL_FORMAT_ERROR -> {
                binding.etReceiveEmail.setBackgroundResource(R.drawable.bg_edit_text_content_error)
            }
            CHECK_AUTH_CODE_ERROR -> {
                binding.etCaptcha.setBackgroundResource(R.drawable.bg_edit_text_content_error)
            }
        }
    }

    /**
     * 提交开发票信息
     */
    private fun submitInvoice() {
        // No checks are made here. Submission relies on refreshNextButton keeping the button
        // disabled until all three fields have text.
        viewModel.sendInvoiceRequest(
            binding.etBillOwner.text.toString(),
            binding.etReceiveEmail.text.toString(),
            binding.etCaptcha.text.toString()
        ).observe(this) { defaultDataBean ->
            if (defaultDataBean != null && defaultDataBean.isLogicOk) {
                showBillSentDialog()
            } else {
                handleRequestError(defaultDataBean)
            }
        }
    }

    /**
     * 刷新下一步按钮
     */
    private fun refreshNextButton() {
        // Only emptiness is checked, not format, so whitespace counts as content.
        binding.tvNext.isEnabled =
            (binding.etBillOwner.text.isNotEmpty()
                    && binding.etReceiveEmail.text.isNotEmpty()
                    && binding.etCaptcha.text.isNotEmpty())
    }

    /**
     * Uses the same key as the countdown, so a timer still running when the screen closes is
     * stopped.
     */
    override fun onPreDestroy() {
        CountdownManager.getInstance().cancel("email_captcha_count_down")
    }

    /**
     * 开启验证码倒计时
     */
    private fun onCaptchaCountdownRequested() {
        // Counts down 60000 ms in 1000 ms steps. A remaining value of 59000 shows as 59. The
        // button stays disabled until the value reaches 0 or less, when it becomes a retry button.
        val countdown: LiveData<Long> = CountdownManager.getInstance().startCountdownWithInterval(
            "email_captcha_count_down",
            60000L,
            1000
        )
        countdown.observe(this) {
            if (it <= 0) {
                binding.tvGetCaptcha.isEnabled = true
                binding.tvGetCaptcha.text = getString(R.string.str_reget_code)
            } else {
                binding.tvGetCaptcha.isEnabled = false
                binding.tvGetCaptcha.text =
                    getString(R.string.str_reget_count_down, (it / 1000).toString())
            }
        }
    }

    // 弹窗提示
    private fun showBillSentDialog() {
        val viewParams = NormalPromptDialogViewParams().also { param ->
            param.title = getString(R.string.bill_sent_title)
            param.content = getString(R.string.bill_sent_content)
            param.positiveBtnText = getString(R.string.string_i_know)
        }
        // The callback ignores the request code, result code and data and always closes this
        // screen. Whenever this callback runs, the user leaves the form.
        navi.showDialogForResult(
            "/app/widget/dialog/NormalPromptDialogFragment",
            viewParams
        ) { requestCode, resultCode, data ->
            navi.back()
        }
    }

    companion object {
        // 错误字段
        private const val EXCEPTION_BILL_EXISTED_ERROR = 102068

        // 邮箱格式不合法
        private const val EXCEPTION_EMAIL_FORMAT_ERROR = 100008

        // 验证码有误
        private const val CHECK_AUTH_CODE_ERROR = 2011
    }

}
