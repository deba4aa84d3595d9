/*
 * Turns an image Uri into an uploaded image URL: the Uri is copied into a cache file, compressed
 * unless its path ends in webp, and sent through ContactApi.buildPart.
 * compressAndUploadWithViewModel and compressAndUpload both chain compressUri into an upload path.
 * The first lets a ViewModel and a LoadingObserver drive the request. The second runs the request
 * on its own and shows and hides the loading box of the current BaseView itself. Results are moved
 * to the main thread before the callback runs, and a missing file or failed upload reaches the
 * callback as an empty string rather than a URL.
 */
package com.jalrebex.waimai.staffnew.common.tool

import android.annotation.SuppressLint
import android.net.Uri
import stack.ActivityStack
import api.ContactApi
import app.camera.AppHelper
import app.camera.FileUtils
import com.jalrebex.waimai.staffnew.utils.compress.ImageCompressor
import com.valdavel.framework.base.viewmodel.base.BaseViewModel
import request.RequestExecutor
import app.res.StringResources
import scheduler.SchedulerProvider
import app.ui.resources.Str
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.valdavel.framework.net.entity.remote.old.StringRemoteBean
import com.valdavel.framework.net.observer.LoadingObserver
import com.valdavel.framework.net.observer.SilentObserver
import com.valdavel.framework.widget.CustomToast
import java.io.File

/**
 * 图片上传工具类
 * <p>
 * 提供图片压缩、上传功能，支持多种上传方式：
 * <ul>
 *   <li>与ViewModel配合上传</li>
 *   <li>直接上传文件</li>
 *   <li>压缩后上传</li>
 * </ul>
 */
object ImageUploader {

    /**
     * The singleton under the name the Kotlin callers use (ImageUploader.instance.x).
     */
    val instance: ImageUploader get() = this

    /**
     * 判断是否需要压缩图片
     *
     * @param imageFile 图片文件
     * @return 如果需要压缩返回true，否则返回false
     */
    private fun shouldCompress(imageFile: File?): Boolean {
        // A null file or a blank path counts as not needing compression, so compressUri hands it
        // on as is.
        if (imageFile == null || StringUtils.isBlank(imageFile.absolutePath)) {
            return false
        }
        val path = imageFile.absolutePath
        // The check is on the end of the whole path and ignores case: "/cache/a.WEBP" gives false
        // and is sent uncompressed, while "/cache/a.jpg" gives true.
        return !path.endsWith("webp", true)
    }

    /**
     * 压缩图片Uri
     * <p>
     * 将Uri转换为文件后进行压缩处理
     *
     * @param uri 图片Uri
     * @param compressCallback 压缩回调函数，参数为压缩后的文件，压缩失败时为原文件，无法处理时为null
     */
    @SuppressLint("CheckResult")
    fun compressUri(
        uri: Uri,
        compressCallback: (File?) -> Unit
    ) {
        // The Uri is read into a cache file first; null here means it could not be copied, and the
        // callback then gets null.
        val imageFile = FileUtils.copyUriToCache(uri)

        if (imageFile != null) {
            if (shouldCompress(imageFile)) {
                // On success the compressed file is passed on; if compression fails the
                // uncompressed copy is passed instead, so a failed compression still leads to an
                // upload.
                ImageCompressor.compress(AppHelper.getAppContext(), imageFile)
                    .asSingle()
                    .subscribe(
                        { compressedFile -> compressCallback(compressedFile) }
                    ) { compressCallback(imageFile) }
            } else {
                compressCallback(imageFile)
            }
        } else {
            compressCallback(null)
        }
    }

