/*
 * Lets a driver report that an order's meal code cannot be verified: they pick a reason, attach
 * delivery photos, choose how the meal was handed over and submit. Clicks go through onViewClick.
 * The photo pickers use request codes 102/103 (order photo) and 104/105 (put-at-door photo). Their
 * results come back in onResultReceived, which uploads the image and stores the returned value in
 * viewModel.remark or viewModel.reasonDesc. submitMealCodeAbnormal then reads those fields
 * together with viewModel.arriveType. The view model also holds the pending URIs and the progress
 * LiveData, which controls whether the toolbar's progress entry is shown.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.main

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.common.tool.ImageUploader
import com.jalrebex.waimai.staffnew.common.tool.SpanTextUtils
import com.jalrebex.waimai.staffnew.ui.order.common.business.ImMessageHelper
import com.jalrebex.waimai.staffnew.ui.order.common.business.MealCodeImageHelper
import com.jalrebex.waimai.staffnew.ui.order.common.business.OrderOperations
import com.jalrebex.waimai.staffnew.ui.order.common.business.manager.DriverOrderRecordStore
import com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.dispatcherreview.entity.DispatcherReviewMealCodeViewParams
import com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.dispatcherreview.entity.MealCodeAbnormalProgressBean
import com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.main.entity.CommitMealCodeAbnormalRequestParams
import com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.main.entity.viewparam.UnableVerifyMealCodeViewParams
import com.jalrebex.waimai.staffnew.ui.other.message.chat.manager.ChatRoomManager
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.entity.params.DefaultViewParams
import com.valdavel.framework.base.interceptor.result.entity.ActivityResultModel
import com.valdavel.framework.common.function.PickerDialogHelper
import app.image.DefaultManagerProvider
import app.res.ColorRes2
import app.res.DrawableIds
import app.res.StringResources
import app.res.ViewIds

/**
 * 无法验证取餐码
 */
