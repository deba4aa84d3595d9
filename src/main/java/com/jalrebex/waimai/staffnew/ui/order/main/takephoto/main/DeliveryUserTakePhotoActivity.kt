/*
 * Drives the proof-of-delivery step: the rider photographs the drop-off, the photo is compressed
 * and uploaded, and a remark is submitted to mark the orders delivered. pickImage starts the
 * capture, and the captured URI is kept in the view model. onResultReceived then uploads it and
 * stores the returned key in messageToCustomer. completeOrder refuses to submit until that key
 * exists. The view model posts the server result to resultLiveData, and bindData routes it to
 * processDeliveredOrder, which sends IM messages, refreshes the order lists and moves to the
 * active-order page.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.takephoto.main

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.camera.CameraHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.common.tool.ImageUploader
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryOrderActions
import com.jalrebex.waimai.staffnew.ui.order.common.business.OrderDeliveryHelper
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.UpdateOrderStatusResultModel
import com.jalrebex.waimai.staffnew.ui.order.main.takephoto.main.entity.DeliveryUserTakePhotoViewParams
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.entity.params.DefaultViewParams
import com.valdavel.framework.base.interceptor.result.entity.ActivityResultModel
import com.valdavel.framework.image.ImageLoadRequest

/**
 * 送达拍照页
 */
@Route(path = "/app/ui/order/main/takephoto/main/DeliveryUserTakePhotoActivity")
class DeliveryUserTakePhotoActivity : BaseAnalyticsActivity<DeliveryUserTakePhotoViewParams, DeliveryUserTakePhotoViewModel>() {

    /**
     * 备注：打开相机进行拍照
     */
    fun pickImage() {
        // Request code 10004 is the one matched in onResultReceived. This callback only records
        // the URI; the upload waits for an OK result.
        CameraHelper.requestExternalCapture(this, 10004) { imageUri ->
            viewModel.imageUri = imageUri
        }
    }

    /**
     * 备注：提交完任务到送达，进入任务进行中页面
     */
    private fun submitOrder() {
        // deliveryType is set before submitDelivery because the view model reads it to decide
        // whether to attach the photo key, and processDeliveredOrder reads it again later. For
        // example, deliverable type 6 gives deliveryType 6, and type 2 gives 4.
        with(binding.etMessageToCustomer) {
            val remark = text.toString()
            with(viewModel) {
                deliveryType = getSupportedDeliveryType()
                submitDelivery(getDriverArriveType(), remark)
            }
        }
    }

    /**
     * messageToCustomer is filled only by the upload callback. A photo that was taken but whose
     * upload has not returned still counts as not taken.
     */
    private fun completeOrder() {
        // 备注：判断是否已拍了，即判断是否已上传了图片
        if (StringUtils.isEmpty(viewModel.messageToCustomer)) {
            // 备注：未拍照直接提示
            msgBox.showMsg(R.string.please_take_photo_of_place_food)
            return
        }

        submitOrder()
    }

    /**
     * 备注：上传选择拍照的订单照片，并显示
     */
    private fun uploadPhoto(imageUrl: Uri?) {
        // A null URI, as when no capture was recorded, skips the upload.
        imageUrl ?: return
        ImageUploader.compressAndUpload(imageUrl) { key ->
            viewModel.messageToCustomer = key
            // The preview loads from the local URI, not the uploaded key. The re-upload label
            // appears only after the upload callback runs.
            ImageLoadRequest.getInstance().with(this@DeliveryUserTakePhotoActivity).loadUri(imageUrl).into(binding.ivOrderPhoto)
            with(binding.tvReUpload) {
                ViewUtils.setVisible(this)
            }
        }
    }

    /**
     * 备注：处理送达订单结果
     */
    private fun processDeliveredOrder(model: UpdateOrderStatusResultModel) {
        // The in-person text is sent only when deliveryType is 5 and the stored deliverable type
        // is not 5; otherwise an empty string goes out. When deliveryType is 5, no photo URI is
        // passed to the IM messages.
        val riderArriveImgUrl = if (viewModel.getDeliverableType2() != 5 &&
            viewModel.deliveryType == 5) {
            getString(R.string.delivered_in_person_not_left_at_the_door)
        } else {
            ""
        }
        val imgUri = if (viewModel.deliveryType == 5) null else viewModel.imageUri
        with(OrderDeliveryHelper) {
            // The messages are tied to the first order number in the list. All order lists are
            // then refreshed before navigating away.
            sendImMessages(DeliveryOrderActions.getFirstOrderSn(viewParams.orderSnList), viewParams.imInfoList,
                imgUri, true, viewModel.deliveryType, riderArriveImgUrl)
            DeliveryOrderActions.refreshAllOrderLists()
            navigateToActiveOrderPage(this@DeliveryUserTakePhotoActivity)
        }

    }

    override fun getViewModelClass(): Class<DeliveryUserTakePhotoViewModel> = DeliveryUserTakePhotoViewModel::class.java

    override fun createContentView(): ConstraintLayout = binding.root

    override fun getViewCode(): Int = 20032

    override fun getScreenName(): String = "完成送达页"

    override fun onResultReceived(resultModel: ActivityResultModel) {
        if (resultModel.isResult(10004, Activity.RESULT_OK)) {
            uploadPhoto(viewModel.imageUri)
        }
    }

    override fun bindData(argsBundle: Bundle) {
        with(viewModel) {
            resultLiveData.observe(this@DeliveryUserTakePhotoActivity, ::processDeliveredOrder)
        }
    }

    override fun initView(argsBundle: Bundle) {
        with(binding) {
            tvTakePhotoTitle.text = "1、${getString(R.string.take_and_place_photos)}"
            tvMessageToCustomerTitle.text = "2、${getString(R.string.message_to_customer_remark)}"
        }
    }

    /**
     * Copies the deliverable type into the view model before any submit, because
     * processDeliveredOrder compares against it through getDeliverableType2.
     */
    override fun initVariable(argsBundle: Bundle) {
        viewModel.setDeliverableType(viewParams.deliverableInfo.deliverableType)
    }

    override fun initListener(argsBundle: Bundle) {
        setClickListenersById(R.id.tv_photo_example, R.id.iv_order_photo, R.id.tv_arrived_to_customer,
            R.id.iv_contact_customer, R.id.tv_complete_order)
        OrderDeliveryHelper.observeOrderRefresh(this@DeliveryUserTakePhotoActivity, this@DeliveryUserTakePhotoActivity,
            DeliveryOrderActions.getFirstOrderSn(viewParams.orderSnList))
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.tv_photo_example -> navi.showDialog("/app/ui/order/main/takephoto/dialog/TakePhotoExampleDialogFragment", DefaultViewParams())
            R.id.iv_order_photo -> pickImage()
            R.id.tv_complete_order -> completeOrder()
        }
    }

    companion object
}
