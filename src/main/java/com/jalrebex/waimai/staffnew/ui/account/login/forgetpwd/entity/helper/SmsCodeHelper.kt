/*
 * Requests an SMS verification code for password recovery and adds a captcha step whenever the
 * server asks for one. requestSmsVerifyCode sends the params, and on a 10111 failure it passes the
 * server's result to behaviorVerify. behaviorVerify writes the captcha token and type into that
 * same params object and opens either the GeeTest or the image captcha. Each captcha's success
 * handler stores its check data in the shared CaptchaCheckParams and calls requestSmsVerifyCode
 * again. The caller's callback therefore fires only when a request succeeds or fails with some
 * other code.
 */
package com.jalrebex.waimai.staffnew.ui.account.login.forgetpwd.entity.helper

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import api.ContactApi
import app.camera.AppHelper
import app.res.StringResources
import com.valdavel.framework.base.BaseView
import app.ui.resources.Str
import captcha.CaptchaVerifyFactory
import com.ixrotix.panda.android.lib.captcha.verify.geetest.entity.GeeTestCaptchaCheckParams
import com.ixrotix.panda.android.lib.captcha.verify.geetest.entity.GeeTestConfigBuilder
import com.ixrotix.panda.android.lib.tec.log.TLog
import com.jalrebex.waimai.staffnew.ui.account.login.forgetpwd.entity.CaptchaImageResultBean
import com.jalrebex.waimai.staffnew.ui.account.login.forgetpwd.entity.VerifyCodeResultBean
import com.jalrebex.waimai.staffnew.ui.account.login.forgetpwd.entity.request.CaptchaCheckParams
import com.jalrebex.waimai.staffnew.ui.account.login.forgetpwd.entity.request.CaptchaImageRequestParams
import com.jalrebex.waimai.staffnew.ui.account.login.forgetpwd.entity.request.ImageCaptchaCheckParams
import com.jalrebex.waimai.staffnew.ui.account.login.forgetpwd.entity.request.VerifyCodeRequestParams
import com.valdavel.framework.base.viewmodel.base.BaseViewModel
import com.valdavel.framework.common.manager.LanguageManager
import com.valdavel.framework.net.observer.LoadingObserver
import app.captcha.GeeTestVerifyListener
import app.captcha.listener.ImageCaptchaListener
import request.RequestExecutor
import scheduler.SchedulerProvider
import java.util.Locale

/**
 * The activity hosts the captcha dialogs and message boxes, and the view model is handed to every
 * request and LoadingObserver.
 */
