/*
 * Shows one order's income breakdown. On bind it observes the view model's order-info LiveData and
 * then starts the request. Each result fills the order list, the rider salary, an optional tip
 * line, an optional highlighted subtotal and the income-comment list. Tapping the check view on an
 * order row opens that order's detail screen.
 */
package com.jalrebex.waimai.staffnew.ui.order.bill.seattle.main

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.common.tool.SpanTextUtils
import com.jalrebex.waimai.staffnew.ui.order.bill.seattle.main.adapter.SeattleOrderIncomeAdapter
import com.jalrebex.waimai.staffnew.ui.order.bill.seattle.main.adapter.SeattleOrderInfoAdapter
import com.jalrebex.waimai.staffnew.ui.order.bill.seattle.main.entity.SeattleOrderIncomeInfoViewParams
import com.jalrebex.waimai.staffnew.ui.order.bill.seattle.main.entity.SeattleOrderInfoRespBean
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.NewOrderDetailViewParams
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import app.res.ColorRes2
import app.res.StringResources
import app.res.ViewIds

@Route(path = "/app/ui/order/bill/seattle/main/SeattleOrderIncomeInfoActivity")
class SeattleOrderIncomeInfoActivity :
    BaseAnalyticsActivity<SeattleOrderIncomeInfoViewParams, SeattleOrderIncomeInfoViewModel>(),
    OnItemChildClickListener {
    private val orderInfoAdapter by lazy { SeattleOrderInfoAdapter() }
    private val incomeAdapter by lazy { SeattleOrderIncomeAdapter() }

    override fun createContentView(): ConstraintLayout {
        return bindingOf().root
    }

    override fun getViewCode(): Int {
        return 20017
    }

    override fun getViewModelClass(): Class<SeattleOrderIncomeInfoViewModel> {
        return SeattleOrderIncomeInfoViewModel::class.java
    }

    override fun bindData(argsBundle: Bundle) {
        // Observing before requesting makes sure the posted result reaches processOrderInfo, and
        // LiveData also hands the latest value to an observer that attaches later.
        viewModel.getOrderInfoLiveData().observe(this, ::processOrderInfo)
        viewModel.requestOrderInfo()
    }

    companion object

    /**
     * Runs on every LiveData delivery. The tip and subtotal lines are hidden when their value has
     * no content, so a line shown for an earlier result does not stay on screen.
     */
    private fun processOrderInfo(bean: SeattleOrderInfoRespBean) {
        orderInfoAdapter.setList(bean.orderSnList)

        //骑手工资
        bindingOf().tvHpIncome.text = bean.hpSalary
        //小费
        if (StringUtils.hasContent(bean.hpTips)) {
            bindingOf().tvTip.text = getString(StringResources.income_tip) + " : " + bean.hpTips
            ViewUtils.setVisible(bindingOf().tvTip)
        } else {
            ViewUtils.setGone(bindingOf().tvTip)
        }

        //加总
        if (StringUtils.hasContent(bean.totalIncome)) {
            val totalStr = getString(StringResources.seattle_subtotal) + " : " + bean.totalIncome
            // The whole label and the amount are both passed to SpanTextUtils, so only the amount
            // part of "subtotal : amount" is styled.
            bindingOf().tvSubTotal.text =
                SpanTextUtils.buildHighlightedText(totalStr, bean.totalIncome, ColorRes2.c_1a1a1a, 20)
            ViewUtils.setVisible(bindingOf().tvSubTotal)
        } else {
            ViewUtils.setGone(bindingOf().tvSubTotal)
        }

        incomeAdapter.setList(bean.incomeCommentList)
    }

    override fun initAdapter(argsBundle: Bundle) {
        bindingOf().rvOrder.apply {
            layoutManager = LinearLayoutManager(getActivityCtx())
            adapter = orderInfoAdapter
        }
        // Only the order list takes child clicks, and income rows have no click handling.
        orderInfoAdapter.setOnItemChildClickListener(this)

        bindingOf().rvIncome.apply {
            layoutManager = LinearLayoutManager(getActivityCtx())
            adapter = incomeAdapter
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: android.view.View, position: Int) {
        // Order rows hold the order numbers themselves, so the item at this position goes straight
        // into the detail screen's params.
        val orderSn = orderInfoAdapter.data[position]
        if (view.id == ViewIds.tv_check) {
            navi.navigate("/app/ui/order/main/detail/NewOrderDetailActivity", NewOrderDetailViewParams(orderSn))
        }
    }
}
