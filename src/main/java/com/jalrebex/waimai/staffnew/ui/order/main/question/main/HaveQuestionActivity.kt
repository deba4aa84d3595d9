/*
 * Lets the user pick a reason for revoking a delivery order, then revoke it, report a late meal,
 * or undo an earlier revoke application. The view model pushes results through six observed
 * streams. Most of their handlers hide every panel, then show their own, so the screen changes
 * between the reason list, an already-applied panel, an already-reported panel and a failure
 * message. Tapping a reason selects it and chooses the action buttons by checking ReportRuleHelper
 * rules against the cached CancellationRespBean. Both confirm buttons first fetch a driver-control
 * text, and may show a confirm dialog, before the selected reasons are submitted or sent on to
 * photo upload. Countdowns, each under its own string key, refresh the hint text and reload the
 * record when their time runs out.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.main

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.countdown.CountdownManager
import app.res.ColorRes2
import app.res.StringResources
import app.res.ViewIds
import app.thread.MainThreadExecutor
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixrotix.panda.android.lib.tool.IntentUtils
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore
import com.jalrebex.waimai.staffnew.common.tool.ClipboardUtils
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryOrderActions
import com.jalrebex.waimai.staffnew.ui.order.dispatch.entity.DriverControlRespBean
import com.jalrebex.waimai.staffnew.ui.order.main.question.entity.bean.CancellationRecordBean
import com.jalrebex.waimai.staffnew.ui.order.main.question.entity.bean.CancellationRespBean
import com.jalrebex.waimai.staffnew.ui.order.main.question.entity.bean.ReportRecordBean
import com.jalrebex.waimai.staffnew.ui.order.main.question.entity.params.UndoOrderRequestParams
import com.jalrebex.waimai.staffnew.ui.order.main.question.main.adapter.QuestionBinderAdapter
import com.jalrebex.waimai.staffnew.ui.order.main.question.main.entity.model.InputRevokeBinderModel
import com.jalrebex.waimai.staffnew.ui.order.main.question.main.entity.model.NormalRevokeBinderModel
import com.jalrebex.waimai.staffnew.ui.order.main.question.main.entity.model.OutMealLateReportBinderModel
import com.jalrebex.waimai.staffnew.ui.order.main.question.main.entity.model.OutMealNotYetRevokeBinderModel
import com.jalrebex.waimai.staffnew.ui.order.main.question.main.entity.model.base.BaseQuestionBinderModel
import com.jalrebex.waimai.staffnew.widget.decoration.ColorDiverLineDecoration
import com.jalrebex.waimai.staffnew.widget.dialog.NormalPromptDialogFragment
import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.interceptor.result.entity.ActivityResultModel
import com.valdavel.framework.common.webview.entity.WebViewViewParams

/**
 * 遇到问题-订单撤销
 */
@Route(path = "/app/ui/order/main/question/main/HaveQuestionActivity")
class HaveQuestionActivity : BaseAnalyticsActivity<HaveQuestionViewParams, HaveQuestionViewModel>(), OnItemClickListener {
    override fun getScreenName(): String {
        return "遇到问题订单撤销页"
    }

    override fun getViewCode(): Int {
        return 20027
    }

    override fun getViewModelClass(): Class<HaveQuestionViewModel> {
        return HaveQuestionViewModel::class.java
    }

