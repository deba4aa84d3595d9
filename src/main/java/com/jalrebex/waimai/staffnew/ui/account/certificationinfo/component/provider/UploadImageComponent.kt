/*
 * A certification form field that collects one image. The user picks it from the gallery or the
 * camera, it is compressed and uploaded, and the returned URL is stored as the form value. Gallery
 * and camera results are told apart by two request codes built from moduleId. imageUri is shared
 * state: the picker callback stores the camera target in it, and the later camera result reads it
 * back. showImage is the single place that updates imageUrl and switches between the placeholder
 * views and the uploaded-image views. createContentView must run before initContent, because every
 * view lookup reads componentView.
 */
package com.jalrebex.waimai.staffnew.ui.account.certificationinfo.component.provider

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.valdavel.framework.base.BaseView
import app.certification.module.CertificationModule
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.common.tool.ImageUploader
import com.jalrebex.waimai.staffnew.ui.account.certificationinfo.entity.CertificationSubModuleDetailBean
import com.valdavel.framework.base.interceptor.result.entity.ActivityResultModel
import com.valdavel.framework.common.function.PickerDialogHelper
import app.util.display.dpToPx
import app.image.DefaultManagerProvider
import app.res.LayoutIds
import app.res.ViewIds

class UploadImageComponent(baseView: BaseView<*>, index: Int, certificationDetailModule: CertificationSubModuleDetailBean) :
    CertificationModule(baseView, index, certificationDetailModule) {
    private lateinit var ivUploadInfo: ImageView
    private lateinit var tvReUpload: TextView
    private lateinit var ivUploadPlace: ImageView
    private lateinit var tvAddImage: TextView
    private lateinit var componentView: View
    private lateinit var ivWaterMark: ImageView
    /**
     * Both request codes stay 0 until initContent runs, so results that arrive earlier are matched
     * against 0.
     */
    private var galleryRequestCode = 0
    private var cameraRequestCode = 0
    private var imageUri: Uri? = null
    private var imageUrl: String? = null
    override fun getFormData(): Map<String, Any> {
        // Reports an empty string when no image has been bound or uploaded.
        return mapOf(detailModule.moduleRequestKey to (imageUrl ?: ""))
    }

    override fun initContent() {
        ivUploadInfo = componentView.findViewById<ImageView>(ViewIds.iv_upload_info)
        tvReUpload = componentView.findViewById<TextView>(ViewIds.tv_re_upload)
        ivUploadPlace = componentView.findViewById<ImageView>(ViewIds.iv_upload_place)
        tvAddImage = componentView.findViewById<TextView>(ViewIds.tv_add_image_to_upload)
        ivWaterMark = componentView.findViewById<ImageView>(ViewIds.iv_watermark)
        initGalleryRequestCode()
        initCameraRequestCode()
    }

    // Request codes are derived from the module id so results can be matched to this component
    private fun initGalleryRequestCode() {
        galleryRequestCode = moduleId
    }

    private fun initCameraRequestCode() {
        // For example, moduleId 7 gives gallery code 7 and camera code 8.
        cameraRequestCode = moduleId + 1
    }

    override fun onActivityResult(resultModel: ActivityResultModel) {
        if (resultModel.requestCode == galleryRequestCode) {
            if (resultModel.resultCode == AppCompatActivity.RESULT_OK && resultModel.resultIntent != null) {
                // A gallery result normally carries the picked Uri as the intent data; when that
                // is null, the "data" extra is tried instead.
                imageUri = resultModel.resultIntent?.data
                if (imageUri == null) {
                    imageUri = resultModel.resultIntent?.extras?.get("data") as Uri?
                }

                imageUri?.apply {
                    val imageUploader = ImageUploader.instance

                    // The upload callback acts only on a non-empty URL, so a failed upload leaves
                    // the previous image and imageUrl unchanged and does not notify the observer.
                    imageUploader.compressAndUpload(this@apply) {
                        if (StringUtils.isNotEmpty(it)) {
                            showImage(it)
                            showEarningTip()
                            observer?.onContentChanged()
                        }
                    }
                }
            }
        } else if (resultModel.requestCode == cameraRequestCode) {
            if (resultModel.resultCode == AppCompatActivity.RESULT_OK) {
                // A camera result is handled without reading the intent: it relies on the imageUri
                // the picker callback stored, and nothing happens if that is null.
                imageUri?.apply {

                    ImageUploader.instance.compressAndUpload(this@apply) {
                        if (StringUtils.isNotEmpty(it)) {
                            showImage(it)
                            showEarningTip()
                            observer?.onContentChanged()
                        }
                    }
                }
            }
        }
    }

    override fun onEnabledChanged(enabled: Boolean) {
        // The click listener captures `enabled` when this method is called, so each call replaces
        // the behaviour of the whole view.
        componentView.setOnClickListener {
            if (enabled) {
                val activity = baseView.activityCtx
                // The picker opens only when the context is an AppCompatActivity; otherwise an
                // enabled click does nothing.
                if (activity is AppCompatActivity) {
                    PickerDialogHelper.showPhotoPicker(activity, galleryRequestCode, cameraRequestCode) {
                        imageUri = it
                    }
                }
            } else {
                showPassedClickTip()
            }
        }
    }

    override fun createContentView(): View {
        componentView = View.inflate(baseView.activityCtx, LayoutIds.layout_certification_component_upload_image, null)
        return componentView
    }

    override fun bindDetailModule(certificationDetailModule: CertificationSubModuleDetailBean) {
        DefaultManagerProvider.getInstance().forContext(baseView.activityCtx)
            .load(certificationDetailModule.backgroundMap)
            .into(ivUploadPlace)
        // Shows the saved value, and an empty value shows the placeholder and "add image" prompt
        // instead.
        showImage(certificationDetailModule.moduleValue)
    }

    private fun showImage(url: String?) {
        // Assigned before the emptiness check, so binding a null or empty value clears any earlier
        // URL and makes getFormData report an empty string.
        imageUrl = url
        if (StringUtils.isNotEmpty(url)) {
            DefaultManagerProvider.getInstance().forContext(baseView.activityCtx)
                .roundedCorners(dpToPx(10f))
                .load(url)
                .into(ivUploadInfo)
            // With an image, the re-upload label and watermark are shown and the placeholder views
            // are hidden; the else branch reverses this.
            ViewUtils.setVisible(tvReUpload, ivWaterMark)
            ViewUtils.setGone(ivUploadPlace, tvAddImage)
        } else {
            ViewUtils.setVisible(ivUploadPlace, tvAddImage)
            ViewUtils.setGone(tvReUpload, ivWaterMark)
        }
    }


}
