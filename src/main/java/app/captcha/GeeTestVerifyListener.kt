/*
 * Extends the captcha callback with an onSuccess hook receiving GeeTest check parameters.
 */
package app.captcha

import com.ixrotix.panda.android.lib.captcha.verify.geetest.entity.GeeTestCaptchaCheckParams
import app.captcha.callback.CaptchaCallback

interface GeeTestVerifyListener : CaptchaCallback {

    fun onSuccess(params: GeeTestCaptchaCheckParams)
}
