/*
 * Runs a courier screen for an order whose customer cannot be reached, and switches between a
 * review-progress panel and a driver-commit panel. bindData registers observers on the view
 * model's LiveData, then asks for review progress after 600 ms. A review list shows the review
 * panel, and any failure shows the commit panel instead. In the commit panel, dialing the customer
 * starts a countdown that unlocks the "unable to place" prompt and submission, and the photo goes
 * through capture, a result callback and an upload. A successful status update sends IM messages,
 * refreshes the order lists and leaves for the active-order page.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.takephoto.contactcustomer

import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ixrotix.panda.android.lib.tool.DateUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.common.tool.ImageUploader
import com.jalrebex.waimai.staffnew.common.tool.SpanTextUtils
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryOrderActions
import com.jalrebex.waimai.staffnew.ui.order.common.business.OrderDeliveryHelper
import com.jalrebex.waimai.staffnew.ui.order.common.business.OrderOperations
import com.jalrebex.waimai.staffnew.ui.order.main.takephoto.contactcustomer.adapter.ContactCustomerReviewAdapter
import com.jalrebex.waimai.staffnew.ui.order.main.takephoto.contactcustomer.entity.CanNotContactCustomerViewParams
import com.jalrebex.waimai.staffnew.ui.order.main.takephoto.contactcustomer.entity.model.ContactCustomerReviewProgressModel
import com.jalrebex.waimai.staffnew.widget.dialog.NormalPromptDialogFragment
import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.entity.params.DefaultViewParams
import com.valdavel.framework.base.interceptor.result.entity.ActivityResultModel
import app.res.ColorRes2
import app.res.StringResources
import app.res.ViewIds
import app.camera.CameraHelper
import app.countdown.CountdownManager
import com.valdavel.framework.image.ImageLoadRequest
import app.thread.MainThreadExecutor
import app.common.AppEventBus
@Route(path = "/app/ui/order/main/takephoto/contactcustomer/CanNotContactCustomerActivity")
class CanNotContactCustomerActivity :
    BaseAnalyticsActivity<CanNotContactCustomerViewParams, CanNotContactCustomerViewModel>(),
    OnItemChildClickListener {

    // 拨打电话后,是否开始倒计时
    private var hasStartCountDown = false
    // 倒计时是否完成
    private var isMaxCountFinish = false
    // 是否刷新过列表
    private var hasRefreshProcessStatus = false

    /**
     * Created on first use; initAdapter attaches it to the RecyclerView and registers this
     * activity for child clicks.
     */
    private val reviewAdapter by lazy {
        return@lazy ContactCustomerReviewAdapter()
    }


    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    override fun bindData(argsBundle: Bundle) {

        // Fires after the remark is accepted: IM messages carry the first order number and the
        // captured photo URI before the lists refresh and the page navigates away.
        viewModel.updateOrderStatusLiveData.observe(this) {

            OrderDeliveryHelper.sendImMessages(
                orderSn = DeliveryOrderActions.getFirstOrderSn(viewParams.orderSnList),
                imList = viewParams.imInfoList,
                imageUri = viewModel.getPhotoUri(),
                false,
                0,
            )

            DeliveryOrderActions.refreshAllOrderLists()

            OrderDeliveryHelper.navigateToActiveOrderPage(this)

        }

        // Any delivered list, empty or not, replaces the adapter data and switches to the review
        // panel.
        viewModel.reviewProgressLiveData.observe(this) {
            showReviewList(it)
        }


        // Every failure, whatever its code, falls through to the commit panel via checkLoadState.
        viewModel.failureLiveData.observe(this) { errorCode ->
            checkLoadState(errorCode)
        }

        // endTime is an epoch value in milliseconds, compared with System.currentTimeMillis() in
        // startCountDown.
        viewModel.waitUserTimeLiveData.observe(this) { endTime ->
            startCountDown(endTime)
        }

        // The first review load is posted 600 ms later, after all the observers above are
        // registered.
        MainThreadExecutor.getInstance()
            .postDelayed(600) {
                viewModel.loadReviewProgress()
            }

    }

    override fun initAdapter(argsBundle: Bundle) {
        binding.rvReviewProgress.apply {
            layoutManager = LinearLayoutManager(activityCtx)
            adapter = reviewAdapter
        }

        reviewAdapter.apply {
            setOnItemChildClickListener(this@CanNotContactCustomerActivity)
            // Only taps on tv_operation inside an item reach onItemChildClick.
            addChildClickViewIds(ViewIds.tv_operation)
        }
    }

    override fun getViewCode(): Int {
        return 20031
    }

    override fun initListener(argsBundle: Bundle) {
        setClickListenersById(
            ViewIds.iv_contact_customer,
            ViewIds.tv_unable_to_place,
            ViewIds.tv_photo_example,
            ViewIds.iv_order_photo,
            ViewIds.tv_complete_order,
        )

        // The String payload is ignored, and any event reloads the review progress and marks the
        // status as refreshed.
        AppEventBus
            .getInstance()
            .with("key_order_refresh_dispatcher_process_status", String::class.java)
            .observe(this) {
                viewModel.loadReviewProgress()
                hasRefreshProcessStatus = true
            }


    }

    override fun initView(argsBundle: Bundle) {
        binding.apply {

            // Assigning flags replaces every existing paint flag, including anti-aliasing, so the
            // next line turns anti-aliasing back on.
            tvUnableToPlace.paint?.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
            tvUnableToPlace.paint?.isAntiAlias = true //抗锯齿


            tvContactCustomerDesc.text = SpanTextUtils.buildHighlightedText(
                text = getString(StringResources.recommend_contact_customer_again),
                highlightText = getString(StringResources.unable_to_place),
                highlightColor = ColorRes2.c_ffa600,
                highlightTextSize = 14
            )


            // The three step titles get the prefixes 1, 2 and 3 in code rather than in the string
            // resources.
            tvContactCustomerTitle.text = "1、" + getString(StringResources.contact_customer)
            tvTakePhotoTitle.text = "2、" + getString(StringResources.take_and_place_photos)
            tvMessageToCustomerTitle.text =
                "3、" + getString(StringResources.message_to_customer_remark)
        }

    }


    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.iv_contact_customer -> {
                //拨打电话
                OrderOperations.dialCustomerPhone(
                    DeliveryOrderActions.getFirstOrderSn(viewParams.orderSnList),
                    -1,
                    viewParams.customerPhone
                ){
                    // Once the dial helper calls back, the wait time is requested with 1;
                    // checkLoadState requests it with 0.
                    viewModel.loadWaitUserTime(1)
                }
            }

            ViewIds.tv_unable_to_place -> {
                //食物无法放置
                if (isMaxCountFinish) {
                    showUnableToPlaceDialog()
                } else {
                    msgBox.showMsg(StringResources.wait_countdown_before_click_unable_place)
                }
            }

            ViewIds.tv_photo_example -> {
                //拍照示例
                navi.showDialogWithParams(
                    "/app/ui/order/main/takephoto/dialog/TakePhotoExampleDialogFragment",
                    DefaultViewParams(),
                )
            }

            ViewIds.iv_order_photo -> {
                //选择释放拍照
                pickDeliveryPhoto()
            }

            ViewIds.tv_complete_order -> {
                //完成订单
                validateAndSubmit()
            }
        }
    }

    override fun getViewModelClass(): Class<CanNotContactCustomerViewModel> {
        return CanNotContactCustomerViewModel::class.java
    }

    override fun onResultReceived(resultModel: ActivityResultModel) {
        // Only the delivery-photo request with RESULT_OK goes on; the URI comes from the view
        // model, where pickDeliveryPhoto's callback stored it.
        when (resultModel.isResult(REQUEST_DELIVERY_PHOTO, RESULT_OK)) {
            true -> handlePhotoResult(viewModel.getPhotoUri())
            false -> {}
        }
    }


    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {

        when (view.id) {
            ViewIds.tv_operation -> {

                // After the cast, only items of the dispatcher-review type act on the button tap,
                // and all other item types ignore it.
                when (val model =
                    reviewAdapter.data[position] as ContactCustomerReviewProgressModel) {
                    is ContactCustomerReviewProgressModel -> {
                        when (model.itemType) {
                            ContactCustomerReviewProgressModel.ITEM_TYPE_DISPATCHER_REVIEW -> {
                                viewModel.contactCustomerService()
                            }
                        }
                    }
                }

            }
        }

    }

    /**
     * The checks run in order: countdown started, countdown finished, image uploaded. The first
     * two failures show the same message.
     */
    private fun validateAndSubmit() {
        if (!hasStartCountDown) {
            msgBox.showMsg(StringResources.please_call_phone_before_countdown_end)
            return
        }

        if (!isMaxCountFinish) {
            msgBox.showMsg(StringResources.please_call_phone_before_countdown_end)
            return
        }

        if (StringUtils.isBlank(viewModel.getImageUrl())) {
            msgBox.showMsg(StringResources.please_take_photo_of_place_food)
            return
        }

        submitMessageToCustomer()
    }


    override fun onPreDestroy() {
        super.onPreDestroy()
        // Uses the same key as startCountDown, so a running timer stops emitting once the page is
        // gone.
        CountdownManager.getInstance().cancel("key_wait_call_count_down")
    }


    override fun getScreenName(): String {
        return "联系不到用户页"
    }

    override fun onBackPressed() {
        // After an event-bus reload, back opens the active-order page instead of the normal back
        // stack.
        if (hasRefreshProcessStatus) {
            OrderDeliveryHelper.navigateToActiveOrderPage(this)
        } else {
            super.onBackPressed()
        }
    }

    private fun submitMessageToCustomer() {
        val etMessageToCustomer =
            binding.etMessageToCustomer.text.toString()
        viewModel.submitArriveRemark(etMessageToCustomer)
    }


    /**
     * Pre-fills the commit panel from the view params. Copying the saved image URL into the view
     * model lets validateAndSubmit pass without a new photo.
     */
    private fun checkLoadState(errorCode: Int) {
        if (StringUtils.hasContent(viewParams.driverDeliveryRemark)) {
            binding.etMessageToCustomer.setText(viewParams.driverDeliveryRemark)
        }

        if (StringUtils.hasContent(viewParams.deliveryImageUrl)) {
            viewModel.setImageUrl(viewParams.deliveryImageUrl)
            ImageLoadRequest.getInstance().with(this).loadUrl(viewParams.deliveryImageUrl).into(binding.ivOrderPhoto)
            ViewUtils.setVisible(binding.tvReUpload)
        }

        // Requests the wait time, whose reply reaches startCountDown through waitUserTimeLiveData.
        viewModel.loadWaitUserTime(0)
        showDriverCommitStep()
    }

    private fun showDriverCommitStep() {
        ViewUtils.setGone(binding.clReviewProgress)
        ViewUtils.setVisible(binding.clDriverCommitOrder)
    }

    private fun pickDeliveryPhoto() {
        // The callback stores the target URI before the camera returns, so onResultReceived can
        // read it back from the view model.
        CameraHelper.requestExternalCapture(
            this, REQUEST_DELIVERY_PHOTO
        ) { uri ->
            viewModel.setPhotoUri(uri)
        }
    }


    private fun handlePhotoResult(uri: Uri?) {
        // A null URI skips the upload. The image URL is set only inside the upload callback, so
        // submission stays blocked until the upload reports back.
        uri ?: return
        ImageUploader.compressAndUpload(uri) { imageUrl ->
            viewModel.setImageUrl(imageUrl)
            ImageLoadRequest.getInstance().with(this).loadUri(uri).into(binding.ivOrderPhoto)
            ViewUtils.setVisible(binding.tvReUpload)
        }
    }

    /**
     * Cancels any running timer first, so repeated dial taps never stack two countdowns. A
     * non-positive time hides the timer and leaves both flags unchanged.
     */
    private fun startCountDown(startTime: Long) {
        CountdownManager.getInstance().cancel("key_wait_call_count_down")
        if (startTime <= 0) {
            ViewUtils.setGone(binding.grpCountDown)
            return
        }
        // The end time has already passed, so both gates open at once and no timer runs.
        if (System.currentTimeMillis() >= startTime) {
            isMaxCountFinish = true
            hasStartCountDown = true
            ViewUtils.setGone(binding.grpCountDown)
        } else {
            hasStartCountDown = true
            // With an end time 90,000 ms ahead, the timer emits the remaining milliseconds once a
            // second, starting from 90,000.
            CountdownManager.getInstance().startCountdownWithInterval(
                "key_wait_call_count_down",
                startTime - System.currentTimeMillis(),
                1000
            ).observe(this) { time ->
                if (time <= 0) {
                    // Reaching zero opens the gates and hides the timer group.
                    isMaxCountFinish = true
                    ViewUtils.setGone(binding.grpCountDown)
                } else {
                    updateCountDownText(time)
                }
            }
        }
    }

    private fun updateCountDownText(countDownTime: Long) {
        // Worked example: 90,000 ms gives 90 s, then [0, 1, 30], and the view shows "01" and "30".
        // The hour at index 0 is not displayed.
        val hms = DateUtils.toHourMinuteSecond(countDownTime / 1000)
        val min = hms[1]
        val second = hms[2]
        // Single digits get a leading zero, so 5 becomes "05".
        val minTxt = if (min < 10) "0$min" else "$min"
        val secondTxt = if (second < 10) "0$second" else "$second"
        binding.tvCountDownMin.text = minTxt
        binding.tvCountDownSecond.text = secondTxt
        ViewUtils.setVisible(binding.grpCountDown)
    }

    /**
     * Builds a confirm/cancel prompt and sends feedback only on the positive result; other result
     * codes are ignored.
     */
    fun showUnableToPlaceDialog() {
        val unableToPlace = NormalPromptDialogViewParams(
            getString(StringResources.food_unable_to_place),
            getString(StringResources.confirm_food_unable_to_place_desc)
        )
        unableToPlace.setPositiveBtnText(getString(StringResources.confirm))
        unableToPlace.setNegativeBtnText(getString(StringResources.cancel))

        navi.showDialogForResult(
            "/app/widget/dialog/NormalPromptDialogFragment", unableToPlace
        ) { _, resultCode, _ ->
            // RESPONSE_POSITIVE: the prompt dialog was confirmed
            when (resultCode) {
                NormalPromptDialogFragment.RESPONSE_POSITIVE -> {
                    viewModel.submitFeedback()
                }
            }
        }
    }


    private fun showReviewList(reviewList: List<ContactCustomerReviewProgressModel>) {

        // setList replaces the whole adapter list rather than appending to it.
        reviewAdapter.setList(reviewList)

        ViewUtils.setGone(binding.clDriverCommitOrder)
        ViewUtils.setVisible(binding.clReviewProgress)
    }

    companion object {
        /**
         * Shared by pickDeliveryPhoto and onResultReceived to match the camera result to its
         * request.
         */
        private const val REQUEST_DELIVERY_PHOTO = 10004
    }

}