@Route(path = "/app/ui/order/main/question/verifymealcode/main/UnableVerifyMealCodeActivity")
class UnableVerifyMealCodeActivity :
    BaseAnalyticsActivity<UnableVerifyMealCodeViewParams, UnableVerifyMealCodeViewModel>() {

    companion object {}

    override fun getViewCode() = 20026
    override fun getViewModelClass() = UnableVerifyMealCodeViewModel::class.java

    override fun createContentView(): ConstraintLayout = binding.root

    override fun bindData(argsBundle: Bundle) {
        // The observer is registered before loadProgress is called, so the first emission it
        // triggers is not missed.
        viewModel.progressLiveData.observe(this, ::processAbnormalProgressEntrance)
        viewModel.loadProgress()
        // Code mismatch is preselected, so a reason is already checked when the user first presses
        // submit.
        binding.rbCodeNotMatch.isChecked = true
    }

    override fun initListener(argsBundle: Bundle) {
        binding.run {
            setClickListeners(
                ivContactCustomer,
                ivCallCustomer,
                tvFinalArriveType,
                ivOrderPhoto,
                ivPutDoorPhoto,
                tvReUpload,
                tvPutDoorReUpload,
                tvSubmit,
                tvErrorReasonTitle
            )
            // Each listener toggles only its own section. With one radio checked, only that
            // reason's panel is visible: the mismatch panel with its photo inputs, or the
            // not-provided explanation text.
            rbCodeNotMatch.setOnCheckedChangeListener { _, isChecked ->
                ViewUtils.setVisibleOrGone(isChecked, binding.llCodeNotMatch)
            }
            rbNotProvideCode.setOnCheckedChangeListener { _, isChecked ->
                ViewUtils.setVisibleOrGone(isChecked, binding.tvNotProvideContent)
            }
        }
    }

    override fun initView(argsBundle: Bundle) {
        // 顶部警告语 修改颜色
        val tvPre = "*1、" +
                getString(StringResources.select_abnormal_reason) + " "
        // If building the span with the icon throws, the title falls back to the plain prefix
        // text, so the screen still opens.
        try {
            binding.tvErrorReasonTitle.text = SpanTextUtils.buildHighlightedTextWithIcon(
                binding.tvErrorReasonTitle, tvPre, "*", ColorRes2.c_F73B3B, 18,
                ContextCompat.getDrawable(activityCtx, DrawableIds.ic_order_question), 0.7f
            )
        } catch (e: Exception) {
            binding.tvErrorReasonTitle.text = tvPre
        }
        // 上传送餐凭证标题 修改颜色
        val tvPre2 = "*2、" +
                getString(StringResources.upload_the_delivery_certificate)
        binding.tvContactCustomerTitle.text =
            SpanTextUtils.buildHighlightedText(tvPre2, "*", ColorRes2.c_F73B3B, 18)

        // 送餐给顾客标题 修改颜色
        val tvPre3 = "*3、" +
                getString(StringResources.deliver_the_meal_to_customer)
        binding.tvArriveTypeTitle.text =
            SpanTextUtils.buildHighlightedText(tvPre3, "*", ColorRes2.c_F73B3B, 18)
    }

    override fun onViewClick(view: View?) {
        // A null view gives a null id, which matches no branch and falls through to else.
        view?.id.let {
            when (it) {
                // Only the first IM entry is used; if the model or its list is null or empty,
                // nothing happens. The guide image is sent at most once per order number, checked
                // in DriverOrderRecordStore, but the chat room opens on every tap.
                ViewIds.iv_contact_customer -> {
                    //跳转IM
                    viewParams.orderDeliveredModel?.imInfoList?.firstOrNull()?.let { bean ->
                        if (!DriverOrderRecordStore.instance.hasSendMealCodeImage(viewModel.getFirstOrderSn())) {
                            // 以图片的形式发送
                            ImMessageHelper.sendImageMessage(bean, MealCodeImageHelper.guideImageUri)
                            // 同一订单只发一次
                            DriverOrderRecordStore.instance.markSendMealCodeImage(
                                viewModel.getFirstOrderSn()
                            )
                        }
                        ChatRoomManager.openChatRoom(
                            this@UnableVerifyMealCodeActivity,
                            bean.groupId, 2, false, bean.messageOpenStatus
                        )
                    }
                }
                ViewIds.iv_call_customer -> {
                    OrderOperations.dialCustomerPhone(
                        viewModel.getFirstOrderSn(),
                        -1,
                        viewParams.orderDeliveredModel?.customerPhone
                    )
                }
                // The photo thumbnail and its re-upload link share one action, so tapping either
                // replaces the current delivery certificate.
                ViewIds.iv_order_photo,
                ViewIds.tv_re_upload -> {
                    // 选择或拍摄照片
                    pickOrderPhoto()
                }
                ViewIds.tv_final_arrive_type -> {
                    // 手动选择送达类型
                    openArriveTypeDialog()
                }
                ViewIds.iv_put_door_photo,
                ViewIds.tv_put_door_re_upload -> {
                    // 选择或拍摄照片
                    pickPutDoorPhoto()
                }
                ViewIds.tv_submit -> {
                    submitMealCodeAbnormal()
                }
                ViewIds.tv_error_reason_title -> {
                    navi.showDialogFragment(
                        "/app/ui/order/main/question/verifymealcode/main/dialog/VerifyMealCodeGuideDialogFragment",
                        DefaultViewParams()
                    )
                }
                else -> {}
            }
        }
    }

    private fun pickOrderPhoto() {
        // The callback stores the URI before any result arrives. The camera result (103) has no
        // intent data and relies on this stored value, while the album result (102) overwrites it.
        PickerDialogHelper.showPhotoPicker(this, 102, 103) { uri ->
            viewModel.sceneUri = uri
        }
    }

    // 选择照片结果
    override fun onResultReceived(resultModel: ActivityResultModel) {
        when {
            // Only RESULT_OK results are handled. For album picks (102/104) a missing result
            // intent means nothing is uploaded. Camera picks (103/105) reuse the URI already saved
            // by the picker callback.
            resultModel.isResult(102, RESULT_OK) -> {
                // 记录选择 照片系统相册选择的uri
                resultModel.resultIntent?.also { resultIntent ->
                    viewModel.sceneUri = resultIntent.data
                    uploadOrderPhoto(viewModel.sceneUri)
                }
            }
            resultModel.isResult(103, RESULT_OK) -> {
                // 照相获取的Uri是固定的  直接在上一步中记录了
                uploadOrderPhoto(viewModel.sceneUri)
            }
            resultModel.isResult(104, RESULT_OK) -> {
                // 记录选择 照片系统相册选择的uri
                resultModel.resultIntent?.also { resultIntent ->
                    viewModel.photoUri = resultIntent.data
                    uploadPutDoorPhoto(viewModel.photoUri)
                }
            }
            resultModel.isResult(105, RESULT_OK) -> {
                // 照相获取的Uri是固定的  直接在上一步中记录了
                uploadPutDoorPhoto(viewModel.photoUri)
            }
        }
    }

    private fun uploadOrderPhoto(uri: Uri?) {
        // A null URI, for example a camera result before any URI was recorded, is ignored.
        uri ?: return
        ImageUploader.compressAndUpload(uri) {
            // The value passed back by the upload is what submit later checks and sends as
            // deliveryPic. The preview and the re-upload link appear only after the upload
            // callback runs, not when the photo is picked.
            viewModel.remark = it
            DefaultManagerProvider.getInstance()
                .forFragmentActivity(this)
                .load(uri)
                .into(binding.ivOrderPhoto)
            ViewUtils.setVisible(binding.tvReUpload)
        }
    }

    private fun uploadPutDoorPhoto(uri: Uri?) {
        // Mirrors uploadOrderPhoto, but the result goes to reasonDesc, which submit sends as
        // deliveryMessagePic when the meal was left at the door.
        uri ?: return
        ImageUploader.compressAndUpload(uri) {
            viewModel.reasonDesc = it
            DefaultManagerProvider.getInstance()
                .forFragmentActivity(this)
                .load(uri)
                .into(binding.ivPutDoorPhoto)
            ViewUtils.setVisible(binding.tvPutDoorReUpload)
        }
    }

    private fun pickPutDoorPhoto() {
        // Same picker pattern as pickOrderPhoto, with codes 104 for album and 105 for camera,
        // storing into photoUri.
        PickerDialogHelper.showPhotoPicker(this, 104, 105) { uri ->
            viewModel.photoUri = uri
        }
    }

    private fun submitMealCodeAbnormal() {
        val requestParams = CommitMealCodeAbnormalRequestParams()
        requestParams.orderSn = viewModel.getFirstOrderSn()
        // The two checks run in order, so if both radios were somehow checked, the not-provided
        // reason would win. If neither is checked, reasonType keeps the default set by
        // CommitMealCodeAbnormalRequestParams.
        if (binding.rbCodeNotMatch.isChecked) {
            requestParams.reasonType = CommitMealCodeAbnormalRequestParams.REASON_TYPE_CODE_NOT_MATCH
        }
        if (binding.rbNotProvideCode.isChecked) {
            requestParams.reasonType = CommitMealCodeAbnormalRequestParams.REASON_TYPE_NOT_PROVIDE_CODE
        }
        // 选中码不一致的情况
        if (requestParams.reasonType == CommitMealCodeAbnormalRequestParams.REASON_TYPE_CODE_NOT_MATCH) {
            // Validation stops at the first missing item and shows a message instead of sending.
            // Example: mismatch checked, remark uploaded, arriveType 1 sends orderSn, reasonType,
            // deliveryPic and driverDeliveryType 1, with no door photo. With arriveType 0 and no
            // reasonDesc, the request is blocked.
            if (StringUtils.isEmpty(viewModel.remark)) {
                msgBox.showMsg(StringResources.please_upload_the_delivery_certificate)
                return
            }
            requestParams.deliveryPic = viewModel.remark
            // 必传 1 面对面 0 放门口
            requestParams.driverDeliveryType = viewModel.arriveType
            // driverDeliveryType 1 面对面时 deliveryMessagePic 不传 driverDeliveryType 0 放门口时 deliveryMessagePic 是必传参数
            if (requestParams.driverDeliveryType == 0) {
                if (StringUtils.isEmpty(viewModel.reasonDesc)) {
                    msgBox.showMsg(StringResources.please_update_put_food_photo)
                    return
                } else {
                    requestParams.deliveryMessagePic = viewModel.reasonDesc
                }
            }
        }
        // Reached only when every check required by the chosen reason has passed.
        viewModel.commitAbnormalRequest(requestParams)
    }

    private fun updateArriveType(arriveType: Int) {
        // 1 shows face-to-face and hides the door-photo block; 0 shows put-at-door and reveals it.
        // Any other value leaves the label and the block as they were.
        when (arriveType) {
            1 -> {
                binding.tvFinalArriveType.text = getString(StringResources.arrive_type_face_to_face)
                binding.tvFinalArriveType.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableIds.ic_arrive_type_user,
                    0,
                    DrawableIds.ic_menu_arrow_right,
                    0
                )
                // 面对面时隐藏放门口信息
                ViewUtils.setGone(binding.clPutDoorInfo)
            }
            0 -> {
                binding.tvFinalArriveType.text = getString(StringResources.arrive_type_put_at_door)
                binding.tvFinalArriveType.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableIds.ic_arrive_type_put_at_door,
                    0,
                    DrawableIds.ic_menu_arrow_right,
                    0
                )
                // 放门口时显示放门口信息
                ViewUtils.setVisible(binding.clPutDoorInfo)
                // Posting defers the scroll until after the newly visible door section has been
                // laid out, so fullScroll reaches its real bottom.
                binding.nsvContent.post {
                    // 向下滑动  ScrollView
                    binding.nsvContent.fullScroll(View.FOCUS_DOWN)
                }
            }
            else -> {
            }
        }
    }

    // 打开送达类型选择对话框
    private fun openArriveTypeDialog() {
        navi.openForResult(
            "/app/ui/order/main/question/verifymealcode/main/dialog/SelectFinalArriveTypeDialog",
            DefaultViewParams()
        ) { _, result, data ->
            // 1020 为对话框选择完成的返回码
            if (result == 1020 && data != null) {
                // If the extra is missing, 2 is used. It is still stored in viewModel.arriveType,
                // but updateArriveType has no branch for it, so the label does not change.
                val arriveType = data.getIntExtra("key_select_final_arrive_type_int", 2)
                // 修改 viewModel
                viewModel.arriveType = arriveType
                // 修改后 根据变量修改样式
                updateArriveType(arriveType)
            }
        }
    }

    override fun showTitleBar(argsBundle: Bundle) {
        // 修改字体样式并且允许右侧点击
        (binding.toolbarExtMainView.centerView as TextView?)?.let {
            // 变成可以多行显示 超出最大宽度就将字体换行显示
            it.isSingleLine = false
            // Two lines at most 240dp wide, so a long title wraps instead of being cut off on one
            // line.
            it.maxLines = 2
            it.maxWidth = DensityUtils.dpToPx(240f)
        }
        // 修改右边展开详情的字体样式
        (binding.toolbarExtMainView.rightView as TextView?)?.let {
            // 详情展示两行
            it.isSingleLine = false
            it.maxLines = 2
            it.maxWidth = DensityUtils.dpToPx(120f)
            // Opens the dispatcher-review progress screen for the first order number. The entry
            // stays hidden until processAbnormalProgressEntrance shows it.
            it.setOnClickListener {
                // 跳转调派进展界面
                navi.open(
                    "/app/ui/order/main/question/verifymealcode/dispatcherreview/DispatcherReviewProgressActivity",
                    DispatcherReviewMealCodeViewParams(
                        1,
                        viewModel.getFirstOrderSn(),
                    )
                )
            }
        }
        // 初始状态右边详情不展示
        ViewUtils.setGone(binding.toolbarExtMainView.rightView)
    }

    /**
     * 有提交时间时显示调派进展入口
     */
    private fun processAbnormalProgressEntrance(bean: MealCodeAbnormalProgressBean) {
        // This only ever shows the entry; an empty commitTime leaves it in the hidden state set in
        // showTitleBar.
        if (StringUtils.hasContent(bean.commitTime)) {
            // 展示头顶信息
            ViewUtils.setVisible(binding.toolbarExtMainView.rightView)
        }
    }
}
