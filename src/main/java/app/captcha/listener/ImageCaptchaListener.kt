/*
 * Extends CaptchaCallback with a success callback that carries the verification code.
 */
package app.captcha.listener

import app.captcha.callback.CaptchaCallback

interface ImageCaptchaListener : CaptchaCallback {
    fun imageCaptchaSuccess(verifyCode: String)
}
