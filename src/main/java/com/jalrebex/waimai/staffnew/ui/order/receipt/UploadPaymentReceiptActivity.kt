/*
 * Lets a courier confirm an advance payment for an order by uploading receipt photos and choosing
 * whether the order was fully received. bindData starts loading the advance amount for
 * viewParams.orderSn, fills the photo grid with an add placeholder, and presets the "yes" option.
 * Photos chosen through the picker come back in onResultReceived, are uploaded, and replace the
 * adapter list through the view model. Each change to the options, the price text or the photos
 * calls updateSubmitEnabled. Submit goes through a confirm dialog, then viewModel.submitReceipt,
 * and the activity finishes when updateStatusLiveData fires.
 */
package com.jalrebex.waimai.staffnew.ui.order.receipt

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.common.tool.ImageUploader
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryOrderActions
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.UpdateOrderStatusResultModel
import com.jalrebex.waimai.staffnew.ui.order.receipt.adapter.ReceiptPhotoAdapter
import com.jalrebex.waimai.staffnew.ui.order.receipt.entity.AdvanceAmountInfoBean
import com.jalrebex.waimai.staffnew.ui.order.receipt.entity.UploadPaymentReceiptViewParams
import com.jalrebex.waimai.staffnew.widget.dialog.NormalPromptDialogFragment
import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams
import com.jalrebex.waimai.staffnew.widget.textwatcher.MoneyTextWatcher
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.interceptor.result.entity.ActivityResultModel
import com.valdavel.framework.common.function.PickerDialogHelper
import app.res.StringResources
import app.res.ViewIds

