/*
 * Runs a full-screen camera QR scanner for order codes and submits each chosen code to the view
 * model, which updates the order status. Camera frames go through the ML Kit analyzer into
 * handleScanResult, which overlays a tappable icon at each code's position. Tapping an icon, or
 * the automatic tap when only one code is found, calls processScannedCode. The camera is bound
 * only after the camera permission is granted, is unbound while results or an album image are
 * being handled, and is rebound by restartScanning. A picked image is decoded by the same scanner
 * and follows the same submit path.
 */
package com.jalrebex.waimai.staffnew.ui.order.scan

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.camera.mlkit.vision.MlKitAnalyzer
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.IntentUtils
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.order.scan.helper.LightSensorHelper
import com.jalrebex.waimai.staffnew.ui.order.scan.helper.ScanFeedbackPlayer
import com.jalrebex.waimai.staffnew.widget.dialog.NormalPromptDialogFragment
import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams
import com.tbruyelle.rxpermissions2.RxPermissions
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.entity.params.DefaultViewParams
import com.valdavel.framework.base.interceptor.result.entity.ActivityResultModel
import com.valdavel.framework.common.function.PickerDialogHelper
import java.util.concurrent.Executors
import app.thread.MainThreadExecutor

@Route(path = "/app/ui/order/scan/ScanNewOrderActivity")
class ScanNewOrderActivity : BaseAnalyticsActivity<DefaultViewParams, ScanNewOrderViewModel>() {
    companion object {
        private const val REQUEST_CODE_TO_ALBUM = 10003

        /**
         * On return from the system settings page, this request code makes onResultReceived ask
         * for the camera permission again.
         */
        private const val REQUEST_CODE_TO_APP_SETTINGS = 20002
    }

    /**
     * 光线感应助手
     */
    private val lightSensorHelper by lazy { LightSensorHelper(this) }

    /**
     * 扫码反馈播放器
     */
    private val feedbackPlayer by lazy {
        // The player is prepared on first access, so the first playFeedback call after a detection
        // does not pay the setup cost.
        ScanFeedbackPlayer(this).apply { ensurePlayer() }
    }
    /**
     * Receives the analyzer's result callbacks off the main thread; it is shut down in
     * onPreDestroy.
     */
    private val executor by lazy { Executors.newSingleThreadExecutor() }
    private val barcodeScanner by lazy {
        // Restricting detection to QR codes means other barcode types in view never produce result
        // icons.
        val option = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
            .build()
        BarcodeScanning.getClient(option)
    }
    /**
     * Created lazily and not bound at creation; restartScanning binds it to this activity's
     * lifecycle once permission is granted.
     */
    private val cameraController by lazy { LifecycleCameraController(this) }

    override fun getViewCode(): Int {
        return 20020
    }

    override fun onCreateFirstCall(argsBundle: Bundle?) {
        with(window) {
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
        }
    }

    override fun initListener(argsBundle: Bundle) {
        setClickListeners(viewBinding.ivBack, viewBinding.tvBack, viewBinding.ivPicture, viewBinding.tvTorch)

        // The listener only switches the torch on when the reading drops below 10; nothing here
        // switches it off, so a brighter scene leaves it on until the user toggles it.
        lightSensorHelper.setListener {
            if (it < 10f) {
                cameraController.enableTorch(true)
                // Selected state and text are updated together so the torch button keeps showing
                // the action its next tap will perform.
                viewBinding.tvTorch.isSelected = true
                viewBinding.tvTorch.setText(R.string.torch_off)
            }
        }
    }

    override fun initView(argsBundle: Bundle) {
        startWiperAnimation()
    }

    override fun bindData(bundle: Bundle) {
        // The analyzer is attached before permission is requested, so frames are analysed as soon
        // as restartScanning binds the camera.
        setupScanner()
        requestCameraPermission()
    }

    override fun onResume() {
        super.onResume()
        // Registered in onResume and released in onStop, so the sensor is not read while the
        // screen is hidden.
        lightSensorHelper.registerListener2()
    }

    override fun onStop() {
        super.onStop()
        lightSensorHelper.unregisterListener2()
    }

