/*
 * Lets the user report an arrival or pickup failure, either with a storefront photo or by asking
 * for help without one. takePhoto asks for the camera permission and starts the system camera with
 * a FileProvider URI for a file in the app's external pictures folder. onResultReceived rebuilds
 * the URI from that same file, shows a preview and enables commit. Commit compresses and uploads
 * the photo, then sends the returned URL as a type 0 report, while the help button sends a type 1
 * report with no URL. photoFile is kept in the saved state so the result still finds the file
 * after recreation.
 */
package com.jalrebex.waimai.staffnew.ui.order.reported

import android.Manifest
import android.annotation.SuppressLint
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
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.jalrebex.waimai.staffnew.common.tool.ImageUploader
import com.jalrebex.waimai.staffnew.ui.order.reported.entity.param.OrderReportRequestParams
import com.tbruyelle.rxpermissions2.RxPermissions
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.interceptor.result.entity.ActivityResultModel
import java.io.File
import java.io.IOException
import app.camera.PermissionPageManager
import app.image.DefaultManagerProvider
import app.res.LayoutIds
import app.res.StringResources
import app.res.ViewIds

@Route(path = "/app/ui/order/reported/ArriveReportedActivity")
class ArriveReportedActivity :
    BaseAnalyticsActivity<ArriveReportedViewParams, ArriveReportedViewModel>() {

    override fun getContentViewResId(): Int = LayoutIds.activity_arrive_reported

    companion object {
        /**
         * onResultReceived checks this code to pick out the camera result.
         */
        private const val REQUEST_CODE_TAKE_PHOTO = 10004
    }
    
    /**
     * Views are looked up on first use, after the content layout has been set.
     */
    private val photoImageViewLazy = lazy { findView(ViewIds.iv_arrive_reported_photo) as ImageView }
    private val commitViewLazy = lazy { findView(ViewIds.tv_arrive_reported_commit) as TextView }
    private val toolbarViewLazy = lazy { findView(ViewIds.toolbar_ext_main_view) as ToolbarExt }

    /**
     * Set only after a successful capture; until then a commit click does nothing.
     */
    private var photoUri: Uri? = null
    /**
     * Target file that the camera writes into; it is reused for later shots while it still exists.
     */
    private var photoFile: File? = null

    private fun createPhotoFile(): File? {
        val picturePath = "${getExternalFilesDir(Environment.DIRECTORY_PICTURES)}"
        // The name comes from the current time in milliseconds, so each new file gets a distinct
        // name.
        val imageFile = File("$picturePath/${System.currentTimeMillis()}.jpg")
        var file: File? = null
        // 判断文件是否存在，是否创建成功
        if (imageFile.exists()) {
            // 已经存在了
            file = imageFile
        } else {
            try {
                // If createNewFile returns false, or throws IOException, the method returns null.
                if (imageFile.createNewFile()) {
                    file = imageFile
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        return file
    }

    private fun getPhotoFile(): File {
        // A new file is made when none exists yet or when the earlier one is gone; otherwise the
        // same file is returned.
        if (photoFile == null) {
            photoFile = createPhotoFile()
        } else if (photoFile != null && !photoFile!!.exists()) {
            photoFile = createPhotoFile()
        }
        return photoFile!!
    }

    private fun getPhotoUri(file: File): Uri {
        // The authority must match a FileProvider declared for the app, or getUriForFile throws
        // IllegalArgumentException.
        return FileProvider.getUriForFile(this, "com.jalrebex.waimai.staffnew.fileProvider", file)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The camera writes into photoFile, so it must survive a recreation while the camera is open.
        photoFile?.let { outState.putString("photoFile", it.path) }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Restores the path so getPhotoFile reuses the file the camera wrote to instead of
        // creating a new one.
        savedInstanceState.getString("photoFile")?.let { photoFile = File(it) }
    }

    override fun getViewCode(): Int {
        return 20022
    }

    override fun getScreenName(): String {
        return "请拍照上传该店铺的门头照片页"
    }

    @SuppressLint("CheckResult")
    private fun takePhoto() {
        // The subscription is disposed at ON_DESTROY, so a permission result arriving after that
        // is dropped.
        RxPermissions(this).request(Manifest.permission.CAMERA).`as`(
            AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(
                    this, Lifecycle.Event.ON_DESTROY
                )
            )
        ).subscribe { granted ->
            if (granted) {
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // With EXTRA_OUTPUT set, the camera writes the full image to this URI.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, getPhotoUri(getPhotoFile()))
                startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO)
            } else {
                // On denial, the flow hands off to PermissionPageManager instead of opening the
                // camera.
                PermissionPageManager.openPermissionPage(this@ArriveReportedActivity)
            }
        }
    }

    private fun submitReport() {
        val requestParams = OrderReportRequestParams()
        requestParams.orderSn = viewParams.orderSn
        requestParams.operationType = viewParams.operationType.toInt()
        // Type 1 sends the report without a photo URL; the need-help button takes this path.
        requestParams.type = 1
        viewModel.reportOrder(requestParams)
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            // The camera icon becomes visible after the first preview and retakes the photo the
            // same way the photo area does.
            ViewIds.iv_arrive_reported_photo, ViewIds.iv_arrive_reported_camera -> {
                takePhoto()
            }
            ViewIds.tv_arrive_reported_need_help -> {
                submitReport()
            }
            ViewIds.tv_arrive_reported_commit -> {
                photoUri?.let {
                    uploadPhotoAndSubmit(it)
                }
            }
        }
    }

    override fun initListener(argsBundle: Bundle) {
        setClickListenersById(
            ViewIds.iv_arrive_reported_photo,
            ViewIds.iv_arrive_reported_camera,
            ViewIds.tv_arrive_reported_need_help,
            ViewIds.tv_arrive_reported_commit
        )

        toolbarViewLazy.value.setOnLeftViewClick {
            navigateBack()
        }
    }

    override fun getViewModelClass(): Class<ArriveReportedViewModel> = ArriveReportedViewModel::class.java

    override fun initView(argsBundle: Bundle) {
        val titleTextView =toolbarViewLazy.value.centerView as TextView?
        titleTextView?.let {
            // operationType 1 selects the arrive-at-shop title; any other value selects the
            // take-food title.
            it.text = if (viewParams.operationType == 1) {
                getString(StringResources.arrive_shop_failure_reported_title)
            } else {
                getString(StringResources.take_food_failure_reported_title)
            }
        }
    }

    override fun onResultReceived(resultModel: ActivityResultModel) {
        // Other request codes are ignored, and a cancelled capture leaves photoUri and the preview
        // unchanged.
        if (resultModel.requestCode != REQUEST_CODE_TAKE_PHOTO) return
        if (resultModel.resultCode == RESULT_OK) {
            // The URI is rebuilt from the file the camera wrote to; after recreation, that file
            // comes from the restored path.
            photoUri = getPhotoUri(getPhotoFile())
            photoUri?.let {
                showPhotoPreview(it)
            }
        }
    }

    private fun showPhotoPreview(photoUri: Uri) {
        // The photo area is disabled so further captures go through the camera icon, and commit is
        // enabled now that photoUri is set.
        photoImageViewLazy.value.isEnabled = false
        commitViewLazy.value.isEnabled = true
        // Loads the captured file with center crop and 8dp rounded corners.
        DefaultManagerProvider.getInstance().forFragmentActivity(this).load(photoUri).centerCrop()
                .roundedCorners(DensityUtils.dpToPx(8f)).into(photoImageViewLazy.value)
        ViewUtils.setVisibleIf(true, findView(ViewIds.iv_arrive_reported_camera))
    }

    /**
     * 上传图片并提交
     */
    private fun uploadPhotoAndSubmit(photoUri: Uri) {
        // The report is sent only from the upload callback, once the photo URL is known; type 0
        // marks a photo report.
        ImageUploader.compressAndUpload(photoUri) { photoUrl ->
            val requestParams = OrderReportRequestParams()
            requestParams.orderSn = viewParams.orderSn
            requestParams.operationType = viewParams.operationType.toInt()
            requestParams.url = photoUrl
            requestParams.type = 0
            viewModel.reportOrder(requestParams)
        }
    }
}
