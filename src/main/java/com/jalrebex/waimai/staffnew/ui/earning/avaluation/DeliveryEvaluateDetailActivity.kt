/*
 * Shows a courier's evaluation detail as a list. The view model fetches the detail, turns it into
 * rows and publishes them through evaluateLiveData; this screen observes that data and hands each
 * list to the adapter. A footer view is inflated once in initView and reattached after every list
 * update, so it must exist before the first data arrives.
 */
package com.jalrebex.waimai.staffnew.ui.earning.avaluation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.earning.avaluation.entity.EvaluateItemModel
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.entity.params.BaseViewParams

@Route(path = "/app/ui/earning/avaluation/DeliveryEvaluateDetailActivity")
class DeliveryEvaluateDetailActivity :
    BaseAnalyticsActivity<BaseViewParams, DeliveryEvaluateDetailViewModel>() {

    companion object

    /**
     * If processEvaluateDetail ran before initView assigned this, reading it would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var vFooter: View

    private val rvDetail by lazy { findView<RecyclerView>(R.id.rvDetail) }
    private val detailsAdapter by lazy { StatisticsDetailsAdapter(null) }

    override fun getContentViewResId(): Int = R.layout.activity_delivery_evaluate_detail

    override fun getViewCode(): Int = 20062

    override fun getViewModelClass(): Class<DeliveryEvaluateDetailViewModel> =
        DeliveryEvaluateDetailViewModel::class.java

    override fun initView(argsBundle: Bundle) {
        vFooter = View.inflate(this, R.layout.view_footer_delivery_evaluate, null)
    }

    override fun initAdapter(argsBundle: Bundle) {
        rvDetail.adapter = detailsAdapter
        rvDetail.layoutManager = LinearLayoutManager(activityCtx)
    }

    override fun bindData(argsBundle: Bundle) {

        // The observer is registered before the request is sent, and each list it receives
        // replaces the rows shown before.
        getViewModel().evaluateLiveData.observe(this, Observer { dataList ->

            processEvaluateDetail(dataList)
        })

        getViewModel().requestEvaluateDetail()

    }

    private fun processEvaluateDetail(dataList: List<EvaluateItemModel>) {
        detailsAdapter.setList(dataList)
        detailsAdapter.apply {
            // Removing the footer first keeps exactly one footer under the list even when the
            // observer fires more than once.
            removeAllFooterView()
            addFooterView(vFooter)
        }
    }
}