    override fun createContentView(): View {
        return viewBinding.root
    }

    override fun onViewClick(view: View) {
        if (view.id == R.id.iv_back) {
            onBackPressed()
        } else if (view.id == R.id.tv_back) {
            // tvBack is only visible while result icons are shown, so this discards them and goes
            // back to live scanning.
            restartScanning()
        } else if (view.id == R.id.tv_torch) {
            // The view's selected flag is the single record of torch state; the text and the
            // camera torch both follow it.
            view.isSelected = !view.isSelected
            viewBinding.tvTorch.setText(if (view.isSelected) R.string.torch_off else R.string.torch_on)
            cameraController.enableTorch(view.isSelected)
        } else if (view.id == R.id.iv_picture) {
            PickerDialogHelper.openCamera(this, REQUEST_CODE_TO_ALBUM)
        }
    }

    override fun getViewModelClass(): Class<ScanNewOrderViewModel> {
        return ScanNewOrderViewModel::class.java
    }

    override fun onPreDestroy() {
        // Releases the scanner, player and executor; all three are lazy, so any not yet used are
        // created here just to be closed.
        barcodeScanner.close()
        feedbackPlayer.close()
        executor.shutdown()
    }

    private fun createResultIcon(): View {
        val iconView = ImageView(this)
        iconView.setImageResource(R.drawable.ic_scan_code_sign)
        iconView.setOnClickListener {
            // The Barcode is carried in the view's tag by showScanResults; a missing tag or value
            // gives null, which processScannedCode ignores.
            processScannedCode((it.tag as? Barcode)?.displayValue)
        }
        return iconView
    }

    private fun setupScanner() {
        // Analysis runs on the main executor while the consumer is called on the single-thread
        // executor, so the result is posted back to the main thread before any view is touched.
        // Bounding boxes are returned in view coordinates.
        cameraController.setImageAnalysisAnalyzer(ContextCompat.getMainExecutor(this), MlKitAnalyzer(listOf(barcodeScanner), CameraController.COORDINATE_SYSTEM_VIEW_REFERENCED, executor) {
            MainThreadExecutor.getInstance().runOnMain { handleScanResult(it) }
        })
        // Attaching the controller to the preview view is what makes view-referenced coordinates
        // line up with that view.
        viewBinding.pvScan.controller = cameraController
    }

    /**
     * 去应用详情页
     */
    private fun openAppSettings(activity: Activity) {
        val localIntent =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.jalrebex.waimai.staffnew"))
        // If no settings screen can handle the intent, nothing happens and the permission dialog
        // is simply gone.
        if (IntentUtils.canResolveIntent(activity, localIntent)) {
            activity.startActivityForResult(localIntent, REQUEST_CODE_TO_APP_SETTINGS)
        }
    }

    private fun handleScanResult(result: MlKitAnalyzer.Result?) {
        val resultList = result?.getValue(barcodeScanner)
        // An empty frame or a null first entry leaves the current overlay untouched instead of
        // clearing it.
        if (ListUtils.isEmpty(resultList) || resultList?.firstOrNull() == null) return
        showScanResults(resultList)
    }

