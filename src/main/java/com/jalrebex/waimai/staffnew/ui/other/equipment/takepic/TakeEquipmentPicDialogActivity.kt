/*
 * Guides the user through photographing equipment before clocking in. Tapping the empty photo area
 * starts a camera capture with request code 10004. The capture's Uri is compressed and uploaded,
 * and the returned path is kept in the ViewModel, which also enables commit. Commit asks the
 * ViewModel to submit, and a successful result arrives through resultLiveData at
 * processClockInSuccess. Cancel records an event and opens a confirm dialog that either closes the
 * screen or shows the photo area again. The captured Uri and the uploaded path live in the
 * ViewModel, where the capture callback, the result handler and the submit all read them.
 */
package com.jalrebex.waimai.staffnew.ui.other.equipment.takepic

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.AnalyticsTracker
import app.analytics.SafeJsonObject
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.common.tool.ImageUploader
import com.jalrebex.waimai.staffnew.ui.home.common.business.manager.onlinecheck.interceptor.InterceptorChain
import com.jalrebex.waimai.staffnew.ui.other.bigimage.entity.LookBigImageViewParams
import com.jalrebex.waimai.staffnew.ui.other.equipment.takepic.entity.TakeEquipmentPicViewParams
import com.jalrebex.waimai.staffnew.widget.dialog.NormalPromptDialogFragment
import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams
import com.valdavel.framework.base.activity.base.BaseMvvmActivity
import com.valdavel.framework.base.interceptor.result.entity.ActivityResultModel
import com.valdavel.framework.net.entity.data.DefaultDataBean
import app.camera.CameraHelper
import app.camera.StatusBarUtils

/**
 *@description 拍摄设备照片弹窗界面
 */