@Route(path = "/app/ui/order/receipt/UploadPaymentReceiptActivity")
class UploadPaymentReceiptActivity
    : BaseAnalyticsActivity<UploadPaymentReceiptViewParams, UploadPaymentReceiptViewModel>(),
    OnItemChildClickListener, OnItemClickListener {

    companion object

    // 上传小票照片的适配器
    private val photoAdapter: ReceiptPhotoAdapter by lazy { ReceiptPhotoAdapter() }

    // 根据选择状态刷新提交按钮是否可点击
    private fun updateSubmitEnabled() {
        // True when either option is checked. Both can be unchecked because unchecking one never
        // checks the other.
        val isNoReceiptSelected = (binding.cbxConfirmYes.isChecked || binding.cbxConfirmNo.isChecked)
        // 选择“否”时，需要输入金额
        val hasInputPrice = if (binding.cbxConfirmNo.isChecked) {
            !StringUtils.isEmpty(binding.etPrice.text.toString().trim())
        } else {
            true
        }
        // 必须要有一张以上的照片
        if (!isNoReceiptSelected || !hasInputPrice || viewModel.countPhotos(photoAdapter.data) <= 0) {
            binding.tvSubmit.isEnabled = false
        } else {
            binding.tvSubmit.isEnabled = true
        }
    }

    // 获取要提交的金额(外卖员已收到本单时，使用的是接口获取的金额;外卖员未收到本单时，使用用户输入的金额)
    private fun getSubmitPrice(): String {
        return if (binding.cbxConfirmYes.isChecked) {
            // If the advance amount has not loaded yet, an empty string is passed to formatAmount.
            val advanceAmount = viewModel.advanceAmountLiveData.value?.amount ?: ""
            return viewModel.formatAmount(advanceAmount)
        } else {
            binding.etPrice.text.toString().trim()
        }
    }

    // 展示垫资信息
    private fun processAdvanceAmountInfo(bean: AdvanceAmountInfoBean) {
        // 金额前面货币图标
        binding.tvPriceCurrency.text = bean.currencySymbol
        // 确认选项标题上的金额
        binding.tvConfirmTitle.text = getString(StringResources.upload_advance_payment_receipt_confirm_title, bean.amount)
    }

    // 订单状态更新完成后，提交操作结束
    private fun processModifyOrderStatusResult(model: UpdateOrderStatusResultModel) {
        // The result model is not read. Any status update refreshes the order lists and then
        // closes the page with result code 1011.
        DeliveryOrderActions.refreshAllOrderLists()
        navi.finishWithCode(1011)
    }

    // 显示提交的二次确认弹窗
    private fun showSubmitConfirmDialog() {
        val dialogParams = NormalPromptDialogViewParams().apply {
            content = getString(StringResources.dialog_submit_advance_payment_receipt_content)
            positiveBtnText = getString(StringResources.sure)
            negativeBtnText = getString(StringResources.cancel)
        }
        // Nothing is submitted unless the dialog returns RESPONSE_POSITIVE; any other result leaves
        // the form as it is.
        navi.showDialogForResult("/app/widget/dialog/NormalPromptDialogFragment", dialogParams) { _, resultCode, _ ->
            // RESPONSE_POSITIVE: 用户确认提交
            if (resultCode == NormalPromptDialogFragment.RESPONSE_POSITIVE) {
                // The price is read when the user confirms, not when the dialog opens, so it
                // reflects the option checked at that moment.
                viewModel.submitReceipt(photoAdapter.data, getSubmitPrice())
            }
        }
    }

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    override fun getScreenName(): String {
        return "上传票据页"
    }

    override fun getViewCode(): Int {
        return 20021
    }

    override fun initAdapter(argsBundle: Bundle) {
        binding.rvPhoto.run {
            adapter = photoAdapter
            // Photos are laid out four per row.
            layoutManager = GridLayoutManager(activityCtx, 4)
        }
        photoAdapter.run {
            // Registering the delete icon as a child view sends taps on it to onItemChildClick,
            // and taps elsewhere on the item go to onItemClick.
            addChildClickViewIds(ViewIds.iv_delete)
            setOnItemChildClickListener(this@UploadPaymentReceiptActivity)
            setOnItemClickListener(this@UploadPaymentReceiptActivity)
        }
    }

    override fun initListener(argsBundle: Bundle) {
        setClickListenersById(ViewIds.tv_submit)
        // 全部订单都收到的选中状态监听
        binding.cbxConfirmYes.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Checking this box unchecks "no", which also runs the "no" listener, so that
                // listener hides the price group.
                binding.cbxConfirmNo.isChecked = !isChecked
            }
            updateSubmitEnabled()
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }
        // 订单有缺单的选中状态监听
        binding.cbxConfirmNo.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Checking "no" unchecks "yes", and the price group is shown only while "no" stays
                // checked.
                binding.cbxConfirmYes.isChecked = !isChecked
            }
            ViewUtils.setVisibleOrGone(isChecked, binding.grpReceiptPrice)
            updateSubmitEnabled()
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }
        // 金额数量变化监听
        binding.etPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // 根据输入刷新提交按钮是否可点击
                updateSubmitEnabled()
            }

        })
    }

    override fun initView(argsBundle: Bundle) {
        // The money watcher is added alongside the watcher from initListener, so the price text
        // has two text watchers.
        binding.etPrice.addTextChangedListener(MoneyTextWatcher(binding.etPrice))
    }

    override fun onResultReceived(resultModel: ActivityResultModel) {
        when (resultModel.requestCode) {
            // Request codes 10003 and 10004 are the same ones passed to showPhotoPicker in
            // onItemClick. Here the Uri comes from the result intent's data and is also stored in
            // the view model.
            10003 -> {
                if (resultModel.resultCode == Activity.RESULT_OK && resultModel.resultIntent != null) {
                    viewModel.imageUri = resultModel.resultIntent.data
                    addPhotoFromUri(viewModel.imageUri)
                }
            }
            // A cancelled or failed result adds nothing.
            10004 -> {
                if (resultModel.resultCode == Activity.RESULT_OK) {
                    // 拍照时图片 Uri 已预先保存在 ViewModel 中
                    addPhotoFromUri(viewModel.imageUri)
                }
            }
            else -> {}
        }
    }

    // 上传小票图片，成功后加入照片列表
    fun addPhotoFromUri(uri: Uri?) {
        // A null Uri does nothing. An upload that returns no URL leaves the list and the button
        // state unchanged.
        uri?.run {
            ImageUploader.compressAndUpload(this) { imgUrl ->
                if (StringUtils.hasContent(imgUrl)) {
                    // The adapter gets a new list built by the view model from the current data
                    // plus the new URL.
                    photoAdapter.setList(viewModel.addPhotoUrl(photoAdapter.data, imgUrl))
                    updateSubmitEnabled()
                }
            }
        }
    }

    override fun bindData(argsBundle: Bundle) {
        // 观察获取的订单金额
        viewModel.advanceAmountLiveData.observe(this, ::processAdvanceAmountInfo)
        // 观察订单的状态变化
        viewModel.updateStatusLiveData.observe(this, ::processModifyOrderStatusResult)

        // 预置一个 加号的占位图
        photoAdapter.setList(viewModel.createEmptyPhotoList())

        // 预设外卖员已收到订单
        binding.cbxConfirmYes.isChecked = true

        // 获取垫资信息
        viewModel.loadAdvanceAmount(viewParams.orderSn)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == ViewIds.iv_delete) {
            // 移除点击的条目
            photoAdapter.setList(viewModel.removePhotoAt(photoAdapter.data, position))
            updateSubmitEnabled()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 添加图片
        if (photoAdapter.getItem(position).isAddImageFlag) {
            PickerDialogHelper.showPhotoPicker(this, 10003, 10004) { imageUri ->
                viewModel.imageUri = imageUri
            }
        }
    }

    override fun onViewClick(view: View?) {
        if (view?.id == ViewIds.tv_submit) {
            // Submit never sends directly. It always goes through the confirm dialog first.
            showSubmitConfirmDialog()
        }
    }

    override fun getViewModelClass(): Class<UploadPaymentReceiptViewModel> {
        return UploadPaymentReceiptViewModel::class.java
    }

}
