/*
 * Takes one camera photo, previews it and submits it as evidence for cancelling an order. Tapping
 * the photo or camera icon requests CAMERA permission, gets a JPEG file in the app's external
 * pictures folder, and launches the camera with a FileProvider URI to that file. When request
 * 10010 returns OK, onResultReceived turns the same file into imageUri and shows the preview.
 * Commit compresses and uploads the image, then hands the returned URL and the cancellation fields
 * from viewParams to the view model's undoOrder. imageFile links the camera launch to its result
 * and is kept in the saved state; the other buttons dial the service phone or copy order info and
 * open Udesk.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.photo

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.IntentUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore
import com.jalrebex.waimai.staffnew.common.manager.udesk.UdeskHelper
import com.jalrebex.waimai.staffnew.common.manager.udesk.entity.UDeskOrderViewParams
import com.jalrebex.waimai.staffnew.common.tool.ClipboardUtils
import com.jalrebex.waimai.staffnew.common.tool.ImageUploader
import com.jalrebex.waimai.staffnew.ui.order.common.business.OrderSnFormatter
import com.jalrebex.waimai.staffnew.ui.order.main.question.entity.params.UndoOrderRequestParams
import com.tbruyelle.rxpermissions2.RxPermissions
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.interceptor.result.entity.ActivityResultModel
import app.image.DefaultManagerProvider
import app.camera.PermissionPageManager
import app.res.LayoutIds
import app.res.StringResources
import app.res.ViewIds
import java.io.File
import java.io.IOException

@Route(path = "/app/ui/order/main/question/photo/UploadQuestionPhotoActivity")
class UploadQuestionPhotoActivity :
    BaseAnalyticsActivity<QuestionPhotoViewParams, QuestionPhotoViewModel>() {

    /**
     * The file the camera is told to write into; set before launch and read again when the result
     * arrives.
     */
    private var imageFile: File? = null

    /**
     * Stays null until a capture succeeds, and commit depends on it.
     */
    private var imageUri: Uri? = null

    private val ivQuestionPhoto: ImageView by lazy { findView(ViewIds.iv_question_photo) as ImageView }

    private val tvCommit: TextView by lazy { findView(ViewIds.tv_question_photo_commit) as TextView }

    private val tvOrderSn: TextView by lazy { findViewById<TextView>(ViewIds.tv_question_order_sn) }

    override fun getScreenName(): String {
        return "报备拍照上传页"
    }

    override fun getViewCode(): Int {
        return 20028
    }

    override fun getViewModelClass(): Class<QuestionPhotoViewModel> {
        return QuestionPhotoViewModel::class.java
    }

    override fun getContentViewResId(): Int {
        return LayoutIds.activity_upload_question_photo
    }

    override fun initListener(argsBundle: Bundle) {
        setClickListenersById(
            ViewIds.iv_question_photo,
            ViewIds.iv_open_camera,
            ViewIds.tv_question_photo_commit,
            ViewIds.tv_calling,
            ViewIds.tv_online
        )
        ClipboardUtils.setCopyOnLongClick(tvOrderSn, "orderSn", tvOrderSn.text.toString())
    }

    override fun initView(argsBundle: Bundle) {
        // Shows the order tag built from the abbreviation and full order number.
        ViewUtils.setTextOrRes(
            tvOrderSn,
            OrderSnFormatter.formatOrderTag(viewParams.orderSnAbbreviation, viewParams.orderSn)
        )
    }

    override fun onViewClick(v: View?) {
        when (v?.id) {
            ViewIds.iv_question_photo,
            ViewIds.iv_open_camera ->
                requestCameraPermission()

            // Tapping commit before any successful capture does nothing because imageUri is still
            // null.
            ViewIds.tv_question_photo_commit ->
                imageUri?.let { uploadPhoto(it) }

            ViewIds.tv_calling ->
                IntentUtils.dial(this, GlobalConfigStore.instance.servicePhone)

            ViewIds.tv_online -> {
                // Puts extraContentToService on the clipboard with a notice, so it can be pasted
                // into the Udesk chat opened next for this order.
                ClipboardUtils.copyWithMessage(
                    this,
                    "customerService",
                    viewParams.extraContentToService,
                    getString(StringResources.revoke_order_copy_order_info_into_clipboard)
                )
                UdeskHelper.openUdesk(UDeskOrderViewParams().apply { orderSn = viewParams.orderSn })
            }
        }
    }

    override fun onResultReceived(resultModel: ActivityResultModel) {
        // Only an OK result for 10010, the request code used when launching the camera, is
        // handled. A cancelled capture keeps the previous preview and URI.
        if (resultModel.requestCode == 10010 &&
            resultModel.resultCode == Activity.RESULT_OK
        ) {
            // Reuses the file passed to the camera if it still exists. Returns with nothing
            // changed if no file can be obtained.
            val file = obtainImageFile() ?: return
            imageUri = fileToUri(file)
            showPreview(imageUri!!)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The camera writes into imageFile, so it must survive a recreation while the camera is open.
        imageFile?.let { outState.putString("imageFile", it.path) }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Restores the path so that a result arriving after recreation reads the same file the
        // camera wrote.
        savedInstanceState.getString("imageFile")?.let { imageFile = File(it) }
    }

    private fun createImageFile(): File? {
        // The file is named by the current time in milliseconds, so each new file gets its own
        // name.
        val file = File("${getExternalFilesDir(Environment.DIRECTORY_PICTURES)}/${System.currentTimeMillis()}.jpg")
        if (!file.exists()) {
            try {
                if (file.createNewFile()) {
                    return file
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // Returns null when createNewFile reports false or throws. A file that already exists
            // is returned as it is.
            return null
        }
        return file
    }

    private fun obtainImageFile(): File? {
        // Keeps the cached file while it exists, so later captures overwrite the same file. A new
        // one is made only if none is cached or it was deleted.
        if (imageFile == null || !imageFile!!.exists()) {
            imageFile = createImageFile()
        }
        return imageFile
    }

    private fun fileToUri(file: File): Uri {
        // FileProvider.getUriForFile throws if the authority does not match a declared provider
        // whose paths cover this file.
        return FileProvider.getUriForFile(this, "com.jalrebex.waimai.staffnew.fileProvider", file)
    }

    @SuppressLint("CheckResult")
    private fun requestCameraPermission() {
        // AutoDispose disposes the permission subscription at ON_DESTROY, so the callback cannot
        // run on a destroyed activity.
        RxPermissions(this)
            .request(Manifest.permission.CAMERA)
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
                if (it) {
                    val file = obtainImageFile() ?: return@subscribe
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // With EXTRA_OUTPUT the camera writes the full image into the file, which is
                    // why the result is read from imageFile and not from the result intent.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, fileToUri(file))
                    startActivityForResult(intent, 10010)
                } else {
                    // When permission is denied, this opens the permission settings page so the
                    // user can grant it there.
                    PermissionPageManager.openPermissionPage(this)
                }
            }
    }

    private fun showPreview(uri: Uri) {
        // After the first capture, retakes go through iv_open_camera, which is made visible below.
        // Commit becomes usable only from this point.
        ivQuestionPhoto.isEnabled = false
        tvCommit.isEnabled = true
        DefaultManagerProvider.getInstance().forFragmentActivity(this)
            .load(uri)
            .centerCrop()
            .roundedCorners(DensityUtils.dpToPx(8f))
            .into(ivQuestionPhoto)
        ViewUtils.setVisibleIf(true, findView(ViewIds.iv_open_camera))
    }

    private fun uploadPhoto(imageUrl: Uri) {
        // The callback receives the uploaded image URL. continueCancellation starts at 0, and the
        // view model sets it to 1 only after the user confirms the 100085 prompt.
        ImageUploader.compressAndUpload(imageUrl) { url ->
            getViewModel().undoOrder(
                UndoOrderRequestParams().apply {
                    cancellationConfigId = viewParams.cancellationConfigId
                    cancellationReasonId = viewParams.cancellationReasonId
                    orderSn = viewParams.orderSn
                    otherReasonDesc = viewParams.otherReasonDesc
                    picUrl = url
                    continueCancellation = 0
                }
            )
        }
    }

    companion object
}
