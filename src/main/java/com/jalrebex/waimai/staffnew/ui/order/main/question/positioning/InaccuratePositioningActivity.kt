/*
 * Screen where the user reports that an order's position is inaccurate by attaching a photo of the
 * surroundings and submitting it. Tapping the photo view starts an external camera capture under
 * request code 10004. The capture callback stores the photo Uri in the view model, and the
 * matching activity result then compresses and uploads the photo. Once the upload returns, its URL
 * is kept in the view model and the photo is previewed. Submit is refused until that URL exists;
 * otherwise the view model sends the report and closes the screen. A chain injected through
 * setOrderCheckInterceptorChain is triggered after a successful submission.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.positioning

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.camera.CameraHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.common.tool.ImageUploader
import com.jalrebex.waimai.staffnew.ui.order.common.business.manager.completecheck.interceptor.InterceptorChain
import com.jalrebex.waimai.staffnew.ui.order.main.question.positioning.entity.InaccuratePositioningViewParams
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.entity.params.DefaultViewParams
import com.valdavel.framework.base.interceptor.result.entity.ActivityResultModel
import app.image.DefaultManagerProvider
import app.res.StringResources
import app.res.ViewIds

/**
 * 位置不准
 */
@Route(path = "/app/ui/order/main/question/positioning/InaccuratePositioningActivity")
class InaccuratePositioningActivity :
    BaseAnalyticsActivity<InaccuratePositioningViewParams, InaccuratePositioningViewModel>() {

    companion object {

    }

    override fun createContentView(): ConstraintLayout = activityBinding.root

    override fun getViewCode(): Int = 20023

    override fun initListener(argsBundle: Bundle) {
        // The example link, the photo thumbnail and the submit button all route their clicks to
        // onViewClick.
        setClickListenersById(ViewIds.tv_photo_example, ViewIds.iv_order_photo, ViewIds.tv_submit)
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.tv_photo_example -> {
                navi.openDialogWithParams(
                    "/app/ui/order/main/question/positioning/dialog/InaccuratePositioningExampleDialogFragment",
                    DefaultViewParams()
                )
            }
            ViewIds.iv_order_photo -> {
                pickPhoto()
            }
            ViewIds.tv_submit -> {
                // In the shown code, imageUrl is set only in the upload callback, so a blank value
                // means no photo has been uploaded yet. In that case no request is sent and a
                // prompt is shown instead.
                if (StringUtils.isBlank(viewModel.imageUrl)) {
                    msgBox.showMsg(StringResources.please_upload_photo_of_the_environment)
                    return
                }
                viewModel.submitPositioning()
            }
            else -> {}
        }
    }

    fun pickPhoto() {
        // 10004 must match the code checked in onResultReceived. The Uri handed to this callback
        // is what the preview later reads back from the view model.
        CameraHelper.requestExternalCapture(this, 10004) {
            viewModel.photoUri = it
        }
    }

    fun setOrderCheckInterceptorChain(orderCheckInterceptorChain: InterceptorChain) {
        viewModel.interceptorChain = orderCheckInterceptorChain
    }

    override fun getViewModelClass(): Class<InaccuratePositioningViewModel> =
        InaccuratePositioningViewModel::class.java

    /**
     * Only a successful result for the capture request starts the upload. Cancelled or other
     * results leave the previous photo and URL as they were.
     */
    override fun onResultReceived(resultModel: ActivityResultModel) {
        if (resultModel.isResult(10004, Activity.RESULT_OK)) {
            showPhotoPreview(viewModel.photoUri)
        }
    }

    private fun showPhotoPreview(uri: Uri?) {
        // A null Uri, for example when the capture callback stored none, ends here with no upload.
        val url = uri ?: return
        // The thumbnail and the re-upload hint are updated only inside the upload callback, after
        // the returned URL has been stored.
        ImageUploader.compressAndUpload(url) {
            viewModel.imageUrl = it
            DefaultManagerProvider.getInstance().forFragmentActivity(this).load(url)
                .into(activityBinding.ivOrderPhoto)
            ViewUtils.setVisible(activityBinding.tvReUpload)
        }
    }
}
