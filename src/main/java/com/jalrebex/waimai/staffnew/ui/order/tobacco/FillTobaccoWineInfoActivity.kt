/*
 * Screen where a courier records whether a tobacco or alcohol order passed the customer identity
 * check. It either photographs the customer's ID and uploads it, or picks a reason the check
 * failed, and then sends the result to the view model. Two radio options switch between the photo
 * panel and the reason list. The photo flow moves a camera URI into the view model, gets a result
 * callback, then runs the upload, whose URL later goes into the request. Each of these events
 * calls updateBottomButton to recompute whether the submit button is enabled.
 */
package com.jalrebex.waimai.staffnew.ui.order.tobacco

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore
import com.jalrebex.waimai.staffnew.common.tool.ImageUploader
import com.jalrebex.waimai.staffnew.common.tool.SpanTextUtils
import com.jalrebex.waimai.staffnew.ui.order.common.business.manager.completecheck.interceptor.InterceptorChain
import com.jalrebex.waimai.staffnew.ui.order.tobacco.adapter.NotCompleteReasonAdapter
import com.jalrebex.waimai.staffnew.ui.order.tobacco.entity.FillTobaccoWineInfoViewParams
import com.jalrebex.waimai.staffnew.ui.order.tobacco.entity.TobaccoWineCommitRequestParams
import com.valdavel.framework.base.activity.base.BaseMvvmActivity
import com.valdavel.framework.base.interceptor.result.entity.ActivityResultModel
import app.camera.CameraHelper
import app.res.ColorRes2
import app.res.DrawableIds
import app.res.StringResources
import app.res.ViewIds