    /**
     * 使用ViewModel上传图片文件
     *
     * @param imageFile 图片文件
     * @param viewModel ViewModel实例
     * @param uploadCallback 上传回调函数，参数为上传后的图片URL，失败时为空字符串
     */
    fun uploadWithViewModel(
        imageFile: File?,
        viewModel: BaseViewModel<*>,
        uploadCallback: (String) -> Unit
    ) {
        // compressUri reports an unreadable Uri as null, which ends here with a toast, an empty
        // result and no request.
        if (imageFile == null) {
            CustomToast.showToast(AppBusinessHelper.getContext().getString(Str.choose_image_form_file_error))
            uploadCallback("")
        } else {
            // Unlike uploadFile, no BaseView is looked up here; the ViewModel is handed to both
            // RequestExecutor and LoadingObserver.
            RequestExecutor
                .execute(ContactApi.buildPart(imageFile), viewModel)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(object : LoadingObserver<StringRemoteBean>(viewModel) {
                    override fun onSuccess(url: StringRemoteBean) {
                        // The response's result field is taken as the image URL.
                        uploadCallback(url.result)
                    }

                    override fun onFailure(t: StringRemoteBean) {
                        uploadCallback("")
                    }
                })
        }
    }

    /**
     * 直接上传图片文件
     *
     * @param imageFile 图片文件
     * @param uploadCallback 上传回调函数，参数为上传后的图片URL，失败时为空字符串
     */
    fun uploadFile(
        imageFile: File?,
        uploadCallback: (String) -> Unit
    ) {
        if (imageFile == null) {
            CustomToast.showToast(AppBusinessHelper.getContext().getString(Str.choose_image_form_file_error))
            uploadCallback("")
        } else {
            // The current BaseView is looked up once before the request and reused in every
            // callback, so the loading box hidden later is the one shown here; it is touched only
            // while that view is still active.
            val baseView = ActivityStack.getInstance().getCurrentBaseView()
            baseView.ifPresent {
                if (it.isActive) {
                    it.msgBox.showLoading()
                }
            }

            RequestExecutor
                .execute(ContactApi.buildPart(imageFile))
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(object : SilentObserver<StringRemoteBean>() {
                    override fun onSuccess(url: StringRemoteBean) {
                        baseView.ifPresent {
                            if (it.isActive) {
                                it.msgBox.hideLoading()
                            }
                        }
                        uploadCallback(url.result)
                    }

                    // onFailure and onErrors do the same: hide loading, show the upload error
                    // message, and report an empty string.
                    override fun onFailure(t: StringRemoteBean) {
                        baseView.ifPresent {
                            if (it.isActive) {
                                it.msgBox.hideLoading()
                                it.msgBox.showMsg(StringResources.upload_image_error)
                            }
                        }
                        uploadCallback("")
                    }

                    override fun onErrors(e: Throwable?) {
                        baseView.ifPresent {
                            if (it.isActive) {
                                it.msgBox.hideLoading()
                                it.msgBox.showMsg(StringResources.upload_image_error)
                            }
                        }
                        uploadCallback("")
                    }
                })
        }
    }

    /**
     * 压缩并使用ViewModel上传图片
     * <p>
     * 先压缩图片，然后使用ViewModel上传
     *
     * @param imageUri 图片Uri
     * @param viewModel ViewModel实例
     * @param uploadCallback 上传回调函数，参数为上传后的图片URL，失败时为空字符串
     */
    fun compressAndUploadWithViewModel(
        imageUri: Uri,
        viewModel: BaseViewModel<*>,
        uploadCallback: (String) -> Unit
    ) {
        // The compressed file, the uncompressed copy or null goes on to uploadWithViewModel, which
        // handles null itself.
        compressUri(imageUri) { imageFile ->
            uploadWithViewModel(imageFile, viewModel, uploadCallback)
        }
    }

    /**
     * 压缩并上传图片
     * <p>
     * 先压缩图片，然后直接上传
     *
     * @param imageUri 图片Uri
     * @param uploadCallback 上传回调函数，参数为上传后的图片URL，失败时为空字符串
     */
    fun compressAndUpload(
        imageUri: Uri,
        uploadCallback: (String) -> Unit
    ) {
        // Same chain as above, but it ends in uploadFile, which manages the loading box of the
        // current BaseView.
        compressUri(imageUri) { imageFile ->
            uploadFile(imageFile, uploadCallback)
        }
    }
}
