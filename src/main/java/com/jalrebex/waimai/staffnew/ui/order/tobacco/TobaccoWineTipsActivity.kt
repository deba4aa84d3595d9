/*
 * Shows a list of option groups from the view model and lets the courier pick one and submit it.
 * The submit button passes the adapter's current selection to viewModel.submitSelection, which
 * validates it and continues the flow. The toolbar's left view and the system back key both open
 * an exit prompt instead of closing directly. When completeOrderLiveData emits, the page refreshes
 * every order list and opens the active-order page.
 */
package com.jalrebex.waimai.staffnew.ui.order.tobacco

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryOrderActions
import com.jalrebex.waimai.staffnew.ui.order.common.business.OrderDeliveryHelper
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.UpdateOrderStatusResultModel
import com.jalrebex.waimai.staffnew.ui.order.tobacco.entity.TobaccoWineTipsViewParams
import com.jalrebex.waimai.staffnew.widget.dialog.NormalPromptDialogFragment
import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.interceptor.result.entity.ActivityResultModel
import activityresult.ActivityResultCallback
@Route(path = "/app/ui/order/tobacco/TobaccoWineTipsActivity")
class TobaccoWineTipsActivity :
	BaseAnalyticsActivity<TobaccoWineTipsViewParams, TobaccoWineTipsViewModel>() {

	//选项列表
	val rvTipsOption: RecyclerView by lazy {
		// The lookup is lazy, so the first access has to come after the content view is set.
		findView(R.id.rvTipsOption) as RecyclerView
	}

	//按钮
	private val btnSubmit: TextView by lazy {
		findView(R.id.btnSubmit) as TextView
	}

	/**
	 * This is assigned only in initAdapter. If bindData or a submit click reads it before that,
	 * the lateinit access throws.
	 */
	private lateinit var tobaccoWineTipsAdapter: TobaccoWineTipsAdapter

	override fun getContentViewResId(): Int {
		return R.layout.activity_tobacco_wine_tips
	}

	override fun getScreenName(): String {
		return "烟酒订单页"
	}

	override fun getViewCode(): Int {
		return 20096
	}

	override fun getViewModelClass(): Class<TobaccoWineTipsViewModel> {
		return TobaccoWineTipsViewModel::class.java
	}

	override fun bindData(argsBundle: Bundle) {

		viewModel.completeOrderLiveData.observe(this) {
			this@TobaccoWineTipsActivity.processCompleteOrder(it)//完成配送后的结果数据
		}

		// The observer is registered before the list is filled. Each bindData call rebuilds the
		// items and replaces the adapter's data.
		tobaccoWineTipsAdapter.setNewData(viewModel.buildItems())
	}

	override fun initAdapter(argsBundle: Bundle) {
		tobaccoWineTipsAdapter = TobaccoWineTipsAdapter()

		rvTipsOption.run {
			layoutManager = LinearLayoutManager(this@TobaccoWineTipsActivity)

			adapter = tobaccoWineTipsAdapter
		}
	}

	override fun initListener(argsBundle: Bundle) {

		// toolbarExt is nullable. Without a toolbar, no listener is attached and only the back key
		// reaches the prompt.
		toolbarExt?.leftView?.setOnClickListener {
			showExitDialog()
		}

		// Clicks on clBottom reach onViewClick but fall into the empty else branch, so they do
		// nothing.
		setClickListenersById(R.id.btnSubmit, R.id.clBottom)
	}

	/**
	 * super is not called, so back never closes the page by itself. Only the dialog callback's
	 * navigateBack does.
	 */
	override fun onBackPressed() {
		showExitDialog()
	}

	override fun onViewClick(view: View?) {

		when (view?.id) {

			R.id.btnSubmit -> {
				confirmSelection()
			}

			else -> {}
		}
	}

	override fun onResultReceived(resultModel: ActivityResultModel) {

		// Only result code 1014 is handled: this page then closes with 1002. Every other result
		// code is ignored.
		if(resultModel.isResultCode(1014)) {
			navi.backWithResultCode(1002)
		}

	}

	/**
	 * 提交选项
	 */
	private fun confirmSelection() {

		// selectedItem may be null when nothing is picked. The view model reports that case rather
		// than this method.
		viewModel.submitSelection(tobaccoWineTipsAdapter.selectedItem)
	}

	private fun showExitDialog() {

		val viewParams = NormalPromptDialogViewParams(
			getString(R.string.prompt_mind_title)
		).apply {
			content = getString(R.string.prompt_tobacco_wine_exit)
			positiveBtnText = getString(R.string.confirm_exit)
			negativeBtnText = getString(R.string.cancel_exit)
		}

		// The dialog is resolved by route path, and the lambda receives the created fragment so it
		// can be shown for a result.
		navi.showDialogFragment("/app/widget/dialog/NormalPromptDialogFragment", viewParams) { fragment ->

			fragment.showForResult(obtainFragmentManager(), object :
				ActivityResultCallback {
				override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
					// RESPONSE_NEGATIVE is the negative button, here labelled cancel_exit; any other result
					// leaves the page open.
					if (resultCode == NormalPromptDialogFragment.RESPONSE_NEGATIVE) {
						// 确认退出
						navigateBack()
					}
				}
			})
		}
	}

	/**
	 * 配送完成的后处理
	 */
	private fun processCompleteOrder(data: UpdateOrderStatusResultModel) {

		// The lists are refreshed before navigating, so the active-order page shows updated data.
		DeliveryOrderActions.refreshAllOrderLists()

		OrderDeliveryHelper.navigateToActiveOrderPage(this)
	}

	companion object {

	}

}