@Route(path = "/app/ui/other/equipment/takepic/TakeEquipmentPicDialogActivity")
class TakeEquipmentPicDialogActivity :
    BaseMvvmActivity<TakeEquipmentPicViewParams, TakeEquipmentPicDialogViewModel>() {

    companion object {}

    /**
     * 上班成功后通知的回调
     */
    private var clockInCallback: InterceptorChain? = null

    /**
     * The chain set here is notified only after a successful submit; while it is null, clocking in
     * finishes without notifying anything.
     */
    fun setClockInCallback(callback: InterceptorChain?) {
        clockInCallback = callback
    }

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    override fun initListener(argsBundle: Bundle) {
        //绑定设备拍照、取消上线
        setClickListenersById(R.id.tv_commit, R.id.tv_cancel)
        // Until an upload has produced a path, a tap starts a capture; once a path exists, a tap
        // opens it full size, so replacing the photo goes through the re-upload click instead.
        binding.apuvPhoto.setOnClick {
            if (StringUtils.isBlank(viewModel.imagePath)) {
                openPhotoPicker()
            } else {
                navi.navigateWithParams(
                    "/app/ui/other/bigimage/LookBigImageActivity",
                    LookBigImageViewParams(arrayListOf(viewModel.imagePath))
                )
            }
        }
        binding.apuvPhoto.setOnReUploadClick {
            openPhotoPicker()
        }
    }

    override fun initView(argsBundle: Bundle) {
        binding.apuvPhoto.setImagePlaceBackground(R.drawable.bg_arrive_reported_place, true)
        binding.tvTitle.text = viewParams.equipmentCheckInfo.title
        binding.tvDesc.text = viewParams.equipmentCheckInfo.content
    }

    override fun getViewModelClass(): Class<TakeEquipmentPicDialogViewModel> {
        return TakeEquipmentPicDialogViewModel::class.java
    }

    override fun bindData(argsBundle: Bundle) {
        // Only successful submissions are posted, so a failed request leaves this screen open for
        // another try.
        viewModel.resultLiveData.observe(this, ::processClockInSuccess)
    }

    override fun getViewCode(): Int = 20075

    override fun onResultReceived(resultModel: ActivityResultModel) {
        // 来自拍摄
        if (resultModel.isResult(10004, Activity.RESULT_OK)
        ) {
            // Request code 10004 matches openPhotoPicker; the Uri is read from
            // viewModel.pickedUri, which the capture callback stored, not from resultModel.
            loadPickedImage(viewModel.pickedUri)
        }
    }

    override fun onPreDestroy() {
        super.onPreDestroy()
        // Clears the cached capture files that requestCacheCapture works with.
        CameraHelper.clearCameraCache()
    }

    override fun onViewClick(view: View?) {
        val id = view?.id
        when (id) {
            R.id.tv_commit -> {
                //拍完照后提交
                viewModel.submitEquipmentPic()
            }

            // The cancel tap is tracked before the confirm dialog opens, whatever the user then
            // chooses.
            R.id.tv_cancel -> {
                //打点
                AnalyticsTracker.getInstance().track("delivery_cancel_equipment_clock_in") {
                    it.recordCancelEvent()
                }
                showCancelConfirmDialog()
            }
        }
    }

    override fun showTitleBar(argsBundle: Bundle) {
        StatusBarUtils.setLightMode(window, false)
    }

    /**
     * 展示取消上传对话框
     */
    private fun showCancelConfirmDialog() {
        val params = NormalPromptDialogViewParams()
        params.content = getString(R.string.you_can_not_online_if_cancel_equipment_pic)
        params.positiveBtnText = getString(R.string.keep_clock_in)
        params.negativeBtnText = getString(R.string.cancel)
        params.isCancelable = false
        // The dialog is not cancelable, so the user has to answer it with one of its buttons.
        navi.showDialogForResult(
            "/app/widget/dialog/NormalPromptDialogFragment",
            params
        ) { requestCode, resultCode, data ->
            when (resultCode) {
                //放弃打上班卡，关闭界面
                NormalPromptDialogFragment.RESPONSE_NEGATIVE -> {
                    AnalyticsTracker.getInstance().track("delivery_confirm_cancel_equipment_clock_in") {
                        it.recordCancelClockIn()
                    }
                    this.navi.finish()
                }
                //继续打卡，重新显示拍照区域
                NormalPromptDialogFragment.RESPONSE_POSITIVE -> {
                    ViewUtils.setVisible(binding.clTakePhoto)
                    AnalyticsTracker.getInstance().track("delivery_confirm_cancel_equipment_clock_in") {
                        it.recordKeepClockIn()
                    }
                }

                else -> {
                    // Any other result closes the screen like RESPONSE_NEGATIVE, but without the
                    // confirm tracking.
                    this.navi.finish()
                }
            }
        }
        // The photo area is hidden as soon as the dialog is requested; only RESPONSE_POSITIVE shows
        // it again.
        ViewUtils.setGone(binding.clTakePhoto)
    }

    /**
     * 处理上班成功
     */
    private fun processClockInSuccess(bean: DefaultDataBean) {
        // The screen closes with result code 1022 first, and only then is the chain, if one was
        // set, told to continue through notifyStart.
        navi.finishWithCode(1022)
        clockInCallback?.notifyStart()
    }

    /**
     * 加载选择的照片
     */
    private fun loadPickedImage(uri: Uri?) {
        // Without a Uri there is nothing to upload, so any earlier image and path stay as they
        // are.
        if (null == uri) {
            return
        }
        ImageUploader.compressAndUpload(uri) {
            // An empty or null upload result is ignored, which keeps the previous path and the
            // commit button's current state.
            if (!StringUtils.isNotEmpty(it)) {
                return@compressAndUpload
            }
            viewModel.imagePath = it ?: ""
            binding.apuvPhoto.setImage(viewModel.imagePath)
            // Commit becomes enabled only once a non-empty uploaded path exists.
            binding.tvCommit.isEnabled = StringUtils.isNotEmpty(viewModel.imagePath)
        }
    }

    private fun openPhotoPicker() {
        // The callback stores the capture target Uri in the ViewModel, and onResultReceived reads
        // it back after the camera returns with RESULT_OK.
        CameraHelper.requestCacheCapture(this, 10004) { uri ->
            viewModel.pickedUri = uri
        }
    }

    /**
     * 打点的信息
     */
    private fun SafeJsonObject.recordKeepClockIn() {
        put("confirm_type", 1)//1-继续打卡
    }

    /**
     * 打点的信息
     */
    private fun SafeJsonObject.recordCancelClockIn() {
        put("confirm_type", 0)//0-放弃打卡
    }

    /**
     * 取消上班的打点信息，无额外字段
     */
    private fun SafeJsonObject.recordCancelEvent() {
    }
}