class SmsCodeHelper(
    val activity: FragmentActivity,
    val viewModel: BaseViewModel<*>
) {

    private fun base64ToBitmap(base64: String) = runCatching {
        // Decodes only the text between the first and second comma, so
        // "data:image/png;base64,AAAA" yields "AAAA". Input with no comma throws an index error,
        // which runCatching turns into null, as it does for bad base64.
        val bytes = Base64.decode(base64.split(",").toTypedArray()[1], Base64.DEFAULT)
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }.getOrNull()

    /**
     * 行为校验
     */
    internal fun behaviorVerify(
        params: VerifyCodeRequestParams,
        bean: VerifyCodeResultBean,
        callback: (VerifyCodeResultBean) -> Unit
    ) {
        // The token and the check info go into the caller's params object itself, so the resend
        // carries them along with the original fields.
        params.captchaToken = bean.captchaToken
        val captchaCheckParams = CaptchaCheckParams()
        captchaCheckParams.captchaType = bean.captchaType
        params.captchaCheckInfo = captchaCheckParams
        // Type 1 opens GeeTest and type 2 the image captcha. Any other type is only logged, and
        // the callback is never invoked.
        when (bean.captchaType) {
            1 -> {
                geeTestVerify(params, captchaCheckParams, callback)
            }
            2 -> {
                imageVerify(params, captchaCheckParams, callback)
            }
            else -> {
                TLog.getInstance()
                    .error("behavior_verify_type_exception", "行为校验type错误：${bean.captchaType}")
            }
        }
    }

    /**
     * 极验校验
     */
    private fun geeTestVerify(
        params: VerifyCodeRequestParams,
        captchaCheckParams: CaptchaCheckParams,
        callback: (VerifyCodeResultBean) -> Unit
    ) {
        CaptchaVerifyFactory.getInstance()
            .createGeeTest(activity, AppHelper.getAppComponent().geeTestCaptchaId)
            .applyConfig(GeeTestConfigBuilder().setLanguage(getLanguage()))
            .setResultListener(object : GeeTestVerifyListener {
                override fun onSuccess(geeTestCaptchaCheckParams: GeeTestCaptchaCheckParams) {
                    // This object is already set as params.captchaCheckInfo, so filling it here is
                    // enough for the resend to include the GeeTest result.
                    captchaCheckParams.geetestCheckInfo = geeTestCaptchaCheckParams
                    requestSmsVerifyCode(params, callback)
                }

                // A failure is only logged and never reaches the callback, so the caller gets no
                // result for this attempt.
                override fun onFailure(errorType: Int, errorMsg: String) {
                    TLog.getInstance()
                        .error("gee_test_failure", "error_type:$errorType,errorMsg:$errorMsg")
                }
            })
            .verify()
    }

    /**
     * Maps Italian to English for the captcha language, and every other code passes through
     * unchanged, so "fr" stays "fr".
     */
    private fun getLanguage() = LanguageManager.getInstance().currentLocale.language.let {
        if (it == Locale.ITALIAN.language) {
            Locale.ENGLISH.language
        } else {
            it
        }
    }

    /**
     * 图片校验
     */
    private fun imageVerify(
        params: VerifyCodeRequestParams,
        captchaCheckParams: CaptchaCheckParams,
        callback: (VerifyCodeResultBean) -> Unit
    ) {
        CaptchaVerifyFactory.getInstance()
            .imageBuilder(activity)
            .setImageDataProvider { requestImageCaptcha(params.captchaToken) }
            .setVerifyResultListener(object : ImageCaptchaListener {
                override fun imageCaptchaSuccess(code: String) {
                    captchaCheckParams.imageCheckInfo = ImageCaptchaCheckParams(code)
                    requestSmsVerifyCode(params, callback)
                }

                override fun onFailure(errorType: Int, errorMsg: String) {
                    // Error type 10001 shows the verify-code message to the user, while other
                    // types are only logged and the callback is not called.
                    if (errorType == 10001) {
                        (activity as BaseView<*>).msgBox.showMsg(StringResources.str_verify_code)
                    } else {
                        TLog.getInstance()
                            .error("image_verify_failure", "error_type:$errorType,errorMsg:$errorMsg")
                    }
                }
            })
            .show()
    }

    private fun requestImageCaptcha(captchaToken: String): MutableLiveData<Bitmap?> {
        // The LiveData is returned empty straight away. It gets a bitmap only after the request
        // succeeds and decoding works; if decoding yields null, a message box appears and the
        // LiveData stays empty.
        val data = MutableLiveData<Bitmap?>()
        RequestExecutor.execute(ContactApi.captchaImage(CaptchaImageRequestParams(captchaToken)), viewModel)
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : LoadingObserver<CaptchaImageResultBean>(viewModel) {
                override fun onSuccess(result: CaptchaImageResultBean) {
                    val base64 = result.image
                    val bitmap = base64ToBitmap(base64)
                    if (bitmap != null) {
                        data.value = bitmap
                    } else {
                        (activity as BaseView<*>).msgBox.showMsg(Str.m_base_unknown_message)
                    }
                }
            })
        return data
    }

    /**
     * 发送验证码
     */
    fun requestSmsVerifyCode(params: VerifyCodeRequestParams, callback: (VerifyCodeResultBean) -> Unit) {
        RequestExecutor.execute(ContactApi.verifyCode(params), viewModel)
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : LoadingObserver<VerifyCodeResultBean>(viewModel, true, false) {
                override fun onFailure(result: VerifyCodeResultBean) {
                    // 10111: the server asks for a behavior captcha before sending the code
                    if (result.superResultCode == 10111) {
                        // A resend after a captcha can fail with 10111 again, which starts another
                        // captcha round using the token in that new result.
                        behaviorVerify(params, result, callback)
                    } else {
                        callback(result)
                    }
                }

                override fun onSuccess(result: VerifyCodeResultBean) {
                    callback(result)
                }
            })
    }
}
