/*
 * Collects the image source and result listener for an image captcha and shows it as a dialog
 * fragment on the activity's fragment manager. The setters return the builder for chaining and
 * must run before show, which copies the current values into a new dialog each time it is called.
 */
package app.captcha2

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import app.captcha.listener.ImageCaptchaListener
import com.ixrotix.panda.android.lib.captcha.verify.pandaimage.dialog.ImageGuardDialogFragment

class ImageCaptchaDialogBuilder private constructor() {

    private var context: Context? = null
    private var fragmentManager: FragmentManager? = null
    private var imageDataProvider: Function0<LiveData<Bitmap?>>? = null
    private var anchorView: View? = null
    private var verifyResultListener: ImageCaptchaListener? = null

    constructor(activity: FragmentActivity) : this() {
        context = activity
        fragmentManager = activity.supportFragmentManager
    }

    /**
     * Nothing is shown while fragmentManager is null; the dialog is added with a null tag.
     */
    fun show() {
        fragmentManager?.let { manager ->
            val dialog = ImageGuardDialogFragment()
            dialog.setImageSource(imageDataProvider)
            dialog.setCustomView(anchorView)
            dialog.setListener(verifyResultListener)

            dialog.show(manager, null)
        }
    }

    fun setVerifyResultListener(imageCaptchaVerifyResultListener: ImageCaptchaListener): ImageCaptchaDialogBuilder {
        this.verifyResultListener = imageCaptchaVerifyResultListener
        return this
    }

    fun setImageDataProvider(imageDataProvider: Function0<LiveData<Bitmap?>>): ImageCaptchaDialogBuilder {
        this.imageDataProvider = imageDataProvider
        return this
    }
}