    /**
     * Lazily created. The same ReportRuleHelper answers the rule checks in updateRevokeButtons,
     * startRevokeCountDown and the hint title, so all three judge a reason by the same rules.
     */
    private val questionAdapter by lazy { QuestionBinderAdapter() }
    private val conditionChecker by lazy { ReportRuleHelper() }
    // 撤销申请记录
    private var cancellationRecord: CancellationRecordBean? = null

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    /**
     * Registers every observer first, then calls loadRevokeRecord to start the load whose results
     * these handlers display.
     */
    override fun bindData(argsBundle: Bundle) {
        viewModel.getQuestionList().observe(this) { processRevokeReasonList(it) }
        viewModel.getCancellationCount().observe(this) { showRevokeNum(it) }
        viewModel.getCancellationRecord().observe(this) { processCancelData(it) }
        viewModel.getToastMessage().observe(this) { processFailureData(it) }
        // Unlike the other streams, this one carries no screen state. It continues a confirm tap:
        // fetchDriverControl in onViewClick leads to showRevokeLimitTipOrder, which submits
        // whatever reason is selected.
        viewModel.getDriverControl().observe(this) { showRevokeLimitTipOrder(it) }
        viewModel.getReportRecord().observe(this) { showAlreadyReportUi(it) }

        loadRevokeRecord()
    }

    override fun initListener(argsBundle: Bundle) {
        setClickListenersById(
            ViewIds.tv_confirm_revoke,
            ViewIds.tv_undo_apply,
            ViewIds.tv_calling,
            ViewIds.tv_online,
            ViewIds.tv_immediate_revoke_order,
            ViewIds.tv_delay_pick_report,
            ViewIds.tv_breakout_revoke
        )
        // The copied value is the view's text read once, at the moment this listener is installed.
        ClipboardUtils.setCopyOnLongClick(binding.layoutOnlineContact.questionOrderSnText, "orderSn", binding.layoutOnlineContact.questionOrderSnText.text.toString())
    }