    private fun showScanResults(list: List<Barcode?>) {
        // Icons from the previous frame are removed first, so each call shows only the current
        // frame's codes.
        viewBinding.flScanResult.removeAllViews()

        val screenWidth = ScreenUtils.getScreenWidth(this)
        val screenHeight = ScreenUtils.getScreenHeight(this)
        val dp48 = DensityUtils.dpToPx(48f)
        list.forEach {
            val barcodeCenterX = it?.boundingBox?.exactCenterX()?.toInt() ?: 0
            val barcodeCenterY = it?.boundingBox?.exactCenterY()?.toInt() ?: 0
            val halfDp48 = dp48 / 2
            // A code is dropped when its centre lies within half an icon of a screen edge, so the
            // whole 48dp icon fits. For example, if 48dp is 144 px, half is 72; a centre at x = 50
            // is dropped, while one at (300, 600) gets leftMargin 228 and topMargin 528. A code
            // with no bounding box is centred at (0, 0) and is therefore dropped.
            if (!(barcodeCenterY > screenHeight - halfDp48
                        || barcodeCenterY < halfDp48
                        || barcodeCenterX > screenWidth - halfDp48
                        || barcodeCenterX < halfDp48)) {
                val resultIcon = createResultIcon().apply { tag = it }
                viewBinding.flScanResult.addView(
                    resultIcon,
                    ViewGroup.MarginLayoutParams(dp48, dp48)
                        .apply {
                            topMargin = barcodeCenterY - halfDp48
                            leftMargin = barcodeCenterX - halfDp48
                        })
            }
        }
        // Results are shown only when at least one icon survived the edge check; otherwise the
        // live scanning UI is restored.
        if (viewBinding.flScanResult.childCount > 0) {
            ViewUtils.setGone(viewBinding.ivScanWiper, viewBinding.ivPicture, viewBinding.ivBack, viewBinding.tvTorch)
            ViewUtils.setVisible(viewBinding.tvBack, viewBinding.flScanResult)

            val animation = viewBinding.ivScanWiper.animation
            animation?.cancel()

            viewBinding.tvScanLabel.setText(R.string.scan_code_click_label_text)

            // Unbinding stops frames, so the icons stay fixed while the user chooses one.
            cameraController.unbind()
            feedbackPlayer.playFeedback()
            if (viewBinding.flScanResult.childCount == 1) {
                // 只有一个结果时自动点击它
                MainThreadExecutor.getInstance().postDelayed(500) {
                    if (isActive()) {
                        viewBinding.flScanResult.getChildAt(0)?.performClick()
                    }
                }

            }
        } else {
            ViewUtils.setGone(viewBinding.tvBack, viewBinding.flScanResult)
            ViewUtils.setVisible(viewBinding.ivScanWiper, viewBinding.ivPicture, viewBinding.ivBack, viewBinding.tvTorch)
            viewBinding.tvScanLabel.setText(R.string.scan_label_text)
        }
    }

