/*
 * Shows an image captcha as a bottom-aligned dialog: the user reads a code from a bitmap and types
 * it, and the entered text goes to an ImageCaptchaListener. Before the dialog is shown, callers
 * set the listener, an optional custom view, and a source function that returns LiveData of the
 * bitmap. onCreateView uses the custom view only if it holds all four required ids, and otherwise
 * inflates the built-in layout. onViewCreated then wires the refresh and verify clicks and starts
 * observing the image. Each refresh calls the source again and observes the returned LiveData with
 * this fragment as owner.
 */
package com.ixrotix.panda.android.lib.captcha.verify.pandaimage.dialog

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import app.captcha.listener.ImageCaptchaListener
import app.thread.MainThreadExecutor
import com.ixrotix.panda.android.lib.tool.KeyboardUtils
import com.jalrebex.waimai.staffnew.R

internal class ImageGuardDialogFragment : AppCompatDialogFragment() {

  /**
   * Emptied in onDestroyView through clearViewCache.
   */
  val viewCache = mutableMapOf<Int, View>()
  private var listener: ImageCaptchaListener? = null
  private var customView: View? = null
  private var imageSource: (() -> LiveData<Bitmap?>?)? = null
  /**
   * These are the ids a custom view must contain. The click and image code finds its views by
   * these ids.
   */
  private val refreshIds = lazy {
    listOf(
      R.id.captcha_verify_dialog_tv_refresh_code,
      R.id.captcha_verify_dialog_et_verify_code,
      R.id.captcha_verify_dialog_iv_verify_code,
      R.id.captcha_verify_dialog_btn_verify
    )
  }

  // A custom view is only usable when it contains every required view.
  private fun hasAllViews(child: View) = !refreshIds.value.any {
    child.findViewById<View?>(it) == null
  }

  private fun initListener() {
    view?.findViewById<TextView?>(R.id.captcha_verify_dialog_tv_refresh_code)?.setOnClickListener {
      observeImage()
    }
    view?.findViewById<TextView?>(R.id.captcha_verify_dialog_btn_verify)?.setOnClickListener {
      submitCode()
    }
  }

  private fun submitCode() {
    view?.findViewById<EditText>(R.id.captcha_verify_dialog_et_verify_code)?.let { editText ->
      if (editText.text.toString().isEmpty()) {
        // Empty input reports code 10001 with an empty message and leaves the dialog open.
        listener?.onFailure(10001, "")
        return
      }
      listener?.imageCaptchaSuccess(editText.text.toString())
      dismissAllowingStateLoss()
    }
  }

  private fun observeImage() {
    // A null source or a null LiveData leaves the image unchanged. Each emission sets the bitmap
    // and, after a delay of 200, shows the keyboard on the code field if the lifecycle is still at
    // least CREATED.
    imageSource?.invoke()?.observe(this) {
      view?.findViewById<EditText?>(R.id.captcha_verify_dialog_et_verify_code)?.let { edtCode ->
        MainThreadExecutor.getInstance().postDelayed(200) {
          if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) KeyboardUtils.showKeyboard(
            context, edtCode
          )
        }
      }
      view?.findViewById<ImageView?>(R.id.captcha_verify_dialog_iv_verify_code)?.setImageBitmap(it)
    }
  }

  private fun setDialogStyle() {
    setStyle(STYLE_NO_FRAME, R.style.Captcha_Verify_Theme_BottomSheet_Dialog)
  }

  fun setListener(listener: ImageCaptchaListener?) {
    this.listener = listener
  }

  fun setCustomView(view: View?) {
    this.customView = view
  }

  fun setImageSource(imageSource: (() -> LiveData<Bitmap?>?)?) {
    this.imageSource = imageSource
  }

  fun clearViewCache() {
    viewCache.clear()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setDialogStyle()
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View? {
    // A custom view that lacks any required id falls back to the built-in layout.
    return if (customView != null && hasAllViews(customView!!)) customView
    else inflater.inflate(R.layout.dialog_fragment_image_guard, container, false)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    clearViewCache()
  }

  override fun onStart() {
    super.onStart()
    // A transparent background, bottom gravity, full width and wrap-content height make the window
    // sit at the bottom of the screen. The edited attributes are assigned back to the window so
    // that they take effect.
    dialog?.window?.setBackgroundDrawable(
      ColorDrawable(0x00FFFFFF)
    )
    dialog?.window?.attributes?.apply {
      gravity = Gravity.BOTTOM
      width = ViewGroup.LayoutParams.MATCH_PARENT
      height = ViewGroup.LayoutParams.WRAP_CONTENT
    }.let {
      dialog?.window?.attributes = it
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Both steps look up views through view, so they have to run after the view has been created.
    initListener()
    observeImage()
  }
}