@Route( path = "/app/ui/order/tobacco/FillTobaccoWineInfoActivity")
class FillTobaccoWineInfoActivity : BaseMvvmActivity<FillTobaccoWineInfoViewParams, FillTobaccoWineInfoViewModel>(),
    OnItemClickListener {
    /**
     * Created in initAdapter; bindData and onItemClick use it, so as a lateinit it must be created
     * before they run or access throws.
     */
    private lateinit var reasonAdapter: NotCompleteReasonAdapter

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    /**
     * The chain is kept on the view model so that a successful commit can update its step record
     * and trigger it.
     */
    fun setOrderCheckInterceptorChain(orderCheckInterceptorChain: InterceptorChain) {
        viewModel.interceptorChain = orderCheckInterceptorChain
    }

    override fun bindData(argsBundle: Bundle) {
        // Starts on the "complete delivery" option, so the photo panel is the default view.
        binding.rbOptionCompleteDelivery.isChecked = true
        reasonAdapter.setList(viewModel.buildReasonOptions())
    }

    /**
     * Marks the tapped reason as selected and rechecks the button, since a reason selection may
     * enable submit.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        reasonAdapter.selectPosition(position)
        updateBottomButton()
    }

    override fun getViewCode(): Int {
        return 20018
    }

    override fun initAdapter(argsBundle: Bundle) {
        reasonAdapter = NotCompleteReasonAdapter(this)
        binding.rvReasonOption.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = reasonAdapter
        }
        reasonAdapter.setOnItemClickListener(this)
    }

    override fun initListener(argsBundle: Bundle) {
        setClickListenersById(ViewIds.tv_bottom_btn)

        // The two radio listeners mirror each other: the checked option's panel is shown and the
        // other panel is hidden.
        binding.rbOptionCompleteDelivery.setOnCheckedChangeListener { _, isChecked ->
            ViewUtils.setVisibleOrGone(isChecked, binding.clCompleteDeliveryInfo)
            ViewUtils.setVisibleOrGone(!isChecked, binding.rvReasonOption)
            updateBottomButton()
        }

        binding.rbOptionNotComplete.setOnCheckedChangeListener { _, isChecked ->
            ViewUtils.setVisibleOrGone(isChecked, binding.rvReasonOption)
            ViewUtils.setVisibleOrGone(!isChecked, binding.clCompleteDeliveryInfo)
            updateBottomButton()
        }

        // The capture callback only stores the target URI; the upload waits until onResultReceived
        // confirms RESULT_OK for the same request code.
        binding.apuvUploadPic.setOnClick {
            CameraHelper.requestCacheCapture(
                this, REQUEST_CODE_CAMERA_CAPTURE
            ) { uri ->
                viewModel.photoUri = uri
            }
        }
    }

    override fun initView(argsBundle: Bundle) {
        binding.run {
            apuvUploadPic.setPhotoPlace(DrawableIds.ic_id_card_place)
            tvCompleteOptionContent.text = buildCompleteOptionText()
        }
        showCustomerInfo()
    }

    /**
     * When the ID check is not forced, the text gets a bracketed label prefix, and only that label
     * is highlighted in red; when it is forced, the plain text is shown.
     */
    private fun buildCompleteOptionText(): SpannableStringBuilder {
        val contentText = getString(StringResources.please_verify_customer_identity_and_take_photo)
        return if (GlobalConfigStore.instance.isForceCheckTobaccoAlcohol) {
            SpannableStringBuilder(contentText)
        } else {
            val labelText = "【${getString(StringResources.option_label)}】"
            SpanTextUtils.buildHighlightedText(
                labelText + contentText, labelText,
                ColorRes2.c_F73B3B, 12
            )
        }
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.tv_bottom_btn -> {
                submitCheck()
            }
        }
    }

    override fun getViewModelClass(): Class<FillTobaccoWineInfoViewModel> {
        return FillTobaccoWineInfoViewModel::class.java
    }

    override fun onResultReceived(resultModel: ActivityResultModel) {
        if (resultModel.isResult(REQUEST_CODE_CAMERA_CAPTURE, Activity.RESULT_OK)) {
            uploadImage(viewModel.photoUri)
        }
    }

    /**
     * Upload runs only when a capture URI was stored. On completion it saves the returned URL,
     * shows the local photo, and rechecks the button.
     */
    private fun uploadImage(uri: Uri?) {
        uri ?: return
        ImageUploader.compressAndUpload(uri) { url ->
            viewModel.imgUrl = url
            binding.apuvUploadPic.setImage(uri = uri)
            updateBottomButton()
        }
    }

    /**
     * Builds up to two lines, "name: …" followed by a newline and then "birthday: …", skipping
     * empty fields. With only a name, the trailing newline stays and the view is shown. With
     * neither field, the view is hidden. A null DTO leaves the view untouched.
     */
    private fun showCustomerInfo() {
        viewParams.tobaccoAlcoholInfoDTO?.run {
            val info = StringBuilder()
            if (StringUtils.hasContent(tobaccoAlcoholCustomerName)) {
                info.append(getString(StringResources.tobacco_full_name) + ": " + tobaccoAlcoholCustomerName)
                info.append("\n")
            }
            if (StringUtils.hasContent(tobaccoAlcoholCustomerBirthday)) {
                info.append(
                    getString(StringResources.birthday_label) + ": " + tobaccoAlcoholCustomerBirthday
                )
            }
            val result = info.toString()
            binding.tvCustomerNameAge.apply {
                text = result
                ViewUtils.setVisibleOrGone(StringUtils.hasContent(result), this)
            }
        }
    }

    /**
     * With "complete" checked and the check forced, an empty imgUrl (its default "") disables
     * submit until an upload finishes. When the check is not forced, submit stays enabled even
     * without a photo. With "not complete" checked, the adapter's selection alone decides the
     * result.
     */
    fun updateBottomButton() {
        var enableSubmit = true
        if (binding.rbOptionCompleteDelivery.isChecked) {
            if (GlobalConfigStore.instance.isForceCheckTobaccoAlcohol) {
                enableSubmit = !StringUtils.isBlank(viewModel.imgUrl)
            }
        }
        if (binding.rbOptionNotComplete.isChecked) {
            enableSubmit = reasonAdapter.hasValidSelection()
        }
        binding.tvBottomBtn.isEnabled = enableSubmit
    }

    override fun onPreDestroy() {
        super.onPreDestroy()
        CameraHelper.clearCameraCache()
    }

    /**
     * On success, imgUrl is sent as is, so it may be empty when the check is not forced. On
     * failure, the reason type and remark are set only when the adapter has a selected option.
     */
    private fun submitCheck() {
        val commitParams = TobaccoWineCommitRequestParams()
        commitParams.orderSn = viewParams.orderSn
        when {
            binding.rbOptionCompleteDelivery.isChecked -> {
                commitParams.checkResult = TobaccoWineCommitRequestParams.CHECK_SUCCESS
                commitParams.imgUrl = viewModel.imgUrl
            }

            binding.rbOptionNotComplete.isChecked -> {
                commitParams.checkResult = TobaccoWineCommitRequestParams.CHECK_FAILURE
                val selectedOption = reasonAdapter.getSelectedOption()
                selectedOption?.run {
                    commitParams.reasonType = reasonId
                    commitParams.remark = inputContent
                }
            }
        }
        viewModel.commit(commitParams)
    }

    companion object {
        // Request code for taking the ID photo
        private const val REQUEST_CODE_CAMERA_CAPTURE = 10004
    }
}
