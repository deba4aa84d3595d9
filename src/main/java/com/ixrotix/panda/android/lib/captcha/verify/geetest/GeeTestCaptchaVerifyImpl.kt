/*
 * Runs a captcha check through a GTCaptcha4Client for one activity and reports the outcome to a
 * GeeTestVerifyListener. The secondary constructor stores the activity as both context and
 * lifecycle owner, then registers an observer that destroys the client on ON_DESTROY. Callers
 * chain applyConfig and setResultListener, then call verify. verify creates and initializes the
 * client on first use from the shared lazy config builder, then attaches the success, failure and
 * web-view-shown callbacks. The builder's dialog-show listener keeps the shown dialog, which lets
 * hideFooter run script in that dialog's web view.
 */
package com.ixrotix.panda.android.lib.captcha.verify.geetest

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.MainThread
import androidx.core.view.get
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.captcha.GeeTestVerifyListener
import com.geetest.captcha.GTCaptcha4Client
import com.geetest.captcha.GTCaptcha4Config
import com.geetest.captcha.views.GTC4WebView
import com.ixrotix.panda.android.lib.captcha.verify.geetest.entity.GeeTestCaptchaCheckParams
import com.ixrotix.panda.android.lib.captcha.verify.geetest.entity.GeeTestConfigBuilder
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.LogUtils
import com.ixrotix.panda.android.lib.tool.StringUtils

internal class GeeTestCaptchaVerifyImpl private constructor(private val captchaId: String) {

  private var client: GTCaptcha4Client? = null
  private var context: Context? = null
  private var dialog: Dialog? = null
  private lateinit var lifecycleOwner: LifecycleOwner
  /**
   * The builder is created once on first use, with a default timeout of 10000, and touches outside
   * the dialog do not cancel it.
   */
  private val configBuilder = lazy {
    GTCaptcha4Config.Builder().setTimeOut(10000).setCanceledOnTouchOutside(false)
      .apply {
        setDialogShowListener { dialog ->
          setDialog(this@GeeTestCaptchaVerifyImpl, dialog)
        }
      }
  }
  private var resultListener: GeeTestVerifyListener? = null

  companion object {
    private fun destroyFromLifecycle(impl: GeeTestCaptchaVerifyImpl) {
      impl.destroyClient()
    }

    private fun setDialog(impl: GeeTestCaptchaVerifyImpl, dialog: Dialog?) {
      impl.dialog = dialog
    }

    /**
     * A true status sends the response to handleResult for parsing. A false status reports failure
     * code 2 with the raw response text.
     */
    private fun onVerifySuccess(impl: GeeTestCaptchaVerifyImpl, status: Boolean, response: String) {
      if (status) {
        impl.handleResult(response)
      } else {
        impl.resultListener?.onFailure(2, response)
      }
    }

    private fun onVerifyError(impl: GeeTestCaptchaVerifyImpl, error: String) {
      if (error.contains("-14460")) return // 包含-14460错误要忽略
      // Any other error reports code 3 and cancels the client, so the next verify builds a new
      // one.
      impl.resultListener?.onFailure(3, error)
      impl.cancelClient()
    }

    private fun onWebViewShown(impl: GeeTestCaptchaVerifyImpl) {
      impl.hideFooter()
    }
  }

  /**
   * This is the only way to build an instance, because the primary constructor is private.
   * lifecycleOwner has to be assigned before observeLifecycle reads it.
   */
  constructor(captchaId: String, activity: FragmentActivity) : this(captchaId) {
    context = activity
    lifecycleOwner = activity
    observeLifecycle()
  }

  @MainThread
  fun verify() {
    // If context is null, getClient returns null, so nothing runs and no listener is called.
    getClient()?.addOnSuccessListener { status, response ->
      onVerifySuccess(this, status, response)
    }
      ?.addOnFailureListener { error ->
        onVerifyError(this, error)
      }
      ?.addOnWebViewShowListener {
        onWebViewShown(this@GeeTestCaptchaVerifyImpl)
      }
      ?.verifyWithCaptcha()
  }

  @MainThread
  fun applyConfig(config: GeeTestConfigBuilder): GeeTestCaptchaVerifyImpl {
    // A timeOut of 0 and an empty language keep the builder's values. Changes only reach a client
    // created afterwards, because getClient builds the config once per client.
    if (config.timeOut != 0) {
      getConfigBuilder().setTimeOut(config.timeOut)
    }
    if (StringUtils.isNotEmpty(config.language)) {
      getConfigBuilder().setLanguage(config.language)
    }
    return this
  }

  @MainThread
  fun setResultListener(listener: GeeTestVerifyListener): GeeTestCaptchaVerifyImpl {
    resultListener = listener
    return this
  }

  @MainThread
  private fun cancelClient() {
    client?.cancel()
    client = null
  }

  @MainThread
  private fun destroyClient() {
    // Unlike cancelClient, this also clears dialog. It does nothing when no client exists.
    client?.let {
      it.destroy()
      client = null
      dialog = null
    }
  }

  @MainThread
  private fun getClient(): GTCaptcha4Client? {
    // The client is reused until cancelClient or destroyClient sets it back to null.
    if (client == null && context != null) {
      client = GTCaptcha4Client.getClient(context!!)
      client?.init(captchaId, getConfigBuilder().build())
    }
    return client
  }

  @MainThread
  private fun findWebView(view: View): GTC4WebView? {
    var webView: GTC4WebView? = null
    if (view is GTC4WebView) {
      webView = view
    } else if (view is ViewGroup) {
      if (view.childCount > 0) {
        webView = findWebView(view[0])
      }
    }
    return webView
  }

  @MainThread
  private fun getConfigBuilder() = configBuilder.value

  @MainThread
  private fun hideFooter() {
    // Nothing happens if no dialog has been shown or no web view lies on the first-child path. The
    // script hides the first element of each of two classes.
    dialog?.window?.decorView?.let { decorView ->
      findWebView(decorView)?.let { webView ->
        webView.evaluateJavascript(
          "javascript:document.getElementsByClassName('geetest_footer_right')[0].style.visibility='hidden';" + "document.getElementsByClassName('geetest_feedback')[0].style.visibility='hidden'",
          null
        )
      }
    }
  }

  @MainThread
  private fun observeLifecycle() {
    lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
      if (event == Lifecycle.Event.ON_DESTROY) {
        destroyFromLifecycle(this@GeeTestCaptchaVerifyImpl)
      }
    })
  }

  @MainThread
  private fun handleResult(json: String) {
    // A null parse result calls neither listener. Any exception reports code 1 with its stack
    // trace and cancels the client.
    try {
      val response = JsonUtils.parseObject(json, GeeTestCaptchaCheckParams::class.java)
      if (response != null) {
        resultListener?.onSuccess(response)
      }
    } catch (e: Throwable) {
      resultListener?.onFailure(1, LogUtils.getStackTraceString(e))
      cancelClient()
    }
  }
}
