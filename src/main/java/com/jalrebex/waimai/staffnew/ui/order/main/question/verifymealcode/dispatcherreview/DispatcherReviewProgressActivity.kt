/*
 * Shows the dispatcher review timeline for one order, in either the meal-code or the
 * tobacco-and-wine flow, chosen by reviewType in the view params. Both the title bar text and the
 * request sent follow that type. Progress loads once, 600 ms after bindData, and again whenever
 * the dispatcher-status refresh event is posted. Each result replaces the whole adapter list
 * through progressLiveData. Tapping the operation view on the dispatcher review row asks the view
 * model to contact the dispatcher.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.dispatcherreview

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.dispatcherreview.adapter.DispatcherReviewMealCodeAdapter
import com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.dispatcherreview.entity.DispatcherReviewMealCodeViewParams
import com.jalrebex.waimai.staffnew.ui.order.main.takephoto.contactcustomer.entity.model.ContactCustomerReviewProgressModel
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.common.AppEventBus
import app.thread.MainThreadExecutor
import com.jalrebex.waimai.staffnew.R

@Route(path = "/app/ui/order/main/question/verifymealcode/dispatcherreview/DispatcherReviewProgressActivity")
class DispatcherReviewProgressActivity :
    BaseAnalyticsActivity<DispatcherReviewMealCodeViewParams, DispatcherReviewMealCodeViewModel>(),
    OnItemChildClickListener {

    /**
     * Created lazily and attached to the RecyclerView in initAdapter.
     */
    private val progressAdapter: DispatcherReviewMealCodeAdapter by lazy {
        DispatcherReviewMealCodeAdapter()
    }

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    override fun getViewCode(): Int = 20025

    override fun getViewModelClass(): Class<DispatcherReviewMealCodeViewModel>? {
        return DispatcherReviewMealCodeViewModel::class.java
    }

    override fun initAdapter(argsBundle: Bundle) {
        binding.rvReviewProgress.apply {
            layoutManager = LinearLayoutManager(activityCtx)
            adapter = progressAdapter
        }
        progressAdapter.run {
            setOnItemChildClickListener(this@DispatcherReviewProgressActivity)
            // Only taps on R.id.tv_operation inside a row reach onItemChildClick.
            addChildClickViewIds(R.id.tv_operation)
        }
    }

    /**
     * A reviewType other than the two constants sends no request, so nothing is posted to the
     * list.
     */
    private fun loadProgressByType(reviewType: Int) {
        when (reviewType) {
            REVIEW_TYPE_MEAL_CODE -> viewModel.loadMealCodeProgress()
            REVIEW_TYPE_TOBACCO_WINE -> viewModel.loadTobaccoWineProgress()
        }
    }

    override fun showTitleBar(argsBundle: Bundle) {
        (binding.toolbarExtMainView.centerView as TextView?)?.apply {
            // Lets a long title wrap onto a second line within 240 dp instead of being cut to one
            // line.
            isSingleLine = false
            maxLines = 2
            maxWidth = DensityUtils.dpToPx(240f)
        }
        // An unknown reviewType leaves the title bar text unchanged.
        when (viewParams.reviewType) {
            REVIEW_TYPE_MEAL_CODE ->
                (binding.toolbarExtMainView.centerView as TextView?)?.run {
                    setText(R.string.unable_to_verify_meal_code_title)
                }
            REVIEW_TYPE_TOBACCO_WINE ->
                (binding.toolbarExtMainView.centerView as TextView?)?.run {
                    setText(R.string.tobacco_wine_product_delivery_title)
                }
        }
    }

    override fun initListener(argsBundle: Bundle) {
        AppEventBus.getInstance()
            .with("key_order_refresh_dispatcher_process_status", String::class.java)
            .observe(this) { loadProgressByType(viewParams.reviewType) }
    }


    override fun bindData(argsBundle: Bundle) {
        // The observer is registered before the load is scheduled, so the first result is not
        // missed.
        viewModel.progressLiveData.observe(this, ::processReviewProgress)
        //延迟600毫秒后加载审核进展
        MainThreadExecutor.getInstance().postDelayed(600) { loadProgressByType(viewParams.reviewType) }
    }

    private fun processReviewProgress(progressModelList: List<ContactCustomerReviewProgressModel>) {
        progressAdapter.setList(progressModelList)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast relies on the adapter holding only ContactCustomerReviewProgressModel items.
        val item = progressAdapter.data[position] as ContactCustomerReviewProgressModel
        when (view.id) {
            R.id.tv_operation -> {
                // The submission row's operation view does nothing; only the dispatcher review row
                // triggers contact.
                if (item.itemType == ContactCustomerReviewProgressModel.ITEM_TYPE_DISPATCHER_REVIEW) {
                    viewModel.contactDispatcher()
                }
            }
        }
    }

    companion object {
        //餐码无法核验
        const val REVIEW_TYPE_MEAL_CODE = 1

        //烟酒商品配送
        const val REVIEW_TYPE_TOBACCO_WINE = 2
    }

}