    private fun requestCameraPermission() {
        // The subscription is disposed on ON_DESTROY; a grant binds the camera through
        // restartScanning, and a denial opens the explanation dialog.
        RxPermissions(this).requestEach(Manifest.permission.CAMERA)
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
                if (it.granted) {
                    restartScanning()
                } else {
                    showCameraPermissionDialog()
                }
            }
    }

    private fun processScannedCode(uri: String?) {
        if (StringUtils.isEmpty(uri)) return
        // A null response is treated as a request failure; a response whose logic is not OK shows
        // its own error message, and an empty message shows no toast at all.
        viewModel.updateOrderStatus(uri!!).observe(this) {
            if (it == null) {
                showResultToast(R.drawable.ic_scan_result_failed, getString(R.string.scan_error_hint))
            } else {
                if (it.isLogicOk()) {
                    showResultToast(R.drawable.ic_scan_result_succeed, getString(R.string.scan_success_hint))
                } else {
                    showResultToast(R.drawable.ic_scan_result_failed, it.errorMsg)
                }
            }
            // Whatever the outcome, scanning resumes after one second so the toast can be read
            // first, and only while the activity is still active.
            MainThreadExecutor.getInstance().postDelayed(1000) {
                if (isActive()) {
                    restartScanning()
                }
            }
        }
    }

    /**
     * Puts the UI back into live scanning mode and rebinds the camera; it is also the first point
     * where the camera is bound, after permission is granted.
     */
    private fun restartScanning() {
        ViewUtils.setGone(viewBinding.tvBack, viewBinding.flScanResult)
        ViewUtils.setVisible(viewBinding.ivScanWiper, viewBinding.ivPicture, viewBinding.ivBack, viewBinding.tvTorch)
        viewBinding.tvScanLabel.setText(R.string.scan_label_text)
        startWiperAnimation()
        cameraController.bindToLifecycle(this)
    }

    private fun showCameraPermissionDialog() {
        val viewParams = NormalPromptDialogViewParams(getString(R.string.request_camera_permission_title), getString(R.string.request_camera_permission_content)).apply {
            positiveBtnText = getString(R.string.open_location_permission_immediately)
            negativeBtnText = getString(R.string.open_location_permission_not_now)
            isCancelable = false
        }

        navi
            .showDialogForResult("/app/widget/dialog/NormalPromptDialogFragment", viewParams) { requestCode, resultCode, resultIntent ->
                if (resultCode == NormalPromptDialogFragment.RESPONSE_POSITIVE) {
                    // Any result other than RESPONSE_POSITIVE closes the screen, because scanning
                    // cannot work without the camera.
                    openAppSettings(this)
                } else {
                    onBackPressed()
                }
            }
    }

    private fun startWiperAnimation() {
        // An animation still attached to the view is restarted; after clearAnimation in
        // onResultReceived a fresh, endlessly repeating one is loaded.
        if (viewBinding.ivScanWiper.animation == null) {
            val scanWiperAnim = AnimationUtils.loadAnimation(this, R.anim.anim_scan_wiper).also { it.repeatCount = Animation.INFINITE }
            viewBinding.ivScanWiper.startAnimation(scanWiperAnim)
        } else {
            viewBinding.ivScanWiper.animation.start()
        }
    }

    override fun onResultReceived(resultModel: ActivityResultModel) {
        if (resultModel.requestCode == REQUEST_CODE_TO_ALBUM) {
            if (resultModel.resultCode == Activity.RESULT_OK && resultModel.resultIntent != null) {
                // Live scanning stops while the picked image is decoded; the picture and back
                // buttons stay visible.
                cameraController.unbind()
                viewBinding.ivScanWiper.clearAnimation()
                ViewUtils.setGone(viewBinding.ivScanWiper, viewBinding.tvTorch)
                resultModel.resultIntent.data?.let {
                    // The picked Uri is decoded by the same QR-only scanner, and only its first
                    // code is submitted.
                    barcodeScanner.process(InputImage.fromFilePath(this, it))
                        .addOnCompleteListener {
                            if (it.isSuccessful && it.result?.firstOrNull() != null) {
                                processScannedCode(it.result?.firstOrNull()?.displayValue)
                            } else {
                                // A failed decode or an image with no QR code ends in this dialog,
                                // whose buttons either pick again or return to live scanning.
                                showParseErrorDialog()
                            }
                        }
                }
            }
        } else if (resultModel.requestCode == REQUEST_CODE_TO_APP_SETTINGS) {
            requestCameraPermission()
        }
    }

    private fun showParseErrorDialog() {
        val viewParams = NormalPromptDialogViewParams(getString(R.string.parse_code_error_hint)).apply {
            positiveBtnText = getString(R.string.parse_code_error_positive)
            negativeBtnText = getString(R.string.parse_code_error_negative)
            isCancelable = false
        }

        navi
            .showDialogForResult("/app/widget/dialog/NormalPromptDialogFragment", viewParams) { requestCode, resultCode, resultIntent ->
                if (resultCode == NormalPromptDialogFragment.RESPONSE_POSITIVE) {
                    PickerDialogHelper.openCamera(this, REQUEST_CODE_TO_ALBUM)
                } else {
                    restartScanning()
                }
            }
    }

    private fun showResultToast(@DrawableRes iconRes: Int, message: String?) {
        // Empty messages produce no toast, which covers server errors with no message text.
        if (StringUtils.isEmpty(message)) return
        MainThreadExecutor.getInstance().runOnMain {
            Toast(this).apply {
                val toastView = layoutInflater.inflate(R.layout.layout_scan_order_toast, null)
                (ContextCompat.getDrawable(this@ScanNewOrderActivity, R.drawable.m_base_bg_custom_toast)
                    ?.also {
                        // Alpha runs from 0 to 255, so 178 keeps about 70% of the background's
                        // opacity.
                        it.alpha = 178 // 70%透明度
                    })
                    ?.let {
                        toastView.background = it
                    }
                toastView.findViewById<ImageView>(R.id.iv_result)?.setImageResource(iconRes)
                toastView.findViewById<TextView>(R.id.tv_message)?.text = message
                // A custom view replaces the default toast text so the result icon can be shown
                // beside the message.
                view = toastView
                duration = Toast.LENGTH_SHORT
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }
        }
    }
}
