/*
 * Backs the screen used when the customer cannot be reached. It fetches the dispatcher's review
 * progress and the customer wait time for the first order in viewParams.orderSnList, and it
 * publishes the results through LiveData fields that the screen observes. The screen stores the
 * photo Uri and image URL here, and submitArriveRemark later attaches that URL to the order status
 * update. submitFeedback notifies dispatch and then reloads the progress. A failed progress fetch
 * and a progress bean with no creation time both set failureLiveData to 1.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.takephoto.contactcustomer

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api.delivery2.DeliveryApi
import app.camera.AppHelper
import app.res.StringResources
import com.ixrotix.panda.android.lib.tool.IntentUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore
import com.jalrebex.waimai.staffnew.common.manager.udesk.UdeskHelper
import com.jalrebex.waimai.staffnew.common.manager.udesk.entity.UDeskOrderViewParams
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryOrderActions
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.OrderDispatcherReviewProgressBean
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.OrderWaitCustomerBean
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.OrderDeliveredModel
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.UpdateOrderStatusResultModel
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.request.UpdateOrderStatusRequestParams
import com.jalrebex.waimai.staffnew.ui.order.main.takephoto.contactcustomer.entity.CanNotContactCustomerViewParams
import com.jalrebex.waimai.staffnew.ui.order.main.takephoto.contactcustomer.entity.model.ContactCustomerReviewProgressModel
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.BaseObserver
import com.valdavel.framework.net.observer.LoadingObserver

class CanNotContactCustomerViewModel(handle: SavedStateHandle) :
    BaseActivityViewModel<CanNotContactCustomerViewParams>(handle) {

    /**
     * Starts as an empty string, not null; submitArriveRemark attaches it only when
     * StringUtils.hasContent(imageUrl) is true.
     */
    private var imageUrl: String? = ""
    private var photoUri: Uri? = null
    /**
     * Each LiveData is built lazily on first access, so the observers and the setters in this
     * class share one instance per view model.
     */
    val updateOrderStatusLiveData: MutableLiveData<UpdateOrderStatusResultModel> by lazy {  MutableLiveData() }
    val reviewProgressLiveData: MutableLiveData<List<ContactCustomerReviewProgressModel>> by lazy {  MutableLiveData() }
    val failureLiveData: MutableLiveData<Int> by lazy {  MutableLiveData() }
    val waitUserTimeLiveData: MutableLiveData<Long> by lazy {  MutableLiveData() }

    fun getPhotoUri() = photoUri
    fun getImageUrl() = imageUrl

    fun setPhotoUri(uri: Uri?) {
        photoUri = uri
    }

    fun setImageUrl(url: String?) {
        imageUrl = url
    }


  /**
   * Builds exactly two rows in order. The first is the driver-commit step, always marked as
   * progressed, with the creation time as its description. The second is the dispatcher-review
   * step.
   */
  private fun buildReviewProgress(bean:OrderDispatcherReviewProgressBean): List<ContactCustomerReviewProgressModel>{
      val context = AppBusinessHelper.getContext()
      val driverCommitModel = ContactCustomerReviewProgressModel(ContactCustomerReviewProgressModel.ITEM_TYPE_DRIVER_COMMIT)
      driverCommitModel.isProgressStatus = true
      driverCommitModel.title = context.getString(StringResources.driver_commit_dispatcher_progress)
      driverCommitModel.desc = bean.createTimeStr

      //1. 审核状态
      val dispatcherModel = ContactCustomerReviewProgressModel(ContactCustomerReviewProgressModel.ITEM_TYPE_DISPATCHER_REVIEW)
      // Only status 2 marks the dispatcher row as progressed, and the raw status is kept on the
      // row for the binder.
      dispatcherModel.isProgressStatus = bean.dispatchTackleStatus == 2
      dispatcherModel.dispatcherReviewStatus = bean.dispatchTackleStatus

      // Status 1 shows waiting text, and status 2 shows the result label, a space and
      // dispatchTackleTypeStr, with the solve time below. Any other status leaves this row's title
      // and desc unset.
      when (bean.dispatchTackleStatus) {
          1 -> {
              dispatcherModel.title = context.getString(StringResources.wait_for_progress)
              dispatcherModel.desc = context.getString(StringResources.will_notify_driver_when_dispatcher_progress)
          }
          2 -> {
              dispatcherModel.title = "${context.getString(StringResources.dispatcher_progress_result)} ${bean.dispatchTackleTypeStr}"
              dispatcherModel.desc = bean.solveTimeStr
          }
      }

      return listOf(driverCommitModel, dispatcherModel)
  }




    /**
     * Progress counts as valid only when createTimeStr has content, because that fills the first
     * row; otherwise failure code 1 is posted instead of any list.
     */
    fun handleReviewProgress(orderDispatcherReviewProgress: OrderDispatcherReviewProgressBean) {
        if (StringUtils.hasContent(orderDispatcherReviewProgress.createTimeStr)) {
            reviewProgressLiveData.value = buildReviewProgress(orderDispatcherReviewProgress)
        } else {
            failureLiveData.value = 1
        }
    }

    /**
     * Requests progress for the first order number only, and an empty createTimeStr is routed to
     * the same failure code as a failed request.
     */
    fun loadReviewProgress() {
        viewParams.apply {
            sendRequest(
                DeliveryApi.fetchOrderPlan(
                    DeliveryOrderActions.getFirstOrderSn(
                        orderSnList
                    )
                )
            ).subscribe(object : LoadingObserver<OrderDispatcherReviewProgressBean>(this@CanNotContactCustomerViewModel) {
                // The failure bean is ignored, so the screen learns only that the load failed.
                override fun onFailure(t: OrderDispatcherReviewProgressBean) {
                    failureLiveData.value = 1
                }

                override fun onSuccess(orderDispatcherReviewProgress: OrderDispatcherReviewProgressBean) {
                    handleReviewProgress(orderDispatcherReviewProgress)
                }
            })
        }
    }

    fun loadWaitUserTime(waitType: Int) {
        viewParams.apply {
            sendRequest(
                DeliveryApi.fetchOrderWaitUser(
                    DeliveryOrderActions.getFirstOrderSn(
                        orderSnList
                    ), waitType
                )
            ).subscribe(object : BaseObserver<OrderWaitCustomerBean>(this@CanNotContactCustomerViewModel) {
                override fun onSuccess(orderWaitCustomerBean: OrderWaitCustomerBean) {
                    // postValue hands the value to the main thread, so this works whichever thread
                    // the callback runs on. No failure override exists here, so this code sets
                    // nothing when the request fails.
                    waitUserTimeLiveData.postValue(orderWaitCustomerBean.waitUserTime)
                }
            })
        }
    }

    fun contactCustomerService() {
        // With no configured service phone, this opens Udesk for the first order; otherwise it
        // dials that number.
        val isEmptySerciePhone = !StringUtils.hasContent(GlobalConfigStore.instance.servicePhone)
        if (isEmptySerciePhone) {
            UdeskHelper.openUdesk(UDeskOrderViewParams().apply {
                orderSn = DeliveryOrderActions.getFirstOrderSn(viewParams.orderSnList)
            })
        } else {
            IntentUtils.dial(AppHelper.getAppContext(), GlobalConfigStore.instance.servicePhone)
        }
    }

    fun submitArriveRemark(remark: String?) {
        // Status 6, waitUserArrive 1 and driverArriveType 110 are sent as given. The image list is
        // set only when imageUrl has content, so an empty or null URL leaves that field at its
        // default.
        val reqParams = UpdateOrderStatusRequestParams(viewParams.orderSnList, 6).apply {
            waitUserArrive = 1
            if (StringUtils.hasContent(imageUrl)) {
                orderCompleteImageUrlList = listOf(imageUrl)
            }
            arriveRemark = remark
            driverArriveType = 110
        }
        // callView supplies the view as it, which requestOrderStatusUpdate needs along with a
        // model carrying the same order numbers; the outcome arrives in updateOrderStatusLiveData.
        callView {
            val model = OrderDeliveredModel()
            model.orderSnList = viewParams.orderSnList
            DeliveryOrderActions.requestOrderStatusUpdate(
                it,
                reqParams,
                model,
                updateOrderStatusLiveData
            )
        }
    }

    fun submitFeedback() {
        viewParams.apply {
            sendRequest(
                DeliveryApi.notifyOrderDispatch(
                    DeliveryOrderActions.getFirstOrderSn(
                        orderSnList
                    )
                )
            ).subscribe(object : LoadingObserver<DefaultDataBean>(this@CanNotContactCustomerViewModel) {
                // On success this shows the confirmation and then reloads progress, so the
                // dispatcher row reflects the new feedback.
                override fun onSuccess(t: DefaultDataBean) {
                    callView {
                        it.msgBox.showMsg(StringResources.dispatcher_receive_your_feedback)
                    }
                    //刷新进展
                    loadReviewProgress()
                }
            })
        }
    }
}