    override fun initAdapter(argsBundle: Bundle) {
        questionAdapter.setOnItemClickListener(this)
        binding.rvQuestion.adapter = questionAdapter
        binding.rvQuestion.layoutManager = LinearLayoutManager(this)
        // Adds a thin divider in colour c_eeeeef between reason rows.
        val simpleDiverDecoration = ColorDiverLineDecoration.getSimpleDiverDecoration(0.5f, ColorRes2.c_eeeeef)
        simpleDiverDecoration.setPadding(12.0f, 12.0f)
        binding.rvQuestion.addItemDecoration(simpleDiverDecoration)
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            // Neither button submits anything directly. They only request the driver-control
            // content, and its observer decides whether the submit happens now or only after a
            // dialog is confirmed.
            ViewIds.tv_confirm_revoke, ViewIds.tv_immediate_revoke_order -> {
                // 撤单(先获取撤单控制内容,若有内容则弹窗展示,用户点击确认才可撤单)
                viewModel.fetchDriverControl()
            }
            ViewIds.tv_delay_pick_report -> {
                // 延时接单举报
                observeDelayPickUp()
            }
            ViewIds.tv_undo_apply -> {
                // 撤销撤单申请
                val recordNo = cancellationRecord?.recordNo ?: return
                // Runs only when processCancelData has stored a record. The reason list and its
                // title are shown again right away, before revokeCancellation reports back.
                resetRevokeViews()
                ViewUtils.setVisible(binding.rvQuestion, binding.tvChooseReasonTitle)
                viewModel.revokeCancellation(recordNo)
            }
            ViewIds.tv_calling -> {
                // 打电话
                IntentUtils.dial(this, GlobalConfigStore.instance.servicePhone)
            }
            ViewIds.tv_online -> {
                // 在线客服
                navi.navigateWithParams("/app/ui/other/webview/WebViewActivity", WebViewViewParams(viewModel.buildOrderSnParam()))
            }
            ViewIds.tv_breakout_revoke -> {
                // 束手无策
                submitRevokeOrder()
            }
        }
    }

    override fun initView(argsBundle: Bundle) {
        // 设置订单号缩略显示
        ViewUtils.setTextOrRes(binding.layoutOnlineContact.questionOrderSnText, viewParams.orderSnAbbreviation)
        // The call entry is shown only when a service phone number is configured. That is the same
        // number tv_calling dials.
        val hasServicePhone = StringUtils.isNotEmpty(GlobalConfigStore.instance.servicePhone)
        ViewUtils.setVisibleOrGone(hasServicePhone, binding.layoutOnlineContact.callingText)
    }

    override fun onResultReceived(resultModel: ActivityResultModel) {
        // When a page started from here returns code 1015, this page finishes with 1015 too,
        // passing the code on to its own caller.
        if (resultModel.isResultCode(1015)) {
            navi.finishWithCode(1015)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val currentData = adapter.data[position]
        // Tapping the row that is already selected changes nothing: buttons, flags and list stay
        // as they are.
        if (currentData is BaseQuestionBinderModel && currentData.isSelected) {
            return
        }
        // Buttons are set from the tapped item before the selection flags change. If
        // viewModel.getCancellationResp() is still null, all three action buttons are hidden.
        updateRevokeButtons(currentData as? BaseQuestionBinderModel, viewModel.getCancellationResp())
        // Only the tapped position ends up selected, and items that are not
        // BaseQuestionBinderModel are left untouched. After any tap that gets this far, at most
        // one reason is selected.
        adapter.data.forEachIndexed { index, item -> if (item is BaseQuestionBinderModel) item.isSelected = (position == index) }
        // The whole list is rebound so that both the old and the new selected row redraw.
        adapter.notifyDataSetChanged()
    }

    /**
     * 根据选中的原因更新确认撤销、立即撤销、延时上报按钮的状态
     */
    private fun updateRevokeButtons(currentModel: BaseQuestionBinderModel?, cancellationRespBean: CancellationRespBean?) {
        // With no model or no cancellation response, there is nothing to decide from, so all three
        // action buttons are hidden.
        if (null == currentModel || null == cancellationRespBean) {
            ViewUtils.setGone(binding.tvConfirmRevoke, binding.tvDelayPickReport, binding.tvImmediateRevokeOrder)
            return
        }
        // A model of any type other than the four checked below falls through with no change to
        // the buttons.
        when (currentModel) {
            is OutMealLateReportBinderModel -> {
                // 开通撤单
                if (cancellationRespBean.openCancellationFlag == 1) {
                    if (conditionChecker.canReport(currentModel.reportReasonBean)) {
                        // 可上报
                        if (null != cancellationRespBean.cancellationReasonResp && cancellationRespBean.cancellationReasonResp.num > 0) {
                            ViewUtils.setVisible(binding.tvImmediateRevokeOrder)//是否显示立即撤销按钮
                        } else {
                            ViewUtils.setGone(binding.tvImmediateRevokeOrder)
                        }
                        binding.tvDelayPickReport.text = currentModel.reportReasonBean.reportExtendTitle//上报文案
                        binding.tvDelayPickReport.isEnabled = true
                        ViewUtils.setVisible(binding.tvDelayPickReport)
                        ViewUtils.setGone(binding.tvConfirmRevoke)
                    } else if (conditionChecker.hasReportQuota(currentModel.reportReasonBean)) {
                        // 撤销
                        showRevokeAvailable()
                    } else if (conditionChecker.isInShop(currentModel.reportReasonBean) && conditionChecker.isTimeReached(currentModel.reportReasonBean.outMealTimeInterval) && conditionChecker.isArrivalThresholdMet(currentModel.reportReasonBean)) {
                        // 撤销
                        if (conditionChecker.isRevokeAvailable(currentModel.reportReasonBean)) {
                            if (null != cancellationRespBean.cancellationReasonResp && cancellationRespBean.cancellationReasonResp.num > 0) {
                                showRevokeAvailable()
                            } else {
                                showConditionNotMet(StringResources.revoke_or_report_condition_is_not_met)
                            }
                        } else {
                            showConditionNotMet(StringResources.revoke_or_report_condition_is_not_met)
                        }
                    } else {
                        // 条件不满足
                        showConditionNotMet(StringResources.revoke_or_report_condition_is_not_met)
                    }
                } else {
                    // 没有开通撤单
                    if (conditionChecker.canReport(currentModel.reportReasonBean)) {
                        // 可上报(撤销按钮不需要显示)
                        binding.tvDelayPickReport.text = currentModel.reportReasonBean.reportExtendTitle
                        binding.tvDelayPickReport.isEnabled = true
                        ViewUtils.setVisible(binding.tvDelayPickReport)
                        ViewUtils.setGone(binding.tvConfirmRevoke, binding.tvImmediateRevokeOrder)
                    } else {
                        // 上报按钮置灰 显示文案
                        showConditionNotMet(StringResources.report_condition_is_not_met)
                    }
                }
            }
            is OutMealNotYetRevokeBinderModel -> {
                // 未出餐
                val canRevoke = currentModel.inShopFlag == 1 && currentModel.outMealFlag == 1
                binding.tvConfirmRevoke.isEnabled = canRevoke
                ViewUtils.setVisible(binding.tvConfirmRevoke)
                ViewUtils.setGone(binding.tvDelayPickReport, binding.tvImmediateRevokeOrder)
            }
            is NormalRevokeBinderModel -> {
                // 正常
                showRevokeAvailable()
            }
            is InputRevokeBinderModel -> {
                // 正常
                showRevokeAvailable()
            }
        }
    }

    /**
     * 对选中的原因执行撤单或上报
     */
    private fun submitSelectedRevokes() {
        // Every selected item is handled. With nothing selected, the confirm tap ends here and
        // nothing is sent.
        questionAdapter.data.forEach { any ->
            if (any is BaseQuestionBinderModel && any.isSelected) {
                // picFlag 1 sends any reason type to the photo page. When it is not 1, only an
                // OutMealLateReportBinderModel with revokePicFlag 1 still needs a photo; every
                // other case is submitted directly.
                if (any.picFlag == 1) {
                    // 撤单或上报要求上传图片,跳转图片上传页面
                    openUploadPhoto(any)
                } else {
                    // 外出餐上报撤单要求上传图片
                    if (any is OutMealLateReportBinderModel && any.revokePicFlag == 1) {
                        openUploadPhoto(any)
                    } else {
                        submitRevokeModel(any)
                    }
                }
            }
        }
    }

    /**
     * 显示可以撤销的状态
     */
    private fun showRevokeAvailable() {
        // Only the confirm button remains visible, enabled, while the report and immediate-revoke
        // buttons are hidden.
        binding.tvConfirmRevoke.isEnabled = true
        ViewUtils.setVisible(binding.tvConfirmRevoke)
        ViewUtils.setGone(binding.tvDelayPickReport, binding.tvImmediateRevokeOrder)
    }

    /**
     * 显示条件不满足的状态(外出餐延迟型)
     */
    private fun showConditionNotMet(@StringRes contentRes: Int) {
        // The report button is reused as a disabled message carrier, so its text explains why no
        // action is possible.
        binding.tvDelayPickReport.setText(contentRes)
        binding.tvDelayPickReport.isEnabled = false
        ViewUtils.setVisible(binding.tvDelayPickReport)
        ViewUtils.setGone(binding.tvConfirmRevoke, binding.tvImmediateRevokeOrder)
    }

    /**
     * 重置各种按钮的状态
     */
    private fun resetRevokeViews() {
        // Hides every button and panel that a state handler may show, so that after each handler
        // only one panel is visible. tvBreakoutRevoke is not reset here; only showAlreadyReportUi
        // sets its visibility.
        ViewUtils.setGone(
            binding.tvConfirmRevoke,
            binding.tvDelayPickReport,
            binding.tvImmediateRevokeOrder,
            binding.rvQuestion,
            binding.tvChooseReasonTitle,
            binding.clAlreadyReport,
            binding.clAlreadyApply,
            binding.tvCantApplyUndo
        )
    }

    /**
     * 展示撤销理由
     */
    private fun processRevokeReasonList(dataList: List<BaseQuestionBinderModel>) {
        // The hint is built from the cached response before the list is shown. That response may
        // still be null.
        binding.tvChooseReasonTitle.text = conditionChecker.buildHintText(viewModel.getCancellationResp())
        // 恢复状态
        resetRevokeViews()
        // 展示原因列表
        ViewUtils.setVisible(binding.tvChooseReasonTitle, binding.rvQuestion)
        // Action buttons stay hidden after a new list arrives, because resetRevokeViews hid them.
        // They appear again only when a reason is tapped.
        questionAdapter.setList(dataList)
        if (ListUtils.isNotEmpty(dataList)) {
            // The countdown is driven by the first reason only, and an empty list starts none.
            startRevokeCountDown(dataList[0])
        }
    }

    /**
     * 显示已经申请撤销的页面
     */
    private fun processCancelData(bean: CancellationRecordBean) {
        resetRevokeViews()
        ViewUtils.setVisible(binding.clAlreadyApply)
        // Stored so that a later tv_undo_apply tap has the recordNo to revoke.
        cancellationRecord = bean
        ViewUtils.setTextOrRes(findView(ViewIds.tv_already_apply_title) as TextView, bean.title) // 标题
        ViewUtils.setTextOrRes(findView(ViewIds.tv_already_apply_reason) as TextView, bean.content) // 提示文案
    }

    /**
     * 显示出无法撤销
     */
    private fun processFailureData(content: String?) {
        // A null message leaves the failure text empty while the failure view is still shown.
        resetRevokeViews()
        ViewUtils.setVisible(binding.tvCantApplyUndo)
        binding.tvCantApplyUndo.text = content
    }

    /**
     * 设置确认撤销按钮的文案
     */
    private fun showRevokeNum(remainingMinutes: Int) {
        // The integer from getCancellationCount is formatted into confirm_revoke_remain_min. For
        // example, 5 produces that text with 5 filled in.
        binding.tvConfirmRevoke.text = getString(StringResources.confirm_revoke_remain_min, remainingMinutes)
    }

    /**
     * 上报成功后显示的页面
     */
    @SuppressLint("SetTextI18n")
    private fun showAlreadyReportUi(reportRecordBean: ReportRecordBean?) {
        // A null record leaves whatever panel is currently shown.
        if (null == reportRecordBean) return
        resetRevokeViews()
        // 是否显示束手无策撤销
        val showBreakoutRevoke = reportRecordBean.cancellationBreakFlag == 1
        ViewUtils.setVisibleOrGone(showBreakoutRevoke, binding.tvBreakoutRevoke)
        // delayType 1 shows fixed text with no countdown. Any other value derives the wait from
        // outOfMealInterval.
        if (reportRecordBean.delayType == 1) {
            // 可直接撤销类型
            binding.tvAlreadyReportTitle.text = reportRecordBean.extendTimeTitle
            binding.tvAlreadyReportReason.text = getString(StringResources.you_can_revoke_order_because_of_out_meal_too_late)
        } else {
            //尚未到反馈时间------需要倒计时
            val remainTime = viewModel.remainingMillis(reportRecordBean.outOfMealInterval)
            // When no time remains, no countdown starts, but the wait text below is still shown
            // with at least 1 minute.
            if (remainTime > 0L) {
                CountdownManager.getInstance().startCountdownWithInterval("key_count_down_wait_report_again", remainTime, 1000).observe(this) {
                    // On expiry the countdown is cancelled, and after 1500 ms the revoke data is
                    // loaded again, which replaces this panel with whichever state comes back.
                    if (it <= 0L) {
                        CountdownManager.getInstance().cancel("key_count_down_wait_report_again")
                        MainThreadExecutor.getInstance().postDelayed(1500) {
                            //重新加载撤单数据
                            loadRevokeRecord()
                        }
                    } else {
                        // Whole minutes, rounded down and shown as at least 1. For example, 125000
                        // ms shows 2 and 30000 ms shows 1.
                        val minutes = it / 60000
                        binding.tvAlreadyReportReason.text = "${getString(StringResources.wait_mins_can_pick_up_order, if (minutes <= 0L) 1L else minutes)}\n${getString(StringResources.if_merchant_not_out_meal_can_report_revoke_again)}"
                    }
                }
            }

            // Sets the text right away, so it is visible before the first countdown tick arrives.
            binding.tvAlreadyReportTitle.text = reportRecordBean.extendTimeTitle
            val min = remainTime / 60000/*距离接单毫秒转换成分钟*/
            binding.tvAlreadyReportReason.text = "${getString(StringResources.wait_mins_can_pick_up_order, if (min <= 0L) 1L else min)}\n${getString(StringResources.if_merchant_not_out_meal_can_report_revoke_again)}"
        }
        ViewUtils.setVisible(binding.clAlreadyReport)//显示已上报页面
    }

    /**
     * 刷新首个原因条目的倒计时文案
     */
    private fun notifyFirstItemCountDown() {
        val adapter = questionAdapter
        if (ListUtils.isNotEmpty(adapter.data)) {
            // Only row 0 is refreshed, matching startRevokeCountDown, which only ever runs for the
            // first reason. The payload lets that row update its countdown hint without a full
            // rebind.
            when (adapter.data[0]) {
                is OutMealLateReportBinderModel -> {
                    // 刷新倒计时状态的提示文案
                    adapter.notifyItemChanged(0, "payload_refresh_condition_count_down")
                }
                is OutMealNotYetRevokeBinderModel -> {
                    // 刷新倒计时状态的提示文案
                    adapter.notifyItemChanged(0, "payload_refresh_condition_count_down")
                }
            }
        }
    }

    /**
     * 加载当前订单的撤单数据
     */
    private fun loadRevokeRecord() {
        // Results do not return here. They arrive through the observers registered in bindData.
        viewModel.loadCancellation(viewParams.orderSn)
    }

    /**
     * 开启倒计时,以刷新撤单的时间条件
     *
     * 1) 当撤销类型为[OutMealNotYetRevokeBinderModel]且时间未满足,才进行刷新,倒计时结束后调用[loadRevokeRecord]
     * 2) 当撤销类型为[OutMealLateReportBinderModel]且[ReportRuleHelper.isTimeReached]或[ReportRuleHelper.isArrivalThresholdMet]不满足,才进行刷新,倒计时结束后调用[loadRevokeRecord]
     */
    private fun startRevokeCountDown(dataModel: BaseQuestionBinderModel) {
        when (dataModel) {
            is OutMealLateReportBinderModel -> {
                // When both time and arrival conditions already hold, the method returns before
                // anything is cancelled or started.
                if (conditionChecker.isTimeReached(dataModel.reportReasonBean.outMealTimeInterval) && conditionChecker.isArrivalThresholdMet(dataModel.reportReasonBean)) {
                    return
                }
                val targetTimeMillis = conditionChecker.remainingReportMillis(dataModel.reportReasonBean)
                // Any countdown under the same key is cancelled before a new one starts, so
                // reloading the list does not leave two running. A zero target leaves none
                // running.
                CountdownManager.getInstance().cancel("key_count_down_refresh_report_condition")
                if (targetTimeMillis == 0L) return
                CountdownManager.getInstance().startCountdownWithInterval("key_count_down_refresh_report_condition", targetTimeMillis, 1000).observe(this) {
                    if (it <= 0L) {
                        // On expiry the record is reloaded, which delivers a new list and calls
                        // this method again for its first reason.
                        loadRevokeRecord()
                    } else {
                        notifyFirstItemCountDown()
                    }
                }
            }
            is OutMealNotYetRevokeBinderModel -> {
                if (conditionChecker.isTimeReached(dataModel.outMealTimeInterval)) {
                    return
                }
                // The wait is measured until outMealTimeInterval alone, since this reason type has
                // no arrival threshold check.
                val targetTimeMillis = conditionChecker.remainingMillisUntil(dataModel.outMealTimeInterval)
                CountdownManager.getInstance().cancel("key_count_down_refresh_revoke_condition")
                if (targetTimeMillis == 0L) return
                CountdownManager.getInstance().startCountdownWithInterval("key_count_down_refresh_revoke_condition", targetTimeMillis, 1000).observe(this) {
                    if (it <= 0L) {
                        loadRevokeRecord()
                    } else {
                        notifyFirstItemCountDown()
                    }
                }
            }
            else -> return
        }
    }

    /**
     * 束手无策的撤单申请
     */
    private fun submitRevokeOrder() {
        viewModel.submitUndoOrder(
            UndoOrderRequestParams().apply {
                // Fixed values for the breakout revoke, independent of whichever reason is
                // selected.
                this.cancellationReasonId = 1
                this.optType = 1
                this.orderSn = viewParams.orderSn
            }
        )
    }

    /**
     * 直接提交撤单,输入原因型需先填写原因
     */
    private fun submitRevokeModel(dataModel: BaseQuestionBinderModel) {
        when (dataModel) {
            is InputRevokeBinderModel -> {
                // An input-type reason with empty text only shows please_your_problem, and nothing
                // is sent.
                if (StringUtils.isEmpty(dataModel.inputReasonContent)) {
                    msgBox.showMsg(StringResources.please_your_problem)
                    return
                } else {
                    viewModel.submitUndoOrder(viewModel.buildUndoOrderParams(dataModel))
                }
            }
            else -> {
                viewModel.submitUndoOrder(viewModel.buildUndoOrderParams(dataModel))
            }
        }
    }

    /**
     * 将待上报或撤销参数传递到图片上传界面
     */
    private fun openUploadPhoto(dataModel: BaseQuestionBinderModel) {
        // The same empty-text check as submitRevokeModel, so an input reason without text never
        // reaches the photo page.
        if (dataModel is InputRevokeBinderModel && StringUtils.isEmpty(dataModel.inputReasonContent)) {
            msgBox.showMsg(StringResources.please_your_problem)
            return
        }
        val photoViewParams = viewModel.buildQuestionPhotoParams(dataModel)
        navi.navigateWithParams("/app/ui/order/main/question/photo/UploadQuestionPhotoActivity", photoViewParams)
    }

    private fun observeDelayPickUp() {
        // On a result, any message is shown after 500 ms, every order list is refreshed, and this
        // page is left.
        viewModel.fetchDelayPickUp().observe(this) {
            if (StringUtils.isNotEmpty(it.message)) {
                AppBusinessHelper.showMessageDelayed(it.message, 500)
            }
            DeliveryOrderActions.refreshAllOrderLists()
            navigateBack()
        }
    }

    /**
     * 处理撤单前的外部控制,如果不存在控制文案则直接执行撤单操作,如果存在控制文案则展示用户确认
     */
    private fun showRevokeLimitTipOrder(driverControlRespBean: DriverControlRespBean) {
        // With empty control content the selected reasons are submitted at once. Otherwise a
        // dialog appears, and only its positive button submits; any other response does nothing.
        if (StringUtils.isEmpty(driverControlRespBean.driverControlContent)) {
            submitSelectedRevokes()
        } else {
            val params = NormalPromptDialogViewParams(driverControlRespBean.driverControlTitle, driverControlRespBean.driverControlContent)
            params.positiveBtnText = getString(StringResources.confirm_revoke_order)
            params.negativeBtnText = getString(StringResources.cancel)
            navi.showDialogForResult("/app/widget/dialog/NormalPromptDialogFragment", params) { _, result, _ ->
                if (result == NormalPromptDialogFragment.RESPONSE_POSITIVE) {
                    submitSelectedRevokes()
                }
            }
        }
    }

    companion object
}
