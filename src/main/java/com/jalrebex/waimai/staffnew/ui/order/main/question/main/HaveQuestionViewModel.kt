/*
 * Loads the question and cancellation state for one order (viewParams.orderSn) and picks one
 * result to publish: an existing cancellation record, an existing report record, a toast, or a
 * list of choice models for the view to show. The view observes these through the LiveData
 * getters. A successful loadCancellation stores the response in cancellationResp.
 * buildUndoOrderParams and buildQuestionPhotoParams then read the cancellation config id from that
 * stored response, so they should run after a load has succeeded. submitUndoOrder sends the chosen
 * reason, and revokeCancellation withdraws a filed request and then reloads the order state.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.main

import androidx.lifecycle.MutableLiveData
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.UrlUtils
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryOrderActions
import com.jalrebex.waimai.staffnew.ui.order.common.business.OrderDialogs
import com.jalrebex.waimai.staffnew.ui.order.dispatch.entity.DriverControlRespBean
import com.jalrebex.waimai.staffnew.ui.order.main.list.pickup.dialog.delaypickup.entity.DelayPickUpRespBean
import com.jalrebex.waimai.staffnew.ui.order.main.question.entity.bean.CancelReasonBean
import com.jalrebex.waimai.staffnew.ui.order.main.question.entity.bean.CancelRevokeRespBean
import com.jalrebex.waimai.staffnew.ui.order.main.question.entity.bean.CancellationRecordBean
import com.jalrebex.waimai.staffnew.ui.order.main.question.entity.bean.CancellationRespBean
import com.jalrebex.waimai.staffnew.ui.order.main.question.entity.bean.ReasonItemBean
import com.jalrebex.waimai.staffnew.ui.order.main.question.entity.bean.ReportReasonRespBean
import com.jalrebex.waimai.staffnew.ui.order.main.question.entity.bean.ReportRecordBean
import com.jalrebex.waimai.staffnew.ui.order.main.question.entity.bean.RevokeOrderRespBean
import com.jalrebex.waimai.staffnew.ui.order.main.question.entity.params.UndoOrderRequestParams
import com.jalrebex.waimai.staffnew.ui.order.main.question.main.entity.model.InputRevokeBinderModel
import com.jalrebex.waimai.staffnew.ui.order.main.question.main.entity.model.NormalRevokeBinderModel
import com.jalrebex.waimai.staffnew.ui.order.main.question.main.entity.model.OutMealLateReportBinderModel
import com.jalrebex.waimai.staffnew.ui.order.main.question.main.entity.model.OutMealNotYetRevokeBinderModel
import com.jalrebex.waimai.staffnew.ui.order.main.question.main.entity.model.base.BaseQuestionBinderModel
import com.jalrebex.waimai.staffnew.ui.order.main.question.photo.QuestionPhotoViewParams
import com.valdavel.framework.base.viewmodel.base.BaseViewModel
import com.valdavel.framework.net.observer.BaseObserver
import com.valdavel.framework.net.observer.LoadingObserver
import app.api.delivery2.DeliveryApi
import app.res.StringResources
import app.common.AppEventBus
import api.ContactApi

class HaveQuestionViewModel : BaseViewModel<HaveQuestionViewParams>() {

    /**
     * Last successful response from loadCancellation, or whatever setCancellationResp was given.
     * It stays null until then, and while it is null both param builders send a null
     * cancellationConfigId.
     */
    private var cancellationResp: CancellationRespBean? = null

    /**
     * Each LiveData is created lazily on first access. Its getter returns the mutable instance, so
     * the view can both observe it and write to it.
     */
    private val questionListLiveData by lazy { MutableLiveData<List<BaseQuestionBinderModel>>() }
    private val cancellationCountLiveData by lazy { MutableLiveData<Int>() }
    private val toastMessageLiveData by lazy { MutableLiveData<String>() }
    private val cancellationRecordLiveData by lazy { MutableLiveData<CancellationRecordBean>() }
    private val reportRecordLiveData by lazy { MutableLiveData<ReportRecordBean>() }
    private val driverControlLiveData by lazy { MutableLiveData<DriverControlRespBean>() }

    fun getCancellationRecord(): MutableLiveData<CancellationRecordBean> = cancellationRecordLiveData

    fun getReportRecord(): MutableLiveData<ReportRecordBean> = reportRecordLiveData

    fun getQuestionList(): MutableLiveData<List<BaseQuestionBinderModel>> = questionListLiveData

    fun getCancellationResp(): CancellationRespBean? = cancellationResp

    /**
     * Adds the order's orderSn as a query parameter to the help-center URL from GlobalConfigStore.
     */
    fun buildOrderSnParam(): String {
        return UrlUtils.appendParam(
            GlobalConfigStore.instance.helpCenterUrl,
            "orderSn",
            viewParams.orderSn,
        )
    }

    /**
     * Clamps the time left at zero. For example, with an end of 10,000 ms: at 7,000 ms it returns
     * 3,000, and at 12,500 ms the raw result is -2,500, so it returns 0.
     */
    fun remainingMillis(endTimeMillis: Long): Long {
        val remaining = endTimeMillis - System.currentTimeMillis()
        return if (remaining < 0) 0L else remaining
    }

    fun getToastMessage(): MutableLiveData<String> = toastMessageLiveData

    fun getCancellationCount(): MutableLiveData<Int> = cancellationCountLiveData

    fun getDriverControl(): MutableLiveData<DriverControlRespBean> = driverControlLiveData

    fun loadCancellation(orderSn: String) {
        sendRequest(
            DeliveryApi.fetchCancellation(orderSn),
        ).subscribe(object : BaseObserver<CancellationRespBean>(this, false) {
            override fun onSuccess(respBean: CancellationRespBean) {
                setCancellationResp(respBean)
                // The count is posted whichever branch follows, and it is 0 when the response has
                // no cancellation-reason block.
                getCancellationCount().postValue(respBean.cancellationReasonResp?.num ?: 0)
                // The branches are checked in order: cancellation record, then report record, then
                // message, then list. For example, with cancellationFlag 0 and reportFlag 1, only
                // the report record is emitted and no list is built. If a flag is 1 but its record
                // is null, that branch emits nothing.
                if (respBean.cancellationFlag == 1) {
                    respBean.cancellationRecordResp?.let { getCancellationRecord().value = it }
                } else if (respBean.reportFlag == 1) {
                    respBean.reportRecordResp?.let { getReportRecord().value = it }
                } else if (respBean.openReportFlag == 0 && StringUtils.hasContent(respBean.cancellationMessage)) {
                    getToastMessage().value = respBean.cancellationMessage
                } else {
                    buildQuestionList(respBean)
                }
            }

            // A failed load publishes only the server's reasonMsg as a toast, and cancellationResp
            // keeps its previous value.
            override fun onFailure(reasonBean: CancellationRespBean) {
                getToastMessage().value = reasonBean.reasonMsg
            }
        })
    }

    /**
     * Items are added in a fixed order: the report item, then the not-yet-revoke item, then the
     * normal reasons, then the free-text item. For example, with openReportFlag 1,
     * openCancellationFlag 1, num 2 and two reasons, the list is [report, reason1, reason2,
     * other], four items. With both open flags 0, an empty list is posted.
     */
    private fun buildQuestionList(bean: CancellationRespBean) {
        val questionList = ArrayList<BaseQuestionBinderModel>()
        if (bean.openReportFlag == 1) {
            bean.reportReasonResp?.let {
                questionList.add(
                    createOutMealLateReportModel(
                        it,
                        bean.cancellationReasonResp?.picOutMealFag ?: 0,
                    )
                )
            }
        }
        if (bean.openCancellationFlag == 1) {
            bean.cancellationReasonResp?.let {
                // The report item and the not-yet-revoke item depend on openReportFlag in opposite
                // ways, so at most one of them is ever in the list.
                if (bean.openReportFlag == 0) {
                    questionList.add(createOutMealNotYetRevokeModel(it))
                }
                val num = bean.cancellationReasonResp.num
                // When num is 0 or less, neither the normal reasons nor the free-text item is
                // added, even if reasonList has entries.
                if (num > 0) {
                    bean.cancellationReasonResp.reasonList?.let { list ->
                        list.forEach { reason -> questionList.add(createNormalReasonModel(bean.cancellationReasonResp, reason)) }
                    }
                    // The free-text item is added whenever num > 0, even when reasonList is null.
                    questionList.add(createOtherReasonModel(bean.cancellationReasonResp))
                }
            }
        }
        getQuestionList().postValue(questionList)
    }

    private fun createOutMealLateReportModel(
        bean: ReportReasonRespBean,
        revokePicFlag: Int,
    ): OutMealLateReportBinderModel {
        val model = OutMealLateReportBinderModel()
        model.title = AppBusinessHelper.getString(StringResources.merchant_out_meal_slow)
        model.subTitle = AppBusinessHelper.getString(StringResources.report_success_extend_time)
        // This fixed reasonId is the same value the not-yet-revoke model uses. The check on
        // openReportFlag keeps the two from appearing together.
        model.reasonId = 1L
        model.reportReasonBean = bean
        model.picFlag = bean.picFlag
        model.revokePicFlag = revokePicFlag
        return model
    }

    private fun createOutMealNotYetRevokeModel(bean: CancelReasonBean): OutMealNotYetRevokeBinderModel {
        val model = OutMealNotYetRevokeBinderModel()
        // The title comes from the resource StringResources.商家未出餐, and picFlag is taken from
        // picOutMealFag.
        model.title = AppBusinessHelper.getString(StringResources.商家未出餐)
        model.reasonId = 1L
        model.inShopFlag = bean.inShopFlag
        model.outMealFlag = bean.outMealFlag
        model.outMealTimeInterval = bean.outMealTimeInterval
        model.cancellationConfigId = bean.cancellationConfigId
        model.picFlag = bean.picOutMealFag
        return model
    }

    private fun createNormalReasonModel(
        bean: CancelReasonBean,
        reason: ReasonItemBean,
    ): NormalRevokeBinderModel {
        val model = NormalRevokeBinderModel()
        model.title = reason.title
        model.content = reason.content
        model.picFlag = reason.picFlag
        // Normal reasons carry the server's own reasonId. Only the config id comes from the
        // enclosing cancellation block.
        model.reasonId = reason.reasonId
        model.cancellationConfigId = bean.cancellationConfigId
        return model
    }

    private fun createOtherReasonModel(bean: CancelReasonBean): InputRevokeBinderModel {
        val model = InputRevokeBinderModel()
        model.title = AppBusinessHelper.getString(StringResources.other_question)
        model.subTitle = AppBusinessHelper.getString(StringResources.please_your_problem)
        // This fixed id is the one buildUndoOrderParams sends as cancellationReasonId when the
        // free-text item is chosen.
        model.reasonId = 7L
        model.cancellationConfigId = bean.cancellationConfigId
        model.picFlag = bean.picOtherFag
        return model
    }

    /**
     * Overwrites the cached response that the param builders read. Passing null makes them send a
     * null config id.
     */
    fun setCancellationResp(resp: CancellationRespBean?) {
        cancellationResp = resp
    }

    fun submitUndoOrder(requestParams: UndoOrderRequestParams) {
        sendRequest(DeliveryApi.submitCancellation(requestParams))
            .subscribe(object : LoadingObserver<RevokeOrderRespBean>(
                this,
                true,
                false,
            ) {
                override fun onSuccess(dataBean: RevokeOrderRespBean) {
                    // On success, any server message is shown after a 300 ms delay. When
                    // autoAuditFlag is 1, the order lists are refreshed and the home page is
                    // opened. Otherwise the page finishes with result code 1015.
                    callView {
                        if (StringUtils.hasContent(dataBean.reasonMsg)) {
                            AppBusinessHelper.showMessageDelayed(dataBean.reasonMsg, 300L)
                        }
                        if (dataBean.autoAuditFlag == 1) {
                            DeliveryOrderActions.refreshAllOrderLists()
                            it.navi.openPage("/app/ui/home/main/HomeActivity")
                        } else {
                            it.navi.finishWithResult(1015)
                        }
                    }
                }

                override fun onFailure(t: RevokeOrderRespBean) {
                    // The server asks for confirmation; on confirm the request is sent again with the continue flag set
                    if (t.getSuperResultCode() == 100085) {
                        OrderDialogs.showPositivePrompt(
                            t.errorMsg ?: "",
                        ) {
                            // The flag is set on the caller's own params object, so the resent
                            // request carries 1, and so does any later reuse of that object.
                            requestParams.continueCancellation = 1
                            submitUndoOrder(requestParams)
                        }
                        return
                    }
                    // Any other failure code goes to the generic failure message.
                    showFailureMsgAnyway(t)
                }
            })
    }

    fun fetchDriverControl() {
        // The fixed argument is passed as it stands, and the result is posted to the
        // driver-control LiveData.
        sendRequest(ContactApi.getDriverControl(320510))
            .subscribe(object : LoadingObserver<DriverControlRespBean>(this, true) {
                override fun onSuccess(driverControl: DriverControlRespBean) {
                    getDriverControl().postValue(driverControl)
                }
            })
    }

    /**
     * Each call returns a new LiveData that the caller must observe. The observer overrides only
     * onSuccess, so on failure this code sets no value.
     */
    fun fetchDelayPickUp(): MutableLiveData<DelayPickUpRespBean> {
        val pickUpRespBeanLiveData = MutableLiveData<DelayPickUpRespBean>()
        sendRequest(DeliveryApi.delayTakeMeal(viewParams.orderSn))
            .subscribe(object : LoadingObserver<DelayPickUpRespBean>(this) {
                override fun onSuccess(delayPickUpRespBean: DelayPickUpRespBean) {
                    pickUpRespBeanLiveData.value = delayPickUpRespBean
                }
            })
        return pickUpRespBeanLiveData
    }

    fun buildUndoOrderParams(questionModel: BaseQuestionBinderModel): UndoOrderRequestParams {
        return UndoOrderRequestParams().apply {
            // The config id comes from the cached response and not from the model, so it is null
            // when no load has succeeded.
            this.cancellationConfigId = cancellationResp?.cancellationReasonResp?.cancellationConfigId
            this.cancellationReasonId = questionModel.reasonId
            this.orderSn = viewParams.orderSn
            // Fresh params always start with 0. Only the confirmation retry in submitUndoOrder
            // sets it to 1.
            this.continueCancellation = 0
            if (questionModel is InputRevokeBinderModel) {
                // Only the free-text model adds the text the user typed. Other models leave
                // otherReasonDesc unset.
                this.otherReasonDesc = questionModel.getInputReasonContent()
            }
        }
    }

    fun buildQuestionPhotoParams(revokeModel: BaseQuestionBinderModel): QuestionPhotoViewParams {
        // Built from the same cached config id and the model's reasonId, plus the order's
        // abbreviation and extra content from viewParams.
        return QuestionPhotoViewParams(
            viewParams.orderSn,
            cancellationResp?.cancellationReasonResp?.cancellationConfigId,
            revokeModel.reasonId,
            viewParams.orderSnAbbreviation,
        ).apply {
            extraContentToService = viewParams.extraContentToService
            if (revokeModel is InputRevokeBinderModel) {
                otherReasonDesc = revokeModel.getInputReasonContent()
            }
        }
    }

    /**
     * Withdraws the cancellation request identified by recordNo. On success it shows the server's
     * text, or a default success string when that text is empty.
     */
    fun revokeCancellation(recordNo: String) {
        sendRequest(DeliveryApi.cancelCancellation(recordNo))
            .subscribe(object : LoadingObserver<CancelRevokeRespBean>(this) {
                override fun onSuccess(dataBean: CancelRevokeRespBean) {
                    callView {
                        if (StringUtils.hasContent(dataBean.showContent)) {
                            it.msgBox.showMsg(dataBean.showContent)
                        } else {
                            it.msgBox.showMsg(StringResources.order_revoke_apply_success)
                        }
                    }
                    // Reloading runs loadCancellation again with the screen's own orderSn, so the
                    // view re-evaluates which branch to show.
                    loadCancellation(viewParams.orderSn)
                    DeliveryOrderActions.refreshAllOrderLists()
                    // Posts true under this key on the app event bus, asking whatever observes it
                    // to refresh the order detail.
                    AppEventBus.getInstance().with("key_refresh_order_detail", Boolean::class.java).value = true
                }
            })
    }

    companion object
}
