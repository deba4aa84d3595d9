/*
 * Hands out captcha verifiers from one lazily created shared factory; each call builds a new
 * GeeTest verifier or image captcha dialog builder bound to the given activity.
 */
package captcha

import androidx.fragment.app.FragmentActivity
import app.captcha2.ImageCaptchaDialogBuilder
import com.ixrotix.panda.android.lib.captcha.verify.geetest.GeeTestCaptchaVerifyImpl

/**
 * Creates the captcha verifiers: GeeTest by captcha id, or the image captcha dialog.
 */
internal class CaptchaVerifyFactory private constructor() {

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls get the same
         * instance.
         */
        private val factory by lazy { CaptchaVerifyFactory() }

        fun getInstance(): CaptchaVerifyFactory = factory
    }

    fun createGeeTest(activity: FragmentActivity, captchaId: String): GeeTestCaptchaVerifyImpl {
        return GeeTestCaptchaVerifyImpl(captchaId, activity)
    }

    fun imageBuilder(activity: FragmentActivity): ImageCaptchaDialogBuilder {
        return ImageCaptchaDialogBuilder(activity)
    }
}
