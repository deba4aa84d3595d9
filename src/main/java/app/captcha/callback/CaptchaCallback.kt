package app.captcha.callback

/**
 * Failure side shared by the captcha listeners; errorType says which step failed.
 */
interface CaptchaCallback {
    fun onFailure(errorType: Int, errorMsg: String)
}
